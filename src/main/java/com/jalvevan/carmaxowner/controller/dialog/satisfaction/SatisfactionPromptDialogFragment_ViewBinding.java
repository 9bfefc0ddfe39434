/*
 * Connects the six view fields of SatisfactionPromptDialogFragment to views found by id under a
 * source view, and clears them again. The constructor fails through the ButterKnife Utils lookups
 * when an id is missing or, for the two typed fields, when the view has the wrong type.
 */
package com.jalvevan.carmaxowner.controller.dialog.satisfaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class SatisfactionPromptDialogFragment_ViewBinding implements Unbinder {
  private SatisfactionPromptDialogFragment target;

  public SatisfactionPromptDialogFragment_ViewBinding(SatisfactionPromptDialogFragment target,
      View source) {
    this.target = target;

    // The quoted field name is what appears in the exception message when a lookup fails.
    target.mDialogClose = Utils.findRequiredViewAsType(source, R.id.dialog_close, "field 'mDialogClose'", ImageView.class);
    target.mSatisfied = Utils.findRequiredView(source, R.id.satisfied_prompt, "field 'mSatisfied'");
    target.mFeedback = Utils.findRequiredView(source, R.id.feedback, "field 'mFeedback'");
    target.mThanks = Utils.findRequiredView(source, R.id.thanks, "field 'mThanks'");
    target.mPromptMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mPromptMessage'", TextView.class);
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
  }

  @Override
  public void unbind() {
    SatisfactionPromptDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogClose = null;
    target.mSatisfied = null;
    target.mFeedback = null;
    target.mThanks = null;
    target.mPromptMessage = null;
    target.mContainer = null;
  }
}
