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
public class setCCAOnScrollChangeListener implements PublicKey {
    public int configure;
    public short[][] getInstance;
    public short[][] secondMatrix;
    public short[] cca_continue;

    public setCCAOnScrollChangeListener(int size, short[][] firstMatrix, short[][] secondMatrix, short[] vector) {
        this.configure = size;
        this.getInstance = firstMatrix;
        this.secondMatrix = secondMatrix;
        this.cca_continue = vector;
    }

    public setCCAOnScrollChangeListener(RainbowPrivateKeySpec spec) {
        this(spec.getLayerCount(), spec.getMatrixA(), spec.getMatrixB(), spec.getVector());
    }

    /**
     * A copy of the second matrix.
     */
    public short[][] Cardinal() {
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
            PublicKeyStructure structure = new PublicKeyStructure(configure, getInstance, secondMatrix, cca_continue);
            AlgorithmInfo algorithm = new AlgorithmInfo(new ChallengeElement(RainbowPrivateKey.ALGORITHM_OID), null);
            return new PublicKeyInput(algorithm, new BitString(structure.toSequence().getEncoded())).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
}
