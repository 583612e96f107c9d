package com.brivotec;

/**
 * Checks that a value the caller is about to use is present.
 */
public final class TypeCheck {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
    }
}
