package com.brivotec;

/**
 * What the row indicator columns of a grid tell: the data column count, the error correction
 * level and the row count, split into the parts the indicators carry.
 */
public final class GridParams {
    private final int columnCount;
    private final int limit;
    private final int rowCountUpperPart;
    private final int rowCountLowerPart;

    public GridParams(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int limit) {
        this.columnCount = columnCount;
        this.limit = limit;
        this.rowCountUpperPart = rowCountUpperPart;
        this.rowCountLowerPart = rowCountLowerPart;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /** The error correction level. */
    public int getLimit() {
        return limit;
    }

    /** The row count. */
    public int getCount() {
        return rowCountUpperPart + rowCountLowerPart;
    }

    public int getRowCountUpperPart() {
        return rowCountUpperPart;
    }

    public int getRowCountLowerPart() {
        return rowCountLowerPart;
    }
}
