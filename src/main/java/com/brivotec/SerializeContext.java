package com.brivotec;

/**
 * The context a JsonSerializer writes an object in.
 */
public interface SerializeContext {
}
