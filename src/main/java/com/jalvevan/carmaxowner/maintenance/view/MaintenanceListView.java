/*
 * Shows a car's maintenance items in a vertical RecyclerView, with an optional RepairPal link row
 * and an optional MPG tracker row above them and a disclaimer footer below. setData stores the
 * Maintenance, mileage and tracker and installs a fresh Adapter, which reads those fields whenever
 * it counts or binds rows. Remote config decides, on each call, whether the two header rows exist.
 * Taps on item and tracker rows go to the ItemClickListener from setOnItemClickListener, while the
 * RepairPal and footer rows open their own pages. The notify methods refresh only attached rows,
 * finding their view holders among the RecyclerView's children.
 */
package com.jalvevan.carmaxowner.maintenance.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.mpg.view.MpgSummaryView;
import com.jalvevan.carmaxowner.controller.car.store.StoreUtils;
import com.jalvevan.carmaxowner.controller.web.WebViewActivity;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;
import com.jalvevan.carmaxowner.model.store.StoreDetails;
import com.jalvevan.carmaxowner.model.web.WebUtils;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaintenanceListView extends FrameLayout {

    /**
     * Receives row taps. The index is the raw adapter position of the row, which counts any header
     * rows, not the item's index within the Maintenance.
     */
    public interface ItemClickListener {
        void onItemClicked(View view, int index, MaintenanceItem maintenance);

        void onAlarmClicked(View view, int index, MaintenanceItem maintenance);

        void onMpgTrackerClicked(View view);
    }

    @BindView(R.id.maintenance_recyclerview)
    RecyclerView mMaintenanceListView;
    private LinearLayoutManager mLayoutManager;

    private Maintenance mMaintenance;
    private MpgTracker mMpgTracker;
    private int mMileage;
    private ItemClickListener mItemClickListener;
    private Adapter mAdapter;

    public MaintenanceListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Scans only the currently attached children and matches by reference identity, so an equal
     * but separate MaintenanceItem object is not found. Returns null when the row is scrolled off
     * screen or absent.
     */
    private Adapter.MaintenanceItemViewHolder getViewHolderWithMaintenance(MaintenanceItem maintenance) {
        Adapter.MaintenanceItemViewHolder holder = null;
        for (int i = 0; i < mMaintenanceListView.getChildCount(); i++) {
            if (mMaintenanceListView.getChildViewHolder(mMaintenanceListView.getChildAt(i)) instanceof Adapter.MaintenanceItemViewHolder) {
                Adapter.MaintenanceItemViewHolder h = (Adapter.MaintenanceItemViewHolder) mMaintenanceListView.getChildViewHolder(mMaintenanceListView.getChildAt(i));
                if (h.maintenance == maintenance) {
                    holder = h;
                    break;
                }
            }
        }

        return holder;
    }

    private void init() {
        inflate(getContext(), R.layout.view_maintenance_list, this);

        ButterKnife.bind(this);

        mLayoutManager = new LinearLayoutManager(getContext());
        mMaintenanceListView.setLayoutManager(mLayoutManager);

        int topItemSpace = getResources().getDimensionPixelOffset(R.dimen.maintenance_list_space_before_first_item);
        int spaceBetweenItems = getResources().getDimensionPixelOffset(R.dimen.maintenance_list_space_between_items);

        // Sets the top spacing of each row: the first adapter position gets the leading space and
        // every later row gets the between-item space. A view that reports
        // RecyclerView.NO_POSITION falls into the between-item branch.
        RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = topItemSpace;
                } else {
                    outRect.top = spaceBetweenItems;
                }
            }
        };

        mMaintenanceListView.addItemDecoration(dividerItemDecoration);
    }

    @Nullable
    public View getViewWithMaintenance(MaintenanceItem maintenance) {
        Adapter.MaintenanceItemViewHolder holder = getViewHolderWithMaintenance(maintenance);
        return (holder != null) ? holder.itemView : null;
    }

    public void notifyMaintenanceItemChanged(MaintenanceItem updated) {
        Adapter.MaintenanceItemViewHolder holder = getViewHolderWithMaintenance(updated);
        // A row that is not attached has no holder; it shows the item when it is bound again.
        if (holder != null) {
            holder.setData(updated, holder.mPosition);
        }
    }

    /**
     * Rebinds every attached MPG tracker row. A row that is scrolled away is bound later from
     * mMpgTracker, which this method leaves as it was.
     */
    public void notifyMpgTrackerChanged(MpgTracker tracker) {
        for (int i = 0; i < mMaintenanceListView.getChildCount(); i++) {
            if (mMaintenanceListView.getChildViewHolder(mMaintenanceListView.getChildAt(i)) instanceof Adapter.MpgTrackerViewHolder) {
                Adapter.MpgTrackerViewHolder holder = (Adapter.MpgTrackerViewHolder) mMaintenanceListView.getChildViewHolder(mMaintenanceListView.getChildAt(i));
                holder.setData(tracker);
            }
        }
    }

    /**
     * The fields are assigned before the adapter is created and attached because the adapter reads
     * them lazily. maintenance must be non-null, since getItemCount dereferences it. Each call
     * replaces the adapter, so every row is rebound from scratch.
     */
    public void setData(Maintenance maintenance, int mileage, MpgTracker mpgTracker) {
        mMileage = mileage;
        mMaintenance = maintenance;
        mMpgTracker = mpgTracker;
        mAdapter = new Adapter();
        mMaintenanceListView.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Row order from top to bottom: RepairPal link (view type 3), MPG tracker (2), maintenance
     * items (0), footer (1). For example, with both headers and 3 items there are 6 rows:
     * positions 0 and 1 are the headers, 2 to 4 are items 0 to 2, and 5 is the footer.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Converts a list position to an index into the Maintenance by subtracting the header rows
         * present. With both headers, position 2 maps to item 0. The result is meaningful only for
         * positions that hold maintenance items.
         */
        private int getAdjustedPosition(int position) {
            int adjusted = position;

            int specialCount = 0;
            if (showMpgTracker()) {
                specialCount += 1;
            }
            if (showRepairPalLink()) {
                specialCount += 1;
            }

            if (specialCount > 0) {
                adjusted = position - specialCount;
            }

            return adjusted;
        }

        @Override
        public int getItemCount() {
            // The footer is always shown
            int itemCount = 1;

            // The header flags are read again from remote config on every call, so the count
            // follows the current config.
            if (showMpgTracker()) {
                itemCount += 1;
            }

            if (showRepairPalLink()) {
                itemCount += 1;
            }

            itemCount += mMaintenance.getMaintenanceItemCount();

            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            int viewType;

            // The header checks run before the footer check. With no headers and no items,
            // position 0 is also getItemCount() - 1, so it becomes the footer.
            if (showRepairPalLink() && position == 0) {
                viewType = 3;
            } else if (showMpgTracker() && ((showRepairPalLink() && position == 1) || (!showRepairPalLink() && position == 0))) {
                viewType = 2;
            } else if (position == getItemCount() - 1) {
                viewType = 1;
            } else {
                viewType = 0;
            }

            return viewType;
        }

        @Override
        public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
            // Only item and MPG rows need per-position data. RepairPal and footer rows are fully
            // set up when they are created.
            if (holder instanceof MaintenanceItemViewHolder) {
                MaintenanceItemViewHolder maintenanceItemViewHolder = (MaintenanceItemViewHolder) holder;
                int adjustedPosition = getAdjustedPosition(position);
                maintenanceItemViewHolder.setData(mMaintenance.getMaintenanceItem(adjustedPosition), position);
            } else if (holder instanceof MpgTrackerViewHolder) {
                MpgTrackerViewHolder mpgTrackerViewHolder = (MpgTrackerViewHolder) holder;
                mpgTrackerViewHolder.setData(mMpgTracker);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // Any type other than 0, 2 or 3 gets the footer layout, so view type 1 lands in the
            // final branch.
            if (viewType == 2) {
                View itemView = inflater.inflate(R.layout.view_maintenance_list_mpg_tracker, parent, false);
                viewHolder = new MpgTrackerViewHolder(itemView);

            } else if (viewType == 3) {
                View itemView = inflater.inflate(R.layout.view_maintenance_list_repairpal, parent, false);
                viewHolder = new RepairPalViewHolder(itemView);

            } else if (viewType == 0) {
                View itemView = inflater.inflate(R.layout.view_maintenance_list_item, parent, false);
                viewHolder = new MaintenanceItemViewHolder(itemView);

            } else {
                View itemView = inflater.inflate(R.layout.view_maintenance_list_footer, parent, false);
                TextView disclaimer = itemView.findViewById(R.id.disclaimer);
                // The disclaimer string resource is parsed as HTML before display. Tapping it
                // opens the maintenance disclaimer page in WebViewActivity with the owners API key
                // type.
                disclaimer.setText(Html.fromHtml(getResources().getString(R.string.disclaimer)));
                disclaimer.setOnClickListener(view -> {
                    Intent intent = WebViewActivity.newInstanceIntent(view.getContext(), view.getContext().getString(R.string.maint_disclosure_title), WebUtils.createOwnersWebPageUrl("maintenance-disclaimer.html"), WebViewActivity.ApiKeyType.OWNERS, "My Car:Maintenance:Vehicle Maintenance Notice");
                    view.getContext().startActivity(intent);
                });
                viewHolder = new FooterViewHolder(itemView);
            }

            return viewHolder;
        }

        /**
         * Reads a comma-separated exclusion list from remote config. Empty means the link shows
         * everywhere, "all" in any case hides it everywhere, and otherwise it is hidden for a null
         * store id or a listed one. Entries are compared exactly after splitting on commas, so
         * "12, 34" yields " 34", which does not match "34".
         */
        private boolean showRepairPalLink() {
            boolean show;

            String excluded = RemoteConfigManager.getRepairPalExcludedStores();
            if (TextUtils.isEmpty(excluded)) {
                show = true;
            } else if (excluded.equalsIgnoreCase("all")) {
                show = false;
            } else {
                List<String> excludedStores = Arrays.asList(excluded.split(","));
                String storeId = getCurrentStoreIdOrDefault();
                show = !(storeId == null || excludedStores.contains(storeId));
            }

            return show;
        }

        private boolean showMpgTracker() {
            return RemoteConfigManager.isMpgTrackerEnabled();
        }

        /**
         * Holds one maintenance row. mPosition is the raw list position, which the click callbacks
         * report back.
         */
        private class MaintenanceItemViewHolder extends RecyclerView.ViewHolder {

            public MaintenanceSummaryView itemView;
            private MaintenanceItem maintenance;
            private View setUpButton;
            private int mPosition;

            public MaintenanceItemViewHolder(View itemView) {
                super(itemView);

                this.itemView = itemView.findViewById(R.id.summary_view);
                this.setUpButton = itemView.findViewById(R.id.set_up_button);

                this.itemView.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClicked(v, mPosition, maintenance);
                    }
                });
                // The alarm callback passes the item supplied by the summary view, whose lambda
                // parameter shadows the holder's own maintenance field.
                this.itemView.setListener(maintenance -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onAlarmClicked(this.itemView, mPosition, maintenance);
                    }
                });
            }

            public void setData(MaintenanceItem maintenance, int position) {
                this.maintenance = maintenance;
                mPosition = position;
                itemView.setData(maintenance, mMileage);

                // The set-up button follows isSetUp of the item stored in mMaintenance at this
                // row, looked up again from the position rather than taken from the argument.
                MaintenanceItem item = mMaintenance.getMaintenanceItem(getAdjustedPosition(position));
                if (!item.isSetUp()) {
                    setUpButton.setVisibility(VISIBLE);
                } else {
                    setUpButton.setVisibility(GONE);
                }
            }
        }

        private class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }

        private class RepairPalViewHolder extends RecyclerView.ViewHolder {

            public RepairPalViewHolder(View itemView) {
                super(itemView);
                // The make is lowercased and its spaces become '+', so a make of "Land Rover"
                // gives make=land+rover. With no car detail or an empty make, the base page opens.
                // The cast requires the view's context to be an Activity.
                itemView.setOnClickListener(v -> {
                    String url;

                    CarDetail carDetail = CarUtils.getCarDetail(UserUtils.getCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId));
                    if (carDetail != null && !TextUtils.isEmpty(carDetail.make)) {
                        url = String.format(Locale.getDefault(), "https://repairpal.com/carmax?make=%s", carDetail.make.toLowerCase().replace(" ", "+"));
                    } else {
                        url = "https://repairpal.com/carmax";
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ((Activity) v.getContext()).startActivity(intent);
                    Maxalytics.event("repairpal_link_clicked").track();
                });
            }
        }

        /**
         * Prefers the stored store's id. Otherwise it uses the current vehicle's purchase location
         * id as a decimal string, or an empty string when no car detail is found.
         */
        private String getCurrentStoreIdOrDefault() {
            String id;

            StoreDetails store = StoreUtils.getStoreDetails();
            if (store != null) {
                id = store.id;
            } else {
                CarDetail carDetail = CarUtils.getCarDetail(UserUtils.getCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId));
                if (carDetail != null) {
                    id = Long.toString(carDetail.purchaseLocationId);
                } else {
                    id = "";
                }
            }

            return id;
        }

        private class MpgTrackerViewHolder extends RecyclerView.ViewHolder {

            private final MpgSummaryView summaryView;

            public MpgTrackerViewHolder(View itemView) {
                super(itemView);

                summaryView = itemView.findViewById(R.id.summary_view);
                // The click handler looks up summary_view again from the tapped row, which is the
                // same view held in summaryView.
                itemView.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onMpgTrackerClicked(v.findViewById(R.id.summary_view));
                    }
                });
            }

            public void setData(MpgTracker tracker) {
                summaryView.setData(tracker);
            }
        }
    }
}
