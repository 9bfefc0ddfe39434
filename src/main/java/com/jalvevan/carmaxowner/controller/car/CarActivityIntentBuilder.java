package com.jalvevan.carmaxowner.controller.car;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens CarActivity; each value set here becomes an extra that CarActivity
 * reads back under the same key. With no stock number the car page falls back to the current car.
 */
public class CarActivityIntentBuilder {
    private final Intent mIntent;

    CarActivityIntentBuilder(Context context) {
        mIntent = new Intent(context, CarActivity.class);
    }

    public CarActivityIntentBuilder vehicleInfoUrl(String vehicleInfoUrl) {
        mIntent.putExtra(CarActivity.EXTRA_VEHICLE_INFO_URL, vehicleInfoUrl);
        return this;
    }

    public CarActivityIntentBuilder stockNumber(long stockNumber) {
        mIntent.putExtra(CarActivity.EXTRA_STOCK_NUMBER, stockNumber);
        return this;
    }

    public CarActivityIntentBuilder carDescription(String carDescription) {
        mIntent.putExtra(CarActivity.EXTRA_CAR_DESCRIPTION, carDescription);
        return this;
    }

    public CarActivityIntentBuilder notificationType(String notificationType) {
        mIntent.putExtra(CarActivity.EXTRA_NOTIFICATION_TYPE, notificationType);
        return this;
    }

    public CarActivityIntentBuilder notificationValue(String notificationValue) {
        mIntent.putExtra(CarActivity.EXTRA_NOTIFICATION_VALUE, notificationValue);
        return this;
    }

    public Intent build() {
        return mIntent;
    }
}
