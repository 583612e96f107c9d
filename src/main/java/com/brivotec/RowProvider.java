package com.brivotec;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A provider of a node list under the names the country list's adapter gives its parts: the view
 * type, the layout, and how a row is bound.
 */
public abstract class RowProvider extends BaseNodeProvider {

    public abstract int rowViewType();

    public abstract int rowLayoutId();

    public abstract void bindRow(BaseViewHolder helper, Object data);

    @Override
    public int getItemViewType() {
        return rowViewType();
    }

    @Override
    public int getLayoutId() {
        return rowLayoutId();
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        bindRow(helper, item);
    }
}
