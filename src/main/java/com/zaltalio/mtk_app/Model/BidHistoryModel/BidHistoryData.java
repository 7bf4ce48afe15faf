/*
 * Holds one bid-history record as parsed from JSON by Gson. Each field is bound to the JSON key in
 * its @SerializedName, and every field is a String, including amounts, dates and flags such as
 * isWin. Callers therefore compare or parse these values as text. A key that is absent from the
 * response leaves its field null, so every getter can return null. @Expose only matters when the
 * Gson instance is built to exclude fields that lack it.
 */
package com.zaltalio.mtk_app.Model.BidHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BidHistoryData {

    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("gameType")
    @Expose
    private String gameType;
    @SerializedName("gameTypeLabel")
    @Expose
    private String gameTypeLabel;
    @SerializedName("marketName")
    @Expose
    private String marketName;
    @SerializedName("gameNumber")
    @Expose
    private String gameNumber;
    /**
     * The amount is kept as raw text; it must be parsed before any arithmetic, and it may be null
     * or not numeric.
     */
    @SerializedName("betAmount")
    @Expose
    private String betAmount;
    @SerializedName("openClose")
    @Expose
    private String openClose;
    @SerializedName("gameDate")
    @Expose
    private String gameDate;
    @SerializedName("gameTime")
    @Expose
    private String gameTime;
    @SerializedName("gameStatus")
    @Expose
    private String gameStatus;
    /**
     * Carried as a String rather than a boolean, so win checks depend on the exact text the server
     * sends.
     */
    @SerializedName("isWin")
    @Expose
    private String isWin;
    @SerializedName("winValue")
    @Expose
    private String winValue;
    @SerializedName("marketId")
    @Expose
    private String marketId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("customMessage")
    @Expose
    private String customMessage;
    /**
     * Sits beside the raw gameDate and gameTime fields; neither is derived from the other in this
     * class.
     */
    @SerializedName("formattedDate")
    @Expose
    private String formattedDate;

    /**
     * resultStatus, resultPassed, marketResult and outcome are plain optional strings with no
     * checks or defaults applied here.
     */
    @SerializedName("resultStatus")
    @Expose
    private String resultStatus;

    @SerializedName("resultPassed")
    @Expose
    private String resultPassed;
    @SerializedName("marketResult")
    @Expose
    private String marketResult;
    @SerializedName("outcome")
    @Expose
    private String outcome;


    /**
     * The getters and setters below copy references with no validation or trimming, so a null read
     * from JSON stays null.
     */
    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameTypeLabel() {
        return gameTypeLabel;
    }

    public void setGameTypeLabel(String gameTypeLabel) {
        this.gameTypeLabel = gameTypeLabel;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(String gameNumber) {
        this.gameNumber = gameNumber;
    }

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getOpenClose() {
        return openClose;
    }

    public void setOpenClose(String openClose) {
        this.openClose = openClose;
    }

    public String getGameDate() {
        return gameDate;
    }

    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getIsWin() {
        return isWin;
    }

    public void setIsWin(String isWin) {
        this.isWin = isWin;
    }

    public String getWinValue() {
        return winValue;
    }

    public void setWinValue(String winValue) {
        this.winValue = winValue;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultPassed() {
        return resultPassed;
    }

    public void setResultPassed(String resultPassed) {
        this.resultPassed = resultPassed;
    }

    public String getMarketResult() {
        return marketResult;
    }

    public void setMarketResult(String marketResult) {
        this.marketResult = marketResult;
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }
}
