/*
 * Attaches the activity's RecyclerView when constructed and clears it in unbind, which works once;
 * a second call throws IllegalStateException.
 */
package com.jalvevan.carmaxowner.controller.legal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class LegalPrivacyActivity_ViewBinding implements Unbinder {
  private LegalPrivacyActivity target;

  public LegalPrivacyActivity_ViewBinding(LegalPrivacyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_legal_privacy_recycler_options, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LegalPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
