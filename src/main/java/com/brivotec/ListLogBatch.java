package com.brivotec;

import java.util.List;

/**
 * A batch of log events held in a list.
 */
public class ListLogBatch extends LogBatch {

    private final List items;

    public ListLogBatch(List items) {
        if (items == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.items = items;
    }

    @Override
    public List getItems() {
        return items;
    }
}
