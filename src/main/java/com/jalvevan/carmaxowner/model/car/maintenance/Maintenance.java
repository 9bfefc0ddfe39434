/*
 * Keeps a car's list of maintenance items together with the manufacturer recommendations last
 * fetched for it, and keeps the two in step. Items added through add or addAll get their
 * recommended mileage from ManufacturerRecommendationsMapper, and setMaintenanceRecommendations
 * stamps the time and remaps every item already held. Each remove method calls validate, which
 * appends a factory default for any required type left without an item. adjustForCar fills in oil
 * change mileage and registration dates from the purchase when the car was bought recently.
 */
package com.jalvevan.carmaxowner.model.car.maintenance;

import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Maintenance implements Iterable<MaintenanceItem> {

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms, the age after which recommendations count as stale.
     */
    private static final long ONE_DAY = 1000L * 60L * 60L * 24L;

    @Expose
    private ArrayList<MaintenanceItem> mMaintenanceList = new ArrayList<>();

    /**
     * Types that validate keeps at least one item of; UNKNOWN is not among them.
     */
    private static final Integer[] REQUIRED_TYPES = new Integer[] {
            MaintenanceItem.OIL_CHANGE,
            MaintenanceItem.REGISTRATION,
            MaintenanceItem.INSPECTION,
            MaintenanceItem.TIRE_ROTATION
    };

    @Expose
    private MaintenanceActions mMaintenanceRecommendations;
    /**
     * Epoch ms of the last setMaintenanceRecommendations call; it stays 0 until then, so
     * areRecommendationsStale reports true.
     */
    @Expose
    private long mRecommendationsTimestampMS;

    /**
     * If no recommendations are set yet, the mapper returns early and the new item keeps its own
     * values; add does not call validate.
     */
    public void add(MaintenanceItem maintenanceItem) {
        mMaintenanceList.add(maintenanceItem);
        mapRecommendationsToItem(maintenanceItem);
    }

    /**
     * Only the newly added items are remapped; items already in the list keep their current
     * recommended mileage.
     */
    public void addAll(List<MaintenanceItem> maintenanceItems){
        mMaintenanceList.addAll(maintenanceItems);
        mapRecommendationsToItems(maintenanceItems);
    }

    /**
     * Works only when the car was bought within the tier-two window from RemoteConfigManager; each
     * item then rechecks its own window in the per-item overload.
     */
    public void adjustForCar(CarDetail carDetail) {
        if (carDetail == null)
            return;
        long days = CarUtils.getDaysSinceCarPurchaseDate(carDetail);
        if (days <= RemoteConfigManager.getRecentPurchaseTierTwoMaxDays())
            for (MaintenanceItem maintenanceItem : mMaintenanceList) {
                adjustForCar(carDetail, maintenanceItem);
            }
    }

    public boolean areRecommendationsStale() {
        long now = System.currentTimeMillis();
        // Example: recommendations set at time T become stale once now exceeds T + 86,400,000; at
        // exactly one day they are still fresh, because the comparison is strict.
        return now - mRecommendationsTimestampMS > ONE_DAY;
    }

    public MaintenanceItem getMaintenanceItem(int index) {
        return mMaintenanceList.get(index);
    }

    public int getMaintenanceItemCount() {
        return mMaintenanceList.size();
    }

    public int indexOf(MaintenanceItem maintenanceItem) {
        return mMaintenanceList.indexOf(maintenanceItem);
    }

    @Override
    public Iterator<MaintenanceItem> iterator() {
        return mMaintenanceList.iterator();
    }

    /**
     * If this removes the last item of a required type, validate appends a fresh default of that
     * type at the end, so the count need not drop.
     */
    public void remove(int index) {
        mMaintenanceList.remove(index);
        validate();
    }

    public void remove(MaintenanceItem maintenanceItem) {
        mMaintenanceList.remove(maintenanceItem);
        validate();
    }

    public void removeAll(List<MaintenanceItem> list) {
        mMaintenanceList.removeAll(list);
        validate();
    }

    /**
     * The timestamp is taken before mapping, even for null; with null the mapper returns early and
     * the items keep their earlier recommended mileages.
     */
    public void setMaintenanceRecommendations(MaintenanceActions maintenanceRecommendations) {
        mRecommendationsTimestampMS = System.currentTimeMillis();
        mMaintenanceRecommendations = maintenanceRecommendations;
        mapRecommendationsToItems(mMaintenanceList);
    }

    /**
     * On an empty list this appends the four defaults in REQUIRED_TYPES order; a type present once
     * or several times adds nothing.
     */
    public void validate() {
        List<Integer> missingTypes = getMissingTypes(mMaintenanceList);
        for (Integer missingType : missingTypes) {
            MaintenanceItem maintenanceItem = MaintenanceItemFactory.getMaintenanceItem(missingType);
            mMaintenanceList.add(maintenanceItem);
        }
    }

    private void adjustForCar(CarDetail carDetail, MaintenanceItem maintenanceItem) {
        switch (maintenanceItem.getDataType()) {
            case MaintenanceItem.MILES: {
                long days = CarUtils.getDaysSinceCarPurchaseDate(carDetail);
                boolean isRecentPurchase = days <= RemoteConfigManager.getRecentPurchaseMaxDays();
                boolean isDefaultType = maintenanceItem.getType() == MaintenanceItem.OIL_CHANGE;
                // Only an oil change with no recorded mileage (the -1 default) is filled in, and
                // only within the recent-purchase window; its last service is taken as the
                // purchase mileage.
                if (maintenanceItem.getLastServiceMileage() < 0
                        && isDefaultType
                        && isRecentPurchase)
                {
                    maintenanceItem.setLastServiceMileage(carDetail.getPurchaseMileage());
                }
                break;
            }
            case MaintenanceItem.DATE: {
                long days = CarUtils.getDaysSinceCarPurchaseDate(carDetail);
                boolean isRecentPurchase = days <= RemoteConfigManager.getRecentPurchaseTierTwoMaxDays();
                boolean isDefaultType = maintenanceItem.getType() == MaintenanceItem.REGISTRATION;
                // Only a registration with no last service time (<= 0) is filled in; the interval
                // is the span to the same moment a year later, 365 days of ms, or 366 when a 29
                // February falls in between.
                if (maintenanceItem.getLastServiceTime() <= 0
                        && isDefaultType
                        && isRecentPurchase)
                {
                    maintenanceItem.setLastServiceTime(carDetail.getPurchaseDateTime().getMillis());
                    maintenanceItem.setIntervalTime(carDetail.getPurchaseDateTime().plusYears(1).getMillis() - carDetail.getPurchaseDateTime().getMillis());
                }
                break;
            }
        }

    }

    /**
     * Works on a copy because the list from Arrays.asList is fixed-size and would reject
     * removeAll; e.g. items of OIL_CHANGE and UNKNOWN leave REGISTRATION, INSPECTION and
     * TIRE_ROTATION.
     */
    private List<Integer> getMissingTypes(ArrayList<MaintenanceItem> maintenanceItems) {
        List<Integer> missingTypes = new ArrayList<>(Arrays.asList(REQUIRED_TYPES));
        List<Integer> currentTypes = new ArrayList<>();
        for (MaintenanceItem item : maintenanceItems) {
            currentTypes.add(item.getType());
        }

        // removeAll drops every equal entry, so duplicate types in the list need no special
        // handling.
        missingTypes.removeAll(currentTypes);

        return missingTypes;
    }

    private void mapRecommendationsToItem(MaintenanceItem maintenanceItem) {
        ManufacturerRecommendationsMapper.map(maintenanceItem, mMaintenanceRecommendations);
    }

    private void mapRecommendationsToItems(List<MaintenanceItem> maintenanceItems) {
        ManufacturerRecommendationsMapper.map(maintenanceItems, mMaintenanceRecommendations);
    }

}
