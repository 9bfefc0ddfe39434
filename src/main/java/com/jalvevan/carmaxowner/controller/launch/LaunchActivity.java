package com.jalvevan.carmaxowner.controller.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivityIntentBuilder;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.car.GetCarsResponse;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.util.AlertUtils;
import com.google.android.gms.common.GoogleApiAvailability;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This entry Activity is responsible for determining whether a user session already exist from a
 * previous session. If one exists, then the previously viewed car is shown. Otherwise, the user
 * is asked to sign in.
 */
public class LaunchActivity extends AppCompatActivity {
    /**
     * Handles the result of the sign-in flow started with Constants.REQUEST_CODE_SIGN_IN.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            // Cancelling or failing sign-in closes the launcher instead of showing it with nothing
            // in it.
            if (resultCode == Activity.RESULT_OK && UserUtils.isMyCarMaxAccountLoggedIn()) {
                String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
                // A stored stock number of 0 means no car is selected; the car page is reopened
                // directly only if it was shown before, otherwise the car list is fetched.
                if (UserUtils.getCurrentVehicleStockNumber(myCarMaxId) != 0 &&
                    UserUtils.hasBeenShownCarPage(myCarMaxId)) {
                    showCar(myCarMaxId);
                } else {
                    loadCars(myCarMaxId);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user session must be ready before the logged-in check below reads it.
        CarMaxOwnerApplication.getApplication().initUserSession();
        ensureGoogleApis();
        // Same routing as after sign-in: reopen the last car, fetch cars, or ask the user to sign
        // in.
        if (UserUtils.isMyCarMaxAccountLoggedIn()) {
            String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
            if (UserUtils.getCurrentVehicleStockNumber(myCarMaxId) != 0 &&
                UserUtils.hasBeenShownCarPage(myCarMaxId)) {
                showCar(myCarMaxId);
            } else {
                loadCars(myCarMaxId);
            }
        } else {
            startSignIn();
        }
    }

    /**
     * Ensures the device and Google APIs are up to the correct version, then initializes
     * notifications.
     */
    private void ensureGoogleApis() {
        // Prompts the user to install or update Play services; notifications are set up once that
        // finishes, whether it succeeded or not.
        GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener(this, task -> {
                    AlertUtils.initNotifications(this);
                });
    }

    /**
     * Loads all car info for a car owner.
     * @param myCarMaxId The ID for the MyCarMax account.
     */
    private void loadCars(final String myCarMaxId) {
        // When the list cannot be fetched the car page opens with no car chosen, as for several
        // cars; it shows the stored list and fetches it again itself.
        CarClient.getCars(true).enqueue(new Callback<GetCarsResponse>() {
            @Override
            public void onFailure(Call<GetCarsResponse> call, Throwable t) {
                NetworkUtils.handleApiError(t);
                showCar();
            }

            @Override
            public void onResponse(Call<GetCarsResponse> call,
                                   Response<GetCarsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GetCarsResponse getCarsResponse = response.body();
                    List<CarSummary> carSummaryList = null;
                    if (getCarsResponse != null) {
                        carSummaryList = getCarsResponse.carSummaryList;
                    }
                    // The cached list is left unchanged when the response carries no list.
                    if (carSummaryList != null) {
                        UserUtils.setCarSummaryList(myCarMaxId, carSummaryList);
                    }
                    int carCount = carSummaryList != null ? carSummaryList.size() : 0;
                    // With exactly one car it is stored as current so later launches open it
                    // directly; with zero or several, no car is chosen.
                    if (carCount == 1) {
                        // Show the only car they have.
                        CarSummary carSummary = carSummaryList.get(0);
                        UserUtils.setCurrentVehicleStockNumber(myCarMaxId, carSummary.stockNumber);
                        UserUtils.setCurrentVehicleDescription(myCarMaxId, carSummary.description);
                        String url =
                            LinkUtils.getLinkUrl(carSummary.links.values(), "vehicledetails");
                        UserUtils.setCurrentVehicleInfoURL(myCarMaxId, url);
                        showCar(myCarMaxId);
                    } else {
                        // The user either has multiple cars or not yet purchased a car.
                        showCar();
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Sign in again to get the user through authentication to show the car.
                    startSignIn();
                } else {
                    // Null is passed because there is no throwable for a non-success HTTP
                    // response.
                    NetworkUtils.handleApiError(null);
                    showCar();
                }
            }
        });
    }

    /**
     * Shows the car for the logged in user with no car selected. This handles the case of a user
     * having many cars, and no car is shown immediately.
     */
    private void showCar() {
        Intent intent = CarActivity.createIntent(this).build();
        if (intent != null) {
            startActivity(intent);
        }
        // Finishes even if no intent was built, so the launcher never stays in the back stack.
        finish();
    }

    /**
     * Shows the car for the logged in user. This handles the case of a user having just one car,
     * or the case of a user having many cars, and one was clicked through to.
     * @param myCarMaxId The ID of the MyCarMax account.
     */
    private void showCar(String myCarMaxId) {
        // Reads the car details stored earlier by loadCars or by a previous session.
        long currentVehicleStockNumber = UserUtils.getCurrentVehicleStockNumber(myCarMaxId);
        String currentVehicleInfoUrl = UserUtils.getCurrentVehicleInfoURL(myCarMaxId);
        String currentVehicleDescription = UserUtils.getCurrentVehicleDescription(myCarMaxId);

        CarActivityIntentBuilder intentBuilder = CarActivity.createIntent(this);
        intentBuilder.vehicleInfoUrl(currentVehicleInfoUrl);
        intentBuilder.stockNumber(currentVehicleStockNumber);
        intentBuilder.carDescription(currentVehicleDescription);

        Intent intent = intentBuilder.build();
        if (intent != null) {
            startActivity(intent);
        }
        // The launcher is always finished so Back does not return to it.
        finish();
    }

    /**
     * Triggers the signing in flow.
     */
    private void startSignIn() {
        Intent intent = SignInActivity.newInstanceIntent(this, SignInActivity.SignInType.MY_CARMAX);
        startActivityForResult(intent, Constants.REQUEST_CODE_SIGN_IN);
    }
}
