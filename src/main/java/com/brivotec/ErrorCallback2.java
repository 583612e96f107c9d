package com.brivotec;

/**
 * Interface definition for a callback to be invoked when a result is available.
 */
public interface ErrorCallback2 {

    /**
     * @param error The error, if any.
     */
    void onError(Exception error);
}
