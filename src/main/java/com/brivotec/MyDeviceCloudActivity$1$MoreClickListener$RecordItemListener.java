package com.brivotec;

import android.os.Bundle;

import com.hw.view.dialog.ActionSheetDialog;

/**
 * Record list item for rows without a package in use.
 */
public class MyDeviceCloudActivity$1$MoreClickListener$RecordItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final MyDeviceCloudActivity$1$MoreClickListener moreClickListener;
    
    public MyDeviceCloudActivity$1$MoreClickListener$RecordItemListener(final MyDeviceCloudActivity$1$MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
    
    @Override
    public void onItemSelected(final int which) {
        // The record list receives only the row's DeviceInfo, which for placeholder rows holds
        // just the IPC id.
        final Bundle b = new Bundle();
        b.putSerializable("DeviceInfo", this.moreClickListener.info.getDeviceInfo());
        this.moreClickListener.adapter.activity.openActivity(CloudListActivity.class, b);
    }
}
