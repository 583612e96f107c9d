package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over phone numbers. A row is filled by convertItem, which by default hands the
 * row to convert; a user overrides one of the two.
 */
public class PhoneNumberAdapter<T> extends CommonAdapter<T> {

    public PhoneNumberAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void convertItem(ViewHolder holder, T item, int position) {
        convert(holder, item, position);
    }

    public void convert(ViewHolder helper, Object item, int position) {
    }
}
