/*
 * Static checks that throw NullPointerException, IllegalStateException or IllegalArgumentException
 * when a condition fails, and otherwise return normally or hand back the checked object unchanged.
 */
package com.brivotec;

public final class Preconditions2 {
    /**
     * Unlike checkNotNull, this throws with no message.
     */
    public static Object requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
