/*
 * Holds objects in a static, process-wide ConcurrentHashMap keyed by token strings, so a value can
 * be stored and later taken out once. Every method catches any Throwable, logs it and returns null
 * where a value is expected.
 */
package com.brivotec;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TokenCache {

    private static final String TAG = "AdvistaC2SAdCache";
    // token -> 对象，线程安全
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /** 把对象绑定到 token */
    public static void put(String token, Object value) {
        try {
            // Null or empty tokens and null values are dropped silently; a repeated token replaces
            // the earlier value.
            if (token == null || token.length() == 0 || value == null) return;
            cache.put(token, value);
            Log.i(TAG, "put token=" + token + " size=" + cache.size());
        } catch (Throwable t) {
            Log.e(TAG, "put", t);
        }
    }

    /** 取走（移除）对应 token 的对象 */
    public static Object remove(String token) {
        try {
            if (token == null || token.length() == 0) return null;
            Object v = cache.remove(token);
            return v;
        } catch (Throwable t) {
            Log.e(TAG, "remove", t);
            return null;
        }
    }

    /** 取走（移除）对应 token 的对象，并记录是否命中 */
    public static Object consume(String token) {
        try {
            if (token == null || token.length() == 0) return null;
            Object v = cache.remove(token);             // 核心：取出即删除
            // Unlike remove, this logs whether the token was present and the remaining map size.
            Log.i(TAG, "consume token=" + token + " hit=" + (v != null) + " size=" + cache.size());
            return v;
        } catch (Throwable t) {
            Log.e(TAG, "consume", t);
            return null;
        }
    }
}
