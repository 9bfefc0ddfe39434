/*
 * Plain data holder for one maintenance notification, with public fields and no behavior or
 * validation beyond Java's default zero and null values.
 */
package com.jalvevan.carmaxowner.model.maintenance;

public class MaintenanceNotification {
    public int notificationIconID;
    public int notificationTypeID;
    public long stockNumber;
    public String notificationMessage;
    public String vehicleInfoLink;
    public String vehicleDescription;
    public String notificationTitle;
    public String notificationTag;
}
