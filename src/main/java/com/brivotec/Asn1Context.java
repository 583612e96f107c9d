package com.brivotec;

/**
 * The object that the current thread is encoding inside a tagged value.
 */
public final class Asn1Context {
    public static final ThreadLocal<Asn1Context> CURRENT = ThreadLocal.withInitial(Asn1Context::new);

    public Asn1Object object;

    public static Asn1Context getCurrent() {
        return CURRENT.get();
    }

    public Asn1Object getObject() {
        return object;
    }

    public void setObject(Asn1Object object) {
        this.object = object;
    }
}
