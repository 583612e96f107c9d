/*
 * Resolves labels across a grid of node columns framed by two boundary columns. resolve configures
 * the boundaries with params, then repeats pruneColumns. Each pass first seeds inner nodes row by
 * row from the boundaries (reduceEqualPairs, countOpenEdges, countPendingEdges), then lets each
 * unresolved inner node copy the label of a nearby resolved node of the same group. The columns
 * array is the shared state: it is changed in place and returned by resolve, while metric is only
 * stored and exposed.
 */
package com.brivotec;

import java.util.Formatter;

public final class TrellisGrid {

    public final GridParams params;

    /**
     * Size is columnCount+2. Slots 0 and columnCount+1 are boundary columns and may stay null;
     * slots 1..columnCount must be set before resolve, because the pruning loops call getNodes on
     * them without a null check.
     */
    public final GridColumn[] columns ;

    public final int columnCount;
    public Metric metric;

    public Metric getMetric() {
        return metric;
    }

    public void setMetric(Metric metric) {
        this.metric = metric;
    }


    public int getParamLimit() {
        return params.getLimit();
    }

    public int getParamCount() {
        return params.getCount();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumn(int i, GridColumn c) {
        columns[i] = c;
    }

    public GridColumn getColumn(int i) {
        return columns[i];
    }

    public TrellisGrid(GridParams params, Metric metric) {
        this.params = params;
        columnCount = params.getColumnCount();
        this.metric = metric;
        columns = new GridColumn[columnCount + 2];
    }


    public GridColumn[] resolve() {
        // A null boundary is skipped by initColumn, and a non-null one must be a BoundaryColumn or
        // the cast throws.
        initColumn(columns[0]);
        initColumn(columns[columnCount + 1]);

        // 反复修剪，直到变化数为 0 或不再减少
        int graphSimplificationChanges = Integer.MAX_VALUE;
        // The loop stops once a pass reports 0 or fails to lower the count. Counts 5, 3, 3 run
        // three passes, and the third still propagates labels before the loop exits.
        do {
            int newSimplificationChanges = pruneColumns();
            boolean isKeepPruning = newSimplificationChanges > 0
                    && newSimplificationChanges < graphSimplificationChanges;

            graphSimplificationChanges = newSimplificationChanges;
            if (isKeepPruning) {
                continue;
            } else {
                break;
            }
        }while(true);

        return columns;
    }

    public final void initColumn(GridColumn column) {
        if (column == null) {
            return;
        }
        BoundaryColumn vc = (BoundaryColumn) column;
        vc.applyParams(params);
    }

    public final int pruneColumns() {
        // The returned count is measured before this pass's propagation but after countEdges has
        // already relabelled and nulled nodes.
        int graphSimplificationChanges = countEdges();
        if (graphSimplificationChanges == 0) {
            return 0;
        }

        for (int ci = 1; ci < columnCount + 1; ci++) {
            GridNode[] nodes = columns[ci].getNodes();
            for (int ni = 0; ni < nodes.length; ni++) {
                GridNode node = nodes[ni];
                if (node == null) continue;
                if (node.isResolved()) continue;
                propagateToColumn(ci, ni, nodes);
            }
        }

        return graphSimplificationChanges ;
    }

    public final int countEdges() {
        reduceEqualPairs();
        int open_edges = countOpenEdges();
        int pending_edges = countPendingEdges();
        return open_edges + pending_edges;
    }

    public final void reduceEqualPairs() {
        if (columns[0] == null || columns[columnCount + 1] == null) {
            return;
        }
        GridNode[] cs = columns[0].getNodes();
        GridNode[] ts = columns[columnCount + 1].getNodes();
        // Rows are indexed by the left boundary's length, so the right boundary and each inner
        // column need at least that many nodes.
        for (int ni = 0; ni < cs.length; ni++) {
            GridNode c = cs[ni];
            if (c == null || ts[ni] == null) continue;
            // When both boundary labels match by ==, each remaining inner node in the row takes
            // that label, and its slot is nulled if it is unresolved, so later passes skip it.
            if (c.getLabel() == ts[ni].getLabel()) {
                for (int ci = 1; ci <= columnCount; ci++) {
                    GridNode n = columns[ci].getNodes()[ni];
                    if (n == null) continue;
                    n.setLabel(cs[ni].getLabel());
                    if (!n.isResolved()) {
                        columns[ci].getNodes()[ni] = null;
                    }
                }
            }
        }
    }

    public final int countOpenEdges() {
        if (columns[0] == null) {
            return 0;
        }
        int open_edges = 0;
        // for all source nodes
        GridNode[] cur_graph_column = columns[0].getNodes();
        for (int ni = 0; ni < cur_graph_column.length; ni++) {
            GridNode cur_node = cur_graph_column[ni];
            if (cur_node == null) continue;
            // The walk stops once two unresolved nodes reject the value with no accepting node
            // between them, and resolved nodes leave the counter alone. Example: A rejects, B is
            // resolved, C rejects ends the walk at C.
            int linked_nodes = 0;

            int value = cur_node.getLabel();
            // for all inner columns
            for (int tci = 1; tci < columnCount + 1 && linked_nodes < 2; tci++) {
                GridNode dst_node = columns[tci].getNodes()[ni];
                if (dst_node == null)
                    continue;

                linked_nodes = countUnresolved(value, linked_nodes, dst_node);
                // A node counts as open if it is still unresolved after countUnresolved may have
                // relabelled it.
                if (!dst_node.isResolved()) {
                    open_edges++;
                }
            }
        }
        return open_edges;
    }

    public final int countPendingEdges() {
        int pending_edges = 0;
        if (columns[columnCount + 1] == null) {
            return 0;
        }
        // for all source nodes
        GridNode[] begin_column = columns[columnCount + 1].getNodes();
        for (int ni = 0; ni < begin_column.length; ni++) {
            GridNode begin_node = begin_column[ni];
            if (begin_node == null) continue;
            int begin_value = begin_node.getLabel();

            // for all columns, from the last one backwards
            int linked_nodes = 0;
            // Starts at the right boundary column itself, so that boundary's own node is checked
            // first; column 0 is never visited.
            for (int tci = columnCount + 1; tci > 0 && linked_nodes < 2; tci--) {
                GridNode dst_node = columns[tci].getNodes()[ni];
                if (dst_node == null)
                    continue;

                linked_nodes = countUnresolved(begin_value, linked_nodes, dst_node);

                if (!dst_node.isResolved()) {
                    pending_edges++;
                }
            }
        }
        return pending_edges;
    }



    /**
     * Returns the new rejection count: unchanged for null or resolved nodes, 0 after an accepting
     * node takes the value, otherwise one more.
     */
    public static int countUnresolved(int value, int linked_nodes, GridNode dst_node) {
        if (dst_node == null || dst_node.isResolved()) return linked_nodes;
        if (dst_node.accepts(value)) {
            dst_node.setLabel(value);
            return 0;
        } else {
            linked_nodes++;
        }
        return linked_nodes;
    }

    public final void propagateToColumn(int ci, int ni, GridNode[] nodes) {

        GridNode node = nodes[ni];

        // A null left column falls back to the right one, and a null right column falls back to
        // whatever pred used, so at least one neighbour must be non-null, with arrays as long as
        // nodes.
        GridNode[] pred_nodes = (columns[ci - 1] != null ? columns[ci - 1] : columns[ci + 1]).getNodes();
        GridColumn nextColumn = columns[ci + 1];
        GridNode[] succ_nodes = null;
        if (nextColumn != null){
            succ_nodes = nextColumn.getNodes();
        }else {
            succ_nodes = pred_nodes;
        }

        // 候选节点：本列及前后两列中偏移 0、1、2 行的节点
        GridNode[] candidates = new GridNode[14];
        // Slot order sets priority: the same column at ±1 row (0, 1), the neighbours on the same
        // row (2, 3), the neighbours at ±1 row (4-7), the same column at ±2 rows (8, 9), then the
        // neighbours at ±2 rows (10-13). Slots off the grid stay null; ni=0 leaves 0, 4, 5, 8, 10
        // and 11 empty.
        candidates[2] = pred_nodes[ni];
        candidates[3] = succ_nodes[ni];

        if (ni > 0) {
            candidates[0] = nodes[ni - 1];
            candidates[4] = pred_nodes[ni - 1];
            candidates[5] = succ_nodes[ni - 1];
        }

        if (ni > 1) {
            candidates[8] = nodes[ni - 2];
            candidates[10] = pred_nodes[ni - 2];
            candidates[11] = succ_nodes[ni - 2];
        }

        if (ni < nodes.length - 1) {
            candidates[1] = nodes[ni + 1];
            candidates[6] = pred_nodes[ni + 1];
            candidates[7] = succ_nodes[ni + 1];
        }

        if (ni < nodes.length - 2) {
            candidates[9] = nodes[ni + 2];
            candidates[12] = pred_nodes[ni + 2];
            candidates[13] = succ_nodes[ni + 2];
        }

        int ncsize = candidates.length;

        for (int i = 0; i < ncsize; i++) {
            boolean compatible = absorbIfMatch(node, candidates[i]);
            if (compatible) break;
        }
    }

    /**
     * Only a resolved candidate whose group equals the node's by == passes on its label; the first
     * match ends the scan in propagateToColumn.
     */
    public static boolean absorbIfMatch(GridNode node, GridNode candidate) {
        if (candidate == null) {
            return false;
        }
        if (candidate.isResolved()
                && candidate.getGroup() == node.getGroup()) {
            node.setLabel(candidate.getLabel());
            return true;
        }
        return false;
    }

    @Override
    public String toString() {

        // Rows follow the left boundary, or the right one when the left is null, and getNodes
        // throws if both are null. Null columns and null nodes print the fixed empty cell.
        GridColumn refColumn = columns[0];
        if (refColumn == null) {
            refColumn = columns[columnCount + 1];
        }

        GridNode[] refnodes = refColumn.getNodes();
        Formatter fmt = new Formatter();
        for (int ni = 0; ni < refnodes.length; ni++) {
            fmt.format("", ni);
            for (int ci = 0; ci < columnCount + 2; ci++) {
                GridColumn column = columns[ci];
                if (column == null) {
                    fmt.format("    |   ");
                } else {
                    GridNode node = column.getNodes()[ni];
                    if (node == null) {
                        fmt.format("    |   ");
                    } else {
                        fmt.format("",
                                node.getLabel(), node.getValue());
                    }
                }
            }
            fmt.format("");
        }
        String result = fmt.toString();
        fmt.close();
        return result;
    }
}
