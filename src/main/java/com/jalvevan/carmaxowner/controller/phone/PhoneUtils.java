/*
 * Checks whether the device has telephony and opens the dialer for a number. Callers can use
 * canPlaceCalls to decide whether to offer calling, and the result of callPhoneNumber to know
 * whether anything opened.
 */
package com.jalvevan.carmaxowner.controller.phone;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;

public class PhoneUtils {

    public static boolean canPlaceCalls() {
        return CarMaxOwnerApplication.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Opens the dialer with the number filled in; returns whether the dialer could be opened.
     */
    public static boolean callPhoneNumber(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // ACTION_DIAL only fills the number into the dialer, so the user still places the call and
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!AppUtils.canActivityIntentBeHandled(context, intent)) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
