/*
 * Binds the required InstallShoppersView onto the fragment's field from its inflated view,
 * throwing if the id is missing or of another type. unbind nulls that field and the stored target,
 * so a second unbind throws.
 */
package com.jalvevan.carmaxowner.controller.car.shopper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.shopper.view.InstallShoppersView;

public class InstallShoppersAppFragment_ViewBinding implements Unbinder {
  private InstallShoppersAppFragment target;

  public InstallShoppersAppFragment_ViewBinding(InstallShoppersAppFragment target, View source) {
    this.target = target;

    target.mInstallShoppersView = Utils.findRequiredViewAsType(source, R.id.install_shoppers_view, "field 'mInstallShoppersView'", InstallShoppersView.class);
  }

  @Override
  public void unbind() {
    InstallShoppersAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstallShoppersView = null;
  }
}
