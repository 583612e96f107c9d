package com.brivotec;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * A row of a node list, as the country list's adapter names it; BaseConfig rows are ones.
 */
public abstract class RowNode extends BaseNode {
}
