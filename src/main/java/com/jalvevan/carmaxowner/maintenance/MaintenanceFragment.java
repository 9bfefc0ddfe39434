/*
 * Hosts the maintenance screen for one car. The car is unwrapped from the fragment arguments and a
 * MaintenanceView is bound to it. A presenter loads and saves the car's maintenance and
 * fuel-tracker data. The presenter and car are static, so they outlive one fragment instance and
 * are reused while the same stock number is shown. onCreateView attaches this fragment as the
 * presenter's view, onResume starts loading and onPause saves. View actions pass through a
 * listener to the tracker, and fill-ups are also saved here.
 */
package com.jalvevan.carmaxowner.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.controller.car.mpg.MpgHistoryActivity;
import com.jalvevan.carmaxowner.maintenance.view.MaintenanceView;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.FillUp;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;

import org.parceler.Parcels;

public class MaintenanceFragment extends Fragment implements MaintenanceContract.View {
	/**
	 * Argument key under which newInstance stores the wrapped car and onCreateView reads it back.
	 */
	private static final String CAR = "car_key";

	private MaintenanceContract.Tracker mTracker = new MaintenanceTracker();

    /**
     * Static, so a recreated fragment for the same car keeps the existing presenter and its loaded
     * data.
     */
    private static MaintenanceContract.Presenter mPresenter;

    /**
     * Car the static presenter was built for; stays null until the first presenter exists.
     */
    private static CarDetail mCar;

    private MaintenanceView mMaintenanceView;
	
	public MaintenanceFragment() {
		// Required empty public constructor
	}
	
	/**
	 * Wraps the car with Parceler so it can go into the argument Bundle.
	 */
	public static MaintenanceFragment newInstance(CarDetail carDetail) {
		MaintenanceFragment fragment = new MaintenanceFragment();
		Bundle args = new Bundle();
		args.putParcelable(CAR, Parcels.wrap(carDetail));
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Returns whatever the view reports for the back press.
	 */
	public boolean onBack() {
		return mMaintenanceView.onBack();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View layout = inflater.inflate(R.layout.fragment_maintenance, container, false);

        mMaintenanceView = layout.findViewById(R.id.maintenance_view);
        mMaintenanceView.setListener(new CustomMaintenanceViewListener());

        final Bundle args = getArguments();

        CarDetail car = Parcels.unwrap(args.getParcelable(CAR));

        // Short-circuit matters: when no presenter exists mCar is still null, so the stock number
        // is compared only after the first build. For example, a stored stock number of 1001 and a
        // new one of 1002 replace the presenter.
        if (mPresenter == null || mCar.stockNumber != car.stockNumber ) {
            // Unregisters the old presenter from the event bus before it is dropped.
            if (mPresenter != null) {
                mPresenter.cleanUp();
            }

            mCar = car;
            mPresenter = new MaintenancePresenter(this, mCar);
        }

        // Runs even when the presenter is reused, pointing it at this new fragment.
        mPresenter.setView(this);
		
		return layout;
	}

    @Override
    public void onPause() {
        // Saves before the fragment leaves the foreground.
        mPresenter.saveMaintenanceItems();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads data, possibly from the network, each time the screen resumes.
        mPresenter.start();
    }

    @Override
    public void showData(Maintenance maintenance, int miles, MpgTracker mpgTracker) {
        mMaintenanceView.setData(maintenance, miles, mpgTracker);
    }

    public void showMpgHistory(long stockNumber) {
        Intent intent = MpgHistoryActivity.newInstanceIntent(getContext(), stockNumber);
        getContext().startActivity(intent);
    }

    /**
     * Translates view callbacks into tracker events, keyed by the current car's stock number.
     */
    private class CustomMaintenanceViewListener implements MaintenanceView.MaintenanceViewListener {
        @Override
        public void onMaintenanceAlarmSet(MaintenanceItem maintenanceItem, int locationId) {
            // location 0 is the summary view, anything else the detail view
            if (locationId == 0) {
                // Only switching an alarm on is tracked; switching it off records nothing.
                if (maintenanceItem.isAlarmActive()) {
                    // event.source == summaryView
                    mTracker.maintenanceItemAlertSetFromSummary(mCar.stockNumber, maintenanceItem);
                }
            } else {
                if (maintenanceItem.isAlarmActive()) {
                    // event.source == detailView
                    mTracker.maintenanceItemAlertSetFromDetail(mCar.stockNumber, maintenanceItem);
                }
            }
        }

        /**
         * When a maintenance item's details are shown
         */
        @Override
        public void onMaintenanceDetailsOpened(MaintenanceItem maintenanceItem) {
            // An item not yet set up counts as a first set-up rather than an edit.
            if (maintenanceItem.isSetUp()) {
                mTracker.maintenanceItemEditEngaged(mCar.stockNumber, maintenanceItem);
            } else {
                mTracker.maintenanceItemSetUpEngaged(mCar.stockNumber, maintenanceItem);
            }
        }

        @Override
        public void onMaintenanceHelpEngaged(MaintenanceItem maintenanceItem) {
            mTracker.maintenanceHelpEngaged(mCar.stockNumber, maintenanceItem);

        }

        @Override
        public void onMaintenanceMarkedComplete(MaintenanceItem maintenanceItem) {
            mTracker.maintenanceItemMarkedComplete(mCar.stockNumber, maintenanceItem);
        }

        @Override
        public void onMaintenanceSaved(MaintenanceItem maintenanceItem) {
            mTracker.maintenanceItemEditSaved(mCar.stockNumber, maintenanceItem);
        }

        @Override
        public void onMaintenanceSetUp(MaintenanceItem maintenanceItem) {
            mTracker.maintenanceItemSetUpSaved(mCar.stockNumber, maintenanceItem);
        }

        @Override
        public void onMpgDetailsOpened(MpgTracker mpgTracker) {
            mTracker.fillUpEngaged();
        }

        @Override
        public void onMpgFillUpAdded(FillUp fillUp, MpgTracker mpgTracker) {
            // mpg_entry_added
            mTracker.fillUpAdded();

            // The analytics event above fires even when no fill-up came back; saving happens only
            // for a real one.
            if (fillUp != null) {
                CarUtils.saveMpgTracker(mCar.stockNumber, mpgTracker);
                // When the tracker holds exactly one fill-up after saving, the history screen
                // opens.
                if (mpgTracker.getFillUpCount() == 1) {
                    // the first fill up goes straight to the history
                    showMpgHistory(mCar.stockNumber);
                }
            }
        }

        @Override
        public void onMpgHistoryEngaged(MpgTracker mpgTracker) {
            showMpgHistory(mCar.stockNumber);
        }
    }
}
