package com.brivotec;

/**
 * Hears a yes or no.
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
