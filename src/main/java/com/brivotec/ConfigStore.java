package com.brivotec;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the ad SDK that its requests read, such as the user agent ("ua").
 */
public class ConfigStore {

    private static final ConcurrentHashMap<String, Object> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        if (key != null && value != null) {
            VALUES.put(key, value);
        }
    }

    public static Object get(String key, Object defaultValue) {
        Object value = VALUES.get(key);
        return value != null ? value : defaultValue;
    }
}
