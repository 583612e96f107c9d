package com.brivotec;

/**
 * The base of the static helper classes.
 */
public abstract class HelperBase {
}
