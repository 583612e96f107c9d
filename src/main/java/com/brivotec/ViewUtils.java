package com.brivotec;

public abstract class ViewUtils {

    /**
     * The body is empty, so calling reset has no effect at all.
     */
    public static void reset() {

    }
}
