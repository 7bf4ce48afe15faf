/*
 * Robolectric tests of the deposit screen, run against the scripted server provided by ServerTest.
 * Each test seeds Session with a user, UPI id, minimum deposit, group code and how-it-works text,
 * and has the profile route answer 250 coins. The tests cover the balance display, the amount
 * checks, the contents of the UPI pay intent, crediting after a successful result, failed and
 * cancelled payments, the group link, and the help page.
 */
package com.zaltalio.mtk_app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltalio.mtk_app.Activity.CommonActivitie.AddCoinUpiActivity;
import com.zaltalio.mtk_app.Activity.CommonActivitie.WidthHistoryActivity;
import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCoinUpiActivityTest extends ServerTest {
    private AddCoinUpiActivity activity;
    private EditText amount;

    @Before
    public void open() {
        // Session is filled before the activity is built, so its setup reads these values.
        session.setUserId("42");
        session.setUname("Ravi");
        session.setUpiid("shop@upi");
        session.setMinimumdeposit("200");
        session.setWhatsapGrp("grp");
        session.setHowitwork("<p>Steps</p>");
        // The profile reply is registered before the activity starts, because the balance request
        // goes out during setup.
        reply("profile", "{\"coin\":\"250\"}");
        activity = Robolectric.buildActivity(AddCoinUpiActivity.class).setup().get();
        amount = activity.findViewById(R.id.amount);
    }

    /** Types the amount, taps pay, and returns the UPI request it started, if any. */
    private ShadowActivity.IntentForResult pay(String value) {
        amount.setText(value);
        activity.findViewById(R.id.submit).performClick();
        // Returns null when the tap started nothing, so a null result means the amount was
        // refused.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void showsBalanceAndChipFillsAmount() throws Exception {
        TextView wallet = activity.findViewById(R.id.wallet);
        // The balance arrives from an asynchronous call, so the test waits rather than checking at
        // once.
        await(() -> "250".equals(wallet.getText().toString()));
        TextView chip = activity.findViewById(R.id.panchso);
        chip.performClick();
        // Tapping a preset chip copies its own label into the amount field.
        assertEquals(chip.getText().toString(), amount.getText().toString());
    }

    @Test
    public void emptyOrSmallAmountIsRefusedEvenAfterAValidOne() {
        // "500" is passed to the pay intent as "500.00". An empty amount and then 100, which is
        // below the seeded minimum of 200, are each refused with their own error. This shows that
        // an earlier valid entry does not let later ones through.
        assertEquals("500.00", Uri.parse(pay("500").intent.getDataString()).getQueryParameter("am"));
        assertNull(pay(""));
        assertEquals("Amount is required.", amount.getError().toString());
        assertNull(pay("100"));
        assertEquals("Minimum deposit required is: 200", amount.getError().toString());
    }

    @Test
    public void successfulUpiPaymentIsCreditedAndListed() throws Exception {
        reply("pluscoin", "{\"status\":\"success\"}");
        // Both the credit and history replies are set up before paying, because the success path
        // calls both.
        reply("history", "[{\"transaction_id\":\"DEP1\",\"deposit_value\":500,\"new_balance\":750,\"platform\":\"UPI\",\"tr_status\":\"success\"}]");
        ShadowActivity.IntentForResult upi = pay("500");
        Uri uri = upi.intent.getData();
        assertEquals(Intent.ACTION_VIEW, upi.intent.getAction());
        assertEquals("upi://pay", uri.getScheme() + "://" + uri.getHost());
        assertEquals("shop@upi", uri.getQueryParameter("pa"));
        assertEquals("Ravi", uri.getQueryParameter("pn"));
        assertTrue(uri.getQueryParameter("tr").startsWith("TXN"));
        assertEquals("Payment Deposited Using Android Upi", uri.getQueryParameter("tn"));
        assertEquals("INR", uri.getQueryParameter("cu"));

        // Simulates the UPI app returning RESULT_OK with a response string whose Status is
        // SUCCESS.
        shadowOf(activity).receiveResult(upi.intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=U1&responseCode=00&Status=SUCCESS&txnRef=x"));
        await(activity::isFinishing);
        // The most recent request body must be the credit call, carrying the seeded user id and
        // the formatted amount.
        String body = bodies.get(bodies.size() - 1);
        assertTrue(body, body.contains("\"route\":\"pluscoin\"") && body.contains("\"userId\":\"42\"")
                && body.contains("\"amount\":\"500.00\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidthHistoryActivity.class.getName(), next.getComponent().getClassName());

        WidthHistoryActivity history = Robolectric.buildActivity(WidthHistoryActivity.class, next).setup().get();
        LinearLayout rows = history.findViewById(R.id.history_list);
        // The list holds one child before any rows are added, so one transaction gives two
        // children and its row sits at index 1.
        await(() -> rows.getChildCount() == 2);
        String row = ((TextView) rows.getChildAt(1)).getText().toString();
        assertTrue(row, row.contains("DEP1") && row.contains("Amount: 500") && row.contains("New balance: 750"));
    }

    @Test
    public void failedOrCancelledUpiPaymentCreditsNothing() {
        ShadowActivity.IntentForResult upi = pay("500");
        // A FAILURE status and a cancelled result each show the same toast, giving two in total.
        // Neither sends a credit request or closes the screen.
        shadowOf(activity).receiveResult(upi.intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=U1&Status=FAILURE"));
        shadowOf(activity).receiveResult(upi.intent, Activity.RESULT_CANCELED, null);
        // Runs the posted main-thread work so that both toasts have actually been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payment failed or cancelled. Nothing was credited.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(sent("pluscoin"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void whatsappRowOpensGroupOrToastsWithoutApps() {
        activity.findViewById(R.id.whatsapp).performClick();
        assertEquals("https://chat.whatsapp.com/grp", shadowOf(activity).getNextStartedActivity().getDataString());

        // Makes Robolectric refuse any intent that no installed activity can handle, which
        // simulates a device with no matching apps.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp is not installed on your device.", ShadowToast.getTextOfLatestToast());
        pay("500");
        assertEquals("No UPI app found. Please install one to continue.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void howItWorksRowShowsTheText() {
        activity.findViewById(R.id.how_it_works).performClick();
        // The fragment transaction runs asynchronously on the main looper, so it is drained before
        // the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = activity.findViewById(R.id.fragment_container_dep).findViewById(R.id.webView);
        // The stored HTML must reach the WebView unchanged, which only happens when the content
        // switch selects it.
        assertEquals("<p>Steps</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
