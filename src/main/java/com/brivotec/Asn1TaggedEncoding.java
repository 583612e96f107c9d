/*
 * Encodes an ASN.1 tagged object in explicit or implicit form, taking the inner value from
 * Asn1Context.getCurrent(). encodedLength, isConstructed and encode branch the same way on the
 * inherited empty and explicit flags, so a change to one must be mirrored in the others.
 */
package com.brivotec;

import java.io.IOException;

/**
 * ASN.1 标记对象的编码实现。
 */
public class Asn1TaggedEncoding
    extends Asn1TaggedObject
{
    /**
     * Zero-length content written when the tagged object is empty.
     */
    public static final byte[]         EMPTY_BYTES = new byte[0];

    /**
     * 创建指定标签号和内容的已标记对象。
     *
     * @param explicit 是否为显式标签。
     * @param tagNo    对象的标签号。
     * @param obj      被标记的对象。
     */
    public Asn1TaggedEncoding(boolean explicit, int tagNo, Asn1Tag obj)
    {
        super(explicit, tagNo, obj);
    }

    @Override
    public int encodedLength()
            throws IOException
    {
        if (!empty)
        {
            int length = Asn1Context.getCurrent().getObject().encodedLength();

            // Explicit form counts the tag, the length octets and the full inner encoding;
            // implicit form drops one octet because this tag replaces the inner object's tag.
            return (explicit ?
                StreamSizeUtil.encodedLength(tagNo) + StreamSizeUtil.uintByteCount(length) :
                StreamSizeUtil.encodedLength(tagNo) - 1) + length;
        }
        else
        {
            // Tag octets plus a single length octet for zero content.
            return StreamSizeUtil.encodedLength(tagNo) + 1;
        }
    }

    @Override
    public boolean isConstructed()
    {
        if (!empty)
        {
            return explicit || Asn1Context.getCurrent().getObject().isConstructed();
        }
        return true;
    }

    @Override
    public void encode(Asn1OutputStream out)
        throws IOException
    {
        if (!empty)
        {
            Asn1Object object = Asn1Context.getCurrent().getObject();

            if (explicit)
            {
                out.writeTag(160, tagNo);
                out.writeLength(object.encodedLength());
                out.encodeObject(object);
            }
            else
            {
                // Implicit tagging keeps the inner object's constructed bit: 160 when constructed,
                // 128 otherwise.
                int flags = object.isConstructed() ? 160 : 128;

                out.writeTag(flags, tagNo);
                out.writeImplicitObject(object);
            }
        }
        else
        {
            out.writeTagged(160, tagNo, EMPTY_BYTES);
        }
    }
}
