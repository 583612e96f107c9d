package com.brivotec;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * 椭圆曲线数字签名算法（ECDSA）的 ASN.1 签名结构：
 * 必需的 r 和 s 值，以及一个可选的整数值。
 */
public class EcdsaSignature extends Asn1Base {
    public Asn1Integer signatureR;
    public Asn1Integer signatureS;
    public Asn1Integer optionalValue;

    /**
     * 构造 ECDSA 签名对象。
     * <p>v 为 0 时不设置可选值。
     */
    public EcdsaSignature(BigInteger r, BigInteger s, int v) {
        this.signatureR = new Asn1Integer(r);
        this.signatureS = new Asn1Integer(s);
        if (v != 0) {
            optionalValue = new Asn1Integer(v);
        } else {
            optionalValue = null;
        }

    }

    /**
     * Return an instance of Signature from the given object.
     *
     * @param obj the object we want converted.
     * @return an <pre>Signature</pre> instance, null if obj is null.
     */
    public static EcdsaSignature getInstance(Object obj) {
        if (obj instanceof EcdsaSignature) {
            return (EcdsaSignature) obj;
        }
        if (obj != null) {
            return new EcdsaSignature(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.addItem(signatureR);
        v.addItem(signatureS);
        // Element order r, s, then the optional value must match the order the sequence
        // constructor reads.
        if (getOptionalValue() != null) {
            v.addItem(optionalValue);
        }
        return new DerSequence(v);
    }

    public BigInteger getSignatureR() {
        return signatureR.getValue();
    }

    public BigInteger getSignatureS() {
        return signatureS.getValue();
    }

    /**
     * 可选值，未设置时返回 null
     */
    public BigInteger getOptionalValue() {
        return optionalValue == null ? null : optionalValue.getValue();
    }

    /**
     * Produce a Signature instance from an Asn1Sequence.
     *
     * @param seq the Asn1Sequence to use.
     */
    public EcdsaSignature(Asn1Sequence seq) {
        Enumeration e = seq.getObjects();

        this.signatureR = Asn1Integer.getInstance(e.nextElement());
        this.signatureS = Asn1Integer.getInstance(e.nextElement());
        if (e.hasMoreElements()) {
            // This is a plain cast, not getInstance, so a non-Asn1Integer third element throws
            // ClassCastException.
            this.optionalValue = (Asn1Integer) e.nextElement();
        } else {
            optionalValue = null;
        }

    }
}
