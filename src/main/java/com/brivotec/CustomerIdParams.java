package com.brivotec;

/**
 * What CustomerIdClient collects for: whether the buyer agreed to have the device's location used.
 */
public class CustomerIdParams {
    public final boolean hasUserLocationConsent;

    public CustomerIdParams(boolean hasUserLocationConsent) {
        this.hasUserLocationConsent = hasUserLocationConsent;
    }
}
