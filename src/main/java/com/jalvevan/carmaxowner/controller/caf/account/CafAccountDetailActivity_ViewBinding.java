/*
 * Binds the activity's views in one pass. The constructor looks up every required view in the
 * source hierarchy, stores the typed view in the activity's field, and gives each clickable view a
 * listener that forwards to the matching activity method. unbind reverses this by nulling the
 * activity's fields and removing each listener, and it can run only once per binding. The six
 * clickable views are also held here, apart from the activity fields, because unbind nulls those
 * fields before it detaches the listeners.
 */
package com.jalvevan.carmaxowner.controller.caf.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

/**
 * Unbinder for CafAccountDetailActivity. It assigns the eleven view fields and wires the six
 * click handlers of the account screen.
 */
public class CafAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private CafAccountDetailActivity target;

  /**
   * Kept so unbind can still reach the view to detach its listener after the matching activity
   * field has been set to null.
   */
  private View makePaymentView;
  private View recurringPaymentsView;
  private View scheduledPaymentsView;
  private View contactsUsView;
  private View paymentMethodsView;
  private View statementsView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. The quoted
   * text names the field and method in that error, so a missing view fails at bind time rather
   * than on first click.
   */
  public CafAccountDetailActivity_ViewBinding(final CafAccountDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once untyped, cast for the activity field, then
    // kept here for the listener.
    View view;
    target.mContentViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_account_detail_viewgroup_content, "field 'mContentViewGroup'", ViewGroup.class);
    target.mFragmentContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_account_detail_viewgroup_fragment_container, "field 'mFragmentContainerViewGroup'", ViewGroup.class);
    target.mBalanceViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_account_detail_viewgroup_balance, "field 'mBalanceViewGroup'", ViewGroup.class);
    target.mBalanceDateText = Utils.findRequiredViewAsType(source, R.id.act_caf_account_detail_text_balance_date, "field 'mBalanceDateText'", TextView.class);
    target.mBalanceValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_account_detail_text_balance_value, "field 'mBalanceValueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_button_make_payment, "field 'mMakePaymentButton' and method 'onMakePaymentClick'");
    target.mMakePaymentButton = Utils.castView(view, R.id.act_caf_account_detail_button_make_payment, "field 'mMakePaymentButton'", Button.class);
    makePaymentView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onMakePaymentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMakePaymentClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_viewgroup_recurring_payments, "field 'mRecurringPaymentsView' and method 'onRecurringPaymentsClick'");
    target.mRecurringPaymentsView = Utils.castView(view, R.id.act_caf_account_detail_viewgroup_recurring_payments, "field 'mRecurringPaymentsView'", ViewGroup.class);
    recurringPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRecurringPaymentsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_viewgroup_scheduled_payments, "field 'mScheduledPaymentsView' and method 'onScheduledPaymentsClick'");
    target.mScheduledPaymentsView = Utils.castView(view, R.id.act_caf_account_detail_viewgroup_scheduled_payments, "field 'mScheduledPaymentsView'", ViewGroup.class);
    scheduledPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScheduledPaymentsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_viewgroup_contacts_us, "field 'mContactsUsViewGroup' and method 'onContactUsClick'");
    target.mContactsUsViewGroup = Utils.castView(view, R.id.act_caf_account_detail_viewgroup_contacts_us, "field 'mContactsUsViewGroup'", ViewGroup.class);
    contactsUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactUsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_viewgroup_payment_methods, "field 'mPaymentMethodsViewGroup' and method 'onPaymentMethodsClick'");
    target.mPaymentMethodsViewGroup = Utils.castView(view, R.id.act_caf_account_detail_viewgroup_payment_methods, "field 'mPaymentMethodsViewGroup'", ViewGroup.class);
    paymentMethodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPaymentMethodsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_caf_account_detail_viewgroup_statements, "field 'mStatementsView' and method 'onStatementsClick'");
    target.mStatementsView = Utils.castView(view, R.id.act_caf_account_detail_viewgroup_statements, "field 'mStatementsView'", ViewGroup.class);
    statementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStatementsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CafAccountDetailActivity target = this.target;
    // A second unbind throws. Nulling target first is what marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these views until a new binding is made.
    target.mContentViewGroup = null;
    target.mFragmentContainerViewGroup = null;
    target.mBalanceViewGroup = null;
    target.mBalanceDateText = null;
    target.mBalanceValueText = null;
    target.mMakePaymentButton = null;
    target.mRecurringPaymentsView = null;
    target.mScheduledPaymentsView = null;
    target.mContactsUsViewGroup = null;
    target.mPaymentMethodsViewGroup = null;
    target.mStatementsView = null;

    // Removing the listeners stops a late click from calling into an activity whose view fields
    // are null, and dropping the references lets the views be collected.
    makePaymentView.setOnClickListener(null);
    makePaymentView = null;
    recurringPaymentsView.setOnClickListener(null);
    recurringPaymentsView = null;
    scheduledPaymentsView.setOnClickListener(null);
    scheduledPaymentsView = null;
    contactsUsView.setOnClickListener(null);
    contactsUsView = null;
    paymentMethodsView.setOnClickListener(null);
    paymentMethodsView = null;
    statementsView.setOnClickListener(null);
    statementsView = null;
  }
}
