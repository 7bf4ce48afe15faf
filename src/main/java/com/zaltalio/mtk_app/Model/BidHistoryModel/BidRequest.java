/*
 * Carries the parameters of a bid-history request. All three constructors end in the nine-argument
 * one, which sets every field. The shorter forms fill in outcome "all", and the four-argument form
 * also uses page 1, limit 100 and null dates.
 */
package com.zaltalio.mtk_app.Model.BidHistoryModel;

public class BidRequest {
    private String route;
    private String api_key;
    private String userId;
    private String is_won;
    private String outcome;
    private String from_date;
    private String to_date;
    /**
     * Boxed, but each constructor takes an int, so page and limit are never null when built
     * through these constructors.
     */
    private Integer page;
    private Integer limit;

    /**
     * For example, new BidRequest(r, k, u, w) yields outcome "all", from_date and to_date null,
     * page 1 and limit 100.
     */
    public BidRequest(String route, String api_key, String userId, String is_won) {
        this(route, api_key, userId, is_won, "all", null, null, 1, 100);
    }

    /**
     * Keeps the given dates and paging but always sets outcome to "all".
     */
    public BidRequest(String route, String api_key, String userId, String is_won, String from_date, String to_date, int page, int limit) {
        this(route, api_key, userId, is_won, "all", from_date, to_date, page, limit);
    }

    public BidRequest(String route, String api_key, String userId, String is_won, String outcome, String from_date, String to_date, int page, int limit) {
        this.route = route;
        this.api_key = api_key;
        this.userId = userId;
        this.is_won = is_won;
        this.outcome = outcome;
        this.from_date = from_date;
        this.to_date = to_date;
        this.page = page;
        this.limit = limit;
    }

    public String getRoute() { return route; }
    public String getApi_key() { return api_key; }
    public String getUserId() { return userId; }
    public String getIs_won() { return is_won; }
    /**
     * A date is null unless a constructor that takes dates was used.
     */
    public String getFrom_date() { return from_date; }
    public String getTo_date() { return to_date; }
    public Integer getPage() { return page; }
    public Integer getLimit() { return limit; }
}
