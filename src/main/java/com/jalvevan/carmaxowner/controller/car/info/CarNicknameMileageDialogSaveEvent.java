/*
 * Empty marker event posted on the default EventBus once the nickname and mileage dialog has
 * saved.
 */
package com.jalvevan.carmaxowner.controller.car.info;

public class CarNicknameMileageDialogSaveEvent {

}
