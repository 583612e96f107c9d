package com.solretix.a;

/**
 * The header of a signed message: the name of the algorithm it was signed with.
 */
public class setOnKeyListener {
    public final String algorithm;

    public setOnKeyListener(String algorithm) {
        this.algorithm = algorithm;
    }
}
