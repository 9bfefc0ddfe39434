/*
 * Connects CafMakeRecurringPaymentActivity to its layout: each @BindView view is found in source
 * and stored in the activity's field. It also wires the amount field's editor-action and focus
 * listeners and the click listeners of the add-method button, the date row and Continue to the
 * activity's handlers. Views that get listeners are also kept in private fields, so unbind can
 * remove those listeners after clearing every bound field. The handlers and fields it touches must
 * not be private, because they are reached from this class.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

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

public class CafMakeRecurringPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then throws.
   */
  private CafMakeRecurringPaymentActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners; each one gets a listener
   * below.
   */
  private View view7f080049;

  private View view7f080047;

  private View view7f080048;

  private View view7f080051;

  public CafMakeRecurringPaymentActivity_ViewBinding(
      final CafMakeRecurringPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mPaymentAmountTextInputLayout = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_text_input_layout_payment_amount, "field 'mPaymentAmountTextInputLayout'", TextInputLayout.class);
    // One lookup serves the field and both listeners; the message names all three uses, so a
    // missing view reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.act_caf_make_recurring_payment_edit_text_payment_amount, "field 'mPaymentAmountEditText', method 'onEditorAction', and method 'onFocusChange'");
    target.mPaymentAmountEditText = Utils.castView(view, R.id.act_caf_make_recurring_payment_edit_text_payment_amount, "field 'mPaymentAmountEditText'", EditText.class);
    view7f080049 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning the activity's result tells the TextView whether the action was consumed.
        return target.onEditorAction(textView, actionId, keyEvent);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        // Forwards every focus change; the activity itself only acts when focus is lost.
        target.onFocusChange(focusedView, hasFocus);
      }
    });
    target.mPaymentDateText = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_text_payment_date, "field 'mPaymentDateText'", TextView.class);
    target.mPaymentMethodSpinner = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_spinner_payment_method, "field 'mPaymentMethodSpinner'", Spinner.class);
    target.mDueDateViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_viewgroup_due_date, "field 'mDueDateViewGroup'", ViewGroup.class);
    target.mDueDateValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_text_due_date_value, "field 'mDueDateValueText'", TextView.class);
    target.mAmountDueViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_viewgroup_amount_due, "field 'mAmountDueViewGroup'", ViewGroup.class);
    target.mAmountDueValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_make_recurring_payment_text_amount_due_value, "field 'mAmountDueValueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_caf_make_recurring_payment_button_add_new_payment_method, "method 'onAddNewPaymentMethodClick'");
    view7f080047 = view;
    // DebouncingOnClickListener drops a click arriving right after another debounced click, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddNewPaymentMethodClick(clickedView);
      }
    });
    // The whole date row is the click target, not only the date text.
    view = Utils.findRequiredView(source, R.id.act_caf_make_recurring_payment_viewgroup_payment_date, "method 'onPaymentDateClick'");
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentDateClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_make_recurring_payment_button_continue, "method 'onContinueClick'");
    view7f080048 = view;
    // Continue is debounced as well, so a double tap does not start the review screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CafMakeRecurringPaymentActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listeners on the kept views are removed after.
    target.mPaymentAmountTextInputLayout = null;
    target.mPaymentAmountEditText = null;
    target.mPaymentDateText = null;
    target.mPaymentMethodSpinner = null;
    target.mDueDateViewGroup = null;
    target.mDueDateValueText = null;
    target.mAmountDueViewGroup = null;
    target.mAmountDueValueText = null;

    ((TextView) view7f080049).setOnEditorActionListener(null);
    view7f080049.setOnFocusChangeListener(null);
    view7f080049 = null;
    view7f080047.setOnClickListener(null);
    view7f080047 = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
  }
}
