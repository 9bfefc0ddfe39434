/*
 * Runs the sign-in form. attemptSignIn checks the two fields locally, and makeSignInNetworkCall
 * posts the credentials. On success, loadProfile fetches the account from the profile link in the
 * reply, then UserUtils records the user and onSignedIn leaves the screen. The two requests are
 * chained: the profile request starts only from inside the first request's callback. Every failure
 * branch ends in a field error or snackbar plus one trackSignInFailure event with a reason code.
 * mSignInType, read once in onCreate, only picks which analytics page, events and failure format
 * are used; both types make the same requests.
 */
package com.jalvevan.carmaxowner.controller.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.register.RegisterActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.input.InputUtils;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccountClient;
import com.jalvevan.carmaxowner.model.account.SignInParams;
import com.jalvevan.carmaxowner.model.account.SignInResponse;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils.TrackEventBuilder;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen: checks the fields, posts the credentials, loads the profile from the "profile"
 * link and signs the account in. Started for a result it returns RESULT_OK; otherwise it opens
 * CarActivity with a cleared task, as RegisterActivity does.
 */
public class SignInActivity extends CarMaxOwnerActivity {

    public enum SignInType { MY_CARMAX, MY_CARMAX_AUTO_FINANCE }

    /**
     * Never null after onCreate, which falls back to MY_CARMAX when the intent has no type.
     */
    private SignInType mSignInType;
    private TextInputLayout mEmailTextInputLayout;
    private EditText mEmailEditText;
    private TextInputLayout mPasswordTextInputLayout;
    private EditText mPasswordEditText;

    /**
     * Passes null for both prefill values, which leaves both fields empty because TextView.setText
     * treats null as empty text.
     */
    public static Intent newInstanceIntent(@NonNull Context context, SignInType signInType) {
        return newInstanceIntent(context, signInType, null, null);
    }

