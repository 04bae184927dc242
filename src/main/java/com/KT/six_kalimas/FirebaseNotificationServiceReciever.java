/*
 * Receives Firebase Cloud Messaging callbacks and only writes them to the log. For each incoming
 * message it logs the sender, any data payload and any notification body, and it logs each newly
 * issued registration token.
 */
package com.KT.six_kalimas;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotificationServiceReciever extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The token is logged twice, once under its own tag and once under the service tag;
        // nothing here sends or stores it anywhere else.
        Log.d("dshshksdskjajkds", token);
        Log.d("MyFirebaseMsgService", "dshshksdskjajkds" + token);

    }
}
