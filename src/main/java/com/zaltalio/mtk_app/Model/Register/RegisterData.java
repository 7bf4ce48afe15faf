/*
 * Holds the registration result that Gson fills from a JSON response, with a plain getter and
 * setter for each field. Every value is kept as a String, including numeric-looking ones such as
 * the coin count.
 */
package com.zaltalio.mtk_app.Model.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterData {

    /**
     * When reading, Gson fills this field from whichever of "userId", "user_id" or "uid" appears.
     * When writing, it always uses "userId".
     */
    @SerializedName(value = "userId", alternate = {"user_id", "uid"})
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mob")
    @Expose
    private String mob;
    /**
     * Stored as text, so callers must parse it before doing arithmetic. Gson also accepts a JSON
     * number here and keeps its text form.
     */
    @SerializedName("coin")
    @Expose
    private String coin;
    @SerializedName("refcode")
    @Expose
    private String refcode;
    /**
     * A String flag, so checks compare text rather than a boolean.
     */
    @SerializedName("is_agent")
    @Expose
    private String isAgent;
    @SerializedName("agent_comission")
    @Expose
    private String agentComission;
    @SerializedName("ipadd")
    @Expose
    private String ipadd;
    @SerializedName("auth_token")
    @Expose
    private String authToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getRefcode() {
        return refcode;
    }

    public void setRefcode(String refcode) {
        this.refcode = refcode;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    public String getAgentComission() {
        return agentComission;
    }

    public void setAgentComission(String agentComission) {
        this.agentComission = agentComission;
    }

    public String getIpadd() {
        return ipadd;
    }

    public void setIpadd(String ipadd) {
        this.ipadd = ipadd;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
