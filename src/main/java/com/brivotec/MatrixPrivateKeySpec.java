package com.brivotec;

import java.security.spec.KeySpec;

/**
 * The parts of a matrix private key: the two inverted affine maps (matrix and vector each), the
 * layer boundaries and the layers.
 */
public class MatrixPrivateKeySpec implements KeySpec {
    public final short[][] firstMatrix;
    public final short[] firstVector;
    public final short[][] secondMatrix;
    public final short[] secondVector;
    public final int[] indices;
    public final KeyEntry[] layers;

    public MatrixPrivateKeySpec(short[][] firstMatrix, short[] firstVector, short[][] secondMatrix,
                                short[] secondVector, int[] indices, KeyEntry[] layers) {
        this.firstMatrix = firstMatrix;
        this.firstVector = firstVector;
        this.secondMatrix = secondMatrix;
        this.secondVector = secondVector;
        this.indices = indices;
        this.layers = layers;
    }
}
