package com.brivotec;

/**
 * Hears the client's authorization (its client token), or the error.
 */
public interface AuthorizationCallback {
    void onResult(String authorization, Exception error);
}
