/*
 * Shows an account's amount due and due date beside a chosen payment amount, date and bank
 * account, and on submit sends one payment request through CafClient. A successful request opens
 * CafPaymentScheduledActivity with the returned confirmation id. Callers build the launch intent
 * with newInstanceIntent, and onCreate unpacks it into four fields, binds views with ButterKnife,
 * and fills them through bindDataToViews. The submit handler requires the terms checkbox and all
 * four inputs. makePaymentCall ignores repeat submits while mIsMakingPaymentCall is set, and every
 * callback path clears that flag. Failed responses are searched for an ACHDisabled error detail to
 * pick which phone-number message the dialog shows.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.network.ApiError;
import com.jalvevan.carmaxowner.model.web.WebUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Screen that shows a payment for review and submits it once the terms box is checked. All inputs
 * arrive as intent extras; the in-flight flag is saved across recreation but not restored.
 */
public class CafReviewPaymentActivity extends CafActivity {
    //region Static Constants
    // Extras
    public static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";
    /**
     * The two account extras hold Parceler wrappers and must be read back with Parcels.unwrap. The
     * date and amount extras are plain Serializable values that onCreate casts back to Date and
     * BigDecimal.
     */
    public static final String KEY_ARG_BANK_ACCOUNT = "KEY_ARG_BANK_ACCOUNT";
    public static final String KEY_ARG_PAYMENT_DATE = "KEY_ARG_PAYMENT_DATE";
    public static final String KEY_ARG_PAYMENT_AMOUNT = "KEY_ARG_PAYMENT_AMOUNT";
    // Instance State
    public static final String KEY_STATE_IS_MAKING_PAYMENT_CALL = "KEY_STATE_IS_MAKING_PAYMENT_CALL";
    //endregion

    //region Instance Variables
    @BindView(R.id.act_caf_review_payment_checkbox_accept_terms) CheckBox mAcceptTermsCheckBox;
    @BindView(R.id.act_caf_review_payment_button_submit_payment) Button mSubmitPaymentButton;
    @BindView(R.id.act_caf_review_payment_text_terms_and_conditions) TextView mTermsAndConditionsText;
    @BindView(R.id.act_caf_review_payment_text_amount_due_value) TextView mAmountDueValueText;
    @BindView(R.id.act_caf_review_payment_text_due_date_value) TextView mDueDateValueText;
    @BindView(R.id.act_caf_review_payment_text_payment_amount_value) TextView mPaymentAmountValueText;
    @BindView(R.id.act_caf_review_payment_text_payment_date_value) TextView mPaymentDateValueText;
    /**
     * Visible only when the payment date falls strictly after the account's due date, as
     * bindDataToViews decides.
     */
    @BindView(R.id.act_caf_review_payment_viewgroup_payment_after_due_date) ViewGroup mPaymentAfterDueDateViewGroup;
    @BindView(R.id.act_caf_review_payment_text_payment_method_value) TextView mPaymentMethodValueText;

    /**
     * These four stay null when the launch intent carries no extras. The submit handler then sends
     * no request and shows nothing.
     */
    private CafAccount mCafAccount;
    private BankAccount mBankAccount;
    private Date mPaymentDate;
    private BigDecimal mPaymentAmount;
    /**
     * True from the moment a request is enqueued until one of its callbacks runs. While it is
     * true, further submits are dropped without feedback.
     */
    private boolean mIsMakingPaymentCall;
    //endregion

