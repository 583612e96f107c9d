/*
 * Subclasses name a delegate object, and toString reports that delegate's string form.
 */
package com.brivotec;

public abstract class DelegatingObject {

    @Override
    public String toString() {
        return delegate().toString();
    }

    public abstract Object delegate();

}
