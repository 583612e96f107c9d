package com.brivotec;

import android.view.View;

import com.hw.bean.DeviceCloudInfo;

/**
 * Click on a row's status label, sending that row to handleCloudAction.
 */
public class MyDeviceCloudActivity$1$BindClickListener implements View.OnClickListener {
    public final MyDeviceCloudActivity$1 adapter;
    public final DeviceCloudInfo info;
    
    public MyDeviceCloudActivity$1$BindClickListener(final MyDeviceCloudActivity$1 adapter, final DeviceCloudInfo info) {

        this.adapter = adapter;
        this.info = info;
    }
    
    @Override
    public void onClick(final View v) {
        // For type 1 rows this toggles the package; for other rows it opens the bind dialog.
        MyDeviceCloudActivity.callHandleCloudAction(this.adapter.activity,this.info);
    }
}
