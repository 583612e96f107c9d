package com.brivotec;

public interface ResourceCache {
    CacheEntryBase get(String key);

    void put(String key, CacheEntryBase entry);

    void release();
}
