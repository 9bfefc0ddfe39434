/*
 * Connects the account-detail fragment's view fields to views in its layout, and later releases
 * them. The constructor looks up each id under the given root view and stores the typed view on
 * the matching field of the target. unbind() nulls the same fields and drops this object's
 * reference to the target. The target is held between the two calls, so unbind must follow
 * construction and can succeed only once.
 */
package com.jalvevan.carmaxowner.controller.caf.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafAccountDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this object fills. The constructor sets it and unbind sets it to
     * null, so a null value means the bindings were already cleared.
     */
    private CafAccountDetailFragment target;

    /**
     * source is the root view searched for every id. Each lookup is required: if the layout lacks
     * an id, or holds a view of a different type under it, Butter Knife throws an
     * IllegalStateException and construction stops there. Fields assigned before the failing
     * lookup stay set.
     */
    public CafAccountDetailFragment_ViewBinding(CafAccountDetailFragment target, View source) {
        this.target = target;

        // The quoted text only names the field in the error message Butter Knife raises when this
        // lookup fails. Each later line follows the same pattern with its own id, field name and
        // expected type.
        target.mContentViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_content, "field 'mContentViewGroup'", ViewGroup.class);
        target.mAccountDescriptionText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_description, "field 'mAccountDescriptionText'", TextView.class);
        target.mAccountNumberText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_account_number, "field 'mAccountNumberText'", TextView.class);
        target.mDueDateViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_due_date, "field 'mDueDateViewGroup'", ViewGroup.class);
        target.mDueDateValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_due_date_value, "field 'mDueDateValueText'", TextView.class);
        target.mCurrentStatusViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_current, "field 'mCurrentStatusViewGroup'", ViewGroup.class);
        target.mAmountDueViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_amount_due, "field 'mAmountDueViewGroup'", ViewGroup.class);
        target.mAmountDueValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_amount_due_value, "field 'mAmountDueValueText'", TextView.class);
        target.mLastPaymentViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_last_payment, "field 'mLastPaymentViewGroup'", ViewGroup.class);
        target.mLastPaymentValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_last_payment_value, "field 'mLastPaymentValueText'", TextView.class);
        target.mPastDueStatusViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_past_due, "field 'mPastDueStatusViewGroup'", ViewGroup.class);
        target.mPastDueDueDateViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_past_due_due_date, "field 'mPastDueDueDateViewGroup'", ViewGroup.class);
        target.mPastDueDueDateValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_past_due_due_date_value, "field 'mPastDueDueDateValueText'", TextView.class);
        target.mVeryLateAlertText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_very_late_alert_description, "field 'mVeryLateAlertText'", TextView.class);
        target.mPastDueAlertText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_past_due_alert_description, "field 'mPastDueAlertText'", TextView.class);
        target.mDaysPastDueViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_days_past_due, "field 'mDaysPastDueViewGroup'", ViewGroup.class);
        target.mDaysPastDueValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_days_past_due_value, "field 'mDaysPastDueValueText'", TextView.class);
        target.mTotalAmountDueViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_total_amount_due, "field 'mTotalAmountDueViewGroup'", ViewGroup.class);
        target.mTotalAmountDueValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_total_amount_due_value, "field 'mTotalAmountDueValueText'", TextView.class);
        // This is the only lookup typed as ImageView, so the view under this id must be an
        // ImageView or a subclass of it.
        target.mTotalAmountDueCaretImage = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_image_total_amount_due_caret, "field 'mTotalAmountDueCaretImage'", ImageView.class);
        // The total-amount group, its caret image and this details group are bound separately, so
        // the fragment can reach each one independently.
        target.mTotalAmountDetailsViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_total_amount_details, "field 'mTotalAmountDetailsViewGroup'", ViewGroup.class);
        target.mPastDuePaymentViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_past_due_payment, "field 'mPastDuePaymentViewGroup'", ViewGroup.class);
        target.mPastDuePaymentValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_past_due_payment_value, "field 'mPastDuePaymentValueText'", TextView.class);
        target.mNextPaymentViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_next_payment_due, "field 'mNextPaymentViewGroup'", ViewGroup.class);
        target.mNextPaymentDueValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_next_payment_due_value, "field 'mNextPaymentDueValueText'", TextView.class);
        target.mLateChargesViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_late_charges, "field 'mLateChargesViewGroup'", ViewGroup.class);
        target.mLateChargesValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_late_charges_value, "field 'mLateChargesValueText'", TextView.class);
        target.mMiscellaneousFeesViewGroup = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_viewgroup_miscellaneous_fees, "field 'mMiscellaneousFeesViewGroup'", ViewGroup.class);
        target.mMiscellaneousFeesValueText = Utils.findRequiredViewAsType(source, R.id.frag_caf_account_detail_text_miscellaneous_fees_value, "field 'mMiscellaneousFeesValueText'", TextView.class);
    }

    /**
     * Reverses the constructor by clearing every field it assigned, in the same order.
     */
    @Override
    public void unbind() {
        // A local copy lets the fields still be cleared after this.target has been set to null
        // below.
        CafAccountDetailFragment target = this.target;
        // Calling unbind a second time throws here instead of doing nothing. For example,
        // construct, unbind and then unbind again: the second call fails, because the first call
        // left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the released state is
        // recorded even if a later assignment were to fail.
        this.target = null;

        // Setting each field to null lets go of the views. After this, any fragment code that
        // reads these fields gets null rather than a view from the old layout.
        target.mContentViewGroup = null;
        target.mAccountDescriptionText = null;
        target.mAccountNumberText = null;
        target.mDueDateViewGroup = null;
        target.mDueDateValueText = null;
        target.mCurrentStatusViewGroup = null;
        target.mAmountDueViewGroup = null;
        target.mAmountDueValueText = null;
        target.mLastPaymentViewGroup = null;
        target.mLastPaymentValueText = null;
        target.mPastDueStatusViewGroup = null;
        target.mPastDueDueDateViewGroup = null;
        target.mPastDueDueDateValueText = null;
        target.mVeryLateAlertText = null;
        target.mPastDueAlertText = null;
        target.mDaysPastDueViewGroup = null;
        target.mDaysPastDueValueText = null;
        target.mTotalAmountDueViewGroup = null;
        target.mTotalAmountDueValueText = null;
        target.mTotalAmountDueCaretImage = null;
        target.mTotalAmountDetailsViewGroup = null;
        target.mPastDuePaymentViewGroup = null;
        target.mPastDuePaymentValueText = null;
        target.mNextPaymentViewGroup = null;
        target.mNextPaymentDueValueText = null;
        target.mLateChargesViewGroup = null;
        target.mLateChargesValueText = null;
        target.mMiscellaneousFeesViewGroup = null;
        target.mMiscellaneousFeesValueText = null;
    }
}
