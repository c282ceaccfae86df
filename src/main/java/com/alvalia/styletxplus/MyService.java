package com.alvalia.styletxplus;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import collection.DataMap;

import messaging.PushMessage;
import messaging.PushNotification;

import notifications.NotificationData;

/**
 * Receives push messages and only logs them; nothing is displayed to the user.
 */
public class MyService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        Log.d("taaaaaaGsbscr", "From: " + remoteMessage.bundle.getString("from"));
        // The data payload is logged only when it has at least one entry.
        if (((DataMap) remoteMessage.getData()).size > 0) {
            Log.d("taaaaaaGsbscr", "Message data payload: " + remoteMessage.getData());
        }
        // Builds the notification from the raw bundle when the message carries notification keys
        // but has none attached yet, so the body can be logged below.
        if (remoteMessage.notification == null && NotificationData.hasNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new PushNotification(new NotificationData(remoteMessage.bundle));
        }
        if (remoteMessage.notification != null) {
            StringBuilder sb = new StringBuilder("Message Notification Body: ");
            if (remoteMessage.notification == null && NotificationData.hasNotification(remoteMessage.bundle)) {
                remoteMessage.notification = new PushNotification(new NotificationData(remoteMessage.bundle));
            }
            sb.append(remoteMessage.notification.body);
            Log.d("taaaaaaGsbscr", sb.toString());
        }
    }
}
