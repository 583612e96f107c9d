package com.brivotec;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads "key=value" items separated by ';' (as in an SDP fmtp line) into a map.
 */
public class SdpParser {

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
