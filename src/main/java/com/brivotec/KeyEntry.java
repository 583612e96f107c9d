package com.brivotec;

/**
 * One layer of a wrapped key: its index range (vi to viNext) and its three coefficient tables
 * and vector.
 */
public class KeyEntry {
    public final int vi;
    public final int viNext;
    public final short[][][] tableA;
    public final short[][][] tableB;
    public final short[][] tableC;
    public final short[] vector;

    public KeyEntry(int vi, int viNext, short[][][] tableA, short[][][] tableB, short[][] tableC, short[] vector) {
        this.vi = vi & 0xff;
        this.viNext = viNext & 0xff;
        this.tableA = tableA;
        this.tableB = tableB;
        this.tableC = tableC;
        this.vector = vector;
    }

    public int getVi() {
        return vi;
    }

    public int getViNext() {
        return viNext;
    }

    public short[][][] getTableA() {
        return tableA;
    }

    public short[][][] getTableB() {
        return tableB;
    }

    public short[][] getTableC() {
        return tableC;
    }

    public short[] getVector() {
        return vector;
    }
}
