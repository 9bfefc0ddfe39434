/*
 * ButterKnife binding for MaintenanceListView: the constructor assigns the RecyclerView with id
 * maintenance_recyclerview to the target's field and fails if it is missing. unbind clears that
 * field and the target reference.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MaintenanceListView_ViewBinding implements Unbinder {
  private MaintenanceListView target;

  @UiThread
  public MaintenanceListView_ViewBinding(MaintenanceListView target, View source) {
    this.target = target;

    target.mMaintenanceListView = Utils.findRequiredViewAsType(source, R.id.maintenance_recyclerview, "field 'mMaintenanceListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceListView target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaintenanceListView = null;
  }
}
