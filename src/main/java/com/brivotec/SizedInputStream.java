package com.brivotec;

import java.io.InputStream;

/**
 * An input stream that knows how many bytes it holds.
 */
public abstract class SizedInputStream extends InputStream {
    public abstract int size();
}
