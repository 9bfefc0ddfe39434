/*
 * Shows the fragment's sorted module list, choosing a row layout and holder for each module class.
 * getItemViewType turns each module's class into a number. onCreateViewHolder turns that number
 * back into a layout and matching holder, and onBindViewHolder lets the module itself fill the
 * holder. The list is shared with the fragment, whose sorted-list callback tells this adapter of
 * each change.
 */
package com.jalvevan.carmaxowner.controller.car.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.info.VehicleInfoModule;
import com.jalvevan.carmaxowner.controller.car.maxcare.MaxCareModule;
import com.jalvevan.carmaxowner.controller.car.recalls.RecallsModule;
import com.jalvevan.carmaxowner.controller.car.register.RegisterCarModule;
import com.jalvevan.carmaxowner.controller.car.store.MyStoreModule;

public class ModulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  SortedList<ModuleBase> mModules;

  public ModulesAdapter(SortedList<ModuleBase> modules) {
    mModules = modules;
  }

  /**
   * Holds the layout id chosen by the latest onCreateViewHolder call.
   */
  int mRowLayout;

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter reports no rows.
    return mModules == null ? 0 : mModules.size();
  }

  @Override
  public int getItemViewType(int position) {
    // These numbers must match the branches in onCreateViewHolder; a MaxCareModule gives 7, which
    // inflates module_maxcare and makes the MaxCare holder that its bind casts to.
    if(mModules.get(position) instanceof VehicleInfoModule) {
      return 0;
    } else if(mModules.get(position) instanceof MyStoreModule) {
      return 5;
    } else if(mModules.get(position) instanceof RecallsModule) {
      return 8;
    } else if(mModules.get(position) instanceof RegisterCarModule) {
      return 6;
    } else if(mModules.get(position) instanceof MaxCareModule) {
      return 7;
    }
    // Any other module class falls to -1, which gets the generic layout and this class's own
    // holder.
    return -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ModuleBase module = mModules.get(position);

    // A module not yet marked visible by addModule leaves the holder showing whatever it already
    // holds, fresh or recycled.
    if (module != null && module.isVisible) {
      module.bind(holder);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;

    if (viewType == 0) {
      mRowLayout = R.layout.module_car;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new VehicleInfoModule.ViewHolder(view);
    } else if (viewType == 5) {
      mRowLayout = R.layout.module_store;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new MyStoreModule.ViewHolder(view);
    } else if (viewType == 6) {
      mRowLayout = R.layout.module_register_car;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new RegisterCarModule.ViewHolder(view);
    } else if (viewType == 7) {
      mRowLayout = R.layout.module_maxcare;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new MaxCareModule.ViewHolder(view);
    } else if (viewType == 8){
      mRowLayout = R.layout.module_recalls;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new RecallsModule.ViewHolder(view);
    } else {
      mRowLayout = R.layout.module_generic;
      view = LayoutInflater.from(parent.getContext()).inflate(mRowLayout, parent, false);
      return new ViewHolder(view);
    }

  }

  /**
   * Holder for the generic row, with only a title view.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }
}
