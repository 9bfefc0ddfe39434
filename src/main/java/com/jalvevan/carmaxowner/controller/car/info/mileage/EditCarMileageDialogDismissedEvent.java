/*
 * Empty marker event that the mileage dialog posts on the default EventBus when it is dismissed.
 */
package com.jalvevan.carmaxowner.controller.car.info.mileage;

public class EditCarMileageDialogDismissedEvent {
}
