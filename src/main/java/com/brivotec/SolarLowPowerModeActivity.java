package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivitySolarLowPowerModeBinding;
import com.hw.util.action.IpcSettingAction;

/**
 * Working mode of a solar / battery camera: one of three power modes (power_mode 0, 1, 2) and
 * the PIR switch, written together through the power settings. The PIR periods are edited on
 * PirSwitchActivity; here only the "ctrl=" part of pir_ctrl_cmd changes.
 */
public class SolarLowPowerModeActivity extends BaseAdapterActivity<ActivitySolarLowPowerModeBinding> {

    public DeviceInfo deviceInfo;
    public LowPowerIpcSettings settings;
    public int powerMode = 2;
    public boolean pirOn = true;
    public CheckBox[] modeBoxes;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        boolean hasMobileTrackingFun = getIntent().getBooleanExtra("hasMobileTrackingFun", false);
        viewBinding.idTitleBarLayout.titleText.setText(R.string.solar_low_power_device_mode_setting);
        viewBinding.idTitleBarLayout.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewBinding.tvMoveTrack.setVisibility(hasMobileTrackingFun ? View.VISIBLE : View.GONE);
        modeBoxes = new CheckBox[]{viewBinding.idCbMode1, viewBinding.idCbMode2, viewBinding.idCbMode3};
        for (int i = 0; i < modeBoxes.length; i++) {
            final int mode = i;
            modeBoxes[i].setOnClickListener(v -> setPowerMode(mode));
        }
        viewBinding.idPirOnTv.setOnClickListener(v -> setPirOn(true));
        viewBinding.idPirOffTv.setOnClickListener(v -> setPirOn(false));
        viewBinding.pirWorkTimeSettingLay.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", deviceInfo);
            openActivity(PirSwitchActivity.class, bundle);
        });
        viewBinding.configrm.setOnClickListener(v -> save());
        loadSettings();
    }

    public final void loadSettings() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.queryTfStatusType(getActivityContext(), deviceInfo, 5, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                settings = (LowPowerIpcSettings) obj[0];
                if (settings.getPowerMode() >= 0 && settings.getPowerMode() < modeBoxes.length) {
                    powerMode = settings.getPowerMode();
                }
                String cmd = settings.getPirCtrlCmd();
                pirOn = cmd == null || !cmd.startsWith("ctrl=0");
                refreshViews();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
                refreshViews();
            }
        });
    }

    public final void setPowerMode(int mode) {
        powerMode = mode;
        refreshViews();
    }

    public final void setPirOn(boolean on) {
        pirOn = on;
        refreshViews();
    }

    public final void refreshViews() {
        for (int i = 0; i < modeBoxes.length; i++) {
            modeBoxes[i].setChecked(i == powerMode);
        }
        markSelected(viewBinding.idPirOnTv, pirOn);
        markSelected(viewBinding.idPirOffTv, !pirOn);
        viewBinding.pirWorkTimeSettingLay.setVisibility(pirOn ? View.VISIBLE : View.GONE);
    }

    public final void markSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(ContextCompat.getColor(this, selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    /**
     * The PIR periods already on the camera stay; only their on/off part is replaced.
     */
    public final String pirCmd() {
        String cmd = settings == null || settings.getPirCtrlCmd() == null || settings.getPirCtrlCmd().isEmpty()
                ? PirSwitchActivity.DEFAULT_CMD : settings.getPirCtrlCmd();
        int end = cmd.indexOf(';');
        return "ctrl=" + (pirOn ? 1 : 0) + (end < 0 ? "" : cmd.substring(end));
    }

    public final void save() {
        if (settings == null) {
            loadSettings();
            return;
        }
        String cmd = pirCmd();
        settings.setPowerMode(powerMode);
        settings.setPirCtrlCmd(cmd);
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setLowPowerSettings(getActivityContext(), deviceInfo, settings, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                deviceInfo.setPowerMode(powerMode);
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
