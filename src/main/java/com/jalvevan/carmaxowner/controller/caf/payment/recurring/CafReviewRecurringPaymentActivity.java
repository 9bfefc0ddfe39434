/*
 * Lets the user review a recurring payment before submitting it. newInstanceIntent packs the
 * account, bank account, payment date and amount into extras, and onCreate unpacks them.
 * bindDataToViews shows these values next to the account's amount due and due date, with a warning
 * when the payment date falls after the due date. Submitting needs the terms checkbox and all four
 * values; makeRecurringPaymentCall then sends the request asynchronously, and mIsMakingPaymentCall
 * makes repeat taps do nothing until a callback runs. Success opens
 * CafRecurringPaymentScheduledActivity with the returned reference number. Failures end in an ACH
 * dialog with a call option, in handleCafErrorResponse, or in a generic error dialog.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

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
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;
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

public class CafReviewRecurringPaymentActivity extends CafActivity {

    private static final String KEY_STATE_IS_MAKING_PAYMENT_CALL = "KEY_STATE_IS_MAKING_PAYMENT_CALL";

    // *****************************************************************************************
    // Constants for Bundle arguments
    // *****************************************************************************************

    private static final String KEY_ARG_CAF_ACCOUNT              = "KEY_ARG_CAF_ACCOUNT";
    /**
     * These key strings match those of CafRecurringPaymentScheduledActivity, but each class reads
     * and writes only its own constants for its own Intent.
     */
    private static final String KEY_ARG_BANK_ACCOUNT             = "KEY_ARG_BANK_ACCOUNT";
    private static final String KEY_ARG_RECURRING_PAYMENT_DATE   = "KEY_ARG_RECURRING_PAYMENT_DATE";
    private static final String KEY_ARG_PAYMENT_AMOUNT           = "KEY_ARG_PAYMENT_AMOUNT";

    // *****************************************************************************************
    // Butterknife bindings for XML views
    // *****************************************************************************************

    @BindView(R.id.act_caf_review_recurring_payment_viewgroup_payment_after_due_date)  ViewGroup        mPaymentAfterDueDateViewGroup;
    /**
     * ButterKnife.bind in onCreate fills these in. bindDataToViews shows or hides
     * mPaymentAfterDueDateViewGroup; the other text views only ever receive text.
     */
    @BindView(R.id.act_caf_review_recurring_payment_text_amount_due_value)             TextView           mAmountDueValueText;
    @BindView(R.id.act_caf_review_recurring_payment_text_due_date_value)               TextView           mDueDateValueText;
    @BindView(R.id.act_caf_review_recurring_payment_text_payment_amount_value)         TextView           mPaymentAmountValueText;
    @BindView(R.id.act_caf_review_recurring_payment_text_payment_date_value)           TextView           mPaymentDateValueText;
    @BindView(R.id.act_caf_review_recurring_payment_text_payment_method_value)         TextView           mPaymentMethodValueText;
    @BindView(R.id.act_caf_review_recurring_payment_button_submit_payment)             Button             mSubmitPaymentButton;
    @BindView(R.id.act_caf_review_recurring_payment_checkbox_accept_terms)             CheckBox           mAcceptTermsCheckBox;
    @BindView(R.id.act_caf_review_recurring_payment_text_terms_and_conditions)         TextView           mTermsAndConditionsText;

    // *****************************************************************************************
    // Instance variables
    // *****************************************************************************************

    private CafAccount mCafAccount;
    /**
     * These come only from the starting Intent. They are also exactly the values
     * onSubmitPaymentClick checks for null before sending.
     */
    private Date mRecurringPaymentDate;
    private BigDecimal mPaymentAmount;
    private BankAccount mBankAccount;

    // Set while a payment call is in progress so the recurring payment isn't submitted more than once
    private boolean mIsMakingPaymentCall;

    // *****************************************************************************************
    // Public static methods
    // *****************************************************************************************

    public static Intent newInstanceIntent(Context context, CafAccount cafAccount, BankAccount bankAccount, Date recurringPaymentDate, BigDecimal paymentAmount){
        Intent intent = new Intent(context, CafReviewRecurringPaymentActivity.class);
        // A new Intent has no extras, so this always starts from a fresh Bundle.
        Bundle extras = intent.getExtras();

        if (extras == null) {
            extras = new Bundle();
        }

        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        extras.putParcelable(KEY_ARG_BANK_ACCOUNT, Parcels.wrap(bankAccount));
        extras.putSerializable(KEY_ARG_RECURRING_PAYMENT_DATE, recurringPaymentDate);
        extras.putSerializable(KEY_ARG_PAYMENT_AMOUNT, paymentAmount);
        intent.putExtras(extras);

        return intent;
    }

    // *****************************************************************************************
    // Private functions
    // *****************************************************************************************

    private void bindDataToViews(){
        // Declared outside the account block so the after-due-date check below can use it. It
        // stays null when there is no account or the account has no due date, and the warning then
        // stays hidden.
        Date cafAccountDueDate = null;

        // Grab the amount due and due date from the cafAccount object
        if(mCafAccount != null){

            // Amount due
            if(mCafAccount.totalAmountDue != null && mCafAccount.totalAmountDue.compareTo(BigDecimal.ZERO) > 0){
                // As with the payment amount below, zero or negative amounts leave the row with
                // its layout text.
                mAmountDueValueText.setText(StringFormatUtils.formatCurrency(mCafAccount.totalAmountDue));
            }

            // Due date
            cafAccountDueDate = mCafAccount.getDueDate();
            if(cafAccountDueDate != null){
                String dueDateDisplay = StringFormatUtils.formatDateUSEastern(cafAccountDueDate);
                mDueDateValueText.setText(dueDateDisplay);
            }
        }

        // Payment amount
        if(mPaymentAmount != null && mPaymentAmount.compareTo(BigDecimal.ZERO) > 0){
            mPaymentAmountValueText.setText(StringFormatUtils.formatCurrency(mPaymentAmount));
        }

        // Payment date
        if(mRecurringPaymentDate != null){
            String paymentDateDisplay = StringFormatUtils.formatDate(mRecurringPaymentDate);
            mPaymentDateValueText.setText(paymentDateDisplay);
        }

        // Payment method
        if (mBankAccount != null) {
            mPaymentMethodValueText.setText(mBankAccount.getName());
        }

        // Warning if the due date is before the payment date

        boolean hasPaymentScheduledAfterDueDate = false;

        // Date.after is strict, so a payment dated at the exact due-date instant shows no warning.
        // A payment dated one day after the due date makes after return true, and the group
        // becomes visible.
        if(mRecurringPaymentDate != null && cafAccountDueDate != null && mRecurringPaymentDate.after(cafAccountDueDate)){
            hasPaymentScheduledAfterDueDate = true;
        }

        // GONE rather than INVISIBLE also removes the warning's space from the layout.
        mPaymentAfterDueDateViewGroup.setVisibility(hasPaymentScheduledAfterDueDate ? View.VISIBLE : View.GONE);
    }

    /*
        Makes the call to set up a new recurring payment, and moves to the recurring payment scheduled screen
     */
    private void makeRecurringPaymentCall(CafAccount cafAccount, BankAccount bankAccount, BigDecimal paymentAmount, Date recurringPaymentDate){

        // Skip if a payment call is already in progress
        if(!mIsMakingPaymentCall){
            // The flag is set before enqueueing, so a second tap during the request sees true and
            // returns at once. Each callback path below clears it again.
            mIsMakingPaymentCall = true;
            // The request uses the method's arguments, while the success path passes on the
            // activity fields instead. onSubmitPaymentClick passes those same fields in, so both
            // hold the same values.
            Call<RecurringPayment> call = CafClient.makeRecurringPayment(cafAccount, bankAccount, paymentAmount, recurringPaymentDate);
            call.enqueue(new Callback<RecurringPayment>() {
                @Override
                public void onResponse(Call<RecurringPayment> call, Response<RecurringPayment> response) {
                    // A 2xx response with an empty body is treated as a failure and falls into the
                    // error branch.
                    if(response.isSuccessful() && response.body() != null){
                        RecurringPayment responseRecurringPayment = response.body();
                        new AnalyticsUtils.TrackEventBuilder("recurring_payment_setup").trackEvent();
                        // Only the reference number comes from the response; the other values on
                        // the next screen are the ones the user reviewed here.
                        Intent intent = CafRecurringPaymentScheduledActivity.newInstanceIntent(CafReviewRecurringPaymentActivity.this, mCafAccount,
                                mBankAccount, mRecurringPaymentDate, mPaymentAmount, responseRecurringPayment.referenceNumber);
                        startActivity(intent);
                        mIsMakingPaymentCall = false;

                    }else{
                        mIsMakingPaymentCall = false;
                        boolean isACHDisabledMessage = false;
                        // Read up front because the ACH message embeds this number and the
                        // dialog's call button dials it.
                        String phoneNumber = RemoteConfigManager.getCafContactPhoneNumber();
                        try {
                            if(response.errorBody()!= null) {
                                // The error body is peeked, not read, so handleCafErrorResponse
                                // below can still parse it.
                                String errorBodyString = response.errorBody().source().peek().readUtf8();
                                // An empty error body skips parsing, leaving the decision to the
                                // checks after the try block.
                                if(!TextUtils.isEmpty(errorBodyString)) {
                                    ApiError apiError = ApiError.parseJson(errorBodyString);
                                    // Each level is checked for null or emptiness, and any gap
                                    // skips the ACH check without throwing.
                                    if (apiError != null && apiError.Errors != null && apiError.Errors.size() > 0) {
                                        for (ApiError.ApiErrorDetail errorDetail : apiError.Errors) {
                                            // Any error whose Field contains ACHDisabled triggers
                                            // the dialog. break stops at the first such detail, so
                                            // at most one dialog is shown even when several match.
                                            if (errorDetail.Field != null && errorDetail.Field.contains("ACHDisabled")) {

                                                isACHDisabledMessage = true;

                                                // The resource string is used as a format pattern
                                                // and is filled with the phone number.
                                                String message = String.format(Locale.getDefault(),
                                                        getString(R.string.alert_ach_payment_currently_disabled), phoneNumber);
                                                showPaymentErrorMessage(message, phoneNumber);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A failed read only prints the stack trace. isACHDisabledMessage
                            // stays false, so the checks below still run.
                            e.printStackTrace();
                        }

                        // The generic failure path runs only when neither the ACH dialog nor
                        // handleCafErrorResponse dealt with the error.
                        if (!isACHDisabledMessage && !handleCafErrorResponse(response)) {
                            // Passing the call to onFailure reuses the generic path: the failure
                            // event, the log line and the error dialog. The Throwable is null here
                            // because no exception occurred.
                            onFailure(call,null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<RecurringPayment> call, Throwable t) {
                    // Counted as pay_bill_fail for network failures and also for HTTP errors that
                    // nothing else handled.
                    new AnalyticsUtils.TrackEventBuilder("pay_bill_fail").trackEvent();

                    mIsMakingPaymentCall = false;
                    Timber.w(t,"makeRecurringPayment Failure");
                    // The flag is cleared before the dialog, so the user can tap submit again once
                    // it is dismissed.
                    showErrorDialog(CafReviewRecurringPaymentActivity.this, getString(R.string.generic_error_dialog_title), getString(R.string.receive_payment_view_pay_failure_message));
                }
            });
        }
    }


    private void showPaymentErrorMessage(String message, final String phoneNumber){
        // The call button sends the caf_phone event only when callPhoneNumber returns true, and
        // dismisses the dialog either way. Cancel only dismisses.
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(message);
        alert.setPositiveButton(R.string.alert_ach_payment_currently_disabled_call_button, (dialog, button) -> {
            if(PhoneUtils.callPhoneNumber(CafReviewRecurringPaymentActivity.this, phoneNumber)) {
                new AnalyticsUtils.TrackEventBuilder("caf_phone").trackEvent();
            }

            dialog.dismiss();
        });
        alert.setNegativeButton(R.string.cancel, (dialog, button) -> dialog.dismiss());
        alert.create().show();
    }

    // *****************************************************************************************
    // Default Activity functions
    // *****************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // bindDataToViews writes to the views.
        setContentView(R.layout.activity_caf_review_recurring_payment, R.string.caf_review_recurring_payment_toolbar_title);

        // Activity components
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // No extras leaves all four fields null. The rows then keep their layout text, and
        // submitting with the terms accepted sends nothing.
        if (extras == null) {
            mCafAccount = null;
            mBankAccount = null;
            mRecurringPaymentDate = null;
            mPaymentAmount = null;
        }
        else{
            mCafAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_CAF_ACCOUNT));
            mBankAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_BANK_ACCOUNT));
            mRecurringPaymentDate = (Date)extras.getSerializable(KEY_ARG_RECURRING_PAYMENT_DATE);
            mPaymentAmount = (BigDecimal) extras.getSerializable(KEY_ARG_PAYMENT_AMOUNT);
        }

        //after a rotation the flag starts clear: a call still in flight answers the instance that
        //made it, which alone clears its flag
        if (savedInstanceState == null) {
            mIsMakingPaymentCall = false;
        }
        else{
            mIsMakingPaymentCall = false;
        }

        //set Terms and Conditions to be underlined
        mTermsAndConditionsText.setPaintFlags(mTermsAndConditionsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Runs after the underline flag is added, so all view setup is done before data is shown.
        bindDataToViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the terms page counts as a new page view.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Review Payment:Recurring").trackPageView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate does not read this back, as a call in flight does not answer the recreated
        // screen.
        outState.putBoolean(KEY_STATE_IS_MAKING_PAYMENT_CALL, mIsMakingPaymentCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // *****************************************************************************************
    // Button clicks
    // *****************************************************************************************

    @OnClick(R.id.act_caf_review_recurring_payment_button_submit_payment)
    protected void onSubmitPaymentClick(View v){
        // The terms must be accepted first. An unchecked box shows a dialog with an OK label and
        // no request is made.
        if(!mAcceptTermsCheckBox.isChecked()){
            SimpleDialogFragment fragment = SimpleDialogFragment.newInstance(
                    getString(R.string.alert_terms_and_conditions_not_agreed_title),
                    getString(R.string.alert_terms_and_conditions_not_agreed_message),
                    getString(R.string.generic_button_ok),
                    null, null, null, null, null);

            DialogUtils.showDialogFragment(getSupportFragmentManager(), fragment);
        } else if (mCafAccount != null &&
                mBankAccount != null &&
                mPaymentAmount != null &&
                mRecurringPaymentDate != null) {
            // Reached only with the terms accepted; if any of the four values is null the tap does
            // nothing visible.
            makeRecurringPaymentCall(mCafAccount, mBankAccount, mPaymentAmount, mRecurringPaymentDate);
        }
    }

    @OnClick(R.id.act_caf_review_recurring_payment_text_terms_and_conditions)
    protected void onTermsAndConditionsClick(View v){
        // Opens the payment terms page, built from a path under the shoppers web pages, in a
        // WebView screen that uses no API key.
        Intent intent = WebViewActivity.newInstanceIntent(this,
                "",
                WebUtils.createShoppersWebPageUrl("app-resources/caf/payment-terms-conditions.html"),
                WebViewActivity.ApiKeyType.NONE,
                "CAF:Review Payment:Terms and Conditions");

        startActivity(intent);
    }

}
