/*
 * Handles the reply to the initialization request that configDeviceNetworkSuccess sends for newer
 * firmware. Success moves straight to binding with an empty value; failure is retried twice, 8
 * seconds apart, through RetryConfigRunnable, after which the camera is unbound, the connection
 * type reported and the failure screen opened.
 */
package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;

import com.hw.EventTracker;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.UserAction;

class ConfigRetryCallback extends ActionCallback {

    final BindingDeviceActivity activity;

    final DeviceInfo info;

    ConfigRetryCallback(BindingDeviceActivity activity, DeviceInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Object... data) {
        activity.doBindIpcAfterConfigNetwork(info, "");
    }

    @Override
    public void onFailure(String errorMsg, int errorCode) {
        // Uses the activity's retryTimes, the same counter BindCallback checks against 5.
        if (BindingDeviceActivity.getRetryTimes(activity) < 2) {
            BindingDeviceActivity.setRetryTimes(activity, BindingDeviceActivity.getRetryTimes(activity) + 1);
            BindingDeviceActivity.getHandler(activity).postDelayed(new RetryConfigRunnable(this), 8000);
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
