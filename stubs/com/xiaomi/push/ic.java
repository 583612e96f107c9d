// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** A received container: the kind of message inside and its bytes. */
public class ic {
    public hg type;
    public byte[] payload;
    /** Whether the payload is the notification variant. */
    public boolean b_5;
    private boolean encrypted;

    /** The kind of message inside. */
    public hg a() {
        return type;
    }

    /** The message bytes. */
    public byte[] a_12() {
        return payload;
    }

    /** Whether the payload can't be read here. */
    public boolean b_5() {
        return encrypted;
    }
}
