package com.brivotec;

/**
 * The base of a data sink.
 */
public abstract class BaseSink {
}
