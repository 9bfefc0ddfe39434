/*
 * Keeps per-car data in a SharedPreferences file named after the car's stock number and estimates
 * mileage from it. The current-miles estimate starts from the owner's last reading, or from the
 * purchase mileage. It then adds a daily rate times the days elapsed; days-to-milestone and the
 * next oil-change milestone build on this estimate. Maintenance and MPG tracker objects are parsed
 * from JSON once per stock number and cached in static maps, and saves write JSON back. Setting a
 * nickname or owner miles also posts an EventBus event, and owner miles reschedule active
 * maintenance alerts.
 */
package com.jalvevan.carmaxowner.controller.car;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.info.mileage.CarMileageUpdatedEvent;
import com.jalvevan.carmaxowner.controller.car.info.nickname.CarNicknameUpdatedEvent;
import com.jalvevan.carmaxowner.model.car.Car;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.car.mpg.MpgTracker;
import com.jalvevan.carmaxowner.util.AlertUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.Days;

public class CarUtils {
    /**
     * Entries are never removed by this code, so after the first load, data written straight to
     * preferences is not seen by later loads in the same process.
     */
    private static Map<Long, Maintenance> mMaintenanceHashMap = new HashMap<>();
    private static Map<Long, MpgTracker> mMpgTrackerMap = new HashMap<>();

    public static int calculateNextOilChangeMileStoneByEstimatedCurrentMiles(CarDetail car) {
        int milesUntilOilChange = getOilChangeIntervalMiles(car);
        int estimatedCurrentMiles = CarUtils.getEstimatedCurrentMiles(car);

        // Example: estimate 30,000 plus interval 5,000 gives 35,000; an unset interval (0) returns
        // the current estimate itself.
        return estimatedCurrentMiles + milesUntilOilChange;
    }

