/*
 * Builds CodecParameters on the first getParameters call through the subclass factory, then reuses
 * them.
 */
package com.brivotec;

public abstract class LazyParametersHolder {

    public CodecParameters parameters;

    public abstract CodecParameters createParameters();

    /**
     * Synchronized, so concurrent first calls create only one instance; a null result is requested
     * again on the next call.
     */
    public synchronized CodecParameters getParameters() {
        if (null == this.parameters) {
            this.parameters = createParameters();
        }
        return this.parameters;
    }
}
