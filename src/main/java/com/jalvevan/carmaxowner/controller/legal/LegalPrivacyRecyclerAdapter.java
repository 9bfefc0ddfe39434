/*
 * Shows one title row per LegalPrivacyItem and reports taps to a listener. The item list goes to
 * SingleItemTypeRecyclerAdapter, which supplies getItemAt. Each row is inflated from
 * list_item_legal_privacy, and binding it sets the title and a click handler for that position's
 * item.
 */
package com.jalvevan.carmaxowner.controller.legal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.list.SingleItemTypeRecyclerAdapter;

import java.util.List;

public class LegalPrivacyRecyclerAdapter extends SingleItemTypeRecyclerAdapter<LegalPrivacyItem, LegalPrivacyRecyclerAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor, so the view is set before
         * onBindViewHolder uses it.
         */
        @BindView(R.id.li_legal_privacy_text_item_title) TextView itemTitleText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onLegalPrivacyItemClick(LegalPrivacyItem legalPrivacyItem);
    }

    public LegalPrivacyRecyclerAdapter(List<LegalPrivacyItem> legalPrivacyItemList, OnItemClickListener onItemClickListener) {
        super(legalPrivacyItemList);
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LegalPrivacyItem legalPrivacyItem = getItemAt(position);
        if (legalPrivacyItem != null) {
            holder.itemTitleText.setText(legalPrivacyItem.getTitle());
            // The handler is replaced on each bind, so a recycled row reports the item it now
            // shows; a null listener makes taps do nothing.
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLegalPrivacyItemClick(legalPrivacyItem);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_legal_privacy, parent, false);

        return new ViewHolder(rootView);
    }
}
