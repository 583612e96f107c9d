/*
 * Carries the parts of a Rainbow private key as a KeySpec: a layer count, two short matrices and a
 * short vector. The constructor stores the given arrays without copying them, and the getters
 * return those same arrays, so callers share them.
 */
package com.brivotec;

import java.security.spec.KeySpec;

public class RainbowPrivateKeySpec
    implements KeySpec
{
    public int layerCount;
    public short[][] matrixA;
    public short[][] matrixB;
    public short[] vector;

    public RainbowPrivateKeySpec(int layerCount, short[][] matrixA, short[][] matrixB, short[] array)
    {
        this.layerCount = layerCount;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.vector = array;
    }

    public short[] getVector()
    {
        return vector;
    }

    public int getLayerCount()
    {
        return layerCount;
    }

    public short[][] getMatrixB()
    {
        return matrixB;
    }

    public short[][] getMatrixA()
    {
        return matrixA;
    }

}
