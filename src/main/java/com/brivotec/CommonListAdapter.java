package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter whose data is replaced through updateData.
 */
public abstract class CommonListAdapter<T> extends CommonAdapter<T> {

    public CommonListAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }

    public void updateData(List<T> data) {
        setData(data);
    }
}
