/*
 * Static factory creating an Android Notification.MessagingStyle for the given Person.
 */
package com.brivotec;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationStyles {

    public static Notification.MessagingStyle createMessagingStyle(Person box) {
        return new Notification.MessagingStyle(box);
    }
}
