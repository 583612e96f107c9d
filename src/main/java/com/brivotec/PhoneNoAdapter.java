package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over phone numbers, filled by convert.
 */
public abstract class PhoneNoAdapter<T> extends CommonAdapter<T> {

    public PhoneNoAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }

    public abstract void convert(ViewHolder helper, T item, int position);

    @Override
    public void convertItem(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }
}
