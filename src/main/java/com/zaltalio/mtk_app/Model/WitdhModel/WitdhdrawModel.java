package com.zaltalio.mtk_app.Model.WitdhModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson model of a coin transaction reply; status is "success" when it went through. */
public class WitdhdrawModel {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
