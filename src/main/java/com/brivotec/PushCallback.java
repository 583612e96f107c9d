package com.brivotec;

/**
 * Receives the answer to a PushRequestBase.
 */
public interface PushCallback {
}
