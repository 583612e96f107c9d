/*
 * Holds an ECPoint.AbstractFp array in a public field with plain getter and setter access.
 */
package com.brivotec;

public class ArrayStore implements Marker2 {
    public ECPoint.AbstractFp[] items = null;

    public void setItems(ECPoint.AbstractFp[] items) {
        this.items = items;
    }

    public ECPoint.AbstractFp[] getItems() {
        return this.items;
    }
}
