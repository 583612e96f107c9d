package com.brivotec;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A provider of a node list under the names the country list's adapter gives its parts: the view
 * type, the layout, and how a row is bound.
 */
public abstract class hepnowww extends BaseNodeProvider {

    public abstract int eheeeeepphn();

    public abstract int henpeeehpee();

    public abstract void wnhheeeheheo(BaseViewHolder helper, Object data);

    @Override
    public int getItemViewType() {
        return eheeeeepphn();
    }

    @Override
    public int getLayoutId() {
        return henpeeehpee();
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        wnhheeeheheo(helper, item);
    }
}
