package com.brivotec;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter over phone numbers.
 */
public abstract class PhoneNumberAdapter<T> extends CommonAdapter<T> {

    public PhoneNumberAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
    }
}
