package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A value of the Asn1OutputStream family. A subclass either writes itself (encode) or gives
 * its DER form (toAsn1Primitive); the other answers through the one it gives.
 */
public abstract class Asn1Object
{
    public static Asn1Object fromBytes(byte[] data) throws IOException
    {
        return AbstractValue.parse(data);
    }

    public Asn1Primitive toAsn1Primitive()
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            encode(new Asn1OutputStream(bytes));
            return (Asn1Primitive) AbstractValue.parse(bytes.toByteArray());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot encode value: " + e.getMessage(), e);
        }
    }

    public int encodedLength() throws IOException
    {
        return toAsn1Primitive().encodedLength();
    }

    public boolean isConstructed()
    {
        return toAsn1Primitive().isConstructed();
    }

    public void encode(Asn1OutputStream out) throws IOException
    {
        out.write(toAsn1Primitive().getEncoded());
    }
}
