/*
 * Static holder for string settings and a decoded resource. loadResourceBytes decodes a fixed
 * string on first use, caches the bytes in resourceData, and returns a slice whose position comes
 * from a header inside those bytes. putSetting and getSetting share one concurrent map and
 * synchronize on it; the first value stored under a key is kept.
 */
package com.brivotec;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds key/value settings and embedded resource bytes.
 */

public abstract class SettingsStore {

    /**
     * Volatile, so a reassigned map is visible to all threads; it starts with an initial capacity
     * of 8.
     */
    public static volatile ConcurrentHashMap settingsCache = new ConcurrentHashMap(8);
    public static boolean initialized;
    public static byte[] resourceData;
    public static boolean debugEnabled;
    public static final Integer CODE_1 = Integer.valueOf(1);
    public static final Integer CODE_2 = Integer.valueOf(2);
    public static final Integer CODE_3 = Integer.valueOf(3);
    public static final Integer CODE_4 = Integer.valueOf(4);
    public static final Integer CODE_5 = Integer.valueOf(5);

    public static byte[] loadResourceBytes() {
        if (resourceData == null) {
            // Decoded only when resourceData is still null; later calls reuse the cached bytes.
            resourceData = StringDecoder.decode(
                        "ADgAJQBdABEAbgAJAHcAFQCMAEEAzQBFARIAIQEzADkBbAA9AakAoQJKATEDewAJA4QADQORABFLWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZz09UVoyVjBVMlZ5ZG1salpRPT1JY0dodmJtVT1VYVhCb2IyNWxjM1ZpYVc1bWJ3PT1NWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua2tVM1IxWWc9PVFZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWc9PUdWRkpCVGxOQlExUkpUMDVmWjJWMFJHVjJhV05sU1dRPUVZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5rPUlZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOD1FSW10bGVTSTZJaVZ6SWl3aWNHeGhkR1p2Y20waU9pSmhibVJ5YjJsa0lpd2laR2wxSWpvaUpYTWlMQ0p3YTJjaU9pSWxjeUlzSW0xdlpHVnNJam9pSlhNaUxDSmhjSEJ1WVcxbElqb2lKWE1pTENKaGNIQjJaWEp6YVc5dUlqb2lKWE1pTENKemVYTjJaWEp6YVc5dUlqb2lKWE1pTEE9PVNJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklpd2liMkZwWkNJNklpVnpJaXdpWVdScGRTSTZJaVZ6SWl3aWIzTmZkbVZ5SWpvaUpYTWlMQ0poWVdsa0lqb2lKWE1pSVlXbGtQUT09TWZITmxjbWxoYkQwPVFZVzVrY205cFpGOXBaQT09");
        }

        // The four bytes at index 40 hold the offset and length of the slice to return.
        byte[] buf1 = new byte[4];
        System.arraycopy(resourceData, 40, buf1, 0, 4);

        // Each field is a big-endian 16-bit value: header bytes 0x01 and 0x2C give 1 * 256 + 44 =
        // 300.
        int offset = (buf1[0] & 0xFF) * 256 + (buf1[1] & 0xFF);
        int length = (buf1[2] & 0xFF) * 256 + (buf1[3] & 0xFF);

        byte[] buf2 = new byte[length];
        // offset + length must fit inside resourceData, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(resourceData, offset, buf2, 0, length);
        return buf2;
    }

    public static void putSetting(String key, String value) {
        try {
            // Null or empty keys and values are ignored, and any Throwable is swallowed, leaving
            // the map unchanged.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized (settingsCache) {
                    if (null == settingsCache) {
                        settingsCache = new ConcurrentHashMap(8);
                    }

                    // An existing key is never overwritten, so the first non-empty value wins.
                    if (!settingsCache.containsKey(key)) {
                        settingsCache.put(key, value);
                    }
                }
            }
        } catch (Throwable localThrowable) {//ignore
        }
    }

    /**
     * Returns an empty string when the key is absent or when any error occurs, such as a stored
     * value that is not a String.
     */
    public static String getSetting(String key) {
        String localValue = "";
        try {
            synchronized (settingsCache) {
                if ((null != settingsCache) && (settingsCache.containsKey(key))) {
                    localValue = (String) settingsCache.get(key);
                }
            }
            
            return localValue;
        } catch (Throwable localThrowable) {
        }
        return localValue;
    }

}
