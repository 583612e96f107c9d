/*
 * Forwards a tap on a row's cloud toggle to the fragment's toggleCloud, passing the item captured
 * when the row was bound.
 */
package com.hw.fragment;

import android.view.View;

import com.hw.bean.DeviceCloudInfo;

public class BindClickListener implements View.OnClickListener {
    private CloudDeviceAdapter adapter;
    private DeviceCloudInfo info;
    public BindClickListener(CloudDeviceAdapter adapter,DeviceCloudInfo info) {
        this.adapter = adapter;
        this.info= info;
    }
    @Override
    public void onClick(View v) {
        adapter.fragment.toggleCloud(info);
    }
}
