/*
 * Robolectric tests of the game screen against the scripted server. Each test signs in user 42
 * with token "tok" and has the profile route answer 250 coins. The tests cover the game URL and
 * WebView settings, the balance display, a missing user, the JavaScript bridge, link routing, back
 * navigation, and recovery after a renderer crash. open() is called inside each test, so a test
 * can change Session or a reply first.
 */
package com.zaltalio.mtk_app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zaltalio.mtk_app.Activity.CommonActivitie.AddCoinUpiActivity;
import com.zaltalio.mtk_app.Activity.SevenUpDown.SevenUpDown;
import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.ServerTest;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SevenUpDownTest extends ServerTest {
    private ActivityController<SevenUpDown> controller;
    private SevenUpDown activity;
    private WebView webView;

    @Before
    public void signIn() {
        session.setUserId("42");
        session.setAuthToken("tok");
        reply("profile", "{\"coin\":\"250\"}");
    }

    private void open() {
        controller = Robolectric.buildActivity(SevenUpDown.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webView);
    }

    /**
     * Returns the class name for an explicit intent, the data string for a link intent, or null
     * when nothing was started.
     */
    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null
                ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void loadsGameUrlFromSessionAndShowsBalance() throws Exception {
        open();
        // The game page URL carries the user id, the token, a realtime address and a version
        // parameter as query parameters.
        Uri url = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("42", url.getQueryParameter("uid"));
        assertEquals("tok", url.getQueryParameter("token"));
        // The https game host becomes wss, as GameRealtime converts it.
        assertEquals("wss://games.example/", url.getQueryParameter("realtime_url"));
        assertEquals("20260912b", url.getQueryParameter("v"));
        // These three flags are the ones WebViewOptimizer sets.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertFalse(webView.getSettings().getMediaPlaybackRequiresUserGesture());
        TextView balance = activity.findViewById(R.id.balance);
        await(() -> "250".equals(balance.getText().toString()));
    }

    @Test
    public void failedProfileCallShowsItsMessage() throws Exception {
        // A 500 reply on the profile route must surface as ProfileDataHelper's failure message in
        // a toast.
        replies.put("profile", new MockResponse().setResponseCode(500));
        open();
        await(() -> "Profile not loaded: 500".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noUserToastsAndCloses() {
        // An empty id is treated as no user, so the screen closes before any page is loaded.
        session.setUserId("");
        open();
        assertTrue(activity.isFinishing());
        assertEquals("User session missing. Please login again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bridgeAnswersAndOpensWalletScreens() throws Exception {
        open();
        // The bridge is the object registered for the page under the name AndroidSession. Its
        // methods are called here by reflection, as page scripts would call them.
        Object bridge = shadowOf(webView).getJavascriptInterface("AndroidSession");
        assertEquals("42", call(bridge, "getUserId"));
        assertEquals("tok", call(bridge, "getAuthToken"));
        assertEquals("wss://games.example/", call(bridge, "getRealtimeUrl"));

        call(bridge, "showLowBalance");
        // The dialog and the button's start request are posted to the main looper, so it is
        // drained after each step.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddCoinUpiActivity.class.getName(), started());

        call(bridge, "openRecharge");
        assertEquals(AddCoinUpiActivity.class.getName(), started());
    }

    private static Object call(Object target, String name) throws Exception {
        // getMethod finds only public methods. setAccessible is still needed because invoking a
        // public method through a non-public class otherwise fails with an access error.
        Method method = target.getClass().getMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }

    @Test
    public void ownOriginStaysOtherWebLinksGoOutRestDropped() {
        open();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://games.example/sevendown/rules"));
        assertNull(started());
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other.example/help"));
        assertEquals("http://other.example/help", started());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://games.example:8443/"));
        assertEquals("https://games.example:8443/", started());
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://pay#Intent;end"));
        assertNull(started());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        open();
        // With two history entries, the first back press steps back once. The second finds no
        // history left and closes the screen.
        shadowOf(webView).pushEntryToHistory("https://games.example/sevendown/");
        shadowOf(webView).pushEntryToHistory("https://games.example/sevendown/round");
        activity.findViewById(R.id.back).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rendererCrashRebuildsScreen() {
        open();
        // Returning true reports that the crash was handled. After 300 ms the activity is
        // recreated and loads the same URL.
        assertTrue(shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotSame(activity, controller.get());
        WebView rebuilt = controller.get().findViewById(R.id.webView);
        assertEquals(shadowOf(webView).getLastLoadedUrl(), shadowOf(rebuilt).getLastLoadedUrl());

        // A second crash soon after the rebuild takes the slower path.
        SevenUpDown second = controller.get();
        // A crash shortly after a rebuild shows a "recovering" toast instead, and the activity is
        // still the same instance 300 ms later.
        assertTrue(shadowOf(rebuilt).getWebViewClient().onRenderProcessGone(rebuilt, null));
        assertEquals("Game view is recovering...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(second, controller.get());
    }
}