    /**
     * The type is stored as a Serializable extra and read back with getSerializableExtra. The
     * e-mail and password extras prefill the form only on first creation.
     */
    public static Intent newInstanceIntent(@NonNull Context context, SignInType signInType, @Nullable String email, @Nullable String password) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("signInType", signInType);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in, R.string.sign_in_toolbar_title);

        // An intent built without this extra, or with a null type, gives null here and falls back
        // to the default below.
        mSignInType = (SignInType) getIntent().getSerializableExtra("signInType");
        if (mSignInType == null) {
            mSignInType = SignInType.MY_CARMAX;
        }

        mEmailTextInputLayout = findViewById(R.id.activity_sign_in_text_input_layout_email);
        mEmailEditText = findViewById(R.id.activity_sign_in_edit_text_email);
        mPasswordTextInputLayout = findViewById(R.id.activity_sign_in_text_input_layout_password);
        mPasswordEditText = findViewById(R.id.activity_sign_in_edit_text_password);

        // On recreation the EditTexts restore their own text, so prefilling only when there is no
        // saved state keeps whatever the user typed before a rotation.
        if (savedInstanceState == null) {
            mEmailEditText.setText(getIntent().getStringExtra("email"));
            mPasswordEditText.setText(getIntent().getStringExtra("password"));
        }

        // The keyboard's Go action in the password field submits the form. Returning true consumes
        // it, while any other action falls through to default handling.
        mPasswordEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                attemptSignIn();
                return true;
            }
            return false;
        });
        findViewById(R.id.activity_sign_in_button_sign_in).setOnClickListener(view -> attemptSignIn());
        findViewById(R.id.activity_sign_in_button_register).setOnClickListener(view ->
                startActivity(RegisterActivity.newInstanceIntent(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AnalyticsUtils.TrackPageViewBuilder(mSignInType == SignInType.MY_CARMAX_AUTO_FINANCE
                ? AnalyticsUtils.PAGE_SIGN_IN_CAF : AnalyticsUtils.PAGE_SIGN_IN).trackPageView();
    }

    /**
     * Blank fields and a malformed e-mail are shown on their fields and never sent.
     */
    private void attemptSignIn() {
        // Errors from an earlier attempt are cleared first so that only the current problems stay
        // on screen.
        InputUtils.closeKeyboard(this);
        mEmailTextInputLayout.setError(null);
        mPasswordTextInputLayout.setError(null);

        // The e-mail is trimmed but the password is used exactly as typed, since spaces can be
        // part of a password.
        String email = mEmailEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString();
        // Both blank fields are flagged in one pass, yet only one failure event is sent. For
        // example, with both fields empty the user sees two field errors and analytics gets a
        // single PW_EMAIL_BLANK event.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(email)) {
                mEmailTextInputLayout.setError(getString(R.string.email_required));
            }
            if (TextUtils.isEmpty(password)) {
                mPasswordTextInputLayout.setError(getString(R.string.sign_in_password_required));
            }
            trackSignInFailure(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_FAILURE_REASON_PW_EMAIL_BLANK);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Reached only when both fields are filled, so a blank e-mail is never also reported
            // as malformed.
            mEmailTextInputLayout.setError(getString(R.string.invalid_email));
            trackSignInFailure(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_FAILURE_REASON_EMAIL_INVALID);
        } else {
            makeSignInNetworkCall(email, password);
        }
    }

    private void makeSignInNetworkCall(String email, String password) {
        SignInParams params = new SignInParams()
                .setEmail(email)
                .setPassword(password);
        MyCarMaxAccountClient.postSignIn(params).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                handleApiError(t);
            }

            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                // A reply counts as a sign-in only if it is successful, has a body and that body
                // links a non-empty profile URL. Anything else falls to the status checks below.
                String profileUrl = response.isSuccessful() && response.body() != null
                        ? LinkUtils.getLinkUrl(response.body().links, "profile") : null;
                if (!TextUtils.isEmpty(profileUrl)) {
                    loadProfile(profileUrl);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Only a 401 is shown as wrong credentials on the password field. For example,
                    // a 200 reply with no profile link, or a 500, goes to handleApiError with a
                    // null throwable instead.
                    mPasswordTextInputLayout.setError(getString(R.string.incorrect_login));
                    trackSignInFailure(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_FAILURE_REASON_PW_EMAIL_NOT_MATCHING);
                } else {
                    handleApiError(null);
                }
            }
        });
    }

    private void loadProfile(String profileUrl) {
        MyCarMaxAccountClient.getMyCarMaxAccount(profileUrl).enqueue(new Callback<MyCarMaxAccount>() {
            @Override
            public void onFailure(Call<MyCarMaxAccount> call, Throwable t) {
                handleApiError(t);
            }

            @Override
            public void onResponse(Call<MyCarMaxAccount> call, Response<MyCarMaxAccount> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The success event is sent only after the profile itself has loaded, and
                    // before the user is stored and the screen finishes. A sign-in whose profile
                    // fails to load is tracked as a failure.
                    new TrackEventBuilder(mSignInType == SignInType.MY_CARMAX_AUTO_FINANCE
                            ? AnalyticsUtils.EVENT_SIGN_IN_CAF_SUCCESS : AnalyticsUtils.EVENT_SIGN_IN_SUCCESS).trackEvent();
                    UserUtils.logInCurrentUser(response.body());
                    onSignedIn();
                } else {
                    // A failed profile load shows the generic error but records its own reason
                    // rather than going through handleApiError's API_FAILURE reason.
                    AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.error_generic));
                    trackSignInFailure(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_FAILURE_REASON_RETRIEVE_PROFILE_ERROR);
                }
            }
        });
    }

    private void onSignedIn() {
        // getCallingActivity is non-null only when this screen was started for a result, so the
        // caller decides what comes next.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        } else {
            // If no car intent can be built, the activity still finishes without opening anything.
            Intent intent = CarActivity.createIntent(this).build();
            if (intent != null) {
                // Clearing the task removes this screen and everything beneath it, so Back from
                // CarActivity cannot return to sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * Shared by network failures, which pass their throwable, and unexpected replies, which pass
     * null. Each call shows one snackbar and records one API_FAILURE event before handing the
     * throwable to NetworkUtils.
     */
    private void handleApiError(@Nullable Throwable t) {
        AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.error_generic));
        trackSignInFailure(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_FAILURE_REASON_API_FAILURE);
        NetworkUtils.handleApiError(t);
    }

    /**
     * Both branches use the same context key. For the auto-finance type the reason is inserted
     * into the CAF format string with String.format; for the other type it is sent unchanged.
     */
    private void trackSignInFailure(String reason) {
        if (mSignInType == SignInType.MY_CARMAX_AUTO_FINANCE) {
            new TrackEventBuilder(AnalyticsUtils.EVENT_SIGN_IN_CAF_FAILURE)
                    .addContextData(AnalyticsUtils.KEY_CONTEXT_SIGN_IN_FAILURE_REASON, String.format(AnalyticsUtils.VAL_CONTEXT_SIGN_IN_CAF_FAILURE_REASON_FORMAT, reason))
                    .trackEvent();
        } else {
            new TrackEventBuilder(AnalyticsUtils.EVENT_SIGN_IN_FAILURE)
                    .addContextData(AnalyticsUtils.KEY_CONTEXT_SIGN_IN_FAILURE_REASON, reason)
                    .trackEvent();
        }
    }
}
