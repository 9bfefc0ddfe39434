package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.alert.AlertBanner;
import com.jalvevan.carmaxowner.alert.AlertBannerView;
import com.jalvevan.carmaxowner.config.RemoteConfig;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.caf.CallCafEvent;
import com.jalvevan.carmaxowner.controller.caf.account.Statements.CafStatementsActivity;
import com.jalvevan.carmaxowner.controller.caf.contact.CafContactActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.CafMakePaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.method.CafPaymentMethodsActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.recurring.CafMakeRecurringPaymentActivity;
import com.jalvevan.carmaxowner.controller.caf.payment.scheduled.CafScheduledPaymentsActivity;
import com.jalvevan.carmaxowner.controller.dialog.DialogUtils;
import com.jalvevan.carmaxowner.controller.dialog.SimpleDialogFragment;
import com.jalvevan.carmaxowner.controller.fragment.FragmentUtils;
import com.jalvevan.carmaxowner.controller.phone.PhoneUtils;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;

import java.math.BigDecimal;
import java.util.Date;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Shows one account. The account is fetched in onResume only while it has not been loaded, and it
 * survives recreation through the saved state.
 */
public class CafAccountDetailActivity extends CafActivity {

    @BindView(R.id.act_caf_account_detail_viewgroup_content)
    ViewGroup mContentViewGroup;
    @BindView(R.id.act_caf_account_detail_viewgroup_fragment_container)
    ViewGroup mFragmentContainerViewGroup;
    @BindView(R.id.act_caf_account_detail_viewgroup_balance)
    ViewGroup mBalanceViewGroup;
    @BindView(R.id.act_caf_account_detail_text_balance_date)
    TextView mBalanceDateText;
    @BindView(R.id.act_caf_account_detail_text_balance_value)
    TextView mBalanceValueText;
    @BindView(R.id.act_caf_account_detail_button_make_payment)
    Button mMakePaymentButton;
    @BindView(R.id.act_caf_account_detail_viewgroup_recurring_payments)
    ViewGroup mRecurringPaymentsView;
    @BindView(R.id.act_caf_account_detail_viewgroup_scheduled_payments)
    ViewGroup mScheduledPaymentsView;
    @BindView(R.id.act_caf_account_detail_viewgroup_contacts_us)
    ViewGroup mContactsUsViewGroup;
    @BindView(R.id.act_caf_account_detail_viewgroup_payment_methods)
    ViewGroup mPaymentMethodsViewGroup;
    @BindView(R.id.act_caf_account_detail_viewgroup_statements)
    ViewGroup mStatementsView;

    /**
     * The {@link #mCafAccount} is null by default and will be recreated from an
     * instance state caf account.
     */
    private CafAccount mCafAccount;
    /**
     * The {@link #mCafAccountNumber} is read from the intent extras in onCreate and
     * used to request the account.
     */
    private String mCafAccountNumber;
    /**
     * The {@link #mDaysPastDueForAlert} value is the number of days past due above which
     * "Make Payment", "Scheduled Payments" and "Recurring Payments" are disabled and greyed out.
     * It pulls from {@link RemoteConfigManager}.
     */
    private int mDaysPastDueForAlert;
    /**
     * The {@link #mIsRequestingCafAccount} is used to track when a {@link #makeGetCafAccountNetworkCall(String)}
     * is currently in progress.
     */
    private boolean mIsRequestingCafAccount;
    /**
     * The {@link #mGetCafAccountCall} is the last account request, cancelled in onDestroy.
     */
    private Call<CafAccount> mGetCafAccountCall;

