/*
 * Shows an account's pending one-time payments and active recurring payments in one list and lets
 * the user cancel entries. onResume starts two independent requests. Each request stores its
 * result and calls bindPaymentsToViews, which builds the adapter only when both results are
 * present, whichever arrives first. A cancel tap opens a confirmation dialog that carries a cancel
 * event. The matching @Subscribe handler sends the cancel request, and its callback removes the
 * row on success and reports the outcome in a snackbar. mAdapter doubles as the loaded flag that
 * onResume checks.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.payment.Payment;
import com.jalvevan.carmaxowner.model.caf.payment.Payments;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayment;
import com.jalvevan.carmaxowner.model.caf.payment.RecurringPayments;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Lists the pending one-time payments and the active recurring payments of an account, and cancels
 * one after the user confirms.
 */
public class CafScheduledPaymentsActivity extends CafActivity implements ScheduledPaymentsRecyclerAdapter.OnItemClickListener {

    /**
     * Intent extra key shared by newInstanceIntent and onCreate.
     */
    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";

    private RecyclerView mRecyclerView;

    private CafAccount mCafAccount;
    /**
     * Each response field is written only on success, so a null here also covers an earlier
     * failure of that request.
     */
    private Payments mPendingPayments;
    private RecurringPayments mRecurringPayments;
    /**
     * Stays null until both lists are bound. The cancel handlers call into it, and onResume starts
     * the requests again while it is null.
     */
    private ScheduledPaymentsRecyclerAdapter mAdapter;

    public static Intent newInstanceIntent(Context context, CafAccount cafAccount) {
        Intent intent = new Intent(context, CafScheduledPaymentsActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        intent.putExtras(extras);
        return intent;
    }

    /**
     * The list is built once both calls have answered; the adapter removes cancelled rows from
     * these same lists.
     */
    private void bindPaymentsToViews() {
        if (mPendingPayments == null || mRecurringPayments == null) {
            return;
        }
        // A null list from either response becomes an empty list. For example, no pending payments
        // and two recurring ones give a list of just those two rows.
        mAdapter = new ScheduledPaymentsRecyclerAdapter(
                mPendingPayments.payments != null ? mPendingPayments.payments : new ArrayList<>(),
                mRecurringPayments.recurringPayments != null ? mRecurringPayments.recurringPayments : new ArrayList<>(),
                this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void makeGetPaymentsNetworkCalls() {
        // The two requests run with no ordering between them. If one fails, the other's result is
        // stored but nothing is shown, and the next resume repeats both requests.
        CafClient.getPendingPayments(mCafAccount).enqueue(new Callback<Payments>() {
            @Override
            public void onResponse(Call<Payments> call, Response<Payments> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mPendingPayments = response.body();
                    bindPaymentsToViews();
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Payments> call, Throwable t) {
                Timber.w(t, "getPendingPayments Failure");
                showErrorDialog(CafScheduledPaymentsActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
            }
        });
        CafClient.getActiveRecurringPayments(mCafAccount).enqueue(new Callback<RecurringPayments>() {
            @Override
            public void onResponse(Call<RecurringPayments> call, Response<RecurringPayments> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mRecurringPayments = response.body();
                    bindPaymentsToViews();
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<RecurringPayments> call, Throwable t) {
                Timber.w(t, "getActiveRecurringPayments Failure");
                showErrorDialog(CafScheduledPaymentsActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
            }
        });
    }

    /**
     * Success removes the row and confirms in a snackbar; a failure not handled by
     * handleCafErrorResponse shows the failure snackbar.
     */
    private <T> Callback<T> createCancelCallback(Runnable removeRow) {
        // The type parameter lets the same handling serve cancelPayment for either payment kind.
        // Only the status is checked; the body is never read.
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    // The row is removed before the snackbar, so the list already reflects the
                    // cancel when the message appears.
                    removeRow.run();
                    new AnalyticsUtils.TrackEventBuilder("cancel_payment").trackEvent();
                    AlertUtils.showSnackbarMessage(mRecyclerView, getString(R.string.caf_scheduled_payments_payment_cancel_success));
                } else if (!handleCafErrorResponse(response)) {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.w(t, "cancelPayment Failure");
                AlertUtils.showSnackbarMessage(mRecyclerView, getString(R.string.caf_scheduled_payments_payment_cancel_fail));
            }
        };
    }

    private void showCancelDialog(Object cancelEvent) {
        // cancelEvent goes into the dialog together with the positive label, so the chosen payment
        // travels with the dialog until the user answers.
        SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(
                getString(R.string.caf_scheduled_payments_cancel_payment_dialog_title), null,
                getString(R.string.caf_scheduled_payments_cancel_payment_dialog_button_positive), cancelEvent,
                null, null,
                getString(R.string.caf_scheduled_payments_cancel_payment_dialog_button_negative), null);
        DialogUtils.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    @Override
    public void onSchedulePaymentCancelClicked(Payment payment) {
        showCancelDialog(new CancelScheduledPaymentEvent(payment));
    }

    @Override
    public void onRecurringPaymentCancelClicked(RecurringPayment recurringPayment) {
        showCancelDialog(new CancelRecurringPaymentEvent(recurringPayment));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posts it, so the
     * network call is queued from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelScheduledPayment(CancelScheduledPaymentEvent event) {
        // mAdapter is set whenever a cancel button can be tapped, because those buttons exist only
        // in its rows.
        CafClient.cancelPayment(mCafAccount, event.payment).enqueue(createCancelCallback(() -> mAdapter.removePayment(event.payment)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelRecurringPayment(CancelRecurringPaymentEvent event) {
        CafClient.cancelPayment(mCafAccount, event.recurringPayment).enqueue(createCancelCallback(() -> mAdapter.removeRecurringPayment(event.recurringPayment)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caf_scheduled_payments, R.string.caf_scheduled_payments_toolbar_title);

        // Null when the extra is absent; onResume then skips loading.
        mCafAccount = Parcels.unwrap(getIntent().getParcelableExtra(KEY_ARG_CAF_ACCOUNT));

        mRecyclerView = findViewById(R.id.act_caf_scheduled_payments_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, including returns from other screens, while the data below
        // loads only once.
        new AnalyticsUtils.TrackPageViewBuilder("CAF:Scheduled Payments").trackPageView();

        // Loaded once per screen while the session is active.
        if (CafUtils.isCafSessionActive() && mCafAccount != null && mAdapter == null) {
            makeGetPaymentsNetworkCalls();
        }
    }
}
