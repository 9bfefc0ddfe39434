/*
 * Assigns each annotated field of a MaintenanceSummaryView to the child view with the matching id
 * in the inflated layout; Utils fails if a required view is missing or has the wrong type. unbind
 * clears those fields and the target reference.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MaintenanceSummaryView_ViewBinding implements Unbinder {
  private MaintenanceSummaryView target;

  public MaintenanceSummaryView_ViewBinding(MaintenanceSummaryView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", TextView.class);
    target.mPercentageLabel = Utils.findRequiredViewAsType(source, R.id.percentage_label, "field 'mPercentageLabel'", TextView.class);
    target.mPercentageBar = Utils.findRequiredViewAsType(source, R.id.percentage_bar, "field 'mPercentageBar'", ColoredPercentageBar.class);
    // The alert icon field is a plain View, so it is looked up without a type check.
    target.mAlertIcon = Utils.findRequiredView(source, R.id.alert_icon, "field 'mAlertIcon'");
    target.mAlarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'mAlarm'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaintenanceSummaryView target = this.target;
    // The target field doubles as the bound flag: it is null after the first unbind, so a repeat
    // call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mNote = null;
    target.mPercentageLabel = null;
    target.mPercentageBar = null;
    target.mAlertIcon = null;
    target.mAlarm = null;
  }
}
