/*
 * Sheet action that records a cloud-play event and opens the package store for the item held by
 * the ItemMoreClickListener that created it.
 */
package com.hw.fragment;

import android.os.Bundle;

import com.brivotec.CSPackageStoreActivity;
import com.hw.EventTracker;
import com.hw.view.dialog.ActionSheetDialog;

public class BuyPackageListener implements ActionSheetDialog.OnSheetItemClickListener {
    private ItemMoreClickListener moreListener;

    public BuyPackageListener(ItemMoreClickListener listener) {
        moreListener = listener;
    }
    @Override
    public void onItemSelected(int index) {
        EventTracker.getInstance().trackCloudPlay();
        Bundle bundle = new Bundle();
        // The store reads the item under the key DeviceCloudInfo, like the fragment's other store
        // launches.
        bundle.putSerializable("DeviceCloudInfo", moreListener.info);
        moreListener.adapter.fragment.openActivity(CSPackageStoreActivity.class, bundle);
    }

}
