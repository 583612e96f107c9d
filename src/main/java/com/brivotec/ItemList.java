/*
 * Keeps Asn1Tag items in a public Vector and offers indexed reads, a size count and appending.
 */
package com.brivotec;

import java.util.Vector;

public class ItemList {
    public final Vector items = new Vector();

    public Asn1Tag getItem(int index) {
        return ((Asn1Tag) this.items.elementAt(index));
    }

    public int getSize() {

        return this.items.size();
    }

    public void addItem(Asn1Tag item) {

        this.items.addElement(item);
    }
}
