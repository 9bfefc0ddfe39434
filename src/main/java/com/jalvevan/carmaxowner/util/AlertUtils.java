/*
 * Creates notification channels and topic subscriptions, and schedules maintenance reminders
 * through JobScheduler. scheduleMaintenanceAlerts works out how many days remain until an item is
 * due, cancels that item's pending jobs, and then schedules up to two persisted jobs, an advance
 * notice and a due-day alert. Each job carries the stock number, item id and advance flag, which
 * NotificationReminderJobService passes on to the notification service. initMaintenanceAlerts
 * chooses between scheduling and cancelling by the item's alarm state. The channel ids created
 * here must match those the notification builders use.
 */
package com.jalvevan.carmaxowner.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.config.BuildConfigUtils;
import com.jalvevan.carmaxowner.config.RemoteConfigManager;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.model.car.CarDetail;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.notification.maintenance.NotificationReminderJobService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public class AlertUtils {
    /**
     * Cancels every pending job whose extras carry this item's id, which covers both the advance
     * and the due job; jobs without that extra are left alone.
     */
    private static void cancelMaintenanceAlerts(MaintenanceItem maintenanceItem) {
        Context context = CarMaxOwnerApplication.getContext();
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if(jobScheduler != null){
            List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
            for(JobInfo job : pendingJobs){
                PersistableBundle extras = job.getExtras();
                String maintenanceItemID = extras.getString("maintenanceItemID");
                if(maintenanceItemID != null) {
                    if(maintenanceItemID.equals(maintenanceItem.getId())) {
                        jobScheduler.cancel(job.getId());
                    }
                }
            }
        }
    }

    /**
     * Creating a channel whose id already exists does not fail, so initNotifications can run on
     * each start.
     */
    private static void createChannel(NotificationManager notificationManager, String channelName, String channelTitle, String channelDescription, Integer channelPriority) {
        if (notificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel(channelName, channelTitle, channelPriority);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static void initMaintenanceAlerts(MaintenanceItem maintenanceItem, long stockNumber) {
        if(maintenanceItem.isAlarmActive()){
            scheduleMaintenanceAlerts(maintenanceItem, stockNumber);
        }
        else {
            cancelMaintenanceAlerts(maintenanceItem);
        }
    }

    public static void initNotifications(Context context){
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            createChannel(notificationManager, "notification_channel_maintenance_reminders", context.getString(R.string.channel_title_maintenance), context.getString(R.string.channel_description_maintenance), NotificationManager.IMPORTANCE_DEFAULT);

            createChannel(notificationManager, "notification_channel_announcements", context.getString(R.string.channel_title_announcements), context.getString(R.string.channel_description_announcements), NotificationManager.IMPORTANCE_HIGH);
        }

        // request notifications subscription
        FirebaseMessaging.getInstance().subscribeToTopic("system");

        // request QA-ONLY notifications subscription
        if(BuildConfigUtils.isFlavor("qa")){
            // These extra topics are subscribed only in the "qa" build flavor.
            FirebaseMessaging.getInstance().subscribeToTopic("qa-system");
            FirebaseMessaging.getInstance().subscribeToTopic("qa-owners-plus-android");
        }
    }

    /**
     * The advance job runs the configured number of days before the due day. For example, an item
     * due in 10 days with 3 days' notice fires in 7 days, while one due in 4 days gives a delay of
     * 1, so no advance notice is scheduled.
     */
    private static void scheduleAdvanceNoticeAlert(MaintenanceItem maintenanceItem, long stockNumber, int dueSoonDay) {
        if (!maintenanceItem.hasDisplayedDueSoonAlert()) {
            int advanceNoticeDelay = dueSoonDay - RemoteConfigManager.getMaintenanceNotificationAdvanceNoticeDays();
            if(advanceNoticeDelay > 1)
                scheduleNotification(true, maintenanceItem, stockNumber, advanceNoticeDelay);
        }
    }

    /**
     * A MILES item is due by mileage and a DATE item by date; any other type keeps dueDay at 0,
     * which schedules the due alert with no delay.
     */
    public static void scheduleMaintenanceAlerts(MaintenanceItem maintenanceItem, long stockNumber) {
        // Without car detail nothing is cancelled or scheduled, so any existing jobs stay as they
        // were.
        CarDetail carDetail = CarUtils.getCarDetail(stockNumber);
        if(carDetail != null) {
            // Both reminders are scheduled anew, so one left from earlier values is dropped first.
            cancelMaintenanceAlerts(maintenanceItem);
            int dueDay = 0;
            switch (maintenanceItem.getDataType()) {
                case MaintenanceItem.MILES:
                    // mileage based item
                    dueDay = CarUtils.getDaysToReachMilestone(carDetail, maintenanceItem.getLastServiceMileage() + maintenanceItem.getIntervalMileage());
                    break;
                case MaintenanceItem.DATE:
                    // date based item
                    dueDay = (int) ((maintenanceItem.getLastServiceTime() + maintenanceItem.getIntervalTime() - System.currentTimeMillis()) / Constants.MILLISECONDS_IN_24_HOURS);
                    break;
                default:
                    break;
            }

            // Both reminders use the car detail's stock number; each helper skips a reminder
            // already shown.
            scheduleAdvanceNoticeAlert(maintenanceItem, carDetail.stockNumber, dueDay);
            scheduleTargetAlert(maintenanceItem, carDetail.stockNumber, dueDay);
        }
    }

    private static void scheduleNotification(boolean isAdvancedNotification, MaintenanceItem maintenanceItem, long stockNumber, int dueSoonDay){
        Context context = CarMaxOwnerApplication.getContext();
        ComponentName jobServiceName = new ComponentName(context, NotificationReminderJobService.class);
        // One job id per item and kind, so the advance and the due reminder do not replace each
        // other, nor the same type on another car.
        JobInfo.Builder builder = new JobInfo.Builder((maintenanceItem.getId() + isAdvancedNotification).hashCode(), jobServiceName);
        PersistableBundle extras = new PersistableBundle();

        extras.putLong("stockNumber", stockNumber);
        extras.putString("maintenanceItemID", maintenanceItem.getId());
        extras.putBoolean("isAdvancedNotification", isAdvancedNotification);

        // An overdue item fires at once; JobInfo rejects a negative latency.
        long notificationDelay = (Constants.MILLISECONDS_IN_24_HOURS * Math.max(0, dueSoonDay));
        // A due day of 10 gives a 10-day minimum latency and a 12.5-day deadline; a due day of 0
        // or less gives 0 for both, so the job may run at once.
        builder.setMinimumLatency(notificationDelay);
        builder.setOverrideDeadline((long) (1.25 * notificationDelay));
        // Persisted jobs survive a reboot, which JobScheduler allows only when the app holds
        // RECEIVE_BOOT_COMPLETED.
        builder.setPersisted(true);
        builder.setExtras(extras);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            // Scheduling with an id already in use replaces the earlier job.
            jobScheduler.schedule(builder.build());
        }
    }

    /**
     * The due alert is scheduled even with a zero or negative due day, unless it has already been
     * shown.
     */
    private static void scheduleTargetAlert(MaintenanceItem maintenanceItem, long stockNumber, int dueDay) {
        if (!maintenanceItem.hasDisplayedDueAlert()) {
            scheduleNotification(false, maintenanceItem, stockNumber, dueDay);
        }
    }
}
