/*
 * Holds one static method that does nothing when called.
 */
package com.brivotec;

public abstract class Placeholders {

    public static void noop() {}
}
