/*
 * Holds shared constants: activity request codes, HTTP status codes, preference keys, store-lookup
 * keys and type values, and Formatter patterns for store and image URLs. It has no behavior. Every
 * field is a static final primitive or String compile-time constant, so the compiler inlines them
 * into callers, and changing a value requires recompiling those callers.
 */
package com.jalvevan.carmaxowner.model.network;

public class Constants {
    // Actions
    public final static int REQUEST_CODE_SIGN_IN = 360;
    /**
     * Each of the four action codes has a different value, so a result handler comparing against
     * them can tell them apart; keep new codes distinct too.
     */
    public static final int REQUEST_SET_MY_STORE = 101;
    public static final int REQUEST_CAMERA_DOCUMENT = 120;
    public static final int REQUEST_PHOTO = 121;

    public static final String FORGOT_PASSWORD_URL = "https://www.dealer.example/mycarmax/forgot-password";
    public static final String SAVE_KEY = "save";

    /**
     * 60 * 60 * 1000 * 24 = 86,400,000, computed in int arithmetic, which stays below
     * Integer.MAX_VALUE, then widened to long.
     */
    public static final long MILLISECONDS_IN_24_HOURS = (60 * 60 * 1000 * 24);

    // Shopper's APIs Header Keys
    public static final String kMyStoreCandidates = "myStoreCandidates";
    public static final String kZipCode = "ZipCode";
    public static final String kLat = "Lat";
    public static final String kLong = "Long";
    public static final String kLocateStoreType = "LocateStoreType";
    public static final String kState = "State";
    public static final String kStateFull = "StateFull";
    public static final String kStore = "StoreId";
    public static final String kReferer = "Referer";

    /**
     * Type codes 1 to 3 for how a store is located; compare against these names rather than
     * literal numbers.
     */
    public static final int LOCATE_STORE_TYPE_CURRENT_LOCATION = 1;
    public static final int LOCATE_STORE_TYPE_ZIP = 2;
    public static final int LOCATE_STORE_TYPE_STATE = 3;

    // Analytic Properties
    public static final String AUTH_FAIL_REASON_EMAIL_VALIDATION = "KmxAuth Action=EmailValidation";
    public static final String AUTH_FAIL_REASON_CAF_ASSOCIATION = "KmxAuth Action=CAFAssociation";

    // HTTP Status Codes
    public static final int STATUS_CODE_BAD_REQUEST = 400;
    public static final int STATUS_CODE_UNAUTHORIZED = 401;

    // Shopper's APP and Owner app Module Location and menu options referrer
    public static final String GOOGLE_PLAY_STORE_SHOPPERS_HTTP_URI_FORMAT =
            "https://play.google.com/store/apps/details?id=%1$s&referrer=utm_source%%3D%2$s%%26utm_medium%%3D%3$s%%26utm_term%%3D%4$s";
    /**
     * Owner patterns take only %1$s, the package id. Shopper patterns also take source, medium and
     * term as arguments 2 to 4.
     */
    public static final String GOOGLE_PLAY_STORE_OWNERS_HTTP_URI_FORMAT =
            "https://play.google.com/store/apps/details?id=%1$s";
    /**
     * In Formatter syntax %% is a literal %, so %%3D and %%26 produce the percent-encoded = and &
     * inside the referrer value. Example: arguments (pkg, owners_app, android, nav_menu) give
     * referrer=utm_source%3Downers_app%26utm_medium%3Dandroid%26utm_term%3Dnav_menu.
     */
    public static final String GOOGLE_PLAY_STORE_SHOPPERS_MARKET_URI_FORMAT =
            "market://details?id=%1$s&referrer=utm_source%%3D%2$s%%26utm_medium%%3D%3$s%%26utm_term%%3D%4$s";
    public static final String GOOGLE_PLAY_STORE_OWNERS_MARKET_URI_FORMAT =
            "market://details?id=%1$s";
    public static final String SHOPPERS_APP_REFERER_NAV_MENU = "NavDrawerMenu";
    public static final String SHOPPERS_APP_REFERER_MY_STORE_MODULE = "MyStoreModule";
    /**
     * Arguments for the utm fields: source and medium are fixed, and the term is one of nav_menu,
     * my_store_module or not_set.
     */
    public static final String GOOGLE_PLAY_STORE_SOURCE = "owners_app";
    public static final String GOOGLE_PLAY_STORE_MEDIUM= "android";
    public static final String GOOGLE_PLAY_STORE_TERM_NAV_MENU = "nav_menu";
    public static final String GOOGLE_PLAY_STORE_TERM_MY_STORE_MODULE = "my_store_module";
    public static final String GOOGLE_PLAY_STORE_TERM_NOT_SET = "not_set";

