/*
 * Finishes a successful binding: it stores the device locally, posts event messages 129 and 132,
 * and then picks the next screen from the activity's connection type before closing
 * BindingDeviceActivity.
 */
package com.brivotec;

import android.app.Activity;
import android.os.Bundle;

import com.hw.util.action.DeviceListAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class BindSuccessRunnable implements Runnable {

    private final BindCallback callback;

    private final Object[] os;

    BindSuccessRunnable(BindCallback callback, Object[] os) {
        this.callback = callback;
        this.os = os;
    }

    @Override
    public void run() {
        DeviceListAction.saveDeviceInBackground(callback.activity.getActivityContext(), callback.info);
        EventBus.getDefault().post(new EventMessage(129, callback.info));
        EventBus.getDefault().post(new EventMessage(132, 2));
        // Type 2 returns to CallButtonSettingActivity with the device when that screen is already
        // in the activity stack, otherwise it goes to the main screen.
        if (BindingDeviceActivity.getConnectType(callback.activity) == 2) {
            List<Activity> activityStack = ActivityStack.getInstance().getActivities();
            boolean reSetting = false;
            for (Activity activity : activityStack) {
                if (activity instanceof CallButtonSettingActivity) {
                    reSetting = true;
                    break;
                }
            }
            if (reSetting) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", callback.info);
                callback.activity.openActivity(CallButtonSettingActivity.class, bundle);
            } else {
                callback.activity.openActivity(MainActivity.class);
            }
        } else {
            // The first value of the binding success data must be a String; it becomes the
            // device's access token before the naming screen opens.
            callback.info.setAccessToken((String) os[0]);
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", callback.info);
            callback.info.setOnlineType(1);
            callback.activity.openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
        }
        callback.activity.closeActivity();
    }
}
