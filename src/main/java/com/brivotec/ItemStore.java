/*
 * Declares adding one item, replacing the list, and reading the list.
 */
package com.brivotec;

import java.util.List;

public interface ItemStore {
    void addItem(Item item);

    void setItems(List items);

    List getItems();
}
