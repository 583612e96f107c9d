package com.brivotec;

/**
 * Something that can be switched on and off, starting as given.
 */
public abstract class FlaggedBase {

    public boolean enabled;

    public FlaggedBase(boolean initiallyEnabled) {
        this.enabled = initiallyEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