    public static final String LINK_PROFILE = "profile";
    public static final String LINK_VEHICLE_DETAIL = "vehicledetails";
    public static final String LINK_DISCOUNT_DETAIL = "details";
    public static final String LINK_DISCOUNT_ICON = "icon";

    /**
     * Takes a string and then an integer; %d throws IllegalFormatConversionException for a
     * non-integral argument.
     */
    public static final String IMAGE_URL_FORMAT = "https://img2.dealer.example/image/%s/%d?cs=0";

    // self-defined codes for MaintenanceNotification;
    public static final String MAINTENANCE_DUE_SOON_NOTIFICATION = "maintenanceDueSoonNotification";
    public static final String MAINTENANCE_DUE_TODAY_NOTIFICATION = "maintenanceDueTodayNotification";
    public static final int MAINTENANCE_NOTIFICATION_TODAY_ID = 10;
    public static final int MAINTENANCE_NOTIFICATION_SOON_ID = 20;

    // Preferences Keys
    public static final String VEHICLE_NICKNAME = "vehicleNickname";
    public static final String HAS_ENABLED_OIL_CHANGE_ALERT = "hasEnabledOilChangeAlert";
    public static final String ACCURATE_MILES = "accurateMiles";
    public static final String ACCURATE_MILES_DATE = "accurateMilesDate";
    public static final String ACCURATE_MILES_PROMPTED = "accurateMilesPrompted";

    public static final String NEXT_OIL_CHANGE_MILES = "nextOilChangeMiles";
    public static final String PREVIOUS_OILCHANGE_MILES_COMPLETED = "previousOilChangeMilesCompleted";
    public static final String UNDO_NEXT_OIL_CHANGE_MILES = "undoNextOilChangeMiles";
    public static final String UNDO_OILCHANGE_MILES_COMPLETED = "undoOilChangeMilesCompleted";
    public static final String LAST_OILCHANGE_MILES_COMPLETED = "lastOilChangeMilesCompleted";
    public static final String OIL_CHANGE_INTERVAL_MILES = "oilChangeIntervalMiles";
    /**
     * Milestone keys come in due-soon and due-today pairs, with separate pairs for alerts, module
     * display and notifications.
     */
    public static final String LATEST_OIL_CHANGE_DUE_SOON_ALERT_MILESTONE = "latestOilChangeDueSoonAlertMilestone";
    public static final String LATEST_OIL_CHANGE_DUE_TODAY_ALERT_MILESTONE = "latestOilChangeDueTodayAlertMilestone";
    public static final String LATEST_OIL_CHANGE_DUE_SOON_ALERT_MODULE_SHOWN_MILESTONE = "latestOilChangeDueSoonAlertModuleShownMilestone";
    public static final String LATEST_OIL_CHANGE_DUE_TODAY_ALERT_MODULE_SHOWN_MILESTONE = "latestOilChangeDueTodayAlertModuleShownMilestone";
    public static final String LATEST_OIL_CHANGE_DUE_SOON_NOTIFICATION = "latestOilChangeDueSoonNotification";
    public static final String LATEST_OIL_CHANGE_DUE_TODAY_NOTIFICATION = "latestOilChangeDueTodayNotification";

    public static final String CAR_DETAIL = "carDetail";
}
