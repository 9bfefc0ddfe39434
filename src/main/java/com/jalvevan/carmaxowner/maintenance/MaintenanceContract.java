package com.jalvevan.carmaxowner.maintenance;

import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;

/**
 * Groups the view, presenter and analytics roles of the maintenance screen so each can be swapped
 * behind its interface.
 */
public interface MaintenanceContract {
    interface View {
        void showData(Maintenance maintenance, int miles, MpgTracker mpgTracker);
    }

    /**
     * The fragment calls setView after creating or reusing a presenter, start on resume,
     * saveMaintenanceItems on pause, and cleanUp when the car changes.
     */
    interface Presenter {
        void cleanUp();
        void setView(View view);
        void saveMaintenanceItems();
        void start();
    }

    /**
     * Each call records one analytics event; the stock number and item title become its context.
     */
    interface Tracker {

        void maintenanceItemAlertSetFromSummary(long stockNumber, MaintenanceItem activityTitle);
        void maintenanceItemAlertSetFromDetail(long stockNumber, MaintenanceItem activityTitle);
        void maintenanceItemEditEnganged(long stockNumber, MaintenanceItem activityTitle);
        void maintenanceHelpEngaged(long stockNumber, MaintenanceItem activityTitle);
        void maintenanceItemMarkedComplete(long stockNumber, MaintenanceItem activityTitle);
        void maintenanceItemEditSaved(long stockNumber, MaintenanceItem activityTitle);
        void fillUpAdded();
        void fillUpEngaged();
        void maintenanceItemSetUpEngaged(long mStockNumber, MaintenanceItem activityTitle);
        void maintenanceItemSetUpSaved(long mStockNumber, MaintenanceItem activityTitle);
    }
}
