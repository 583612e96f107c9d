package com.brivotec;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationHelper {
    /**
     * A builder for a notification on the given channel; channels exist only from Android API
     * level 26.
     */
    public static Notification.Builder builder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * The key of a notification task: one task per id and tag.
     */
    public static String buildTaskKey(int notifyId, String notifyTag) {
        return "notify_" + notifyId + "_" + notifyTag;
    }

    /**
     * Posts the notification under its tag and id; packageName names the app that it is for,
     * which is this one.
     */
    public static void showNotification(Context context, String packageName, int notifyId, String notifyTag, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notifyTag, notifyId, notification);
        }
    }
}
