/*
 * Hosts a vertical list of car modules kept in a sorted list that drives the adapter. onCreateView
 * builds the RecyclerView and its adapter over that list. Modules then arrive through addModule,
 * often from network callbacks, and each list change is passed to the adapter as an item insert,
 * change or removal. onDestroyView releases each module's event bus registration.
 */
package com.jalvevan.carmaxowner.controller.car.module;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.jalvevan.carmaxowner.R;

public class ModuleFragmentBase extends Fragment {
  protected ModulesAdapter mAdapter;
  protected RecyclerView.LayoutManager mLayoutManager;

  SortedList<ModuleBase> mModules = new SortedList<>(ModuleBase.class, new SortedList.Callback<ModuleBase>() {
    @Override
    public int compare(ModuleBase o1, ModuleBase o2) {
      // Ascending by displayOrder: a module with 5 sorts above one with 12.
      return o1.displayOrder - o2.displayOrder;
    }

    @Override
    public void onChanged(int position, int count) {
      mAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean areContentsTheSame(ModuleBase oldItem, ModuleBase newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(ModuleBase item1, ModuleBase item2) {
      // Identity is the id, so two instances with id "maxcare" count as the same row.
      return item1.id.equals(item2.id);
    }

    @Override
    public void onInserted(int position, int count) {
      mAdapter.notifyItemInserted(position);
    }

    @Override
    public void onRemoved(int position, int count) {
      mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {

    }
  });

  public ModuleFragmentBase() {
  }

  private void setupRecyclerView(RecyclerView recyclerView) {
    mLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(mLayoutManager);

    mAdapter = new ModulesAdapter(mModules);
    recyclerView.setAdapter(mAdapter);
  }

  public void addModule(ModuleBase module) {
    // Should only be displayed once
    mModules.beginBatchedUpdates();
    // Removing first, inside one batch, means a module added twice, say by a repeated reply,
    // replaces its earlier copy with the same id and order instead of showing twice.
    mModules.remove(module);
    mModules.add(module);
    mModules.endBatchedUpdates();
    // The adapter's onBindViewHolder skips any module whose flag is still false.
    module.isVisible = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_car, container, false);
    setupRecyclerView(recyclerView);

    return recyclerView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Lets each module drop its event bus registration when its view goes away; the next
    // onCreateView builds new modules, and an old one left registered would keep them off the bus.
    if (mModules != null) {
      for (int i = 0; i < mModules.size(); i++) {
        ModuleBase module = mModules.get(i);
        if (module != null) {
          module.releaseResources();
        }
      }
    }
  }
}
