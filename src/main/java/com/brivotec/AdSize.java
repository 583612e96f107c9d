package com.brivotec;

/**
 * The size class of an ad slot, by its id.
 */
public class AdSize {

    private final int id;

    public AdSize(int id) {
        this.id = id;
    }

    public AdSize(AdSize other) {
        this(other.id);
    }

    public int getId() {
        return id;
    }
}
