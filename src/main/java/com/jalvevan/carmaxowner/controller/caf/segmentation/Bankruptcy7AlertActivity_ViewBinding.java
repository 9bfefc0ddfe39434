/*
 * Finds the web view and the acknowledge button in the given root view and assigns them to the
 * activity's fields. It keeps the activity until unbind nulls both fields.
 */
package com.jalvevan.carmaxowner.controller.caf.segmentation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.web.NonLeakingWebView;

public class Bankruptcy7AlertActivity_ViewBinding implements Unbinder {
  private Bankruptcy7AlertActivity target;

  public Bankruptcy7AlertActivity_ViewBinding(Bankruptcy7AlertActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the quoted field in the
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NonLeakingWebView.class);
    target.buttonAcknowledge = Utils.findRequiredViewAsType(source, R.id.buttonAcknowledge, "field 'buttonAcknowledge'", Button.class);
  }

  @Override
  public void unbind() {
    Bankruptcy7AlertActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.buttonAcknowledge = null;
  }
}
