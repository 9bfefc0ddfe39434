/*
 * Fills the MaxCare row holder's title and details button from the inflated row view, and clears
 * them on unbind. Both views are required, so a missing id or wrong view type fails the lookup.
 */
package com.jalvevan.carmaxowner.controller.car.maxcare;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MaxCareModule$ViewHolder_ViewBinding implements Unbinder {
  private MaxCareModule.ViewHolder target;

  public MaxCareModule$ViewHolder_ViewBinding(MaxCareModule.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.maxCareDetailsButton = Utils.findRequiredViewAsType(source, R.id.maxcare_details_button, "field 'maxCareDetailsButton'", Button.class);
  }

  @Override
  public void unbind() {
    MaxCareModule.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.maxCareDetailsButton = null;
  }
}
