/*
 * Assigns the activity's web view and button fields from views found by id under the given root
 * view. unbind nulls both fields and drops its reference to the activity.
 */
package com.jalvevan.carmaxowner.controller.caf.segmentation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.web.NonLeakingWebView;

public class MiniMirandaAlertActivity_ViewBinding implements Unbinder {
  private MiniMirandaAlertActivity target;

  public MiniMirandaAlertActivity_ViewBinding(MiniMirandaAlertActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is absent or is not of the requested class.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NonLeakingWebView.class);
    target.buttonAcknowledge = Utils.findRequiredViewAsType(source, R.id.buttonAcknowledge, "field 'buttonAcknowledge'", Button.class);
  }

  @Override
  public void unbind() {
    MiniMirandaAlertActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.buttonAcknowledge = null;
  }
}
