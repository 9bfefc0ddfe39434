/*
 * Builds a new default MaintenanceItem on each call, and Maintenance.validate uses them to refill
 * required types, so every call also gets a new random id. Mileage types carry a default interval
 * that getIntervalMileage falls back to. Date types carry none, so a new registration or
 * inspection reports not set up until its times are filled in.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

/**
 * Builds default items for each type; unrecognized types fall back to an untitled UNKNOWN item.
 */
public class MaintenanceItemFactory {
    private static MaintenanceItem getOilChangeDefault() {
        MaintenanceItem maintenanceItem = new MaintenanceItem();

        maintenanceItem.setType(MaintenanceItem.OIL_CHANGE);
        maintenanceItem.setDataType(MaintenanceItem.MILES);
        maintenanceItem.setTitle("Oil Change");
        // 3000 miles applies only when neither a user interval nor a recommendation is positive.
        maintenanceItem.setDefaultIntervalMileage(3000);

        return maintenanceItem;
    }

    public static MaintenanceItem getRegistrationDefault() {
        MaintenanceItem maintenanceItem = new MaintenanceItem();

        maintenanceItem.setType(MaintenanceItem.REGISTRATION);
        // No default interval time is set; Maintenance.adjustForCar may later give registration a
        // one-year interval from purchase.
        maintenanceItem.setDataType(MaintenanceItem.DATE);
        maintenanceItem.setTitle("Registration");

        return maintenanceItem;
    }

    public static MaintenanceItem getInspectionDefault() {
        MaintenanceItem maintenanceItem = new MaintenanceItem();

        maintenanceItem.setType(MaintenanceItem.INSPECTION);
        maintenanceItem.setDataType(MaintenanceItem.DATE);
        maintenanceItem.setTitle("Inspection");

        return maintenanceItem;
    }

    public static MaintenanceItem getTireRotationDefault() {
        MaintenanceItem maintenanceItem = new MaintenanceItem();

        maintenanceItem.setType(MaintenanceItem.TIRE_ROTATION);
        maintenanceItem.setDataType(MaintenanceItem.MILES);
        maintenanceItem.setTitle("Tire Rotation");
        // 6000-mile fallback, used under the same rule as the oil change default.
        maintenanceItem.setDefaultIntervalMileage(6000);


        return maintenanceItem;
    }

    /**
     * Example: 3 gives a new Inspection item, while 1 or any unlisted code falls to the default
     * branch.
     */
    public static MaintenanceItem getMaintenanceItem(int type) {
        switch (type) {
            case MaintenanceItem.OIL_CHANGE:
                return MaintenanceItemFactory.getOilChangeDefault();
            case MaintenanceItem.REGISTRATION:
                return MaintenanceItemFactory.getRegistrationDefault();
            case MaintenanceItem.INSPECTION:
                return MaintenanceItemFactory.getInspectionDefault();
            case MaintenanceItem.TIRE_ROTATION:
                return MaintenanceItemFactory.getTireRotationDefault();
            default:
                return MaintenanceItemFactory.getUnknownDefault();
        }
    }

    /**
     * No title and no default mileage, so getIntervalMileage returns 0 unless the user sets an
     * interval.
     */
    private static MaintenanceItem getUnknownDefault() {
        MaintenanceItem maintenanceItem = new MaintenanceItem();

        maintenanceItem.setType(MaintenanceItem.UNKNOWN);
        maintenanceItem.setDataType(MaintenanceItem.MILES);

        return maintenanceItem;
    }

}
