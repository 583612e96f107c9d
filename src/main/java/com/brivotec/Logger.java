package com.brivotec;

/**
 * Where log lines and errors go.
 */
public interface Logger {

    void log(String message);

    void error(String message, Throwable th);
}
