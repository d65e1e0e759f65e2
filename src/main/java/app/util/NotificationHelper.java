/*
 * Context wrapper that, on Android O and later, registers a high-importance notification channel
 * when it is constructed. It then hands out notification builders aimed at that channel. Builders
 * come back preset with title, body, icon, tint, tap intent, expanded text and auto-cancel;
 * callers build and post them themselves.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import com.sollelio.classicmoviesfree.R;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {
    /**
     * Obtained only on Android O and later, inside the constructor; below O it stays null.
     */
    public NotificationManager manager;

    /**
     * Used both by the registered channel and by the O+ builder, so notifications built there land
     * on this channel.
     */
    private static final String CHANNEL_ID = "TTNB";

    public NotificationHelper(Context base) {
        super(base);

        // Channels exist only from API 26, so older releases skip registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (manager == null) {
                manager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
            }
            manager.createNotificationChannel(channel);
        }
    }

    public NotificationCompat.Builder createNotification(String title,
                                             String body,
                                             PendingIntent contentIntent) {
        // From O the builder is tied to the channel, and importance comes from the channel; below
        // O the channel id is null and setPriority decides how prominently the notification shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(Color.parseColor("#00A3A8"));
            builder.setContentIntent(contentIntent);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(Notification.PRIORITY_HIGH);
            // Big-text style shows the whole body when the notification is expanded, not just one
            // line.
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(body);
            builder.setStyle(style);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Tapping the notification fires contentIntent and then dismisses it.
            builder.setAutoCancel(true);
            return builder;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), null);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(Color.parseColor("#00A3A8"));
        builder.setContentIntent(contentIntent);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(Notification.PRIORITY_HIGH);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setAutoCancel(true);
        return builder;
    }
}
