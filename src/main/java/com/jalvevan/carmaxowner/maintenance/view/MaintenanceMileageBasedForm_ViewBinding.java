/*
 * ButterKnife binding for MaintenanceMileageBasedForm: the constructor looks up the seven views
 * the form uses by id and assigns them to its package-visible fields, and unbind nulls those
 * fields. Utils.findRequiredView and findRequiredViewAsType throw when a view is absent or of the
 * wrong type, naming the field in the message.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaintenanceMileageBasedForm_ViewBinding implements Unbinder {
  private MaintenanceMileageBasedForm target;

  @UiThread
  public MaintenanceMileageBasedForm_ViewBinding(MaintenanceMileageBasedForm target,
      View source) {
    this.target = target;

    target.mCurrentMileage = Utils.findRequiredViewAsType(source, R.id.current_mileage, "field 'mCurrentMileage'", TextView.class);
    // The container is held only as a plain View for its click listener, so it uses the untyped
    // lookup.
    target.mCurrentMileageContainer = Utils.findRequiredView(source, R.id.current_mileage_container, "field 'mCurrentMileageContainer'");
    target.mLastServiceMileage = Utils.findRequiredViewAsType(source, R.id.start_mileage_edit_text, "field 'mLastServiceMileage'", TextInputEditText.class);
    target.mInterval = Utils.findRequiredViewAsType(source, R.id.interval_edit_text, "field 'mInterval'", TextInputEditText.class);
    target.mLastServiceMileageLayout = Utils.findRequiredViewAsType(source, R.id.start_mileage, "field 'mLastServiceMileageLayout'", TextInputLayout.class);
    target.mIntervalLayout = Utils.findRequiredViewAsType(source, R.id.interval, "field 'mIntervalLayout'", TextInputLayout.class);
    target.mManufacturerRecommendation = Utils.findRequiredViewAsType(source, R.id.manufacturer_recommendation, "field 'mManufacturerRecommendation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceMileageBasedForm target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentMileage = null;
    target.mCurrentMileageContainer = null;
    target.mLastServiceMileage = null;
    target.mInterval = null;
    target.mLastServiceMileageLayout = null;
    target.mIntervalLayout = null;
    target.mManufacturerRecommendation = null;
  }
}
