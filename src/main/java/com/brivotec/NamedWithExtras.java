/*
 * Exposes a name together with an array of extra bytes.
 */
package com.brivotec;

public interface NamedWithExtras {
    byte[] getExtras();

    String getName();
}
