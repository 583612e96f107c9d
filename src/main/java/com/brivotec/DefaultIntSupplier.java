/*
 * Supplies an Integer on each call by delegating to IntDefaults.get. One shared instance lives in
 * the nested Holder class and is created when Holder is first loaded; both getInstance methods
 * return that same object.
 */
package com.brivotec;

public final class DefaultIntSupplier
        implements Supplier {

    public abstract static class Holder {
        public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

        public static DefaultIntSupplier getInstance() {
            return INSTANCE;
        }
    }

    public static int defaultValue() {
        return IntDefaults.get();
    }

    public static DefaultIntSupplier getInstance() {
        return DefaultIntSupplier.Holder.INSTANCE;
    }

    public DefaultIntSupplier() {
    }

    @Override
    public Integer get() {
        return defaultValue();
    }
}
