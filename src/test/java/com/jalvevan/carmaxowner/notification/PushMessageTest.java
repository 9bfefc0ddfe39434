/*
 * Checks under Robolectric that AlertUtils.initNotifications registers the announcement and
 * maintenance-reminder channels with titles from string resources, and that
 * CarMaxOwnerMessagingService turns a Firebase push into a notification. The message helper builds
 * each RemoteMessage straight from a raw bundle. The push test feeds messages one after another to
 * a single service instance and reads back what sits under notification id 489 after each one.
 */
package com.jalvevan.carmaxowner.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.jalvevan.carmaxowner.R;
import com.jalvevan.carmaxowner.controller.car.discounts.DiscountsActivity;
import com.jalvevan.carmaxowner.controller.launch.LaunchActivity;
import com.jalvevan.carmaxowner.util.AlertUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Notification channels, and a push message turned into the app's notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Robolectric's application context; the service's notifications are read back through this
     * context's NotificationManager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static RemoteMessage message(String title, String body, String area) {
        Bundle bundle = new Bundle();
        // The gcm.n.e flag set to "1" marks the bundle as a notification message, so the message
        // exposes the title and body below as its notification payload.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        // With a null area the key is left out entirely, so the message's data has no area at all,
        // rather than an empty one.
        if (area != null) bundle.putString("area", area);
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationChannelsAreCreated() {
        AlertUtils.initNotifications(context);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        assertEquals(context.getString(R.string.channel_title_announcements),
                notificationManager.getNotificationChannel("notification_channel_announcements").getName().toString());
        assertEquals(context.getString(R.string.channel_title_maintenance),
                notificationManager.getNotificationChannel("notification_channel_maintenance_reminders").getName().toString());
    }

    @Test
    public void pushBecomesANotificationOpeningItsArea() {
        CarMaxOwnerMessagingService service = Robolectric.buildService(CarMaxOwnerMessagingService.class).create().get();
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        // A null title is expected to fall back to the app name, and area "discounts" to make the
        // tap open DiscountsActivity.
        service.onMessageReceived(message(null, "New offers for owners", "discounts"));
        // 489 is the id the test expects every push to use; each assertion reads whatever was
        // posted last under it.
        Notification notification = shadowOf(notificationManager).getNotification(489);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals("New offers for owners", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DiscountsActivity.class.getName(), opens.getComponent().getClassName());

        // Posted under the same id, it replaces the first notification; a title that is given is
        // used as is, and with no area the tap opens LaunchActivity.
        service.onMessageReceived(message("Hello", "Welcome", null));
        notification = shadowOf(notificationManager).getNotification(489);
        assertEquals("Hello", shadowOf(notification).getContentTitle());
        assertEquals(LaunchActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Cleared first so the null check below passes only if the empty-body push posts nothing,
        // not because of an earlier notification left behind.
        notificationManager.cancelAll();
        service.onMessageReceived(message("Empty", "", null));
        assertNull(shadowOf(notificationManager).getNotification(489));

        // A data-only message with no gcm.n.* keys has no notification payload, so even with an
        // area it must post nothing.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("area", "discounts");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertNull(shadowOf(notificationManager).getNotification(489));
    }
}
