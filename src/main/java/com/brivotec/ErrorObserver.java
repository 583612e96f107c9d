package com.brivotec;

/**
 * Watches for errors of a configuration fetch.
 */
public interface ErrorObserver {
}
