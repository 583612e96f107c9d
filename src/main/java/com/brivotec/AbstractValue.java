/*
 * Holds an ASN.1 value already in DER form and reads DER bytes back into such values. Each paired
 * method answers only by calling its partner, so a subclass that overrides neither method of a
 * pair recurses without end. Bytes come out through getEncoded, which runs encode(OutputWriter)
 * into a memory buffer; hashCode and encode(Asn1OutputStream) are both built on it. parse and read
 * walk a byte array with a one-element cursor array shared down the recursion, building integers,
 * strings, sequences, sets and tagged values from it.
 */
package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 value in its primitive (DER) form. The files name each member in one of two ways
 * (isConstructed or configure(), encodedLength or Cardinal, valueEquals or configure(value),
 * encode(OutputWriter), getInstance(OutputWriter) or getInstance(ObjectWriter)); a value
 * overrides one name of each group and the others answer through it.
 */
public abstract class AbstractValue extends Asn1Object implements Encodable {

    public boolean isConstructed() {
        return configure();
    }

    public boolean configure() {
        return isConstructed();
    }

    public int encodedLength() throws IOException {
        return Cardinal();
    }

    public int Cardinal() throws IOException {
        return encodedLength();
    }

    public boolean valueEquals(AbstractValue other) {
        return configure(other);
    }

    public boolean configure(AbstractValue other) {
        return valueEquals(other);
    }

    public String getString() {
        return toString();
    }

    public void encode(OutputWriter writer) throws IOException {
        // encode, getInstance(OutputWriter) and getInstance(ObjectWriter) form a three-step cycle,
        // each wrapping the writer's stream field in a fresh writer, so a subclass must override
        // at least one of the three.
        getInstance(writer);
    }

    public void getInstance(OutputWriter writer) throws IOException {
        getInstance(new ObjectWriter(writer.out));
    }

    public void getInstance(ObjectWriter writer) throws IOException {
        encode(new OutputWriter(writer.output));
    }

    public void getInstance(StreamObjectWriter writer) throws IOException {
        // A StreamObjectWriter joins the same cycle through its out stream.
        getInstance(new ObjectWriter(writer.out));
    }

    /**
     * The DER form; the values here are already held in it.
     */
    public AbstractValue getWarnings() {
        return this;
    }

    /**
     * The definite-length form, the same as the DER form here.
     */
    public AbstractValue getSDKVersion() {
        return this;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        // Writes the complete encoding from getEncoded, tag and length included, in a single
        // write.
        out.write(getEncoded());
    }

