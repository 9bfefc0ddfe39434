/*
 * Lets the user pick a new store by ZIP code, by state or by the device's last known location;
 * each path starts StoreListActivity for a result under REQUEST_CODE_STORE. For the returned
 * store, full details are fetched, saved as the user's store when an account exists, and the
 * screen finishes with RESULT_OK. On create it loads the state list into the spinner and builds a
 * location client, which connects in onStart and disconnects in onStop. Once connected, coarse
 * location permission is checked or requested before the current-location option is enabled. API
 * failures show a message and finish with RESULT_CANCELED.
 */
package com.jalvevan.carmaxowner.controller.car.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.jalvevan.carmaxowner.controller.spinner.SimpleSpinnerAdapter;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.model.store.State;
import com.jalvevan.carmaxowner.model.store.States;
import com.jalvevan.carmaxowner.model.store.Store;
import com.jalvevan.carmaxowner.model.store.StoreClient;
import com.jalvevan.carmaxowner.model.store.StoreDetails;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeStoreActivity extends CarMaxOwnerActivity {

    // -----------------------------------------------------------------------
    // Private Fields

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set when a connection failure is first handled; while true, later failures return at once,
     * so only one resolution is shown at a time.
     */
    private boolean         mResolvingError;

    // -----------------------------------------------------------------------
    // ButterKnife Lib Bindings

    @BindView(R.id.state_selector) Spinner  mStateSpinner;
    @BindView(R.id.edit_zip)       EditText mZipCode;
    /**
     * The ZIP length error is shown on this wrapping layout rather than on the EditText itself.
     */
    @BindView(R.id.text_input_layout_edit_zip) TextInputLayout mZipCodeTextInputLayout;

    @BindView(R.id.use_current_location)     TextView mUseCurrentLocation;
    @BindView(R.id.current_location_divider) View     mCurrentLocationDivider;

    // -----------------------------------------------------------------------
    // Private Methods

    private synchronized void buildGoogleClient() {
        // Built once in onCreate, and onStart connects it. On connect, the permission check either
        // asks for coarse location under request code 1, answered in onRequestPermissionsResult,
        // or goes straight to prepCurrentLocation.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        int checkResult = ContextCompat.checkSelfPermission(ChangeStoreActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                        if (checkResult != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ChangeStoreActivity.this,
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                    1 );
                        } else {
                            prepCurrentLocation();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // Reconnecting leads to onConnected again, which repeats the permission
                        // check.
                        mGoogleApiClient.connect();
                    }
                })
                .addOnConnectionFailedListener(connectionResult -> {
                    // Only show one resolution at a time
                    if (mResolvingError) {
                        return;
                    }

                    if (connectionResult.hasResolution()) {
                        // Try to resolve
                        try {
                            mResolvingError = true;
                            // Shows the system resolution UI for a result under request code 1001.
                            connectionResult.startResolutionForResult(ChangeStoreActivity.this, 1001);
                        } catch (IntentSender.SendIntentException e) {
                            // The resolution intent could not be sent, so try connecting again
                            mGoogleApiClient.connect();
                        }
                    } else {
                        // No resolution is possible, so the flag is set and further failures are
                        // ignored.
                        ChangeStoreActivity.this.mResolvingError = true;
                    }
                })
                .addApi(LocationServices.API)
                .build();
    }

    private void handleApiError(Throwable throwable)
    {
        // mContentContainer comes from the base activity. Whichever call failed, the states list
        // or a store detail, this screen closes with RESULT_CANCELED.
        AlertUtils.showSnackbarMessage(mContentContainer,
                getString(R.string.something_went_wrong_error));
        NetworkUtils.handleApiError(throwable);
        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressLint("MissingPermission") // NOTE: it's checked before calling this method, but Lint can't tell
    private void prepCurrentLocation() {

        // Returns the cached last fix, which can be null when none is cached; in that case the
        // option stays disabled and has no click handler.
        final Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (location != null) {

            mUseCurrentLocation.setEnabled(true);

            // The location is captured when the listener is set, so a tap sends that fix even if
            // the device has moved since.
            mUseCurrentLocation.setOnClickListener(view -> {
                Intent searchStoreIntent = new Intent(ChangeStoreActivity.this, StoreListActivity.class);
                // The current-location type goes with Lat/Long, the ZIP type with ZipCode, the
                // state type with State/StateFull.
                searchStoreIntent.putExtra("LocateStoreType", Constants.LOCATE_STORE_TYPE_CURRENT_LOCATION);
                searchStoreIntent.putExtra("Lat", location.getLatitude());
                searchStoreIntent.putExtra("Long", location.getLongitude());
                searchStoreIntent.putExtra("myStoreCandidates", true);
                // The result returns through onActivityResult under REQUEST_CODE_STORE; the search
                // is tracked after the launch.
                startActivityForResult(searchStoreIntent, REQUEST_CODE_STORE);
                trackSearchEventByUserLocation(location);
            });
        }
    }

    private void setCurrentStore(Store selectedStore) {
        // Only the Id of the Store from the list result is used; the full StoreDetails are fetched
        // again here.
        StoreClient.getStoreDetail(selectedStore.Id).enqueue(new Callback<StoreDetails>() {
            @Override
            public void onFailure(Call<StoreDetails> call, Throwable t) {
                ChangeStoreActivity.this.handleApiError(t);
            }

            @Override
            public void onResponse(Call<StoreDetails> call, Response<StoreDetails> response) {
                if(response.isSuccessful() && response.body() != null) {
                    StoreDetails storeDetails = response.body();
                    // Without an account the details are not saved and no message or analytics is
                    // produced, but the activity still finishes with RESULT_OK below.
                    if (UserUtils.getMyCarMaxAccount() != null) {
                        // Remember the previous store id for the change analytics
                        StoreDetails oldStore = StoreUtils.getStoreDetails();
                        // With old id A and new id B the analytics value reads "A | B"; with no
                        // previous store it reads " | B".
                        String prevStoreId = (oldStore != null) ? oldStore.id : "";

                        // Saved before StoreChangeEvent is posted, because MyStoreModule redraws
                        // by reading the store back through StoreUtils.
                        StoreUtils.setStoreDetails(storeDetails);

                        String okMsg = getString(R.string.change_store_store_set_success_format,
                                storeDetails.displayName);

                        AlertUtils.showSnackbarMessage(mZipCode, okMsg);

                        new AnalyticsUtils.TrackEventBuilder("store_change_complete")
                                .addContextDataWithFormat("store_change", "%1$s | %2$s",
                                        prevStoreId, storeDetails.id)
                                .trackEvent();
                    }

                    setResult(RESULT_OK);
                    finish();
                }

                // MyStoreModule, if it is registered, redraws its card on receipt and then
                // unregisters.
                EventBus.getDefault().post(new StoreChangeEvent());
            }
        });
    }

    // -----------------------------------------------------------------------
    // Protected Methods

    protected Callback<States> getStatesCallback()
    {
        // Handles the states request made in onCreate. Failures go to handleApiError, and an
        // unsuccessful or empty response leaves the spinner without an adapter.
        return new Callback<States>() {
            @Override
            public void onFailure(Call<States> call, Throwable t) {
                ChangeStoreActivity.this.handleApiError(t);
            }

            @Override
            public void onResponse(Call<States> call, Response<States> response) {

                if (response.isSuccessful() && response.body() != null) {
                    List<State> states = response.body().getStates();
                    // The null at index 0 is the prompt entry, drawn with the FindByState text, so
                    // the list from getStates must be modifiable.
                    states.add(0, null);
                    SimpleSpinnerAdapter stateAdapter = new SimpleSpinnerAdapter<State>(ChangeStoreActivity.this, states) {
                        @Override
                        public String getItemText(State item) {
                            return (null != item) ? item.getName() : getContext().getString(R.string.FindByState);
                        }
                    };

                    mStateSpinner.setAdapter(stateAdapter);
                    mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            State localState = (State) mStateSpinner.getItemAtPosition(position);
                            // Spinner reports its initial selection, position 0, once laid out;
                            // skipping the null prompt means only a real state starts a search.
                            if (null != localState) {

                                Intent searchStoreIntent = new Intent(ChangeStoreActivity.this, StoreListActivity.class);
                                searchStoreIntent.putExtra("LocateStoreType", Constants.LOCATE_STORE_TYPE_STATE);
                                searchStoreIntent.putExtra("State", localState.getAbbreviation());
                                searchStoreIntent.putExtra("StateFull", localState.getName());
                                searchStoreIntent.putExtra("myStoreCandidates", true);
                                // Returning to the prompt before leaving means that picking the
                                // same state again later still counts as a change and fires
                                // onItemSelected.
                                mStateSpinner.setSelection(0);
                                startActivityForResult(searchStoreIntent, REQUEST_CODE_STORE);
                                trackSearchEventByState(localState.getName());

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            }
        };
    }

    // -----------------------------------------------------------------------
    // Base Class Overrides (Activity, Etc)

    /**
     * onActivityResult (activity override)
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        if (requestCode == REQUEST_CODE_STORE) {

            if (resultCode == RESULT_OK && data != null) {

                // StoreListActivity returns the chosen store wrapped with Parceler under the key
                // StoreId; a cancel or missing data leaves this screen open.
                Store selectedStore = Parcels.unwrap(data.getParcelableExtra("StoreId"));
                setCurrentStore(selectedStore);
            }
        }
    }

    /**
     * onCreate (activity override)
     *
     * @param savedInstanceState saved state, passed on to the base class
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_store, R.string.change_store_location_header);

        // Enabled once a last known location is available
        mUseCurrentLocation.setEnabled(false);

        mZipCode.setOnEditorActionListener((textView, actionId, event) -> {
            String zipCode = textView.getText().toString();

            // Use Zip Code when user hits [enter] to search.
            // If the zip code isn't 5 characters, show error msg and wait for user to enter.
            if (zipCode.length() == 5) {
                // Only the length is checked: "12345" starts a search, while "1234" or
                // "12345-6789" gets the error.
                trackSearchEventByZipCode(zipCode);

                Intent searchStoreIntent = new Intent(ChangeStoreActivity.this, StoreListActivity.class);
                searchStoreIntent.putExtra("LocateStoreType", Constants.LOCATE_STORE_TYPE_ZIP);
                searchStoreIntent.putExtra("ZipCode", mZipCode.getText().toString());
                searchStoreIntent.putExtra("myStoreCandidates", true);
                startActivityForResult(searchStoreIntent, REQUEST_CODE_STORE);
            }
            else {
                mZipCodeTextInputLayout.setError(getString(R.string.change_store_error_zip_code));
            }
            return true; // NOTE: need to indicate we're handling the event
        });

        // Asynchronous, so the spinner is filled only when getStatesCallback's response arrives.
        StoreClient.getStates().enqueue(getStatesCallback());

        // Only builds the client; the first connect call comes from onStart, which runs after
        // onCreate.
        buildGoogleClient();
    }

    /**
     * onDestroy (activity override)
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * onPause (activity override)
     */
    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * onRequestPermissionResult (activity override)
     *
     * @param requestCode  The int that identifies the request
     * @param permissions  The actual permission text
     * @param grantResults the array of results corresponding to the permissions requested
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
            @NonNull final int[] grantResults)
    {
        // Code 1 matches the request made in onConnected, and only index 0 is read because that
        // request asks for a single permission.
        if (1 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                prepCurrentLocation();
            }
        }
    }

    /**
     * onResume (activity override)
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // Tracked on every resume, including a return from StoreListActivity.
        new AnalyticsUtils.TrackPageViewBuilder("Car Detail:My Store:Change")
                .trackPageView();
    }

    /**
     * onSaveInstanceState (activity override)
     *
     * @param outState state variable bundle
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    /**
     * onStart (activity override)
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        // Guards a start that runs before buildGoogleClient has set the client.
        if (null != mGoogleApiClient) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * onStop (activity override)
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    // -----------------------------------------------------------------------
    // Private Constants

    private static final int REQUEST_CODE_STORE = 101;

    // -----------------------------------------------------------------------
    // Analytics

    private static void trackSearchEventByState(@NonNull String stateName)
    {
        // The three search trackers share one event name and differ only in the
        // store_search_method text, for example "State: Ohio".
        new AnalyticsUtils.TrackEventBuilder("store_search_initiate")
                .addContextDataWithFormat("store_search_method", "State: %s", stateName)
                .trackEvent();
    }

    private static void trackSearchEventByUserLocation(@NonNull Location userLocation)
    {
        // Both coordinates of the fix that was sent to StoreListActivity go into the method text.
        new AnalyticsUtils.TrackEventBuilder("store_search_initiate")
                .addContextDataWithFormat("store_search_method", "User Current Location: %1$f, %2$f",
                        userLocation.getLatitude(), userLocation.getLongitude())
                .trackEvent();
    }

    private static void trackSearchEventByZipCode(@NonNull String zipCode)
    {
        // A five-character entry such as 12345 is recorded as "ZIP: 12345".
        new AnalyticsUtils.TrackEventBuilder("store_search_initiate")
                .addContextDataWithFormat("store_search_method", "ZIP: %s", zipCode)
                .trackEvent();
    }

}
