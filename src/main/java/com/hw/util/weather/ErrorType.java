package com.hw.util.weather;

/**
 * Failure categories for this weather package; Unknown is the last constant.
 */
public enum ErrorType {
        ConnectionFailed, NoLocationFound, ParsingFailed, NoLocationPermissionOrFunction, Unknown
    }