    public static Intent newInstanceIntent(Context context, CafAccount cafAccount, BankAccount bankAccount, Date paymentDate, BigDecimal paymentAmount) {
        Intent intent = new Intent(context, CafReviewPaymentActivity.class);
        // A newly constructed Intent has no extras yet, so getExtras returns null here and a new
        // Bundle is made.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Parcels.wrap turns the @Parcel model objects into Parcelable wrappers so they fit in the
        // Bundle.
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        extras.putParcelable(KEY_ARG_BANK_ACCOUNT, Parcels.wrap(bankAccount));
        extras.putSerializable(KEY_ARG_PAYMENT_DATE, paymentDate);
        extras.putSerializable(KEY_ARG_PAYMENT_AMOUNT, paymentAmount);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Each value text is set only when its source is present and valid; otherwise the layout's own
     * text is left as is.
     */
    private void bindDataToViews() {
        Date dueDate = null;
        if (mCafAccount != null) {
            BigDecimal amountDue = mCafAccount.totalAmountDue;
            // Zero or negative amounts are skipped, so an account with a total due of 0.00 shows
            // no formatted amount.
            if (amountDue != null && amountDue.compareTo(BigDecimal.ZERO) > 0) {
                mAmountDueValueText.setText(StringFormatUtils.formatCurrency(amountDue));
            }
            // dueDate is kept outside the account block because the late-payment check at the end
            // needs it even when it is null.
            dueDate = mCafAccount.getDueDate();
            if (dueDate != null) {
                String dueDateText = StringFormatUtils.formatDateUSEastern(dueDate);
                mDueDateValueText.setText(dueDateText);
            }
        }
        if (mPaymentAmount != null && mPaymentAmount.compareTo(BigDecimal.ZERO) > 0) {
            mPaymentAmountValueText.setText(StringFormatUtils.formatCurrency(mPaymentAmount));
        }
        if (mPaymentDate != null) {
            String paymentDateText = StringFormatUtils.formatDate(mPaymentDate);
            mPaymentDateValueText.setText(paymentDateText);
        }
        if (mBankAccount != null) {
            mPaymentMethodValueText.setText(mBankAccount.getName());
        }
        // Date.after is strict: a payment date one day past the due date shows the late group, an
        // equal instant hides it, and a missing date on either side hides it too.
        boolean shouldShowPaymentAfterDueViews = (mPaymentDate != null && dueDate != null && mPaymentDate.after(dueDate));
        mPaymentAfterDueDateViewGroup.setVisibility(shouldShowPaymentAfterDueViews ? View.VISIBLE : View.GONE);
    }

    //region Activity Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caf_review_payment, R.string.caf_review_payment_toolbar_title);
        // The bind must follow setContentView so the ids resolve in the inflated layout, and it
        // must precede bindDataToViews, which writes to the bound views.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            mCafAccount = null;
            mBankAccount = null;
            mPaymentDate = null;
            mPaymentAmount = null;
        } else {
            mCafAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_CAF_ACCOUNT));
            mBankAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_BANK_ACCOUNT));
            mPaymentDate = (Date) extras.getSerializable(KEY_ARG_PAYMENT_DATE);
            mPaymentAmount = (BigDecimal) extras.getSerializable(KEY_ARG_PAYMENT_AMOUNT);
        }
        // The flag is not restored: a call still in flight answers the instance that made it, which
        // alone clears its flag, so a recreated screen takes a submit again.
        if (savedInstanceState == null) {
            mIsMakingPaymentCall = false;
        } else {
            mIsMakingPaymentCall = false;
        }

        // Underline the terms and conditions text
        mTermsAndConditionsText.setPaintFlags(mTermsAndConditionsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // This runs last because it needs both the unpacked extras and the bound views.
        bindDataToViews();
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
        // The page view is tracked on every resume, so returning from the terms page or the next
        // screen counts again.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Review Payment").trackPageView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is written on save even though onCreate always starts it at false.
        outState.putBoolean(KEY_STATE_IS_MAKING_PAYMENT_CALL, mIsMakingPaymentCall);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    //endregion

    private void makePaymentCall(CafAccount cafAccount, BankAccount bankAccount, BigDecimal amount, Date paymentDate) {
        if (!mIsMakingPaymentCall) {
            // The flag is set before enqueueing so a second tap during the request finds it true
            // and does nothing.
            mIsMakingPaymentCall = true;
            Call<Payment> apiCall = CafClient.makePayment(cafAccount, bankAccount, amount, paymentDate);
            // Retrofit on Android delivers these callbacks on the main thread, which lets them
            // touch the flag and the views directly.
            apiCall.enqueue(new Callback<Payment>() {

                @Override
                public void onFailure(Call<Payment> call, Throwable t) {
                    // This path covers requests that produced no HTTP response at all, such as
                    // network errors, and always shows the generic error dialog.
                    new AnalyticsUtils.TrackEventBuilder("pay_bill_fail").trackEvent();
                    mIsMakingPaymentCall = false;

                    Timber.w(t, "makePayment Failure");
                    showErrorDialog(CafReviewPaymentActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
                }

                @Override
                public void onResponse(Call<Payment> call, Response<Payment> response) {
                    // A 2xx response with an empty body is treated as a failure and goes to the
                    // error branch.
                    if (response.isSuccessful() && response.body() != null) {
                        Payment payment = response.body();
                        new AnalyticsUtils.TrackEventBuilder("pay_bill").trackEvent();
                        // The next screen gets this activity's own fields, which are the same
                        // values the submit handler passed in.
                        Intent intent = CafPaymentScheduledActivity.newInstanceIntent(CafReviewPaymentActivity.this, mCafAccount, mBankAccount, mPaymentDate, mPaymentAmount, payment.confirmationId);
                        startActivity(intent);
                        // This activity is not finished, so it stays beneath the next screen and
                        // takes a new submit if the user comes back.
                        mIsMakingPaymentCall = false;
                    }
                    else {
                        mIsMakingPaymentCall = false;
                        // The same remote-config number fills both error messages and is dialled
                        // from the dialog.
                        String callPhoneNumber = RemoteConfigManager.getCafContactPhoneNumber();

                        boolean achDisabled = false;
                        try {
                            if (response.errorBody() != null) {
                                // string() reads the error body and can throw IOException, which
                                // the catch below handles.
                                String responseBody = response.errorBody().string();
                                if (!TextUtils.isEmpty(responseBody)) {
                                    ApiError apiError = ApiError.parseJson(responseBody);
                                    // A body that is empty, fails to parse, or has no Errors
                                    // leaves achDisabled false and falls through to the generic
                                    // message.
                                    if (apiError != null && apiError.Errors != null && apiError.Errors.size() > 0) {
                                        for (ApiError.ApiErrorDetail errorDetail : apiError.Errors) {
                                            // The match is a substring check on Field; a detail
                                            // without a Field does not match.
                                            if (errorDetail.Field != null && errorDetail.Field.contains("ACHDisabled")) {
                                                achDisabled = true;
                                                break;
                                            }
                                        }
                                        // The ACH message is shown here and the generic one only
                                        // when achDisabled is false, so exactly one dialog appears
                                        // per failed response.
                                        if (achDisabled) {
                                            String errorMessage = String.format(Locale.getDefault(), getString(R.string.payment_error_ach_disabled_format), callPhoneNumber);
                                            showPaymentErrorMessage(errorMessage, callPhoneNumber);
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // An IOException can only arise before achDisabled is set, so the
                            // generic message below still follows.
                            e.printStackTrace();
                        }

                        if (!achDisabled) {
                            // The phone number is formatted into the resource string's placeholder
                            // using the device's default locale.
                            String errorMessage = String.format(Locale.getDefault(), getString(R.string.payment_error_format), callPhoneNumber);
                            showPaymentErrorMessage(errorMessage, callPhoneNumber);
                        }
                    }
                }
            });
        }
    }

    /**
     * The dialog offers two buttons: a call button that tries to dial callPhoneNumber and a
     * dismiss button.
     */
    private void showPaymentErrorMessage(String errorMessage, String callPhoneNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errorMessage);

        builder.setPositiveButton(R.string.payment_error_positive_call, (dialog, which) -> {
            // The caf_phone event is tracked only when PhoneUtils reports that the call was
            // started.
            if (PhoneUtils.callPhoneNumber(CafReviewPaymentActivity.this, callPhoneNumber)) {
                new AnalyticsUtils.TrackEventBuilder("caf_phone")
                        .trackEvent();
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.payment_error_negative, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Checking the box is tested first, so an unchecked box shows the warning even when inputs are
     * missing. With the box checked but any input null, nothing happens.
     */
    @OnClick(R.id.act_caf_review_payment_button_submit_payment) protected void onSubmitPaymentClick(View view) {
        if (!mAcceptTermsCheckBox.isChecked()) {
            // Show warning dialog
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(getString(R.string.error_theres_a_slight_problem), getString(R.string.caf_review_payment_must_accept_terms), getString(R.string.dialog_button_ok), null, null, null, null, null);
            DialogUtils.showDialogFragment(getSupportFragmentManager(), dialogFragment);
        }
        else if (mCafAccount != null && mBankAccount != null && mPaymentAmount != null && mPaymentDate != null) {
            // Make call to save payment
            makePaymentCall(mCafAccount, mBankAccount, mPaymentAmount, mPaymentDate);
        }
    }

    @OnClick(R.id.act_caf_review_payment_text_terms_and_conditions) protected void onTermsAndConditionsClick(View view) {
        // The terms page opens from a path relative to the shoppers site, with an empty title and
        // no API key, under its own analytics page name.
        startActivity(WebViewActivity.newInstanceIntent(this, "", WebUtils.createShoppersWebPageUrl("app-resources/caf/payment-terms-conditions.html"), WebViewActivity.ApiKeyType.NONE, "CAF:Review Payment:Terms and Conditions"));
    }
}
