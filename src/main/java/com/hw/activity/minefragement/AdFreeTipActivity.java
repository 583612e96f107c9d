package com.hw.activity.minefragement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivotec.BaseAdapterActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAdFreeTipBinding;

/**
 * Tells that a cloud package makes the app ad-free. "Buy now" opens the package store for the
 * cloud device (when there is one), as the splash ad's ad-free button does; "later" and close
 * just leave.
 */
public class AdFreeTipActivity extends BaseAdapterActivity<ActivityAdFreeTipBinding> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        viewBinding.tvCenterTextTitle.setText(R.string.free_ad);
        viewBinding.btnLeft.setText(R.string.buy_later);
        viewBinding.btnRight.setText(R.string.buy_now);
        viewBinding.ivClose.setOnClickListener(v -> closeBActivity());
        viewBinding.btnLeft.setOnClickListener(v -> closeBActivity());
        viewBinding.btnRight.setOnClickListener(v -> openStore());
    }

    public final void openStore() {
        DeviceInfo deviceInfo = AdConfigHelper.getCloudDevice(getApplicationContext());
        if (deviceInfo != null) {
            DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
            deviceCloudInfo.setDeviceInfo(deviceInfo);
            deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
            openActivity(CSPackageStoreActivity.class, bundle);
        }
        closeBActivity();
    }
}
