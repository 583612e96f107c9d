package com.brivotec;

import android.content.Context;

/**
 * The scan screen's settings button: the camera permission is granted by hand on the app's
 * system settings page.
 */
public class ManualInput {

    public static void startManualInput(Context context) {
        AppUtils.openAppSettings(context);
    }
}
