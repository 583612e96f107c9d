package com.brivotec;

import com.google.common.hash.Funnel;

import java.nio.charset.Charset;

/**
 * Base class for {@link neeeoehe} implementations.
 */
public abstract class oonoeenwnh implements neeeoehe {

    @Override
    public neeeoehe pnhnhneeeno(byte[] bytes) {
        // The whole array is fed from offset 0. A null array throws here.
        return eoowehwwewo(bytes, 0, bytes.length);
    }

    @Override
    public abstract neeeoehe eoowehwwewo(byte[] bytes, int off, int len);

    @Override
    public neeeoehe pnhheeooph(Object instance, Funnel funnel) {
        // The funnel writes its fields into this object, which is then returned for chaining.
        funnel.funnel(instance, this);
        return this;
    }

    public abstract neeeoehe wepowwpenne(char c);

    @Override
    public neeeoehe neeepnepnhe(CharSequence charSequence, Charset charset) {
        // The text is encoded with the given charset before being fed as bytes.
        return pnhnhneeeno(charSequence.toString().getBytes(charset));
    }

    @Override
    public neeeoehe wnhheeeheheo(CharSequence charSequence) {
        // Each UTF-16 char is fed on its own with no charset, so the result can differ from the
        // charset variant.
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            wepowwpenne(charSequence.charAt(i));
        }
        return this;
    }
}
