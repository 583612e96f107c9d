/*
 * Callback with required error and close handlers and an optional open handler.
 */
package com.brivotec;

public interface EventCallback2 {
    void onError();
    default void onOpen(){};
    void onClose();
}
