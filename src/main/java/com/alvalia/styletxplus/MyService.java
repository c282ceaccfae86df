/*
 * Receives Firebase Cloud Messaging messages and only logs them: the sender always, the data map
 * when it has entries, and the notification body when a notification part is present.
 */
package com.alvalia.styletxplus;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;



public class MyService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("taaaaaaGsbscr", "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d("taaaaaaGsbscr", "Message data payload: " + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            StringBuilder sb = new StringBuilder("Message Notification Body: ");
            sb.append(remoteMessage.getNotification().getBody());
            Log.d("taaaaaaGsbscr", sb.toString());
        }
    }
}
