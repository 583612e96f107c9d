// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class d extends IOException {
    public d(String message) {
        super(message);
    }
}
