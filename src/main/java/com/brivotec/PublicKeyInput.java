package com.brivotec;

import java.io.IOException;

/**
 * An X.509 public key: SEQUENCE { algorithm, subjectPublicKey BIT STRING }; keyInfo holds the
 * key's bits.
 */
public class PublicKeyInput {
    public final AlgorithmInfo algorithm;
    public final BitString keyInfo;

    public PublicKeyInput(AlgorithmInfo algorithm, BitString keyInfo) {
        this.algorithm = algorithm;
        this.keyInfo = keyInfo;
    }

    public static PublicKeyInput fromEncoded(byte[] data) throws IOException {
        Asn1Sequence seq = Asn1Sequence.getInstance(AbstractValue.parse(data));
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        return new PublicKeyInput(AlgorithmInfo.getInstance(seq.getObjectAt(0)), BitString.getInstance(seq.getObjectAt(1)));
    }

    public byte[] getEncoded() throws IOException {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(algorithm);
        v.add(keyInfo);
        return new DerSequence(v).getEncoded();
    }
}
