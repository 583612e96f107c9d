package com.brivotec;

/**
 * One codeword read into a TrellisGrid cell: its cluster group (0, 3 or 6), its value, and the
 * row label it is given once the grid resolves it (-1 while unknown).
 */
public final class GridNode {
    public static final int UNKNOWN = -1;

    private final int group;
    private final int value;
    private int label = UNKNOWN;

    public GridNode(int group, int value) {
        this.group = group;
        this.value = value;
    }

    public int getGroup() {
        return group;
    }

    public int getValue() {
        return value;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /**
     * A row label fits this codeword when the codeword's group is the one that row's cluster
     * uses: rows cycle through the groups 0, 3 and 6.
     */
    public boolean accepts(int label) {
        return label != UNKNOWN && group == (label % 3) * 3;
    }

    public boolean isResolved() {
        return accepts(label);
    }
}
