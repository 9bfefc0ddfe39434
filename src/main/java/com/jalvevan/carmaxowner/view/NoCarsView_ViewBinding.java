/*
 * Looks up NoCarsView's empty-state view and add button by id in a source view as plain Views, and
 * nulls both fields on unbind.
 */
package com.jalvevan.carmaxowner.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class NoCarsView_ViewBinding implements Unbinder {
  private NoCarsView target;

  @UiThread
  public NoCarsView_ViewBinding(NoCarsView target, View source) {
    this.target = target;

    target.noCarView = Utils.findRequiredView(source, R.id.no_cars, "field 'noCarView'");
    target.addButton = Utils.findRequiredView(source, R.id.add_button, "field 'addButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCarsView target = this.target;
    // A second unbind throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCarView = null;
    target.addButton = null;
  }
}
