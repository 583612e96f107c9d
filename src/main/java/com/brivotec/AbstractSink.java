package com.brivotec;

/**
 * Abstract subtype of BaseSink that adds no members of its own.
 */
public abstract class AbstractSink extends BaseSink{
}
