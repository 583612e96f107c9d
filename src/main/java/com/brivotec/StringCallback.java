package com.brivotec;

/**
 * A callback that is handed a string; the caller overrides accept.
 */
public class StringCallback extends OaidCallback {
}
