package com.brivotec;

import android.os.Bundle;

import com.hw.view.dialog.ActionSheetDialog;

/**
 * Record list item shown on type 1 rows. Its action is the same as RecordItemListener's.
 */
public class MyDeviceCloudActivity$1$MoreClickListener$RecordOnlyItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final MyDeviceCloudActivity$1$MoreClickListener moreClickListener;
    
    public MyDeviceCloudActivity$1$MoreClickListener$RecordOnlyItemListener(final MyDeviceCloudActivity$1$MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
    
    @Override
    public void onItemSelected(final int which) {
        // The record list receives only the row's DeviceInfo, same as RecordItemListener.
        final Bundle b = new Bundle();
        b.putSerializable("DeviceInfo", this.moreClickListener.info.getDeviceInfo());
        this.moreClickListener.adapter.activity.openActivity(CloudListActivity.class, b);
    }
}
