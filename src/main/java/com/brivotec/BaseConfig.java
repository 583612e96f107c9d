package com.brivotec;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A row of a node list (a group header and its items, such as the country list by letter). Its
 * items are the node's children.
 */
public abstract class BaseConfig extends RowNode {

    public abstract List getItems();

    @Override
    public List<BaseNode> getChildNode() {
        return getItems();
    }
}
