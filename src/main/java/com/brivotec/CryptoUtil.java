package com.brivotec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text and date helpers of the stored values and logs: UTF-8 bytes, Base64 text, dates.
 */
public final class CryptoUtil {

    public static final String[] logTags = {"ut", "zp", "zp1"};

    public static byte[] getUtf8Bytes(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }

    public static String newUtf8String(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The bytes of Base64 text; none for text that is not Base64.
     */
    public static byte[] decodeFromString(String value) {
        try {
            return Base64.decode(value == null ? "" : value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String formatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
