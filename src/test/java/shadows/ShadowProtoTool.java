// Device stand-in, part of it: the native library that signs a press-to-talk camera's handshake
// (libEncrypt) can't be had. Robolectric runs this shadow in place of syroMex.Jni.ProtoTool's
// native code with a plain framing that DeviceStandIn reads: a message goes out as its UTF-8
// bytes, and each handshake step's proof is the camera's id with a fresh random number.
package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import syroMex.Jni.ProtoTool;

@Implements(value = ProtoTool.class, isInAndroidSdk = false)
public class ShadowProtoTool {

    /** Puts the message into out; returns its length. */
    @Implementation
    protected int aaa(String message, byte[] out) {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > out.length) {
            return -1;
        }
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        return bytes.length;
    }

    /** Writes the proof of handshake step state for ipcId into verify; returns the step's random number. */
    @Implementation
    protected int bbb(int state, int answer, String ipcId, byte[] verify) {
        byte[] id = ipcId.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(id, 0, verify, 0, Math.min(id.length, verify.length - 1));
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }
}
