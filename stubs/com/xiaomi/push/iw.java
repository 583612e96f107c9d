// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** A message could not be read or written. */
public class iw extends Exception {
    public iw(String message) {
        super(message);
    }
}
