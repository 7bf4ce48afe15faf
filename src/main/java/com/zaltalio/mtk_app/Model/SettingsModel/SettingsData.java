/*
 * Maps a settings JSON object onto String fields through Gson, one field per key, and hands them
 * out through getters and setters that have no logic of their own. Rates, amounts, version info,
 * contact details and the many on/off switches all arrive as text, so any comparison or arithmetic
 * happens in the calling code. A key missing from the response leaves its field null, so readers
 * must check before use.
 */
package com.zaltalio.mtk_app.Model.SettingsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsData {

    /**
     * In these seven fields the JSON key equals the Java name. Renaming either side alone stops
     * the value from being filled.
     */
    @SerializedName("single")
    @Expose
    private String single;
    @SerializedName("jodi")
    @Expose
    private String jodi;
    @SerializedName("sp")
    @Expose
    private String sp;
    @SerializedName("dp")
    @Expose
    private String dp;
    @SerializedName("tp")
    @Expose
    private String tp;
    @SerializedName("hs")
    @Expose
    private String hs;
    @SerializedName("fs")
    @Expose
    private String fs;
    /**
     * From here on several Java names differ from their JSON keys. The annotation value, not the
     * field name, is what must match the server.
     */
    @SerializedName("agent_policy")
    @Expose
    private String agentPolicy;
    @SerializedName("game_rates")
    @Expose
    private String gameRates;
    @SerializedName("how_to_play")
    @Expose
    private String howToPlay;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("upiid")
    @Expose
    private String upiid;
    /**
     * Both update fields are plain text, and nothing here converts them. Deciding whether to force
     * an update means comparing or parsing these strings in the caller.
     */
    @SerializedName("forceUpdate")
    @Expose
    private String forceUpdate;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("ytblink")
    @Expose
    private String ytblink;
    /**
     * Status text is stored exactly as sent, and its meaning is decided by whoever reads it.
     */
    @SerializedName("appstatus")
    @Expose
    private String appstatus;
    /**
     * Minimum amounts are text like the other numbers here. A blank or non-numeric value only
     * fails when a caller parses it.
     */
    @SerializedName("minimumwith")
    @Expose
    private String minimumwith;
    @SerializedName("howitwork")
    @Expose
    private String howitwork;
    @SerializedName("notice")
    @Expose
    private String notice;
    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    /**
     * The Java name keeps the JSON key's underscores, so its accessors are getIs_allow_reffral and
     * setIs_allow_reffral.
     */
    @SerializedName("is_allow_reffral")
    @Expose
    private String is_allow_reffral;
    /**
     * Held as received from the "fcmkey" key; nothing in this class reads or changes it apart from
     * its accessors.
     */
    @SerializedName("fcmkey")
    @Expose
    private String fcmkey;
    @SerializedName("minimumdeposit")
    @Expose
    private String minimumdeposit;
    @SerializedName("calling_num")
    @Expose
    private String callingNum;
    @SerializedName("is_agentallowed")
    @Expose
    private String isAgentallowed;
    /**
     * Each allow field below is a separate String switch with no link to the others, so every
     * switch is read on its own.
     */
    @SerializedName("allowdehligame")
    @Expose
    private String allowdehligame;
    @SerializedName("allowbombaygame")
    @Expose
    private String allowbombaygame;
    @SerializedName("allowstarline")
    @Expose
    private String allowstarline;
    @SerializedName("allowjackpot")
    @Expose
    private String allowjackpot;
    @SerializedName("allowcolorgame")
    @Expose
    private String allowcolorgame;
    @SerializedName("allow7updown")
    @Expose
    private String allow7updown;
    @SerializedName("allowdragontiger")
    @Expose
    private String allowdragontiger;
    /**
     * The JSON key is spelled "ref_reciever_bonus" while the field is refReceiverBonus. Changing
     * the key to match the field name would stop the bonus from being read.
     */
    @SerializedName("ref_sender_bonus")
    @Expose private String refSenderBonus;
    @SerializedName("ref_reciever_bonus")
    @Expose private String refReceiverBonus;
    @SerializedName("what_num")
    @Expose
    private String whatNum;
    /**
     * JSON keys are case-sensitive, so this must stay "WhatsapGrp" with the capital W, exactly as
     * the server sends it.
     */
    @SerializedName("WhatsapGrp")
    @Expose
    private String whatsapGrp;
    @SerializedName("teleGroup")
    @Expose
    private String teleGroup;
    /**
     * Accessors start here and are simple pass-throughs. A setter changes only this in-memory
     * object.
     */
    public String getWhatNum() {
        return whatNum;
    }

    public void setWhatNum(String whatNum) {
        this.whatNum = whatNum;
    }

    public String getCallingNum() {
        return callingNum;
    }

    public void setCallingNum(String callingNum) {
        this.callingNum = callingNum;
    }

    public String getMinimumdeposit() {
        return minimumdeposit;
    }

    public void setMinimumdeposit(String minimumdeposit) {
        this.minimumdeposit = minimumdeposit;
    }

    public String getFcmkey() {
        return fcmkey;
    }

    public void setFcmkey(String fcmkey) {
        this.fcmkey = fcmkey;
    }

    public String getTeleGroup() {
        return teleGroup;
    }

    public void setTeleGroup(String teleGroup) {
        this.teleGroup = teleGroup;
    }

    public String getWhatsapGrp() {
        return whatsapGrp;
    }

    public void setWhatsapGrp(String whatsapGrp) {
        this.whatsapGrp = whatsapGrp;
    }

    /**
     * Returns the version text exactly as received. If it holds dotted numbers, a plain string
     * comparison puts "1.0.10" before "1.0.9", so the numeric parts have to be compared one by
     * one.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpiid() {
        return upiid;
    }

    public void setUpiid(String upiid) {
        this.upiid = upiid;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getHowToPlay() {
        return howToPlay;
    }

    public void setHowToPlay(String howToPlay) {
        this.howToPlay = howToPlay;
    }

    public String getGameRates() {
        return gameRates;
    }

    public void setGameRates(String gameRates) {
        this.gameRates = gameRates;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getHs() {
        return hs;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getAgentPolicy() {
        return agentPolicy;
    }

    public void setAgentPolicy(String agentPolicy) {
        this.agentPolicy = agentPolicy;
    }

        /**
         * Returns the agent switch read from "is_agentallowed". It is text, so a check must
         * compare strings.
         */
        public String getIsAgentallowed() {
        return isAgentallowed;
    }

    public void setIsAgentallowed(String isAgentallowed) {
        this.isAgentallowed = isAgentallowed;
    }

    public String getAllowdehligame() {
        return allowdehligame;
    }

    public void setAllowdehligame(String allowdehligame) {
        this.allowdehligame = allowdehligame;
    }

    public String getAllowbombaygame() {
        return allowbombaygame;
    }

    public void setAllowbombaygame(String allowbombaygame) {
        this.allowbombaygame = allowbombaygame;
    }

    public String getAllowstarline() {
        return allowstarline;
    }

    public void setAllowstarline(String allowstarline) {
        this.allowstarline = allowstarline;
    }

    public String getAllowjackpot() {
        return allowjackpot;
    }

    public void setAllowjackpot(String allowjackpot) {
        this.allowjackpot = allowjackpot;
    }

    public String getAllowcolorgame() {
        return allowcolorgame;
    }

    public void setAllowcolorgame(String allowcolorgame) {
        this.allowcolorgame = allowcolorgame;
    }

    public String getAllow7updown() {
        return allow7updown;
    }

    public void setAllow7updown(String allow7updown) {
        this.allow7updown = allow7updown;
    }

    public String getAllowdragontiger() {
        return allowdragontiger;
    }

    public void setAllowdragontiger(String allowdragontiger) {
        this.allowdragontiger = allowdragontiger;
    }

    public String getYtblink() {
        return ytblink;
    }

    public void setYtblink(String ytblink) {
        this.ytblink = ytblink;
    }

    public String getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(String appstatus) {
        this.appstatus = appstatus;
    }

    public String getMinimumwith() {
        return minimumwith;
    }

    public void setMinimumwith(String minimumwith) {
        this.minimumwith = minimumwith;
    }

    public String getHowitwork() {
        return howitwork;
    }

    public void setHowitwork(String howitwork) {
        this.howitwork = howitwork;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * The accessor name follows the raw field spelling, so callers must use it exactly.
     */
    public String getIs_allow_reffral() {
        return is_allow_reffral;
    }

    public void setIs_allow_reffral(String is_allow_reffral) {
        this.is_allow_reffral = is_allow_reffral;
    }

    public String getRefSenderBonus() {
        return refSenderBonus;
    }

    public void setRefSenderBonus(String refSenderBonus) {
        this.refSenderBonus = refSenderBonus;
    }

    /**
     * Returns the value read from the "ref_reciever_bonus" key.
     */
    public String getRefReceiverBonus() {
        return refReceiverBonus;
    }

    public void setRefReceiverBonus(String refReceiverBonus) {
        this.refReceiverBonus = refReceiverBonus;
    }

    /**
     * Returns the text stored under "download_url", or null when that key was absent.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
