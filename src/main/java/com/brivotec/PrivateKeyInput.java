package com.brivotec;

/**
 * A PKCS#8 private key: SEQUENCE { version INTEGER, algorithm, privateKey OCTET STRING };
 * keyInfo holds the private key's octets.
 */
public class PrivateKeyInput {
    public final AlgorithmInfo algorithm;
    public final DerOctetString keyInfo;

    public PrivateKeyInput(AlgorithmInfo algorithm, DerOctetString keyInfo) {
        this.algorithm = algorithm;
        this.keyInfo = keyInfo;
    }

    public static PrivateKeyInput fromValue(Object obj) {
        if (obj == null || obj instanceof PrivateKeyInput) {
            return (PrivateKeyInput) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        if (seq.size() < 3) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        return new PrivateKeyInput(AlgorithmInfo.getInstance(seq.getObjectAt(1)), DerOctetString.getInstance(seq.getObjectAt(2)));
    }

    public byte[] getEncoded() throws java.io.IOException {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(new Asn1Integer(0L));
        v.add(algorithm);
        v.add(keyInfo);
        return new DerSequence(v).getEncoded();
    }
}
