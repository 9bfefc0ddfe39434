/*
 * Connects CafAddPaymentMethodActivity to its layout when ButterKnife.bind is called in onCreate,
 * and undoes that in unbind. The constructor looks up each annotated view under the given source,
 * assigns it to the matching activity field, and attaches listeners. The business checkbox
 * forwards check changes to onBusinessAccountCheckedChanged, and the save button forwards clicks
 * to onSaveButtonClick. The two listener-bearing views are kept in fields so unbind can detach
 * their listeners after nulling the activity's view fields.
 */
package com.jalvevan.carmaxowner.controller.caf.payment.method;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafAddPaymentMethodActivity_ViewBinding implements Unbinder {

	private CafAddPaymentMethodActivity target;

	/**
	 * Kept solely so unbind can remove the listeners attached in the constructor.
	 */
	private View view2131230878;
	private View view2131230876;

	@SuppressWarnings("unchecked")
	public CafAddPaymentMethodActivity_ViewBinding(final CafAddPaymentMethodActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the view is missing or of another type; the quoted text names the field in
		// that error.
		target.mCheckImage = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_image_check, "field 'mCheckImage'", ImageView.class);
		// Looked up once and then cast, because the same view fills a field and also receives a
		// listener.
		view = Utils.findRequiredView(source, R.id.activity_caf_add_payment_method_checkbox_business_account, "field 'mBusinessAccountCheckBox' and method 'onBusinessAccountCheckedChanged'");
		target.mBusinessAccountCheckBox = Utils.castView(view, R.id.activity_caf_add_payment_method_checkbox_business_account, "field 'mBusinessAccountCheckBox'", CheckBox.class);
		view2131230878 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				target.onBusinessAccountCheckedChanged(p0, p1);
			}
		});

		target.mRoutingNumberEditText = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_edit_text_routing_number, "field 'mRoutingNumberEditText'", EditText.class);
		target.mAccountNumberEditText = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_edit_text_account_number, "field 'mAccountNumberEditText'", EditText.class);
		target.mAccountNumberConfirmEditText = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_edit_text_account_number_confirm, "field 'mAccountNumberConfirmEditText'", EditText.class);
		target.mAccountTypeSpinner = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_spinner_account_type, "field 'mAccountTypeSpinner'", Spinner.class);
		target.mAccountNicknameEditText = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_edit_text_account_nickname, "field 'mAccountNicknameEditText'", EditText.class);
		target.mAccountSaveAgreeCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_caf_add_payment_method_checkbox_account_save_agree, "field 'mAccountSaveAgreeCheckBox'", CheckBox.class);
		// The save button has no field in the activity; it is looked up only to attach the click
		// handler.
		view = Utils.findRequiredView(source, R.id.activity_caf_add_payment_method_button_save_account, "method 'onSaveButtonClick'");
		view2131230876 = view;
		// The debouncing listener drops a click that follows another too quickly, in addition to
		// the activity's own in-flight flag.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSaveButtonClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CafAddPaymentMethodActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears the activity's view references so the views are not held after unbinding.
		target.mCheckImage = null;
		target.mBusinessAccountCheckBox = null;
		target.mRoutingNumberEditText = null;
		target.mAccountNumberEditText = null;
		target.mAccountNumberConfirmEditText = null;
		target.mAccountTypeSpinner = null;
		target.mAccountNicknameEditText = null;
		target.mAccountSaveAgreeCheckBox = null;

		((CompoundButton) view2131230878).setOnCheckedChangeListener(null);
		view2131230878 = null;
		view2131230876.setOnClickListener(null);
		view2131230876 = null;
	}
}
