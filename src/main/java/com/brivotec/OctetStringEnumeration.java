package com.brivotec;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An octet string written in constructed form, as a run of DerOctetString chunks of at most
 * 1000 bytes each.
 */
public class OctetStringEnumeration extends Asn1OctetString {
    public static final int CHUNK_SIZE = 1000;

    public OctetStringEnumeration(byte[] bytes) {
        super(bytes);
    }

    public Enumeration elements() {
        Vector<DerOctetString> chunks = new Vector<>();
        for (int i = 0; i < bytes.length; i += CHUNK_SIZE) {
            int end = Math.min(bytes.length, i + CHUNK_SIZE);
            byte[] chunk = new byte[end - i];
            System.arraycopy(bytes, i, chunk, 0, chunk.length);
            chunks.addElement(new DerOctetString(chunk));
        }
        return chunks.elements();
    }
}
