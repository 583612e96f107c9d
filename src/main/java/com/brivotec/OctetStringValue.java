/*
 * ASN.1 primitive that wraps raw bytes, compares and hashes them by content, reads them as UTF-8
 * text, and encodes them under tag 26.
 */
package com.brivotec;

import java.io.IOException;

import org.spongycastle.util.Strings;

public class OctetStringValue
    extends Asn1Object
    implements Asn1Encodable
{
    public final byte[] octets;

    public OctetStringValue(byte[] octets)
    {
        this.octets = octets;
    }

    @Override
    public boolean asn1Equals(Asn1Object other)
    {
        if (!(other instanceof OctetStringValue))
        {
            return false;
        }
        // Any other Asn1Object type is unequal, even with the same bytes.
        return BitHelper.areEqual(octets, ((OctetStringValue)other).octets);
    }

    @Override
    public String getString()
    {
        return Strings.fromUTF8ByteArray(octets);
    }

    @Override
    public int hashCode()
    {
        return BitHelper.arrayHashCode(octets);
    }

    @Override
    public int getEncodedLength()
    {
        // One tag byte, plus the length field's size from uintByteCount, plus the content; for 5
        // octets that is uintByteCount(5) + 1 + 5.
        return StreamSizeUtil.uintByteCount(octets.length) + 1 + octets.length;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public void encode(Asn1OutputStream out)
        throws IOException
    {
        out.writeEncoded(26, octets);
    }

    @Override
    public String toString()
    {
        return getString();
    }
}
