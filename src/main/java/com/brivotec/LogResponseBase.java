package com.brivotec;

/**
 * The log server's answer to a batch: how long to wait before the next request.
 */
public abstract class LogResponseBase {

    public abstract long getNextRequestWaitMillis();
}
