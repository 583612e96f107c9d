package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over text items, filled by bindItem and replaced through updateData.
 */
public abstract class CommonListAdapter extends CommonAdapter<String> {

    public CommonListAdapter(Context context, int layoutId, List<String> dataList) {
        super(context, layoutId, dataList);
    }

    public abstract void bindItem(ViewHolder holder, String item, int position);

    @Override
    public void convertItem(ViewHolder holder, String item, int position) {
        bindItem(holder, item, position);
    }

    public void updateData(List<String> data) {
        setData(data);
    }
}
