/*
 * Hosts one car's tabbed detail pages, or the garage list when no car is chosen. onCreate logs out
 * a user who is not signed in. Otherwise it takes the stock number from the intent, or from the
 * stored current vehicle when the intent gives 0; a non-zero number loads the car and 0 loads the
 * garage. Loading a car fills the pager and the options menu and updates the drawer highlight.
 * Choosing a garage entry stores it as current and loads it the same way. Deleting a car restarts
 * this activity without a stock number, so onCreate chooses again from what is stored.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.alert.AlertBanner;
import com.jalvevan.carmaxowner.alert.RetirementBannerView;
import com.jalvevan.carmaxowner.config.RemoteConfig;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.activity.CarMaxOwnerActivity;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.car.info.CarNicknameMileageDialogSaveEvent;
import com.jalvevan.carmaxowner.controller.dialog.satisfaction.SatisfactionPromptDialogFragment;
import com.jalvevan.carmaxowner.maintenance.MaintenanceFragment;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.car.GetCarsResponse;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.controller.alert.AlertUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The car page: the Overview, Maintain and Documents tabs for one car. With no car chosen it shows
 * the garage instead, the list of the account's cars or, with none, the add-car prompt.
 */
public class CarActivity extends CarMaxOwnerActivity {
    /**
     * Package-private keys for the intent extras read in onCreate and showCar. openCar also writes
     * EXTRA_VEHICLE_INFO_URL back onto the intent.
     */
    static final String EXTRA_VEHICLE_INFO_URL = "vehicleInfoUrl";
    static final String EXTRA_STOCK_NUMBER = "stockNumber";
    static final String EXTRA_CAR_DESCRIPTION = "carDescription";
    static final String EXTRA_NOTIFICATION_TYPE = "notificationType";
    static final String EXTRA_NOTIFICATION_VALUE = "notificationValue";

    /**
     * The value 0 means no car is chosen; onCreate and deleteCar both rely on that.
     */
    private long mStockNumber;
    private String mCarDescription;
    /**
     * Null until a load succeeds. The delete menu item is offered only after that, so
     * confirmDeleteCar can use it without a check.
     */
    private CarDetail mCar;
    private ViewPager mViewPager;
    private ListView mGarageList;

