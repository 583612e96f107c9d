package com.brivotec;

/**
 * A usage limit, such as a daily quota; limits can be chained through next.
 */
public abstract class AuthInfo2 {

    public AuthInfo2 next;

    /**
     * True when no more use is allowed now.
     */
    public abstract boolean isExhausted();

    public abstract int getLimit();

    public abstract void recordUsage(int count);
}
