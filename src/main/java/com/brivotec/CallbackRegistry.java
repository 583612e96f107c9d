/*
 * Contract for adding Event listeners and receiving Message2 callbacks.
 */
package com.brivotec;

public interface CallbackRegistry {
    void addEventListener(Event event);

    void onCallback(Message2 message);
}
