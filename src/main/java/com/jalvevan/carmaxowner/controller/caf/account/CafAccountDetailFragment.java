/*
 * Shows a single finance account, held as a Parcels-wrapped CafAccount in the fragment arguments.
 * onCreateView binds the views and draws from the arguments. setCafAccount updates the arguments
 * and redraws at once when views exist. bindAccountToViews chooses the current or past-due panel
 * from isPastDue and fills each row through bindRow, which hides any row whose value is null.
 * mUnbinder also serves as the flag for whether views are bound: it is set in onCreateView and
 * cleared in onDestroyView.
 */
package com.jalvevan.carmaxowner.controller.caf.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.text.StringFormatUtils;
import com.jalvevan.carmaxowner.model.caf.account.CafAccount;
import com.jalvevan.carmaxowner.model.caf.payment.CafPayment;

import java.math.BigDecimal;
import java.util.Date;

import org.parceler.Parcels;

/**
 * Header block with one account's status: the due date, amount due and last payment while the
 * account is current, or the past-due figures with an expandable breakdown of the total due.
 * The account is kept in the arguments so it survives recreation.
 */
public class CafAccountDetailFragment extends Fragment {

    /**
     * The only argument key: newInstance and setCafAccount write it, and onCreateView reads it.
     */
    private static final String KEY_ARG_CAF_ACCOUNT = "KEY_ARG_CAF_ACCOUNT";

