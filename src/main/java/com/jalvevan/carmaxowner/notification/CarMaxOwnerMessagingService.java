/*
 * Turns each incoming Firebase message into one announcement notification. onMessageReceived takes
 * the notification body and title and the "area" data value, then sendNotification drops messages
 * without a body and falls back to the app name for a missing title. It also picks what a tap
 * opens: the discounts screen for the "discounts" area, otherwise the launch screen. Every
 * announcement is posted to the announcements channel under the same notification id, so a newer
 * one replaces any still on screen.
 */
package com.jalvevan.carmaxowner.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.jalvevan.carmaxowner.controller.car.discounts.DiscountsActivity;
import com.jalvevan.carmaxowner.controller.launch.LaunchActivity;
import com.jalvevan.carmaxowner.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CarMaxOwnerMessagingService extends FirebaseMessagingService {

    private void sendNotification(String messageBody, String messageTitle, String messageDestination) {
        // A missing or empty body means there is nothing to show, which covers data-only messages.
        if (TextUtils.isEmpty(messageBody)) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        String title = getString(R.string.app_name);
        if (!TextUtils.isEmpty(messageTitle)) {
            title = messageTitle;
        }

        Intent intent = new Intent(this, LaunchActivity.class);
        // An empty or unknown area keeps the launch-screen intent; only "discounts" changes the
        // target.
        if (!TextUtils.isEmpty(messageDestination)) {
            switch (messageDestination) {
                case "discounts":
                    intent = DiscountsActivity.newInstanceIntent(this);
                    break;

                default:
                    break;
            }
        }

        // If the chosen intent is null, no notification is posted at all.
        if (intent != null) {
            // CLEAR_TOP clears activities above an existing instance of the target, so the tap
            // brings that instance forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a second tap on a stale
            // copy does nothing.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 814, intent, PendingIntent.FLAG_ONE_SHOT);

            NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "notification_channel_announcements");
            notificationBuilder.setSmallIcon(R.drawable.ic_ownersplus_white);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

            // The fixed id 489 means each new announcement replaces the previous one rather than
            // stacking.
            notificationManager.notify(489, notificationBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // getNotification() returns null for data-only messages; they have no body, so nothing is
        // shown.
        RemoteMessage.Notification notification = message.getNotification();
        String body = notification != null ? notification.getBody() : null;
        String title = notification != null ? notification.getTitle() : null;
        // A message without an "area" key yields null here, which sendNotification treats as the
        // launch screen.
        String area = message.getData().get("area");

        sendNotification(body, title, area);
    }
}
