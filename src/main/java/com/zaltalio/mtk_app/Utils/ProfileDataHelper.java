/*
 * Resolves which user id to use and fetches that user's profile. The reply is handed back through
 * a two-method callback that is called exactly once per request.
 */
package com.zaltalio.mtk_app.Utils;

import android.content.Context;

import com.zaltalio.mtk_app.Activity.GameHistory.TransRequest;
import com.zaltalio.mtk_app.Model.Profile.ProfileData;
import com.zaltalio.mtk_app.RetroFit.ApiClient;
import com.zaltalio.mtk_app.RetroFit.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileDataHelper {

    /**
     * Both methods are invoked on the main thread, because ApiClient sets the callback executor,
     * so implementations may touch views.
     */
    public interface ProfileDataCallback {
        void onSuccess(ProfileData profileData);

        void onFailure(String errorMessage);
    }

    /** The id to play with, or null when there is none. */
    public static String resolveUserId(Context context, String userId) {
        // The context is not used. Null and the empty string both become null, and any other value
        // is returned unchanged.
        return userId == null || userId.isEmpty() ? null : userId;
    }

    public static void getProfileData(Context context, String userId, ProfileDataCallback callback) {
        // Only the route and the user id carry data; the amount, remark and transaction id are
        // sent empty.
        TransRequest request = new TransRequest("profile", "YOUR_API_KEY", userId, "", "", "");
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        apiInterface.getProfile(request).enqueue(new Callback<ProfileData>() {
            @Override
            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    // Includes the HTTP status, so a 500 reply gives "Profile not loaded: 500".
                    callback.onFailure("Profile not loaded: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ProfileData> call, Throwable t) {
                callback.onFailure("Failed to fetch profile: " + t.getMessage());
            }
        });
    }
}
