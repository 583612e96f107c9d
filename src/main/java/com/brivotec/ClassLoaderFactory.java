/*
 * Creates a DelegateLastClassLoader for the given dex path and parent; that loader looks in its
 * own dex path before the parent.
 */
package com.brivotec;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader create(String dexPath, ClassLoader parent) {
        DelegateLastClassLoader delegateLastClassLoader = new DelegateLastClassLoader(dexPath, parent);
        return delegateLastClassLoader;
    }
}
