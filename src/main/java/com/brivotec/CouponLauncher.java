package com.brivotec;

import android.app.Activity;
import android.content.Intent;

import com.hw.activity.minefragement.coupon.CouponModel;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the cloud storage store for a coupon or a device's cloud card.
 */
public class CouponLauncher {

    /**
     * A coupon from the coupon list: logged-out users go to the login screen, no bound device shows
     * the not-supported toast, otherwise the store opens to buy for the first device, with the
     * bound devices as the ones it can switch to. Business type "007" is AI cloud storage.
     */
    public static void launch(Activity activity, AppInfo appInfo, List<DeviceInfo> devices, CouponModel coupon) {
        if (!AppUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, FastLoginActivity.class));
            return;
        }
        if (devices == null || devices.isEmpty()) {
            CouponHelper.showCouponNotSupported(activity);
            return;
        }
        appInfo.setPendingList(new ArrayList<>(devices));
        int activityType = coupon != null && "007".equals(coupon.getBusinessType()) ? 101 : 100;
        launch(activity, devices.get(0), activityType, 1, coupon);
    }

    /**
     * Opens CSPackageStoreActivity for the device (none: the store asks for one). activityType is
     * 100 for cloud storage and 101 for AI cloud storage; pageMode is 0 to renew, 1 to buy and 2 to
     * upgrade. The coupon's source is the store's source.
     */
    public static void launch(Activity activity, DeviceInfo device, int activityType, int pageMode, CouponModel coupon) {
        DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
        if (device != null) {
            cloudInfo.setDeviceInfo(device);
            cloudInfo.setIpcId(device.getIpcId());
        }
        Intent intent = new Intent(activity, CSPackageStoreActivity.class);
        intent.putExtra("DeviceCloudInfo", cloudInfo);
        intent.putExtra("activityType", activityType);
        intent.putExtra("needAdShow", pageMode);
        if (coupon != null) {
            intent.putExtra("CouponModel", coupon);
            intent.putExtra("source", coupon.getSource());
        }
        activity.startActivity(intent);
    }
}
