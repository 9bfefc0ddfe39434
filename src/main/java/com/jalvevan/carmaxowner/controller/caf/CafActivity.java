/*
 * Base for screens that show CAF content. Each one blocks screenshots and checks the CAF session
 * kept in CafUtils on resume and on every user interaction. When the session has lapsed and an
 * account is stored, it starts SignInActivity for a result. Signing in leads to the CAF account
 * summary, while backing out sends the user to the garage screen and suppresses further prompts
 * until onStop. EventBus subscribers react to session expiry, call and close events on the main
 * thread, and static helpers turn CAF HTTP error responses into dialogs or the account setup flow.
 */
package com.jalvevan.carmaxowner.controller.caf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountSummaryActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafSetupAccountActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.error.ErrorResponse;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import timber.log.Timber;

public abstract class CafActivity extends CarMaxOwnerActivity {

    /**
     * True while a sign-in screen started here is open, so repeated checks from resume or touches
     * do not stack more sign-in screens. It is cleared when that screen's result arrives.
     */
    private boolean mIsPromptingSignIn;
    /**
     * Set after the user declines sign-in and is sent to the garage. It blocks another prompt from
     * a resume that can follow before this activity stops, and onStop clears it.
     */
    private boolean mIsKickingOutOfCaf;

    protected boolean checkIfCafSessionActive() {
        if (CafUtils.isCafSessionActive()) {
            Timber.d("CAF session still active");
            return true;
        } else {
            Timber.d("CAF session inactive");
            // An inactive session with no stored account returns false without any prompt.
            if (!mIsPromptingSignIn && !mIsKickingOutOfCaf) {
                MyCarMaxAccount myCarMaxAccount = UserUtils.getMyCarMaxAccount();
                if (myCarMaxAccount != null) {
                    // Passes the stored account's email to the sign-in screen of type
                    // MY_CARMAX_AUTO_FINANCE.
                    Timber.i("Prompting sign in");
                    // The request code is matched in onActivityResult.
                    startActivityForResult(SignInActivity.newInstanceIntent(this, SignInActivity.SignInType.MY_CARMAX_AUTO_FINANCE, myCarMaxAccount.email, null), Constants.REQUEST_CODE_SIGN_IN);
                    mIsPromptingSignIn = true;
                }
            }
            return false;
        }
    }

