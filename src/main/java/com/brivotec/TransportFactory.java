package com.brivotec;

/**
 * Builds a TransportBackend from a SessionSetup; each implementation decides which backend it
 * returns.
 */
public interface TransportFactory {
    TransportBackend create(SessionSetup sessionSetup);
}
