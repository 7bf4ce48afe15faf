package com.zaltalio.mtk_app.Model.Profile;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @SerializedName("route")
    private String route;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("userId")
    private String userId;

    public ProfileRequest(String route, String api_key, String userId) {
        this.route = route;
        this.api_key = api_key;
        this.userId = userId;
    }
}
