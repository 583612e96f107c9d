package com.brivotec;

import java.util.List;

public abstract class SingletonLists {

    /**
     * Returns a list holding the single given element.
     */

    public static List singletonList(Object element) {
        // Wraps the element in a one-element array, so a null element still yields one entry.
        return ListFactory.listOf(new Object[]{element});
    }
}
