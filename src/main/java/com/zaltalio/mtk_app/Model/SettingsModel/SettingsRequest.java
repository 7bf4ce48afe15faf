/*
 * Carries a route and key for a settings request. With no annotations, Gson writes them under the
 * field names.
 */
package com.zaltalio.mtk_app.Model.SettingsModel;

public class SettingsRequest {

    private String route;
    private String api_key;

    /**
     * userKey is stored as api_key and read back through getAuth.
     */
    public SettingsRequest(String route, String userKey) {
        this.route = route;
        this.api_key = userKey;
    }

    public String getRoute() {
        return route;
    }

    public String getAuth() {
        return api_key;
    }
}
