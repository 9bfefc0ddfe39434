/*
 * Connects the three annotated view fields of MpgHistoryActivity to views in the source by ID, and
 * later clears them. The constructor looks up each ID and casts it to the field's type, failing if
 * a view is missing or has another type. unbind may run only once, because it nulls the target
 * reference, and a second call throws.
 */
package com.jalvevan.carmaxowner.controller.car.mpg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.carmaxowner.R;

public class MpgHistoryActivity_ViewBinding implements Unbinder {
  private MpgHistoryActivity target;

  public MpgHistoryActivity_ViewBinding(MpgHistoryActivity target, View source) {
    this.target = target;

    target.mMpgRecyclerView = Utils.findRequiredViewAsType(source, R.id.mpg_item_list, "field 'mMpgRecyclerView'", RecyclerView.class);
    target.mFirstEntryLayout = Utils.findRequiredViewAsType(source, R.id.firstEntry, "field 'mFirstEntryLayout'", LinearLayout.class);
    target.mButtonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'mButtonAdd'", Button.class);
  }

  @Override
  public void unbind() {
    MpgHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call to unbind hits the
    // check above.
    this.target = null;

    target.mMpgRecyclerView = null;
    target.mFirstEntryLayout = null;
    target.mButtonAdd = null;
  }
}
