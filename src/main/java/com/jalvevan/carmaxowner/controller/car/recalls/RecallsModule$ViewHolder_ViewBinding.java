/*
 * Binds the recalls row's two title TextViews and lookup Button from a source view onto a
 * RecallsModule.ViewHolder, and nulls them on unbind. unbind also clears the stored target, so
 * calling it a second time throws instead of clearing again.
 */
package com.jalvevan.carmaxowner.controller.car.recalls;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class RecallsModule$ViewHolder_ViewBinding implements Unbinder {
  private RecallsModule.ViewHolder target;

  public RecallsModule$ViewHolder_ViewBinding(RecallsModule.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.textTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'textTitle1'", TextView.class);
    target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'textTitle2'", TextView.class);
    target.recallLookupButton = Utils.findRequiredViewAsType(source, R.id.recall_lookup_button, "field 'recallLookupButton'", Button.class);
  }

  @Override
  public void unbind() {
    RecallsModule.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle1 = null;
    target.textTitle2 = null;
    target.recallLookupButton = null;
  }
}
