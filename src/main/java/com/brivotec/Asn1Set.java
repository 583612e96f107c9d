package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * An ASN.1 SET; DER writes its elements sorted by their encodings.
 */
public class Asn1Set extends AsnObject {
    public final List<AbstractValue> elements = new ArrayList<>();

    public Asn1Set() {
    }

    public Asn1Set(Asn1EncodableVector vector) {
        for (Object item : vector.items) {
            elements.add(Asn1Sequence.toValue(item));
        }
    }

    public static Asn1Set getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Set) {
            return (Asn1Set) obj;
        }
        AbstractValue value = Asn1Sequence.toValue(obj);
        if (value instanceof Asn1Set) {
            return (Asn1Set) value;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The set inside a tagged value; with an implicit tag the tagged value's contents are the
     * set's elements.
     */
    public static Asn1Set fromTaggedObject(Asn1TaggedObject tagged, boolean explicit) {
        Asn1Primitive object = tagged.getObject().toPrimitive();
        if (explicit || object instanceof Asn1Set) {
            return getInstance(object);
        }
        Asn1EncodableVector vector = new Asn1EncodableVector();
        if (object instanceof Asn1Sequence) {
            for (AbstractValue element : ((Asn1Sequence) object).elements) {
                vector.add(element);
            }
        } else {
            vector.add(object);
        }
        return new DerSetImpl(vector);
    }

    public int size() {
        return elements.size();
    }

    public Object getObjectAt(int index) {
        return elements.get(index);
    }

    public Enumeration getObjects() {
        return Collections.enumeration(new ArrayList<Object>(elements));
    }

    @Override
    public int getTag() {
        return 0x31;
    }

    @Override
    public byte[] getContents() throws IOException {
        byte[][] encodings = new byte[elements.size()][];
        for (int i = 0; i < encodings.length; i++) {
            encodings[i] = elements.get(i).getEncoded();
        }
        Arrays.sort(encodings, (a, b) -> {
            for (int i = 0; i < Math.min(a.length, b.length); i++) {
                int d = (a[i] & 0xff) - (b[i] & 0xff);
                if (d != 0) {
                    return d;
                }
            }
            return a.length - b.length;
        });
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] encoding : encodings) {
            bytes.write(encoding);
        }
        return bytes.toByteArray();
    }
}
