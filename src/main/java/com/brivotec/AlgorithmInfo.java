package com.brivotec;

/**
 * An algorithm identifier: SEQUENCE { algorithm OBJECT IDENTIFIER, parameters OPTIONAL }.
 */
public class AlgorithmInfo extends DerEncodable implements Asn1Tag {
    public final ChallengeElement algorithm;
    public final Encodable parameters;

    public AlgorithmInfo(ChallengeElement algorithm, Encodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public static AlgorithmInfo getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmInfo) {
            return (AlgorithmInfo) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        return new AlgorithmInfo(ChallengeElement.getInstance(seq.getObjectAt(0)),
                seq.size() == 2 ? (Encodable) seq.getObjectAt(1) : null);
    }

    @Override
    public AbstractValue onCReqSuccess() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(algorithm);
        if (parameters != null) {
            v.add(parameters);
        }
        return new DerSequence(v);
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return (Asn1Primitive) onCReqSuccess();
    }
}
