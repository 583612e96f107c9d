// Stand-in for com.umeng.message.UmengMessageHandler (Umeng push SDK, not served here): nothing ever hands it
// a message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
    }

    /** Null lets the default notification be used. */
    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
