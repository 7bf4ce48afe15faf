/*
 * Bundles the registration form values with a route and key into one object that Gson writes under
 * each annotation's JSON name. The values are fixed at construction, since there are no setters.
 */
package com.zaltalio.mtk_app.Model.Register;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("route")
    private String route;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("refcode")
    private String refcode;
    @SerializedName("mpin")
    private String mpin;
    /**
     * Has no getter but is still sent, because Gson reads fields directly.
     */
    @SerializedName("agentCode")
    private String agentCode;

    /**
     * All eight parameters are Strings, so the compiler cannot catch swapped arguments, and call
     * sites must follow this order. Under Gson's default settings, a null argument leaves its key
     * out of the JSON.
     */
    public RegisterRequest(String route, String api_key, String name, String mobile,String password, String refcode, String mpin,String agentCode) {
        this.route = route;
        this.api_key = api_key;
        this.name = name;
        this.mobile = mobile;
        this.password = password;
        this.refcode = refcode;
        this.mpin = mpin;
        this.agentCode = agentCode;
    }

    public String getRoute() {
        return route;
    }

    public String getApiKey() {
        return api_key;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getRefcode() {
        return refcode;
    }

    public String getMpin() {
        return mpin;
    }

}
