package com.brivotec;

/**
 * Wraps a command for the device-online query: the command followed by its suffix.
 */
public class PayloadUtil {

    public static String build(String command, String suffix) {
        return command + (suffix == null ? "" : suffix);
    }
}
