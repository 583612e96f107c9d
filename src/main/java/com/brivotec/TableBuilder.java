package com.brivotec;

/**
 * The name ParamWriter uses for ObjectBuilder.
 */
public class TableBuilder extends ObjectBuilder {

    public TableBuilder() {
        super();
    }

    public TableBuilder(int initialSize) {
        super(initialSize);
    }

    /**
     * Writes a signed 32-bit value into the given slot, like addIntSlot.
     */
    public void addSOffsetSlot(int voffset, int x, int d) {
        addIntSlot(voffset, x, d);
    }
}