    /**
     * Binds the account to the views, or hides the content when there is no account.
     *
     * @param cafAccount the optional account object or null to bind
     */
    private void bindAccountToViews(CafAccount cafAccount) {
        // The caf account can be null to clear the view.
        if (cafAccount == null) {
            // Only the content group is hidden. The balance and disabled states from an earlier
            // bind remain as they were.
            mContentViewGroup.setVisibility(View.GONE);
            return;
        }

        // Set the balance fields and visibility
        BigDecimal balance = cafAccount.balance;
        // The balance row is shown only for a positive balance. Null, zero or a negative value
        // hides it.
        if (balance != null && balance.compareTo(BigDecimal.ZERO) > 0) {
            // The date shown is the current device date, not a date taken from the account.
            String dateDue = getString(R.string.caf_account_detail_balance_formatted, StringFormatUtils.formatDate(new Date()));
            String remainingBalance = StringFormatUtils.formatCurrency(balance);
            mBalanceDateText.setText(dateDue);
            mBalanceValueText.setText(remainingBalance);
            mBalanceViewGroup.setVisibility(View.VISIBLE);
        } else {
            mBalanceViewGroup.setVisibility(View.GONE);
        }
        // The content is shown even when the balance row stays hidden.
        mContentViewGroup.setVisibility(View.VISIBLE);

        int daysPastDue = cafAccount.daysPastDue;

        /**
         * If the number of days past due exceeds a threshold, disable these views:
         * makePayment, recurringPayments, and scheduledPayments
         */
        if (daysPastDue > mDaysPastDueForAlert) {
            mMakePaymentButton.setEnabled(false);
            mMakePaymentButton.setAlpha(0.33f);
            mRecurringPaymentsView.setEnabled(false);
            mRecurringPaymentsView.setAlpha(0.33f);
            mScheduledPaymentsView.setEnabled(false);
            mScheduledPaymentsView.setAlpha(0.33f);
        }
    }

