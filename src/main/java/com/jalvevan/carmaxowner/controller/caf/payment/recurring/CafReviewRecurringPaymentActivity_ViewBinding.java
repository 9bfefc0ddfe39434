/*
 * Connects CafReviewRecurringPaymentActivity's view fields and click handlers to an inflated view
 * tree, and undoes that later. The constructor looks up each view by id in source, checks and
 * casts it to the field's type and assigns it on the target. It then routes clicks on the submit
 * button and on the terms text to the target's handler methods. unbind reverses every assignment
 * and clears both listeners, and it may run only once per binding.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

/**
 * Unbinder for CafReviewRecurringPaymentActivity. It assigns every annotated view field and wires
 * the two click handlers.
 */
public class CafReviewRecurringPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first, which is how a second call is
   * detected.
   */
  private CafReviewRecurringPaymentActivity target;

  /**
   * These two clickable views are kept only so that unbind can remove their listeners.
   */
  private View submitPaymentView;
  private View termsAndConditionsView;

  public CafReviewRecurringPaymentActivity_ViewBinding(final CafReviewRecurringPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type. A layout change therefore fails here at binding time, not later
    // as a null field.
    target.mAmountDueValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_text_amount_due_value, "field 'mAmountDueValueText'", TextView.class);
    target.mDueDateValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_text_due_date_value, "field 'mDueDateValueText'", TextView.class);
    target.mPaymentAmountValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_text_payment_amount_value, "field 'mPaymentAmountValueText'", TextView.class);
    target.mPaymentDateValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_text_payment_date_value, "field 'mPaymentDateValueText'", TextView.class);
    target.mPaymentAfterDueDateViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_viewgroup_payment_after_due_date, "field 'mPaymentAfterDueDateViewGroup'", ViewGroup.class);
    target.mPaymentMethodValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_text_payment_method_value, "field 'mPaymentMethodValueText'", TextView.class);
    target.mAcceptTermsCheckBox = Utils.findRequiredViewAsType(source, R.id.act_caf_review_recurring_payment_checkbox_accept_terms, "field 'mAcceptTermsCheckBox'", CheckBox.class);
    // This view is looked up once and then cast separately, because the same instance is both
    // stored in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.act_caf_review_recurring_payment_button_submit_payment, "field 'mSubmitPaymentButton' and method 'onSubmitPaymentClick'");
    target.mSubmitPaymentButton = Utils.castView(view, R.id.act_caf_review_recurring_payment_button_submit_payment, "field 'mSubmitPaymentButton'", Button.class);
    submitPaymentView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after
    // handling one, so a quick double tap calls onSubmitPaymentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitPaymentClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_review_recurring_payment_text_terms_and_conditions, "field 'mTermsAndConditionsText' and method 'onTermsAndConditionsClick'");
    target.mTermsAndConditionsText = Utils.castView(view, R.id.act_caf_review_recurring_payment_text_terms_and_conditions, "field 'mTermsAndConditionsText'", TextView.class);
    termsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsAndConditionsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CafReviewRecurringPaymentActivity target = this.target;
    // A second unbind throws here because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountDueValueText = null;
    target.mDueDateValueText = null;
    target.mPaymentAmountValueText = null;
    target.mPaymentDateValueText = null;
    target.mPaymentAfterDueDateViewGroup = null;
    target.mPaymentMethodValueText = null;
    target.mAcceptTermsCheckBox = null;
    target.mSubmitPaymentButton = null;
    target.mTermsAndConditionsText = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    submitPaymentView.setOnClickListener(null);
    submitPaymentView = null;
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
  }
}
