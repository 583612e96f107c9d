package com.brivotec;

/**
 * Who asks InfoProvider for the device data sent with a payment.
 */
public interface InfoSource {
}
