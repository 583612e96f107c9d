/*
 * Static helpers that call flip, position and clear on a value typed as the base Buffer class.
 */
package com.brivotec;

import java.nio.Buffer;

public abstract class BufferOps {
    public static void flipBuffer(Buffer buffer) {
        buffer.flip();
    }

    public static void setBufferPosition(Buffer buffer, int position) {
        buffer.position(position);
    }

    public static void clearBuffer(Buffer buffer) {
        buffer.clear();
    }
}
