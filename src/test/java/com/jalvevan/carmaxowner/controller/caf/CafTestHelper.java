package com.jalvevan.carmaxowner.controller.caf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.lang.reflect.Field;
import java.util.function.Consumer;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers shared by the finance tests: the signed-in finance user, edits of its record on the
 * stand-in server, and reaching lists and dialogs the way a user would.
 */
final class CafTestHelper {

    /**
     * Account number of the seeded finance user; loadAccount fetches this record.
     */
    static final String ACCOUNT_NUMBER = "6100045521";

    /** Fresh server data, the seeded finance user signed in (which starts the session). */
    static void signInOwner() throws Exception {
        TestSupport.setUp();
        // Butter Knife's tap debounce is static; a test that ended right after a tap leaves it off.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so access must be lifted before writing it; the null target works
        // because the field is static.
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Reset before signing in, so whatever sign-in triggers starts from a cleared state and
        // not from an earlier test's.
        CafUtils.resetSegmentationAlerts();
        TestSupport.signIn("owner@example.com", "password1");
    }


    /**
     * Runs the request on the calling thread and returns the parsed body.
     */
    static CafAccount loadAccount() throws Exception {
        return CafClient.getCafAccount(ACCOUNT_NUMBER).execute().body();
    }

    /** Changes the seeded finance user's record on the server, e.g. f.put("AchDisabled", true). */
    static void editFinance(Consumer<ObjectNode> edit) throws Exception {
        // Jackson's with() adds an empty object where a key is missing, so a misspelled key edits
        // a new node instead of failing.
        TestSupport.editServerState(state -> edit.accept(state.with("Finance").with("5f1c0a2e-0001")));
    }

    /** Lays the list out at phone size so its rows exist, and returns row {@code position}. */
    static View row(RecyclerView list, int position) {
        // A list that was never measured has bound no rows, and findViewHolderForAdapterPosition
        // would return null. Rows below 5000 px stay unbound and throw here too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static SimpleDialogFragment simpleDialog(AppCompatActivity activity) {
        // Runs queued main-looper work first, so a dialog whose fragment transaction is still
        // pending is found.
        shadowOf(Looper.getMainLooper()).idle();
        // Found only if the dialog was shown with its class name as tag; null otherwise.
        return (SimpleDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleDialogFragment.class.getName());
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the dialog the fragment shows. */
    static void clickDialogButton(DialogFragment fragment, int which) {
        ((androidx.appcompat.app.AlertDialog) fragment.getDialog()).getButton(which).performClick();
        // Lets work posted by the click, such as dismissal, finish before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the last dialog shown, whichever kind of AlertDialog it is. */
    static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both platform and AppCompat alert dialogs put their message in android.R.id.message.
        // This throws if no dialog was shown or it has no message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Installs an app that answers ACTION_DIAL, as a phone has. */
    static void installDialer() {
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        // Without the tel scheme and DEFAULT category, an implicit ACTION_DIAL intent with a tel:
        // URI does not resolve to this activity.
        filter.addDataScheme("tel");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must be registered before a filter can be attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
    }

    private CafTestHelper() {
    }
}
