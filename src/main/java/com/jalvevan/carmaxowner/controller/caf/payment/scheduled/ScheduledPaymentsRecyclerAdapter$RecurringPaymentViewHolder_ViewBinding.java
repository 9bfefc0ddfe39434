/*
 * Wires a recurring payment row's reference number, amount and cancel views into
 * RecurringPaymentViewHolder, then releases them on unbind. The row passed in must come from the
 * recurring payment layout, since every lookup is required and throws on a missing id.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ScheduledPaymentsRecyclerAdapter$RecurringPaymentViewHolder_ViewBinding implements Unbinder {
  private ScheduledPaymentsRecyclerAdapter.RecurringPaymentViewHolder target;

  public ScheduledPaymentsRecyclerAdapter$RecurringPaymentViewHolder_ViewBinding(
      ScheduledPaymentsRecyclerAdapter.RecurringPaymentViewHolder target, View source) {
    this.target = target;

    target.referenceNumberText = Utils.findRequiredViewAsType(source, R.id.li_caf_recurring_payment_text_reference_number_value, "field 'referenceNumberText'", TextView.class);
    target.paymentAmountText = Utils.findRequiredViewAsType(source, R.id.li_caf_recurring_payment_text_payment_amount_value, "field 'paymentAmountText'", TextView.class);
    // The cancel control is looked up as a TextView to match the holder's field type, so any
    // TextView-based view with this id satisfies it.
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.li_caf_recurring_payment_button_cancel, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledPaymentsRecyclerAdapter.RecurringPaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceNumberText = null;
    target.paymentAmountText = null;
    target.cancelButton = null;
  }
}
