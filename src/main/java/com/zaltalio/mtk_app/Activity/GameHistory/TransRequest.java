package com.zaltalio.mtk_app.Activity.GameHistory;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the calls about one user's coins (pluscoin, history, profile). An empty transaction_id
 * lets the server number the transaction itself.
 */
public class TransRequest {

    @SerializedName("route")
    private String route;
    @SerializedName("api_key")
    private String api_key;
    @SerializedName("userId")
    private String userId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("remark")
    private String remark;
    @SerializedName("transaction_id")
    private String transaction_id;

    public TransRequest(String route, String api_key, String userId, String amount, String remark, String transaction_id) {
        this.route = route;
        this.api_key = api_key;
        this.userId = userId;
        this.amount = amount;
        this.remark = remark;
        this.transaction_id = transaction_id;
    }
}
