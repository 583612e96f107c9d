package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hw.databinding.ItemLightModePopBinding;

import java.util.List;

/**
 * Rows of the light mode choice: title, description, and the checked or unchecked mark.
 */
public class LightModeAdapter extends BaseAdapter {

    public Context mContext;
    public List<LightModeItem> mList;

    public LightModeAdapter(Context context, List<LightModeItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public LightModeItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLightModePopBinding binding = convertView == null
                ? ItemLightModePopBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemLightModePopBinding.bind(convertView);
        LightModeItem item = mList.get(position);
        binding.title.setText(item.title);
        binding.detail.setText(item.description);
        binding.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        binding.uncheck.setVisibility(item.selected ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
