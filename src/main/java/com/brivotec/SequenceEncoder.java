package com.brivotec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes the network name, the password and the round's token as packet lengths for multicast
 * configuration. The sequence is: the guide lengths 515, 514, 513, 512; the token and the field
 * lengths (256 + value each); then every byte of the name and of the password as a position
 * marker (128 + position, 0 to 127) followed by 256 + byte; last a CRC-8 of all encoded bytes.
 */
public class SequenceEncoder {

    private static final int[] GUIDE = {515, 514, 513, 512};

    private final byte[] ssid;
    private final byte[] password;
    private final char token;

    public SequenceEncoder(String ssid, String password, char token) {
        this.ssid = ssid == null ? new byte[0] : ssid.getBytes(StandardCharsets.UTF_8);
        this.password = password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8);
        this.token = token;
    }

    public int[] toArray() {
        List<Integer> out = new ArrayList<>();
        for (int g : GUIDE) {
            out.add(g);
        }
        int crc = 0;
        int[] header = {token & 0xFF, ssid.length & 0xFF, password.length & 0xFF};
        for (int h : header) {
            out.add(256 + h);
            crc = crc8(crc, h);
        }
        int position = 0;
        for (byte[] field : new byte[][]{ssid, password}) {
            for (byte b : field) {
                out.add(128 + (position++ & 0x7F));
                out.add(256 + (b & 0xFF));
                crc = crc8(crc, b & 0xFF);
            }
        }
        out.add(256 + crc);
        int[] result = new int[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }

    /** CRC-8, polynomial 0x07. */
    static int crc8(int crc, int value) {
        crc ^= value;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }
}
