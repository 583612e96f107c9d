package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.PhoneCallRecordInfo;
import com.hw.databinding.CallrecordListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the call record list: device name, call time and whether the call was answered
 * (status 0 is refused). update appends a loaded page.
 */
public class CallRecordAdapter extends BaseAdapter {

    public Context mContext;
    public List<PhoneCallRecordInfo> mList = new ArrayList<>();

    public CallRecordAdapter(Context context, List records) {
        this.mContext = context;
        this.mList.addAll(records);
    }

    public void update(List pageList) {
        mList.addAll(pageList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PhoneCallRecordInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CallrecordListItemBinding binding = convertView == null
                ? CallrecordListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : CallrecordListItemBinding.bind(convertView);
        PhoneCallRecordInfo info = mList.get(position);
        binding.ipcName.setText(info.getIpcName());
        binding.callTime.setText(info.getCreateAtStr());
        binding.callStatus.setText(info.getStatus() == 0 ? R.string.call_refuse : R.string.call_agree);
        return binding.getRoot();
    }
}
