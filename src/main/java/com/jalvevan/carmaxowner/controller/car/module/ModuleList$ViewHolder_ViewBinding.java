/*
 * Fills a list module holder's container, title, item list and call-to-action views from the row
 * view, and releases them on unbind.
 */
package com.jalvevan.carmaxowner.controller.car.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class ModuleList$ViewHolder_ViewBinding implements Unbinder {
  private ModuleList$ViewHolder target;

  public ModuleList$ViewHolder_ViewBinding(ModuleList$ViewHolder target, View source) {
    this.target = target;

    target.self = Utils.findRequiredViewAsType(source, R.id.module_container, "field 'self'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'list'", RecyclerView.class);
    // The call-to-action view is optional: a row layout without it leaves cta null instead of
    // failing, unlike the three required lookups above.
    target.cta = Utils.findOptionalViewAsType(source, R.id.cta, "field 'cta'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleList$ViewHolder target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.self = null;
    target.title = null;
    target.list = null;
    target.cta = null;
  }
}
