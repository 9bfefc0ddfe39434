/*
 * Posts maintenance-due reminders as queued background work. NotificationReminderJobService calls
 * enqueueWork, and onHandleWork reads the stock number, maintenance item id and advance flag from
 * the intent extras. It then loads that car's maintenance list and, for the matching item with an
 * active alarm, builds a due-soon or due-today MaintenanceNotification from the car detail and the
 * signed-in account's car summary. The second sendMaintenanceNotification overload turns it into a
 * notification on the maintenance channel that opens the car screen. After posting, the item's
 * displayed flag is set and the list saved; AlertUtils skips scheduling a reminder whose flag is
 * set.
 */
package com.jalvevan.carmaxowner.notification.maintenance;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarActivityIntentBuilder;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.CarSummary;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.link.LinkUtils;
import com.jalvevan.carmaxowner.model.maintenance.MaintenanceNotification;
import com.jalvevan.carmaxowner.model.network.Constants;

import java.util.List;

public class MaintenanceReminderNotificationService extends JobIntentService {
    /**
     * JobIntentService expects the same job id for all work of one service class, so 233 must stay
     * fixed.
     */
    static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, MaintenanceReminderNotificationService.class, 233, work);
    }

    /**
     * Returns without posting when no account is signed in or when the stock number is not among
     * that account's cars.
     */
    private void sendMaintenanceNotification(long stockNumber, boolean isAdvancedNotification , String maintenanceTitle) {
        if(!UserUtils.isMyCarMaxAccountLoggedIn()) {
            return;
        }

        CarDetail carDetail = CarUtils.getCarDetail(stockNumber);
        List<CarSummary> availableCars = UserUtils.getCarSummaryList(UserUtils.getMyCarMaxAccount().myCarMaxId);

        CarSummary selectedCar = null;

        // The first summary with the same stock number wins; only its stock number, description
        // and links are copied.
        for(CarSummary item : availableCars){
            if(item.stockNumber == stockNumber){
                selectedCar = new CarSummary();
                selectedCar.stockNumber = item.stockNumber;
                selectedCar.description = item.description;
                selectedCar.links = item.links;
                break;
            }
        }

        if(selectedCar != null) {
            // The short car name is make and model joined by a space, for example "Honda" and
            // "Civic" give "Honda Civic".
            String notificationCarDescription = carDetail.make.concat(" ").concat(carDetail.model);

            MaintenanceNotification notification = new MaintenanceNotification();
            notification.stockNumber = carDetail.stockNumber;
            notification.vehicleDescription = selectedCar.description;
            // The tap target later points the car screen at the summary's "vehicledetails" link.
            notification.vehicleInfoLink = LinkUtils.getLinkUrl(selectedCar.links.values(), "vehicledetails");
            notification.notificationIconID = R.drawable.ic_ownersplus_white;

            // The advance flag picks both the string pair and the type id, and the type id later
            // picks the notification type name sent to the car screen.
            if(isAdvancedNotification){
                notification.notificationTypeID = Constants.MAINTENANCE_NOTIFICATION_SOON_ID;
                notification.notificationTitle = getString(R.string.due_soon_title);
                // Both message formats take the item title first and the car name second.
                notification.notificationMessage = String.format(getString(R.string.due_soon_message), maintenanceTitle, notificationCarDescription);
            }
            else {
                notification.notificationTypeID = Constants.MAINTENANCE_NOTIFICATION_TODAY_ID;
                notification.notificationTitle = getString(R.string.due_today_title);
                notification.notificationMessage = String.format(getString(R.string.due_today_message), maintenanceTitle, notificationCarDescription);
            }

            sendMaintenanceNotification(notification);
        }
    }

    private void showNotification(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // getLong yields 0 when the key is absent, so a bundle without a stock number loads the
        // maintenance list for stock number 0.
        Long stockNumber = bundle.getLong("stockNumber");
        String maintenanceItemID = bundle.getString("maintenanceItemID");
        boolean isAdvancedNotification = bundle.getBoolean("isAdvancedNotification");

        Maintenance maintenance = CarUtils.loadMaintenance(stockNumber);
        // Ids are compared ignoring case; a matching item whose alarm is off is skipped and the
        // search goes on.
        for (MaintenanceItem maintenanceItem : maintenance) {
            if (maintenanceItem.getId().equalsIgnoreCase(maintenanceItemID)) {
                if (maintenanceItem.isAlarmActive()) {
                    sendMaintenanceNotification(stockNumber, isAdvancedNotification, maintenanceItem.getTitle());

                    // The flag records which of the two reminders was shown, so a reschedule skips
                    // only that one.
                    if(isAdvancedNotification) {
                        maintenanceItem.setHasDisplayedDueSoonAlert(true);
                    } else {
                        maintenanceItem.setHasDisplayedDueAlert(true);
                    }

                    // Saving persists the flag set above; the loop stops at the first active
                    // match.
                    CarUtils.saveMaintenance(stockNumber, maintenance);
                    break;
                }
            }
        }
    }

    @Override
    protected void onHandleWork(Intent work) {
        showNotification(work);
    }

    /**
     * Only the due-soon and due-today type ids are posted; any other type returns without a
     * notification.
     */
    private void sendMaintenanceNotification(MaintenanceNotification maintenanceNotification) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        String notificationType;
        String notificationValue;
        switch(maintenanceNotification.notificationTypeID) {
            case Constants.MAINTENANCE_NOTIFICATION_SOON_ID:
                // Both types pass the next oil-change milestone as the value; only the type name
                // differs.
                notificationValue = Integer.toString(CarUtils.getNextOilChangeMileStone(maintenanceNotification.stockNumber));
                notificationType = "maintenanceDueSoonNotification";
                break;
            case Constants.MAINTENANCE_NOTIFICATION_TODAY_ID:
                notificationValue = Integer.toString(CarUtils.getNextOilChangeMileStone(maintenanceNotification.stockNumber));
                notificationType = "maintenanceDueTodayNotification";
                break;
            default:
                return;
        }

        // The request code is the first six digits of the stock number, for example 12345678 gives
        // 123456, so each car gets its own PendingIntent.
        int requestID = Integer.parseInt(Long.toString(maintenanceNotification.stockNumber).substring(0, 6));

        CarActivityIntentBuilder carActivityIntentBuilder = CarActivity.createIntent(this);
        carActivityIntentBuilder.vehicleInfoUrl(maintenanceNotification.vehicleInfoLink);
        carActivityIntentBuilder.stockNumber(maintenanceNotification.stockNumber);
        carActivityIntentBuilder.carDescription(maintenanceNotification.vehicleDescription);
        carActivityIntentBuilder.notificationType(notificationType);
        carActivityIntentBuilder.notificationValue(notificationValue);

        Intent intent = carActivityIntentBuilder.build();
        if (intent != null) {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // these, so a tap carries the latest values.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notification_channel_maintenance_reminders");
            notificationBuilder.setSmallIcon(maintenanceNotification.notificationIconID);
            notificationBuilder.setContentTitle(maintenanceNotification.notificationTitle);

            // BigTextStyle shows the whole message when expanded, while the content text below is
            // the collapsed one-line form.
            NotificationCompat.BigTextStyle notificationBigTextStyle = new NotificationCompat.BigTextStyle();
            notificationBigTextStyle.bigText(maintenanceNotification.notificationMessage);
            notificationBuilder.setStyle(notificationBigTextStyle);

            notificationBuilder.setContentText(maintenanceNotification.notificationMessage);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

            // The tag and type id together identify the notification, so due-soon and due-today
            // reminders never replace each other.
            notificationManager.notify(maintenanceNotification.notificationTag, maintenanceNotification.notificationTypeID, notificationBuilder.build());
        }
    }
}
