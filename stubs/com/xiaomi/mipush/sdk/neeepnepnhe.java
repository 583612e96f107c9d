// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.mipush.sdk;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

/** Push start-up helpers. */
public class neeepnepnhe {
    private neeepnepnhe() {
    }

    /** Starts watching the app's activities; nothing to watch for here. */
    public static void oennwpwwp(Application application) {
    }

    /** Takes down the notification that a push message showed under this id. */
    public static void epheoenepw(Context context, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }
}
