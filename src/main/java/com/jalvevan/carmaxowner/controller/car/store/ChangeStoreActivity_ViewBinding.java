/*
 * Fills the five bound view fields of ChangeStoreActivity from the source view and clears them
 * again on unbind.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputLayout;

public class ChangeStoreActivity_ViewBinding implements Unbinder {
  private ChangeStoreActivity target;

  @UiThread
  public ChangeStoreActivity_ViewBinding(ChangeStoreActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the source, so the activity layout
    // must contain all five views.
    target.mStateSpinner = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'mStateSpinner'", Spinner.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.edit_zip, "field 'mZipCode'", EditText.class);
    target.mZipCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_edit_zip, "field 'mZipCodeTextInputLayout'", TextInputLayout.class);
    target.mUseCurrentLocation = Utils.findRequiredViewAsType(source, R.id.use_current_location, "field 'mUseCurrentLocation'", TextView.class);
    // The divider is looked up as a plain View, so no type check applies to it.
    target.mCurrentLocationDivider = Utils.findRequiredView(source, R.id.current_location_divider, "field 'mCurrentLocationDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStoreActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so unbind works once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateSpinner = null;
    target.mZipCode = null;
    target.mZipCodeTextInputLayout = null;
    target.mUseCurrentLocation = null;
    target.mCurrentLocationDivider = null;
  }
}
