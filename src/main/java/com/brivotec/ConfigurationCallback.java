package com.brivotec;

/**
 * Hears the gateway's configuration, or the error.
 */
public interface ConfigurationCallback {
    void onResult(PaymentConfig configuration, Exception error);
}
