package com.brivotec;

/**
 * Watches a configuration fetch.
 */
public interface FetchObserver {
}
