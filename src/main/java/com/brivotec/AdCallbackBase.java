package com.brivotec;

/**
 * The common type of the ad request callbacks.
 */
public interface AdCallbackBase {
}
