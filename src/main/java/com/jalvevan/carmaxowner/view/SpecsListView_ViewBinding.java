/*
 * Connects SpecsListView's RecyclerView field to the view with the specs_list id and clears it
 * again on unbind, which may run only once per binder.
 */
package com.jalvevan.carmaxowner.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class SpecsListView_ViewBinding implements Unbinder {
  private SpecsListView target;

  public SpecsListView_ViewBinding(SpecsListView target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if no such view exists or it is not a RecyclerView.
    target.mSpecsListView = Utils.findRequiredViewAsType(source, R.id.specs_list, "field 'mSpecsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecsListView target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecsListView = null;
  }
}
