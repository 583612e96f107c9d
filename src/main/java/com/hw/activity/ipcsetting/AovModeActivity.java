/*
 * Edits a device's work schedule, which covers the delay interval, the record duration and the
 * record interval. initViews creates IpcSettingViewModel, observes responseEvent to fill the
 * fields from the device and resultEvent to confirm saving, then requests the current values with
 * fetchMotionStatus. Each row opens an action sheet whose choice updates one field and its label.
 * Nothing is sent until the save button passes all four fields to setDeviceSchedule; a success
 * toast follows and the page closes.
 */
package com.hw.activity.ipcsetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAovModeBinding;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.viewmodel.IpcSettingViewModel;
import com.brivotec.ToastUtil;

import java.util.HashMap;

public class AovModeActivity extends BaseAdapterActivity<ActivityAovModeBinding> {

    public DeviceInfo deviceInfo;
    public IpcSettingViewModel viewModel;
    public HashMap settings;
    /**
     * Starting values used whenever the device reply lacks a key; whatever these hold is what
     * saving sends.
     */
    public int workMode = 0;
    public int delayFps = 1;
    public int recDuration = 15;
    public int recInterval  = 30;

    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.work_mode));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(IpcSettingViewModel.class);
        // The response is cast to HashMap; onSettingsLoaded reads only the four keys it knows.
        viewModel.responseEvent.observe(this, response -> onSettingsLoaded((HashMap) response));
        viewModel.resultEvent.observe(this, this::onSettingSaved);
        viewModel.fetchMotionStatus(deviceInfo);

        viewBinding.aovInternetLayout.setOnClickListener(this::onDelayClick);
        viewBinding.aovEventLayout.setOnClickListener(this::onDurationClick);
        viewBinding.eventRecordLayout.setOnClickListener(this::onIntervalClick);
        viewBinding.configButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // workMode goes back as loaded, since no control on this page changes it.
        viewModel.setDeviceSchedule(deviceInfo, workMode, delayFps, recDuration, recInterval);
    }

    private void onDelayClick(View view) {
        showDelayFpsDialog();
    }

    private void onDurationClick(View view) {
        showDurationDialog();
    }

    private void onIntervalClick(View view) {
        showIntervalDialog();
    }

    /**
     * The Boolean is not checked, so any resultEvent emission shows success and closes the page.
     */
    private void onSettingSaved(Boolean jsonBean) {
        ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
        closeBActivity();
    }

    public final void onSettingsLoaded(HashMap data) {
        settings = data;
        // Keys absent from the reply keep the current values; a reply without rec_interval leaves
        // 30.
        if (settings.containsKey("work_mode")) {
            workMode = (int) settings.get("work_mode");
        }
        if (settings.containsKey("delay_fps")) {
            delayFps = (int) settings.get("delay_fps");
        }
        if (settings.containsKey("rec_duration")) {
            recDuration = (int) settings.get("rec_duration");
        }
        if (settings.containsKey("rec_interval")) {
            recInterval = (int) settings.get("rec_interval");
        }
        viewBinding.aovInternetValue.setText(delayFps + "s");
        viewBinding.eventInterValue.setText(recDuration + "s");
        viewBinding.eventRecordTimeValue.setText(recInterval + "s");
    }


    public final void showIntervalDialog() {
        // The order of values must match the addItem order below, since the chosen position
        // indexes this array.
        int[] values = new int[]{10, 30, 60, 120, 180};
        ActionSheetDialog.OnSheetItemClickListener listener = (which) -> {
            onIntervalSelected(values, which);
        };
        new ActionSheetDialog(getActivityContext())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("10s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("30s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("60s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("120s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("180s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .show();
    }

    /**
     * The sheet index is used as 1-based: which 1 picks values[0] (10s) and 5 picks values[4]
     * (180s).
     */
    public final void onIntervalSelected(int[] values, int which) {
        recInterval = values[which-1];
        viewBinding.eventRecordTimeValue.setText(recInterval + "s");
    }

    public final void showDelayFpsDialog() {
        // Same position mapping as the interval sheet: choosing the third item gives 5.
        int[] values = new int[]{1, 2, 5, 10, 30};
        ActionSheetDialog.OnSheetItemClickListener listener = (which) -> {
            onDelaySelected(values, which);
        };
        new ActionSheetDialog(getActivityContext())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("1s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("2s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("5s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("10s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("30s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .show();
    }

    public final void onDelaySelected(int[] values, int which) {
        delayFps = values[which-1];
        viewBinding.aovInternetValue.setText(delayFps + "s");
    }

    public final void showDurationDialog() {
        // Only four choices here, so positions 1 to 4 map to 5, 15, 30 and 60.
        int[] values = new int[]{5, 15, 30, 60};
        ActionSheetDialog.OnSheetItemClickListener listener = (which) -> {
            onDurationSelected(values, which);
        };
        new ActionSheetDialog(getActivityContext())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem("5s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("15s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("30s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addItem("60s", ActionSheetDialog.SheetItemColor.Blue, listener)
                .show();
    }

    /**
     * Updates only the field and its label; the device gets the value on save.
     */
    public final void onDurationSelected(int[] values, int which) {
        recDuration = values[which-1];
        viewBinding.eventInterValue.setText(recDuration + "s");
    }

}
