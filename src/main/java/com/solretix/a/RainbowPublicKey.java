package com.solretix.a;

import com.brivotec.AlgorithmInfo;
import com.brivotec.BitString;
import com.brivotec.ChallengeElement;
import com.brivotec.PublicKeyInput;
import com.brivotec.PublicKeyStructure;
import com.brivotec.RainbowPrivateKeySpec;

import java.io.IOException;
import java.security.PublicKey;

/**
 * A matrix (Rainbow) public key: its size, its two coefficient matrices and its vector. Its
 * encoding is X.509 around the PublicKeyStructure.
 */
public class RainbowPublicKey implements PublicKey {
    public int size;
    public short[][] firstMatrix;
    public short[][] secondMatrix;
    public short[] vector;

    public RainbowPublicKey(int size, short[][] firstMatrix, short[][] secondMatrix, short[] vector) {
        this.size = size;
        this.firstMatrix = firstMatrix;
        this.secondMatrix = secondMatrix;
        this.vector = vector;
    }

    public RainbowPublicKey(RainbowPrivateKeySpec spec) {
        this(spec.getLayerCount(), spec.getMatrixA(), spec.getMatrixB(), spec.getVector());
    }

    /**
     * A copy of the second matrix.
     */
    public short[][] getSecondMatrix() {
        short[][] copy = new short[secondMatrix.length][];
        for (int i = 0; i != secondMatrix.length; i++) {
            copy[i] = secondMatrix[i].clone();
        }
        return copy;
    }

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            PublicKeyStructure structure = new PublicKeyStructure(size, firstMatrix, secondMatrix, vector);
            AlgorithmInfo algorithm = new AlgorithmInfo(new ChallengeElement(RainbowPrivateKey.ALGORITHM_OID), null);
            return new PublicKeyInput(algorithm, new BitString(structure.toSequence().getEncoded())).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
}
