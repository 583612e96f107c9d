/*
 * Writes a context-specific tagged ASN.1 value in indefinite-length form and reports its encoded
 * length and constructed state. The tag number, the explicit and empty flags and the wrapped value
 * (viewModel) come from Asn1TaggedObject. With explicit tagging the wrapped value is written
 * whole; with implicit tagging the elements of an octet string, sequence or set are written in its
 * place.
 */
package com.brivotec;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1ParsingException;

public class ExplicitTaggedObject
    extends Asn1TaggedObject
    {

    public ExplicitTaggedObject(boolean explicit, int tagNo, Asn1Tag object)
    {
        super(explicit, tagNo, object);
    }

    @Override
    public int getEncodedLength() throws IOException
    {
        if (!empty)
        {
            int length = viewModel.toPrimitive().getEncodedLength();

            if (explicit)
            {
                // Explicit form: the tag's own size, plus the size StreamSizeUtil.uintByteCount
                // gives for length, plus length itself.
                return StreamSizeUtil.encodedLength(tagNo) + StreamSizeUtil.uintByteCount(length) + length;
            }
            else
            {
                // header sub 1
                return StreamSizeUtil.encodedLength(tagNo) + length - 1;
            }
        }

        // An empty tag counts its tag bytes plus one length byte.
        return StreamSizeUtil.encodedLength(tagNo) + 1;
    }

    @Override
    public boolean isConstructed() {
        // Explicit and empty tags always report constructed; an implicit tag takes the constructed
        // bit of its wrapped value's DER form.
        if (!empty)
        {
            if (explicit)
            {
                return true;
            }
            else
            {

                return viewModel.toPrimitive().toDERObject().isConstructed();
            }
        }
        return true;
    }

    @Override
    public void encode(Asn1OutputStream out)
        throws IOException
    {
        // constructed context-specific tag followed by the indefinite-length marker
        out.writeTag(160, tagNo);
        out.writeByte(128);

        // An empty tag writes no contents, only the header and the end-of-contents bytes.
        if (!empty)
        {
            if (!explicit)
            {
                Enumeration e;
                // Implicit tagging drops the wrapped value's own header, so its elements are
                // written one by one; any other wrapped type throws ASN1ParsingException.
                if (viewModel instanceof Asn1OctetString)
                {
                    if (viewModel instanceof OctetStringEnumeration)
                    {
                        e = ((OctetStringEnumeration)viewModel).elements();
                    }
                    else
                    {
                        // A plain octet string is wrapped in an OctetStringEnumeration over its
                        // octets to get its elements.
                        e = new OctetStringEnumeration(((Asn1OctetString)viewModel).getOctets()).elements();
                    }
                }
                else if (viewModel instanceof Asn1Sequence)
                {
                    e = ((Asn1Sequence)viewModel).elements();
                }
                else if (viewModel instanceof Asn1Set) {
                    e = ((Asn1Set) viewModel).getObjects();
                }
                else
                {
                    throw new ASN1ParsingException("not implemented: " + viewModel.getClass().getName());
                }

                while (e.hasMoreElements())
                {
                    // Each element is cast to Asn1Tag before it is written; an element of any
                    // other type throws ClassCastException.
                    out.writeObject((Asn1Tag)e.nextElement());
                }
            }
            else
            {
                out.writeObject(viewModel);
            }
        }

        // end-of-contents octets
        out.writeByte(0x00);
        out.writeByte(0x00);
    }
}
