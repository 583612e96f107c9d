package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over tab items, filled by bindTab and replaced through setDataList.
 */
public abstract class TabAdapter extends CommonAdapter<StatusHolder> {

    public TabAdapter(Context context, int layoutId, List<StatusHolder> dataList) {
        super(context, layoutId, dataList);
    }

    public abstract void bindTab(ViewHolder viewHolder, StatusHolder item, int position);

    @Override
    public void convertItem(ViewHolder holder, StatusHolder item, int position) {
        bindTab(holder, item, position);
    }

    public void setDataList(List<StatusHolder> data) {
        setData(data);
    }
}
