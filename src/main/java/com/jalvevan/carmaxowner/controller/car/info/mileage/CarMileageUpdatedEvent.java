/*
 * Immutable event object that carries one updated mileage count as whole miles.
 */
package com.jalvevan.carmaxowner.controller.car.info.mileage;

public class CarMileageUpdatedEvent {

    public final int miles;

    public CarMileageUpdatedEvent(int miles) {
        this.miles = miles;
    }

}
