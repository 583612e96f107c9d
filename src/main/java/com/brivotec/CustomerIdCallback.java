package com.brivotec;

/**
 * Hears the id of the buyer's device, or the error.
 */
public interface CustomerIdCallback {
    void onResult(String customerId, Exception error);
}
