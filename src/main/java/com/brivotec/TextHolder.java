package com.brivotec;

/**
 * Mutable holder for one string value, read and written through a getter and setter.
 */
public class TextHolder {
    public String value;

    public void setValue(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
