package com.brivotec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: each row is a ViewHolder on that layout, filled by convert
 * (by default through convertItem). The data list is replaced through setData.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    public Context mContext;
    public int layoutId;
    public List<T> dataList;

    public CommonAdapter(Context context, int layoutId, List<T> dataList) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void convert(ViewHolder holder, T item, int position) {
        convertItem(holder, item, position);
    }

    public void convertItem(ViewHolder holder, T item, int position) {
    }

    public void setData(List<T> data) {
        this.dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getRootView();
    }
}
