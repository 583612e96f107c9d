/*
 * An abstract class with a static init method whose body does nothing.
 */
package com.brivotec;

public abstract class NoOpHelper {
    public static void init() {
    }
}
