package com.zaltalio.mtk_app.RetroFit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** The one setting for the server: the stand-in in stubs/ on this machine unless changed. */
    public static String BASE_URL = "http://localhost:8080/";

    public static Retrofit getRetrofit() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views, so they always run on the main thread.
                .callbackExecutor(mainThread::post)
                .build();
    }
}
