// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service; it connects nowhere. */
public class XMPushService extends Service {
    /** A job run by the service. */
    public abstract static class hepwppwpnw {
        protected final int type;

        public hepwppwpnw(int type) {
            this.type = type;
        }

        /** Runs the job. */
        public abstract void neeepnepnhe();

        /** What the job does. */
        public abstract String wnhheeeheheo();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
