package com.zaltalio.mtk_app.Model.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson model of the profile reply: the user's coin balance, as text. */
public class ProfileData {

    @SerializedName("coin")
    @Expose
    private String coin;

    public String getCoin() {
        return coin;
    }
}
