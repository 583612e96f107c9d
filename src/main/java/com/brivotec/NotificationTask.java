/*
 * Holds everything needed to show one notification, and when run passes it to
 * NotificationHelper.showNotification. Its key comes from NotificationHelper.buildTaskKey over the
 * notification id and tag.
 */
package com.brivotec;

import android.app.Notification;
import android.content.Context;

public final class NotificationTask extends com.xiaomi.push.wnhheeeheheo.wnhheeeheheo_2 {

    public final String notifyTag;

    public final String targetName;

    public final Notification notification;

    public final int notifyId;

    public final Context context;

    public NotificationTask(int notifyId, String notifyTag, Context context, String targetName, Notification notification) {
        this.notifyId = notifyId;
        this.notifyTag = notifyTag;
        this.context = context;
        this.targetName = targetName;
        this.notification = notification;
    }

    /**
     * The key depends only on notifyId and notifyTag, so tasks with the same id and tag share a
     * key whatever their notification or target.
     */
    @Override
    public String wnhheeeheheo() {
        return NotificationHelper.buildTaskKey(this.notifyId, this.notifyTag);
    }

    @Override
    public void run() {
        NotificationHelper.showNotification(this.context, this.targetName, this.notifyId, this.notifyTag, this.notification);
    }
}
