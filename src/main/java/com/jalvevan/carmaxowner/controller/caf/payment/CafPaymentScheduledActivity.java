/*
 * Confirmation screen shown after a payment is scheduled. The launching intent carries the
 * account, payment method, date, amount and confirmation id. onCreate reads them once and writes
 * them into the bound text views. Nothing is put in saved state because the values come back from
 * the intent on recreation. Both the back key and the return button lead to the account detail
 * screen with CLEAR_TOP instead of going back to the previous screen.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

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

public class CafPaymentScheduledActivity extends CafActivity {

    /*
    Static Variables
     */

    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";
    private static final String KEY_ARG_BANK_ACCOUNT = "KEY_ARG_BANK_ACCOUNT";
    private static final String KEY_ARG_PAYMENT_DATE = "KEY_ARG_PAYMENT_DATE";
    private static final String KEY_ARG_PAYMENT_AMOUNT = "KEY_ARG_PAYMENT_AMOUNT";
    private static final String KEY_ARG_CONFIRMATION_ID = "KEY_ARG_CONFIRMATION_ID";

    /**
     * A new Intent has no extras, so a fresh Bundle is created here. The date and amount travel as
     * Serializable, and the two models are wrapped with Parceler.
     */
    public static Intent newInstanceIntent(Context context, CafAccount cafAccount,
                                           BankAccount bankAccount, Date paymentDate,
                                           BigDecimal paymentAmount, String confirmationId) {
        Intent intent = new Intent(context, CafPaymentScheduledActivity.class);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        extras.putParcelable(KEY_ARG_BANK_ACCOUNT, Parcels.wrap(bankAccount));
        extras.putSerializable(KEY_ARG_PAYMENT_DATE, paymentDate);
        extras.putSerializable(KEY_ARG_PAYMENT_AMOUNT, paymentAmount);
        extras.putString(KEY_ARG_CONFIRMATION_ID, confirmationId);
        intent.putExtras(extras);
        return intent;
    }


    /*
    Instance Variables
     */

    // Bound views
    @BindView(R.id.act_caf_payment_scheduled_text_confirmation_number_value)
    TextView mConfirmationNumberValueText;
    @BindView(R.id.act_caf_payment_scheduled_text_payment_amount_value)
    TextView mPaymentAmountValueText;
    @BindView(R.id.act_caf_payment_scheduled_text_payment_date_value)
    TextView mPaymentDateValueText;
    @BindView(R.id.act_caf_payment_scheduled_text_payment_method_value)
    TextView mPaymentMethodValueText;
    @BindView(R.id.act_caf_payment_scheduled_button_return_to_account_details)
    TextView mReturnToDetailsButton;

    // State
    private CafAccount mCafAccount;
    private BankAccount mBankAccount;
    private Date mPaymentDate;
    private BigDecimal mPaymentAmount;
    private String mConfirmationId;


    /*
    Public Methods
     */

    @Override
    public void onBackPressed() {
        // super is not called, so back never simply finishes this screen; with no account it does
        // nothing.
        clearStackToAccountDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_caf_payment_scheduled, R.string.caf_payment_scheduled_toolbar_title);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            mCafAccount = null;
            mBankAccount = null;
            mPaymentDate = null;
            mPaymentAmount = null;
            mConfirmationId = null;
        } else {
            mCafAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_CAF_ACCOUNT));
            mBankAccount = Parcels.unwrap(extras.getParcelable(KEY_ARG_BANK_ACCOUNT));
            mPaymentDate = (Date) extras.getSerializable(KEY_ARG_PAYMENT_DATE);
            mPaymentAmount = (BigDecimal) extras.getSerializable(KEY_ARG_PAYMENT_AMOUNT);
            mConfirmationId = extras.getString(KEY_ARG_CONFIRMATION_ID);
        }

        // Runs once, after the fields have been read.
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
        // Tracked on every resume, not just the first.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Payment Scheduled").
                trackPageView();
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

    /*
    Protected Methods
     */

    @OnClick(R.id.act_caf_payment_scheduled_button_return_to_account_details)
    protected void onReturnToAccountDetailsClick(View view) {
        // Reached through the binding class's debounced listener.
        clearStackToAccountDetails();
    }


    /*
    Private Methods
     */

    private void bindDataToViews() {
        // Each value is written only when present; a missing one leaves the layout's own text.
        if (mConfirmationId != null) {
            mConfirmationNumberValueText.setText(mConfirmationId);
        }

        // The amount must also be above zero, so 0.00 is not shown.
        if (mPaymentAmount != null && mPaymentAmount.compareTo(BigDecimal.ZERO) > 0) {
            mPaymentAmountValueText.setText(StringFormatUtils.formatCurrency(mPaymentAmount));
        }

        if (mPaymentDate != null) {
            String paymentDateString = StringFormatUtils.formatDate(mPaymentDate);
            mPaymentDateValueText.setText(paymentDateString);
        }

        if (mBankAccount != null) {
            mPaymentMethodValueText.setText(mBankAccount.getName());
        }
    }

    /**
     * Opens account detail by account number with CLEAR_TOP, so an existing detail screen in the
     * task comes back and the screens above it, this one included, are finished. With no account
     * there is no navigation.
     */
    private void clearStackToAccountDetails() {
        if (mCafAccount != null) {
            Intent intent = CafAccountDetailActivity.newInstanceIntent(this,
                    mCafAccount.accountNumber);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
