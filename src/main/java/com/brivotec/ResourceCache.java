package com.brivotec;

public interface ResourceCache {
    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void release();
}
