/*
 * Shows a one-time dialog for a registration that ran into an existing account. The e-mail and
 * password travel in the fragment arguments, and the message shows the e-mail. The sign-in button
 * hands both values to whichever EventBus subscriber handles RegisterDuplicateEmailSignInEvent.
 * Showing the dialog records one analytics event, and each button records its own.
 */
package com.jalvevan.carmaxowner.controller.account.register;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.account.RegisterDuplicateEmailSignInEvent;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils.TrackEventBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user the e-mail is already registered and offers to sign in with the credentials
 * entered, by posting a RegisterDuplicateEmailSignInEvent.
 */
public class RegisterDuplicateEmailFragment extends DialogFragment {

    /**
     * Arguments survive recreation, so after a rotation onCreateDialog can rebuild the dialog with
     * the same values. It expects this factory to have set them.
     */
    public static RegisterDuplicateEmailFragment newInstance(String email, String password) {
        Bundle args = new Bundle();
        args.putString("KEY_ARG_EMAIL", email);
        args.putString("KEY_ARG_PASSWORD", password);
        RegisterDuplicateEmailFragment fragment = new RegisterDuplicateEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping the event when state is restored keeps a rotation from counting the
        // duplicate-account dialog twice.
        if (savedInstanceState == null) {
            new TrackEventBuilder(AnalyticsUtils.EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT).trackEvent();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String email = getArguments().getString("KEY_ARG_EMAIL");
        final String password = getArguments().getString("KEY_ARG_PASSWORD");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.register_duplicate_email_title)
                .setMessage(getString(R.string.register_duplicate_email_message, email))
                .setPositiveButton(R.string.register_duplicate_email_sign_in, (dialog, which) -> {
                    new TrackEventBuilder(AnalyticsUtils.EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT_SIGNIN).trackEvent();
                    // This fragment does no sign-in itself: it only posts the event on the default
                    // bus, and the dialog then closes.
                    EventBus.getDefault().post(new RegisterDuplicateEmailSignInEvent(email, password));
                })
                .setNegativeButton(android.R.string.ok, (dialog, which) ->
                        new TrackEventBuilder(AnalyticsUtils.EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT_OK).trackEvent())
                .create();
    }
}
