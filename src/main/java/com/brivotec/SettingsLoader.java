package com.brivotec;

/**
 * Loads a logger's settings.
 */
public class SettingsLoader {
    public LoggerSettings load() {
        return new LoggerSettings();
    }
}
