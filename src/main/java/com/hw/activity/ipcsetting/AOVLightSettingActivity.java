package com.hw.activity.ipcsetting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.brivotec.ActionCallback;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.PirSwitchActivity;
import com.brivotec.TimePickerDialog;
import com.brivotec.ToastUtil;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityLightSettingBinding;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Light of an AOV camera: one of four modes (lighting_mode 0 off, 1 on, 2 automatic, 3 timed),
 * the timed mode's daily period (minutes of the day, the first lighting plan entry) and the
 * brightness (0-100). Read and written as the camera's light info.
 */
public class AOVLightSettingActivity extends BaseAdapterActivity<ActivityLightSettingBinding> {

    public static final int MODE_TIMER = 3;

    public DeviceInfo deviceInfo;
    public IpcLightInfo lightInfo = new IpcLightInfo();
    public int mode;
    public int brightness = 50;
    public TfRecordTime period = new TfRecordTime();
    public CheckBox[] modeBoxes;
    public TimePickerDialog timePicker;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.titleBar.titleText.setText(R.string.aov_light_time);
        viewBinding.titleBar.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        timePicker = new TimePickerDialog(this, getString(R.string.aov_light_time));
        period.setEnable(true);
        period.setEndTime(24 * 60 - 1);
        modeBoxes = new CheckBox[]{viewBinding.modeCheckBox0, viewBinding.modeCheckBox1, viewBinding.modeCheckBox2, viewBinding.modeCheckBox3};
        View[] modeLayouts = {viewBinding.layoutModeAlwaysOff, viewBinding.layoutModeAlwaysOn, viewBinding.layoutModeAuto, viewBinding.layoutModeTimer};
        for (int i = 0; i < modeLayouts.length; i++) {
            final int m = i;
            modeLayouts[i].setOnClickListener(v -> setMode(m));
            modeBoxes[i].setOnClickListener(v -> setMode(m));
        }
        viewBinding.layoutStartTime.setOnClickListener(v -> editPeriod());
        viewBinding.layoutEndTime.setOnClickListener(v -> editPeriod());
        viewBinding.layoutLightBr.setOnClickListener(v -> chooseBrightness());
        viewBinding.confirmButton.setOnClickListener(v -> save());
        load();
    }

    public final void load() {
        showLoadingDialog(getString(R.string.get_ipc_setting), true);
        IpcSettingAction.getLightInfoByType(getActivityContext(), deviceInfo, 16, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                lightInfo = (IpcLightInfo) obj[0];
                mode = Math.max(0, Math.min(MODE_TIMER, lightInfo.getLighting_mode()));
                brightness = lightInfo.getBrightness();
                List<TfRecordTime> plan = lightInfo.getLighting_plan();
                if (plan != null && !plan.isEmpty()) {
                    period = plan.get(0);
                }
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

    public final void setMode(int mode) {
        this.mode = mode;
        refreshViews();
    }

    public final void refreshViews() {
        for (int i = 0; i < modeBoxes.length; i++) {
            modeBoxes[i].setChecked(i == mode);
        }
        viewBinding.layoutTimer.setVisibility(mode == MODE_TIMER ? View.VISIBLE : View.GONE);
        viewBinding.startTimeText.setText(PirSwitchActivity.formatMinutes(period.getStartTime()));
        viewBinding.endTimeText.setText(PirSwitchActivity.formatMinutes(period.getEndTime()));
        viewBinding.lightBrightnessText.setText(brightness + "%");
    }

    public final void editPeriod() {
        timePicker.show(period.getStartTime(), period.getEndTime(), viewBinding.getRoot(), (start, end) -> {
            period.setStartTime(start);
            period.setEndTime(end);
            refreshViews();
        });
    }

    public final void chooseBrightness() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(100);
        seekBar.setProgress(brightness);
        new AlertDialog.Builder(this)
                .setView(seekBar)
                .setNegativeButton(com.hw.ad.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(com.hw.ad.R.string.confirm, (dialog, which) -> {
                    brightness = seekBar.getProgress();
                    refreshViews();
                })
                .show();
    }

    public final void save() {
        List<TfRecordTime> plan = new ArrayList<>();
        period.setEnable(mode == MODE_TIMER);
        plan.add(period);
        lightInfo.setLighting_mode(mode);
        lightInfo.setLighting_plan(plan);
        lightInfo.setHasLightingPlan(true);
        lightInfo.setBrightness(brightness);
        lightInfo.setLight_switch(mode == 0 ? 0 : 1);
        lightInfo.setIsDengState(1);
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setLightInfo(getActivityContext(), deviceInfo, lightInfo, new ActionCallback() {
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
