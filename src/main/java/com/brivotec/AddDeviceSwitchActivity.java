/*
 * Presents the ways of adding a device and sends each choice to a setup screen. It passes a "from"
 * string or a "type" int in a Bundle so the target screen knows which flow started it. In lite
 * mode, initViews hides most entries and clickApConfig goes to ApConfigStepOneActivity instead of
 * the QR code flow. The screen closes when an EventMessage with code 101 arrives on the event bus,
 * and it unregisters from the bus in onDestroy.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDeviceSwitchActivity extends BaseActivity {
    public int selectedType = 1;



    /**
     * In lite mode the AP entry skips the QR code screen entirely. Otherwise it shares
     * QRCodeConfigS1Activity with the other flows and is told apart only by "from" being
     * "ApConfig".
     */
    public void clickApConfig(View view) {
        if (Constant.isLiteMode()) {
            openActivity(ApConfigStepOneActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "ApConfig");
        openActivity(QRCodeConfigS1Activity.class, bundle);
    }

    public void clickApConnect(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "ApConnect");
        openActivity(QRCodeConfigS1Activity.class, bundle);
    }

    public void clickSmartConfig(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "WiFiConfig");
        openActivity(QRCodeConfigS1Activity.class, bundle);
    }

    public void leftClick(View view) {
        closeActivity();
    }


    public void clickAddOnlineDevice(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        openActivity(WiFiConfigHelpActivity.class, bundle);
    }


    /**
     * Type 2 here and type 1 in clickAddOnlineDevice select which help flow WiFiConfigHelpActivity
     * shows. When Constant.featureEnabled is false, a toast is shown and nothing opens.
     */
    public void clickAdd4gDevice(View view) {
        if (!Constant.featureEnabled) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.cat_not_to_net));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        openActivity(WiFiConfigHelpActivity.class, bundle);
    }

    public void clickOtherConfigWay(View view) {
        openActivity(IntelligenceAddDeviceActivity.class);
    }

    public void clickQRCodeConfig(View view) {
        openActivity(QRCodeConfigS1Activity.class);
    }


    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_device_way));


        if (Constant.isLiteMode()) {
            findViewById(R.id.id_other_config_way).setVisibility(View.GONE);
            findViewById(R.id.id_ap_config).setVisibility(View.GONE);
            findViewById(R.id.id_ap_config_desc).setVisibility(View.GONE);

            findViewById(R.id.id_smart_config).setVisibility(View.GONE);
            findViewById(R.id.id_smart_config_desc).setVisibility(View.GONE);

            findViewById(R.id.id_add_networked_device).setVisibility(View.GONE);
            findViewById(R.id.id_add_networked_device_desc).setVisibility(View.GONE);
            findViewById(R.id.id_ap_connect).setVisibility(View.GONE);
            findViewById(R.id.id_ap_config_desc).setVisibility(View.GONE);

            // Within lite mode, the 4G entry is also hidden when the current user is "google", or
            // when someone is logged in and their hw id does not start with "6". Only in that
            // case, and only outside both the domestic region and the domestic language, is the QR
            // code description made visible.
            if ("google".equals(Constant.currentUser) || (AppUtils.isLoggedIn(getActivityContext()) && !getApp().getUserInfo().getHwId().startsWith("6"))) {
                findViewById(R.id.id_add_4g_device).setVisibility(View.GONE);
                findViewById(R.id.id_add_4g_device_desc).setVisibility(View.GONE);

                if (!AppUtils.isDomesticRegion() && !AppUtils.isDomesticLanguage()) {
                    findViewById(R.id.id_scan_qrcode_config_desc).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device_switch;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage message) {
        // Any other code is ignored, so only code 101 finishes this screen.
        if (message.getCode() != 101) {
            return;
        }
        closeActivity();
    }
}
