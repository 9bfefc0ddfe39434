/*
 * Switches off Firebase Crashlytics report collection through the library's shared
 * FirebaseCrashlytics instance.
 */
package com.jalvevan.carmaxowner.model.analytics.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashAnalyticsUtils {

    public static void initCrashAnalyticsUtilities() {
        // Crashlytics collection is disabled by default
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    }
}
