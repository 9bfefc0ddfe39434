/*
 * Runs the account registration screen: the register button or the GO key on the password field
 * hides the keyboard and posts the typed name, email and password to the account client. A
 * successful registration signs in with the same credentials, follows the returned profile link to
 * fetch the account, logs it in as the current user and replaces the task with the car screen. A
 * failed registration either opens a duplicate-email dialog or shows an error dialog and records
 * the failure reason for analytics. A RegisterDuplicateEmailSignInEvent received on the main
 * thread reopens the sign-in screen with the event's credentials. Each network step runs
 * asynchronously, so every later step starts from inside the previous callback's onResponse.
 */
package com.jalvevan.carmaxowner.controller.account.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.input.AlphabeticInputFilter;
import com.jalvevan.carmaxowner.controller.input.InputUtils;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccountClient;
import com.jalvevan.carmaxowner.model.account.RegisterDuplicateEmailSignInEvent;
import com.jalvevan.carmaxowner.model.account.RegisterParams;
import com.jalvevan.carmaxowner.model.account.RegisterResponse;
import com.jalvevan.carmaxowner.model.account.SignInParams;
import com.jalvevan.carmaxowner.model.account.SignInResponse;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils.TrackEventBuilder;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils.TrackPageViewBuilder;
import com.jalvevan.carmaxowner.model.error.ErrorResponse;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends CarMaxOwnerActivity {
    /**
     * Views bound by ButterKnife from activity_register; they are null before binding and after
     * unbind.
     */
    @BindView(R.id.activity_register_text_input_layout_first_name)
    TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.activity_register_edit_text_first_name)
    EditText mFirstNameEditText;
    @BindView(R.id.activity_register_text_input_layout_last_name)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.activity_register_edit_text_last_name)
    EditText mLastNameEditText;
    @BindView(R.id.activity_register_text_input_layout_email)
    TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.activity_register_edit_text_email)
    EditText mEmailEditText;
    @BindView(R.id.activity_register_text_input_layout_password)
    TextInputLayout mPasswordTextInputLayout;
    @BindView(R.id.activity_register_edit_text_password)
    EditText mPasswordEditText;

    /**
     * Shared by the button click and the GO editor action, so both paths hide the keyboard first.
     * Input is sent as typed; rejections come back from the server and reach the user through
     * handleRegisterError.
     */
    private void attemptRegister() {
        InputUtils.closeKeyboard(this);

        makeRegisterNetworkCall();
    }

    /**
     * Used both for transport failures and, with null, for unsuccessful sign-in responses. It
     * always shows the generic snackbar in the content container, then hands the throwable to
     * NetworkUtils.
     */
    private void handleApiError(@Nullable Throwable t) {
        AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.error_generic));
        NetworkUtils.handleApiError(t);
    }

    /**
     * errorMessage is null when the error body had no messages; the dialog still appears because
     * the title is non-empty (see showErrorDialog).
     */
    private void handleRegisterError(@Nullable String errorMessage) {
        showErrorDialog(getString(R.string.alert_string_title_oops), errorMessage);
    }

    private void makeRegisterNetworkCall() {
        // Both alert flags are fixed: push alerts on, email alerts off. params is final so the
        // callbacks can reuse its email and password for sign-in or for the duplicate-email
        // dialog.
        final RegisterParams params = new RegisterParams()
                .setFirstName(mFirstNameEditText.getText().toString())
                .setLastName(mLastNameEditText.getText().toString())
                .setEmail(mEmailEditText.getText().toString())
                .setPassword(mPasswordEditText.getText().toString())
                .setCanSendPushAlerts(true)
                .setCanSendEmailAlerts(false);
        Call<RegisterResponse> call = MyCarMaxAccountClient.postRegistration(params);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // A transport failure goes to the network error handler, as the sign-in calls'
                // failures do.
                RegisterActivity.this.handleApiError(t);
            }

            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // Registration succeeded, so sign-in is chained with the credentials just
                // registered. Both calls are asynchronous, so the analytics event is recorded
                // without waiting for sign-in.
                if (response.isSuccessful()) {
                    makeSignInNetworkCall(params.getEmail(), params.getPassword());
                    new AnalyticsUtils.TrackEventBuilder("mykmx_register").trackEvent();
                } else {
                    // Messages feed the dialog and the analytics reason; descriptions decide
                    // whether the email is a duplicate. If the body can't be parsed into an
                    // ErrorResponse, all three stay at their defaults and the plain error path
                    // runs.
                    boolean isDuplicateEmailError = false;
                    String errorMessage = null, errorReason = null;
                    ErrorResponse errorResponse = NetworkUtils.parseErrorResponseBody(response, ErrorResponse.class);
                    if (errorResponse != null) {
                        List<String> messages = errorResponse.getErrorMessageList();
                        if (messages != null && !messages.isEmpty()) {
                            // Example: messages "Bad name" and "Bad email" give "Bad name" and
                            // "Bad email" on separate lines, formatted into
                            // alert_string_register_error for the dialog, and "Bad name | Bad
                            // email" as the analytics reason.
                            String joinedMessages = TextUtils.join("\n", messages).trim();
                            errorMessage = String.format(getResources().getString(R.string.alert_string_register_error), joinedMessages);
                            errorReason = TextUtils.join(" | ", messages).trim();
                        }
                        List<String> descriptions = errorResponse.descriptions;
                        if (descriptions != null && !descriptions.isEmpty()) {
                            for (String description : descriptions) {
                                // Matched case-insensitively as a substring, so a description only
                                // needs to contain this phrase; the first match ends the scan.
                                if (description.toLowerCase().contains("that e-mail address is already registered")) {
                                    isDuplicateEmailError = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The duplicate case replaces the error dialog and records no register error
                    // event.
                    if (isDuplicateEmailError) {
                        // User already exists, notify the user
                        RegisterDuplicateEmailFragment fragment = RegisterDuplicateEmailFragment.newInstance(params.getEmail(), params.getPassword());
                        DialogUtils.showDialogFragment(getSupportFragmentManager(), fragment);
                    } else {
                        handleRegisterError(errorMessage);

                        TrackEventBuilder eventBuilder = new TrackEventBuilder("mykmx_register_error");
                        // The reason context is added only when the error body carried messages.
                        if (errorReason != null)
                            eventBuilder.addContextData("mykmx_register_error_reason", errorReason);
                        eventBuilder.trackEvent();
                    }
                }
            }
        });
    }

    /**
     * Called only after a successful registration. The chain ends in one of four ways: the car
     * screen opens, a transport failure or unsuccessful sign-in shows the generic error, a missing
     * profile link leaves the user here with no message, or an unsuccessful account response
     * closes this screen.
     */
    private void makeSignInNetworkCall(@Nullable String emailAddress, @Nullable String password) {
        // Login user after successful registration
        SignInParams params = new SignInParams()
                .setEmail(emailAddress)
                .setPassword(password);
        Call<SignInResponse> call = MyCarMaxAccountClient.postSignIn(params);
        call.enqueue(new Callback<SignInResponse>() {
            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                RegisterActivity.this.handleApiError(t);
            }

            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                // Anything short of a successful response with a body and links is an error, and
                // handleApiError gets null because there is no throwable.
                if (response.isSuccessful() &&
                        response.body() != null &&
                        response.body().links != null) {
                    // Fetch the user's account from the profile link
                    String profileUrl = LinkUtils.getLinkUrl(response.body().links, "profile");
                    if (!TextUtils.isEmpty(profileUrl)) {
                        Call<MyCarMaxAccount> myCarMaxAccountCall = MyCarMaxAccountClient.getMyCarMaxAccount(profileUrl);
                        myCarMaxAccountCall.enqueue(new Callback<MyCarMaxAccount>() {
                            @Override
                            public void onFailure(Call<MyCarMaxAccount> call, Throwable t) {
                                RegisterActivity.this.handleApiError(t);
                            }

                            @Override
                            public void onResponse(Call<MyCarMaxAccount> call, Response<MyCarMaxAccount> response) {
                                if (response.isSuccessful() &&
                                        response.body() != null) {
                                    new TrackEventBuilder("mykmx_login")
                                            .trackEvent();

                                    // Log in the current user
                                    UserUtils.logInCurrentUser(response.body());

                                    // Build and launch CarActivity
                                    Intent intent = CarActivity.createIntent(RegisterActivity.this).build();
                                    // The user is already logged in at this point; if build()
                                    // gives null, no screen is launched and this one stays open.
                                    if (intent != null) {
                                        // NEW_TASK with CLEAR_TASK removes this screen and
                                        // everything below it, so Back from the car screen can't
                                        // return to registration.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        RegisterActivity.this.startActivity(intent);
                                    }
                                } else {
                                    // The account fetch answered but unsuccessfully, so the screen
                                    // closes without a message.
                                    RegisterActivity.this.finish();
                                }
                            }
                        });
                    }
                } else {
                    RegisterActivity.this.handleApiError(null);
                }
            }
        });
    }

    /**
     * A new Intent carries no extras, so getExtras returns null and an empty Bundle is attached;
     * callers receive an intent that already has an extras bundle.
     */
    public static Intent newInstanceIntent(@NonNull Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        Bundle intentExtras = intent.getExtras();
        if (intentExtras == null) {
            intentExtras = new Bundle();
        }
        intent.putExtras(intentExtras);
        return intent;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Activity Overrides
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register, R.string.register_toolbar_title);

        // A null state means first creation, so the initiate event is not counted again when the
        // activity is recreated, for example after rotation.
        if (savedInstanceState == null) {
            new TrackEventBuilder("mykmx_register_initiate")
                    .trackEvent();
        }

        // Add the AlphabeticInputFilter to the first and last name EditText fields
        List<InputFilter> filterList;
        InputFilter[] filters;

        // Filters already set on the field, such as any from the layout, are kept; the alphabetic
        // filter goes in at index 0 so it runs before them.
        filterList = new ArrayList<>(Arrays.asList(mFirstNameEditText.getFilters()));
        filterList.add(0, new AlphabeticInputFilter(true));
        filters = new InputFilter[filterList.size()];
        mFirstNameEditText.setFilters(filterList.toArray(filters));

        // Same steps for the last name field, with its own filter instance.
        filterList = new ArrayList<>(Arrays.asList(mLastNameEditText.getFilters()));
        filterList.add(0, new AlphabeticInputFilter(true));
        filters = new InputFilter[filterList.size()];
        mLastNameEditText.setFilters(filterList.toArray(filters));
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

        // Recorded on every resume, including returns from other screens, unlike the initiate
        // event, which is recorded once in onCreate.
        new TrackPageViewBuilder("Register")
                .trackPageView();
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
    }

    ///////////////////////////////////////////////////////////////////////////
    // Action listeners
    ///////////////////////////////////////////////////////////////////////////

    @OnEditorAction(R.id.activity_register_edit_text_password)
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only GO is consumed and returns true; any other action returns false so the editor's
        // default handling continues.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            attemptRegister();
            return true;
        }
        return false;
    }

    @OnClick(R.id.activity_register_button_register)
    public void onRegisterClick(View view) {
        attemptRegister();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event listeners
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterDuplicateEmailSignIn(RegisterDuplicateEmailSignInEvent event) {
        // Build and launch SignInActivity
        Intent intent = SignInActivity.newInstanceIntent(this,
                SignInActivity.SignInType.MY_CARMAX,
                event.emailAddress,
                event.password);
        // CLEAR_TASK drops this screen, so the sign-in screen becomes the task root; the event's
        // email and password are passed to it unchanged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper methods
    ///////////////////////////////////////////////////////////////////////////

    public void showErrorDialog(String title, String message) {
        // Nothing is shown once the activity is finishing, so no dialog is attached to a window
        // that is closing.
        if (this.isFinishing() == false) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            boolean hasTitle = false;
            if (title != null && title.length() > 0) {
                dialogBuilder.setTitle(title);
                hasTitle = true;
            }
            // The dialog appears when the title or the message is non-empty; with both null or
            // empty the builder is discarded. Example: a title with a null message still shows a
            // title-only dialog.
            boolean isShowDialog = hasTitle;
            if (message != null && message.length() > 0) {
                dialogBuilder.setMessage(message);
                isShowDialog = true;
            }
            // A null listener means OK only dismisses the dialog.
            dialogBuilder.setPositiveButton(android.R.string.ok, null);
            // Not cancelable, so Back or an outside tap won't close it; only OK does.
            dialogBuilder.setCancelable(false);
            if (isShowDialog == true) {
                dialogBuilder.show();
            }
        }
    }
}
