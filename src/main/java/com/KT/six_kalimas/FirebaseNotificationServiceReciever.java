package com.KT.six_kalimas;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotificationServiceReciever extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.t());

        // Check if message contains a data payload.
        if (remoteMessage.s().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.s());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.u() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.u().a());
        }
    }

    @Override
    public void s(String s) {
        super.s(s);

        Log.d("dshshksdskjajkds", s);
        Log.d("MyFirebaseMsgService", "dshshksdskjajkds" + s);

    }
}
