/*
 * Holds the string constants for page names, event names, context keys and context values used in
 * tracking, and sends each tracked action or screen to both the Adobe Mobile analytics SDK and
 * Firebase Analytics. initAnalyticsUtilities must run first: it hands the Adobe Config a context,
 * stores the Firebase instance in a static field and starts an asynchronous fetch of the visitor
 * record. Callers create a TrackEventBuilder or TrackPageViewBuilder, add their own keys, then
 * call track. Each builder's ContextDataBuilder is seeded at construction with shared global data:
 * account id and email, visitor id, installed companion apps and device id. Page views are
 * compared with the last one sent through a static field, so an identical consecutive page view
 * goes out only once.
 */
package com.jalvevan.carmaxowner.model.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.application.AppUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.util.analytics.Trackable;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Static-only holder: all mutable state lives in the static fields below and is shared by every
 * builder instance.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AnalyticsUtils {

    //region Page Names

    public static final String PAGE_GARAGE = "Garage";
    // Page names are passed as the pageName to TrackPageViewBuilder. The same string goes to Adobe
    // trackState and to Firebase as the VIEW_ITEM item name, and the colon-separated form nests a
    // page under its section.
    public static final String PAGE_CAR_DETAIL_OVERVIEW = "My Car:Overview";
    public static final String PAGE_CAR_DETAIL_MAINTENANCE = "My Car:Maintenance";
    // Built by concatenation when the class loads, giving "My Car:Maintenance:Vehicle Maintenance
    // Notice".
    public static final String PAGE_MAINTENANCE_DISCLAIMER_NOTICE =
            PAGE_CAR_DETAIL_MAINTENANCE + ":Vehicle Maintenance Notice";
    public static final String PAGE_MAINTENANCE_MPG_HISTORY = "Maintenance:MPG History";
    public static final String PAGE_CAR_DETAIL_DOCUMENTS = "My Car:Documents";
    // Meant for the TrackPageViewBuilder(format, values) constructor; a document title of
    // "Insurance" yields "Car Detail:Document:View:Insurance".
    public static final String PAGE_VIEW_DOCUMENT_FORMAT = "Car Detail:Document:View:%s";
    public static final String PAGE_MAXCARE_DETAIL = "Car Detail:MaxCare:Detail";
    public static final String PAGE_SHOPPING_APP_LINK_INTERSTITIAL = "Car Detail:Shopping:Install Shoppers";
    public static final String PAGE_CHANGE_STORE = "Car Detail:My Store:Change";
    public static final String PAGE_CHANGE_STORE_SELECT = "Car Detail:My Store:Change:Select Store";
    public static final String PAGE_SIGN_IN = "Sign In";
    public static final String PAGE_REGISTER = "Register";
    public static final String PAGE_SIGN_IN_CAF = "CAF:Sign In";
    public static final String PAGE_CAF_ALMOST_DONE = "CAF:Almost Done";
    public static final String PAGE_CAF_BANKRUPTCY7_ALERT = "CAF:Bankruptcy Warning";
    public static final String PAGE_CAF_MINIMIRANDA_ALERT = "CAF:Mini Miranda";
    public static final String PAGE_CAF_ACCOUNT_SUMMARY = "CAF:Account Summary";
    public static final String PAGE_CAF_ACCOUNT_DETAIL = "CAF:Account Detail";
    public static final String PAGE_CAF_MAKE_PAYMENT = "CAF:Make a Payment";
    public static final String PAGE_CAF_MAKE_RECURRING_PAYMENT = "CAF:Recurring Payment";
    public static final String PAGE_CAF_PAYMENT_SCHEDULED = "CAF:Payment Scheduled";
    public static final String PAGE_CAF_RECURRING_PAYMENT_SCHEDULED = "CAF:Recurring Payment Scheduled";
    public static final String PAGE_CAF_REVIEW_PAYMENT = "CAF:Review Payment";
    // Gives "CAF:Review Payment:Terms and Conditions"; the next constant reuses the same prefix to
    // get "CAF:Review Payment:Recurring".
    public static final String PAGE_CAF_REVIEW_PAYMENT_TERMS = PAGE_CAF_REVIEW_PAYMENT + ":Terms and Conditions";
    public static final String PAGE_CAF_REVIEW_RECURRING_PAYMENT = PAGE_CAF_REVIEW_PAYMENT + ":Recurring";
    public static final String PAGE_CAF_PAYMENT_METHODS = "CAF:Payment Method";
    public static final String PAGE_CAF_ADD_PAYMENT_METHOD = "CAF:Add New Payment Method";
    public static final String PAGE_CAF_SCHEDULED_PAYMENT = "CAF:Scheduled Payments";
    public static final String PAGE_CAF_CONTACT_US = "CAF:Contact Us";
    public static final String PAGE_DRAWER_MENU = "Menu";
    public static final String PAGE_ALERTS = "Alerts";
    public static final String PAGE_MYACCOUNT = "My Account";
    public static final String PAGE_ABOUT = "About";
    public static final String PAGE_DISCOUNTS = "Discounts";
    // A discount title of "Tires" formats to "Discounts:Tires".
    public static final String PAGE_DISCOUNTS_FORMAT = PAGE_DISCOUNTS + ":%s";
    public static final String PAGE_LEGAL_PRIVACY = "Legal";
    public static final String PAGE_LEGAL_PRIVACY_TERMS_OF_USE = PAGE_LEGAL_PRIVACY + ":Terms of Use";
    public static final String PAGE_LEGAL_PRIVACY_POLICY = PAGE_LEGAL_PRIVACY + ":Privacy Policy";
    public static final String PAGE_LEGAL_PRIVACY_GOOGLE_DATA = PAGE_LEGAL_PRIVACY + ":How Google Uses Data";
    public static final String PAGE_LEGAL_PRIVACY_CAF_ESIGN_CONSENT = PAGE_LEGAL_PRIVACY + ":e-Sign Consent and Agreement";
    public static final String PAGE_LEGAL_PRIVACY_ONLINE_ACCOUNT_AGREEMENT = PAGE_LEGAL_PRIVACY + ":Online Account Services";

    //endregion

    //region Event Names

    public static final String EVENT_ADD_CAR_INIT = "add_car_initiate";
    // Event names become the Adobe action name and, after spaces are turned into underscores and
    // the length is trimmed, the Firebase event name. Each is also added as a context key with
    // value "1", either by the single-name constructor or by addEvent.
    public static final String EVENT_ADD_CAR_CANCEL = "add_car_cancel";
    public static final String EVENT_ADD_CAR_SUCCESS = "add_car_success";
    public static final String EVENT_ADD_CAR_FAILURE = "add_car_fail";
    public static final String EVENT_DELETE_CAR_INITIATE = "delete_car_initiate";
    public static final String EVENT_DELETE_CAR_CANCEL = "delete_car_cancel";
    public static final String EVENT_DELETE_CAR_SUCCESS = "delete_car_success";
    public static final String EVENT_DELETE_CAR_FAILURE = "delete_car_error";
    public static final String EVENT_ROADSIDE_ASSISTANCE_CALLED = "roadside_phone";
    public static final String EVENT_EDIT_MILEAGE_INIT = "mileage_edit";
    public static final String EVENT_EDIT_MILEAGE_CANCEL = "mileage_cancel";
    public static final String EVENT_EDIT_MILEAGE_COMPLETE = "mileage_complete";
    public static final String EVENT_REPAIRPAL_LINK_CLICKED = "repairpal_link_clicked";
    public static final String EVENT_SHOPPING_APP_LINK = "shopping_app_link";
    public static final String EVENT_MAXCARE_CALL = "maxcare_phone";
    public static final String EVENT_STORE_CALL = "general_store_phone";
    public static final String EVENT_STORE_SEARCH_INITIATE = "store_search_initiate";
    public static final String EVENT_STORE_CHANGE = "store_change_complete";
    public static final String EVENT_SIGN_IN_SUCCESS = "mykmx_login";
    public static final String EVENT_SIGN_IN_FAILURE = "mykmx_login_failure";
    public static final String EVENT_SIGN_IN_FORGOT_PASSWORD = "forgot_password";
    public static final String EVENT_REGISTER_USER_SUCCESS = "mykmx_register";
    public static final String EVENT_REGISTER_USER_FAILURE = "mykmx_register_error";
    public static final String EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT = "account_already_exists";
    public static final String EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT_SIGNIN = "registration_error_sign_in";
    public static final String EVENT_REGISTER_USER_FAILURE_DUPE_ACCOUNT_OK = "registration_error_ok";
    public static final String EVENT_REGISTER_USER_INIT = "mykmx_register_initiate";
    public static final String EVENT_REGISTER_CAR = "oem_register";
    public static final String EVENT_SIGN_OUT = "mykmx_logout";
    public static final String EVENT_SIGN_IN_CAF_SUCCESS = "caf_login";
    public static final String EVENT_SIGN_IN_CAF_FAILURE = "caf_login_failure";
    public static final String EVENT_SIGN_IN_CAF_DIFFERENT_LOGIN = "caf_different_mykmx_login";
    public static final String EVENT_CAF_ALMOST_DONE_GO = "caf_go";
    public static final String EVENT_CAF_EXISTING_PAYMENT_ALERT = "existing_payment_alert";
    public static final String EVENT_CAF_ADD_PAYMENT_METHOD = "add_new_payment";
    public static final String EVENT_CAF_DELETE_PAYMENT_METHOD = "delete_payment_method";
    public static final String EVENT_CAF_PAY_BILL = "pay_bill";
    public static final String EVENT_CAF_PAY_BILL_FAILURE = "pay_bill_fail";
    public static final String EVENT_CAF_CANCEL_PAYMENT_SUCCESS = "cancel_payment";
    public static final String EVENT_CAF_SETUP_RECURRING_PAYMENT_SUCCESS = "recurring_payment_setup";
    public static final String EVENT_CAF_CALL = "caf_phone";
    public static final String EVENT_GARAGE_CARS_LOADED = "cars_loaded";
    public static final String EVENT_VIN_LOOKUP = "NHTSA_lookup";
    public static final String EVENT_ERROR = "error";
    public static final String EVENT_DOCUMENTS_HINT_ACKNOWLEDGED = "tooltip_acknowledged";
    public static final String EVENT_DOCUMENTS_HINT_SEEN = "tooltip_seen";
    public static final String EVENT_DELETE_DOCUMENT = "delete_document";
    public static final String EVENT_DELETE_DOCUMENT_CANCEL = "delete_document_cancel";
    public static final String EVENT_ADD_DOCUMENT_INITIATE = "add_document_initiate";
    public static final String EVENT_ADD_DOCUMENT_COMPLETE = "add_document_complete";
    public static final String EVENT_ADD_DOCUMENT_FLOW = "document";
    public static final String EVENT_EDIT_CAR_NICKNAME_INIT = "nickname_edit";
    public static final String EVENT_EDIT_CAR_NICKNAME_CANCEL = "nickname_cancel";
    public static final String EVENT_EDIT_CAR_NICKNAME_SAVE= "nickname_save";
    public static final String EVENT_EDIT_CAR_DETAILS_INIT = "car_details_edit";
    public static final String EVENT_EDIT_CAR_DETAILS_CANCEL = "car_details_edit_cancel";
    public static final String EVENT_EDIT_CAR_DETAILS_SAVE = "car_details_edit_save";
    public static final String EVENT_SATISFACTION_POSITIVE = "satisfaction_thumbs_up";
    public static final String EVENT_SATISFACTION_NEGATIVE = "satisfaction_thumbs_down";
    public static final String EVENT_SATISFACTION_FEEDBACK_SENT = "satisfaction_feedback_sent";
    public static final String EVENT_SATISFACTION_NO_FEEDBACK_SENT = "satisfaction_no_feedback_sent";
    public static final String EVENT_SATISFACTION_PROMPT_SEEN = "satisfaction_prompt_seen";
    public static final String EVENT_SATISFACTION_PROMPT_CLOSE = "satisfaction_prompt_close";
    public static final String EVENT_DISCOUNT_LINK_OPENED = "offer_website_open";
    public static final String EVENT_DISCOUNT_NO_CARS_VIEW_ALERT = "no_cars_discount_page_view_alert";
    public static final String EVENT_DISCOUNT_NO_CARS_ITEM_ALERT = "no_cars_discount_item_click_alert";
    public static final String EVENT_DISCOUNT_CAR_LOADING_ALERT = "data_loading_discount_alert";
    public static final String EVENT_SHOWN_ROADSIDE_ASSISTANCE_INFO = "has_roadside_assistance";
    public static final String EVENT_MAINTENANCE_REMINDER_NOTIFICATION_ENTRY = "reminder_notification_entry";
    public static final String EVENT_MPG_ENTRY_ADDED = "mpg_entry_added";
    public static final String EVENT_MPG_ENTRY_DELETED = "mpg_entry_deleted";
    public static final String EVENT_MPG_DETAIL_VIEW = "mpg_tracker_detail_view";
    public static final String EVENT_RETIREMENT_SHOWN = "retirement_shown";

    // endregion

    //region Context Names
    public static final String KEY_CONTEXT_ADD_CAR_VIN = "add_car_details";
    // Context keys name entries in the map sent with each action or state. Firebase gets them as
    // bundle keys after the same space and length rules that apply to event names.
    public static final String KEY_CONTEXT_ERROR_TYPE = "error_type";
    public static final String KEY_CONTEXT_ADD_CAR_FAILURE_VIN = "add_car_fail_details";
    public static final String KEY_CONTEXT_UNIVERSAL_ID = "app_universal_id";
    // Several delete-car keys share the literal "stock_number" or "delete_car_details". Within one
    // map these keys overwrite each other, so only one value per literal survives.
    public static final String KEY_CONTEXT_DELETE_CAR_INITIATE_STOCK = "stock_number";
    public static final String KEY_CONTEXT_DELETE_CAR_INITIATE_METHOD = "delete_car_details";
    public static final String KEY_CONTEXT_DELETE_CAR_CANCEL_STOCK = "stock_number";
    public static final String KEY_CONTEXT_DELETE_CAR_CANCEL_CANCEL_METHOD = "delete_car_details";
    public static final String KEY_CONTEXT_DELETE_CAR_SUCCESS_STOCK = "stock_number";
    public static final String KEY_CONTEXT_DELETE_CAR_SUCCESS_METHOD = "delete_car_details";
    public static final String KEY_CONTEXT_DELETE_CAR_FAILURE_STOCK = "stock_number";
    public static final String KEY_CONTEXT_DELETE_CAR_FAILURE_METHOD = "delete_car_details";
    public static final String KEY_CONTEXT_DELETE_CAR_FAILURE_ERROR_CODE = "delete_car_error_code";
    public static final String KEY_CONTEXT_EDIT_MILEAGE_COMPLETE_UPDATE = "mileage_update";
    public static final String KEY_CONTEXT_SHOPPING_APP_LINK_ACTION = "shopping_app_link_details";
    public static final String KEY_CONTEXT_INSTALLED_APPS = "apps_user_has";
    public static final String KEY_CONTEXT_STORE_SEARCH_METHOD = "store_search_method";
    // This is a different literal from "stock_number" above, so both keys can appear in one map.
    public static final String KEY_CONTEXT_CAR_STOCK_NUMBER = "stock_num";
    public static final String KEY_CONTEXT_STORE_CHANGE = "store_change";
    // These three keys, plus the installed-apps and universal-id keys, are filled by
    // setGlobalContextData for every builder, but only when the account, visitor or device value
    // is present.
    public static final String KEY_CONTEXT_MY_CARMAX_ID = "mycarmax_id";
    public static final String KEY_CONTEXT_MY_CARMAX_EMAIL = "mycarmax_email";
    public static final String KEY_CONTEXT_MY_CARMAX_VISITOR_ID = "e_visitor_id";
    public static final String KEY_CONTEXT_SIGN_IN_FAILURE_REASON = "error_reason";
    public static final String KEY_CONTEXT_REGISTER_CAR_STOCK = "oem_register_details_stock";
    public static final String KEY_CONTEXT_REGISTER_CAR_MAKE = "oem_register_details";
    public static final String KEY_CONTEXT_REGISTER_FAILURE_REASON_LIST = "mykmx_register_error_reason";
    public static final String KEY_CONTEXT_CAF_ADD_PAYMENT_METHOD_TYPE = "payment_type_added";
    public static final String KEY_CONTEXT_DELETE_DOCUMENT_NAME = "delete_document_details";
    public static final String KEY_CONTEXT_DELETE_DOCUMENT_CANCEL_NAME = "delete_document_cancel_details";
    public static final String KEY_CONTEXT_ADD_DOCUMENT_NAME = "document_name";
    public static final String KEY_CONTEXT_ADD_DOCUMENT_FLOW = "document_flow";
    public static final String KEY_CONTEXT_ADD_DOCUMENT_TOTAL_NUM_OF_DOCS = "document_number";
    public static final String KEY_CONTEXT_EDIT_NICKNAME_COMPLETE_UPDATE = "nickname_update";
    public static final String KEY_CONTEXT_EDIT_CAR_NICKNAME_IS_FIRST_PROMPT = "is_first_prompt";
    public static final String KEY_CLICK_TRACK = "click_track";
    public static final String KEY_CONTEXT_DOCUMENTS_HINT = "tooltip_type";
    public static final String KEY_CONTEXT_DISCOUNT_LINK_OPENED_TITLE = "offer_website_title";
    public static final String KEY_CONTEXT_CAF_SEGMENT = "e_caf_segment";
    public static final String KEY_CONTEXT_APP_ENTRY_POINT = "app_entry_point";
    public static final String KEY_CONTEXT_MPG_NUMBER_OF_ENTRIES = "number_of_mpg_entries";
    public static final String KEY_CONTEXT_GARAGE_CARS_LOADED_TOTAL_NUM = "my_cars_number";


    //endregion

    //region Value Constants

    public static final String VAL_CONTEXT_DELETE_CAR_CANCEL_METHOD_GARAGE_SNACKBAR_UNDO = "Garage | Snackbar";
    // Fixed values and format strings for context entries. The format strings go through
    // addContextDataWithFormat or the format constructors, which all format with Locale.US.
    public static final String VAL_CONTEXT_DELETE_CAR_CANCEL_METHOD_DIALOG_CANCEL = "dialog cancel";
    public static final String VAL_CONTEXT_CAR_CANT_LOAD = "Car not loaded properly";
    // %1$f prints six decimal places with a period under Locale.US, so 37.5 and -77.4 become "User
    // Current Location: 37.500000, -77.400000".
    public static final String VAL_CONTEXT_STORE_SEARCH_METHOD_USER_LOCATION_LAT_LON_FORMAT = "User Current Location: %1$f, %2$f";
    public static final String VAL_CONTEXT_STORE_SEARCH_METHOD_ZIP_CODE_FORMAT = "ZIP: %s";
    public static final String VAL_CONTEXT_STORE_SEARCH_METHOD_STATE_FORMAT = "State: %s";
    public static final String VAL_CONTEXT_INSTALLED_APPS_OWNERS = "owners";
    public static final String VAL_CONTEXT_INSTALLED_APPS_SHOPPERS = "shoppers";
    public static final String VAL_CONTEXT_SHOPPING_APP_NAV_MENU_OPEN_SHOPPING_APP = "menu | shopping app";
    public static final String VAL_CONTEXT_SHOPPING_APP_MY_STORE_MODULE_OPEN_SHOPPING_APP = "my store module | shopping app";
    public static final String VAL_CONTEXT_SHOPPING_APP_LINK_ACTION_OPEN_APP_STORE = "interstitial | app store";
    // Joins two strings with " | ", so the arguments "A" and "B" give "A | B".
    public static final String VAL_CONTEXT_STORE_CHANGE_FORMAT = "%1$s | %2$s";
    public static final String VAL_CONTEXT_SIGN_IN_CAF_FAILURE_REASON_FORMAT = "CAF %s";
    public static final String VAL_CONTEXT_DOCUMENT_FLOW_INIT_DOCUMENT_SELECTION = "initiate add document from gallery";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_SAVE = "save document";
    public static final String VAL_CONTEXT_DOCUMENT_FLOW_SELECTED_FROM_GALLERY = "selected document from gallery";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_INIT_ADD_VEHICLE_REGISTRATION = "initiate add vehicle registration";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_INIT_ADD_LICENSE_PLATE = "initiate add license plate";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_INIT_ADD_INSURANCE_CARD = "initiate add insurance card";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_INIT_ADD_CUSTOM = "initiate add custom document";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_CANCEL_WHEN_NAMING = "cancel document title";
    public static final String VAL_CONTEXT_ADD_DOCUMENT_FLOW_CANCEL_AT_CAMERA = "cancel on camera";
    public static final String VAL_CONTEXT_DELETE_CAR_METHOD_MENU = "menu";
    public static final String VAL_CONTEXT_DELETE_CAR_METHOD_GARAGE_ICON = "Garage | Icon";
    public static final String VAL_CONTEXT_SIGN_IN_FAILURE_REASON_EMAIL_INVALID = "email invalid";
    public static final String VAL_CONTEXT_SIGN_IN_FAILURE_REASON_PW_EMAIL_BLANK = "pw or email blank";
    public static final String VAL_CONTEXT_SIGN_IN_FAILURE_REASON_PW_EMAIL_NOT_MATCHING = "pw or email not matching";
    public static final String VAL_CONTEXT_SIGN_IN_FAILURE_REASON_RETRIEVE_PROFILE_ERROR = "retrieve profile error";
    public static final String VAL_CONTEXT_SIGN_IN_FAILURE_REASON_API_FAILURE = "api failure";
    public static final String VAL_CONTEXT_EDIT_MILEAGE_COMPLETE_UPDATE_UNCHANGED = "unchanged";
    public static final String VAL_CONTEXT_EDIT_NICKNAME_COMPLETE_UPDATE_UNCHANGED = "unchanged";
    // Takes integers only: mileage 12000 then 12500 gives "12000|12500". A String argument makes
    // %d throw IllegalFormatConversionException.
    public static final String VAL_CONTEXT_EDIT_MILEAGE_COMPLETE_UPDATE_CHANGED_FORMAT = "%1$d|%2$d";
    public static final String VAL_CONTEXT_EDIT_NICKNAME_COMPLETE_UPDATE_CHANGED_FORMAT = "%1$s|%2$s";
    public static final String VAL_CONTEXT_EDIT_NICKNAME_COMPLETE_FROM_NULL_NICK_NAME = "not set";
    public static final String VAL_CONTEXT_DOCUMENTS_HINT = "Document Info";
    public static final String VAL_CONTEXT_CAF_SEGMENT_MINI_MIRANDA = "Mini Miranda";
    public static final String VAL_CONTEXT_CAF_SEGMENT_BANKRUPTCY7 = "Bankruptcy Warning";
    public static final String VAL_CONTEXT_CAF_SEGMENT_SKIP = "profile needs update";
    public static final String VAL_CONTEXT_CAF_SEGMENT_CONTACT_CAF = "Contact CAF";
    // With 30 as the argument this gives "30 Days Past Due".
    public static final String VAL_CONTEXT_CAF_SEGMENT_X_DAYS_PAST_DUE_FORMAT = "%d Days Past Due";
    public static final String VAL_CONTEXT_APP_ENTRY_POINT_OIL_MAINTENANCE_NOTIFICATION = "Oil Change Reminder";

    public static final String VAL_RETIREMENT_DOWNLOAD = "Car Detail:DOWNLOAD:Owners Retirement";
    //This is the query string for attributing app link
    public static final String QUERY_STRING_VALUES_FULL_SITE_CAF_ASSOCIATION =
            "&utm_campaign=OwnersApptoAdaptivelink" +
            "&utm_medium=Applink" +
            "&utm_source=%1$s" +
            "&utm_content=CAFAlmostDoneAndroid" +
            "&adcode=a_applink_cafalmostdone_%1$s" ;

    // endregion

    private static FirebaseAnalytics mFirebaseAnalytics;
    // Built lazily by getInstalledApps; it maps each package name to the short label reported
    // under KEY_CONTEXT_INSTALLED_APPS.
    private static Map<String, String> sPackageToAppNameMap;
    // Set only by a successful visitor fetch. While it is null, the visitor id is left out of
    // global data and getVisitorID returns an empty string.
    private static VisitorAnalytics sVisitorAnalytics;
    // The last page view that was actually sent. trackPageView compares against it to drop
    // repeats, and initAnalyticsUtilities clears it.
    private static TrackPageViewBuilder sLastTrackedPageViewBuilder;

    // region helper methods
    private static List<String> getInstalledApps() {

        // The map is filled on the first call only; later calls reuse the same two entries.
        if (sPackageToAppNameMap == null) {
            sPackageToAppNameMap = new HashMap<>();
            sPackageToAppNameMap.put("com.jalvevan.carmaxowner", VAL_CONTEXT_INSTALLED_APPS_OWNERS);
            sPackageToAppNameMap.put("com.jalvevan.carmax", VAL_CONTEXT_INSTALLED_APPS_SHOPPERS);

        }

        // Labels are added in HashMap iteration order, which the map does not promise. With both
        // apps installed, the joined value may be "owners|shoppers" or "shoppers|owners".
        List<String> retval = new ArrayList<>();
        for (String key : sPackageToAppNameMap.keySet()) {
            // Installation is checked again on every call, so the list reflects installs and
            // removals up to the moment a builder is created.
            if (AppUtils.isApplicationPackageInstalled(key)) {
                retval.add(sPackageToAppNameMap.get(key));
            }
        }
        return retval;
    }

    // Returns an empty string, not null, until the visitor fetch has succeeded.
    public static String getVisitorID() {
        return sVisitorAnalytics != null ? sVisitorAnalytics.visitorId : "";
    }
    // endregion

    public static void initAnalyticsUtilities() {
        // Must run before any tracking. trackEvent, trackPageView and trackFBUserProperty all
        // dereference mFirebaseAnalytics, which stays null until this method assigns it.
        Context context = CarMaxOwnerApplication.getContext();
        // Whatever context the getter returns is narrowed to its application context before the
        // Adobe SDK keeps it.
        Config.setContext(context.getApplicationContext());
        // Turns off the Adobe SDK's debug logging.
        Config.setDebugLogging(Boolean.FALSE);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Starts the fetch without waiting for it. Items built before the response arrives carry
        // no visitor id.
        loadVisitorAnalytics();
        // Clearing the last page means the first page view after init is always sent, even if it
        // matches the one sent just before.
        sLastTrackedPageViewBuilder = null;
    }

    private static void loadVisitorAnalytics() {
        // After a success this returns early, so the record is fetched at most once. After a
        // failure the field stays null, and the next init tries again.
        if (sVisitorAnalytics != null) return;
        // Retrofit's enqueue runs the request asynchronously and delivers one of the two callbacks
        // later.
        VisitorAnalyticsClient.getVisitorAnalytics().enqueue(new Callback<VisitorAnalytics>() {
            @Override
            public void onResponse(Call<VisitorAnalytics> call, Response<VisitorAnalytics> response) {
                // An HTTP error status or an empty body is routed into the same failure path as a
                // network error, with a null throwable.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                sVisitorAnalytics = response.body();
            }

            @Override
            public void onFailure(Call<VisitorAnalytics> call, Throwable t) {
                NetworkUtils.handleApiError(t);
            }
        });
    }

    // Adds the data common to every tracked item, and each entry only when it is non-empty; a
    // signed-out user contributes no account keys. Each builder constructor calls this, so the
    // values reflect the moment of construction, not of tracking.
    private static void setGlobalContextData(ContextDataBuilder contextDataBuilder) {
        MyCarMaxAccount myCarMaxAccount = UserUtils.getMyCarMaxAccount();
        if (myCarMaxAccount != null) {
            final String myCarMaxId = myCarMaxAccount.myCarMaxId;
            if (!TextUtils.isEmpty(myCarMaxId))
                contextDataBuilder.addContextData(KEY_CONTEXT_MY_CARMAX_ID, myCarMaxId);

            final String email = myCarMaxAccount.email;
            if (!TextUtils.isEmpty(email))
                contextDataBuilder.addContextData(KEY_CONTEXT_MY_CARMAX_EMAIL, email);

        }
        if (sVisitorAnalytics != null) {
            final String visitorID = sVisitorAnalytics.visitorId;
            if (!TextUtils.isEmpty(visitorID)) {
                contextDataBuilder.addContextData(KEY_CONTEXT_MY_CARMAX_VISITOR_ID, visitorID);
            }
        }

        // Joined with "|" into one value, for example "owners" when only one of the two packages
        // is present. The key is omitted when neither package is installed.
        List<String> installedApps = getInstalledApps();
        if (!installedApps.isEmpty())
            contextDataBuilder.addContextData(KEY_CONTEXT_INSTALLED_APPS, TextUtils.join("|", installedApps));

        final String deviceID = AppUtils.getDeviceId();
        if (!TextUtils.isEmpty(deviceID))
            contextDataBuilder.addContextData(KEY_CONTEXT_UNIVERSAL_ID, deviceID);
    }

    // Sets a Firebase user property only; Adobe receives nothing. initAnalyticsUtilities must have
    // run first, or mFirebaseAnalytics is null.
    public static void trackFBUserProperty(final String property, final String value) {
        mFirebaseAnalytics.setUserProperty(property, value);
    }

    // A thin wrapper around a HashMap that both public builders use. Null keys are skipped but
    // null values are stored, and equality is by map contents, so two wrappers with the same
    // entries compare equal.
    private static class ContextDataBuilder {

        private final Map<String, Object> mData = new HashMap<>();

        public ContextDataBuilder addContextData(Map<String, Object> contextData) {
            // putAll overwrites any key already present, including the global keys added at
            // construction.
            if (contextData != null) mData.putAll(contextData);
            return this;
        }

        public ContextDataBuilder addContextData(String key, Object value) {
            if (key != null) mData.put(key, value);
            return this;
        }

        /**
         * Returns the live map, not a copy, so entries added after build appear in the same map
         * object.
         */
        public Map<String, Object> build() {
            return mData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (other == null || ContextDataBuilder.class != other.getClass())
                return false;

            final ContextDataBuilder that = (ContextDataBuilder) other;
            return mData.equals(that.mData);
        }

        @Override
        public int hashCode() {
            return mData.hashCode();
        }
    }

    // Builds and sends one action. It carries an event name plus a context map seeded with global
    // data, and trackEvent sends the pair to Adobe trackAction and to Firebase logEvent.
    public static class TrackEventBuilder implements Trackable {

        /**
         * Substituted for a blank name in trackEvent, which then requires at least one context
         * value equal to "1".
         */
        private static final String DEFAULT_EVENT_NAME = "AnalyticsEvent";
        private final ContextDataBuilder mContextDataBuilder;
        private String mEventName;

        /**
         * Starts with an empty name, so addEvent (or any entry valued "1") must be added before
         * trackEvent, or trackEvent throws.
         */
        public TrackEventBuilder() {
            this.mEventName = "";
            mContextDataBuilder = new ContextDataBuilder();
            setGlobalContextData(mContextDataBuilder);
        }

        /**
         * The name is also stored as a context key with value "1", the same as addEvent does for
         * extra events. A null name is skipped as a key, and trackEvent later replaces it with the
         * default name.
         */
        public TrackEventBuilder(String eventName) {
            this.mEventName = eventName;
            mContextDataBuilder = new ContextDataBuilder();
            setGlobalContextData(mContextDataBuilder);
            addContextData(eventName, "1");
        }

        /**
         * With a single String argument, Java picks the one-String constructor instead, so
         * formatting only runs when values are passed. For example, "%s_tap" with "menu" gives
         * "menu_tap".
         */
        public TrackEventBuilder(String format, Object... values) {
            this(String.format(Locale.US, format, values));
        }

        public TrackEventBuilder addContextData(Map<String, Object> contextData) {
            mContextDataBuilder.addContextData(contextData);
            return this;
        }

        public TrackEventBuilder addContextData(String key, Object value) {
            mContextDataBuilder.addContextData(key, value);
            return this;
        }

        /**
         * Formats with Locale.US so numbers come out the same on any device locale: 1234.5 with
         * "%.1f" stays "1234.5" rather than "1234,5".
         */
        public TrackEventBuilder addContextDataWithFormat(String key, String format, Object... values) {
            final String formattedValue = String.format(Locale.US, format, values);
            mContextDataBuilder.addContextData(key, formattedValue);
            return this;
        }

        /**
         * Adds a further event flag to the same action; Adobe receives it as a context entry
         * valued "1".
         */
        public TrackEventBuilder addEvent(String eventName) {
            mContextDataBuilder.addContextData(eventName, "1");
            return this;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (other == null || TrackEventBuilder.class != other.getClass())
                return false;

            final TrackEventBuilder that = (TrackEventBuilder) other;
            // Compares the name and the full context map, global entries included.
            return mEventName.equals(that.mEventName) &&
                    mContextDataBuilder.equals(that.mContextDataBuilder);
        }

        @Override
        public int hashCode() {
            int result = mEventName.hashCode();
            return 31 * result + mContextDataBuilder.hashCode();
        }

        @Override
        public String toString() {
            // Builds a readable dump for logging; entries appear in HashMap order.
            String asString = String.format("EVENT \n{\n\tname = '%s'", mEventName);
            if (mContextDataBuilder.mData.size() > 0) {
                asString += ",\n\tcontext data [";
                for (String key : mContextDataBuilder.mData.keySet()) {
                    asString += String.format("\n\t\t'%s' = '%s'", key, mContextDataBuilder.mData.get(key));
                }
                asString += "\n\t]";
            }
            asString += "\n}";
            return asString;
        }

        @Override
        public void track() {
            trackEvent();
        }

        /**
         * Sends one action to Adobe with the raw name and map, then to Firebase with keys and
         * values trimmed to length. There is no repeat check here, so calling it twice sends the
         * action twice.
         */
        public void trackEvent() {
            Map<String, Object> contextData = mContextDataBuilder.build();

            if (TextUtils.isEmpty(mEventName)) {
                mEventName = DEFAULT_EVENT_NAME;
                // If no event name and none of the context data is "1", bail
                if (contextData.isEmpty() || !contextData.containsValue("1")) {
                    // Any value of "1" satisfies this check, even one added through addContextData
                    // rather than addEvent.
                    throw new IllegalArgumentException("trackEvent called with no event items. " +
                            "Must call a constructor that includes an eventName or call addEvent " +
                            "to add events to the TrackEventBuilder.");
                }
            }

            // Adobe receives the original name and map, with nulls, spaces and long strings
            // untouched.
            Analytics.trackAction(mEventName, contextData);

            //FireBase Logging
            String fbEventName = mEventName.replace(" ", "_");
            // A name over 40 characters keeps its first 39: a 45-character name is sent as 39
            // characters, while a 40-character name is sent unchanged.
            fbEventName = fbEventName.length() > 40 ? fbEventName.substring(0, 39) : fbEventName;
            Bundle bundle = new Bundle();
            if (contextData != null) {
                for (Map.Entry<String, Object> entry : contextData.entrySet()) {
                    // Keys get the same space-to-underscore and length trimming. Two keys that
                    // differ only by a space versus an underscore collapse into one bundle entry,
                    // and the later one in iteration wins.
                    String key =entry.getKey().replace(" ", "_");
                    key = key.length() > 40 ? key.substring(0, 39) : key;
                    // Entries with a null value are left out of the Firebase bundle, though they
                    // were still sent to Adobe above.
                    if (entry.getValue() != null) {
                        String value = entry.getValue().toString();
                        // Values are sent as strings via toString; a value over 100 characters
                        // keeps its first 99.
                        value = value.length() > 100 ? value.substring(0, 99) : value;
                        bundle.putString(key, value);
                    }
                }
            }
            mFirebaseAnalytics.logEvent(fbEventName, bundle);
        }
    }

    // Builds and sends one screen view made of a page name plus a context map seeded with global
    // data. Unlike events, consecutive identical views are suppressed.
    public static class TrackPageViewBuilder implements Trackable {

        private final ContextDataBuilder mContextDataBuilder;
        private final String mPageName;

        /**
         * Global data is captured here, so building a page view early and tracking it later sends
         * the values as they were at construction.
         */
        public TrackPageViewBuilder(String pageName) {
            this.mPageName = pageName;
            mContextDataBuilder = new ContextDataBuilder();
            setGlobalContextData(mContextDataBuilder);
        }

        /**
         * A call with a single String picks the other constructor, so a '%' in a plain page name
         * is never interpreted as a format.
         */
        public TrackPageViewBuilder(String format, Object... values) {
            this(String.format(Locale.US, format, values));
        }

        public TrackPageViewBuilder addContextData(Map<String, Object> contextData) {
            mContextDataBuilder.addContextData(contextData);
            return this;
        }

        public TrackPageViewBuilder addContextData(String key, Object value) {
            mContextDataBuilder.addContextData(key, value);
            return this;
        }

        public TrackPageViewBuilder addContextDataWithFormat(String key, String format, Object... values) {
            final String formattedValue = String.format(Locale.US, format, values);
            mContextDataBuilder.addContextData(key, formattedValue);
            return this;
        }

        public TrackPageViewBuilder addEvent(String eventName) {
            mContextDataBuilder.addContextData(eventName, "1");
            return this;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (other == null || TrackPageViewBuilder.class != other.getClass())
                return false;

            final TrackPageViewBuilder that = (TrackPageViewBuilder) other;
            // Equality drives deduplication in trackPageView. Any difference in context data, even
            // a global one such as a visitor id that arrived in between, makes the same page count
            // as new.
            return mPageName.equals(that.mPageName) &&
                    mContextDataBuilder.equals(that.mContextDataBuilder);
        }

        @Override
        public int hashCode() {
            int result = mPageName.hashCode();
            return 31 * result + mContextDataBuilder.hashCode();
        }

        @Override
        public String toString() {
            String asString = String.format("PAGE \n{\n\tname = '%s'", mPageName);
            if (mContextDataBuilder.mData.size() > 0) {
                asString += ",\n\tcontext data [";
                for (String key : mContextDataBuilder.mData.keySet()) {
                    asString += String.format("\n\t\t'%s' = '%s'", key, mContextDataBuilder.mData.get(key));
                }
                asString += "\n\t]";
            }
            asString += "\n}";
            return asString;
        }

        @Override
        public void track() {
            trackPageView();
        }

        /**
         * Returns true when the view was sent and false when it matched the last one sent. For
         * example, tracking Garage, Garage, Alerts, Garage sends three views: the second Garage
         * equals the last one and is dropped, and the final Garage follows Alerts.
         */
        public boolean trackPageView() {
            final String lastPageName = sLastTrackedPageViewBuilder != null ?
                    sLastTrackedPageViewBuilder.mPageName : "null";
            Timber.d("Attempting to track page = %s, last page = %s", mPageName, lastPageName);
            // equals(null) is false, so the first view after init, when nothing has been tracked
            // yet, is always sent.
            if (!equals(sLastTrackedPageViewBuilder)) {
                Timber.d("Tracked page = %s", mPageName);
                Analytics.trackState(mPageName, mContextDataBuilder.build());

                //Firebase tracking
                Bundle params = new Bundle();
                // The view is logged to Firebase as a VIEW_ITEM event, with category "screenview"
                // and the page name as the item name.
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screenview");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, mPageName);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);

                // Stores this builder itself, so adding context to it after tracking changes what
                // later views are compared against.
                sLastTrackedPageViewBuilder = this;
                return true;
            }
            return false;
        }
    }
}
