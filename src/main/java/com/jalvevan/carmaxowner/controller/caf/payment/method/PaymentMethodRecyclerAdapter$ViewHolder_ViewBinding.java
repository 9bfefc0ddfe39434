/*
 * Finds the account nickname text, account name text and delete button inside one list row's view
 * and stores them on its ViewHolder, and unbind clears them again. Each lookup throws an exception
 * naming the field when the id is missing from the row or the view has a different type.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class PaymentMethodRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodRecyclerAdapter.ViewHolder target;

  public PaymentMethodRecyclerAdapter$ViewHolder_ViewBinding(
      PaymentMethodRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accountNicknameText = Utils.findRequiredViewAsType(source, R.id.li_caf_payment_method_text_account_nickname, "field 'accountNicknameText'", TextView.class);
    target.accountNameText = Utils.findRequiredViewAsType(source, R.id.li_caf_payment_method_text_account_name, "field 'accountNameText'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.li_caf_payment_method_button_delete, "field 'deleteButton'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentMethodRecyclerAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call fails here because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any repeated call reaches the check above.
    this.target = null;

    target.accountNicknameText = null;
    target.accountNameText = null;
    target.deleteButton = null;
  }
}
