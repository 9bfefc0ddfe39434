/*
 * Lets the user pick one store from a list of search results and hands the choice back to the
 * activity that launched it. onCreate reads the launch extras, picks a search by current location,
 * ZIP code or state, and enqueues a StoreClient request. The shared callback fills
 * mStoreSummaries, builds the ResultsAdapter and writes the header count. A row tap returns that
 * store with RESULT_OK. A failed request or an empty response ends the activity with
 * RESULT_CANCELED.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.model.store.Store;
import com.jalvevan.carmaxowner.model.store.StoreClient;
import com.jalvevan.carmaxowner.model.store.Stores;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreListActivity extends CarMaxOwnerActivity {

    /**
     * The launch extras. handleNoResults reads this again, which is only reached once onCreate has
     * found it non-null and started a request.
     */
    private Bundle mOriginalBundle;

    /**
     * The stores on screen, in response order after filtering. The adapter and the click handler
     * both index into this list by row position, so their positions match only while nothing
     * reorders it.
     */
    private List<Store> mStoreSummaries = new ArrayList<>();
    private ListView mListView = null;
    /**
     * Text placed between "Stores Near" and the count, already padded with spaces by onCreate: "
     * You " gives "Stores Near You (4 found)".
     */
    private String mSubTitle;
    private ResultsAdapter mAdapter;
    /**
     * Comes from the "myStoreCandidates" extra, which defaults to false. When true, only stores
     * reporting isNearestEligible are kept.
     */
    private boolean mShowMyStoreCandidatesOnly = false;

    /**
     * Handles any api calls that fail. Just display error message and exit the activity since
     * the stores were not retrieved successfully.
     *
     * @param t the throwable returned by retrofit
     */
    private void handleApiError(Throwable t) {
        // The message goes on the content container before finishing, and the caller receives
        // RESULT_CANCELED with no store.
        AlertUtils.showSnackbarMessage(mContentContainer,
                getString(R.string.activity_store_list_snackbar_store_retrieval_error));
        NetworkUtils.handleApiError(t);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Reached on an unsuccessful response, a missing body or an empty store list. The ZIP hint
     * appears only for ZIP searches, and every search type still ends with RESULT_CANCELED.
     */
    private void handleNoResults() {
        if (mOriginalBundle.getInt("LocateStoreType") == Constants.LOCATE_STORE_TYPE_ZIP) {
            Snackbar.make(mListView, "Please ensure that you have entered a valid ZIP Code.",
                    Snackbar.LENGTH_LONG).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Fills up the list box, or refreshes it if it is already filled.
     *
     * @param first if this is the first display for the list
     */
    private void loadList(Boolean first) {
        // The first call builds an adapter that reads mStoreSummaries directly. Later calls only
        // need to signal that this shared list changed.
        if (first) {
            mAdapter = new ResultsAdapter();
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click handler for the list. Sends back the selected store to the calling activity and exits.
     */
    private AdapterView.OnItemClickListener listClickHandler = (parent, view, position, id) -> {
        // The position indexes straight into mStoreSummaries because getView draws row N from the
        // same index.
        Store store = mStoreSummaries.get(position);

        Intent intent = new Intent();
        // The store is wrapped with Parceler under "StoreId", so the caller has to unwrap it with
        // Parcels.unwrap.
        intent.putExtra("StoreId", Parcels.wrap(store));
        setResult(RESULT_OK, intent);
        finish();
    };

    /**
     * A custom adapter for the list box showing the found stores.
     */
    private class ResultsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mStoreSummaries.size();
        }

        @Override
        public Object getItem(int position) {
            return mStoreSummaries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so they do not identify a store.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            TextView textView;
            Store summary = mStoreSummaries.get(position);

            // Recycled rows are reused; only their text is replaced below.
            if (view == null) {
                view = LayoutInflater.from(StoreListActivity.this).inflate(R.layout.list_item_store, viewGroup, false);
            }

            textView = view.findViewById(R.id.textName);

            // A buying center or an opening-soon store shows "Title - Subtitle", so Title "North"
            // and Subtitle "Opening Soon" give "North - Opening Soon". Other stores show the title
            // alone.
            if (summary.isCarBuyingCenter() || summary.isOpeningSoon()) {
                textView.setText(String.format("%s - %s", summary.Title, summary.Subtitle));
            } else {
                textView.setText(summary.Title);
            }

            textView = view.findViewById(R.id.textStreet);
            textView.setText(summary.Street);

            textView = view.findViewById(R.id.textCity);
            // City "Richmond", State "VA" and ZipCode "23220" give "Richmond VA, 23220".
            String cityState = summary.City + " " + summary.State + ", " + summary.ZipCode;
            textView.setText(cityState);

            textView = view.findViewById(R.id.textDistance);
            textView.setText(summary.Distance);

            return view;
        }

    }

    /**
     * Return a new stores callback for each request.
     *
     * @return Callback<Stores> - the anonymous callback function
     */
    protected Callback<Stores> getStoresCallback() {
        // Each request gets its own callback object, but all of them write into the same
        // mStoreSummaries.
        return new Callback<Stores>() {
            @Override
            public void onFailure(Call<Stores> call, Throwable t) {
                handleApiError(t);
            }

            @Override
            public void onResponse(Call<Stores> call, Response<Stores> response) {
                // The checks run left to right, so body() is known to be non-null before its
                // Stores list is read.
                if (!response.isSuccessful() || response.body() == null || response.body().Stores.size() <= 0) {
                    handleNoResults();
                } else {
                    for (Store store : response.body().Stores) {
                        // If the filter removes every store, the list stays empty and the header
                        // reads "(0 found)", while the activity stays open.
                        if (!mShowMyStoreCandidatesOnly || store.isNearestEligible()) {
                            mStoreSummaries.add(store);
                        }
                    }

                    // Passing true builds a fresh adapter bound to the filled list.
                    loadList(true);
                    TextView textView = findViewById(R.id.textNear);
                    String title = "Stores Near" + mSubTitle + "(" + Integer.toString(mStoreSummaries.size()) + " found)";
                    textView.setText(title);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are null when the activity was started without any, and that case finishes at
        // once below.
        mOriginalBundle = getIntent().getExtras();
        setContentView(R.layout.activity_store_list, R.string.Header_StoreLocations);

        mListView = findViewById(R.id.listResults);
        // The listener is attached before any data arrives, and taps only become possible once
        // rows exist.
        mListView.setOnItemClickListener(listClickHandler);

        if (mOriginalBundle != null) {
            int locateStoreType = mOriginalBundle.getInt("LocateStoreType");
            mShowMyStoreCandidatesOnly = mOriginalBundle.getBoolean("myStoreCandidates", false);

            // An unrecognised search type starts no request and leaves an empty list on screen.
            if (locateStoreType == Constants.LOCATE_STORE_TYPE_CURRENT_LOCATION) {
                mSubTitle = " You ";
                // getDouble returns 0.0 when a key is absent, so a missing coordinate searches at
                // zero rather than failing.
                Double lat = mOriginalBundle.getDouble("Lat");
                Double lon = mOriginalBundle.getDouble("Long");
                StoreClient.getStores(lat, lon, 10, true).enqueue(getStoresCallback());
            } else if (locateStoreType == Constants.LOCATE_STORE_TYPE_ZIP) {
                String zipCode = mOriginalBundle.getString("ZipCode");
                mSubTitle = " " + zipCode + " ";
                StoreClient.getStores(zipCode, 10, true).enqueue(getStoresCallback());
            } else if (locateStoreType == Constants.LOCATE_STORE_TYPE_STATE) {
                String state = mOriginalBundle.getString("State");
                // The request uses the "State" extra, while the header shows "StateFull".
                mSubTitle = " " + mOriginalBundle.getString("StateFull") + " ";
                StoreClient.getStores(state).enqueue(getStoresCallback());
            }
        } else {
            // Nothing to search for without extras
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The page view is recorded on every resume, so returning to this screen counts again.
        new AnalyticsUtils.TrackPageViewBuilder("Car Detail:My Store:Change:Select Store").trackPageView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
