/*
 * Combines ValueFunction and ValueCache into one loader type that offers single, bulk, unchecked
 * and refresh operations by key.
 */
package com.brivotec;

import com.google.common.collect.ImmutableMap;

public interface CachingLoader extends ValueFunction, ValueCache {
    @Override // com.brivotec.ValueFunction
    Object apply(Object obj);

    Object get(Object obj);

    ImmutableMap getAll(Iterable iterable);

    Object getUnchecked(Object obj);

    void refresh(Object obj);
}
