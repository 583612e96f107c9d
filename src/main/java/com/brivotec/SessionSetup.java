package com.brivotec;

/**
 * What a TransportFactory is given to make a transport backend.
 */
public interface SessionSetup {
}
