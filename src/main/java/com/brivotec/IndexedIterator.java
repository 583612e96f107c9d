package com.brivotec;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements 0 to size - 1 that get(int) returns.
 */
public abstract class IndexedIterator<T> implements Iterator<T> {

    private final int size;

    private int position;

    protected IndexedIterator(int size) {
        this.size = size;
    }

    public abstract T get(int i);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }
}
