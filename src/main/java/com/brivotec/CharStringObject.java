/*
 * Holds a char array and writes it as a primitive element: tag byte 30, a length of twice the char
 * count, then two bytes per char, high byte first. encodedLength must stay in step with encode,
 * and equality and hashing are passed to BitHelper on the char arrays.
 */
package com.brivotec;

import java.io.IOException;

/**
 * CharStringObject stores a char string.
 * It is encoded with tag 30, two bytes per char, high byte first.
 */
public class CharStringObject
    extends Asn1Object
    implements Asn1Encodable
{
    public final char[] chars;
    public CharStringObject(char[] chars)
    {
        this.chars = chars;
    }

    @Override
    public boolean asn1Equals(Asn1Object o)
    {
        if (!(o instanceof CharStringObject))
        {
            return false;
        }
        CharStringObject other = (CharStringObject)o;
        return BitHelper.areEqual(this.chars, other.chars);
    }

    @Override
    public String getString()
    {
        return new String(this.chars);
    }

    @Override
    public int hashCode()
    {
        return BitHelper.arrayHash(this.chars);
    }

    @Override
    public int encodedLength()
    {
        // One tag byte, plus the size of the length field, plus the content; two chars give 4
        // content bytes, so the total is 5 + uintByteCount(4).
        return 1 + StreamSizeUtil.uintByteCount(this.chars.length * 2) + (this.chars.length * 2);
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public void encode(Asn1OutputStream asn1Out) throws IOException
    {
        asn1Out.write(30);
        asn1Out.writeLength(this.chars.length * 2);
        int v = 0;

        while (v != this.chars.length)
        {
            char chr = this.chars[v];

            // The char 'A' (0x0041) is written as 0x00 and then 0x41.
            asn1Out.write((byte)(chr >> 8));
            asn1Out.write((byte)chr);
            v++;
        }
    }

    // Overrides the toString() method to return the string representation of the object.
    @Override
    public String toString()
    {
        return this.getString();
    }
}
