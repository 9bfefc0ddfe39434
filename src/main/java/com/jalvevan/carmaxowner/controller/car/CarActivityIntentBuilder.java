// SHIM: placeholder so the whole tree compiles while the real class is written; replace whole.
package com.jalvevan.carmaxowner.controller.car;

import android.content.Context;
import android.content.Intent;

public class CarActivityIntentBuilder {
    private final Intent intent;

    CarActivityIntentBuilder(Context context) {
        intent = new Intent(context, CarActivity.class);
    }

    public CarActivityIntentBuilder vehicleInfoUrl(String value) { return this; }
    public CarActivityIntentBuilder stockNumber(long value) { return this; }
    public CarActivityIntentBuilder carDescription(String value) { return this; }
    public CarActivityIntentBuilder notificationType(String value) { return this; }
    public CarActivityIntentBuilder notificationValue(String value) { return this; }
    public Intent build() { return intent; }
}
