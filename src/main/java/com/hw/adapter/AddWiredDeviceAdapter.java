/*
 * Shows wired devices as rows, each with a name and an add button, one row per DeviceInfo.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its two views once.
 * onBindViewHolder fills in the name and sends each button tap through onItemClicked to the
 * registered OnDeviceClickListener. onItemClicked calls the listener directly, so
 * setOnDeviceClickListener must run before any button can be tapped.
 */
package com.hw.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;

import java.util.List;

public class AddWiredDeviceAdapter extends RecyclerView.Adapter<AddWiredDeviceAdapter.ViewHolder> {

    /**
     * The list is held by reference and is untyped. Each element is cast to DeviceInfo at bind
     * time, so only DeviceInfo objects may be put in it.
     */
    public final List deviceList;
    public OnDeviceClickListener onDeviceClickListener;

    public AddWiredDeviceAdapter(List deviceList) {
        this.deviceList = deviceList;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.onDeviceClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public final void onItemClicked(ViewHolder holder, DeviceInfo item, View view) {
        // The absolute adapter position is read at tap time, not at bind time. The index reported
        // stays right after rows above it are inserted or removed.
        onDeviceClickListener.onDeviceClick(holder.getAbsoluteAdapterPosition(), item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_wired_device, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceInfo item = (DeviceInfo) deviceList.get(position);
        // 设置设备名称逻辑
        String deviceName = TextUtils.isEmpty(item.getIpcName()) ? item.getIpcId() : item.getIpcName();
        holder.nameText.setText(deviceName);

        // 设置按钮点击监听
        holder.addButton.setOnClickListener(view -> AddWiredDeviceAdapter.this.onItemClicked(holder, item, view));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public Button addButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定控件 ID
            nameText = itemView.findViewById(R.id.tv_name);
            addButton = itemView.findViewById(R.id.btn_add);
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(int position, DeviceInfo item);
    }
}
