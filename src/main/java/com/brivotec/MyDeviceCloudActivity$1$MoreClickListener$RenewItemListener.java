package com.brivotec;

import com.hw.view.dialog.ActionSheetDialog;

/**
 * "Renew" item for rows with a package in use.
 */
public class MyDeviceCloudActivity$1$MoreClickListener$RenewItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final MyDeviceCloudActivity$1$MoreClickListener moreClickListener;
    
    public MyDeviceCloudActivity$1$MoreClickListener$RenewItemListener(final MyDeviceCloudActivity$1$MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
    
    @Override
    public void onItemSelected(final int which) {
        // Opens the package store with the row's info, through the activity's openPackageStore.
        MyDeviceCloudActivity.callOpenPackageStore(this.moreClickListener.adapter.activity,this.moreClickListener.info);
    }
}
