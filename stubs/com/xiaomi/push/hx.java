// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** A notification message in its plain form. */
public class hx extends BaseMessage {
    private boolean plain;

    /** Whether it is the plain form. */
    public void a(boolean plain) {
        this.plain = plain;
    }
}
