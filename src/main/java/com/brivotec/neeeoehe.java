package com.brivotec;

import com.google.common.hash.Funnel;
import com.google.common.hash.PrimitiveSink;

import java.nio.charset.Charset;

/**
 * A sink that bytes, text and funnelled objects are fed into; each call returns the sink for
 * chaining. oonoeenwnh is its base class.
 */
public interface neeeoehe extends PrimitiveSink {

    neeeoehe pnhnhneeeno(byte[] bytes);

    neeeoehe eoowehwwewo(byte[] bytes, int off, int len);

    neeeoehe pnhheeooph(Object instance, Funnel funnel);

    neeeoehe neeepnepnhe(CharSequence charSequence, Charset charset);

    neeeoehe wnhheeeheheo(CharSequence charSequence);
}
