/*
 * Holds one tracked maintenance task, measured either in miles or by date, with its last service,
 * interval, note, alarm flag and whether the due and due-soon alerts were shown. The mileage
 * interval is chosen when read, from three sources: the user's own value, then a manufacturer
 * recommendation written by ManufacturerRecommendationsMapper, then a default from
 * MaintenanceItemFactory. isSetUp uses the data type to decide which pair of fields must be
 * filled. Each instance starts with a random UUID string as its id unless setId replaces it.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

@SuppressWarnings("SameParameterValue")
public class MaintenanceItem {

    /**
     * UNKNOWN sits at 1 between the real types; MaintenanceItemFactory turns any code it does not
     * list into UNKNOWN.
     */
    public static final int OIL_CHANGE = 0;
    public static final int UNKNOWN = 1;
    public static final int REGISTRATION = 2;
    public static final int INSPECTION = 3;
    public static final int TIRE_ROTATION = 4;

    /**
     * Source-only markers with no listed values; nothing checks at runtime that an int given as
     * Type or DataType is one of the constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType {}

    public static final int MILES = 0;
    public static final int DATE = 1;

    @Type
    private int mType = UNKNOWN;

    @DataType
    private int mDataType = MILES;

    private String mTitle;

    /**
     * -1 means no service mileage recorded; 0 is a real reading, which is why isSetUp tests >= 0.
     */
    private int mLastServiceMileage = -1;

    /**
     * Epoch ms of the last service; 0 means unset, and both isSetUp and Maintenance.adjustForCar
     * treat values <= 0 as unset.
     */
    private long mLastServiceTimeMS;

    /**
     * The user's own interval; any value <= 0 makes getIntervalMileage fall back to the
     * recommended, then the default mileage.
     */
    private int mIntervalMileage = -1;

    /**
     * Span in ms between services for DATE items; read and written as stored, without the
     * fallbacks used for mileage.
     */
    private long mIntervalTimeMS;

    private boolean mIsAlarmActive;

    private String mNote;

    private boolean mHasDisplayedDueAlert;

    private boolean mHasDisplayedDueSoonAlert;

    private long mDefaultIntervalTimeMS;

    private int mDefaultIntervalMileage;

    private long mRecommendedIntervalTimeMS;

    /**
     * 0 means the mapper found no recommendation, or has not run.
     */
    private int mRecommendedIntervalMileage;

    private String mId = UUID.randomUUID().toString();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public
    @DataType
    int getDataType() {
        return mDataType;
    }

    public void setDataType(@DataType int dataType) {
        mDataType = dataType;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public
    @Type
    int getType() {
        return mType;
    }

    public void setType(@Type int type) {
        mType = type;
    }

    public int getLastServiceMileage() {
        return mLastServiceMileage;
    }

    public void setLastServiceMileage(int lastServiceMileage) {
        mLastServiceMileage = lastServiceMileage;
    }

    /**
     * Example: user value -1, recommended 5000, default 3000 gives 5000; recommended 0 gives 3000;
     * a default of 0 gives 0, and isSetUp then reports false.
     */
    public int getIntervalMileage() {
        if (mIntervalMileage > 0) {
            return mIntervalMileage;
        } else if (mRecommendedIntervalMileage > 0) {
            return mRecommendedIntervalMileage;
        } else {
            return mDefaultIntervalMileage;
        }
    }

    public void setIntervalMileage(int intervalMileage) {
        mIntervalMileage = intervalMileage;
    }

    public long getLastServiceTime() {
        return mLastServiceTimeMS;
    }

    public void setLastServiceTime(long lastServiceTimeMS) {
        mLastServiceTimeMS = lastServiceTimeMS;
    }

    public long getIntervalTime() {
        return mIntervalTimeMS;
    }

    public void setIntervalTime(long intervalMS) {
        mIntervalTimeMS = intervalMS;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public boolean isAlarmActive() {
        return mIsAlarmActive;
    }

    public void setIsAlarmActive(boolean isAlarmActive) {
        mIsAlarmActive = isAlarmActive;
    }

    public boolean hasDisplayedDueAlert() {
        return mHasDisplayedDueAlert;
    }

    public boolean hasDisplayedDueSoonAlert() {
        return mHasDisplayedDueSoonAlert;
    }

    public void setHasDisplayedDueAlert(boolean hasDisplayedDueAlert) {
        mHasDisplayedDueAlert = hasDisplayedDueAlert;
    }

    public void setHasDisplayedDueSoonAlert(boolean hasDisplayedDueSoonAlert) {
        mHasDisplayedDueSoonAlert = hasDisplayedDueSoonAlert;
    }

    /**
     * A mileage item with last service 0 and interval 3000 counts as set up; a date item needs
     * both time fields strictly positive.
     */
    public boolean isSetUp() {
        if (mDataType == DATE) {
            return mLastServiceTimeMS > 0 && mIntervalTimeMS > 0;
        } else {
            return mLastServiceMileage >= 0 && getIntervalMileage() > 0;
        }
    }

    public long getDefaultIntervalTimeMS() {
        return mDefaultIntervalTimeMS;
    }

    public int getDefaultIntervalMileage() {
        return mDefaultIntervalMileage;
    }

    public void setDefaultIntervalTimeMS(long defaultIntervalMS) {
        mDefaultIntervalTimeMS = defaultIntervalMS;
    }

    public void setDefaultIntervalMileage(int defaultIntervalMileage) {
        mDefaultIntervalMileage = defaultIntervalMileage;
    }

    public long getRecommendedIntervalTime() {
        return mRecommendedIntervalTimeMS;
    }

    public void setRecommendedIntervalTime(long recommendedIntervalTimeMS) {
        mRecommendedIntervalTimeMS = recommendedIntervalTimeMS;
    }

    public int getRecommendedIntervalMileage() {
        return mRecommendedIntervalMileage;
    }

    public void setRecommendedIntervalMileage(int recommendedIntervalMileage) {
        mRecommendedIntervalMileage = recommendedIntervalMileage;
    }
}
