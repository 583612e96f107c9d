package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.hw.databinding.DialogChooseOpItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of text for a choice list; the selected row is drawn in the primary colour.
 */
public class StringListAdapter extends BaseAdapter {

    public Context mContext;
    public List<String> mList;
    public int selectedPosition = -1;

    public StringListAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<>() : list;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<String> data) {
        this.mList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setDataWithSelection(List<String> data, int position) {
        this.selectedPosition = position;
        setData(data);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogChooseOpItemBinding binding = convertView == null
                ? DialogChooseOpItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : DialogChooseOpItemBinding.bind(convertView);
        binding.itemListName.setText(mList.get(position));
        int color = position == selectedPosition ? com.hw.ad.R.color.colorPrimary : android.R.color.black;
        binding.itemListName.setTextColor(ContextCompat.getColor(mContext, color));
        return binding.getRoot();
    }
}
