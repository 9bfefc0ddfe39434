/*
 * Tests maintenance reminders from scheduling through to the posted notification, against one car
 * whose cars list and detail setUp stores after signing in. The remindedItem helper makes an item
 * date-based, switches its reminder on and saves it, and AlertUtils.scheduleMaintenanceAlerts then
 * schedules one or two jobs. The first test runs each pending job through
 * NotificationReminderJobService. That service enqueues work, which the shadow scheduler records
 * in a static list. The recorded intents are then handed to
 * MaintenanceReminderNotificationService, and the test checks the notifications that service
 * posts. Other tests check job latencies for overdue and mileage-based items, and that the two
 * oil-change milestones go to separate preference keys.
 */
package com.jalvevan.carmaxowner.notification.maintenance;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.jalvevan.carmaxowner.TestSupport;
import com.jalvevan.carmaxowner.controller.account.UserUtils;
import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.jalvevan.carmaxowner.controller.car.CarActivity;
import com.jalvevan.carmaxowner.controller.car.CarUtils;
import com.jalvevan.carmaxowner.model.account.MyCarMaxAccount;
import com.jalvevan.carmaxowner.model.car.CarClient;
import com.jalvevan.carmaxowner.model.car.maintenance.Maintenance;
import com.jalvevan.carmaxowner.model.car.maintenance.MaintenanceItem;
import com.jalvevan.carmaxowner.model.network.Constants;
import com.jalvevan.carmaxowner.util.AlertUtils;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Maintenance reminders: scheduled as jobs, run by the job service, posted as notifications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MaintenanceReminderTest.WorkRecordingJobScheduler.class)
public class MaintenanceReminderTest {
    /**
     * Id of the test car; the car's own SharedPreferences file is named by the same digits,
     * "19283746".
     */
    private static final long ACCORD = 19283746L;
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000, used to build every expected
     * latency.
     */
    private static final long DAY = 86400000L;

