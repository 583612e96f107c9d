package com.brivotec;

/**
 * The request that a TransportBackend sends.
 */
public class SensorResponse {
}
