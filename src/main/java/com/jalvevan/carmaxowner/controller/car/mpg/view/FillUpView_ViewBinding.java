/*
 * Connects FillUpView's seven annotated fields to views in the source by ID, and later releases
 * them. mTitle, mHistory and mSave are looked up as plain views, while the two edit texts and
 * their layouts are checked and cast to the Material text-field types. A missing ID or a wrong
 * type fails in the constructor. unbind nulls every field and may run only once; a second call
 * throws.
 */
package com.jalvevan.carmaxowner.controller.car.mpg.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FillUpView_ViewBinding implements Unbinder {
  private FillUpView target;

  public FillUpView_ViewBinding(FillUpView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mHistory = Utils.findRequiredView(source, R.id.history, "field 'mHistory'");
    target.mSave = Utils.findRequiredView(source, R.id.save, "field 'mSave'");
    // Each edit text and its surrounding layout use separate IDs, so odometer_edit_text and
    // odometer, and gallons_edit_text and gallons, must all be present in the layout.
    target.mOdometer = Utils.findRequiredViewAsType(source, R.id.odometer_edit_text, "field 'mOdometer'", TextInputEditText.class);
    target.mGallons = Utils.findRequiredViewAsType(source, R.id.gallons_edit_text, "field 'mGallons'", TextInputEditText.class);
    target.mOdometerLayout = Utils.findRequiredViewAsType(source, R.id.odometer, "field 'mOdometerLayout'", TextInputLayout.class);
    target.mGallonsLayout = Utils.findRequiredViewAsType(source, R.id.gallons, "field 'mGallonsLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FillUpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mHistory = null;
    target.mSave = null;
    target.mOdometer = null;
    target.mGallons = null;
    target.mOdometerLayout = null;
    target.mGallonsLayout = null;
  }
}
