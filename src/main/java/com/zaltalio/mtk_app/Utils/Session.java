/*
 * Stores the user details and the server settings, as strings, in one private SharedPreferences
 * file. Every getter and setter goes through the two private helpers, so the key string is the
 * only difference between them.
 */
package com.zaltalio.mtk_app.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the screens read about the signed-in user and the server settings, kept in
 * SharedPreferences. A value never stored reads as null.
 */
public class Session {

    private final SharedPreferences prefs;

    public Session(Context context) {
        // Every Session opens the same named file, so separate instances in different screens read
        // and write the same data.
        prefs = context.getSharedPreferences("mtk_session", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // The default is null, which is what callers test for a missing value.
        return prefs.getString(key, null);
    }

    private void set(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background. A get
        // right after a set therefore sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public String getUserId() { return get("userId"); }
    public void setUserId(String userId) { set("userId", userId); }

    public String getAuthToken() { return get("authToken"); }
    public void setAuthToken(String authToken) { set("authToken", authToken); }

    public String getUname() { return get("uname"); }
    public void setUname(String uname) { set("uname", uname); }

    public String getMob() { return get("mob"); }
    public void setMob(String mob) { set("mob", mob); }

    public String getUpiid() { return get("upiid"); }
    public void setUpiid(String upiid) { set("upiid", upiid); }

    public String getMinimumdeposit() { return get("minimumdeposit"); }
    public void setMinimumdeposit(String minimumdeposit) { set("minimumdeposit", minimumdeposit); }

    /**
     * This key starts with a capital letter, unlike the others. Renaming it would lose values
     * already stored under it.
     */
    public String getWhatsapGrp() { return get("WhatsapGrp"); }
    public void setWhatsapGrp(String whatsapGrp) { set("WhatsapGrp", whatsapGrp); }

    public String getHowitwork() { return get("howitwork"); }
    public void setHowitwork(String howitwork) { set("howitwork", howitwork); }

    /** Which text WebViewComonFragment shows, such as "HWWORK". */
    public String getContentSwitch() { return get("contentSwitch"); }
    public void setContentSwitch(String contentSwitch) { set("contentSwitch", contentSwitch); }
}