    @Override
    public AbstractValue onCReqSuccess() {
        // equals calls this on the other side, so for these values it compares against the value
        // itself.
        return this;
    }

    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Every call encodes again into a new buffer, and toByteArray returns a new array that the
        // caller may change freely.
        encode(new OutputWriter(bytes));
        return bytes.toByteArray();
    }

    /**
     * The encoding by name ("DER", "DL"); the values here have one encoding, so every name gives
     * it.
     */
    public byte[] getEncoded(String encoding) throws IOException {
        return getEncoded();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The other side only has to be an Encodable; its class is not compared here, so equality
        // rests entirely on valueEquals.
        return other instanceof Encodable && valueEquals(((Encodable) other).onCReqSuccess());
    }

    @Override
    public int hashCode() {
        try {
            // Values with the same encoding share a hash; if encoding fails, the hash is 0.
            return ByteArrays.hashCode(getEncoded());
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Reads one DER value: INTEGER, BIT STRING, OCTET STRING, NULL, OBJECT IDENTIFIER,
     * ENUMERATED, SEQUENCE, SET, context-specific tagged values, and any other primitive value as
     * its tag and contents.
     */
    public static AbstractValue parse(byte[] data) throws IOException {
        // The cursor is a one-element array so that read can advance it across recursive calls.
        int[] pos = {0};
        AbstractValue value = read(data, pos, data.length);
        // For 02 01 05 the cursor stops at 3, equal to the length, and INTEGER 5 is returned; for
        // 02 01 05 00 it stops at 3 of 4 and the call throws.
        if (pos[0] != data.length) {
            throw new IOException("extra data after the encoded value");
        }
        return value;
    }

    public static AbstractValue read(byte[] data, int[] pos, int end) throws IOException {
        // At least a tag byte and one length byte are needed. The tag is read as one byte, with
        // its class and constructed bits.
        if (pos[0] + 2 > end) {
            throw new IOException("truncated value");
        }
        int tag = data[pos[0]++] & 0xff;
        int length = data[pos[0]++] & 0xff;
        // Long form: the low seven bits count the big-endian length bytes that follow, so 82 01 00
        // gives a count of 2 and a length of 256. A count of 0 or above 4 is rejected.
        if (length > 127) {
            int count = length & 0x7f;
            if (count == 0 || count > 4) {
                throw new IOException("unsupported length encoding");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                if (pos[0] >= end) {
                    throw new IOException("truncated length");
                }
                length = (length << 8) | (data[pos[0]++] & 0xff);
            }
        }
        // With four length bytes, a first byte of 0x80 or more makes the int negative, which this
        // check catches. A value may not run past end, and for a child end is its parent's end.
        if (length < 0 || pos[0] + length > end) {
            throw new IOException("length past the end of the data");
        }
        int start = pos[0];
        // contents is a copy, so the returned values share nothing with the input array.
        byte[] contents = new byte[length];
        System.arraycopy(data, start, contents, 0, length);
        // Context-specific class (top bits 10). For example, A0 is constructed tag number 0 and 80
        // is primitive tag number 0.
        if ((tag & 0xc0) == 0x80) {
            boolean constructed = (tag & 0x20) != 0;
            int tagNo = tag & 0x1f;
            // The outer cursor moves past the whole value first; the children are read with their
            // own cursor, inner.
            pos[0] = start + length;
            if (constructed) {
                int[] inner = {start};
                Asn1EncodableVector items = new Asn1EncodableVector();
                while (inner[0] < start + length) {
                    boolean first = inner[0] == start;
                    AbstractValue object = read(data, inner, start + length);
                    // A single child that fills the contents exactly becomes an explicit tag
                    // around it, so A0 03 02 01 05 gives explicit [0] INTEGER 5. Two or more
                    // children, or none at all (A0 00), are gathered into a sequence under an
                    // implicit tag.
                    if (first && inner[0] == start + length) {
                        return new TaggedObject(true, tagNo, object);
                    }
                    items.add(object);
                }
                return new TaggedObject(false, tagNo, new DerSequence(items));
            }
            // A primitive context tag keeps its raw contents as an octet string under an implicit
            // tag.
            return new TaggedObject(false, tagNo, new DerOctetString(contents));
        }
        switch (tag) {
            case 0x02:
                pos[0] = start + length;
                return new Asn1Integer(contents);
            case 0x03:
                pos[0] = start + length;
                return BitString.fromContents(contents);
            case 0x04:
                pos[0] = start + length;
                return new DerOctetString(contents);
            case 0x05:
                pos[0] = start + length;
                // NULL maps to the single shared DefaultParameters.VALUE.
                return DefaultParameters.VALUE;
            case 0x06:
                pos[0] = start + length;
                return ChallengeElement.fromContents(contents);
            case 0x0a:
                pos[0] = start + length;
                return new Asn1Enumerated(new BigInteger(contents));
            case 0x30:
            case 0x31: {
                // Children use the same cursor and are bounded by this value's end, so the loop
                // leaves pos just past the contents, and a child that overruns that end throws.
                Asn1EncodableVector items = new Asn1EncodableVector();
                while (pos[0] < start + length) {
                    items.add(read(data, pos, start + length));
                }
                return tag == 0x30 ? new DerSequence(items) : new DerSetImpl(items);
            }
            default:
                // An unknown constructed tag is rejected. An unknown primitive tag comes back as
                // an Asn1Primitive holding the tag byte and the copied contents.
                if ((tag & 0x20) != 0) {
                    throw new IOException("unknown tag " + tag + " encountered");
                }
                pos[0] = start + length;
                return new Asn1Primitive() {
                    @Override
                    public int getTag() {
                        return tag;
                    }

                    @Override
                    public byte[] getContents() {
                        return contents;
                    }
                };
        }
    }
}
