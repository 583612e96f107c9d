/*
 * Supplies, for each index below size, a new iterator over the owner's input at that index.
 */
package com.brivotec;

import java.util.Iterator;

public class ConcatIteratorSource extends IndexedIterator {

    public final ConcatIterable owner;

    public ConcatIteratorSource(ConcatIterable owner, int size) {
        super(size);
        this.owner = owner;
    }

    @Override public Iterator get(int i) {
        return owner.inputs[i].iterator();
    }
}
