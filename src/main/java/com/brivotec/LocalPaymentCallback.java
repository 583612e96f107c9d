package com.brivotec;

/**
 * Hears the result of a local payment; the local payment client takes it.
 */
public interface LocalPaymentCallback {
}
