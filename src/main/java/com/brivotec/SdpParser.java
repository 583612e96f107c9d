package com.brivotec;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads "key=value" items separated by ';' (as in an SDP fmtp line) into a map, and splits an
 * rtsp://host[:port]/path address.
 */
public class SdpParser {

    private static final Pattern RTSP_URL = Pattern.compile("^rtsp://([^/:]+)(?::([^/]*))?(?:/(.*))?$");

    /** The host, or "" when url is no rtsp address. */
    public static String parseHost(String url) {
        Matcher m = url == null ? null : RTSP_URL.matcher(url);
        return m != null && m.matches() ? m.group(1) : "";
    }

    /** The port; 554 when the address names none, -1 when it is no rtsp address or no number. */
    public static int parsePort(String url) {
        Matcher m = url == null ? null : RTSP_URL.matcher(url);
        if (m == null || !m.matches()) {
            return -1;
        }
        if (m.group(2) == null) {
            return 554;
        }
        try {
            return Integer.parseInt(m.group(2));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The path after the host and port, without the leading '/'; "" when there is none. */
    public static String parsePath(String url) {
        Matcher m = url == null ? null : RTSP_URL.matcher(url);
        return m != null && m.matches() && m.group(3) != null ? m.group(3) : "";
    }

    public static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String item : text.split(";")) {
            int eq = item.indexOf('=');
            if (eq > 0) {
                map.put(item.substring(0, eq).trim(), item.substring(eq + 1).trim());
            }
        }
        return map;
    }
}
