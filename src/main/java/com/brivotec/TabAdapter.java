package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over tab items, whose data is replaced through setDataList.
 */
public abstract class TabAdapter<T> extends CommonAdapter<T> {

    public TabAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }

    public void setDataList(List<T> data) {
        setData(data);
    }
}
