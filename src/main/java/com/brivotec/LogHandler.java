package com.brivotec;

/**
 * Receives the log entries of the device-id (OAID) lookup.
 */
public interface LogHandler {
    void log(LogEntry entry);
}
