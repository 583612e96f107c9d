package com.brivotec;

import java.util.Objects;

public final class Preconditions3 {
    /**
     * Returns the reference unchanged so the check can be used inline in an assignment.
     */
    public static <T> T checkNotNull(T refs, String message) {
        if (refs == null) throw new NullPointerException(message);
        else return refs;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static <T> T requireNonNull(T ref) {
        Objects.requireNonNull(ref);
        return ref;
    }

    /**
     * Stops at the first null with a message-less NullPointerException.
     */
    public static void checkAllNotNull(Object... objects) {
        for (Object object : objects) Objects.requireNonNull(object);
    }

    public static void checkArgumentWithMessage(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
