/*
 * Interface for a value that exposes an integer tag and a byte array.
 */
package com.brivotec;

public interface Payload2 {

    int getTag();

    byte[] getBytes();
}
