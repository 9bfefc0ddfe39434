/*
 * Shows the confirmation for a recurring payment that has just been set up. newInstanceIntent
 * packs the account, bank account, payment date, amount and reference number into Intent extras.
 * onCreate reads them back under the same keys, and bindDataToViews copies each present value into
 * its bound text view. Both the back key and the return button go through
 * clearStackToAccountDetails, which reopens the account details screen with
 * FLAG_ACTIVITY_CLEAR_TOP. A page view is tracked on every resume.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.account.CafAccountDetailActivity;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.math.BigDecimal;
import java.util.Date;

import org.parceler.Parcels;

public class CafRecurringPaymentScheduledActivity extends CafActivity {

    // *****************************************************************************************
    // Constants for Bundle arguments
    // *****************************************************************************************

    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";
    /**
     * Each key is written by newInstanceIntent and read back by onCreate. Both sides must use the
     * same constant, or the value arrives as null and its row keeps whatever text the layout gives
     * it.
     */
    private static final String KEY_ARG_BANK_ACCOUNT = "KEY_ARG_BANK_ACCOUNT";
    private static final String KEY_ARG_RECURRING_PAYMENT_DATE = "KEY_ARG_RECURRING_PAYMENT_DATE";
    private static final String KEY_ARG_PAYMENT_AMOUNT = "KEY_ARG_PAYMENT_AMOUNT";
    private static final String KEY_ARG_REFERENCE_NUMBER = "KEY_ARG_REFERENCE_NUMBER";

    // *****************************************************************************************
    // Butterknife bindings for XML views
    // *****************************************************************************************

    @BindView(R.id.act_caf_recurring_payment_scheduled_text_reference_number_value )     TextView mReferenceNumberValueText;
    /**
     * ButterKnife.bind in onCreate fills in these fields, so they are null until that call and
     * again after unbind. mReturnToDetailsButton is only bound; its click is handled by
     * onReturnToAccountDetailsClick.
     */
    @BindView(R.id.act_caf_recurring_payment_scheduled_text_payment_amount_value )       TextView mPaymentAmountValueText;
    @BindView(R.id.act_caf_recurring_payment_scheduled_text_payment_date_value)          TextView mPaymentDateValueText;
    @BindView(R.id.act_caf_recurring_payment_scheduled_text_payment_method_value)        TextView   mPaymentMethodValueText;
    @BindView(R.id.act_caf_recurring_payment_scheduled_button_return_to_account_details) TextView     mReturnToDetailsButton;

    // *****************************************************************************************
    // Instance variables
    // *****************************************************************************************

    private CafAccount mCafAccount;
    /**
     * All five come only from the starting Intent and none is saved in onSaveInstanceState. A
     * recreated screen gets the same Intent and reads them again from there.
     */
    private Date mRecurringPaymentDate;
    private BigDecimal mPaymentAmount;
    private String mReferenceNumber;
    private BankAccount mBankAccount;

    // *****************************************************************************************
    // Public static methods
    // *****************************************************************************************

    public static Intent newInstanceIntent(Context           context,
                                           CafAccount        cafAccount,
                                           BankAccount       bankAccount,
                                           Date              recurringPaymentDate,
                                           BigDecimal        paymentAmount,
                                           String            referenceNumber
    ){

        Intent intent = new Intent(context, CafRecurringPaymentScheduledActivity.class);
        // A freshly built Intent carries no extras, so getExtras returns null here and a new
        // Bundle is made.
        Bundle extras = intent.getExtras();

        if (extras == null) {
            extras = new Bundle();
        }

        // The two model objects go through Parceler wrapping, while Date and BigDecimal are
        // Serializable and stored directly. onCreate reverses each one with the matching getter
        // and cast.
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        extras.putParcelable(KEY_ARG_BANK_ACCOUNT, Parcels.wrap(bankAccount));
        extras.putSerializable(KEY_ARG_RECURRING_PAYMENT_DATE, recurringPaymentDate);
        extras.putSerializable(KEY_ARG_PAYMENT_AMOUNT, paymentAmount);
        extras.putString(KEY_ARG_REFERENCE_NUMBER, referenceNumber);
        // putExtras copies the Bundle's entries into the Intent, so changes to extras after this
        // line would not reach it.
        intent.putExtras(extras);

        return intent;
    }

    // *****************************************************************************************
    // Private functions
    // *****************************************************************************************

    private void bindDataToViews(){

        // Reference number
        if(mReferenceNumber != null){
            // Each row is set only when its value is present; a missing value leaves the layout's
            // own text in place.
            mReferenceNumberValueText.setText(mReferenceNumber);
        }

        // Payment amount
        if(mPaymentAmount != null && mPaymentAmount.compareTo(BigDecimal.ZERO) > 0){
            // Only strictly positive amounts are shown. For 0.00 compareTo gives 0 and for a
            // negative amount it gives -1, so in both cases the row is left as laid out.
            mPaymentAmountValueText.setText(StringFormatUtils.formatCurrency(mPaymentAmount));
        }

        // Payment date
        if(mRecurringPaymentDate != null){
            String paymentDateDisplay = StringFormatUtils.formatDate(mRecurringPaymentDate);
            mPaymentDateValueText.setText(paymentDateDisplay);
        }

        // Payment method
        if (mBankAccount != null) {
            // The bank account's name is what the payment method row shows.
            mPaymentMethodValueText.setText(mBankAccount.getName());
        }
    }

    /*
        Clears the stack back to the account details screen instead of returning to the previous screen.
     */
    private void clearStackToAccountDetails() {
        // With no account there is no account number to build the details Intent from, so no
        // Intent is started and this screen stays where it is.
        if(mCafAccount != null){
            Intent intent = CafAccountDetailActivity.newInstanceIntent(this, mCafAccount.accountNumber);
            // With CLEAR_TOP, if an account details instance is already in the task, Android
            // finishes every activity above it (this one included) and delivers the Intent to it.
            // Without one, a new details screen is started on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    // *****************************************************************************************
    // Overriding default CafActivity functions
    // *****************************************************************************************

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish never runs and leaving is left
        // wholly to clearStackToAccountDetails.
        clearStackToAccountDetails();
    }

    // *****************************************************************************************
    // Default Activity functions
    // *****************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. bind
        // must in turn run before bindDataToViews, which writes to the bound fields.
        setContentView(R.layout.activity_caf_recurring_payment_scheduled, R.string.caf_recurring_payment_scheduled_toolbar_title);

        // Activity components
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // With no extras at all every field is set to null, so bindDataToViews sets no text and
        // the navigation helper starts nothing.
        if (extras == null) {
            mCafAccount = null;
            mBankAccount = null;
            mRecurringPaymentDate = null;
            mPaymentAmount = null;
            mReferenceNumber = null;
        }
        else{
            // The casts match the types newInstanceIntent stored under each key; a value stored
            // under a different type here would fail the cast.
            mCafAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_CAF_ACCOUNT));
            mBankAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_BANK_ACCOUNT));
            mRecurringPaymentDate = (Date)extras.getSerializable(KEY_ARG_RECURRING_PAYMENT_DATE);
            mPaymentAmount = (BigDecimal) extras.getSerializable(KEY_ARG_PAYMENT_AMOUNT);
            mReferenceNumber = extras.getString(KEY_ARG_REFERENCE_NUMBER);
        }

        bindDataToViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another one counts as a new
        // page view.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Recurring Payment Scheduled").trackPageView();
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // *****************************************************************************************
    // Button Clicks
    // *****************************************************************************************

    @OnClick(R.id.act_caf_recurring_payment_scheduled_button_return_to_account_details)
    protected void onReturnToAccountDetailsClick(View v){
        // The return button and the back key lead to the same place through the same helper.
        clearStackToAccountDetails();
    }

}
