// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Checks the app's manifest for the push SDK's entries; there is no SDK here to check for. */
public class v {
    private v() {
    }

    public static void wepowwpenne(Context context) {
    }

    public static void pnhnhneeeno(Context context, PackageInfo packageInfo) {
    }

    public static void owoopphewee(Context context, PackageInfo packageInfo) {
    }
}
