// Device stand-in, part of it: the native frame-cache library (libbufferHandler) can't be had.
// Robolectric runs this shadow in place of syroMex.Jni.BufferHandler's native code. Its "stick
// pack" framing is done here for real, so the RTSP connection's bytes reach the app: getPack
// returns one whole piece at a time, an interleaved '$' packet (4-byte prefix and the RTP packet)
// or an RTSP response (head and body). The other native calls keep Robolectric's plain results
// (0, false, null): the frame caches stay empty and the decoder gets no picture.
package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import syroMex.Jni.BufferHandler;

@Implements(value = BufferHandler.class, isInAndroidSdk = false)
public class ShadowBufferHandler {

    private static final Pattern CONTENT_LENGTH = Pattern.compile("(?i)content-length:\\s*(\\d+)");

    /** The bytes received and not yet handed out, by channel. */
    private final Map<Integer, ByteArrayOutputStream> pending = new HashMap<>();

    @Implementation
    protected int initStickPack(int index) {
        pending.put(index, new ByteArrayOutputStream());
        return 0;
    }

    @Implementation
    protected void exitStickPack(int index) {
        pending.remove(index);
    }

    /**
     * Adds length bytes of data, then copies the first whole piece into out and returns its
     * length; 0 while no whole piece is there (or it would not fit into outSize).
     */
    @Implementation
    protected int getPack(byte[] data, int length, byte[] out, int outSize, int channel) {
        ByteArrayOutputStream buffer = pending.computeIfAbsent(channel, c -> new ByteArrayOutputStream());
        if (data != null && length > 0) {
            buffer.write(data, 0, length);
        }
        byte[] bytes = buffer.toByteArray();
        int size = pieceLength(bytes);
        if (size <= 0 || size > outSize) {
            return 0;
        }
        System.arraycopy(bytes, 0, out, 0, size);
        buffer.reset();
        buffer.write(bytes, size, bytes.length - size);
        return size;
    }

    static int pieceLength(byte[] bytes) {
        if (bytes.length == 0) {
            return 0;
        }
        if (bytes[0] == '$') {
            if (bytes.length < 4) {
                return 0;
            }
            int size = 4 + ((bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF));
            return bytes.length >= size ? size : 0;
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n\r\n");
        if (end < 0) {
            return 0;
        }
        int size = end + 4;
        Matcher m = CONTENT_LENGTH.matcher(text.substring(0, end));
        if (m.find()) {
            size += Integer.parseInt(m.group(1));
        }
        return bytes.length >= size ? size : 0;
    }
}
