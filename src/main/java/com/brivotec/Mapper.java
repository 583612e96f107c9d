package com.brivotec;

import com.google.common.base.Function;

/**
 * The name ChainedIterable uses for Guava's Function.
 */
public interface Mapper<F, T> extends Function<F, T> {
}