    /**
     * Make a network call to GetCafAccount API with the giving the
     * cafAccountNumber. We track the request to ensure only one
     * concurrent request will be created at a time.
     *
     * @param cafAccountNumber the account number to request
     */
    private void makeGetCafAccountNetworkCall(final String cafAccountNumber) {
        // A call made while one is in flight is dropped rather than queued, and the flag is
        // cleared on both the failure and the response path.
        if (!mIsRequestingCafAccount) {
            Timber.d("Making network call");
            mIsRequestingCafAccount = true;
            mGetCafAccountCall = CafClient.getCafAccount(cafAccountNumber);
            mGetCafAccountCall.enqueue(new Callback<CafAccount>() {
                @Override
                public void onFailure(Call<CafAccount> call, Throwable t) {
                    // A call cancelled in onDestroy has no screen left to answer.
                    if (call.isCanceled()) {
                        return;
                    }
                    mIsRequestingCafAccount = false;
                    Timber.w(t, "GetCafAccount(%s) Failure", cafAccountNumber);
                    showErrorDialog(CafAccountDetailActivity.this,
                        getString(R.string.alert_error_title),
                        getString(R.string.something_went_wrong_error));
                }

                @Override
                public void onResponse(Call<CafAccount> call, Response<CafAccount> response) {
                    if (response.isSuccessful()) {
                        // A successful response with an empty body sets the account to null, which
                        // hides the content below.
                        mCafAccount = response.body();
                        // The fragment is found by the tag used when it was added in onCreate. If
                        // it is not attached, only the activity state is updated.
                        CafAccountDetailFragment cafAccountDetailFragment = (CafAccountDetailFragment) getSupportFragmentManager().findFragmentByTag(FragmentUtils.getFragmentTag(CafAccountDetailFragment.class));
                        if (cafAccountDetailFragment != null) {
                            cafAccountDetailFragment.setCafAccount(mCafAccount);
                        }
                    } else {
                        // When the error is not handled by handleCafErrorResponse, the failure
                        // path is reused with a null throwable. That path clears the flag and
                        // shows the error dialog, and execution then continues below with the
                        // previous account.
                        if (!handleCafErrorResponse(response)) {
                            onFailure(call, null);
                        }
                    }

                   // This runs on error paths too, using whatever account is held. A null account
                   // makes it return early.
                   showSkipTraceAlertIfNeeded(mCafAccount);

                    bindAccountToViews(mCafAccount);
                    AnalyticsUtils.TrackPageViewBuilder builder = new AnalyticsUtils.TrackPageViewBuilder("CAF:Account Detail");

                    // The days-past-due segment takes priority over skip-trace. The value
                    // formatted into it is the threshold, not the account's own days past due.
                    if (mCafAccount != null && mCafAccount.daysPastDue > mDaysPastDueForAlert) {
                        builder.addContextDataWithFormat("e_caf_segment", "%d Days Past Due", mDaysPastDueForAlert);
                    } else if (mCafAccount != null && mCafAccount.accountStatus.equals("SkipTrace")) {
                        builder.addContextData("e_caf_segment", "profile needs update");
                    }
                    builder.trackPageView();

                    // The flag is cleared only after binding and tracking, so a call from onResume
                    // during this callback is still skipped.
                    mIsRequestingCafAccount = false;
                }
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ANDROID ACTIVITY METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates the intent that starts this {@link CafAccountDetailActivity}.
     *
     * @param context    the activity context
     * @param cafAccountNumber the caf account number to display
     * @return the new created intent to be used in start activity
     */
    public static Intent newInstanceIntent(Context context, String cafAccountNumber) {
        Intent intent = new Intent(context, CafAccountDetailActivity.class);
        // A new Intent has no extras, so in practice a fresh Bundle is always created here.
        final Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        extras.putString("KEY_ARG_CAF_ACCOUNT_NUMBER", cafAccountNumber);
        intent.putExtras(extras);

        return intent;
    }

    /**
     * The alert is shown at most once, across launches, once the seen flag is stored. The flag is
     * set before the dialog is shown, so a failure to show the dialog still counts as seen.
     */
    private void showSkipTraceAlertIfNeeded(CafAccount account) {
        if (account == null) return;
        if (!account.accountStatus.equals("SkipTrace")) return;
        if (CafUtils.hasSeenSkipAlert()) return;

        final String phoneNumber = RemoteConfigManager.getCafContactPhoneNumber();

        SimpleDialogFragment dialogFragment;
        // On a device that can place calls, the dialog gets a call action carrying the number.
        // Otherwise the number is written into the message text instead.
        if (PhoneUtils.canPlaceCalls()) {
            dialogFragment = SimpleDialogFragment.newInstance(
                    getString(R.string.alert),
                    getString(R.string.caf_skiptrace_text),
                    getString(R.string.Call), new CallCafEvent(phoneNumber),
                    null, null,
                    getString(R.string.Not_Now), null);
        } else {
            dialogFragment = SimpleDialogFragment.newInstance(
                    getString(R.string.alert),
                    String.format(getString(R.string.caf_skiptrace_text_with_phone_number), phoneNumber),
                    null, null,
                    null, null,
                    getString(R.string.Not_Now), null);
        }

        CafUtils.setHasSeenSkipAlert(true);
        DialogUtils.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

    /**
     * Reads the account number from the intent extras, attaches the
     * {@link CafAccountDetailFragment} or restores the account from the saved state,
     * and sets up the alert banner.
     *
     * @param savedInstanceState the state bundle from android
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Basic setup methods
        setContentView(R.layout.activity_caf_account_detail, R.string.caf_account_detail_toolbar_title);
        ButterKnife.bind(this);

        // Set up the account number and attach the fragment fresh or from a state
        Bundle extras = getIntent().getExtras();
        // With no extras the account number stays null, and the network call is still made with
        // null.
        if (extras == null) {
            mCafAccountNumber = null;
        } else {
            mCafAccountNumber = extras.getString("KEY_ARG_CAF_ACCOUNT_NUMBER");
        }

        // On first creation, attach a new detail fragment to the container.
        if (savedInstanceState == null) { // the first time
            // The fragment is only added on first creation. After recreation the fragment manager
            // restores it under the same tag, so adding it again would create a duplicate.
            mCafAccount = null;
            CafAccountDetailFragment cafAccountDetailFragment = CafAccountDetailFragment.newInstance(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(mFragmentContainerViewGroup.getId(), cafAccountDetailFragment, FragmentUtils.getFragmentTag(cafAccountDetailFragment));
            transaction.commit();

        } else { // retrieve data
            // This restores whatever was saved, including null, in which case onResume fetches the
            // account again.
            mCafAccount = Parcels.unwrap(savedInstanceState.getParcelable("KEY_STATE_CAF_ACCOUNT"));
        }

        // Set up activity properties
        mDaysPastDueForAlert = RemoteConfigManager.getCafDaysPastDueForAlert();

        // Bind objects to views
        bindAccountToViews(mCafAccount);
        mRecurringPaymentsView.setVisibility(RemoteConfigManager.isCafRecurringPaymentsEnabled() ? View.VISIBLE : View.GONE);

        // Builds the alert banner that may be displayed.
        final AlertBanner alertBanner = new AlertBanner(this, RemoteConfig.INSTANCE.getCafAccountAlertBannerConfig());
        final AlertBanner.Info alertBannerInfo = alertBanner.getAlertBannerInfo();
        if(alertBannerInfo != null) {
            final AlertBannerView alertView = findViewById(R.id.alertBanner);
            alertView.setVisibility(View.VISIBLE);
            alertView.getMessageText().setText(alertBannerInfo.getMessage());

            if(alertBannerInfo.getActionUri() != null) {
                // The banner click opens the action URI with ACTION_VIEW. With no URI, any
                // listener set earlier is cleared.
                alertView.setOnClickListener(v -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, alertBannerInfo.getActionUri()));
                });
            } else {
                alertView.setOnClickListener(null);
            }

            // dismiss is called on the banner before the view is hidden. How long the dismissal
            // lasts depends on AlertBanner.
            alertView.getCloseButton().setOnClickListener(v -> {
                alertBanner.dismiss();
                alertView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGetCafAccountCall != null) {
            mGetCafAccountCall.cancel();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // VIEW CLICK EVENTS
    ///////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.act_caf_account_detail_button_make_payment)
    protected void onMakePaymentClick(View view) {
        if (mCafAccount != null) {
            startActivity(CafMakePaymentActivity.newInstanceIntent(this, mCafAccount));
        }
    }

    @OnClick(R.id.act_caf_account_detail_viewgroup_recurring_payments)
    protected void onRecurringPaymentsClick(View view) {
        if (mCafAccount != null) {
            startActivity(CafMakeRecurringPaymentActivity.newInstanceIntent(this, mCafAccount));
        }
    }

    @OnClick(R.id.act_caf_account_detail_viewgroup_payment_methods)
    protected void onPaymentMethodsClick(View view) {
        if (mCafAccount != null) {
            startActivity(CafPaymentMethodsActivity.newInstanceIntent(this, mCafAccount));
        }
    }

    @OnClick(R.id.act_caf_account_detail_viewgroup_statements)
    protected void onStatementsClick(View view) {
        if (mCafAccount != null) {
            startActivity(CafStatementsActivity.newInstanceIntent(this, mCafAccount));
        }
    }

    @OnClick(R.id.act_caf_account_detail_viewgroup_scheduled_payments)
    protected void onScheduledPaymentsClick(View view) {
        if (mCafAccount != null) {
            startActivity(CafScheduledPaymentsActivity.newInstanceIntent(this, mCafAccount));
        }
    }

    @OnClick(R.id.act_caf_account_detail_viewgroup_contacts_us)
    protected void onContactUsClick(View view) {
        // This is the only action that does not need a loaded account.
        startActivity(CafContactActivity.newInstanceIntent(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // ANDROID ACTIVITY OVERRIDE METHODS
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null account is also wrapped, and unwrapping it in onCreate gives null back.
        outState.putParcelable("KEY_STATE_CAF_ACCOUNT", Parcels.wrap(mCafAccount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Request the account if the session is active and no account has been loaded yet.
        if (CafUtils.isCafSessionActive() && mCafAccount == null) {
            makeGetCafAccountNetworkCall(mCafAccountNumber);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
