/*
 * Connects CafRecurringPaymentScheduledActivity to its layout. The constructor looks up each view
 * by id in the given root view, stores it in the activity's matching field, and routes clicks on
 * the return button to onReturnToAccountDetailsClick. unbind undoes this, nulling the fields and
 * removing the click listener; a second call throws.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.recurring;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafRecurringPaymentScheduledActivity_ViewBinding implements Unbinder {
	private CafRecurringPaymentScheduledActivity target;

	/**
	 * Kept so unbind can remove the listener from the same view it was set on.
	 */
	private View view7f08005e;

	public CafRecurringPaymentScheduledActivity_ViewBinding(final CafRecurringPaymentScheduledActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails at binding time when the id is missing or the view is not a
		// TextView. The quoted string names the field in that error.
		target.mReferenceNumberValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_recurring_payment_scheduled_text_reference_number_value, "field 'mReferenceNumberValueText'", TextView.class);
		target.mPaymentAmountValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_recurring_payment_scheduled_text_payment_amount_value, "field 'mPaymentAmountValueText'", TextView.class);
		target.mPaymentDateValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_recurring_payment_scheduled_text_payment_date_value, "field 'mPaymentDateValueText'", TextView.class);
		target.mPaymentMethodValueText = Utils.findRequiredViewAsType(source, R.id.act_caf_recurring_payment_scheduled_text_payment_method_value, "field 'mPaymentMethodValueText'", TextView.class);
		// The button is looked up once and used both for the field and for the listener, hence
		// plain findRequiredView followed by castView.
		view = Utils.findRequiredView(source, R.id.act_caf_recurring_payment_scheduled_button_return_to_account_details, "field 'mReturnToDetailsButton' and method 'onReturnToAccountDetailsClick'");
		target.mReturnToDetailsButton = Utils.castView(view, R.id.act_caf_recurring_payment_scheduled_button_return_to_account_details, "field 'mReturnToDetailsButton'", TextView.class);
		view7f08005e = view;
		// DebouncingOnClickListener drops a click that comes right after another, so a quick
		// double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onReturnToAccountDetailsClick(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		CafRecurringPaymentScheduledActivity target = this.target;
		// target doubles as the bound flag: null means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mReferenceNumberValueText = null;
		target.mPaymentAmountValueText = null;
		target.mPaymentDateValueText = null;
		target.mPaymentMethodValueText = null;
		target.mReturnToDetailsButton = null;

		// Removing the listener stops the view from holding the activity through the anonymous
		// class, which captured target.
		view7f08005e.setOnClickListener(null);
		view7f08005e = null;
	}
}
