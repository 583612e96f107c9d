package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the device hotspots found ("IPC-" and the device id), one SSID a row.
 */
public class ApListAdapter extends BaseAdapter {

    public Context mContext;
    public List<ApItem> mList;

    public ApListAdapter(Context context, List<ApItem> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * The list given to the constructor is refilled, so its owner sees the same items.
     */
    public void update(List<ApItem> list) {
        List<ApItem> items = list == null ? null : new ArrayList<>(list);
        mList.clear();
        if (items != null) {
            mList.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ApItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(mList.get(position).getSsid());
        return view;
    }
}
