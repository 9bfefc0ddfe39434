/*
 * Shows the fill-up history of one car, identified by a stock number passed in the launch intent,
 * as a vertical list, and lets the user delete an entry after confirming. onCreate reads the stock
 * number, binds the views, loads the MpgTracker through CarUtils and attaches an inner adapter
 * that reads fill-ups directly from that tracker by position. Tapping a row opens a confirmation
 * dialog. Confirming removes the fill-up from the shared tracker, saves the tracker under the same
 * stock number, refreshes the list and records an analytics event. onResume reports a view event
 * with the current entry count, so it relies on onCreate having loaded the tracker.
 */
package com.jalvevan.carmaxowner.controller.car.mpg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.model.car.mpg.FillUp;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;
import com.jalvevan.carmaxowner.util.analytics.Trackable;

public class MpgHistoryActivity extends CarMaxOwnerActivity {

    /**
     * Read from the intent extras in onCreate; used as the key both when loading and when saving
     * the tracker.
     */
    private long mStockNumber;
    @BindView(R.id.mpg_item_list) RecyclerView mMpgRecyclerView;
    @BindView(R.id.firstEntry) LinearLayout mFirstEntryLayout;
    @BindView(R.id.buttonAdd) Button mButtonAdd;

    /**
     * One tracker instance is shared by the adapter, the delete dialog and onResume, so a removal
     * here shows up in the adapter's next refresh.
     */
    private MpgTracker mMpgTracker;
    private RecyclerView.Adapter mAdapter;

    private void initListeners() {

        // The add button only closes this screen; it does not open a form of its own.
        mButtonAdd.setOnClickListener(v -> finish());
    }

    /**
     * onCreate reads the stock number back under the same "stockNumber" key, so the two must
     * match.
     */
    public static Intent newInstanceIntent (Context context, long stockNumber) {
        Intent intent = new Intent(context, MpgHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("stockNumber", stockNumber);
        intent.putExtras(bundle);
        return intent;
    }

    private void showDeleteDialog(final FillUp fillUp) {

        // One listener serves both buttons, and only the positive button acts, so CANCEL just
        // dismisses the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE)
            {
                mMpgTracker.removeFillUp(fillUp);
                // Saving right after the removal keeps the stored tracker in step with what the
                // refreshed list will show.
                CarUtils.saveMpgTracker(mStockNumber, mMpgTracker);
                mAdapter.notifyDataSetChanged();
                Trackable.Builder deleteMpgEntryEvent = Maxalytics.event("mpg_entry_deleted");
                deleteMpgEntryEvent.addContext("stock_num", String.valueOf(mStockNumber));
                deleteMpgEntryEvent.track();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete this MPG entry");
        builder.setMessage("Are you sure you want to delete this MPG entry?");
        builder.setPositiveButton("DELETE", dialogClickListener);
        builder.setNegativeButton("CANCEL", dialogClickListener);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() must not be null here, so the activity has to be started with extras such as
        // those built by newInstanceIntent; a missing key reads as 0.
        mStockNumber = getIntent().getExtras().getLong("stockNumber");
        setContentView(R.layout.activity_mpghistory, R.string.mpg_history_toolbar_title);
        // Binding must follow setContentView so the views exist, and must precede initListeners,
        // which uses mButtonAdd.
        ButterKnife.bind(this);
        initListeners();

        mMpgTracker = CarUtils.loadMpgTracker(mStockNumber);

        mAdapter = new MpgHistoryViewAdapter();

        mMpgRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mMpgRecyclerView.setAdapter(mAdapter);

        // The first-entry layout is made visible only when exactly one fill-up exists; with zero,
        // or with two or more, it keeps its layout default.
        if(mMpgTracker.getFillUpCount() == 1) {
            mFirstEntryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is taken at each resume, so it reflects deletions made earlier on this screen.
        Trackable.Builder mpgHistoryView = Maxalytics.view("Maintenance:MPG History");
        mpgHistoryView.addContext("number_of_mpg_entries", String.valueOf(mMpgTracker.getFillUpCount()));
        mpgHistoryView.track();
    }

    private class MpgHistoryViewAdapter extends RecyclerView.Adapter {

        private FrameLayout.LayoutParams mItemLayoutParams = new FrameLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        @Override
        public int getItemCount() {
            // The row count comes straight from the tracker, so it changes as soon as removeFillUp
            // runs.
            return mMpgTracker.getFillUpCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Positions map one to one onto the tracker's fill-up indexes.
            FillUp fillUp = mMpgTracker.getFillUp(position);
            ((ViewHolder) holder).setData(mMpgTracker, fillUp);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MpgHistoryItemView item = new MpgHistoryItemView(parent.getContext());
            item.setLayoutParams(mItemLayoutParams);
            return new ViewHolder(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public MpgHistoryItemView mpgHistoryItemView;

            /**
             * This is the fill-up last bound to this recycled holder, and it is null before the
             * first bind. The click listener reads it at tap time, so a reused holder acts on the
             * row it currently shows.
             */
            private FillUp fillUp;

            public ViewHolder(MpgHistoryItemView itemView) {
                super(itemView);
                mpgHistoryItemView = itemView;

                itemView.setOnClickListener(v -> {
                    if (fillUp != null) {
                        showDeleteDialog(fillUp);
                    }
                });
            }

            public void setData(MpgTracker mpgTracker, FillUp fillUp) {
                this.fillUp = fillUp;
                // This passes the activity's tracker rather than the mpgTracker parameter; from
                // onBindViewHolder both refer to the same object.
                mpgHistoryItemView.setFillUpInfo(mMpgTracker, fillUp);
            }
        }
    }
}
