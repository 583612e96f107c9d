// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** A push protocol message that keeps the bytes it was read from. */
public abstract class BaseMessage implements ir {
    protected byte[] payload;

    @Override
    public void read(byte[] bytes) {
        this.payload = bytes.clone();
    }

    public byte[] getPayload() {
        return payload;
    }
}
