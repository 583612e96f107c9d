/*
 * Wraps a single BigInteger as a BigIntegerSource: configure returns it and Cardinal reports 1.
 * Equality and hashing delegate to the wrapped value, so two instances holding equal numbers are
 * interchangeable as map keys.
 */
package com.brivotec;

import java.math.BigInteger;

public final class ProtocolVersion implements BigIntegerSource {
    public BigInteger value;

    public ProtocolVersion(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolVersion)) {
            return false;
        }
        // Dereferences value, so a null value throws here and in hashCode.
        return this.value.equals(((ProtocolVersion) obj).value);
    }

    @Override // com.brivotec.BigIntegerSource
    public final int Cardinal() {
        return 1;
    }

    @Override // com.brivotec.BigIntegerSource
    public final BigInteger configure() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
