package com.brivotec;

/**
 * The outcome of one RetryingHttpClient request: the answer's text, or the error that ended it.
 */
public interface RequestCallback {

    void onFailure(String error, Exception cause);

    /** An error is handed to onFailure; an answer has no further receiver here. */
    default void onResult(String result, Exception error) {
        if (error != null) {
            onFailure(error.getMessage(), error);
        }
    }
}
