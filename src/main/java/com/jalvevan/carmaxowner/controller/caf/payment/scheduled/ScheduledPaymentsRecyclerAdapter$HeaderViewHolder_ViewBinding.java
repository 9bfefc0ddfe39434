/*
 * Connects the header row's TextView to HeaderViewHolder.headerText when the holder is bound, and
 * clears that field again on unbind.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ScheduledPaymentsRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ScheduledPaymentsRecyclerAdapter.HeaderViewHolder target;

  public ScheduledPaymentsRecyclerAdapter$HeaderViewHolder_ViewBinding(
      ScheduledPaymentsRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a TextView; the quoted field
    // name goes into that error message.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payments_text_header, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledPaymentsRecyclerAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
