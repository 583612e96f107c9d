package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * Annex-B helpers: splits a buffer at its start codes (00 00 01 or 00 00 00 01) and joins units
 * again. Each unit keeps its own start code.
 */
public class NalUtils {

    public static List<byte[]> splitNalUnits(byte[] buf, int len) {
        List<byte[]> units = new ArrayList<>();
        if (buf == null) {
            return units;
        }
        len = Math.min(len, buf.length);
        int start = findStartCode(buf, 0, len);
        while (start >= 0) {
            int next = findStartCode(buf, start + startCodeLength(buf, start), len);
            int end = next < 0 ? len : next;
            byte[] unit = new byte[end - start];
            System.arraycopy(buf, start, unit, 0, unit.length);
            units.add(unit);
            start = next;
        }
        return units;
    }

    public static byte[] concatNals(List<byte[]> nals) {
        int total = 0;
        for (byte[] nal : nals) {
            total += nal.length;
        }
        byte[] out = new byte[total];
        int pos = 0;
        for (byte[] nal : nals) {
            System.arraycopy(nal, 0, out, pos, nal.length);
            pos += nal.length;
        }
        return out;
    }

    /** Position of the next start code at or after from, or -1. */
    public static int findStartCode(byte[] buf, int from, int len) {
        for (int i = from; i + 2 < len; i++) {
            if (buf[i] == 0 && buf[i + 1] == 0) {
                if (buf[i + 2] == 1) {
                    return i;
                }
                if (i + 3 < len && buf[i + 2] == 0 && buf[i + 3] == 1) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int startCodeLength(byte[] buf, int pos) {
        return buf[pos + 2] == 1 ? 3 : 4;
    }
}
