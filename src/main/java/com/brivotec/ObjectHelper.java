package com.brivotec;

/**
 * Helper methods to deal with objects.
 */
public abstract class ObjectHelper {


    /**
     * Identity function.
     *
     * @return the passed object
     */
    public static Object identity(Object v) {
        return v;
    }

    /**
     * Always returns null, while identity returns its argument unchanged.
     */
    public static Object getNull() {
        return null;
    }
}
