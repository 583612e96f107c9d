/*
 * Static size helpers: two functions count the bytes an int takes under different variable-length
 * schemes, and availableBytes reports how many bytes a stream can yield, falling back to the VM
 * heap limit.
 */
package com.brivotec;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

/**
 * STREAMS 工具类
 */
public abstract class StreamSizeUtil {

    /**
     * 编码整形的长度
     */
    public static int encodedLength(int val) {
        byte[] temp;
        int idx;
        int len;
        // The thresholds give 1 byte below 31, then 2, 3 and 4; from 2^21 up, 7-bit groups are
        // counted. For example, 2097152 shifts three times, leaving idx 1 and length 5. Negative
        // values return 1.
        if (val < 31)
            len = 1;
        else if (val < 128)
            len = 2;
        else if (val < 16384)
            len = 3;
        else if (val < 2097152)
            len = 4;
        else {
            temp = new byte[5];
            idx = 4;

            int b = val & 127;
            for (temp[idx] = (byte) b; val > 127; temp[idx] = (byte) (b | 128)) {
                val >>= 7;
                idx--;
                b = val & 127;
            }
            len = 6 - idx;
        }
        return len;
    }

    /**
     * 缓存最大可用内存
     *
     */
    public static final long maxMemory = Runtime.getRuntime().maxMemory();

    /**
     * 获取{@link InputStream}可读字节数
     *
     * @param source {@link InputStream}
     * @return 可读字节数
     */
    public static int availableBytes(InputStream source) {
        if (source instanceof SizedInputStream) {
            return ((SizedInputStream) source).size();
        } else if (source instanceof LengthAwareStream) {
            return ((LengthAwareStream) source).length();
        } else if (source instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) source).available();
        } else if (source instanceof FileInputStream) {
            try {
                FileChannel fc = ((FileInputStream) source).getChannel();
                // A missing channel, a size of 2^31-1 or more, or an IOException falls through to
                // the heap-based default.
                long size = fc != null ? fc.size() : Integer.MAX_VALUE;

                if (size < Integer.MAX_VALUE) {
                    return (int) size;
                }
            } catch (IOException ignored) {

            }
        }
        // Runtime.maxMemory can exceed int range, so it is capped at Integer.MAX_VALUE.
        if (maxMemory > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) maxMemory;
    }

    // values above 127 take one leading byte plus one byte per significant byte of the value
    public static int uintByteCount(int value) {
        int count = 1;
        if (value > 127) {
            int bytes = 1;
            while (true) {
                value >>>= 8;
                if (value == 0) {
                    break;
                }
                bytes++;
            }
            // For 300 the shift loop finds 2 significant bytes, so the result is 3; negative
            // inputs are not above 127 and give 1.
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
                count++;
            }
            return count;
        }
        return count;
    }
}
