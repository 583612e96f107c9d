/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.brivotec;

public abstract class ClickTrackBase {}
