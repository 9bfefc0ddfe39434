package com.jalvevan.carmaxowner.maintenance;

import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.util.analytics.Maxalytics;
import com.jalvevan.carmaxowner.util.analytics.Trackable;

/**
 * Sends maintenance-screen analytics. Each item event carries the item's title as maintenance_type
 * and the stock number as the string stock_num, then is tracked immediately.
 */
public class MaintenanceTracker implements MaintenanceContract.Tracker {
    @Override
    public void maintenanceItemAlertSetFromSummary(long stockNumber,
            MaintenanceItem maintenanceItem) {
        Trackable.Builder builder = Maxalytics.event("create_reminder_complete");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        // The location value separates this event from the identical one sent from the detail
        // view.
        builder.addContext("reminder_location", "Summary View");
        builder.track();
    }

    @Override
    public void maintenanceItemAlertSetFromDetail(long stockNumber,
            MaintenanceItem maintenanceItem) {
        Trackable.Builder builder = Maxalytics.event("create_reminder_complete");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.addContext("reminder_location", "Detail View");
        builder.track();
    }

    @Override
    public void maintenanceItemEditEngaged(long stockNumber,
            MaintenanceItem maintenanceItem) {
        // Sent when an already set-up item is opened.
        Trackable.Builder builder = Maxalytics.events("edit_maintenance");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }

    @Override
    public void maintenanceHelpEngaged(long stockNumber,
            MaintenanceItem maintenanceItem) {
        Trackable.Builder builder = Maxalytics.events("maintenance_questions");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }

    @Override
    public void maintenanceItemMarkedComplete(long stockNumber,
            MaintenanceItem maintenanceItem) {
        // Sent when the user marks an item complete.
        Trackable.Builder builder = Maxalytics.events("maintenance_success");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }

    @Override
    public void maintenanceItemEditSaved(long stockNumber,
            MaintenanceItem maintenanceItem) {
        // Sent when an edit to a set-up item is saved.
        Trackable.Builder builder = Maxalytics.events("edit_maintenance_save");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }

    @Override
    public void fillUpAdded() {
        // Carries no context, since the fill-up callbacks supply no item or stock number.
        Maxalytics.event("mpg_entry_added").track();
    }

    @Override
    public void fillUpEngaged() {
        Maxalytics.event("mpg_tracker_detail_view").track();
    }

    @Override
    public void maintenanceItemSetUpEngaged(long stockNumber, MaintenanceItem maintenanceItem) {
        // Sends two event names at once, so a first set-up is also recorded as an edit.
        Trackable.Builder builder = Maxalytics.events(
                "first_set_up", "edit_maintenance");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }

    @Override
    public void maintenanceItemSetUpSaved(long stockNumber, MaintenanceItem maintenanceItem) {
        // Sent when the user saves an item's first set-up.
        Trackable.Builder builder = Maxalytics.events("set_up_confirmed");
        builder.addContext("maintenance_type", maintenanceItem.getTitle());
        builder.addContext("stock_num", String.valueOf(stockNumber));
        builder.track();
    }
}
