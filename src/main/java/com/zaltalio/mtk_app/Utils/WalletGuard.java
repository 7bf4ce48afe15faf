/*
 * Shows a low-balance dialog whose positive button opens the deposit screen.
 */
package com.zaltalio.mtk_app.Utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zaltalio.mtk_app.Activity.CommonActivitie.AddCoinUpiActivity;

public class WalletGuard {

    /** Tells the player the balance is too low and offers the deposit screen. */
    public static void show(Activity activity) {
        // Must run on the main thread with a live activity. "Add coins" opens the deposit screen
        // on top of the caller without finishing it. Cancel has a null listener, so it only
        // dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("Low balance")
                .setMessage("Your balance is too low for this bet. Add coins to keep playing.")
                .setPositiveButton("Add coins", (dialog, which) ->
                        activity.startActivity(new Intent(activity, AddCoinUpiActivity.class)))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
