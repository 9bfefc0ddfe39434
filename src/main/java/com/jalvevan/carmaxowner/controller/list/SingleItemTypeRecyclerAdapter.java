package com.jalvevan.carmaxowner.controller.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base for adapters whose rows all show one item type from a list.
 */
public abstract class SingleItemTypeRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mItems;

    public SingleItemTypeRecyclerAdapter(List<T> items) {
        mItems = items;
    }

    public T getItemAt(final int position) {
        return (mItems != null) ? mItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public void setUpdatedItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        int position = mItems != null ? mItems.indexOf(item) : -1;
        if (position >= 0) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }
}
