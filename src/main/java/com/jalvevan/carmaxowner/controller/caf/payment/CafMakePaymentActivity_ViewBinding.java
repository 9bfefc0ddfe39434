/*
 * Wires the make-payment layout's views into the activity's fields, routes their events to its
 * handlers, and reverses all of it on unbind. The constructor looks up each required view by id
 * and casts it where a typed field is needed. The amount field gets editor-action and focus
 * listeners, and the two buttons get debouncing click listeners. The binding keeps its own
 * references to the views that carry listeners, so unbind can detach them after the activity's
 * fields are set to null.
 */
package com.jalvevan.carmaxowner.controller.caf.payment;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

public class CafMakePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets the check at the start of unbind reject a second call.
   */
  private CafMakePaymentActivity target;

  private View paymentAmountEditTextView;

  private View addNewPaymentMethodButtonView;

  private View continueButtonView;

  public CafMakePaymentActivity_ViewBinding(final CafMakePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mFragmentContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_caf_make_payment_viewgroup_fragment_container, "field 'mFragmentContainerViewGroup'", ViewGroup.class);
    target.mPaymentAmountTextInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_caf_make_payment_text_input_layout_payment_amount, "field 'mPaymentAmountTextInputLayout'", TextInputLayout.class);
    // One lookup serves the field and both listeners, so a missing view fails with a message that
    // names all three.
    view = Utils.findRequiredView(source, R.id.activity_caf_make_payment_edit_text_payment_amount, "field 'mPaymentAmountEditText', method 'onEditorAction', and method 'onFocusChange'");
    target.mPaymentAmountEditText = Utils.castView(view, R.id.activity_caf_make_payment_edit_text_payment_amount, "field 'mPaymentAmountEditText'", EditText.class);
    paymentAmountEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean is passed straight back, so returning true for Done consumes the
        // action.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    target.mPaymentDateSpinner = Utils.findRequiredViewAsType(source, R.id.activity_caf_make_payment_spinner_payment_date, "field 'mPaymentDateSpinner'", Spinner.class);
    target.mPaymentMethodSpinner = Utils.findRequiredViewAsType(source, R.id.activity_caf_make_payment_spinner_payment_method, "field 'mPaymentMethodSpinner'", Spinner.class);
    // The add-method and continue buttons have no field in the activity, so only the views kept
    // here refer to them.
    view = Utils.findRequiredView(source, R.id.activity_caf_make_payment_button_add_new_payment_method, "method 'onAddNewPaymentMethodClick'");
    addNewPaymentMethodButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewPaymentMethodClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_caf_make_payment_button_continue, "method 'onContinueClick'");
    continueButtonView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a double tap on Continue does not open the review screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CafMakePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are removed through the views kept here, because
    // the activity no longer holds references to them.
    target.mFragmentContainerViewGroup = null;
    target.mPaymentAmountTextInputLayout = null;
    target.mPaymentAmountEditText = null;
    target.mPaymentDateSpinner = null;
    target.mPaymentMethodSpinner = null;

    ((TextView) paymentAmountEditTextView).setOnEditorActionListener(null);
    paymentAmountEditTextView.setOnFocusChangeListener(null);
    paymentAmountEditTextView = null;
    addNewPaymentMethodButtonView.setOnClickListener(null);
    addNewPaymentMethodButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
