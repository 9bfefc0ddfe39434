/*
 * Holds no fields or methods, so only its type carries meaning.
 */
package com.jalvevan.carmaxowner.controller.car.store;

public class CarMaintenanceNotificationReceivedEvent {
}
