/*
 * Sheet action for bound items: records a renew event and opens the package store for the item
 * held by the ItemMoreClickListener that created it.
 */
package com.hw.fragment;

import com.hw.EventTracker;
import com.hw.view.dialog.ActionSheetDialog;

public class RenewItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    private ItemMoreClickListener moreListener;

    public RenewItemListener(ItemMoreClickListener listener) {
        moreListener = listener;
    }
    @Override
    public void onItemSelected(int index) {
        EventTracker.getInstance().trackCloudRenew();
        moreListener.adapter.fragment.openPackageStore(moreListener.info);
    }

}
