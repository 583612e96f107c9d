/*
 * Mutable pair of a message and an enabled flag, starting as an empty message and disabled.
 */
package com.brivotec;

public class StatusHolder {
    public String message = "";
    public boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMessage() {
        return message;
    }
}
