/*
 * Lets the user choose one of two work modes, 1 or 2, for a device. It reads the DeviceInfo from
 * the "DeviceInfo" extra, asks the view model to load the settings map, and when the map arrives
 * takes "power_work_mode" as the selected mode. Both checkboxes and both rows route to
 * setWorkMode, which keeps the two boxes exclusive and colors the chosen label. Confirm sends
 * workMode through setSettingValue; resultFlag true shows success and closes, false shows failure
 * and stays.
 */
package com.hw.activity.ipcsetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityWorkModeBinding;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.ipcsetting.IpcSettingViewModel;

import java.util.Map;

public class WorkModeActivity extends BaseAdapterActivity<ActivityWorkModeBinding> {
    public DeviceInfo deviceInfo;
    public IpcSettingViewModel viewModel;
    public int workMode;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.work_mode));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IpcSettingViewModel.class);
        viewModel.loadSettingsMap(deviceInfo);
        viewModel.settingsMap.observe(this, map -> {
            onModeLoaded(map);
        });
        viewModel.resultFlag.observe(this, success -> {
            onSetModeResult(success);
        });
        viewBinding.mode1CheckBox.setOnClickListener(v -> {
            onModeOneClick(v);
        });
        viewBinding.mode2CheckBox.setOnClickListener(v -> {
            onModeTwoClick(v);
        });
        viewBinding.work1Layout.setOnClickListener(v -> {
            onModeOneRowClick(v);
        });
        viewBinding.work2Layout.setOnClickListener(v -> {
            onWork2Click(v);
        });
        viewBinding.confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    /**
     * A mode other than 1 or 2 leaves both boxes unchecked and both labels gray; the label colors
     * follow the box states just set.
     */
    public final void setWorkMode(int mode) {
        this.workMode = mode;
        viewBinding.mode1CheckBox.setChecked(mode == 1);
        viewBinding.mode2CheckBox.setChecked(mode == 2);
        viewBinding.label73.setTextColor(getResources().getColor(viewBinding.mode1CheckBox.isChecked() ? com.hw.ad.R.color.red :  R.color.gray0));
        viewBinding.label74.setTextColor(getResources().getColor(viewBinding.mode2CheckBox.isChecked() ? com.hw.ad.R.color.red :  R.color.gray0));
    }

    private void onModeLoaded(Map map) {
        if (map.containsKey("power_work_mode")) {
            this.workMode = (int) map.get("power_work_mode");
        }
        // A missing key keeps the current value, and a value of 0, including the field's initial
        // 0, is shown and saved as mode 2.
        if (this.workMode == 0) {
            this.workMode = 2;
        }
        setWorkMode(this.workMode);
    }

    private void onSetModeResult(Boolean success) {
        if (success) {
            ToastUtil.showToast(R.string.setting_success);
            closeBActivity();
        } else {
            ToastUtil.showToast(R.string.setting_fail);
        }
    }

    private void onModeOneClick(View v) {
        setWorkMode(1);
    }

    private void onModeTwoClick(View v) {
        setWorkMode(2);
    }

    private void onModeOneRowClick(View v) {
        setWorkMode(1);
    }

    private void onWork2Click(View v) {
        setWorkMode(2);
    }

    private void onConfirmClick(View v) {
        // Sends whichever mode was last tapped or loaded; the screen closes only after resultFlag
        // reports true.
        viewModel.setSettingValue(deviceInfo, workMode, 1);
    }

}
