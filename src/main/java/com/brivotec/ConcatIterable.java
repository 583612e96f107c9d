/*
 * Yields every element of each input in array order through Iterators.concat, asking
 * ConcatIteratorSource for each input's iterator on every iterator call.
 */
package com.brivotec;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public class ConcatIterable<T> extends ChainedIterable<T> {

    public final Iterable<? extends T>[] inputs;

    public ConcatIterable(Iterable<? extends T>[] inputs) {
        this.inputs = inputs;
    }

    @Override public Iterator<T> iterator() {
        return (Iterator<T>) Iterators.concat(new ConcatIteratorSource(this, inputs.length));
    }
}
