/*
 * Wires the five views of a scheduled payment row (confirmation number, date, amount, method and
 * cancel control) into ScheduledPaymentViewHolder and clears them on unbind. Lookups run in field
 * order and stop with an exception at the first id the row lacks.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ScheduledPaymentsRecyclerAdapter$ScheduledPaymentViewHolder_ViewBinding implements Unbinder {
  private ScheduledPaymentsRecyclerAdapter.ScheduledPaymentViewHolder target;

  public ScheduledPaymentsRecyclerAdapter$ScheduledPaymentViewHolder_ViewBinding(
      ScheduledPaymentsRecyclerAdapter.ScheduledPaymentViewHolder target, View source) {
    this.target = target;

    target.confirmationNumberText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payment_text_confirmation_number_value, "field 'confirmationNumberText'", TextView.class);
    target.paymentDateText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payment_text_payment_date_value, "field 'paymentDateText'", TextView.class);
    target.paymentAmountText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payment_text_payment_amount_value, "field 'paymentAmountText'", TextView.class);
    target.paymentMethodText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payment_text_payment_method_value, "field 'paymentMethodText'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payment_button_cancel, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledPaymentsRecyclerAdapter.ScheduledPaymentViewHolder target = this.target;
    // A binding unbinds once: the stored target is cleared first, so any later call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field makes the holder drop its references to the row's views, so they are not
    // reached through it after unbind.
    target.confirmationNumberText = null;
    target.paymentDateText = null;
    target.paymentAmountText = null;
    target.paymentMethodText = null;
    target.cancelButton = null;
  }
}
