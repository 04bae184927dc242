/*
 * Robolectric tests for the app's messaging service. They build message and token intents, run the
 * service on each one, and compare what it logged under the MyFirebaseMsgService tag.
 */
package com.KT.six_kalimas;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceRecieverTest {

    @Test
    public void receivedMessagesAreLogged() {
        Context context = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                .putExtra("from", "sender-1").putExtra("lesson", "1").putExtra("kalima", "first");
        // Before driving the service directly, this checks that the manifest routes the messaging
        // action for this package to the class under test.
        String registered = context.getPackageManager().resolveService(message, 0).serviceInfo.name;
        assertEquals(FirebaseNotificationServiceReciever.class.getName(), registered);

        // Only the first message carries a body, so only it should add a notification body line.
        // Both messages log the sender and the data payload.
        start(new Intent(message).putExtra("body", "Read today"));
        start(message);
        assertEquals(Arrays.asList(
                "From: sender-1", "Message data payload: {kalima=first, lesson=1}", "Message Notification Body: Read today",
                "From: sender-1", "Message data payload: {kalima=first, lesson=1}"), logs());
    }

    @Test
    public void newTokenIsLogged() {
        start(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "token-1"));
        assertEquals(Arrays.asList("dshshksdskjajkdstoken-1"), logs());
    }

    /**
     * Builds a fresh service for each intent and delivers the intent through onStartCommand, as
     * the system would.
     */
    private static void start(Intent intent) {
        Robolectric.buildService(FirebaseNotificationServiceReciever.class, intent).create().startCommand(0, 1);
    }

    private static List<String> logs() {
        return ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
