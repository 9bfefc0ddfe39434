/*
 * Base screen for paying a CafAccount. It reads the account from the launching intent. On each
 * resume, while a CAF session is active, it starts fetches for the account's payment methods,
 * pending payments and active recurring payments, but only for lists that are still null. Payment
 * methods fill a spinner that the subclass supplies. The two payment lists together decide whether
 * an "already scheduled" dialog appears, and that dialog waits until both lists have arrived.
 * Adding a payment method goes out as a result request and comes back as a refetch that preselects
 * the new method.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Spinner;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafAddPaymentMethodActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CafScheduledPaymentsActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.spinner.SimpleSpinnerAdapter;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.BankAccount;
import com.jalvevan.carmaxowner.model.caf.account.BankAccounts;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.caf.payment.Payments;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayments;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class CafPaymentActivity extends CafActivity {

    /*
    Static Constants, Variables, and Methods
     */

    protected static final BigDecimal MIN_PAYMENT_AMOUNT = new BigDecimal(0.01).setScale(2, BigDecimal.ROUND_FLOOR);

    /**
     * Upper bound read from remote config on the first onCreate in the process and floored to two
     * decimals, so a configured 2500.999 becomes 2500.99. Once it is set, later onCreate calls do
     * not read it again.
     */
    protected static BigDecimal sMaxPaymentAmount;

    /**
     * Adds the account to whatever extras the caller's intent already carries rather than
     * replacing them, so onCreate can unwrap it under KEY_ARG_CAF_ACCOUNT.
     */
    protected static Intent newInstanceIntent(Intent intent, CafAccount account) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(account));
        intent.putExtras(extras);
        return intent;
    }

    /*
    Private Constants
     */

    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";
    /**
     * Keys for the fetched lists saved across recreation; a restored non-null list stops onResume
     * from fetching it again.
     */
    private static final String KEY_STATE_BANK_ACCOUNTS = "KEY_STATE_BANK_ACCOUNTS";
    private static final String KEY_STATE_PENDING_PAYMENTS = "KEY_STATE_PENDING_PAYMENTS";
    private static final String KEY_STATE_RECURRING_PAYMENTS = "KEY_STATE_RECURRING_PAYMENTS";
    /**
     * Extra in the add-payment-method result that holds the key of the account just added.
     */
    private static final String KEY_RESULT_NEW_ACCOUNT_KEY = "KEY_RESULT_NEW_ACCOUNT_KEY";

    /**
     * Request code matched in onActivityResult when the add-payment-method screen returns.
     */
    private static final int REQUEST_CODE_ADD_PAYMENT_METHOD = 1;

    /*
    Instance Variables
     */

    protected CafAccount mCafAccount;
    /**
     * Latest payment methods from the server, or null until the first fetch succeeds; onResume
     * refetches while it is null.
     */
    protected BankAccounts mBankAccounts;

    /**
     * showAlertForPendingPayments acts only once both of these lists are non-null. A failed fetch
     * stores an empty list instead of null, so the check can still complete.
     */
    private Payments mPendingPayments;
    private RecurringPayments mRecurringPayments;

    /**
     * True between onResume and onPause; network callbacks check it before showing the dialog.
     */
    private boolean mIsResumed;

    /*
    Public Methods
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the add-payment-method result is handled here; CafActivity handles the sign-in prompt.
        switch (requestCode) {
            // On success the whole payment-method list is fetched again, and the returned key is
            // passed along so the spinner selects the method just added.
            case REQUEST_CODE_ADD_PAYMENT_METHOD: {
                if (resultCode == Activity.RESULT_OK) {
                    String newAccountKey = data.getStringExtra(
                            KEY_RESULT_NEW_ACCOUNT_KEY);
                    makeGetBankAccountsNetworkCall(mCafAccount, newAccountKey);
                }
                break;
            }
            default: {
                // Do nothing
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras the account stays null, and onResume then starts no fetches.
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            mCafAccount = null;
        } else {
            mCafAccount = Parcels.unwrap(
                    extras.getParcelable(KEY_ARG_CAF_ACCOUNT));
        }

        // A fresh start clears all three lists so onResume fetches them; after recreation the
        // saved copies are reused and those requests are not repeated.
        if (savedInstanceState == null) {
            mBankAccounts = null;
            mPendingPayments = null;
            mRecurringPayments = null;
        } else {
            mBankAccounts = Parcels.unwrap(
                    savedInstanceState.getParcelable(KEY_STATE_BANK_ACCOUNTS));
            mPendingPayments = Parcels.unwrap(
                    savedInstanceState.getParcelable(KEY_STATE_PENDING_PAYMENTS));
            mRecurringPayments = Parcels.unwrap(
                    savedInstanceState.getParcelable(KEY_STATE_RECURRING_PAYMENTS));
        }

        // Fetched only while the static field is still null.
        if (sMaxPaymentAmount == null) {
            sMaxPaymentAmount = RemoteConfigManager.getCafMaxPaymentAmount().setScale(2,
                    BigDecimal.ROUND_FLOOR);
        }

        // Starts false; only onResume sets it true.
        mIsResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;

        // Each list is requested only while it is still null, so a resume after the data has
        // arrived or been restored sends no requests. Without an active session nothing is
        // fetched.
        if (CafUtils.isCafSessionActive()) {
            if (mBankAccounts == null && mCafAccount != null) {
                makeGetBankAccountsNetworkCall(mCafAccount, null);
            }
            if (mPendingPayments == null && mCafAccount != null) {
                makeGetPendingPaymentsNetworkCall(mCafAccount);
            }
            if (mRecurringPayments == null && mCafAccount != null) {
                makeGetRecurringPaymentsNetworkCall(mCafAccount);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null lists are wrapped as well, so a list that was not loaded yet is still null after
        // restore and gets fetched on the next resume.
        outState.putParcelable(KEY_STATE_BANK_ACCOUNTS, Parcels.wrap(mBankAccounts));
        outState.putParcelable(KEY_STATE_PENDING_PAYMENTS, Parcels.wrap(mPendingPayments));
        outState.putParcelable(KEY_STATE_RECURRING_PAYMENTS, Parcels.wrap(mRecurringPayments));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs on the main thread for ViewScheduledPaymentsEvent, the event paired with the
     * already-scheduled dialog's view button. It opens the scheduled-payments screen for that
     * account; an event without an account is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewScheduledPayments(ViewScheduledPaymentsEvent event) {
        CafAccount cafAccount = event.cafAccount;
        if (cafAccount != null) {
            Intent intent = CafScheduledPaymentsActivity.newInstanceIntent(this, cafAccount);
            startActivity(intent);
        }
    }

    /*
    Protected Methods
     */

    protected void bindBankAccountsToSpinner(BankAccounts bankAccounts,
                                             String defaultAccountKeyToSelect) {

        // Item 0 is the null prompt from getBankAccountSpinnerList and shows the "select" text;
        // every other item shows its account name.
        SimpleSpinnerAdapter<BankAccount> adapter = new SimpleSpinnerAdapter<BankAccount>(
                this, getBankAccountSpinnerList(bankAccounts)) {
            @Override
            public String getItemText(BankAccount bankAccount) {
                if (bankAccount != null) {
                    return bankAccount.getName();
                } else {
                    return getContext().getString(R.string.caf_make_payment_select_payment_method_default);
                }
            }
        };

        // If the subclass returns null, the adapter is built but never attached and no selection
        // is made.
        Spinner paymentMethodSpinner = getPaymentMethodSpinner();
        if (paymentMethodSpinner != null) {
            paymentMethodSpinner.setAdapter(adapter);
            // Checks every item for a matching account key; the null prompt at position 0 never
            // matches. The loop does not stop at a match, so the last matching position wins. With
            // an empty key or no match, the spinner keeps position 0, the prompt.
            if (!TextUtils.isEmpty(defaultAccountKeyToSelect)) {
                for (int i = 0; i < paymentMethodSpinner.getCount(); i++) {
                    BankAccount item = (BankAccount) paymentMethodSpinner.getItemAtPosition(i);
                    if (item != null) {
                        String itemAccountKey = item.accountKey;
                        if (itemAccountKey != null &&
                                itemAccountKey.equals(defaultAccountKeyToSelect)) {
                            paymentMethodSpinner.setSelection(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses supply the spinner that payment methods are bound into.
     */
    protected abstract Spinner getPaymentMethodSpinner();

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_ADD_PAYMENT_METHOD.
     */
    protected void openAddPaymentMethodActivityForResult() {
        Intent intent = CafAddPaymentMethodActivity.newInstanceIntent(this, mCafAccount);
        startActivityForResult(intent, REQUEST_CODE_ADD_PAYMENT_METHOD);
    }

    /*
    Private Methods
     */

    private void makeGetBankAccountsNetworkCall(CafAccount cafAccount,
                                                String newAccountKey) {
        // Runs asynchronously; success replaces mBankAccounts and rebinds the spinner. An
        // unsuccessful response goes first to handleCafErrorResponse; only when that returns false
        // does the failure path run, which here just logs with a null throwable.
        Call<BankAccounts> call = CafClient.getBankAccounts(cafAccount);
        call.enqueue(new Callback<BankAccounts>() {
            @Override
            public void onResponse(Call<BankAccounts> call, Response<BankAccounts> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mBankAccounts = response.body();
                    bindBankAccountsToSpinner(mBankAccounts, newAccountKey);
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<BankAccounts> call, Throwable t) {
                Timber.e(t, "Failed to get payment methods");
            }
        });
    }

    /**
     * Both success and failure end in showAlertForPendingPayments; whichever of this call and the
     * recurring call finishes last produces the dialog.
     */
    private void makeGetPendingPaymentsNetworkCall(CafAccount cafAccount) {
        Call<Payments> call = CafClient.getPendingPayments(cafAccount);
        call.enqueue(new Callback<Payments>() {
            @Override
            public void onResponse(Call<Payments> call, Response<Payments> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mPendingPayments = response.body();
                    showAlertForPendingPayments();
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Payments> call, Throwable t) {
                // Treat as having no pending payments
                mPendingPayments = new Payments();
                showAlertForPendingPayments();
            }
        });
    }

    /**
     * Mirrors the pending call, so the order in which the two responses arrive does not matter.
     */
    private void makeGetRecurringPaymentsNetworkCall(CafAccount cafAccount) {
        Call<RecurringPayments> call = CafClient.getActiveRecurringPayments(cafAccount);
        call.enqueue(new Callback<RecurringPayments>() {
            @Override
            public void onResponse(Call<RecurringPayments> call, Response<RecurringPayments> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mRecurringPayments = response.body();
                    showAlertForPendingPayments();
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<RecurringPayments> call, Throwable t) {
                // Treat as having no recurring payments
                mRecurringPayments = new RecurringPayments();
                showAlertForPendingPayments();
            }
        });
    }

    /**
     * Counts pending and recurring payments and picks a message. A total above one gives the
     * multiple message. Exactly one pending payment with a positive amount and a date gives the
     * formatted message with amount and date, otherwise the generic pending message. Exactly one
     * recurring payment gives the recurring message. A total of zero does nothing.
     */
    private void showAlertForPendingPayments() {
        // Returns until both lists are known, so the first of the two callbacks to finish always
        // exits here.
        if (mCafAccount == null || mPendingPayments == null || mRecurringPayments == null) {
            return;
        }

        Context context = CarMaxOwnerApplication.getContext();

        List<Payment> payments = mPendingPayments.payments;
        List<RecurringPayment> recurringPayments = mRecurringPayments.recurringPayments;

        // A null list inside a response counts as zero payments.
        int numberOfPayments = payments != null ? payments.size() : 0;
        int numberOfRecurringPayments = recurringPayments != null ? recurringPayments.size() : 0;
        int totalPayments = numberOfPayments + numberOfRecurringPayments;

        boolean shouldShowAlert = (totalPayments > 0);

        if (shouldShowAlert) {
            String message = null;
            if (totalPayments > 1) {
                message = context.getString(R.string.caf_payment_already_scheduled_dialog_multiple);
            } else if (totalPayments == 1) {
                if (numberOfPayments == 1) {
                    Payment payment = payments.get(0);
                    BigDecimal amount = payment.amount;
                    String formattedAmount = null;
                    if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
                        formattedAmount = StringFormatUtils.formatCurrency(amount);
                    }
                    Date date = payment.getScheduledPaymentDate();
                    String formattedDate = null;
                    if (date != null) {
                        formattedDate = StringFormatUtils.formatDate(date);
                    }
                    if (formattedAmount != null && formattedDate != null) {
                        message = context.getString(R.string.caf_payment_already_scheduled_dialog_payment_scheduled_format,
                                formattedAmount, formattedDate);
                    } else {
                        message = context.getString(R.string.caf_payment_already_scheduled_dialog_pending_payment);
                    }
                } else if (numberOfRecurringPayments == 1) {
                    message = context.getString(R.string.caf_payment_already_scheduled_dialog_recurring_payment);
                }
            }

            // The continue button carries no event. The view button is paired with a
            // ViewScheduledPaymentsEvent for this account, which onViewScheduledPayments handles.
            SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(
                    context.getString(R.string.caf_payment_already_scheduled_dialog_title),
                    message,
                    context.getString(R.string.caf_payment_already_scheduled_dialog_button_continue),
                    null,
                    null,
                    null,
                    context.getString(R.string.caf_payment_already_scheduled_dialog_button_view),
                    new ViewScheduledPaymentsEvent(mCafAccount));

            // Skipped if the response arrives while paused, finishing or changing configuration.
            // The lists are already set, so a later onResume neither refetches nor shows the
            // dialog.
            if (mIsResumed && !isFinishing() && !isChangingConfigurations()) {
                DialogUtils.showDialogFragment(getSupportFragmentManager(), dialog);
            }

            // Tracked whenever payments exist, even when the dialog was not shown.
            new AnalyticsUtils.TrackEventBuilder("existing_payment_alert").trackEvent();
        }
    }

    /**
     * Builds the spinner items: a leading null as the prompt, followed by every fetched account; a
     * null BankAccounts gives just the prompt.
     */
    private List<BankAccount> getBankAccountSpinnerList(BankAccounts bankAccounts) {
        List<BankAccount> returnValue = new ArrayList<>();
        // Leading null entry is the "choose" prompt
        returnValue.add(null);

        if (bankAccounts != null) {
            returnValue.addAll(bankAccounts.bankAccounts);
        }

        return returnValue;
    }
}
