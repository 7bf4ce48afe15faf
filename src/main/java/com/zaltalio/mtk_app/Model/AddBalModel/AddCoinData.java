/*
 * Holds deposit transaction details that Gson reads from JSON: a transaction id, the deposited
 * value, the resulting balance, the platform and a status string. @SerializedName maps each
 * snake_case JSON key to its field, and @Expose marks every field for inclusion when Gson is set
 * to honour that annotation.
 */
package com.zaltalio.mtk_app.Model.AddBalModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCoinData {

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("deposit_value")
    @Expose
    private Integer depositValue;
    @SerializedName("new_balance")
    @Expose
    private Integer newBalance;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("tr_status")
    @Expose
    private String trStatus;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(Integer depositValue) {
        this.depositValue = depositValue;
    }

    public Integer getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(Integer newBalance) {
        this.newBalance = newBalance;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTrStatus() {
        return trStatus;
    }

    public void setTrStatus(String trStatus) {
        this.trStatus = trStatus;
    }
}
