/*
 * Reduces Guava's Hasher inputs to two abstract primitives. Whole arrays and charset-encoded
 * strings reach the ranged putBytes, funnels write back into this hasher, and unencoded text calls
 * putChar once per char.
 */
package com.brivotec;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;

import java.nio.charset.Charset;

/**
 * Base class for {@link Hasher} implementations.
 */
public abstract class AbstractHasher implements Hasher {

    @Override
    public Hasher putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public abstract Hasher putBytes(byte[] bytes, int off, int len);

    @Override
    public Hasher putObject(Object instance, Funnel funnel) {
        funnel.funnel(instance, this);
        return this;
    }

    public abstract Hasher putChar(char c);

    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public Hasher putUnencodedChars(CharSequence charSequence) {
        // Code units go in order without charset conversion, so a surrogate pair makes two calls.
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }
}
