package com.brivotec;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityIpcBatterySettingBinding;
import com.hw.util.action.IpcSettingAction;

/**
 * Battery setting of a battery camera: the battery level (percent) at which it shuts down,
 * lowpower_threshold of the power settings.
 */
public class IpcBatterySettingActivity extends BaseAdapterActivity<ActivityIpcBatterySettingBinding> {

    public static final int[] THRESHOLDS = {5, 10, 15, 20, 25, 30, 35, 40, 45, 50};

    public DeviceInfo deviceInfo;
    public LowPowerIpcSettings settings;
    public int threshold = -1;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.idTitleBarLayout.titleText.setText(R.string.low_battery_shutdown);
        viewBinding.idTitleBarLayout.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        // The camera reports no timed infrared switch in its power settings.
        viewBinding.idInfraredTimeOpenLay.setVisibility(View.GONE);
        viewBinding.idLowpowerShutdownTv.setOnClickListener(v -> chooseThreshold());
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
                threshold = settings.getLowPowerThreshold();
                showThreshold();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    public final void showThreshold() {
        viewBinding.idLowpowerShutdownTv.setText(threshold < 0 ? "--" : threshold + "%");
    }

    public final void chooseThreshold() {
        String[] items = new String[THRESHOLDS.length];
        int checked = -1;
        for (int i = 0; i < THRESHOLDS.length; i++) {
            items[i] = THRESHOLDS[i] + "%";
            if (THRESHOLDS[i] == threshold) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.low_battery_shutdown)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    threshold = THRESHOLDS[which];
                    showThreshold();
                    dialog.dismiss();
                })
                .show();
    }

    public final void save() {
        if (threshold < 0) {
            closeBActivity();
            return;
        }
        if (settings == null) {
            settings = new LowPowerIpcSettings();
            settings.setIpcId(deviceInfo.getIpcId());
        }
        settings.setLowPowerThreshold(threshold);
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setLowPowerSettings(getActivityContext(), deviceInfo, settings, new ActionCallback() {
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
