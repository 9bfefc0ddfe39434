/*
 * Assigns HintView's icon, text and action fields from views looked up by id in a source view, and
 * nulls them on unbind.
 */
package com.jalvevan.carmaxowner.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class HintView_ViewBinding implements Unbinder {
  private HintView target;

  @UiThread
  public HintView_ViewBinding(HintView target, View source) {
    this.target = target;

    // A lookup throws if a view is missing or has the wrong type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'mAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintView target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;
    target.mAction = null;
  }
}
