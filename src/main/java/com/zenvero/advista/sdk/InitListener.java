package com.zenvero.advista.sdk;

/**
 * Told when the ad SDK has started, or why it could not.
 */
public interface InitListener {
    void onInitSuccess();

    void onInitFailed(int errorCode, String errorMsg);
}
