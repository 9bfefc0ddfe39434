/*
 * Connects CafPaymentMethodsActivity to its layout when ButterKnife.bind runs in onCreate. It
 * fills the recycler and empty-list fields and forwards add-button clicks to onAddPaymentFabClick
 * through a debouncing listener. unbind nulls those fields and detaches the click listener, and it
 * throws if called twice.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafPaymentMethodsActivity_ViewBinding implements Unbinder {

	private CafPaymentMethodsActivity target;

	/**
	 * Holds the add button so unbind can detach its click listener.
	 */
	private View view2131230803;

	@SuppressWarnings("unchecked")
	public CafPaymentMethodsActivity_ViewBinding(final CafPaymentMethodsActivity target, View source) {
		this.target = target;

		View view;
		// Both lookups throw if the view is missing or of the wrong type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_methods_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mEmptyListViewGroup = Utils.findRequiredViewAsType(source, R.id.act_caf_payment_methods_empty_list_viewgroup, "field 'mEmptyListViewGroup'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.act_caf_payment_methods_fab_add_method, "method 'onAddPaymentFabClick'");
		view2131230803 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAddPaymentFabClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CafPaymentMethodsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mEmptyListViewGroup = null;

		view2131230803.setOnClickListener(null);
		view2131230803 = null;
	}
}
