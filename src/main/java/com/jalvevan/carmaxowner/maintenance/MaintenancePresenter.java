/*
 * Loads a car's maintenance schedule and fuel tracker, refreshes recommendations from the network
 * when they are stale, and pushes the results to a weakly held view. It registers on the default
 * EventBus when built, so mileage updates and item changes reach it on the main thread until
 * cleanUp unregisters it. Callers set the view, then call start. Data loads lazily on first use;
 * saveMaintenanceItems writes it back by stock number.
 */
package com.jalvevan.carmaxowner.maintenance;

import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.info.mileage.CarMileageUpdatedEvent;
import com.jalvevan.carmaxowner.event.MaintenanceItemChangedEvent;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceActionClient;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceActions;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;
import com.jalvevan.carmaxowner.util.AlertUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintenancePresenter implements MaintenanceContract.Presenter {
    /**
     * Starts at -1 and then holds the mileage from the latest CarMileageUpdatedEvent.
     */
    private int mMiles = -1;
    /**
     * Weak reference, so holding the presenter does not by itself keep the view alive; every use
     * checks for null.
     */
    private WeakReference<MaintenanceContract.View> mView;

    private Maintenance mMaintenance;

    private MaintenanceActions mMaintenanceActions;

    private MpgTracker mMpgTracker;

    private CarDetail mCar;

    public MaintenancePresenter(MaintenanceContract.View view, CarDetail car) {
        mView = new WeakReference<>(view);
        mCar = car;

        EventBus.getDefault().register(this);
    }

    private void loadMaintenanceActions(final CarDetail car) {
        // Requests recommendations by VIN; the result arrives asynchronously through the callback
        // below.
        final Call<MaintenanceActions> call = MaintenanceActionClient.getMaintenanceActions(car.vin);
        call.enqueue(new Callback<MaintenanceActions>() {
            @Override
            public void onResponse(Call<MaintenanceActions> call, Response<MaintenanceActions> response) {
                // A failed or empty response keeps the existing recommendations, and the data is
                // shown either way.
                if (response.isSuccessful() && response.body() != null) {
                    mMaintenanceActions = response.body();
                    mMaintenance.setMaintenanceRecommendations(mMaintenanceActions);
                }

                showMaintenance();
            }

            @Override
            public void onFailure(Call<MaintenanceActions> call, Throwable t) {
                showMaintenance();
            }
        });
    }

    private void showMaintenance() {
        if (mView.get() != null) {
            // Mileage here comes from the estimate for the car.
            mView.get().showData(mMaintenance, CarUtils.getEstimatedCurrentMiles(mCar), mMpgTracker);
        }
    }

    @Override
    public void cleanUp() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maintenance and fuel tracker load from storage only once per presenter; later starts reuse
     * them. Fresh recommendations trigger an immediate show, while stale ones wait for the network
     * call.
     */
    public void loadData() {
        if (mMaintenance == null) {
            mMaintenance = CarUtils.loadMaintenance(mCar.stockNumber);
            // Adjusts the stored schedule to this car right after loading.
            mMaintenance.adjustForCar(mCar);
        }

        if (mMpgTracker == null) {
            mMpgTracker = CarUtils.loadMpgTracker(mCar.stockNumber);
        }

        if (mMaintenance.areRecommendationsStale()) {
            loadMaintenanceActions(mCar);
        } else {
            showMaintenance();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarMileageUpdated(CarMileageUpdatedEvent event) {
        mMiles = event.miles;

        if (mView.get() != null) {
            mView.get().showData(mMaintenance, mMiles, mMpgTracker);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintenanceItemChanged(MaintenanceItemChangedEvent event) {
        MaintenanceItem maintenanceItem = event.maintenanceItem;
        // Null items are ignored; otherwise the item's alerts are set up and the whole schedule is
        // saved.
        if (maintenanceItem != null) {
            AlertUtils.initMaintenanceAlerts(maintenanceItem, mCar.stockNumber);

            saveMaintenanceItems();
        }
    }

    @Override
    public void saveMaintenanceItems() {
        CarUtils.saveMaintenance(mCar.stockNumber, mMaintenance);
    }

    @Override
    public void setView(MaintenanceContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void start() {
        loadData();
    }
}
