package com.brivotec;

public class Toggle {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
