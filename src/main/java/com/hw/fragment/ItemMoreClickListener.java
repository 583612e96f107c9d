/*
 * Handles a tap on a row's item area and chooses, from the item's type and recording flag, between
 * an action sheet and a direct jump to the package store. The sheet items receive this listener
 * and read its package-visible adapter and info fields to reach the fragment and the item.
 */
package com.hw.fragment;

import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.brivotec.CSPackageStoreActivity;
import com.hw.EventTracker;
import com.hw.bean.DeviceCloudInfo;
import com.hw.view.dialog.ActionSheetDialog;

public class ItemMoreClickListener implements View.OnClickListener {
    CloudDeviceAdapter adapter;
    DeviceCloudInfo info;
    public ItemMoreClickListener(CloudDeviceAdapter adapter,DeviceCloudInfo info) {
        this.adapter = adapter;
        this.info= info;
    }
    @Override
    public void onClick(View v) {
        boolean isMore=false;
        ActionSheetDialog ac = new ActionSheetDialog(adapter.fragment.getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true);
        // Bound items (type 1) get renew and view-record actions and return here, so the checks
        // below never see type 1.
        if (info.getType() == 1) {
            ac.addItem(adapter.fragment.getString(R.string.renew), ActionSheetDialog.SheetItemColor.Blue, new RenewItemListener(this))
                    .addItem(adapter.fragment.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new ViewCloudInfoListener(this));
            ac.show();
            return;
        } else if (info.getType() == 4||info.isMayHasVideoRecord()) {
            // isMore marks that a sheet with view-record and buy was built. The sheet is shown
            // only if no later branch opens the store.
            isMore=true;
            ac.addItem(adapter.fragment.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new SeeRecordListener(this))
                    .addItem(adapter.fragment.getString(R.string.buy), ActionSheetDialog.SheetItemColor.Blue, new BuyPackageListener(this));
        }

        // Some types go straight to the package store instead of showing the sheet
        if (info.getType() == 2) {
            if(info.getType() == 4 || info.isMayHasVideoRecord()){
                EventTracker.getInstance().trackCloudRenew();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceCloudInfo", info);
            adapter.fragment.openActivity(CSPackageStoreActivity.class, bundle);
        } else if (info.getType() == 3 || info.getType() < 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceCloudInfo", info);
            adapter.fragment.openActivity(CSPackageStoreActivity.class, bundle);
            return;
        } else if(isMore){
            ac.show();
        }

    }
}
