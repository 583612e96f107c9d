/*
 * Wraps a byte array as an ASN.1 octet string. getInstance converts incoming objects into this
 * type, asn1Equals and hashCode compare by content, and encode writes the tag followed by the
 * contents. encodedLength has to stay in step with what encode writes.
 */
package com.brivotec;

import java.io.IOException;

import org.spongycastle.util.Strings;

public class Asn1OctetString
        extends Asn1Object
        implements Asn1Encodable {
    public final byte[] bytes;

    public Asn1OctetString(byte[] bytes) {
        // The array is stored without copying, so later changes made by the caller show through
        // getOctets, equality and hashCode.
        this.bytes = bytes;
    }

    /**
     * An octet string read from a sequence comes as a DerOctetString; its octets are taken over.
     */
    public static Asn1OctetString getInstance(Object obj) {
        // A null argument comes back as null, and an existing instance is returned unchanged.
        if (obj == null || obj instanceof Asn1OctetString) {
            return (Asn1OctetString) obj;
        }
        if (obj instanceof DerOctetString) {
            return new Asn1OctetString(((DerOctetString) obj).getOctets());
        }
        if (obj instanceof Encodable) {
            // Recurses on the result of onCReqSuccess until it reaches a supported type; anything
            // else throws IllegalArgumentException.
            return getInstance(((Encodable) obj).onCReqSuccess());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getOctets() {
        return bytes;
    }

    @Override
    public String getString() {
        // Decodes the octets as UTF-8 text; toString returns the same value.
        return Strings.fromUTF8ByteArray(bytes);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1OctetString)) {
            return false;
        }
        Asn1OctetString o = (Asn1OctetString) other;
        return ByteArrays.areEqual(bytes, o.bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        // Counts one tag byte, the bytes needed to state the length, and the content bytes
        // themselves.
        return 1 + StreamSizeUtil.uintByteCount(bytes.length) + bytes.length;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        // 4 is the tag number written before the contents
        out.writeEncoded(4, bytes);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getString();
    }
}
