package com.brivotec;

/**
 * Consume a string information
 */
public interface StringConsumer {
    /**
     * Receives one string per call and returns nothing.
     */
    void accept(String line);
}
