/*
 * Connects FlatRoundedButton's text and container fields to views found by id in a source view,
 * and clears them again on unbind.
 */
package com.jalvevan.carmaxowner.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class FlatRoundedButton_ViewBinding implements Unbinder {
  private FlatRoundedButton target;

  @UiThread
  public FlatRoundedButton_ViewBinding(FlatRoundedButton target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has a
    // different type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatRoundedButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mContainer = null;
  }
}
