package com.brivotec;

/**
 * A row indicator column, the first or last column of a TrellisGrid. Each of its codewords
 * names its own row, and, by the row's place in its cluster cycle, one of the grid's parameters.
 */
public final class BoundaryColumn extends GridColumn {
    private final boolean isLeft;

    public BoundaryColumn(int rowCount, boolean isLeft) {
        super(rowCount);
        this.isLeft = isLeft;
    }

    /**
     * Labels each codeword with the row it names, and drops the codewords whose row lies past the
     * row count or whose indicator value disagrees with the parameters.
     */
    public void applyParams(GridParams params) {
        GridNode[] nodes = getNodes();
        for (int i = 0; i < nodes.length; i++) {
            GridNode node = nodes[i];
            if (node == null) {
                continue;
            }
            int row = (node.getValue() / 30) * 3 + node.getGroup() / 3;
            node.setLabel(row);
            if (row > params.getCount()) {
                nodes[i] = null;
                continue;
            }
            int indicator = node.getValue() % 30;
            // The right column runs two steps ahead in the cycle.
            int cycle = isLeft ? row : row + 2;
            boolean matches;
            switch (cycle % 3) {
                case 0:
                    matches = indicator * 3 + 1 == params.getRowCountUpperPart();
                    break;
                case 1:
                    matches = indicator / 3 == params.getLimit()
                            && indicator % 3 == params.getRowCountLowerPart();
                    break;
                default:
                    matches = indicator + 1 == params.getColumnCount();
                    break;
            }
            if (!matches) {
                nodes[i] = null;
            }
        }
    }
}
