// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

import java.nio.charset.StandardCharsets;

/** Turns messages into bytes and back. */
public class heoenwnhw {
    private heoenwnhw() {
    }

    /** The batch as bytes: one line per event. */
    public static byte[] pnhheeooph(ez batch) {
        StringBuilder builder = new StringBuilder();
        for (ey event : batch.events) {
            builder.append(event.chid).append(',').append(event.key).append(',').append(event.value).append(',')
                    .append(event.connpt).append(',').append(event.annotation == null ? "" : event.annotation).append('\n');
        }
        return builder.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Fills a message from bytes. */
    public static void pnhnhneeeno(ir message, byte[] bytes) throws iw {
        if (bytes == null) {
            throw new iw("no bytes to read");
        }
        message.read(bytes);
    }
}
