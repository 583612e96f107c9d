/*
 * Sheet action for bound items that opens CloudListActivity like SeeRecordListener. It sends the
 * DeviceInfo looked up from CloudManager by ipc id rather than the one stored in the item.
 */
package com.hw.fragment;

import android.os.Bundle;

import com.brivotec.cam.newhope.R;
import com.brivotec.CloudListActivity;
import com.brivotec.CloudManager;
import com.hw.EventTracker;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.view.dialog.ActionSheetDialog;

public class ViewCloudInfoListener implements ActionSheetDialog.OnSheetItemClickListener {
    private ItemMoreClickListener moreListener;

    public ViewCloudInfoListener(ItemMoreClickListener listener) {
        moreListener = listener;
    }
    @Override
    public void onItemSelected(int index) {
        EventTracker.getInstance().trackCloudPlay();
        Bundle bundle = new Bundle();
        DeviceInfo deviceInfo= CloudManager.getInstance().getDeviceInfo(moreListener.info.getDeviceInfo().getIpcId());
        // If CloudManager has no device for that id, an error toast is shown and nothing opens.
        if(deviceInfo==null){
            ToastUtil.showToast(moreListener.adapter.fragment.getActivityContext(), moreListener.adapter.fragment.getString(R.string.get_device_info_error));
            return;
        }
        bundle.putSerializable("DeviceInfo",deviceInfo);
        // Without a bind record, remain_day is sent as -99999.
        if(moreListener.info.getBindRecordInfo()!=null){
            bundle.putInt("remain_day",moreListener.info.getBindRecordInfo().getRemainDay());
        }else {
            bundle.putInt("remain_day",-99999);
        }
        moreListener.adapter.fragment.openActivity(CloudListActivity.class,bundle);
    }

}
