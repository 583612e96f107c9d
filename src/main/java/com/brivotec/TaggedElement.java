package com.brivotec;

import java.io.IOException;

/**
 * A context-specific tagged value: an explicit tag wraps the whole encoding of its object, an
 * implicit one replaces the object's own tag.
 */
public abstract class TaggedElement extends Asn1Primitive {
    public final boolean explicit;
    public final int tagNo;
    public final Encodable object;

    public TaggedElement(boolean explicit, int tagNo, Encodable object) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.object = object;
    }

    public int getTagNo() {
        return tagNo;
    }

    public AbstractValue getObject() {
        return object == null ? null : object.onCReqSuccess();
    }

    @Override
    public int getTag() {
        boolean constructed = explicit || getObject() == null || getObject().isConstructed();
        return (constructed ? 0xa0 : 0x80) | tagNo;
    }

    @Override
    public byte[] getContents() throws IOException {
        AbstractValue value = getObject();
        if (value == null) {
            return new byte[0];
        }
        byte[] encoded = value.getEncoded();
        if (explicit) {
            return encoded;
        }
        // Implicit: the object's own tag and length are dropped.
        int[] pos = {1};
        int length = encoded[pos[0]++] & 0xff;
        if (length > 127) {
            pos[0] += length & 0x7f;
        }
        byte[] contents = new byte[encoded.length - pos[0]];
        System.arraycopy(encoded, pos[0], contents, 0, contents.length);
        return contents;
    }
}
