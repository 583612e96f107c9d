package com.brivotec;

import java.util.Set;

/**
 * Finds the services registered for a type.
 */
public interface ServiceLocator {

    Object getService(Class type);

    Set getSet(Class type);

    /**
     * The provider for the type, or null when none is registered.
     */
    ServiceProvider findProvider(Class type);

    /**
     * The provider for the type; one must be registered.
     */
    ServiceProvider requireProvider(Class type);
}
