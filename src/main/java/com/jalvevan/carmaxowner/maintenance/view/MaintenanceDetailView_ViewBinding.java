/*
 * Connects MaintenanceDetailView's annotated fields to the views in its layout and later releases
 * them. The constructor looks each view up by id, checking the type where the field is a specific
 * class. unbind clears the same fields and can run once.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MaintenanceDetailView_ViewBinding implements Unbinder {
  private MaintenanceDetailView target;

  public MaintenanceDetailView_ViewBinding(MaintenanceDetailView target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is not found,
    // so an incomplete layout fails at bind time.
    target.mSave = Utils.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", MaintenanceSummaryView.class);
    target.mFocusSnatcher = Utils.findRequiredView(source, R.id.focus_snatcher, "field 'mFocusSnatcher'");
    target.mMarkComplete = Utils.findRequiredView(source, R.id.mark_complete, "field 'mMarkComplete'");
    target.mSetUp = Utils.findRequiredView(source, R.id.set_up, "field 'mSetUp'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'mContainer'", LinearLayout.class);
    target.mMileageForm = Utils.findRequiredViewAsType(source, R.id.mileage_based_form, "field 'mMileageForm'", MaintenanceMileageBasedForm.class);
    target.mTimeForm = Utils.findRequiredViewAsType(source, R.id.time_based_form, "field 'mTimeForm'", MaintenanceTimeBasedForm.class);
  }

  @Override
  public void unbind() {
    MaintenanceDetailView target = this.target;
    // A second unbind fails here, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSave = null;
    target.mSummary = null;
    target.mFocusSnatcher = null;
    target.mMarkComplete = null;
    target.mSetUp = null;
    target.mContainer = null;
    target.mMileageForm = null;
    target.mTimeForm = null;
  }
}
