package com.jalvevan.carmaxowner.controller.car.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;

/**
 * Holder for list-style modules; views are filled by the binding class from the item view passed
 * to the constructor.
 */
public class ModuleList$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.module_container)
  public LinearLayout self;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.item_list)
  public RecyclerView list;
  /**
   * Optional: layouts without a call-to-action view leave this null.
   */
  @BindView(R.id.cta)
  @Nullable
  public TextView cta;

  protected ModuleList$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
