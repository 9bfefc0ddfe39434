/*
 * Connects MpgSummaryView's title and MPG text fields to their views by ID, and later clears them.
 * A missing ID or a view that is not a TextView fails in the constructor. unbind may run only
 * once; a second call throws.
 */
package com.jalvevan.carmaxowner.controller.car.mpg.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MpgSummaryView_ViewBinding implements Unbinder {
  private MpgSummaryView target;

  public MpgSummaryView_ViewBinding(MpgSummaryView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMpgAverage = Utils.findRequiredViewAsType(source, R.id.mpg_average, "field 'mMpgAverage'", TextView.class);
  }

  @Override
  public void unbind() {
    MpgSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMpgAverage = null;
  }
}
