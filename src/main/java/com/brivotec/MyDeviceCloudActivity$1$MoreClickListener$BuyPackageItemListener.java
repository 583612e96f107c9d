package com.brivotec;

import android.os.Bundle;

import com.hw.view.dialog.ActionSheetDialog;

/**
 * "Buy package" item for rows of type 2 or 3.
 */
public class MyDeviceCloudActivity$1$MoreClickListener$BuyPackageItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final MyDeviceCloudActivity$1$MoreClickListener moreClickListener;
    
    public MyDeviceCloudActivity$1$MoreClickListener$BuyPackageItemListener(final MyDeviceCloudActivity$1$MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
    
    @Override
    public void onItemSelected(final int which) {
        // Builds the same extras as openPackageStore and opens the store directly.
        final Bundle b = new Bundle();
        b.putSerializable("DeviceCloudInfo", this.moreClickListener.info);
        this.moreClickListener.adapter.activity.openActivity(CSPackageStoreActivity.class, b);
    }
}
