// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** Runs keyed jobs. */
public class wnhheeeheheo {
    /** A job with a key. */
    public abstract static class wnhheeeheheo_2 implements Runnable {
        /** The job's key. */
        public abstract String wnhheeeheheo();
    }
}
