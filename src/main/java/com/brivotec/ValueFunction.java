package com.brivotec;

import com.google.common.base.Function;

/**
 * The name CachingLoader uses for Guava's Function.
 */
public interface ValueFunction extends Function {
}
