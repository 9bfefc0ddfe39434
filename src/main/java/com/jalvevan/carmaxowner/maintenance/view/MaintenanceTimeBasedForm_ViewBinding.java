/*
 * Assigns MaintenanceTimeBasedForm's layout field and its inner edit text to their views by id;
 * Utils fails if either view is missing or has the wrong type. unbind clears both fields and the
 * target, and a second unbind throws.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaintenanceTimeBasedForm_ViewBinding implements Unbinder {
  private MaintenanceTimeBasedForm target;

  public MaintenanceTimeBasedForm_ViewBinding(MaintenanceTimeBasedForm target, View source) {
    this.target = target;

    target.mExpirationLayout = Utils.findRequiredViewAsType(source, R.id.expiration, "field 'mExpirationLayout'", TextInputLayout.class);
    target.mExpiration = Utils.findRequiredViewAsType(source, R.id.expiration_edit_text, "field 'mExpiration'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    MaintenanceTimeBasedForm target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpirationLayout = null;
    target.mExpiration = null;
  }
}
