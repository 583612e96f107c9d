/*
 * Holds key material as a version, a key size, two lists of byte-array keys and a salt, and maps
 * it to and from a five-element ASN.1 DER sequence. The elements are the version, the key size,
 * one sequence of octet strings for each key list, and a one-element sequence wrapping the salt.
 * The short-array constructor and the get...Shorts methods convert through ArrayConvert. The
 * sequence constructor and toAsn1Object read and write the same element order.
 */
package com.brivotec;

public class KeyMaterial extends Asn1Base {
    /**
     * Each constructor sets exactly one of version and alternateVersion. toAsn1Object writes
     * whichever is non-null, so a parsed sequence keeps the type of element 0 when re-encoded.
     */
    public Asn1Integer version;
    public Asn1Integer keySize;
    public byte[][] keysA;
    public byte[][] keysB;
    public byte[] salt;
    public Asn1Enumerated alternateVersion;

    /**
     * Always uses version 0; alternateVersion stays null.
     */
    public KeyMaterial(int keySize, short[][] keysA, short[][] keysB, short[] salt) {
        this.version = new Asn1Integer(0L);
        this.keySize = new Asn1Integer(keySize);
        this.keysA = ArrayConvert.toByteArray2D(keysA);
        this.keysB = ArrayConvert.toByteArray2D(keysB);
        this.salt = ArrayConvert.toByteArray1D(salt);
    }

    public KeyMaterial(Asn1Sequence asn1) {
        // Element 0 is taken as an INTEGER when it is one, and is otherwise read as ENUMERATED.
        if (asn1.getObjectAt(0) instanceof Asn1Integer) {
            this.version = Asn1Integer.getInstance(asn1.getObjectAt(0));
        } else {
            this.alternateVersion = Asn1Enumerated.getInstance(asn1.getObjectAt(0));
        }
        this.keySize = Asn1Integer.getInstance(asn1.getObjectAt(1));

        Asn1Sequence keysASeq = Asn1Sequence.getInstance(asn1.getObjectAt(2));
        this.keysA = new byte[keysASeq.size()][];
        for (int i = 0; i < keysASeq.size(); i++) {
            this.keysA[i] = Asn1OctetString.getInstance(keysASeq.getObjectAt(i)).getOctets();
        }

        Asn1Sequence keysBSeq = (Asn1Sequence) asn1.getObjectAt(3);
        this.keysB = new byte[keysBSeq.size()][];
        for (int i = 0; i < keysBSeq.size(); i++) {
            this.keysB[i] = Asn1OctetString.getInstance(keysBSeq.getObjectAt(i)).getOctets();
        }

        // Element 4 is a sequence; only its first octet string is kept as the salt, and any
        // further elements are dropped.
        this.salt = Asn1OctetString.getInstance(((Asn1Sequence) asn1.getObjectAt(4)).getObjectAt(0)).getOctets();
    }

    /**
     * Returns the same object for a KeyMaterial and null for null; anything else is parsed as a
     * sequence.
     */
    public static KeyMaterial fromObject(Object source) {
        if (source instanceof KeyMaterial) {
            return (KeyMaterial) source;
        } else if (source != null) {
            return new KeyMaterial(Asn1Sequence.getInstance(source));
        }
        return null;
    }

    @Override
    public Asn1Object toAsn1Object() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        if (this.version != null) {
            v.addItem(this.version);
        } else {
            v.addItem(this.alternateVersion);
        }
        v.addItem(this.keySize);

        Asn1EncodableVector keysAVector = new Asn1EncodableVector();
        for (int i = 0; i < this.keysA.length; i++) {
            keysAVector.addItem(new DerOctetString(this.keysA[i]));
        }
        v.addItem(new DerSequence(keysAVector));

        Asn1EncodableVector keysBVector = new Asn1EncodableVector();
        for (int i = 0; i < this.keysB.length; i++) {
            keysBVector.addItem(new DerOctetString(this.keysB[i]));
        }
        v.addItem(new DerSequence(keysBVector));

        Asn1EncodableVector saltVector = new Asn1EncodableVector();
        saltVector.addItem(new DerOctetString(this.salt));

        v.addItem(new DerSequence(saltVector));
        return new DerSequence(v);
    }

    public short[] getSaltShorts() {
        return ArrayConvert.toShortArray(salt);
    }

    public int getKeySize() {
        return keySize.getValue().intValue();
    }

    public short[][] getKeysAShorts(){
        return ArrayConvert.toShortArray2D(keysA);
    }

    public short[][] getKeysBShorts() {
        return ArrayConvert.toShortArray2D(keysB);
    }
}
