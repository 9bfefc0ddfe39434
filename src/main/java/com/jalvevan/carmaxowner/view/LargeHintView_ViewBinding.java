/*
 * Fills LargeHintView's icon, text, title and actions-bar fields from views found by id in a
 * source view, and clears them on unbind.
 */
package com.jalvevan.carmaxowner.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class LargeHintView_ViewBinding implements Unbinder {
  private LargeHintView target;

  @UiThread
  public LargeHintView_ViewBinding(LargeHintView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The actions bar only needs to be a ViewGroup, which is what setActions relies on to add and
    // remove buttons.
    target.mActionsBar = Utils.findRequiredViewAsType(source, R.id.actions_bar, "field 'mActionsBar'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeHintView target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;
    target.mTitle = null;
    target.mActionsBar = null;
  }
}
