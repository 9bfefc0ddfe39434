/*
 * Static helpers used across the app: a cached device identifier, a display name built from Build
 * fields, a check for whether a package is installed or an intent resolves, and launchers for the
 * companion shopping app, its store listing and this app's store listing. The store and
 * external-app launchers resolve their intent through canActivityIntentBeHandled before starting
 * it, so they start nothing when no activity matches. shouldShowAppSatisfactionDialog combines
 * remote configuration values with per-account counters kept in UserUtils.
 */
package com.jalvevan.carmaxowner.controller.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.shopper.InstallShoppersAppActivity;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class AppUtils {

    /**
     * Cached device id; it stays null until the first getDeviceId call and is then reused for the
     * rest of the process.
     */
    private static String mOudi = null;

    public static boolean canActivityIntentBeHandled(Context context, Intent intent) {
        return canActivityIntentBeHandled(context, intent, 0);
    }

    @SuppressLint({"HardwareIds"})
    public static String getDeviceId() {
        if (TextUtils.isEmpty(mOudi)) {
            try {
                // Builds a name-based UUID from the UTF-8 bytes of the Settings.Secure Android ID,
                // so the same ID always maps to the same value. The random fallback runs only if
                // UTF-8 is reported unsupported, and that random value is then kept for the
                // process.
                mOudi = UUID.nameUUIDFromBytes(Settings.Secure.getString(CarMaxOwnerApplication.getApplication().getContentResolver(), "android_id").getBytes("UTF-8")).toString();
            } catch (UnsupportedEncodingException e) {
                mOudi = UUID.randomUUID().toString();
            }
            // Timber.tag sets a one-shot tag that applies only to the next log call.
            Timber.tag("DeviceID");
            Timber.d(mOudi);
            return mOudi;
        }
        return mOudi;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        // The prefix check is case-sensitive: MANUFACTURER "samsung" with MODEL "samsung SM-G"
        // returns "SAMSUNG SM-G". Otherwise MANUFACTURER "Google", MODEL "Pixel 5" and PRODUCT
        // "redfin" give "GOOGLE Pixel 5(redfin)", with no space before the parenthesis.
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase();
        }
        // Matches any letter case of the manufacturer but always writes the fixed "HTC " prefix.
        if (manufacturer.equalsIgnoreCase("HTC")) {
            return "HTC " + model + "(" + product + ")";
        }
        return manufacturer.toUpperCase() + " " + model + "(" + product + ")";
    }

    public static void gotoShoppersApp(Context context, String referrer) {

        // Only the two known referrers record an analytics event; any other value skips tracking
        // but still launches. Switching on a String requires referrer to be non-null.
        switch (referrer) {
            case "NavDrawerMenu": {
                new AnalyticsUtils.TrackEventBuilder("shopping_app_link").addContextData("shopping_app_link_details", "menu | shopping app").trackEvent();
                break;
            }
            case "MyStoreModule": {
                new AnalyticsUtils.TrackEventBuilder("shopping_app_link").addContextData("shopping_app_link_details", "my store module | shopping app").trackEvent();
                break;
            }
        }

        // Opens the installed shopping app, or shows the in-app install screen with the same
        // referrer when the package is absent.
        if (isApplicationPackageInstalled("com.jalvevan.carmax")) {
            startExternalApplication(context, "com.jalvevan.carmax");
        } else {
            context.startActivity(InstallShoppersAppActivity.newInstanceIntent(context, referrer));
        }
    }

    public static boolean isApplicationPackageInstalled(String packageName) {

        /* Parameter Validation. */
        Context context = CarMaxOwnerApplication.getContext();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        /* Get package manager. */
        PackageManager packageManager = context.getPackageManager();

        /* Check if the package is installed. */
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package is installed; the flag only widens the info that is
            // returned.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            return false;
        }
    }

    public static void openOwnersAppInPlayStore(Context context) {

        /* Build the play store intent. */
        String url = String.format("market://details?id=%1$s", "com.jalvevan.carmaxowner");
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        /* Build the alternate play store HTTP intent. */
        String backupUrl = String.format("https://play.google.com/store/apps/details?id=%1$s", "com.jalvevan.carmaxowner");
        Intent internetPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(backupUrl));

        // Prefers the market: URI, which a store app handles, and falls back to the https listing;
        // if neither resolves, nothing happens.
        if (canActivityIntentBeHandled(context, playStoreIntent)) {
            context.startActivity(playStoreIntent);
        } else if (canActivityIntentBeHandled(context, internetPlayStoreIntent)) {
            context.startActivity(internetPlayStoreIntent);
        }
    }

    public static void openShoppersAppInPlayStore(Context context, String referrer) {

        // This is the campaign term for the store referrer: "nav_menu" or "my_store_module" for
        // the known referrers, and "not_set" for a null, empty or unknown one.
        String terms = "not_set";

        if (!TextUtils.isEmpty(referrer)) {
            switch (referrer) {
                case "NavDrawerMenu": {
                    terms = "nav_menu";
                    break;
                }
                case "MyStoreModule": {
                    terms = "my_store_module";
                    break;
                }
            }
        }

        /* Build the play store intent. */
        String url = String.format("market://details?id=%1$s&referrer=utm_source%%3D%2$s%%26utm_medium%%3D%3$s%%26utm_term%%3D%4$s", "com.jalvevan.carmax", "owners_app", "android", terms);
        // The %% in the format above emits a literal %, so the referrer value is URL-encoded. For
        // NavDrawerMenu it reads
        // utm_source%3Downers_app%26utm_medium%3Dandroid%26utm_term%3Dnav_menu, which keeps its =
        // and & inside the single referrer parameter.
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        /* Build the alternate play store HTTP intent. */
        String backupUrl = String.format("https://play.google.com/store/apps/details?id=%1$s&referrer=utm_source%%3D%2$s%%26utm_medium%%3D%3$s%%26utm_term%%3D%4$s", "com.jalvevan.carmax", "owners_app", "android", terms);
        Intent internetPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(backupUrl));

        if (canActivityIntentBeHandled(context, playStoreIntent)) {
            context.startActivity(playStoreIntent);
        } else if (canActivityIntentBeHandled(context, internetPlayStoreIntent)) {
            context.startActivity(internetPlayStoreIntent);
        }
    }

    public static boolean shouldShowAppSatisfactionDialog(String myCarMaxId) {

        // Set the SessionCountSinceSatisfactionPromptAvailable to 1 if its value is 0.
        int sessionCountSinceSatisfactionPromptAvailable = UserUtils.getSessionCountSinceSatisfactionPromptAvailable(myCarMaxId);
        // Moving a zero counter to 1 makes a fresh account read as one session when the session
        // requirement below is checked.
        if (sessionCountSinceSatisfactionPromptAvailable == 0) {
            UserUtils.setSessionCountSinceSatisfactionPromptAvailable(myCarMaxId, 1);
        }

        // Satisfaction prompt conditions (ALL must be true):
        //  1.- Satisfaction prompt must be enabled in the remote configuration.
        //  2.- The account should not have seen the satisfaction prompt yet.
        //  3.- The days since satisfaction prompt minimum available days have been met.
        //  4.- The total session count since satisfaction prompt minimum available session requirement has been met.
        return (RemoteConfigManager.getSatisfactionPromptIsEnabled() && !UserUtils.hasSeenSatisfactionPrompt(myCarMaxId) && UserUtils.getDaysSinceSatisfactionPromptAvailable(myCarMaxId) >= RemoteConfigManager.getSatisfactionPromptMinDaysAppInstalled() && UserUtils.getSessionCountSinceSatisfactionPromptAvailable(myCarMaxId) >= RemoteConfigManager.getSatisfactionPromptMinAppSessions());
    }

    public static boolean startExternalApplication(Context context, String packageName) {

        /* Argument Validation. */
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        /* Get the launch intent for the external application by package name. */
        Intent externalAppLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT. The
        // method returns true only after the activity has been started.
        if (externalAppLaunchIntent != null && canActivityIntentBeHandled(context, externalAppLaunchIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.startActivity(externalAppLaunchIntent);
            return true;
        }

        return false;
    }

    public static boolean canActivityIntentBeHandled(Context context, Intent intent, int flags) {

        /* Parameter Validation */
        if (context == null || intent == null) {
            return false;
        }

        // Resolves through the package manager with the caller's flags; the two-argument overload
        // passes 0. A null or empty list means no activity can handle the intent.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, flags);
        return activities != null && activities.size() > 0;
    }
}
