/*
 * Turns each incoming push message that carries a notification payload into a system notification,
 * and a tap on it launches the splash screen in the app's task.
 */
package com.sollelio.classicmoviesfree.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.util.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sollelio.classicmoviesfree.ui.splashscreen.SplashActivity;

/**
 * Receives the messages of the AllDevices topic and shows each as a notification that opens the
 * app.
 */
public class MovieMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // Messages with only a data payload have no notification part, so nothing is shown for
        // them.
        if (notification == null) {
            return;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes any
        // activities above an existing splash instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationHelper helper = new NotificationHelper(this);
        // The id is the current time in milliseconds cut to its low 32 bits, so it can be
        // negative. Messages usually get distinct ids and stack as separate notifications, but two
        // in the same millisecond share an id and the later one replaces the earlier.
        NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis(),
                helper.createNotification(notification.getTitle(), notification.getBody(), contentIntent).build());
    }
}
