/*
 * Connects the message row's TextView to MessageViewHolder.messageText when the holder is bound,
 * and clears that field again on unbind.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.scheduled;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ScheduledPaymentsRecyclerAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ScheduledPaymentsRecyclerAdapter.MessageViewHolder target;

  public ScheduledPaymentsRecyclerAdapter$MessageViewHolder_ViewBinding(
      ScheduledPaymentsRecyclerAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.messageText = Utils.findRequiredViewAsType(source, R.id.li_caf_scheduled_payments_text_message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledPaymentsRecyclerAdapter.MessageViewHolder target = this.target;
    // The target is nulled before its field, so a second unbind call lands here and throws rather
    // than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
  }
}
