/*
 * Shows Bluetooth-found or Wi-Fi-found cameras as one line of ID text each, built in convert from
 * a BluetoothDeviceItem.
 */
package com.hw.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.BluetoothDeviceItem;

public class BluetoothDevice2Adapter extends BaseQuickAdapter<BluetoothDeviceItem, BluetoothDevice2Adapter.ViewHolder> {

    public BluetoothDevice2Adapter() {
        super(R.layout.item_bluetooth2);

    }

    @Override
    public void convert(@NonNull ViewHolder helper, BluetoothDeviceItem item) {


        String setWifi;
        BluetoothDevice device = item.device;
        if (device != null) {
            String name = device.getName();
            // The prefixes are stripped in this order so "HWIPC-" goes before "HWIPC". For
            // example, "HWIPC-123" becomes "123", and "HW4GIPC123" becomes "123" with the 4GID
            // label.
            String replace = name.replace("HWIPC-", "").replace("HWIPC", "").replace("HW4GIPC", "");
            if (item.device.getName().contains("HW4GIPC")) {
                setWifi = String.format("4GID: %s", replace);
            } else {
                setWifi = String.format("ID: %s", replace);
            }
        } else {
            // With no Bluetooth device, the item's wifiConfig must be set, and its SSID loses the
            // "IPC-" prefix.
            setWifi = String.format("ID: %s", item.wifiConfig.SSID.replace("IPC-", ""));
        }
        helper.setText(R.id.tv_bluetooth_name, setWifi);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
