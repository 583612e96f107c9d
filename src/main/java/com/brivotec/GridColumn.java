package com.brivotec;

/**
 * One column of a TrellisGrid: a cell per row, null where no codeword was read.
 */
public class GridColumn {
    private final GridNode[] nodes;

    public GridColumn(int rowCount) {
        this.nodes = new GridNode[rowCount];
    }

    public GridNode[] getNodes() {
        return nodes;
    }
}
