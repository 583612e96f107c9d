package com.brivotec;

/**
 * Being abstract, it cannot be instantiated directly. It offers only a static method.
 */
public abstract class IdentityUtil {

    /**
     * Returns the given object unchanged.
     *
     * @param instance any object
     * @return the same object
     */
    public static Object identity(Object instance) {
        return instance;
    }
}
