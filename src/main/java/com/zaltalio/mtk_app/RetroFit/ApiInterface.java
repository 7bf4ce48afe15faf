/*
 * Declares five POST calls that all go to the same path, "api", under ApiClient's base URL. The
 * server tells them apart only by the route field in each JSON body. The reply type declared here
 * must therefore match the route the caller puts in the request. The three TransRequest calls
 * differ only in their route and in how the reply is parsed.
 */
package com.zaltalio.mtk_app.RetroFit;

import com.zaltalio.mtk_app.Activity.GameHistory.TransRequest;
import com.zaltalio.mtk_app.Model.AddBalModel.AddCoinData;
import com.zaltalio.mtk_app.Model.Profile.ProfileData;
import com.zaltalio.mtk_app.Model.Register.RegisterData;
import com.zaltalio.mtk_app.Model.Register.RegisterRequest;
import com.zaltalio.mtk_app.Model.SettingsModel.SettingsData;
import com.zaltalio.mtk_app.Model.SettingsModel.SettingsRequest;
import com.zaltalio.mtk_app.Model.WitdhModel.WitdhdrawModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Every call goes to one endpoint; the route field of the request body names the call. */
public interface ApiInterface {

    @POST("api")
    Call<SettingsData> getSettings(@Body SettingsRequest request);

    @POST("api")
    Call<RegisterData> register(@Body RegisterRequest request);

    @POST("api")
    Call<ProfileData> getProfile(@Body TransRequest request);

    @POST("api")
    Call<WitdhdrawModel> sendWithdrawal(@Body TransRequest request);

    /**
     * The history route replies with a JSON array, so the whole body parses to a list.
     */
    @POST("api")
    Call<List<AddCoinData>> getHistory(@Body TransRequest request);
}
