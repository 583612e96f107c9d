/*
 * A Supplier whose get always returns the one stored object. EMPTY holds null, and of passes its
 * value through Preconditions.checkNotNullMessage before wrapping it.
 */
package com.brivotec;

/**
 * 持有固定实例的 Supplier
 */
public final class ValueHolder implements Supplier {

    public static final ValueHolder EMPTY = new ValueHolder(null);
    public final Object value;

    public ValueHolder(Object value) {

        this.value = value;
    }

    public static Supplier of(Object value) {
        Object object = Preconditions.checkNotNullMessage(value, "instance cannot be null");
        return new ValueHolder(object);
    }

    @Override
    public Object get() {
        return value;
    }


}
