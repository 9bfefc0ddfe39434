/*
 * Shows a short text message in a Snackbar attached to the given view.
 */
package com.jalvevan.carmaxowner.controller.alert;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class AlertUtils {

    public static void showSnackbarMessage(View view, String message) {

        /* Parameter Validation. */
        if (view == null) {
            return;
        }

        // The duration 5000 is in milliseconds, so the message stays about five seconds.
        Snackbar.make(view, message, 5000).show();
    }
}
