package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * An ASN.1 SEQUENCE: its elements in order, each held in its DER form.
 */
public class Asn1Sequence extends AsnObject {
    public final List<AbstractValue> elements = new ArrayList<>();

    public Asn1Sequence() {
    }

    public Asn1Sequence(List<?> items) {
        for (Object item : items) {
            elements.add(toValue(item));
        }
    }

    public static AbstractValue toValue(Object item) {
        if (item instanceof AbstractValue) {
            return (AbstractValue) item;
        }
        if (item instanceof Encodable) {
            return ((Encodable) item).onCReqSuccess();
        }
        if (item instanceof Asn1Object) {
            return ((Asn1Object) item).toAsn1Primitive();
        }
        throw new IllegalArgumentException("not an ASN.1 value: " + item);
    }

    public static Asn1Sequence getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(AbstractValue.parse((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        AbstractValue value = toValue(obj);
        if (value instanceof Asn1Sequence) {
            return (Asn1Sequence) value;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public int size() {
        return elements.size();
    }

    public int cca_continue() {
        return elements.size();
    }

    public Object getObjectAt(int index) {
        return elements.get(index);
    }

    @SuppressWarnings("unchecked")
    public <T extends AbstractValue> T init(int index) {
        return (T) elements.get(index);
    }

    public Enumeration init() {
        return getObjects();
    }

    public Enumeration getObjects() {
        return Collections.enumeration(new ArrayList<Object>(elements));
    }

    public Enumeration elements() {
        return getObjects();
    }

    @Override
    public int getTag() {
        return 0x30;
    }

    @Override
    public byte[] getContents() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (AbstractValue element : elements) {
            bytes.write(element.getEncoded());
        }
        return bytes.toByteArray();
    }
}
