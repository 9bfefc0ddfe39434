/*
 * Connects MpgHistoryItemView's odometer, gallons and MPG text fields to their views by ID, and
 * later clears them. Each lookup fails at construction if the ID is missing or is not a TextView.
 * unbind nulls the target and its fields and may run only once; a second call throws.
 */
package com.jalvevan.carmaxowner.controller.car.mpg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MpgHistoryItemView_ViewBinding implements Unbinder {
  private MpgHistoryItemView target;

  public MpgHistoryItemView_ViewBinding(MpgHistoryItemView target, View source) {
    this.target = target;

    target.mTextOdometer = Utils.findRequiredViewAsType(source, R.id.textOdometer, "field 'mTextOdometer'", TextView.class);
    target.mTextGallons = Utils.findRequiredViewAsType(source, R.id.textGallons, "field 'mTextGallons'", TextView.class);
    target.mTextMPG = Utils.findRequiredViewAsType(source, R.id.textMPG, "field 'mTextMPG'", TextView.class);
  }

  @Override
  public void unbind() {
    MpgHistoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextOdometer = null;
    target.mTextGallons = null;
    target.mTextMPG = null;
  }
}
