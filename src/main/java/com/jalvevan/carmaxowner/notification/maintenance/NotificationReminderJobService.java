/*
 * Bridges a scheduled reminder job to the notification work queue: onStartJob copies the job's
 * persistable extras into an Intent and hands it to MaintenanceReminderNotificationService.
 */
package com.jalvevan.carmaxowner.notification.maintenance;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

public class NotificationReminderJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        PersistableBundle bundle = jobParameters.getExtras();

        Intent intent = new Intent().putExtras(new Bundle(bundle));

        MaintenanceReminderNotificationService.enqueueWork(this, intent);

        // False tells JobScheduler the job is already finished, because the work now runs in the
        // enqueued service; onStopJob's false likewise asks for no retry.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
