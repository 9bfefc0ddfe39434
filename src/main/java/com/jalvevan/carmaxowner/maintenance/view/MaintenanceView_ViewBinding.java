/*
 * Looks up the seven views MaintenanceView uses by id inside a source view and stores them in its
 * fields, checking the type where a specific view class is needed. unbind clears those fields
 * again and may be called only once.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.mpg.view.FillUpView;

public class MaintenanceView_ViewBinding implements Unbinder {
  private MaintenanceView target;

  /**
   * Each required lookup fails with an exception naming the field if the id is missing from source
   * or has the wrong type.
   */
  public MaintenanceView_ViewBinding(MaintenanceView target, View source) {
    this.target = target;

    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", MaintenanceDetailView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.maintenance_list, "field 'mList'", MaintenanceListView.class);
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    target.mDetailContainer = Utils.findRequiredView(source, R.id.detail_container, "field 'mDetailContainer'");
    target.mTouchGrabber = Utils.findRequiredView(source, R.id.touch_grabber, "field 'mTouchGrabber'");
    target.mMpgDetailContainer = Utils.findRequiredView(source, R.id.mpg_detail_container, "field 'mMpgDetailContainer'");
    target.mMpgDetail = Utils.findRequiredViewAsType(source, R.id.mpg_detail, "field 'mMpgDetail'", FillUpView.class);
  }

  @Override
  public void unbind() {
    MaintenanceView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetail = null;
    target.mList = null;
    target.mMask = null;
    target.mDetailContainer = null;
    target.mTouchGrabber = null;
    target.mMpgDetailContainer = null;
    target.mMpgDetail = null;
  }
}
