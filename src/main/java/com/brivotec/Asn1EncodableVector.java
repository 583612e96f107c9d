package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements gathered for a new sequence or set, in order.
 */
public class Asn1EncodableVector {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public int getSize() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
