// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push.service;

/** The clients bound to the push service. */
public class bg {
    /** One bound client. */
    public static class neeepnepnhe {
        public String chid;
        public String userId;
        public String token;
    }
}
