/*
 * Holds a string key paired with a boolean status; both start as null and false and change only
 * through the setters.
 */
package com.hw.dao;

public class LocalFileKeyStatus {
    private String key;
    private boolean status;

    public String getKey() {
        return key;
    }

    public boolean isStatus() {
        return status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
