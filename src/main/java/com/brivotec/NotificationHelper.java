package com.brivotec;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationHelper {
    /**
     * A builder for a notification on the given channel; channels exist only from Android API
     * level 26.
     */
    public static Notification.Builder builder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
