/*
 * Reads a VIN from the dialog's field, sends it to the add-car call and reports start, cancel,
 * success and failure to analytics. An empty VIN is rejected before any call; a failed call or a
 * non-success status shows a no-match error on the field. After a successful add, a second call
 * fetches the car list. Only when that list arrives is it stored, the VIN made current, the car
 * screen opened and the dialog closed.
 */
package com.jalvevan.carmaxowner.view;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.input.AlphaNumericInputFilter;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.GetCarsResponse;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen dialog, revealed from the point the user tapped, that adds a car to the account by
 * its VIN. On success the car list is refreshed and the new car opens.
 */
public class AddCarDialog extends RevealingFullScreenDialog {
    private TextInputLayout mVinLayout;
    private EditText mVinEditText;

    public static AddCarDialog newInstance(int startX, int startY) {
        Bundle args = new Bundle();
        // The reveal's start point is kept in the arguments, so it is still there when the system
        // recreates the fragment.
        args.putInt("revealingFullScreenDialog_startX", startX);
        args.putInt("revealingFullScreenDialog_startY", startY);
        AddCarDialog dialog = new AddCarDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_add_car, container, false);
        mVinLayout = v.findViewById(R.id.add_car_vin_layout);
        mVinEditText = v.findViewById(R.id.add_car_vin);
        // Filters run in array order, so the alphanumeric filter sees the input before AllCaps
        // turns letters to upper case; a typed "1hgcm" is stored as "1HGCM".
        mVinEditText.setFilters(new InputFilter[]{new AlphaNumericInputFilter(), new InputFilter.AllCaps()});
        v.findViewById(R.id.dialog_close).setOnClickListener(view -> {
            new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_ADD_CAR_CANCEL).trackEvent();
            dismiss();
        });
        v.findViewById(R.id.add_car_button).setOnClickListener(view -> addCar(mVinEditText.getText().toString()));
        // savedInstanceState is non-null only when the fragment is recreated, for example after
        // rotation, so the init event is counted once per opening.
        if (savedInstanceState == null) {
            new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_ADD_CAR_INIT).trackEvent();
        }
        return v;
    }

    private void addCar(String vin) {
        // Only an empty string is stopped here; any other text goes to the server as typed.
        if (vin.isEmpty()) {
            mVinLayout.setError(getString(R.string.add_car_dialog_error_empty_vin));
            return;
        }
        // Clears any earlier error before the request, so a stale message does not stay on the
        // field while the request runs.
        mVinLayout.setError(null);
        CarClient.addCar(vin).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                NetworkUtils.handleApiError(t);
                // The error type is the exception's simple class name, such as
                // "SocketTimeoutException", while a non-success response gives its status code,
                // such as "404".
                onAddCarFailed(vin, t.getClass().getSimpleName());
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_ADD_CAR_SUCCESS)
                            .addContextData(AnalyticsUtils.KEY_CONTEXT_ADD_CAR_VIN, vin)
                            .trackEvent();
                    // The car is added but not opened yet; loadCars opens it only after the
                    // refreshed list arrives.
                    loadCars(vin);
                } else {
                    onAddCarFailed(vin, Integer.toString(response.code()));
                }
            }
        });
    }

    private void onAddCarFailed(String vin, String errorType) {
        new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_ADD_CAR_FAILURE)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_ADD_CAR_FAILURE_VIN, vin)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_ERROR_TYPE, errorType)
                .trackEvent();
        // post runs the error update on the field's UI thread, whichever thread delivers the
        // callback. Both failure paths show the same no-match text.
        mVinLayout.post(() -> mVinLayout.setError(getString(R.string.add_car_dialog_error_no_match_found)));
    }

    /**
     * Stores the refreshed car list (the drawer lists it), makes the new car current and opens it.
     */
    private void loadCars(String vin) {
        CarClient.getCars(true).enqueue(new Callback<GetCarsResponse>() {
            @Override
            public void onFailure(Call<GetCarsResponse> call, Throwable t) {
                NetworkUtils.handleApiError(t);
            }

            @Override
            public void onResponse(Call<GetCarsResponse> call, Response<GetCarsResponse> response) {
                // If the list call fails, returns an error status or has no list, nothing is
                // stored and the dialog stays open.
                if (response.isSuccessful() && response.body() != null && response.body().carSummaryList != null) {
                    String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
                    UserUtils.setCarSummaryList(myCarMaxId, response.body().carSummaryList);
                    UserUtils.setCurrentVehicle(myCarMaxId, vin);
                    // The activity start and the dismiss are queued together on the UI thread,
                    // after the list and the current vehicle have been stored.
                    mVinLayout.post(() -> {
                        startActivity(CarActivity.createIntent(getContext()).build());
                        dismiss();
                    });
                }
            }
        });
    }
}
