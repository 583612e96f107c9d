package com.brivotec;

/**
 * A log message: its numeric id and its description.
 */
public class LogEntry {
    public final int id;
    public final String description;

    public LogEntry(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
