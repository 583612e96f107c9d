package com.brivotec;

/**
 * Turns the \\uXXXX escapes in a device's OSD text into characters; other text is kept.
 */
public class TextConverter {

    public static String convert(String value) {
        if (value == null || !value.contains("\\u")) {
            return value;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < value.length()) {
            if (value.startsWith("\\u", i) && i + 6 <= value.length()) {
                try {
                    out.append((char) Integer.parseInt(value.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            out.append(value.charAt(i++));
        }
        return out.toString();
    }
}
