package com.brivotec;

/**
 * A source of the device's OAID; the result or the error arrives through the callback.
 */
public interface OaidProvider {

    boolean isSupported();

    void getOaid(OaidCallback callback);

    default void request(OaidCallback callback) {
        getOaid(callback);
    }
}
