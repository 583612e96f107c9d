package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter whose rows are filled by bindItem.
 */
public abstract class BaseListAdapter<T> extends CommonAdapter<T> {

    public BaseListAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }

    public abstract void bindItem(ViewHolder helper, T item, int position);

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }
}
