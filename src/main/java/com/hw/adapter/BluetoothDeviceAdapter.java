/*
 * Turns camera entries found during setup into list rows, each with an ID label and an icon that
 * marks the entry as Bluetooth or as a Wi-Fi access point.
 */
package com.hw.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.BluetoothDeviceItem;

public class BluetoothDeviceAdapter extends BaseQuickAdapter<BluetoothDeviceItem, BluetoothDeviceAdapter.ViewHolder> {
    public BluetoothDeviceAdapter() {
        super(R.layout.item_bluetooth);
    }

    @Override
    public void convert(@NonNull final ViewHolder holder, final BluetoothDeviceItem deviceItem) {
        String deviceId = "";
        if (deviceItem.device != null) {
            // Prefixes are removed in this order so a dashed name like "HWIPC-7" gives "7" rather
            // than "-7". A name "HW4GIPC123" gives "123", and the check below labels it "4GID:
            // 123".
            deviceId = deviceItem.device.getName().replace("HWIPC-", "").replace("HWIPC","").replace("HW4GIPC","");
            if (deviceItem.device.getName().contains("HW4GIPC")) {
                deviceId = String.format("4GID: %s", deviceId);
            }else{
                deviceId = String.format("ID: %s", deviceId);
            }
        } else {
            // An entry with no Bluetooth device is treated as an access point, so wifiConfig must
            // be set. An SSID "IPC-55" becomes "ID: 55".
            deviceId = String.format("ID: %s", deviceItem.wifiConfig.SSID.replace("IPC-", ""));
        }
        holder.setText(R.id.tv_bluetooth_name, deviceId);
        ImageView imageView = holder.getView(com.hw.ad.R.id.iv_icon);
        imageView.setImageResource(deviceItem.device != null ? R.drawable.icon_add_device_bluetooth : R.mipmap.icon_add_device_ap);
    }


    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
