/*
 * Shows three device-type cards and opens a different screen for each: the Wi-Fi card opens the
 * add-method screen, the traffic card opens the reset tip, and the wired card logs an analytics
 * event and opens the config help screen. Only the Wi-Fi path reads state from the host activity.
 * Destroying the fragment posts an EventBus message.
 */
package com.hw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivotec.cam.newhope.R;
import com.brivotec.AnalyticsUtils;
import com.brivotec.DeviceResetTipActivity;
import com.brivotec.EventMessage;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.SelectAddMethodActivity;
import com.brivotec.WiFiConfigHelpActivity;
import com.hw.config.AppInfo;

import org.greenrobot.eventbus.EventBus;

public class SelectDeviceTypeFragment extends Fragment {

    private void onWifiCardClick(View v) {
        navigateToAddMethod();
    }

    public final void onTrafficCardClick(View v) {
        openDeviceResetTip();
    }

    private void onLineCardClick(View v) {
        openWiredConfigHelp();
    }

    /**
     * 进入选择添加方式页面
     */
    private void navigateToAddMethod() {
        // instanceof is also false when the fragment is detached and getActivity() returns null,
        // so that case takes the plain-intent branch.
        if (getActivity() instanceof SelectAddDeviceTypeActivity) {
            SelectAddDeviceTypeActivity parentActivity = (SelectAddDeviceTypeActivity) getActivity();
            Intent intent = new Intent(getActivity(), SelectAddMethodActivity.class);
            // Passes the host's scanStarted flag under "can_scan_bluetooth"; the else branch sends
            // no such extra.
            intent.putExtra("can_scan_bluetooth", parentActivity.scanStarted);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), SelectAddMethodActivity.class));
        }
    }

    /**
     * 进去设备恢复原厂设置提示界面
     */
    public void openDeviceResetTip() {
        Intent intent = new Intent(getActivity(), DeviceResetTipActivity.class);
        // The reset tip screen receives method 3 on this path.
        intent.putExtra("method", 3);
        startActivity(intent);
    }

    /**
     * 进去有线配置帮助界面
     */
    public final void openWiredConfigHelp() {
        AnalyticsUtils.logEvent(AppInfo.instance, "add_device_wired");
        Bundle data = new Bundle();
        // Type 1 is sent through a Bundle, not set directly on the intent.
        data.putInt("type", 1);
        Intent intent = new Intent(getActivity(), WiFiConfigHelpActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the inflated view is returned unattached, and the fragment manager
        // adds it to the container.
        View view = inflater.inflate(R.layout.fragment_select_device_type, null);
        View clWifi = view.findViewById(R.id.cl_wifi);
        View clTraffic = view.findViewById(R.id.cl_traffic);
        View clLine = view.findViewById(R.id.cl_line);
        clWifi.setOnClickListener(this::onWifiCardClick);
        clTraffic.setOnClickListener(this::onTrafficCardClick);
        clLine.setOnClickListener(this::onLineCardClick);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including recreation after a configuration change, so receivers
        // may get event 242 more than once.
        EventBus.getDefault().post(new EventMessage(242, 1));
    }
}
