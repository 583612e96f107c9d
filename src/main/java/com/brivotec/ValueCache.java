package com.brivotec;

import com.google.common.cache.Cache;

/**
 * The name CachingLoader uses for Guava's Cache.
 */
public interface ValueCache extends Cache {
}
