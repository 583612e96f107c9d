/*
 * Abstract config base that adds a mutable on/off flag, which starts enabled until
 * setEnabled(false) is called.
 */
package com.brivotec;

public abstract class ToggleConfig extends BaseConfig {
    public boolean enabled = true;
    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
