/*
 * Empty service whose onBind returns null, so it can be started but not bound.
 */
package com.hw.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HwFCMService extends Service {
    public HwFCMService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
