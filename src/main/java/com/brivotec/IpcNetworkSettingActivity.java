package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcNetWork;
import com.hw.databinding.ActivityIpcNetworkSettingBinding;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's network: whether it runs as its own hotspot ("ap") or joined to a Wi-Fi, and the
 * Wi-Fi to join, picked from the networks the camera sees or typed in. Save (title bar right)
 * sends the Wi-Fi name and password to the camera.
 */
public class IpcNetworkSettingActivity extends BaseAdapterActivity<ActivityIpcNetworkSettingBinding> {

    public DeviceInfo deviceInfo;
    public List<IpcApInfo> apInfos = new ArrayList<>();
    public IpcApInfo selectedAp;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.titleBar.titleText.setText(R.string.network_setting);
        viewBinding.titleBar.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.titleBar.rightText.setText(R.string.save);
        viewBinding.titleBar.rightText.setVisibility(View.VISIBLE);
        viewBinding.titleBar.rightBg.setOnClickListener(v -> save());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewBinding.apRadio.setOnClickListener(v -> showStationViews(false));
        viewBinding.stationRadio.setOnClickListener(v -> showStationViews(true));
        viewBinding.station2Radio.setOnClickListener(v -> showStationViews(true));
        viewBinding.refreshText.setOnClickListener(v -> loadNetwork());
        viewBinding.arrowImg.setOnClickListener(v -> viewBinding.apList.setVisibility(
                viewBinding.apList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        viewBinding.apList.setOnItemClickListener((parent, view, position, id) -> {
            selectedAp = apInfos.get(position);
            viewBinding.wifiNameEdit.setText(selectedAp.getPassword());
            viewBinding.wifiPswEdit.setText("");
            viewBinding.wifiPswEdit.requestFocus();
        });
        loadNetwork();
    }

    public final void showStationViews(boolean station) {
        viewBinding.apListLayout.setVisibility(station ? View.VISIBLE : View.GONE);
        viewBinding.pswLayout.setVisibility(station ? View.VISIBLE : View.GONE);
        viewBinding.wifiNameEdit.setEnabled(station);
    }

    public final void loadNetwork() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.getIpcApInfo(getActivityContext(), deviceInfo, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                IpcNetWork netWork = (IpcNetWork) obj[0];
                boolean apMode = "ap".equals(netWork.getIpcMode());
                viewBinding.apRadio.setChecked(apMode);
                viewBinding.stationRadio.setChecked(!apMode);
                showStationViews(!apMode);
                if (!apMode && !TextUtils.isEmpty(netWork.getStaEssid())) {
                    viewBinding.wifiNameEdit.setText(netWork.getStaEssid());
                }
                apInfos = netWork.getIpcApInfos() == null ? new ArrayList<>() : netWork.getIpcApInfos();
                List<String> names = new ArrayList<>();
                for (IpcApInfo ap : apInfos) {
                    names.add(ap.getPassword());
                }
                viewBinding.apList.setAdapter(new ArrayAdapter<>(getActivityContext(), android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    public final void save() {
        String ssid = viewBinding.wifiNameEdit.getText().toString().trim();
        String psw = viewBinding.wifiPswEdit.getText().toString();
        if (viewBinding.apRadio.isChecked()) {
            closeBActivity();
            return;
        }
        if (TextUtils.isEmpty(ssid)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_input_wifi_ssid));
            return;
        }
        // A network picked from the list keeps its encryption and MAC; a typed one has neither.
        boolean picked = selectedAp != null && ssid.equals(selectedAp.getPassword());
        int encryption = picked ? selectedAp.getType() : (psw.isEmpty() ? 0 : 1);
        String bssid = picked ? selectedAp.getPath() : "";
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.configureWifi(getActivityContext(), deviceInfo, ssid, psw, encryption, bssid, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                closeBActivity();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }
}
