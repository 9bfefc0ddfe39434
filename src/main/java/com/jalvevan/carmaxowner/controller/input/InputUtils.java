package com.jalvevan.carmaxowner.controller.input;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import timber.log.Timber;

/**
 * Static helpers for hiding the soft keyboard.
 */
public class InputUtils {
    /**
     * Close the keyboard if open.
     * @param activity the activity containing views for the keyboard
     */
    public static void closeKeyboard(Activity activity) {
        if (activity != null) {
            // Passes null when nothing has focus, which the view overload ignores.
            closeKeyboard(activity.getCurrentFocus());
        }
    }

    /**
     * Close the keyboard if open.
     * @param view the view to use for closing the keyboard
     */
    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        try {
            Context context = view.getContext();
            IBinder windowToken = view.getWindowToken();
            // Without a window token, as for a detached view, there is no window to hide the
            // keyboard from.
            if (context != null && windowToken != null) {
                InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception exception) {
            Timber.e(exception, "Unable to close the keyboard");
            Timber.e(exception);
        }
    }
}
