/*
 * Connects the call-us button in the contact layout to the activity's field and its click handler,
 * and undoes both on unbind. The constructor looks up the required view, assigns it and installs a
 * debouncing click listener. unbind clears the field and the listener, and throws if it is called
 * a second time.
 */
package com.jalvevan.carmaxowner.controller.caf.contact;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class CafContactActivity_ViewBinding implements Unbinder {
  private CafContactActivity target;

  private View callUsButtonView;

  public CafContactActivity_ViewBinding(final CafContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_caf_contact_button_call_us, "field 'mCallUsButton' and method 'onCallUsClick'");
    target.mCallUsButton = Utils.castView(view, R.id.act_caf_contact_button_call_us, "field 'mCallUsButton'", Button.class);
    callUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    CafContactActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallUsButton = null;

    callUsButtonView.setOnClickListener(null);
    callUsButtonView = null;
  }
}
