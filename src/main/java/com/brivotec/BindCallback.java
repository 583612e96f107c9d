/*
 * Handles the backend reply to the binding request sent by
 * BindingDeviceActivity.doBindIpcAfterConfigNetwork. On success it marks step three done, sets
 * progress to 100, saves the Wi-Fi details and starts BindSuccessRunnable one second later. On
 * failure it stops, treats the device as already bound to the current user, schedules
 * RetryBindRunnable, or gives up and opens the failure screen.
 */
package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.util.action.UserAction;

class BindCallback extends ActionCallback {

    final BindingDeviceActivity activity;

    final DeviceInfo info;

    BindCallback(BindingDeviceActivity activity, DeviceInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Object... data) {
        BleManager.getInstance().disconnect();
        BindingDeviceActivity.getStepThreeText(activity).setCompoundDrawables(activity.checkedIcon, null, null, null);
        //第三步完成，进度跳100%
        BindingDeviceActivity.getStepThreeText(activity).setText(activity.getString(R.string.bind_device_success));
        BindingDeviceActivity.getStepThreeText(activity).setTextColor(ContextCompat.getColor(activity.getActivityContext(), R.color.gray2));
        // Progress 100 makes the next progressRunnable tick end above 95 but not below 100, so the
        // timer stops instead of opening the failure screen.
        BindingDeviceActivity.setProgress2(activity, 100);
        BindingDeviceActivity.getProgressBar(activity).setProgress(100);
        BindingDeviceActivity.saveWifiInfo(activity);
        BindingDeviceActivity.getHandler(activity).postDelayed(new BindSuccessRunnable(this, data), 1000);
    }

    @Override
    public void onFailure(String errorMsg, int errorCode) {
        activity.hideLoadingDialog();
        // Error 3022 ends the flow through showErrorTip; clearing the handler also stops the
        // progress timer so it cannot later open the failure screen.
        if (errorCode == 3022) {
            activity.showErrorTip(errorMsg);

            if (BindingDeviceActivity.getHandler(activity) != null) {
                BindingDeviceActivity.getHandler(activity).removeCallbacksAndMessages(null);
            }
            return;
        }
        // For 3009 the message is split on ':' and its second part compared with the signed-in
        // user's key; for "bind_user_key:abc" with key "abc" the device counts as bound and the
        // main screen opens.
        if (errorCode == 3009 && !TextUtils.isEmpty(errorMsg) && errorMsg.contains("bind_user_key")) {
            String[] spl = errorMsg.split(":");
            UserInfo userInfo = AppInfo.instance.getUserInfo();
            if (userInfo != null && spl[1].equals(userInfo.getUserKey())) {
                ToastUtil.showToastRes(R.string.bind_sucess);
                activity.openActivity(MainActivity.class);
                return;
            }
        }
        // retryTimes is shared with ConfigRetryCallback, so initialization retries use up part of
        // these five, and no retry is made once the bar reaches 80.
        if (BindingDeviceActivity.getRetryTimes(activity) < 5 && BindingDeviceActivity.getProgressBar(activity).getProgress() < 80) {
            BindingDeviceActivity.setRetryTimes(activity, BindingDeviceActivity.getRetryTimes(activity) + 1);
            BindingDeviceActivity.getHandler(activity).postDelayed(new RetryBindRunnable(this), 8000);
        } else {
            if (!TextUtils.isEmpty(BindingDeviceActivity.getIpcId(activity))) {
                UserAction.unbindCamera(BindingDeviceActivity.getIpcId(activity));
            }
            EventTracker.getInstance().reportConnectionType(BindingDeviceActivity.getConnectType(activity));
            Bundle bundle = new Bundle();
            bundle.putString("configStatus", "failed");
            bundle.putInt("type", BindingDeviceActivity.getConnectType(activity));
            activity.openActivity(QRCodeConfigS5Activity.class, bundle);
            activity.closeActivity();
        }
    }
}
