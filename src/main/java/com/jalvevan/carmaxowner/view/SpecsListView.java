/*
 * Shows a car's features and specifications as one scrolling list with section headers. The
 * constructor inflates the layout into this frame before binding the RecyclerView field, because
 * binding looks the view up among the inflated children. setData must come after that; it builds a
 * fresh Adapter that flattens the CarDetail into header and item rows. The view type of each row
 * decides which holder onCreateViewHolder makes and which branch onBindViewHolder takes.
 */
package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.Specification;

import java.util.ArrayList;
import java.util.List;

public class SpecsListView extends FrameLayout {

    @BindView(R.id.specs_list)
    RecyclerView mSpecsListView;

    /**
     * Replaces any earlier adapter. Rows are copied out of carDetail here, so later changes to its
     * lists only appear after another setData call.
     */
    public void setData(CarDetail carDetail) {
        mSpecsListView.setAdapter(new Adapter(carDetail));
    }

    public SpecsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this frame as root, the layout's children are attached directly to it.
        inflate(getContext(), R.layout.view_specs_list, this);
        ButterKnife.bind(this);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<SpecItem> mItemList = new ArrayList<>();

        /**
         * Each non-empty section gets one header row followed by its rows, and a null or empty
         * section adds nothing, not even a header. For features A and B and one specification x=1,
         * the list is: features header, A, B, specification header, x=1, five rows in all.
         */
        public Adapter(CarDetail car) {
            if(car.features != null && !car.features.isEmpty()) {
                String headerTitle = getContext().getResources().getString(R.string.SPECS_LIST_FEATURES);
                mItemList.add(new SpecItem(headerTitle, "", true));
                for (String featureTitle : car.features) {
                    // Feature rows carry no value, so their info text is bound as empty.
                    mItemList.add(new SpecItem(featureTitle, "", false));
                }
            }

            if(car.specifications != null && !car.specifications.isEmpty()) {
                String headerTitle = getContext().getResources().getString(R.string.SPECS_LIST_SPEC);
                mItemList.add(new SpecItem(headerTitle, "", true));
                for (Specification spec : car.specifications) {
                    mItemList.add(new SpecItem(spec.name, spec.value, false));
                }
            }
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 marks a header row and 1 any other row, and onCreateViewHolder checks for the same
            // 0. For the five-row example the types are 0, 1, 1, 0, 1.
            if(mItemList.get(position).isHeader) {
                return 0;
            } else {
                return 1;
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder class follows from the view type, so any holder that is not a header is
            // cast to SpecViewHolder.
            if(holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder)holder).title.setText(mItemList.get(position).title);
            } else {
                ((SpecViewHolder)holder).title.setText(mItemList.get(position).title);
                ((SpecViewHolder)holder).info.setText(mItemList.get(position).info);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = null;

            RecyclerView.ViewHolder viewHolder;

            if(viewType == 0) {
                // Passing false leaves attaching the row to the RecyclerView itself.
                v = inflater.inflate(R.layout.view_specs_list_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
            } else {
                v = inflater.inflate(R.layout.view_specs_list_item, parent, false);
                viewHolder = new SpecViewHolder(v);
            }

            return viewHolder;
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;

            public HeaderViewHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title);
            }
        }

        class SpecViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView info;

            public SpecViewHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title);
                info = itemView.findViewById(R.id.info);
            }
        }

        /**
         * One flattened row: isHeader picks the view type, and info is bound only by item rows.
         */
        private class SpecItem {
            String title;
            String info;
            boolean isHeader;

            private SpecItem(String title, String info, boolean isHeader) {
                this.title = title;
                this.info = info;
                this.isHeader = isHeader;
            }
        }
    }
}
