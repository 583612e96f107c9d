/*
 * Enumerates the objects read from a byte array through a LengthAwareStream, staying one object
 * ahead. IOExceptions from the stream become ASN1ParsingException.
 */
package com.brivotec;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1ParsingException;

public class Asn1Enumeration
        implements Enumeration
{
    public Object nextObj;
    public LengthAwareStream parser;

    public Asn1Enumeration(byte[] data)
    {
        this.parser = new LengthAwareStream(data, true);
        // Reading ahead here lets hasMoreElements test only the buffered object; iteration ends
        // once readObject returns null.
        this.nextObj = readObject();
    }

    @Override
    public boolean hasMoreElements()
    {
        return (nextObj != null);
    }

    @Override
    public Object nextElement()
    {
        Object         o = nextObj;

        nextObj = readObject();

        return o;
    }

    public final Object readObject()
    {
        try
        {
            return parser.readObject();
        }
        catch (IOException e)
        {
            throw new ASN1ParsingException("malformed DER construction: " + e, e);
        }
    }
}