    /** Robolectric's job scheduler keeps the job of enqueued work but drops the work; this keeps it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkRecordingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it outlives a single test; it is cleared right before the only test that
         * reads it starts running jobs.
         */
        static final List<JobWorkItem> sWork = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem work) {
            // The work item is recorded before the superclass keeps the job, so each enqueue call
            // adds exactly one entry.
            sWork.add(work);
            return super.enqueue(job, work);
        }
    }

    /**
     * Loaded from the stored car detail in setUp; tests change its items and save them back under
     * ACCORD.
     */
    private Maintenance mMaintenance;

    /** Signed in, with the cars and the car's detail stored as the launch and car pages do. */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        MyCarMaxAccount account = TestSupport.signIn("owner@example.com", "password1");
        // The car list and then the car detail are stored before loadMaintenance, which reads the
        // maintenance for ACCORD.
        UserUtils.setCarSummaryList(account.myCarMaxId, CarClient.getCars(true).execute().body().carSummaryList);
        CarUtils.setCarDetail(ACCORD, CarClient.getCar(ACCORD, true).execute().body());
        mMaintenance = CarUtils.loadMaintenance(ACCORD);
    }

    /** A date-based item with its reminder on, serviced at serviceTime, due a year later. */
    private MaintenanceItem remindedItem(int index, long serviceTime) {
        MaintenanceItem item = mMaintenance.getMaintenanceItem(index);
        item.setLastServiceTime(serviceTime);
        item.setIntervalTime(365 * DAY);
        item.setIsAlarmActive(true);
        // Saved under ACCORD so the stored maintenance matches the item handed to the scheduler.
        CarUtils.saveMaintenance(ACCORD, mMaintenance);
        return item;
    }

    /**
     * Read through the application context's JobScheduler, which the class-level shadow replaces.
     */
    private static List<JobInfo> pendingJobs() {
        return CarMaxOwnerApplication.getContext().getSystemService(JobScheduler.class).getAllPendingJobs();
    }

    @Test
    public void bothRemindersFireAndPostANotificationThatOpensTheCar() throws Exception {
        // Serviced 299.5 days ago with a 365-day interval, the item is due in 65.5 days; the
        // half-day margin keeps the expected whole 65 days of latency from being thrown off by the
        // milliseconds that pass before scheduling.
        MaintenanceItem registration = remindedItem(1, System.currentTimeMillis() - 300 * DAY + DAY / 2); // due in 65 days

        AlertUtils.scheduleMaintenanceAlerts(registration, ACCORD);

        List<JobInfo> jobs = pendingJobs();
        // Two jobs are expected: an advance reminder and one on the due day.
        assertEquals(2, jobs.size());
        WorkRecordingJobScheduler.sWork.clear();
        for (JobInfo job : jobs) {
            boolean advance = job.getExtras().getBoolean("isAdvancedNotification");
            assertEquals(NotificationReminderJobService.class.getName(), job.getService().getClassName());
            // The advance job waits 65 − 7 = 58 days; the due-day job waits 65.
            assertEquals((advance ? 65 - 7 : 65) * DAY, job.getMinLatencyMillis());

            NotificationReminderJobService jobService = Robolectric.buildService(NotificationReminderJobService.class).create().get();
            // JobParameters is built through its many-argument constructor with only the job id
            // and extras filled in. A false result means onStartJob leaves no work running; its
            // only visible effect is the work it enqueues.
            assertFalse(jobService.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null)));
        }

        // One work item per job, each recorded by WorkRecordingJobScheduler.
        assertEquals(2, WorkRecordingJobScheduler.sWork.size());
        MaintenanceReminderNotificationService service = Robolectric.buildService(MaintenanceReminderNotificationService.class).create().get();
        for (JobWorkItem work : WorkRecordingJobScheduler.sWork) {
            // Each recorded intent goes straight to onHandleWork on the test thread, so the
            // notifications are posted before the checks below.
            service.onHandleWork(work.getIntent());
        }

        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        Set<String> titles = new HashSet<>();
        for (Notification notification : posted) {
            titles.add(notification.extras.getString(NotificationCompat.EXTRA_TITLE));
            assertEquals("notification_channel_maintenance_reminders", notification.getChannelId());
            assertTrue(notification.extras.getString(NotificationCompat.EXTRA_TEXT).matches("Registration .* Honda Accord.*"));
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(CarActivity.class.getName(), opens.getComponent().getClassName());
            // both reminders share one pending intent, so it holds the latest one's notification type
            assertTrue(opens.getStringExtra("notificationType").startsWith("maintenanceDue"));
        }
        assertEquals(2, posted.size());
        // Both titles are required, so the advance job and the due-day job each produced their own
        // notification.
        assertTrue(titles.contains("Maintenance Due Soon") && titles.contains("Maintenance Due Today"));
        // Handling the work also marks both reminders as displayed on the item.
        assertTrue(registration.hasDisplayedDueSoonAlert() && registration.hasDisplayedDueAlert());
    }

    @Test
    public void anOverdueItemIsRemindedAtOnce() {
        // Serviced 400 days ago with a 365-day interval, the item is 35 days overdue.
        MaintenanceItem inspection = remindedItem(2, System.currentTimeMillis() - 400 * DAY);

        AlertUtils.scheduleMaintenanceAlerts(inspection, ACCORD);

        assertEquals(1, pendingJobs().size());
        // A single job with zero latency: the overdue reminder is due at once.
        assertEquals(0, pendingJobs().get(0).getMinLatencyMillis());
    }

    @Test
    public void aMileageItemIsDueAtTheRateOfTheOwnersReading() {
        // 32,150 at purchase 200 days ago, 36,150 read 100 days ago: 40 a day, so 40,150 today
        CarMaxOwnerApplication.getContext().getSharedPreferences("19283746", 0).edit()
                .putInt("accurateMiles", 36150).putString("accurateMilesDate", DateTime.now().minusDays(100).toString()).commit();
        // Last service at 40,150 miles plus a 4,000-mile interval puts the item due at 44,150. At
        // 40 miles a day from today's 40,150, that is 100 days away, and the advance job comes 93
        // days away.
        MaintenanceItem oil = mMaintenance.getMaintenanceItem(0);
        oil.setLastServiceMileage(40150);
        oil.setIntervalMileage(4000);
        oil.setIsAlarmActive(true);

        AlertUtils.scheduleMaintenanceAlerts(oil, ACCORD);

        assertEquals(2, pendingJobs().size());
        for (JobInfo job : pendingJobs()) {
            assertEquals((job.getExtras().getBoolean("isAdvancedNotification") ? 100 - 7 : 100) * DAY, job.getMinLatencyMillis());
        }
    }

    @Test
    public void theOilChangeAlertModulesKeepTheirMilestonesApart() {
        // The two milestones get different values, so a setter that wrote the other one's key
        // would break one of the checks below.
        CarUtils.setLatestOilChangeDueSoonAlertModuleShownMilestone(ACCORD, 37500);
        CarUtils.setLatestOilChangeDueTodayAlertModuleShownMilestone(ACCORD, 45000);

        SharedPreferences prefs = CarMaxOwnerApplication.getContext().getSharedPreferences("19283746", 0);
        assertEquals(37500, prefs.getInt(Constants.LATEST_OIL_CHANGE_DUE_SOON_ALERT_MODULE_SHOWN_MILESTONE, 0));
        assertEquals(45000, prefs.getInt(Constants.LATEST_OIL_CHANGE_DUE_TODAY_ALERT_MODULE_SHOWN_MILESTONE, 0));
    }
}
