/*
 * Offers three ways to add a Wi-Fi device: two setup methods passed on as "method" 1 and 2, and a
 * wired-device guide. When the "to_connect_wifi" extra is true, both methods go straight to
 * SelectConnectWifiActivity; otherwise they open DeviceResetTipActivity first with the same method
 * number.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivitySelectAddMethodBinding;

public class SelectAddMethodActivity extends BaseAdapterActivity<ActivitySelectAddMethodBinding> {

    public boolean toConnectWifi;

    @Override
    public void initViews(Bundle savedInstanceState) {

        viewBinding.titleBar.titleText.setText(R.string.wifi_device);

        // Back simply finishes, returning to whichever screen opened this one.
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClicked);

        viewBinding.clAp.setOnClickListener(this::onMethodOneClicked);

        viewBinding.clScanCode.setOnClickListener(this::onMethodTwoClicked);

        viewBinding.clNetwork.setOnClickListener(this::onWiredClicked);

        canScanBluetooth = getIntent().getBooleanExtra("can_scan_bluetooth", false);
        deviceType = AdConfigHelper.getBleConfigVer();

        // Read once here; launchMethodOne and launchMethodTwo check it on every tap.
        toConnectWifi = getIntent().getBooleanExtra("to_connect_wifi", false);

        // Only the primary flavor relabels the AP option.
        if (FlavorConfig.isPrimaryFlavor()) {
            viewBinding.tvApDevice.setText(R.string.speed_config_2);
        }
    }

    public boolean canScanBluetooth;
    public int deviceType;

    private void onWiredClicked(View v) {
        openWiredDeviceGuide();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onMethodTwoClicked(View v) {
        launchMethodTwo();
    }

    private void onMethodOneClicked(View v) {
        launchMethodOne();
    }

    /**
     * Method 1 is wired to the AP row and method 2 to the scan-code row.
     */
    private void launchMethodOne() {
        if (toConnectWifi) {
            Intent intent = new Intent(this, SelectConnectWifiActivity.class);
            intent.putExtra("method", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DeviceResetTipActivity.class);
            intent.putExtra("method", 1);
            startActivity(intent);
        }
    }

    public final void launchMethodTwo() {
        if (toConnectWifi) {
            Intent intent = new Intent(this, SelectConnectWifiActivity.class);
            intent.putExtra("method", 2);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DeviceResetTipActivity.class);
            intent.putExtra("method", 2);
            startActivity(intent);
        }
    }

    public final void openWiredDeviceGuide() {
        // Logs an analytics event before opening the wired guide.
        AnalyticsUtils.onEvent(AppInfo.instance, "add_device_connected");
        Intent intent = new Intent(this, AddWiredDeviceActivity.class);
        startActivity(intent);
    }
}
