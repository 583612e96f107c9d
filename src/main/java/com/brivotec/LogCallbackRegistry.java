/*
 * Keeps one process-wide set of log callbacks in a copy-on-write list, so readers can iterate
 * while callbacks are added or removed.
 */
package com.brivotec;

import com.amap.api.location.ILogCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LogCallbackRegistry {

    public static final List<ILogCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void removeCallback(ILogCallback iLogCallback) {
        callbacks.remove(iLogCallback);
    }

    /**
     * A callback already present is skipped, so registering it twice stores it once and one
     * removeCallback drops it.
     */
    public static void addCallback(ILogCallback iLogCallback) {
        List<ILogCallback> list = callbacks;
        if (list.contains(iLogCallback)) {
            return;
        }
        list.add(iLogCallback);
    }
}
