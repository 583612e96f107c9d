/*
 * Immutable pair of byte array references; the arrays are stored as given, not copied.
 */
package com.brivotec;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getSecond() {
        return this.second;
    }

    public byte[] getFirst() {
        return this.first;
    }
}
