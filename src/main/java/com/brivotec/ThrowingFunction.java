/*
 * Single-method function from object to object that may throw IOException.
 */
package com.brivotec;

import java.io.IOException;

public interface ThrowingFunction {
    Object apply(Object obj) throws IOException;
}
