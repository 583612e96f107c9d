package com.brivotec;

/**
 * Told when the connection to the download service changes.
 */
public interface ConnectionListener {
}