    public static CarActivityIntentBuilder createIntent(Context context) {
        return new CarActivityIntentBuilder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car, (String) null);
        mViewPager = findViewById(R.id.car_pager);
        mGarageList = findViewById(R.id.garage_list);
        ((TabLayout) findViewById(R.id.car_tabs)).setupWithViewPager(mViewPager);
        // Page views are tracked on each tab change; trackPageView does nothing while no adapter
        // is set.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                trackPageView(position);
            }
        });

        // Signed out (or the session gone), the car page can show nothing: back to sign-in.
        if (!UserUtils.isMyCarMaxAccountLoggedIn()) {
            // The return is needed because the code below reads getMyCarMaxAccount, which requires
            // a signed-in account.
            UserUtils.logOutCurrentUser(this);
            return;
        }
        String myCarMaxId = UserUtils.getMyCarMaxAccount().myCarMaxId;
        mStockNumber = getIntent().getLongExtra(EXTRA_STOCK_NUMBER, 0);
        mCarDescription = getIntent().getStringExtra(EXTRA_CAR_DESCRIPTION);
        // The drawer and the garage store the chosen car as current and open this page without it.
        if (mStockNumber == 0) {
            mStockNumber = UserUtils.getCurrentVehicleStockNumber(myCarMaxId);
            mCarDescription = UserUtils.getCurrentVehicleDescription(myCarMaxId);
        }
        // For example, a drawer launch with stored stock number 0 shows the garage; when the
        // account also has no cars, that is the add-car prompt.
        if (mStockNumber != 0) {
            loadCar(false);
        } else {
            loadGarage(myCarMaxId);
        }

        // A null savedInstanceState means a fresh start, so the satisfaction prompt is not shown
        // again when a rotation recreates the activity.
        if (savedInstanceState == null && AppUtils.shouldShowAppSatisfactionDialog(myCarMaxId)) {
            SatisfactionPromptDialogFragment.newInstance().show(getSupportFragmentManager(), "satisfaction_prompt");
        }
        showRetirementBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the drawer marks the current car again after a return from
        // another screen.
        highlightCarInNavDrawer();
    }

    @Override
    public boolean hasNavDrawer() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // On the Maintain tab Back first closes an open maintenance detail.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Index 1 is the Maintain tab, the same index showCar jumps to for a reminder. onBack
            // returns true when it used up the press.
            if (fragment instanceof MaintenanceFragment && mViewPager.getCurrentItem() == 1
                    && ((MaintenanceFragment) fragment).onBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no loaded car the menu stays empty. showCar calls invalidateOptionsMenu, so this
        // runs again once mCar is set.
        if (mCar != null) {
            getMenuInflater().inflate(R.menu.car, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_car) {
            confirmDeleteCar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarNicknameMileageDialogSaveEvent(CarNicknameMileageDialogSaveEvent event) {
        updateTitle();
    }

    private void loadCar(boolean forceRefresh) {
        // Runs before the request, so the title appears at once from the nickname or description
        // already known.
        updateTitle();
        CarClient.getCar(mStockNumber, forceRefresh).enqueue(new Callback<CarDetail>() {
            @Override
            public void onFailure(Call<CarDetail> call, Throwable t) {
                NetworkUtils.handleApiError(t);
                runOnUiThread(() -> showCarNotFound());
            }

            @Override
            public void onResponse(Call<CarDetail> call, Response<CarDetail> response) {
                // A successful status with no body is handled like a not-found car.
                if (response.isSuccessful() && response.body() != null) {
                    runOnUiThread(() -> showCar(response.body()));
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    UserUtils.logOutCurrentUser(CarActivity.this);
                } else {
                    NetworkUtils.handleApiError(null);
                    runOnUiThread(() -> showCarNotFound());
                }
            }
        });
    }

    private void showCar(CarDetail car) {
        mCar = car;
        // The URL comes from the launching intent or from openCar; it is null when neither one set
        // it.
        mCar.selfUrl = getIntent().getStringExtra(EXTRA_VEHICLE_INFO_URL);
        // Reminders, notifications and the maintenance list read the car from this store.
        CarUtils.setCarDetail(mStockNumber, mCar);
        UserUtils.setHasBeenShownCarPage(UserUtils.getMyCarMaxAccount(), true);

        mGarageList.setVisibility(View.GONE);
        findViewById(R.id.no_cars_view).setVisibility(View.GONE);
        findViewById(R.id.car_tabs).setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(new CarFragmentPagerAdapter(getSupportFragmentManager(), mCar, true));
        // A maintenance reminder opens the Maintain tab.
        if (getIntent().getStringExtra(EXTRA_NOTIFICATION_TYPE) != null) {
            // After the extra is removed, a later showCar on this intent no longer jumps to
            // Maintain or logs the reminder entry again.
            getIntent().removeExtra(EXTRA_NOTIFICATION_TYPE);
            new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_MAINTENANCE_REMINDER_NOTIFICATION_ENTRY)
                    .addContextData(AnalyticsUtils.KEY_CONTEXT_APP_ENTRY_POINT, AnalyticsUtils.VAL_CONTEXT_APP_ENTRY_POINT_OIL_MAINTENANCE_NOTIFICATION)
                    .trackEvent();
            mViewPager.setCurrentItem(1);
        }
        // Tracks the tab actually shown, index 0 normally and 1 after a reminder entry.
        trackPageView(mViewPager.getCurrentItem());
        invalidateOptionsMenu();
        highlightCarInNavDrawer();
    }

    private void showCarNotFound() {
        new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_ERROR)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_ERROR_TYPE, AnalyticsUtils.VAL_CONTEXT_CAR_CANT_LOAD)
                .trackEvent();
        // Stays up until the user acts. Retry passes true for forceRefresh, unlike the first load,
        // which passes false.
        Snackbar.make(mContentContainer, R.string.car_details_not_found_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.car_details_not_found_retry, v -> loadCar(true))
                .show();
    }

    private void updateTitle() {
        String nickname = CarUtils.getCarNickname(mStockNumber);
        // The nickname takes precedence over the description given at launch or taken from the
        // garage.
        getSupportActionBar().setTitle(nickname != null ? nickname : mCarDescription);
    }

    private void trackPageView(int position) {
        // Before a car loads the pager has no adapter, so nothing is tracked.
        if (mViewPager.getAdapter() != null) {
            new AnalyticsUtils.TrackPageViewBuilder(((CarFragmentPagerAdapter) mViewPager.getAdapter()).getPageAnalyticsTitle(position))
                    .trackPageView();
        }
    }

    /**
     * Shows the stored car list at once, then refreshes it. A single car is opened straight away.
     */
    private void loadGarage(String myCarMaxId) {
        getSupportActionBar().setTitle(R.string.garage_title);
        // The stored list shows before the network answers, so the screen is not blank while it
        // waits.
        showGarage(myCarMaxId);
        new AnalyticsUtils.TrackPageViewBuilder(AnalyticsUtils.PAGE_GARAGE).trackPageView();
        CarClient.getCars(true).enqueue(new Callback<GetCarsResponse>() {
            @Override
            public void onFailure(Call<GetCarsResponse> call, Throwable t) {
                NetworkUtils.handleApiError(t);
            }

            @Override
            public void onResponse(Call<GetCarsResponse> call, Response<GetCarsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().carSummaryList != null) {
                    List<CarSummary> cars = response.body().carSummaryList;
                    // Stored first, because showGarage reads the list from this store rather than
                    // from the response.
                    UserUtils.setCarSummaryList(myCarMaxId, cars);
                    new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_GARAGE_CARS_LOADED)
                            .addContextData(AnalyticsUtils.KEY_CONTEXT_GARAGE_CARS_LOADED_TOTAL_NUM, cars.size())
                            .trackEvent();
                    runOnUiThread(() -> {
                        // Exactly one car skips the list and opens at once. Zero or several cars
                        // redraw the garage, and zero shows the add-car view.
                        if (cars.size() == 1) {
                            openCar(myCarMaxId, cars.get(0));
                        } else {
                            showGarage(myCarMaxId);
                        }
                    });
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    UserUtils.logOutCurrentUser(CarActivity.this);
                } else {
                    // On failure the stored list stays on screen unchanged.
                    NetworkUtils.handleApiError(null);
                }
            }
        });
    }

    private void showGarage(String myCarMaxId) {
        List<CarSummary> cars = UserUtils.getCarSummaryList(myCarMaxId);
        List<String> descriptions = new ArrayList<>();
        for (CarSummary car : cars) {
            descriptions.add(car.description);
        }
        mGarageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, descriptions));
        // Positions match because the descriptions were added in the same order as the cars.
        mGarageList.setOnItemClickListener((parent, view, position, id) -> openCar(myCarMaxId, cars.get(position)));
        mGarageList.setVisibility(cars.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.no_cars_view).setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openCar(String myCarMaxId, CarSummary car) {
        // Must run before getCurrentVehicleInfoURL below, which reads the URL of whichever car is
        // current.
        UserUtils.setCurrentVehicle(myCarMaxId, car.stockNumber);
        mStockNumber = car.stockNumber;
        mCarDescription = car.description;
        // Put on the intent because showCar takes selfUrl from there.
        getIntent().putExtra(EXTRA_VEHICLE_INFO_URL, UserUtils.getCurrentVehicleInfoURL(myCarMaxId));
        loadCar(false);
    }

    private void confirmDeleteCar() {
        new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_DELETE_CAR_INITIATE)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_INITIATE_STOCK, mStockNumber)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_INITIATE_METHOD, AnalyticsUtils.VAL_CONTEXT_DELETE_CAR_METHOD_MENU)
                .trackEvent();
        // mCar is set here because the menu item exists only after showCar.
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_car_dialog_title)
                .setMessage(getString(R.string.delete_car_dialog_message_format, mCar.getYearMakeModelTrim()))
                .setPositiveButton(R.string.delete_car_dialog_button_positive, (dialog, which) -> deleteCar())
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                        new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_DELETE_CAR_CANCEL)
                                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_CANCEL_STOCK, mStockNumber)
                                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_CANCEL_CANCEL_METHOD, AnalyticsUtils.VAL_CONTEXT_DELETE_CAR_CANCEL_METHOD_DIALOG_CANCEL)
                                .trackEvent())
                .show();
    }

    /**
     * After a delete the first remaining car becomes current (UserUtils.removeCar); with none left
     * no car is current and the page reopens as the empty garage.
     */
    private void deleteCar() {
        CarClient.deleteCar(mStockNumber).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                NetworkUtils.handleApiError(t);
                // 0 stands for no HTTP response at all, as distinct from any status code.
                trackDeleteFailure(0);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    trackDeleteFailure(response.code());
                    return;
                }
                new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_DELETE_CAR_SUCCESS)
                        .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_SUCCESS_STOCK, mStockNumber)
                        .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_SUCCESS_METHOD, AnalyticsUtils.VAL_CONTEXT_DELETE_CAR_METHOD_MENU)
                        .trackEvent();
                UserUtils.removeCar(mStockNumber);
                // onCreate falls back to the stored stock number, so any number left stored here
                // would be loaded again after the restart.
                if (UserUtils.getCarCount() == 0) {
                    UserUtils.setCurrentVehicleStockNumber(UserUtils.getMyCarMaxAccount().myCarMaxId, 0);
                }
                // finish removes this page, so Back does not return to the deleted car.
                startActivity(createIntent(CarActivity.this).build());
                finish();
            }
        });
    }

    private void trackDeleteFailure(int errorCode) {
        new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_DELETE_CAR_FAILURE)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_FAILURE_STOCK, mStockNumber)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_FAILURE_METHOD, AnalyticsUtils.VAL_CONTEXT_DELETE_CAR_METHOD_MENU)
                .addContextData(AnalyticsUtils.KEY_CONTEXT_DELETE_CAR_FAILURE_ERROR_CODE, errorCode)
                .trackEvent();
        AlertUtils.showSnackbarMessage(mContentContainer, getString(R.string.something_went_wrong_error));
    }

    private void showRetirementBanner() {
        // When info is null the banner keeps the visibility its layout gives it, and no shown
        // event is tracked.
        AlertBanner.Info info = new AlertBanner(this, RemoteConfig.INSTANCE.getHomeScreenRetirementBannerConfig()).getAlertBannerInfo();
        if (info != null) {
            RetirementBannerView banner = findViewById(R.id.retirement_banner);
            banner.setVisibility(View.VISIBLE);
            banner.getTitle().setText(info.getTitle());
            banner.getMessageText().setText(info.getMessage());
            banner.getButton().setOnClickListener(v -> {
                new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.VAL_RETIREMENT_DOWNLOAD).trackEvent();
                // With no URI the tap is only tracked and nothing opens.
                if (info.getActionUri() != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, info.getActionUri()));
                }
            });
            new AnalyticsUtils.TrackEventBuilder(AnalyticsUtils.EVENT_RETIREMENT_SHOWN).trackEvent();
        }
    }
}
