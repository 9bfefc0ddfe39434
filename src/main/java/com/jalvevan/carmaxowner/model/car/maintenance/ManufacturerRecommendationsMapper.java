/*
 * Copies manufacturer mileage intervals onto maintenance items. It scans the schedule actions for
 * an engine oil change with the required frequency code and for a wheels-and-tires rotation, then
 * writes those intervals into the recommended mileage of oil change and tire rotation items. The
 * single-item overload wraps its item in a list and calls the list version. Other item types are
 * left untouched.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import java.util.ArrayList;
import java.util.List;

public class ManufacturerRecommendationsMapper {
    private static final String ENGINE_OIL_MAINTENANCE_ITEM = "Engine oil";
    private static final String ENGINE_WHEEL_MAINTENANCE_ITEM = "Wheels & tires";
    private static final String ENGINE_OIL_MAINTENANCE_ACTION = "Change";
    private static final String ENGINE_WHEEL_MAINTENANCE_ACTION = "Rotate";
    /**
     * Oil actions match only when their frequency equals this code; rotation actions are not
     * filtered by frequency.
     */
    private static final int MAINTENANCE_FREQUENCY_EVERY_X_MILES = 4;

    public static void map(MaintenanceItem maintenanceItem, MaintenanceActions maintenanceActions) {
        ArrayList<MaintenanceItem> maintenanceItems = new ArrayList<>();
        maintenanceItems.add(maintenanceItem);

        map(maintenanceItems, maintenanceActions);
    }

    public static void map(List<MaintenanceItem> maintenanceItems, MaintenanceActions maintenanceActions) {
        // With null actions or items there is nothing to map, and existing recommendations on the
        // items are kept.
        if (maintenanceActions == null || maintenanceItems == null)
            return;
        // 0 stands for no recommendation; an item left at 0 falls through to its default interval.
        int rawOilChangeInterval = 0;
        int rawRotateWheelInterval = 0;
        // Matching ignores case, and a later matching action overwrites an earlier one; e.g. oil
        // actions at 5000 then 7500 give 7500, while a null or non-positive interval leaves the
        // previous value.
        for (MaintenanceAction maintenanceAction : maintenanceActions.actions) {
            if (maintenanceAction.item.equalsIgnoreCase(ENGINE_OIL_MAINTENANCE_ITEM) &&
                    maintenanceAction.action.equalsIgnoreCase(ENGINE_OIL_MAINTENANCE_ACTION) &&
                    maintenanceAction.frequency == MAINTENANCE_FREQUENCY_EVERY_X_MILES) {
                if (maintenanceAction.intervalMileage != null  && maintenanceAction.intervalMileage > 0)
                    rawOilChangeInterval = maintenanceAction.intervalMileage;
            } else if (maintenanceAction.item.equalsIgnoreCase(ENGINE_WHEEL_MAINTENANCE_ITEM) &&
                    maintenanceAction.action.equalsIgnoreCase(ENGINE_WHEEL_MAINTENANCE_ACTION)) {
                if (maintenanceAction.intervalMileage != null  && maintenanceAction.intervalMileage > 0)
                    rawRotateWheelInterval = maintenanceAction.intervalMileage;
            }
        }

        // Every oil change or tire rotation item is overwritten, with 0 if nothing matched, which
        // clears a recommendation an earlier mapping had set.
        for (MaintenanceItem maintenanceItem : maintenanceItems) {
            switch (maintenanceItem.getType()) {
                case MaintenanceItem.OIL_CHANGE:
                    maintenanceItem.setRecommendedIntervalMileage(rawOilChangeInterval);
                    break;
                case MaintenanceItem.TIRE_ROTATION:
                    maintenanceItem.setRecommendedIntervalMileage(rawRotateWheelInterval);
                    break;
            }
        }

    }
}
