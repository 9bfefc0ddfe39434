/*
 * Lists the user's finance accounts from a summary fetched in onResume, then routes a tapped
 * account through any pending notices before its details. mCafAccountSummary is the shared state:
 * it is null until the request succeeds, and hasAlert, trackPageView and openSelectedCafAccount
 * all read it, so they depend on it being set. The flow is a notice launched for a result, then
 * onActivityResult, then openSelectedCafAccount again. This repeats until no unseen notice remains
 * and CafAccountDetailActivity opens with the account number.
 */
package com.jalvevan.carmaxowner.controller.caf.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.caf.CafActivity;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.caf.segmentation.Bankruptcy7AlertActivity;
import com.jalvevan.carmaxowner.controller.caf.segmentation.MiniMirandaAlertActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.caf.CafClient;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.account.CafAccountSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The finance accounts of the signed-in user. Tapping an account opens its details, after the
 * notices the summary asks for (mini-Miranda, chapter-7 bankruptcy) have been acknowledged once.
 */
public class CafAccountSummaryActivity extends CafActivity implements CafAccountRecyclerAdapter.OnItemClickListener {

    /**
     * Extra key for the sign-in flag, read once in onCreate.
     */
    private static final String KEY_ARG_IS_FROM_SIGN_IN = "KEY_ARG_IS_FROM_SIGN_IN";
    /**
     * Both notices share this request code, so one result check covers either.
     */
    private static final int REQUEST_CODE_ALERT = 1;
    private static final int REQUEST_CODE_SETUP_ACCOUNT = 100;

    private RecyclerView mRecyclerView;
    private View mNoOpenAccountView;

    private CafAccountSummary mCafAccountSummary;
    private CafAccount mSelectedCafAccount;
    /**
     * Blocks a second request while one is in flight, for example when onResume runs again before
     * the first reply arrives.
     */
    private boolean mIsRequestingSummary;

    /**
     * @param isFromSignIn true when started after the finance sign-in prompt; a new sign-in shows
     *                     the notices again
     */
    public static Intent newInstanceIntent(Context context, boolean isFromSignIn) {
        Intent intent = new Intent(context, CafAccountSummaryActivity.class);
        intent.putExtra(KEY_ARG_IS_FROM_SIGN_IN, isFromSignIn);
        return intent;
    }

