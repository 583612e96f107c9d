package com.brivotec;

/**
 * A callback of the device settings screens; PropertyWriter adds setProperties to it.
 */
public interface SettingsCallback {
}
