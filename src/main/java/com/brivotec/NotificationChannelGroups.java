/*
 * Static factory wrapping the Android NotificationChannelGroup constructor for an id and display
 * name.
 */
package com.brivotec;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroups {

    public static NotificationChannelGroup createChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
