/*
 * Offers the ways to add a device. setupViews calls initView, which hides most entries in simple
 * mode, gives each entry a click listener that calls one of the open methods, and colours the
 * bracketed part of the QR label. Each open method starts a configuration activity, mostly
 * QRCodeConfigS1Activity or WiFiConfigHelpActivity with a from string or type int extra telling
 * the target which flow began. Destroying the fragment posts event 242 on the EventBus.
 */
package com.hw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.ApConfigStepOneActivity;
import com.brivotec.AppUtils;
import com.brivotec.DeviceResetTipActivity;
import com.brivotec.EventMessage;
import com.brivotec.FeatureFlags2;
import com.brivotec.IntelligenceAddDeviceActivity;
import com.brivotec.QRCodeConfigS1Activity;
import com.brivotec.ToastUtil;
import com.brivotec.WiFiConfigHelpActivity;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceSwitchFragment extends BaseFragment {
    /**
     * Click handlers only forward to open methods; several views share one target, for example
     * id_ap_config and id_ap_config_1 both reach openApConfig, and id_smart_config and its
     * description both reach openQrConfigWifi.
     */
    private void onQrcodeConfigClick(View view) {
        openQrConfig();
    }

    private void on4gAddClick(View view) {
        openWifiHelpOrReset();
    }

    private void onApConnectClick(View view) {
        openApConnectConfig();
    }

    private void onOtherConfigClick(View view) {
        openIntelligenceAddDevice();
    }

    private void onSmartConfigTapped(View view) {
        openQrConfigWifi();
    }

    private void initView(View view) {
        // Kept as a TextView because its text is replaced with a coloured span at the end of
        // initView.
        TextView qrcodeConfigView = (TextView) view.findViewById(R.id.id_scan_qrcode_config);

        // 如果是简单模式，隐藏AP配网、SmartConfig和添加联网设备等入口
        if (Constant.isSimpleMode()) {
            view.findViewById(R.id.id_other_config_way).setVisibility(View.GONE);
            view.findViewById(R.id.id_ap_config).setVisibility(View.GONE);
            view.findViewById(R.id.id_ap_config_desc).setVisibility(View.GONE);
            view.findViewById(R.id.id_smart_config).setVisibility(View.GONE);
            view.findViewById(R.id.id_smart_config_desc).setVisibility(View.GONE);
            view.findViewById(R.id.id_add_networked_device).setVisibility(View.GONE);
            view.findViewById(R.id.id_add_networked_device_desc).setVisibility(View.GONE);
            view.findViewById(R.id.id_ap_connect).setVisibility(View.GONE);
            view.findViewById(R.id.id_ap_config_desc).setVisibility(View.GONE);
            // Because && binds tighter than ||, this reads (user is google OR (overseas region AND
            // hwId not starting with 6)) AND not mainland AND not test mode; for example
            // currentUser google outside mainland and test mode shows the description whatever the
            // hwId.
            if (("google".equals(Constant.currentUser)
                    || AppUtils.hasOverseasRegion(this.getAppInfo())
                    && !this.getAppInfo().getUserInfo().getHwId().startsWith("6"))
                    && !AppUtils.isChinaMainland() && !AppUtils.isTestMode()) {
                view.findViewById(R.id.id_scan_qrcode_config_desc).setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached even to entries hidden above; GONE views cannot be tapped, so
        // those listeners stay idle.
        View apConfigView = view.findViewById(R.id.id_ap_config);
        apConfigView.setOnClickListener(v -> {
            onApConfigClick(v);
        });

        qrcodeConfigView.setOnClickListener(v -> {
            onQrcodeConfigClick(v);
        });

        // entryView is reused for each entry; every id must exist in this layout or findViewById
        // returns null and setOnClickListener throws.
        View entryView = view.findViewById(R.id.id_ap_config_1);
        entryView.setOnClickListener(v -> {
            onApConfig1Click(v);
        });

        entryView = view.findViewById(R.id.id_smart_config);
        entryView.setOnClickListener(v -> {
            onSmartConfigTapped(v);
        });

        entryView = view.findViewById(R.id.id_smart_config_desc);
        entryView.setOnClickListener(v -> {
            onSmartConfigDescClick(v);
        });

        entryView = view.findViewById(R.id.id_ap_connect);
        entryView.setOnClickListener(v -> {
            onApConnectClick(v);
        });

        entryView = view.findViewById(R.id.id_add_4g_device);
        entryView.setOnClickListener(v -> {
            on4gAddClick(v);
        });

        entryView = view.findViewById(R.id.id_add_networked_device);
        entryView.setOnClickListener(v -> {
            onAddNetworkedDeviceClick(v);
        });

        entryView = view.findViewById(R.id.id_other_config_way);
        entryView.setOnClickListener(v -> {
            onOtherConfigClick(v);
        });


        //扫码配网
        String text = this.getResources().getString(R.string.add_device_by_qrcode) + " ("
                + this.getResources().getString(R.string.single_lens_only) + ")";
        // The span runs from the first opening bracket to the end, so it covers the whole
        // bracketed note; with Scan (only) start is 5 and end 11. If the first string itself holds
        // a bracket, colouring begins there instead.
        int start = text.indexOf("(");
        int end = text.length();
        SpannableString spannable = new SpannableString(text);
        // 括号内的说明文字显示为橙色
        int bestTextColor = ContextCompat.getColor(this.getActivityContext(), R.color.color_fa8c16);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(bestTextColor);
        // 17 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannable.setSpan(colorSpan, start, end, 17);
        qrcodeConfigView.setText(spannable);
    }

    private void onSmartConfigDescClick(View view) {
        openQrConfigWifi();
    }

    private void onApConfigClick(View view) {
        openApConfig();
    }

    private void onApConfig1Click(View view) {
        openApConfig();
    }

    private void onAddNetworkedDeviceClick(View view) {
        openWifiConfigHelpType1();
    }


    public void openIntelligenceAddDevice() {
        this.openActivity(IntelligenceAddDeviceActivity.class);
    }

    public void openApConfig() {
        // The bundle is built only for the non-simple path: simple mode opens
        // ApConfigStepOneActivity with no extras, otherwise the QR flow starts with from set to
        // ApConfig.
        Bundle bundle = null;
        if (Constant.isSimpleMode()) {
            openActivity(ApConfigStepOneActivity.class);
        } else {
            bundle = new Bundle();
            bundle.putString("from", "ApConfig");
            openActivity(QRCodeConfigS1Activity.class, bundle);
        }
    }


    /**
     * Ignores every bus event even though BaseFragment registers this fragment.
     */
    @Override
    public void handleEvent(EventMessage event) {
    }

    public void openApConnectConfig() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "ApConnect");
        this.openActivity(QRCodeConfigS1Activity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_device_switch;
    }

    //点“添加联网设备”时打开 WiFiConfigHelpActivity
    public void openWifiConfigHelpType1() {
        // type 1 selects the networked-device help, while openWifiHelpOrReset sends type 2 to the
        // same activity.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        this.openActivity(WiFiConfigHelpActivity.class, bundle);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy has unregistered this fragment, so this fragment never
        // receives its own event 242.
        EventBus.getDefault().post(new EventMessage(242, 1));
    }

    //点“4G设备添加”时调用
    public void openWifiHelpOrReset() {
        // When featureEnabled is false only a toast is shown, using the Application as its
        // context, and nothing is opened.
        if (!Constant.featureEnabled) {
            ToastUtil.showToast(this.getAppInfo(), this.getString(R.string.cat_not_to_net));
            return;
        }

        // With the reset tip enabled, DeviceResetTipActivity is started through a plain Intent
        // carrying method 3; otherwise the help screen opens with type 2.
        if (FeatureFlags2.isResetTipEnabled()) {
            Intent intent = new Intent(this.getActivity(), DeviceResetTipActivity.class);
            intent.putExtra("method", 3);
            this.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            this.openActivity(WiFiConfigHelpActivity.class, bundle);
        }
    }


    public void openQrConfigWifi() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "WiFiConfig");
        this.openActivity(QRCodeConfigS1Activity.class, bundle);
    }

    @Override
    public AppInfo getAppInfo() {
        // Unlike the base version this casts the Application on every call without caching it, and
        // requireActivity throws IllegalStateException when the fragment is detached.
        return (AppInfo) this.requireActivity().getApplication();
    }

    @Override
    public void setupViews(View view) {
        initView(view);
    }

    /**
     * The only QR entry that passes no from extra.
     */
    public void openQrConfig() {
        openActivity(QRCodeConfigS1Activity.class);
    }
}
