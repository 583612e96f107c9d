/*
 * Creates a NotificationChannel from its id, user-visible name and importance level, in that
 * order.
 */
package com.brivotec;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static NotificationChannel create(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
