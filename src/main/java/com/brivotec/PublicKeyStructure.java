package com.brivotec;

/**
 * The ASN.1 form of a matrix public key: SEQUENCE { version, size INTEGER, first matrix
 * SEQUENCE OF OCTET STRING, second matrix SEQUENCE OF OCTET STRING, vector OCTET STRING }.
 */
public class PublicKeyStructure {
    public Asn1Integer size;
    public byte[][] firstMatrix;
    public byte[][] secondMatrix;
    public byte[] vector;

    public PublicKeyStructure(int size, short[][] firstMatrix, short[][] secondMatrix, short[] vector) {
        this.size = new Asn1Integer(size);
        this.firstMatrix = ArrayConvert.toByteArray2D(firstMatrix);
        this.secondMatrix = ArrayConvert.toByteArray2D(secondMatrix);
        this.vector = ArrayConvert.toByteArray1D(vector);
    }

    public PublicKeyStructure(Asn1Sequence seq) {
        this.size = Asn1Integer.getInstance(seq.getObjectAt(1));
        this.firstMatrix = readRows(Asn1Sequence.getInstance(seq.getObjectAt(2)));
        this.secondMatrix = readRows(Asn1Sequence.getInstance(seq.getObjectAt(3)));
        this.vector = DerOctetString.getInstance(seq.getObjectAt(4)).getOctets();
    }

    public static byte[][] readRows(Asn1Sequence rows) {
        byte[][] result = new byte[rows.size()][];
        for (int i = 0; i < result.length; i++) {
            result[i] = DerOctetString.getInstance(rows.getObjectAt(i)).getOctets();
        }
        return result;
    }

    public static DerSequence writeRows(byte[][] rows) {
        Asn1EncodableVector v = new Asn1EncodableVector();
        for (byte[] row : rows) {
            v.add(new DerOctetString(row));
        }
        return new DerSequence(v);
    }

    public short[][] getFirstMatrix() {
        return ArrayConvert.toShortArray2D(firstMatrix);
    }

    public short[][] getSecondMatrix() {
        return ArrayConvert.toShortArray2D(secondMatrix);
    }

    public short[] getVector() {
        return ArrayConvert.toShortArray(vector);
    }

    public DerSequence toSequence() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(new Asn1Integer(0L));
        v.add(size);
        v.add(writeRows(firstMatrix));
        v.add(writeRows(secondMatrix));
        v.add(new DerOctetString(vector));
        return new DerSequence(v);
    }
}
