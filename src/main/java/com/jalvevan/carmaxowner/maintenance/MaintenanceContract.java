/*
 * Groups the three roles of the maintenance screen. MaintenanceFragment acts as View and receives
 * data to display. MaintenancePresenter acts as Presenter: setView attaches the display, start
 * loads and shows data, saveMaintenanceItems persists it, and cleanUp releases the presenter's
 * event-bus registration. MaintenanceTracker acts as Tracker and turns screen actions into
 * analytics events, each keyed by the car's stock number.
 */
package com.jalvevan.carmaxowner.maintenance;

import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;

public interface MaintenanceContract {
    interface View {
        void showData(Maintenance maintenance, int miles, MpgTracker mpgTracker);
    }

    interface Presenter {
        void cleanUp();
        void setView(View view);
        void saveMaintenanceItems();
        void start();
    }

    interface Tracker {

        void maintenanceItemAlertSetFromSummary(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceItemAlertSetFromDetail(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceItemEditEngaged(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceHelpEngaged(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceItemMarkedComplete(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceItemEditSaved(long stockNumber, MaintenanceItem maintenanceItem);
        void fillUpAdded();
        void fillUpEngaged();
        void maintenanceItemSetUpEngaged(long stockNumber, MaintenanceItem maintenanceItem);
        void maintenanceItemSetUpSaved(long stockNumber, MaintenanceItem maintenanceItem);
    }
}
