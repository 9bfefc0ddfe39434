/*
 * Connects CafPaymentScheduledActivity to its layout. The constructor finds each required view in
 * source, casts it into the activity's field, and attaches a debounced click listener that
 * forwards to onReturnToAccountDetailsClick. unbind reverses this by nulling the fields and
 * removing the listener, and it may run only once.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafPaymentScheduledActivity_ViewBinding implements Unbinder {
  private CafPaymentScheduledActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f080055;

  public CafPaymentScheduledActivity_ViewBinding(final CafPaymentScheduledActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the string
    // names the field in that error.
    target.mConfirmationNumberValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_scheduled_text_confirmation_number_value, "field 'mConfirmationNumberValueText'", TextView.class);
    target.mPaymentAmountValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_scheduled_text_payment_amount_value, "field 'mPaymentAmountValueText'", TextView.class);
    target.mPaymentDateValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_scheduled_text_payment_date_value, "field 'mPaymentDateValueText'", TextView.class);
    target.mPaymentMethodValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_scheduled_text_payment_method_value, "field 'mPaymentMethodValueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_caf_payment_scheduled_button_return_to_account_details, "field 'mReturnToDetailsButton' and method 'onReturnToAccountDetailsClick'");
    target.mReturnToDetailsButton = Utils.castView(view, R.id.act_caf_payment_scheduled_button_return_to_account_details, "field 'mReturnToDetailsButton'", TextView.class);
    view7f080055 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReturnToAccountDetailsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CafPaymentScheduledActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmationNumberValueText = null;
    target.mPaymentAmountValueText = null;
    target.mPaymentDateValueText = null;
    target.mPaymentMethodValueText = null;
    target.mReturnToDetailsButton = null;

    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
