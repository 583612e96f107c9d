package com.brivotec;

/**
 * Takes the result that the wrapped activity's flow returns.
 */
public interface ResultProcessor {
}