    @BindView(R.id.frag_caf_account_detail_viewgroup_content) ViewGroup mContentViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_description) TextView mAccountDescriptionText;
    @BindView(R.id.frag_caf_account_detail_text_account_number) TextView mAccountNumberText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_due_date) ViewGroup mDueDateViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_due_date_value) TextView mDueDateValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_current) ViewGroup mCurrentStatusViewGroup;
    @BindView(R.id.frag_caf_account_detail_viewgroup_amount_due) ViewGroup mAmountDueViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_amount_due_value) TextView mAmountDueValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_last_payment) ViewGroup mLastPaymentViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_last_payment_value) TextView mLastPaymentValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_past_due) ViewGroup mPastDueStatusViewGroup;
    @BindView(R.id.frag_caf_account_detail_viewgroup_past_due_due_date) ViewGroup mPastDueDueDateViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_past_due_due_date_value) TextView mPastDueDueDateValueText;
    @BindView(R.id.frag_caf_account_detail_text_very_late_alert_description) TextView mVeryLateAlertText;
    @BindView(R.id.frag_caf_account_detail_text_past_due_alert_description) TextView mPastDueAlertText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_days_past_due) ViewGroup mDaysPastDueViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_days_past_due_value) TextView mDaysPastDueValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_total_amount_due) ViewGroup mTotalAmountDueViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_total_amount_due_value) TextView mTotalAmountDueValueText;
    @BindView(R.id.frag_caf_account_detail_image_total_amount_due_caret) ImageView mTotalAmountDueCaretImage;
    @BindView(R.id.frag_caf_account_detail_viewgroup_total_amount_details) ViewGroup mTotalAmountDetailsViewGroup;
    @BindView(R.id.frag_caf_account_detail_viewgroup_past_due_payment) ViewGroup mPastDuePaymentViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_past_due_payment_value) TextView mPastDuePaymentValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_next_payment_due) ViewGroup mNextPaymentViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_next_payment_due_value) TextView mNextPaymentDueValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_late_charges) ViewGroup mLateChargesViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_late_charges_value) TextView mLateChargesValueText;
    @BindView(R.id.frag_caf_account_detail_viewgroup_miscellaneous_fees) ViewGroup mMiscellaneousFeesViewGroup;
    @BindView(R.id.frag_caf_account_detail_text_miscellaneous_fees_value) TextView mMiscellaneousFeesValueText;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Unbinder mUnbinder;

    /**
     * @param cafAccount the account to show, or null to hide the content until one is set
     */
    public static CafAccountDetailFragment newInstance(CafAccount cafAccount) {
        // Arguments are set even for a null account, so getArguments is non-null in setCafAccount
        // and onCreateView for any fragment made here.
        CafAccountDetailFragment fragment = new CafAccountDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writing to the arguments first means the new account is also what onCreateView shows if the
     * view is created later or recreated. With no view yet, only the arguments change.
     */
    public void setCafAccount(CafAccount cafAccount) {
        getArguments().putParcelable(KEY_ARG_CAF_ACCOUNT, Parcels.wrap(cafAccount));
        if (mUnbinder != null) {
            bindAccountToViews(cafAccount);
        }
    }

    /**
     * Returns null for a missing amount, so the caller's bindRow hides the row instead of showing
     * empty text.
     */
    private static String formatAmount(BigDecimal amount) {
        return amount != null ? StringFormatUtils.formatCurrency(amount) : null;
    }

    /** Shows the row with the value, or hides it when there is no value. */
    private static void bindRow(ViewGroup rowViewGroup, TextView valueText, String value) {
        // Only null hides the row; an empty string still leaves it visible.
        valueText.setText(value);
        rowViewGroup.setVisibility(value != null ? View.VISIBLE : View.GONE);
    }

    private void bindAccountToViews(CafAccount cafAccount) {
        // A null account hides the whole content block, and the old text stays behind it
        // unchanged.
        if (cafAccount == null) {
            mContentViewGroup.setVisibility(View.GONE);
            return;
        }
        mContentViewGroup.setVisibility(View.VISIBLE);
        mAccountDescriptionText.setText(cafAccount.description);
        mAccountNumberText.setText(cafAccount.accountNumber);

        // Computed once because both panels show the due date and the next payment amount.
        Date dueDate = cafAccount.getDueDate();
        String dueDateString = dueDate != null ? StringFormatUtils.formatDateUSEastern(dueDate) : null;
        CafPayment nextPayment = cafAccount.nextPayment;
        String nextPaymentAmount = nextPayment != null ? formatAmount(nextPayment.amountDue) : null;

        // Exactly one of the two status panels is visible for any account.
        mCurrentStatusViewGroup.setVisibility(cafAccount.isPastDue ? View.GONE : View.VISIBLE);
        mPastDueStatusViewGroup.setVisibility(cafAccount.isPastDue ? View.VISIBLE : View.GONE);

        if (!cafAccount.isPastDue) {
            bindRow(mDueDateViewGroup, mDueDateValueText, dueDateString);
            bindRow(mAmountDueViewGroup, mAmountDueValueText, nextPaymentAmount);

            String lastPaymentString = null;
            CafPayment lastPayment = cafAccount.lastPayment;
            // The last-payment row needs both the amount and the posted date; if either is missing
            // the row is hidden rather than half filled.
            if (lastPayment != null && lastPayment.amountDue != null && lastPayment.getPostedDate() != null) {
                lastPaymentString = getString(R.string.caf_account_detail_last_payment_formatted,
                        StringFormatUtils.formatCurrency(lastPayment.amountDue), StringFormatUtils.formatDate(lastPayment.getPostedDate()));
            }
            bindRow(mLastPaymentViewGroup, mLastPaymentValueText, lastPaymentString);
        } else {
            // Past the remote threshold the account gets the stronger "very late" notice.
            boolean isVeryLate = cafAccount.daysPastDue > RemoteConfigManager.getCafDaysPastDueForAlert();
            // Exactly one alert text is shown. For example, with a threshold of 30, an account 30
            // days late gets the regular past-due text and one 31 days late gets the very-late
            // text, because the comparison is strict.
            mVeryLateAlertText.setVisibility(isVeryLate ? View.VISIBLE : View.GONE);
            mPastDueAlertText.setVisibility(isVeryLate ? View.GONE : View.VISIBLE);

            bindRow(mPastDueDueDateViewGroup, mPastDueDueDateValueText, dueDateString);
            // This row is always shown, since String.valueOf never returns null.
            bindRow(mDaysPastDueViewGroup, mDaysPastDueValueText, String.valueOf(cafAccount.daysPastDue));
            bindRow(mTotalAmountDueViewGroup, mTotalAmountDueValueText, formatAmount(cafAccount.totalAmountDue));
            // A missing past-due payment hides the row, just as a payment with no amount does.
            bindRow(mPastDuePaymentViewGroup, mPastDuePaymentValueText,
                    cafAccount.pastDuePayment != null ? formatAmount(cafAccount.pastDuePayment.amountDue) : null);
            bindRow(mNextPaymentViewGroup, mNextPaymentDueValueText, nextPaymentAmount);
            bindRow(mLateChargesViewGroup, mLateChargesValueText, formatAmount(cafAccount.lateCharge));
            bindRow(mMiscellaneousFeesViewGroup, mMiscellaneousFeesValueText, formatAmount(cafAccount.miscellaneousChargeDue));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_caf_account_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // The total amount due opens and closes its breakdown.
        mTotalAmountDueViewGroup.setOnClickListener(v -> {
            // The expanded state is read from the breakdown's visibility rather than stored.
            // Visible details collapse and show the down caret; hidden ones expand and show the up
            // caret.
            boolean isExpanded = mTotalAmountDetailsViewGroup.getVisibility() == View.VISIBLE;
            mTotalAmountDetailsViewGroup.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            mTotalAmountDueCaretImage.setImageResource(isExpanded ? R.drawable.ic_caf_caret_down : R.drawable.ic_caf_caret_up);
        });

        // Draws whatever the arguments hold, including an account given earlier through
        // setCafAccount before the view existed.
        bindAccountToViews(Parcels.unwrap(getArguments().getParcelable(KEY_ARG_CAF_ACCOUNT)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the fragment itself may live on. The null tells
        // setCafAccount there are no views to draw into.
        mUnbinder.unbind();
        mUnbinder = null;
    }
}
