package com.brivotec;

/**
 * One attribute of a distinguished name: SEQUENCE { type OBJECT IDENTIFIER, value }.
 */
public class AttributeEntry extends DerEncodable {
    public final ChallengeElement type;
    public final Asn1Tag value;

    public AttributeEntry(ChallengeElement type, Asn1Tag value) {
        this.type = type;
        this.value = value;
    }

    public static AttributeEntry getInstance(Object obj) {
        if (obj == null || obj instanceof AttributeEntry) {
            return (AttributeEntry) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        return new AttributeEntry(ChallengeElement.getInstance(seq.getObjectAt(0)), (Asn1Tag) seq.getObjectAt(1));
    }

    public ChallengeElement getType() {
        return type;
    }

    public Asn1Tag getValue() {
        return value;
    }

    @Override
    public AbstractValue onCReqSuccess() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(type);
        v.add(value.toPrimitive());
        return new DerSequence(v);
    }
}
