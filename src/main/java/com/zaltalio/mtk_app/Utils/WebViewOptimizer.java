package com.zaltalio.mtk_app.Utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewOptimizer {

    /** The game page needs JavaScript (also for its bridge), DOM storage and sound without a tap. */
    public static void applyGameSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }
}