    private void bindSummaryToViews(CafAccountSummary summary) {
        List<CafAccount> accounts = summary.cafAccounts;
        mRecyclerView.setAdapter(new CafAccountRecyclerAdapter(accounts, this));
        // A null or empty account list shows the no-open-account message.
        mNoOpenAccountView.setVisibility(accounts == null || accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean hasAlert(String alert) {
        // A summary without an alerts list counts as having no alerts.
        return mCafAccountSummary.alerts != null && mCafAccountSummary.alerts.contains(alert);
    }

    private void makeGetCafAccountSummaryNetworkCall() {
        if (mIsRequestingSummary) {
            return;
        }
        mIsRequestingSummary = true;
        CafClient.getCafAccountSummary(true).enqueue(new Callback<CafAccountSummary>() {
            @Override
            public void onResponse(Call<CafAccountSummary> call, Response<CafAccountSummary> response) {
                // Cleared in both callbacks so that a later resume can request again.
                mIsRequestingSummary = false;
                if (response.isSuccessful() && response.body() != null) {
                    mCafAccountSummary = response.body();
                    bindSummaryToViews(mCafAccountSummary);
                    trackPageView();
                } else if (!handleCafErrorResponse(response)) {
                    // An error response that handleCafErrorResponse does not handle goes to
                    // onFailure with a null throwable, so it is logged and shows the same error
                    // dialog as a network failure.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<CafAccountSummary> call, Throwable t) {
                mIsRequestingSummary = false;
                Timber.w(t, "GetCafAccountSummary Failure");
                showErrorDialog(CafAccountSummaryActivity.this, getString(R.string.alert_error_title), getString(R.string.something_went_wrong_error));
            }
        });
    }

    /**
     * Opens the selected account, or first the notice it still needs; each acknowledged notice
     * comes back here through onActivityResult.
     */
    private void openSelectedCafAccount() {
        // For example, with both alerts present and neither seen, a tap opens the mini-Miranda
        // notice. The bankruptcy notice comes only once hasSeenMiniMirandaAlert returns true, and
        // the details only after both checks pass.
        if (hasAlert(CafAccountSummary.VAL_ALERT_MINI_MIRANDA) && !CafUtils.hasSeenMiniMirandaAlert()) {
            startActivityForResult(new Intent(this, MiniMirandaAlertActivity.class), REQUEST_CODE_ALERT);
        } else if (hasAlert(CafAccountSummary.VAL_ALERT_BANKRUPTCY) && !CafUtils.hasSeenBankruptcyAlert()) {
            startActivityForResult(new Intent(this, Bankruptcy7AlertActivity.class), REQUEST_CODE_ALERT);
        } else {
            startActivity(CafAccountDetailActivity.newInstanceIntent(this, mSelectedCafAccount.accountNumber));
        }
    }

    private void trackPageView() {
        // At most one segment is added, in priority order: mini-Miranda, then bankruptcy, then
        // contact-needed if any account asks for it.
        AnalyticsUtils.TrackPageViewBuilder builder = new AnalyticsUtils.TrackPageViewBuilder(AnalyticsUtils.PAGE_CAF_ACCOUNT_SUMMARY);
        if (hasAlert(CafAccountSummary.VAL_ALERT_MINI_MIRANDA)) {
            builder.addContextData(AnalyticsUtils.KEY_CONTEXT_CAF_SEGMENT, AnalyticsUtils.VAL_CONTEXT_CAF_SEGMENT_MINI_MIRANDA);
        } else if (hasAlert(CafAccountSummary.VAL_ALERT_BANKRUPTCY)) {
            builder.addContextData(AnalyticsUtils.KEY_CONTEXT_CAF_SEGMENT, AnalyticsUtils.VAL_CONTEXT_CAF_SEGMENT_BANKRUPTCY7);
        } else if (mCafAccountSummary.cafAccounts != null) {
            for (CafAccount account : mCafAccountSummary.cafAccounts) {
                // Stops at the first account needing contact, since the segment is the same
                // however many do.
                if (account.shouldContactCaf()) {
                    builder.addContextData(AnalyticsUtils.KEY_CONTEXT_CAF_SEGMENT, AnalyticsUtils.VAL_CONTEXT_CAF_SEGMENT_CONTACT_CAF);
                    break;
                }
            }
        }
        builder.trackPageView();
    }

    @Override
    public boolean hasNavDrawer() {
        return true;
    }

    @Override
    public void onCafAccountItemClick(CafAccount account, boolean showAlert) {
        // Stored so the same account can be opened again when a notice returns through
        // onActivityResult.
        mSelectedCafAccount = account;
        openSelectedCafAccount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A notice closed without RESULT_OK leaves the user on the list with nothing opened.
        if (requestCode == REQUEST_CODE_ALERT && resultCode == RESULT_OK && mSelectedCafAccount != null) {
            openSelectedCafAccount();
        } else if (requestCode == REQUEST_CODE_SETUP_ACCOUNT && resultCode != RESULT_OK) {
            // Without a linked account there is nothing to show.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caf_account_summary, R.string.caf_account_summary_toolbar_title);

        mRecyclerView = findViewById(R.id.act_caf_account_summary_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNoOpenAccountView = findViewById(R.id.act_caf_account_summary_text_no_open_account);

        // Resets the seen-notice flags only on a fresh start from sign-in, so a rotation does not
        // reset them again.
        if (savedInstanceState == null && getIntent().getBooleanExtra(KEY_ARG_IS_FROM_SIGN_IN, false)) {
            CafUtils.resetSegmentationAlerts();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded once while the session is active; after an expired session the sign-in prompt
        // restarts this screen.
        if (CafUtils.isCafSessionActive() && mCafAccountSummary == null) {
            // mCafAccountSummary is not saved with instance state, so a recreated activity
            // requests the summary again.
            makeGetCafAccountSummaryNetworkCall();
        }
    }
}
