/*
 * Hosts a web-based game in a WebView and bridges it to the app's session and wallet screens.
 * onCreate builds the game URL from the resolved user id and auth token, configures the WebView,
 * loads the URL and fetches the profile balance. Navigation is confined to the game's scheme, host
 * and port, and any other http or https page is handed to an external app. A renderer crash
 * destroys the WebView and restarts the activity through recreate(); the static timestamp and the
 * recoveringRenderer flag keep crash bursts from stacking restarts. The JavaScript bridge exposes
 * session values and lets the page open the low-balance prompt or the recharge screen.
 */
package com.zaltalio.mtk_app.Activity.SevenUpDown;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltalio.mtk_app.Activity.CommonActivitie.AddCoinUpiActivity;
import com.zaltalio.mtk_app.Model.Profile.ProfileData;
import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.Utils.GameRealtime;
import com.zaltalio.mtk_app.Utils.ProfileDataHelper;
import com.zaltalio.mtk_app.Utils.Session;
import com.zaltalio.mtk_app.Utils.WalletGuard;
import com.zaltalio.mtk_app.Utils.WebViewOptimizer;

public class SevenUpDown extends AppCompatActivity {
    private TextView balance;
    private Session session;
    private WebView webView;
    private String gameUrl;
    /**
     * Set while a first-time renderer recovery is scheduled, so further crash callbacks are
     * ignored until recreateGameView clears it just before recreate().
     */
    private boolean recoveringRenderer;
    // Static, so the time outlives the recreate() that a recovery ends with.
    private static long lastRendererRecoveryAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_up_down);
        session = new Session(this);

        findViewById(R.id.back).setOnClickListener(v -> handleBackNavigation());
        findViewById(R.id.wallet_view).setVisibility(View.GONE);
        balance = findViewById(R.id.balance);
        TextView title = findViewById(R.id.title);
        title.setText("Seven Up Down");

        webView = findViewById(R.id.webView);

        // On a null id the activity finishes before the WebView is configured, so gameUrl stays
        // null and isGameOrigin would treat every target as foreign.
        String userId = ProfileDataHelper.resolveUserId(this, session.getUserId());
        if (userId == null) {
            Toast.makeText(this, "User session missing. Please login again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // A missing token is sent as an empty "token" parameter rather than being left out of the
        // query.
        String authToken = session.getAuthToken() == null ? "" : session.getAuthToken();
        // Each query value is encoded by Uri.Builder, so ids or tokens with '&' or '=' cannot
        // break the query string.
        gameUrl = Uri.parse("https://games.example/sevendown/")
                .buildUpon()
                .appendQueryParameter("uid", userId)
                .appendQueryParameter("token", authToken)
                .appendQueryParameter("realtime_url", GameRealtime.url("https://games.example/"))
                .appendQueryParameter("v", "20260912b")
                .build()
                .toString();

        configureWebView();
        webView.loadUrl(gameUrl);
        // Runs in parallel with the page load; the balance view is updated whenever the profile
        // callback arrives.
        getProfile();
    }

    private void configureWebView() {
        WebViewOptimizer.applyGameSettings(webView);

        // Read once and reused, so WebView debugging, console logging and the bridge's log method
        // all follow the manifest's debuggable flag.
        final boolean debugBuild = isDebugBuild();
        WebView.setWebContentsDebuggingEnabled(debugBuild);
        webView.setWebChromeClient(debugBuild ? new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("GameDebug", "[SUD][" + consoleMessage.messageLevel().name() + "] "
                        + consoleMessage.message() + " ("
                        + consoleMessage.sourceId() + ":"
                        + consoleMessage.lineNumber() + ")");
                // Returning true marks the message as handled, so only the Logcat line above is
                // written for it.
                return true;
            }
        } : new WebChromeClient());

        webView.setWebViewClient(createSafeWebViewClient());
        webView.addJavascriptInterface(new SevenUpDownBridge(), "AndroidSession");
    }

    private WebViewClient createSafeWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request is blocked outright instead of being passed on to
                // handleNavigation.
                if (request == null) {
                    return true;
                }
                return handleNavigation(request.getUrl(), request.isForMainFrame());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Legacy string overload: every URL that arrives here is treated as main-frame, so
                // off-origin http(s) links also open externally.
                return handleNavigation(url == null ? null : Uri.parse(url), true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show a toast; failed images, scripts and frames stay
                // silent.
                if (request != null && request.isForMainFrame()) {
                    Toast.makeText(SevenUpDown.this, "Network issue. Reconnecting...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Client errors such as 404 are ignored here; only main-frame responses with
                // status 500 or higher show the toast.
                if (request != null && request.isForMainFrame()
                        && errorResponse != null
                        && errorResponse.getStatusCode() >= 500) {
                    Toast.makeText(SevenUpDown.this, "Server busy. Trying to recover...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // A recovery is already scheduled, so the crash is swallowed; returning true keeps
                // the app process alive.
                if (recoveringRenderer) {
                    return true;
                }

                long now = System.currentTimeMillis();
                // A second crash within 3 seconds of the last recovery still recreates the view,
                // but after 1000 ms instead of 250 ms. For example, crashes at t=0 and t=2000 both
                // schedule a restart, and the later one refreshes the timestamp.
                if (now - lastRendererRecoveryAt < 3000L) {
                    Toast.makeText(SevenUpDown.this, "Game view is recovering...", Toast.LENGTH_SHORT).show();
                    lastRendererRecoveryAt = now;
                    recreateGameView(1000);
                    return true;
                }

                recoveringRenderer = true;
                lastRendererRecoveryAt = now;
                Toast.makeText(SevenUpDown.this, "Game view restarted after renderer crash.", Toast.LENGTH_SHORT).show();
                recreateGameView(250);
                return true;
            }
        };
    }

    /**
     * Returns false, letting the WebView load in place, only for same-origin targets. Everything
     * else is blocked, and only main-frame http or https links are also handed to an external app.
     * Sub-frame and non-web schemes are dropped silently.
     */
    private boolean handleNavigation(Uri target, boolean mainFrame) {
        if (isGameOrigin(target)) {
            return false;
        }
        if (mainFrame && target != null && target.getScheme() != null
                && ("https".equalsIgnoreCase(target.getScheme()) || "http".equalsIgnoreCase(target.getScheme()))) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException e) {
                Log.d("GameDebug", "[SUD] No app to open link");
            }
        }
        return true;
    }

    private boolean isGameOrigin(Uri target) {
        if (target == null || gameUrl == null) {
            return false;
        }
        Uri game = Uri.parse(gameUrl);
        return game.getScheme() != null && game.getScheme().equalsIgnoreCase(target.getScheme())
                && game.getHost() != null && game.getHost().equalsIgnoreCase(target.getHost())
                && game.getPort() == target.getPort();
    }

    private void recreateGameView(long delayMillis) {
        if (webView == null) {
            return;
        }
        // Delayed through the WebView's own handler, so the runnable is dropped if the activity
        // has meanwhile started finishing or has been destroyed.
        webView.postDelayed(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            WebView oldWebView = webView;
            if (oldWebView != null) {
                oldWebView.stopLoading();
                oldWebView.setWebChromeClient(null);
                oldWebView.setWebViewClient(null);
                oldWebView.destroy();
                // Clearing the field stops onDestroy, which runs during recreate(), from
                // destroying the same WebView a second time.
                webView = null;
            }

            // Cleared before recreate() so the new instance starts unguarded; only the static
            // timestamp carries over.
            recoveringRenderer = false;
            recreate();
        }, delayMillis);
    }

    private boolean isDebugBuild() {
        ApplicationInfo info = getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Walks the WebView's own history first and closes the activity only when the page cannot go
     * back.
     */
    private void handleBackNavigation() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // resumeTimers() and pauseTimers() act on every WebView in the process, not only this
            // one.
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause(), mirroring onResume, which resumes it after
        // super.onResume().
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Bridge methods are called from a WebView background thread, so anything touching the UI is
     * posted with runOnUiThread, while the getters read the session directly.
     */
    private final class SevenUpDownBridge {
        @JavascriptInterface
        public String getUserId() {
            String value = session.getUserId();
            // Null session values are returned as empty strings so the page always receives a
            // string.
            return value == null ? "" : value;
        }

        @JavascriptInterface
        public String getAuthToken() {
            String value = session.getAuthToken();
            return value == null ? "" : value;
        }

        @JavascriptInterface
        public String getApiKey() {
            return "YOUR_API_KEY";
        }

        @JavascriptInterface
        public String getRealtimeUrl() {
            return GameRealtime.url("https://games.example/");
        }

        @JavascriptInterface
        public void showLowBalance() {
            runOnUiThread(() -> WalletGuard.show(SevenUpDown.this));
        }

        @JavascriptInterface
        public void openRecharge() {
            runOnUiThread(() -> startActivity(new Intent(SevenUpDown.this, AddCoinUpiActivity.class)));
        }

        @JavascriptInterface
        public void log(String message) {
            // Page log messages reach Logcat only on debuggable builds and are discarded
            // otherwise.
            if (isDebugBuild()) {
                Log.d("GameDebug", "[SUD] " + message);
            }
        }
    }

    public void getProfile() {
        // Uses the raw session user id rather than the id resolved in onCreate.
        ProfileDataHelper.getProfileData(this, session.getUserId(), new ProfileDataHelper.ProfileDataCallback() {
            @Override
            public void onSuccess(ProfileData result) {
                // The balance view is still updated even though its wallet container was hidden in
                // onCreate.
                if (balance != null) {
                    balance.setText(result.getCoin());
                }
            }

            @Override
            public void onFailure(String errormsg) {
                Toast.makeText(SevenUpDown.this, errormsg, Toast.LENGTH_LONG).show();
                Log.d("TAG", "onFailure: " + errormsg);
            }
        });
    }
}
