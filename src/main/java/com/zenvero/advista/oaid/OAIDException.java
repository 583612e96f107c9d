package com.zenvero.advista.oaid;

/**
 * Reports that the device's OAID could not be had.
 */
public class OAIDException extends Exception {

    public OAIDException(String message) {
        super(message);
    }
}
