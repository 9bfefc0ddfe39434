/*
 * Finds the install button in the source view and stores it in the target's field; a missing view
 * or one of another type makes the lookup throw. unbind clears that field and the target
 * reference, and a second unbind throws IllegalStateException.
 */
package com.jalvevan.carmaxowner.controller.car.shopper.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class InstallShoppersView_ViewBinding implements Unbinder {
  private InstallShoppersView target;

  @UiThread
  public InstallShoppersView_ViewBinding(InstallShoppersView target, View source) {
    this.target = target;

    target.mButtonInstallShoppers = Utils.findRequiredViewAsType(source, R.id.button_install_shoppers, "field 'mButtonInstallShoppers'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallShoppersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonInstallShoppers = null;
  }
}
