/*
 * Wraps any Iterable in a lazy, fluent view that can be mapped, concatenated, printed or copied
 * into a set. A wrapper made by from keeps its source in optional and iterates it directly.
 * Subclasses that use the no-argument constructor, such as ConcatIterable, leave optional absent
 * and supply iterator themselves, so getIterable returns the wrapper itself.
 */
package com.brivotec;

import com.google.common.base.Preconditions;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Iterator;

public abstract class ChainedIterable<T> implements Iterable<T> {

    public ChainedIterable(Iterable<T> source) {
        this.optional = Optional.of(source);
    }

    public ChainedIterable() {
        this.optional = Optional.absent();
    }

    public final Optional<Iterable<T>> optional;

    public static <T> ChainedIterable<T> from(Iterable<T> source) {
        // An existing ChainedIterable is returned as is rather than wrapped a second time.
        return (source instanceof ChainedIterable) ? (ChainedIterable) source
                : new ChainedIterable<T>(source) {
            @Override public Iterator<T> iterator() {
                return source.iterator();
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static <T> ChainedIterable<T> concat(Iterable<? extends T> a, Iterable<? extends T> b) {
        return concatAll(a, b);
    }

    /**
     * Each input is checked for null at once, so a null argument fails here rather than later
     * during iteration.
     */
    public static <T> ChainedIterable<T> concatAll(Iterable<? extends T>... input) {
        for (Iterable<? extends T> sl : input) { Preconditions.checkNotNull(sl); }
        return new ConcatIterable<T>(input);
    }

    /**
     * Iterables.transform is lazy, so f runs again on every pass over the result.
     */
    public final <R> ChainedIterable<R> transform(Mapper<? super T, ? extends R> f) {
        return from(Iterables.transform(getIterable(), f));
    }

    public final Iterable<T> getIterable() {
        return this.optional.or(this);
    }

    @Override public String toString() {
        return Iterables.toString(getIterable());
    }

    public final ImmutableSet<T> toSet() {
        return ImmutableSet.copyOf(getIterable());
    }
}
