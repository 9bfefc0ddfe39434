/*
 * Looks up the title view of the adapter's generic row holder, failing if the row lacks it, and
 * clears that reference once on unbind.
 */
package com.jalvevan.carmaxowner.controller.car.module;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ModulesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModulesAdapter.ViewHolder target;

  public ModulesAdapter$ViewHolder_ViewBinding(ModulesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ModulesAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
