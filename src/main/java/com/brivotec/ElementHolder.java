/*
 * Mutable holder for one ECPoint and two ECPoint arrays, each null until its setter runs; the
 * getters return the stored references as set.
 */
package com.brivotec;

public  class  ElementHolder implements Marker2{
    public ECPoint primary = null;
    public ECPoint[] items = null;

    public ECPoint[] list = null;

    public void setPrimary(ECPoint storedValue) {
        this.primary = storedValue;
    }

    public void setList(ECPoint[] storedValue) {
        this.list = storedValue;
    }

    public ECPoint[] getList() {
        return list;
    }

    public void setItems(ECPoint[] newItems) {
        this.items = newItems;
    }

     public ECPoint getPrimary() {
        return primary;
    }

     public ECPoint[] getItems() {
        return items;
    }
}
