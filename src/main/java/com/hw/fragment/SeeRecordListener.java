/*
 * Sheet action for items that are type 4 or may have recordings. It records a cloud-play event and
 * opens CloudListActivity with the item's DeviceInfo and remaining days.
 */
package com.hw.fragment;

import android.os.Bundle;

import com.brivotec.CloudListActivity;
import com.hw.EventTracker;
import com.hw.view.dialog.ActionSheetDialog;

public class SeeRecordListener implements ActionSheetDialog.OnSheetItemClickListener {
    private ItemMoreClickListener moreListener;

    public SeeRecordListener(ItemMoreClickListener listener) {
        moreListener = listener;
    }
    @Override
    public void onItemSelected(int index) {
        EventTracker.getInstance().trackCloudPlay();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", moreListener.info.getDeviceInfo());
        // Items with no bind record send remain_day as -99999 instead of a day count.
        if(moreListener.info.getBindRecordInfo()!=null){
            bundle.putInt("remain_day",moreListener.info.getBindRecordInfo().getRemainDay());
        }else {
            bundle.putInt("remain_day",-99999);
        }
        moreListener.adapter.fragment.openActivity(CloudListActivity.class, bundle);
    }

}
