/*
 * Fills AboutActivity's annotated view fields from a root view, and clears them again in unbind.
 * Each lookup throws if the id is missing or the view has another type.
 */
package com.jalvevan.carmaxowner.controller.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.web.NonLeakingWebView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.textAppVersion, "field 'mAppVersion'", TextView.class);
    target.mTextAttributions = Utils.findRequiredViewAsType(source, R.id.textAttributions, "field 'mTextAttributions'", TextView.class);
    target.mApiVersion = Utils.findRequiredViewAsType(source, R.id.textApiVersion, "field 'mApiVersion'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NonLeakingWebView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once, because a second call finds target null and throws
    // IllegalStateException. Afterwards the activity's view fields are all null.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppVersion = null;
    target.mTextAttributions = null;
    target.mApiVersion = null;
    target.mWebView = null;
  }
}
