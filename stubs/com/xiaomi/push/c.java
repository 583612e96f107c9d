// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes message fields in the protocol buffer wire format, and tells their sizes. */
public class c {
    private final OutputStream output;

    public c(OutputStream output) {
        this.output = output;
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int tagSize(int field) {
        return varintSize(field << 3);
    }

    /** Size of an int field. */
    public static int eonphpoweo(int field, int value) {
        return tagSize(field) + (value >= 0 ? varintSize(value) : 10);
    }

    /** Size of a boolean field. */
    public static int wepowwpenne(int field, boolean value) {
        return tagSize(field) + 1;
    }

    /** Size of a long field. */
    public static int pnhnhneeeno(int field, long value) {
        return tagSize(field) + varintSize(value);
    }

    /** Size of a string without its tag. */
    public static int wewehnwpow(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varintSize(length) + length;
    }

    /** Size of a string field. */
    public static int henpeeehpee(int field, String value) {
        return tagSize(field) + wewehnwpow(value);
    }

    /** Size of a nested message field; the message's own fields are not known here, so it counts as empty. */
    public static int eheeeeepphn(int field, Object message) {
        return tagSize(field) + 1;
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    private void writeTag(int field, int wireType) throws IOException {
        writeVarint((field << 3) | wireType);
    }

    /** Writes an int field. */
    public void phhhpppwoo(int field, int value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    /** Writes a boolean field. */
    public void eohenehehe(int field, boolean value) throws IOException {
        writeTag(field, 0);
        output.write(value ? 1 : 0);
    }

    /** Writes a long field. */
    public void whwnnpewep(int field, long value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    /** Writes a string field. */
    public void penhehowwn(int field, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(field, 2);
        writeVarint(bytes.length);
        output.write(bytes);
    }

    /** Writes a nested message field; as in eheeeeepphn, it is written empty. */
    public void heoenwnhw(int field, Object message) throws IOException {
        writeTag(field, 2);
        writeVarint(0);
    }
}
