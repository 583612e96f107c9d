package com.brivotec;

/**
 * A digest whose running state can be copied out and restored later.
 */
public interface DigestState {
    DigestState copy();

    void restoreFrom(DigestState state);
}
