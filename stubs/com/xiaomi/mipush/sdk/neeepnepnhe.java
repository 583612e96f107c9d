// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.mipush.sdk;

import android.app.Application;

/** Push start-up helpers. */
public class neeepnepnhe {
    private neeepnepnhe() {
    }

    /** Starts watching the app's activities; nothing to watch for here. */
    public static void oennwpwwp(Application application) {
    }
}
