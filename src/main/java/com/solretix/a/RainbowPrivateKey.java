package com.solretix.a;

import com.brivotec.AlgorithmInfo;
import com.brivotec.ChallengeElement;
import com.brivotec.DerOctetString;
import com.brivotec.KeyEntry;
import com.brivotec.MatrixPrivateKeySpec;
import com.brivotec.PrivateKeyInput;
import com.brivotec.WrappedKeyParams;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * A matrix (Rainbow) private key: the two inverted affine maps, the layer boundaries and the
 * layers. Its encoding is PKCS#8 around the WrappedKeyParams structure.
 */
public class RainbowPrivateKey implements PrivateKey {
    public static final String ALGORITHM_OID = "1.3.6.1.4.1.8301.3.1.3.5.3.2";

    public short[][] firstMatrix;
    public short[] firstVector;
    public short[][] secondMatrix;
    public short[] secondVector;
    public int[] indices;
    public KeyEntry[] layers;

    public RainbowPrivateKey(short[][] firstMatrix, short[] firstVector, short[][] secondMatrix,
                                     short[] secondVector, int[] indices, KeyEntry[] layers) {
        this.firstMatrix = firstMatrix;
        this.firstVector = firstVector;
        this.secondMatrix = secondMatrix;
        this.secondVector = secondVector;
        this.indices = indices;
        this.layers = layers;
    }

    public RainbowPrivateKey(MatrixPrivateKeySpec spec) {
        this(spec.firstMatrix, spec.firstVector, spec.secondMatrix, spec.secondVector, spec.indices, spec.layers);
    }

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            WrappedKeyParams params = new WrappedKeyParams(firstMatrix, firstVector, secondMatrix, secondVector, indices, layers);
            AlgorithmInfo algorithm = new AlgorithmInfo(new ChallengeElement(ALGORITHM_OID), null);
            return new PrivateKeyInput(algorithm, new DerOctetString(params.getEncoded())).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
}
