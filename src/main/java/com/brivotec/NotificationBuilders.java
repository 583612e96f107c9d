/*
 * Creates a Notification.Builder tied to a channel id, using the Android constructor that takes
 * both a context and a channel id.
 */
package com.brivotec;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilders {
    public static Notification.Builder builder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
