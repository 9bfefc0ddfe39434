/*
 * Wires the fragment's list and hint fields to views found in the inflated layout, failing if
 * either id is missing. unbind nulls both fields, and a second call throws.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.document.DocumentListView;
import com.jalvevan.carmaxowner.view.HintView;

public class DocumentsFragment_ViewBinding implements Unbinder {
  private DocumentsFragment target;

  public DocumentsFragment_ViewBinding(DocumentsFragment target, View source) {
    this.target = target;

    target.mDocumentsList = Utils.findRequiredViewAsType(source, R.id.docs_list, "field 'mDocumentsList'", DocumentListView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'mHint'", HintView.class);
  }

  @Override
  public void unbind() {
    DocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocumentsList = null;
    target.mHint = null;
  }
}
