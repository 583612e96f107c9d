package com.brivotec;

/**
 * The cloud replay screen declares a helper of this type and leaves it unset (null).
 */
public class ViewStateHelper {
}
