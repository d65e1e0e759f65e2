/*
 * Passes RemoteMessage data bundles straight to the onMessageReceived method of a service built by
 * Robolectric, and reads the outcome from the shadow NotificationManager. A bundle without title
 * and body posts nothing. With both added, one notification is posted on the "TTNB" channel, which
 * exists afterwards. It shows the body as big text, cancels itself when tapped, and opens
 * SplashActivity through an activity PendingIntent.
 */
package com.sollelio.classicmoviesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sollelio.classicmoviesfree.service.MovieMessagingService;
import com.sollelio.classicmoviesfree.ui.splashscreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aTopicMessageShowsANotificationThatOpensTheAppAndOneWithoutNoneShowsNothing() {
        MovieMessagingService service = Robolectric.setupService(MovieMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        Bundle data = new Bundle();
        // Only an unrelated key is present, so the service posts nothing.
        data.putString("other", "x");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.size());

        // The same bundle is reused, now with the title and body keys added.
        data.putString("title", "New film");
        data.putString("body", "A classic has been added.");
        service.onMessageReceived(new RemoteMessage(data));

        assertEquals(1, notifications.size());
        assertNotNull(manager.getNotificationChannel("TTNB"));
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("TTNB", shown.getChannelId());
        assertEquals("New film", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A classic has been added.", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        assertNotEquals(0, shown.flags & Notification.FLAG_AUTO_CANCEL);
        // The shadow exposes the intent saved in the PendingIntent, which must target
        // SplashActivity and be of the activity kind.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(shown.contentIntent).isActivityIntent());
    }
}
