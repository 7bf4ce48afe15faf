/*
 * Robolectric tests of the launch screen against the scripted server. One test covers a new user
 * who fills in the form step by step and lands in the game. The other covers a stored user who
 * skips the form entirely. Both check that the settings reply is copied into Session.
 */
package com.zaltalio.mtk_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zaltalio.mtk_app.Activity.SevenUpDown.SevenUpDown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private void replySettings() {
        // The reply uses the same field names that MainActivity copies into Session.
        reply("settings", "{\"upiid\":\"shop@upi\",\"minimumdeposit\":\"200\",\"WhatsapGrp\":\"grp\",\"howitwork\":\"<p>Steps</p>\"}");
    }

    @Test
    public void newUserRegistersAndLandsInGame() throws Exception {
        replySettings();
        reply("register", "{\"userId\":\"7\",\"name\":\"Ravi\",\"mob\":\"9876543210\",\"auth_token\":\"tok7\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The form only appears after the settings reply has arrived, so the test waits for it.
        await(() -> activity.findViewById(R.id.register) != null);
        assertEquals("shop@upi", session.getUpiid());
        assertEquals("200", session.getMinimumdeposit());
        assertEquals("grp", session.getWhatsapGrp());
        assertEquals("<p>Steps</p>", session.getHowitwork());

        EditText name = activity.findViewById(R.id.name);
        // With every field empty, only the name is flagged and no register request is sent.
        activity.findViewById(R.id.register).performClick();
        assertNotNull(name.getError());
        assertFalse(sent("register"));

        name.setText("Ravi");
        ((EditText) activity.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        EditText mpin = activity.findViewById(R.id.mpin);
        // With the first three fields filled in, the blank mpin is the one that gets the error.
        activity.findViewById(R.id.register).performClick();
        assertNotNull(mpin.getError());
        mpin.setText("1234");
        activity.findViewById(R.id.register).performClick();

        await(activity::isFinishing);
        String body = bodies.get(bodies.size() - 1);
        // The last request body must carry the trimmed mobile number and the mpin under these JSON
        // names.
        assertTrue(body, body.contains("\"mobile\":\"9876543210\"") && body.contains("\"mpin\":\"1234\""));
        assertEquals("7", session.getUserId());
        assertEquals("tok7", session.getAuthToken());
        assertEquals("Ravi", session.getUname());
        assertEquals("9876543210", session.getMob());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SevenUpDown.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void knownUserGoesStraightToGame() throws Exception {
        replySettings();
        session.setUserId("3");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity::isFinishing);
        // A stored user never sees the form, so the register button does not exist.
        assertNull(activity.findViewById(R.id.register));
        assertFalse(sent("register"));
        assertEquals(SevenUpDown.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
