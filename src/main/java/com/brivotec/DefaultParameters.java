package com.brivotec;

/**
 * The parameters of an algorithm that takes none: the ASN.1 NULL value.
 */
public interface DefaultParameters {
    Asn1Primitive VALUE = new Asn1Primitive() {
        @Override
        public int getTag() {
            return 0x05;
        }

        @Override
        public byte[] getContents() {
            return new byte[0];
        }
    };
}
