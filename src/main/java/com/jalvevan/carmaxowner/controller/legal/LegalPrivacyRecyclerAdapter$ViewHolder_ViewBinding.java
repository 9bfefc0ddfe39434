/*
 * Attaches the row's title TextView to a LegalPrivacyRecyclerAdapter view holder and clears it
 * again in unbind.
 */
package com.jalvevan.carmaxowner.controller.legal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class LegalPrivacyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LegalPrivacyRecyclerAdapter.ViewHolder target;

  public LegalPrivacyRecyclerAdapter$ViewHolder_ViewBinding(LegalPrivacyRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row layout has no TextView with this id.
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.li_legal_privacy_text_item_title, "field 'itemTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalPrivacyRecyclerAdapter.ViewHolder target = this.target;
    // The target is nulled after this check, so any second unbind call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleText = null;
  }
}