    protected boolean handleCafErrorResponse(Response<?> response) {
        return handleCafErrorResponse(this, response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // CAF sign in prompt
            case Constants.REQUEST_CODE_SIGN_IN: {
                if (resultCode == RESULT_OK) {
                    // User logged in, send him to account summary
                    Timber.i("CAF user signed in after prompt, sending to account summary");
                    // CLEAR_TOP closes the activities above an existing summary instance in its
                    // task, so the CAF screens that prompted sign-in are not left stacked above
                    // it.
                    startActivity(CafAccountSummaryActivity.newInstanceIntent(this, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    // User did not log in, should kick him out of CAF now
                    Timber.i("CAF user did not sign in after prompt, sending to garage");
                    Intent garageIntent = CarActivity.createIntent(this).build();
                    // The built intent may be null; then no navigation happens, but the kick-out
                    // flag below is still set.
                    if (garageIntent != null) {
                        garageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(garageIntent);
                    }

                    // We're getting kicked out of CAF; make sure we don't prompt twice
                    mIsKickingOutOfCaf = true;
                }
                // Cleared for either result, so a later expiry can prompt again.
                mIsPromptingSignIn = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCafSessionExpired(CafSessionExpiredEvent event) {
        // Posted by the CafUtils timer once the session times out; re-running the check is what
        // starts the sign-in prompt.
        checkIfCafSessionActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallCaf(CallCafEvent event) {
        // Analytics are recorded only when PhoneUtils reports that the call was started.
        if (PhoneUtils.callPhoneNumber(this, event.phoneNumber)) {
            new AnalyticsUtils.TrackEventBuilder("caf_phone").trackEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseCaf(CloseCafEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots and hide the CAF content in the recent apps screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Check the session whenever the activity comes back to the foreground
        checkIfCafSessionActive();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground ends the kick-out window, so a later return to a CAF screen can
        // prompt again.
        mIsKickingOutOfCaf = false;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Only an active session is extended, and the refresh also reschedules the expiry timer. A
        // touch after the timeout starts the sign-in prompt instead of reviving the session.
        if (checkIfCafSessionActive()) {
            CafUtils.setLastCafActivityToNow();
        }
    }

    /**
     * Shows nothing when both title and message are null or empty, or when the activity is
     * finishing. Because the dialog is not cancelable, OK is the only way to close it, and OK
     * finishes the activity.
     */
    public static void showErrorDialog(final Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        boolean shouldShow = false;

        if (title != null && title.length() > 0) {
            builder.setTitle(title);
            shouldShow = true;
        }

        if (message != null && message.length() > 0) {
            shouldShow = true;
            builder.setMessage(message);
        }

        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish());
        builder.setCancelable(false);

        if (shouldShow && !activity.isFinishing()) {
            builder.show();
        }
    }

    /**
     * Returns true when this method dealt with the response by showing a dialog or the setup
     * screen, and false when the caller must handle it. Codes other than 400, 401, 500 and 503
     * always return false.
     */
    public static boolean handleCafErrorResponse(final AppCompatActivity activity, Response<?> response) {
        switch (response.code()) {
            case 401: {
                // Determine if the auth header says we're not signed in
                boolean isNotSignedIn = false;
                Headers headers = response.headers();
                if (headers != null) {
                    String wwwAuthenticateHeader = headers.get("WWW-Authenticate");
                    if (wwwAuthenticateHeader != null) {
                        // Only these two exact header values count as not signed in; any other 401
                        // returns false without launching anything.
                        isNotSignedIn = wwwAuthenticateHeader.equals("KmxAuth Action=EmailValidation") ||
                                wwwAuthenticateHeader.equals("KmxAuth Action=CAFAssociation");
                    }
                }

                // If we're not signed in, launch account setup
                if (isNotSignedIn) {
                    activity.startActivityForResult(CafSetupAccountActivity.newInstanceIntent(activity), 100);
                }

                return isNotSignedIn;
            }
            case 400: {
                // A 400 without an error body is left to the caller.
                if (response.errorBody() != null) {
                    ErrorResponse errorResponse = NetworkUtils.parseErrorResponseBody(response, ErrorResponse.class);
                    String errorMessage = null;
                    if (errorResponse != null) {
                        List<String> messageList = errorResponse.getErrorMessageList();
                        if (messageList != null && !messageList.isEmpty()) {
                            // Messages are joined one per line and trimmed, so ["Bad date", "Bad
                            // amount"] becomes "Bad date\nBad amount" before it is inserted into
                            // the format string. An unparsable body or an empty list falls back to
                            // the network_error string.
                            String messageString = TextUtils.join("\n", messageList).trim();
                            errorMessage = String.format(activity.getResources().getString(R.string.caf_generic_error_format_string), messageString);
                        }
                    }
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = activity.getString(R.string.network_error);
                    }
                    showErrorDialog(activity, activity.getString(R.string.error), errorMessage);
                    return true;
                } else {
                    return false;
                }
            }
            case 500:
            case 503: {
                // Both server-error codes show the same dialog with the remote-configured CAF
                // phone number. Its call and cancel buttons carry a CallCafEvent and a
                // CloseCafEvent, the events that onCallCaf and onCloseCaf handle.
                String phoneNumber = RemoteConfigManager.getCafContactPhoneNumber();
                SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(
                        activity.getString(R.string.service_unavailable),
                        activity.getString(R.string.service_unavailable_call_format_string, phoneNumber),
                        activity.getString(R.string.call_phone_button),
                        new CallCafEvent(phoneNumber),
                        null,
                        null,
                        activity.getString(R.string.cancel),
                        new CloseCafEvent()
                );
                DialogUtils.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment);
                return true;
            }
        }
        return false;
    }
}
