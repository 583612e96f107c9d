/*
 * Service lookups over providers: getSet requires a provider and casts its result to Set, while
 * getService returns null when findProvider finds none.
 */
package com.brivotec;

import java.util.Set;

public abstract class ServiceRegistry implements ServiceLocator {
    @Override
    public Set getSet(Class type) {
        return (Set)this.requireProvider(type).get();
    }

    @Override
    public Object getService(Class type) {
        ServiceProvider serviceProvider = this.findProvider(type);
        return serviceProvider == null ? null : serviceProvider.get();
    }
}
