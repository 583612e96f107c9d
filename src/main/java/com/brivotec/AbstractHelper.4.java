package com.brivotec;

/**
 * Empty abstract base that declares no state or behaviour for subclasses.
 */
public abstract class AbstractHelper {
}