    public static CarDetail getCarDetail(Long stockNumber) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        Gson gson = new Gson();
        // A missing key yields "", which Gson turns into null, so callers get null until
        // setCarDetail has run.
        String json = prefs.getString("carDetail", "");
        return gson.fromJson(json, CarDetail.class);
    }

    public static String getCarNickname(long stockNumber) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        return prefs.getString("vehicleNickname", null);
    }

    private static SharedPreferences getCarPrefs(long stockNumber) {
        Context context = CarMaxOwnerApplication.getContext();
        // Each car gets its own preferences file named by the stock number as a decimal string.
        return context.getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE);
    }

    /**
     * The rate is miles added since purchase divided by days from purchase to the reading date,
     * using integer division. It falls back to 33 when there is no reading, no date, or the
     * reading equals purchase mileage. Example: purchase 20,000, reading 23,000 taken 100 days
     * later gives 3000 / 100 = 30. purchaseMileage must parse as an int.
     */
    private static int getDailyMilesDriven(CarDetail car, String milesDate, int miles) {
        int milesAtPurchase = Integer.parseInt(car.purchaseMileage);
        DateTime purchaseDate = car.getPurchaseDateTime();
        DateTime milesAtDate = !TextUtils.isEmpty(milesDate) ? DateTime.parse(milesDate) : null;

        int daysSinceLastMileage;
        int milesSinceLastMileage;
        int milesDrivenPerDay = 33;

        if (miles != 0 && milesAtDate != null && miles != milesAtPurchase) {
            milesSinceLastMileage = miles - milesAtPurchase;
            // A reading below purchase mileage counts as no distance, giving a rate of 0.
            if (milesSinceLastMileage < 0) {
                milesSinceLastMileage = 0;
            }

            daysSinceLastMileage = Days.daysBetween(purchaseDate, milesAtDate).getDays();
            // A reading on or before the purchase day counts as one day, which avoids dividing by
            // zero.
            if (daysSinceLastMileage <= 0) {
                daysSinceLastMileage = 1;
            }

            milesDrivenPerDay = milesSinceLastMileage / daysSinceLastMileage;
        }

        return milesDrivenPerDay;
    }

    public static int getDaysSinceCarPurchaseDate(CarDetail car) {
        DateTime purchaseDate = car.getPurchaseDateTime();
        if (purchaseDate != null) {
            // Whole days only; this is negative if the purchase date lies in the future, and 0 is
            // returned when there is no purchase date.
            Days daysSincePurchase = Days.daysBetween(purchaseDate, DateTime.now());
            return daysSincePurchase.getDays();
        }
        return 0;
    }

    public static int getDaysToReachMilestone(CarDetail car, int milestone) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        String milesAtDate = prefs.getString("accurateMilesDate", "");
        int accurateMiles = getEstimatedCurrentMiles(car);

        // The rate comes from the owner's reading at its date, as in the estimate above.
        int milesDrivenPerDay = getDailyMilesDriven(car, milesAtDate, prefs.getInt("accurateMiles", 0));
        // A rate of 0, from a low reading or under one mile a day, is raised to 1 so the division
        // below cannot fail.
        if (milesDrivenPerDay <= 0) {
            milesDrivenPerDay = 1;
        }

        // Example: milestone 35,000, estimate 34,000, rate 25 gives 1000 / 25 = 40 days. A
        // milestone already passed gives a negative count.
        int milesRequired = milestone - accurateMiles;
        return milesRequired / milesDrivenPerDay;
    }

    public static int getEstimatedCurrentMiles(CarDetail car) {
        int estimatedMileage = 0;
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        DateTime purchaseDate = car.getPurchaseDateTime();
        String milesAtDate = prefs.getString("accurateMilesDate", "");
        int accurateMiles = prefs.getInt("accurateMiles", 0);

        int milesDrivenPerDay = getDailyMilesDriven(car, milesAtDate, accurateMiles);
        // Days are counted from the saved reading date, or from purchase when no reading has been
        // saved.
        DateTime milesAtDateDateTime = TextUtils.isEmpty(milesAtDate) ? purchaseDate : DateTime.parse(milesAtDate);
        Days daysSinceLastMileage = Days.daysBetween(milesAtDateDateTime, DateTime.now());
        if (daysSinceLastMileage.getDays() == 0) {
            // Miles date is today; return accurate miles, or miles at purchase if none were provided
            estimatedMileage = accurateMiles != 0 ? accurateMiles : Integer.parseInt(car.purchaseMileage);
        } else {
            // Example: a reading of 23,000 ten days ago at 30 a day gives 23,300. With no reading,
            // the base is purchase mileage and the rate is 33.
            int milesToAdd = daysSinceLastMileage.getDays() * milesDrivenPerDay;
            int lastMileage = accurateMiles;

            if (accurateMiles == 0) {
                lastMileage = Integer.parseInt(car.purchaseMileage);
            }

            estimatedMileage = milesToAdd + lastMileage;
        }
        return estimatedMileage;
    }

    public static int getNextOilChangeMileStone(Long stockNumber) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        // Returns 0 when no milestone has been stored.
        return prefs.getInt("nextOilChangeMiles", 0);
    }

    public static int getOilChangeIntervalMiles(CarDetail car) {
        return getOilChangeIntervalMiles(car.stockNumber);
    }

    public static boolean hasPromptedEditCarMileage(Car car) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        return prefs.getBoolean("accurateMilesPrompted", false);
    }

    /** Load Maintenance. */
    public static Maintenance loadMaintenance(Long stockNumber) {
        // check if maintenance is in hash map
        Maintenance maintenance = mMaintenanceHashMap.get(stockNumber);

        // maintenance not in hash map, try load it from the json
        if (maintenance == null) {
            Gson gson = new Gson();

            SharedPreferences prefs = CarMaxOwnerApplication.getContext().getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE);
            String json = prefs.getString("maintenance", "");
            try {
                // Gson returns null for the empty default, which the check below replaces with a
                // new Maintenance.
                maintenance = gson.fromJson(json, Maintenance.class);
            } catch (IllegalStateException | JsonSyntaxException e) {
                // invalid json, fall back to a new maintenance
            }

            // json was either "" or had invalid data; create new maintenance
            if (maintenance == null) {
                maintenance = new Maintenance();
            }

            // validate maintenance data for client/server sync
            maintenance.validate();

            // store this newly created Maintenance in the map
            mMaintenanceHashMap.put(stockNumber, maintenance);
        }

        // This is the cached instance, so changes made by callers are visible to every later load.
        return maintenance;
    }

    /** Load MPG tracker. */
    public static MpgTracker loadMpgTracker(Long stockNumber) {
        // check if mpg tracker is in hash map
        MpgTracker mpgTracker = mMpgTrackerMap.get(stockNumber);

        // mpg tracker not in hash map, try load it from the json
        if (mpgTracker == null) {
            Gson gson = new Gson();

            SharedPreferences prefs = CarMaxOwnerApplication.getContext().getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE);
            String json = prefs.getString("mpg_tracker", "");
            try {
                mpgTracker = gson.fromJson(json, MpgTracker.class);
            } catch (IllegalStateException | JsonSyntaxException e) {
                // invalid json, fall back to a new tracker
            }

            // json was either "" or had invalid data; create a new empty tracker
            if (mpgTracker == null) {
                mpgTracker = new MpgTracker(new ArrayList<>());
            }

            // Sorting runs only on the first load; entries added to the cached instance later are
            // not re-sorted here.
            mpgTracker.sort();

            // store this newly created MPG tracker in the map
            mMpgTrackerMap.put(stockNumber, mpgTracker);
        }

        return mpgTracker;
    }

    /** Save Maintenance. */
    public static void saveMaintenance(Long stockNumber, Maintenance maintenance) {
        // Unlike the other setters, which use apply, both save methods use commit, which writes to
        // disk before returning.
        Gson gson = new Gson();
        String json = gson.toJson(maintenance);

        // store as json in shared preferences
        CarMaxOwnerApplication.getContext().getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE)
                .edit()
                .putString("maintenance", json)
                .commit();
    }

    /** Save MPG Tracker. */
    public static void saveMpgTracker(Long stockNumber, MpgTracker mpgTracker) {
        Gson gson = new Gson();
        String json = gson.toJson(mpgTracker);

        // store as json in shared preferences
        CarMaxOwnerApplication.getContext().getSharedPreferences(Long.toString(stockNumber), Context.MODE_PRIVATE)
                .edit()
                .putString("mpg_tracker", json)
                .commit();
    }

    public static void setCarDetail(Long stockNumber, CarDetail car) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        Gson gson = new Gson();
        String json = gson.toJson(car);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("carDetail", json).apply();
    }

    public static void setCarNickname(long stockNumber, String nickname) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        prefs.edit().putString("vehicleNickname", nickname).apply();

        // Posted after apply, so subscribers that read the preferences already see the new
        // nickname.
        EventBus.getDefault().post(new CarNicknameUpdatedEvent(stockNumber, nickname));
    }

    public static void setHasPromptedEditCarMileage(Car car, boolean hasPrompted) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        prefs.edit().putBoolean("accurateMilesPrompted", hasPrompted).apply();
    }

    public static void setLastCompletedOilChangeMiles(CarDetail car, int miles) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);

        int lastOilChangeMiles = prefs.getInt("lastOilChangeMilesCompleted", 0);
        int nextOilChangeMiles = prefs.getInt("nextOilChangeMiles", 0);

        // The prior last-completed and next milestones are kept under the undo keys before being
        // overwritten; the previous key receives the same old value as the undo key.
        prefs
                .edit()
                .putInt("undoOilChangeMilesCompleted", lastOilChangeMiles)
                .putInt("lastOilChangeMilesCompleted", miles)
                .putInt("previousOilChangeMilesCompleted", lastOilChangeMiles)
                .putInt("undoNextOilChangeMiles", nextOilChangeMiles)
                .apply();

        // The new milestone comes from the estimated current miles, not from the miles argument.
        // Example: estimate 40,200 with interval 5,000 gives 45,200.
        setNextOilChangeMileStone(car, calculateNextOilChangeMileStoneByEstimatedCurrentMiles(car));
    }

    /**
     * This writes the "DueSoon" key, and the next method writes the "DueToday" key.
     */
    public static void setLatestOilChangeDueSoonAlertModuleShownMilestone(Long stockNumber, int currentAlertedMileage) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        prefs.edit().putInt("latestOilChangeDueSoonAlertModuleShownMilestone", currentAlertedMileage).apply();
    }

    public static void setLatestOilChangeDueTodayAlertModuleShownMilestone(Long stockNumber, int currentAlertedMilestone) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        prefs.edit().putInt("latestOilChangeDueTodayAlertModuleShownMilestone", currentAlertedMilestone).apply();
    }

    public static void setNextOilChangeMileStone(Car car, int nextMilestone) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        prefs.edit().putInt("nextOilChangeMiles", nextMilestone).apply();
    }

    public static void setOwnerProvidedMiles(Car car, int miles) {
        SharedPreferences prefs = getCarPrefs(car.stockNumber);
        // The date saved is now, so getEstimatedCurrentMiles returns exactly these miles today and
        // projects forward from them afterwards.
        prefs
                .edit()
                .putInt("accurateMiles", miles)
                .putString("accurateMilesDate", DateTime.now().toString())
                .apply();

        // Reset any maintenance alarms, they might need to be updated (both oil change and non-oil change)
        Maintenance maintenance = CarUtils.loadMaintenance(car.stockNumber);
        // Only items with an active alarm are rescheduled; the new reading is already in the
        // in-memory preferences at this point.
        for (MaintenanceItem maintenanceItem : maintenance) {
            if (maintenanceItem.isAlarmActive()) {
                AlertUtils.scheduleMaintenanceAlerts(maintenanceItem, car.stockNumber);
            }
        }

        EventBus.getDefault().post(new CarMileageUpdatedEvent(miles));
    }

    public static int getOilChangeIntervalMiles(long stockNumber) {
        SharedPreferences prefs = getCarPrefs(stockNumber);
        // Returns 0 when no interval is stored, which makes the next milestone equal the current
        // estimate.
        return prefs.getInt("oilChangeIntervalMiles", 0);
    }
}
