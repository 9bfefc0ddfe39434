/*
 * Stores and reads the signed-in account and each account's car state in SharedPreferences, all
 * through static methods. The account is kept as Jackson JSON in the "userData" file and cached in
 * a static field. Each account's car list, current vehicle, hint flags and prompt counters live in
 * a separate preferences file named by its myCarMaxId. Most car methods first call
 * isMyCarMaxAccountLoggedIn, which loads the cached account. They then read the stored summary
 * list, change it and write it back, and writing posts a CarListChangedEvent. Log-in and log-out
 * replace the cached and stored account together and reset related state.
 */
package com.jalvevan.carmaxowner.controller.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.account.login.SignInActivity;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.caf.CafUtils;
import com.jalvevan.carmaxowner.controller.car.store.StoreUtils;
import com.jalvevan.carmaxowner.event.CarListChangedEvent;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.analytics.AnalyticsUtils;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.car.CarSummaryList;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.network.NetworkUtils;
import com.jalvevan.carmaxowner.util.testing.TestingUtils;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UserUtils {
    /**
     * In-memory copy of the stored account. It is null until getMyCarMaxAccount loads it or
     * setMyCarMaxAccount assigns it, and null again after logout.
     */
    private static MyCarMaxAccount sMyCarMaxAccount;

    /**
     * Returns -1 when no account with a non-empty id is logged in, and otherwise the number of
     * stored summaries. A logged-in account with nothing stored gives 0, because getCarSummaryList
     * then returns an empty list.
     */
    public static int getCarCount() {
        int count = -1;
        if (!isMyCarMaxAccountLoggedIn()) {
            return count;
        }

        MyCarMaxAccount myCarMaxAccount = getMyCarMaxAccount();
        List<CarSummary> carSummaryList;

        if (myCarMaxAccount != null && !TextUtils.isEmpty(myCarMaxAccount.myCarMaxId)) {
            carSummaryList = getCarSummaryList(myCarMaxAccount.myCarMaxId);
            if (carSummaryList != null) {
                count = carSummaryList.size();
            }
        }

        return count;
    }

    /**
     * Parses the Gson JSON stored under "vehicleSummaryList" in the account's own file and never
     * returns null. A missing or empty entry, or JSON whose summaryList is null, yields a new
     * empty list. Each call parses afresh, so changes to the returned list stay local until they
     * are passed to setCarSummaryList.
     */
    public static List<CarSummary> getCarSummaryList(String myCarMaxId) {
        List<CarSummary> carSummaryList = null;
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        CarSummaryList list = null;

        Gson gson = new Gson();
        String json = preferences.getString("vehicleSummaryList", "");
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, CarSummaryList.class);
        }

        if(list != null && list.summaryList != null){
            carSummaryList = list.summaryList;
        }

        if(carSummaryList == null) {
            carSummaryList = new ArrayList<>();
        }

        return carSummaryList;
    }

    /**
     * Returns null until setCurrentVehicleDescription or a setCurrentVehicle overload stores a
     * value for this id.
     */
    public static String getCurrentVehicleDescription(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getString("currentVehicleDescription", null);
    }

    public static String getCurrentVehicleInfoURL(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getString("currentVehicleInfoURL", null);
    }

    /**
     * 0 means no current vehicle stock number has been stored for this id.
     */
    public static long getCurrentVehicleStockNumber(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getLong("currentVehicleStockNumber", 0);
    }

    /**
     * Counts whole days since the prompt time was recorded, using integer division of the elapsed
     * milliseconds. Example: a time recorded 216,000,000 ms ago gives 216000000 / 86400000 = 2.
     * Anything under 86,400,000 ms gives 0, including the first call, which records now.
     */
    public static int getDaysSinceSatisfactionPromptAvailable(String myCarMaxId) {
        final long millisecondsInADay = 86400000;
        Calendar currentCalendarDate = Calendar.getInstance();
        long currentTimeMilliseconds = currentCalendarDate.getTimeInMillis();

        long promptAvailableTimeMilliseconds = getTimeInMillisecondsSatisfactionPromptAvailable(myCarMaxId, currentCalendarDate);
        long millisecondsSincePromptAvailable = currentTimeMilliseconds - promptAvailableTimeMilliseconds;

        //if less than one day since the current date, return 0
        if (millisecondsSincePromptAvailable < millisecondsInADay) {
            return 0;
        }
        return (int) Math.floor(millisecondsSincePromptAvailable / millisecondsInADay);
    }

    /**
     * Returns "first last" when both names are non-empty and only the first name when the last is
     * empty. A null account or an empty first name gives an empty string.
     */
    public static String getDisplayName(MyCarMaxAccount myCarMaxAccount){
        if(myCarMaxAccount != null) {
            if (!TextUtils.isEmpty(myCarMaxAccount.firstName) && !TextUtils.isEmpty(myCarMaxAccount.lastName)) {
                return myCarMaxAccount.firstName.concat(" ").concat(myCarMaxAccount.lastName);
            } else if (!TextUtils.isEmpty(myCarMaxAccount.firstName)) {
                return myCarMaxAccount.firstName;
            }
        }
        return "";
    }

    /**
     * Lazily loads the account from the "userData" file into sMyCarMaxAccount. When nothing is
     * stored, or the JSON fails to parse (the error is logged), null is returned and the next call
     * tries again.
     */
    public static MyCarMaxAccount getMyCarMaxAccount() {
        if (sMyCarMaxAccount == null) {
            final Context context = CarMaxOwnerApplication.getContext();
            final SharedPreferences sharedPreferences = context.getSharedPreferences("userData", Context.MODE_PRIVATE);

            final String json = sharedPreferences.getString("myCarMaxAccount", "");

            if (!TextUtils.isEmpty(json)) {
                final ObjectMapper mapper = getObjectMapper();
                try {
                    sMyCarMaxAccount = mapper.readValue(json, MyCarMaxAccount.class);
                } catch (IOException e) {
                    Timber.e(e, "Exception trying to get CarMax account");
                    Timber.e(e);
                }
            }
        }

        return sMyCarMaxAccount;
    }

    /**
     * Creates a pre-configured ObjectMapper
     *
     * @return instance of {@link ObjectMapper}
     */
    private static ObjectMapper getObjectMapper() {
        final ObjectMapper mapper = new ObjectMapper();

        // Allow Jackson to use field-level access, instead of requiring a getter-method.
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        // Both getMyCarMaxAccount and setMyCarMaxAccount build their mapper here, so the stored
        // JSON keys follow the account's fields, private ones included, rather than its getters.
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        return mapper;
    }

    /**
     * The count is 0 until setSessionCountSinceSatisfactionPromptAvailable stores a value for this
     * id.
     */
    public static int getSessionCountSinceSatisfactionPromptAvailable(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getInt("sessionCountSinceSatisfactionPromptAvailable", 0);
    }

    /**
     * getDaysSinceSatisfactionPromptAvailable passes in the same Calendar it uses for "now", so on
     * the first call the elapsed time is exactly 0.
     */
    public static long getTimeInMillisecondsSatisfactionPromptAvailable(String myCarMaxId, Calendar currentDate) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        long satisfactionPromptAvailableTime = preferences.getLong("dateTimeSatisfactionPromptAvailable", 0);

        //if a time has not been previously recorded, save the time as now
        if (satisfactionPromptAvailableTime == 0) {
            satisfactionPromptAvailableTime = currentDate.getTimeInMillis();
            preferences.edit().putLong("dateTimeSatisfactionPromptAvailable", satisfactionPromptAvailableTime).apply();
        }
        return satisfactionPromptAvailableTime;
    }

    /**
     * This flag and the two below read false until their setters store a value for this id.
     */
    public static boolean hasAcknowledgedDocumentsHint(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getBoolean("acknowledgedDocumentsHint", false);
    }

    public static boolean hasBeenShownCarPage(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getBoolean("hasSeenCarPage", false);
    }

    public static boolean hasSeenSatisfactionPrompt(String myCarMaxId) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        return preferences.getBoolean("hasSeenSatisfactionPrompt", false);
    }

    /**
     * The account counts as logged in when a cached or stored account has a non-empty myCarMaxId.
     * The first call may read and parse preferences.
     */
    public static boolean isMyCarMaxAccountLoggedIn() {
        boolean isLoggedIn = false;
        MyCarMaxAccount myCarMaxAccount = getMyCarMaxAccount();

        if (myCarMaxAccount != null && !TextUtils.isEmpty(myCarMaxAccount.myCarMaxId)) {
            isLoggedIn = true;
        }
        return isLoggedIn;
    }

    /**
     * Log in the current user
     * @param myCarMaxAccount the user to log in
     */
    public static void logInCurrentUser(MyCarMaxAccount myCarMaxAccount) {
        // setMyCarMaxAccount makes the account both the cached and the stored one, and sets its id
        // as the Crashlytics user id.
        CafUtils.setLastCafActivityToNow();
        setMyCarMaxAccount(myCarMaxAccount);
        TestingUtils.resetTestingUser();
    }

    /**
     * Log out the current user, and navigate to the login panel
     * @param context the current context
     */
    public static void logOutCurrentUser(final Context context) {
        logOutCurrentUser(context, true);
    }

    /**
     * Log out the current user
     * @param context the current context
     * @param showSignIn  whether or not to display the login panel
     */
    public static void logOutCurrentUser(final Context context, boolean showSignIn) {
        // The logout event is tracked before the account is cleared. The account, testing user,
        // store details, CAF state and cookies are then reset.
        new AnalyticsUtils.TrackEventBuilder("mykmx_logout")
                .trackEvent();
        setMyCarMaxAccount(null);
        TestingUtils.resetTestingUser();
        StoreUtils.setStoreDetails(null);
        CafUtils.resetLastCafActivity();
        CafUtils.resetSegmentationAlerts();
        NetworkUtils.clearCookies();
        if (showSignIn) {
            // NEW_TASK together with CLEAR_TASK starts sign-in as the root of a fresh task and
            // finishes the existing activities, so Back cannot return to signed-in screens.
            // NEW_TASK also lets a non-activity context start the activity.
            context.startActivity(SignInActivity.newInstanceIntent(context, SignInActivity.SignInType.MY_CARMAX).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Removes the first car with a matching stockNumber and saves the list. It then makes the
     * first remaining car current, by VIN when it has one and by stock number otherwise. The
     * current vehicle is reassigned even when no car matched. An emptied list leaves the stored
     * current vehicle unchanged.
     */
    public static void removeCar(Long stockNumber) {
        if (!isMyCarMaxAccountLoggedIn()) {
            return;
        }

        MyCarMaxAccount myCarMaxAccount = getMyCarMaxAccount();
        String myCarMaxId = myCarMaxAccount.myCarMaxId;
        List<CarSummary> carSummaryList = getCarSummaryList(myCarMaxId);
        int carIndex = -1;

        for (CarSummary car : carSummaryList) {
            if (car.stockNumber == stockNumber) {
                carIndex = carSummaryList.indexOf(car);
                break;
            }
        }

        // carIndex stays -1 when no car matched, and then nothing is written.
        if (carIndex > -1) {
            carSummaryList.remove(carIndex);
            setCarSummaryList(myCarMaxId, carSummaryList);
        }

        if (carSummaryList.size() > 0) {
            if (carSummaryList.get(0).vin != null) {
                setCurrentVehicle(myCarMaxId, carSummaryList.get(0).vin);
            } else {
                setCurrentVehicle(myCarMaxId, carSummaryList.get(0).stockNumber);
            }

        }
    }

    /**
     * Wraps the list in a CarSummaryList, saves its Gson JSON and posts a CarListChangedEvent with
     * the same list on the default EventBus. apply updates the in-memory preferences at once and
     * writes to disk in the background, so a following getCarSummaryList already sees the new
     * list.
     */
    public static void setCarSummaryList(String myCarMaxId, List<CarSummary> carSummaryList) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);

        CarSummaryList list = new CarSummaryList();
        list.summaryList = carSummaryList;

        Gson gson = new Gson();
        String json = gson.toJson(list);

        preferences.edit().putString("vehicleSummaryList", json).apply();
        EventBus.getDefault().post(new CarListChangedEvent(carSummaryList));
    }

    /**
     * Copies the details link, description and stock number of the first stored car whose VIN
     * equals vin into the current-vehicle entries. When no car matches, nothing is stored. vin
     * must be non-null because equals is called on it.
     */
    public static void setCurrentVehicle(String myCarMaxId, String vin) {
        List<CarSummary> summaryList = getCarSummaryList(myCarMaxId);
        for(CarSummary car: summaryList) {
            if(vin.equals(car.vin)) {
                // LinkUtils.getLinkUrl picks the URL from the car's links by the "vehicledetails"
                // key.
                setCurrentVehicleInfoURL(myCarMaxId, LinkUtils.getLinkUrl(car.links.values(), "vehicledetails"));
                setCurrentVehicleDescription(myCarMaxId, car.description);
                setCurrentVehicleStockNumber(myCarMaxId, car.stockNumber);
                break;
            }
        }
    }

    public static void setCurrentVehicleDescription(String myCarMaxId, String vehicleDescription) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putString("currentVehicleDescription", vehicleDescription).apply();
    }

    public static void setCurrentVehicleInfoURL(String myCarMaxId, String vehicleInfoURL) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putString("currentVehicleInfoURL", vehicleInfoURL).apply();
    }

    public static void setCurrentVehicleStockNumber(String myCarMaxId, long currentVehicleStockNumber) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putLong("currentVehicleStockNumber", currentVehicleStockNumber).apply();
    }

    public static void setHasAcknowledgedDocumentsHint(String myCarMaxId, boolean hasAcknowledgedDocumentsHint){
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("acknowledgedDocumentsHint", hasAcknowledgedDocumentsHint).apply();
    }

    /**
     * Writes under the given account's id, but only while some account is logged in. Otherwise the
     * call does nothing.
     */
    public static void setHasBeenShownCarPage(MyCarMaxAccount account, boolean shownCarPage) {
        if(isMyCarMaxAccountLoggedIn()) {
            Context context = CarMaxOwnerApplication.getContext();
            SharedPreferences preferences = context.getSharedPreferences(account.myCarMaxId, Context.MODE_PRIVATE);
            preferences.edit().putBoolean("hasSeenCarPage", shownCarPage).apply();
        }
    }

    public static void setHasSeenSatisfactionPrompt(String myCarMaxId, boolean hasSeenSatisfactionPrompt) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("hasSeenSatisfactionPrompt", hasSeenSatisfactionPrompt).apply();
    }

    /**
     * Updates the cache first, then writes the account's Jackson JSON under "userData". A null
     * account also goes through the mapper, so logout overwrites the stored account. If
     * serialization throws, the cache is already changed but the file keeps the old JSON.
     */
    private static void setMyCarMaxAccount(MyCarMaxAccount myCarMaxAccount) {
        sMyCarMaxAccount = myCarMaxAccount;
        if (sMyCarMaxAccount != null) {
            FirebaseCrashlytics.getInstance().setUserId(sMyCarMaxAccount.myCarMaxId);
        }

        try {
            String json = getObjectMapper().writeValueAsString(sMyCarMaxAccount);

            CarMaxOwnerApplication.getContext()
                    .getSharedPreferences("userData", Context.MODE_PRIVATE)
                    .edit()
                    .putString("myCarMaxAccount", json)
                    .apply();

        } catch (JsonProcessingException ex) {
            Timber.e(ex, "Exception trying to save CarMax account");
            Timber.e(ex);
        }
    }

    public static void setSessionCountSinceSatisfactionPromptAvailable(String myCarMaxId, int sessionCountSinceSatisfactionPromptAvailable) {
        Context context = CarMaxOwnerApplication.getContext();
        SharedPreferences preferences = context.getSharedPreferences(myCarMaxId, Context.MODE_PRIVATE);
        preferences.edit().putInt("sessionCountSinceSatisfactionPromptAvailable", sessionCountSinceSatisfactionPromptAvailable).apply();
    }

    /**
     * Uses the logged-in account's id, and does nothing when no account is logged in.
     */
    public static void setCurrentVehicle(long stockNumber) {
        if (!isMyCarMaxAccountLoggedIn()) {
            return;
        }

        setCurrentVehicle(getMyCarMaxAccount().myCarMaxId, stockNumber);
    }

    /**
     * Stock-number counterpart of the VIN overload: the first car whose stockNumber equals the
     * given one becomes current. When no car matches, nothing is stored.
     */
    public static void setCurrentVehicle(String myCarMaxId, long stockNumber) {
        List<CarSummary> summaryList = getCarSummaryList(myCarMaxId);
        for(CarSummary car: summaryList) {
            if(stockNumber == car.stockNumber) {
                setCurrentVehicleInfoURL(myCarMaxId, LinkUtils.getLinkUrl(car.links.values(), "vehicledetails"));
                setCurrentVehicleDescription(myCarMaxId, car.description);
                setCurrentVehicleStockNumber(myCarMaxId, car.stockNumber);
                break;
            }
        }
    }
}
