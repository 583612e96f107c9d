package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityPirSwitchBinding;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the camera's PIR (body sensor) on or off and sets when it works: all day, or up to three
 * daily periods. The setting travels in the power settings' pir_ctrl_cmd, written
 * "ctrl=&lt;0|1&gt;;t1=&lt;enable&gt;,&lt;start&gt;,&lt;end&gt;;t2=...;t3=..." with times in minutes of the day.
 */
public class PirSwitchActivity extends BaseAdapterActivity<ActivityPirSwitchBinding> {

    public static final String DEFAULT_CMD = "ctrl=1;t1=0,0,0;t2=0,0,0;t3=0,0,0";

    public DeviceInfo deviceInfo;
    public LowPowerIpcSettings settings;
    public boolean pirOn = true;
    /** Each period: enable (0/1), start minute, end minute. None enabled means all day. */
    public int[][] periods = new int[3][3];
    public boolean customTime;
    public TimePickerDialog timePicker;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.titleBarBinding.titleText.setText(R.string.remote_switch);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        timePicker = new TimePickerDialog(this, getString(R.string.custom));
        viewBinding.pirOnText.setOnClickListener(v -> setPirOn(true));
        viewBinding.pirOffText.setOnClickListener(v -> setPirOn(false));
        viewBinding.allDayText.setOnClickListener(v -> setCustomTime(false));
        viewBinding.customText.setOnClickListener(v -> setCustomTime(true));
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> editPeriod(position));
        viewBinding.confirmButton.setOnClickListener(v -> save());
        loadSettings();
    }

    public final void loadSettings() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.queryTfStatusType(getActivityContext(), deviceInfo, 5, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                settings = (LowPowerIpcSettings) obj[0];
                parseCmd(settings.getPirCtrlCmd());
                refreshViews();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
                parseCmd(DEFAULT_CMD);
                refreshViews();
            }
        });
    }

    /**
     * A command that does not have the four parts keeps the defaults (on, all day).
     */
    public final void parseCmd(String cmd) {
        String[] parts = (cmd == null || cmd.isEmpty() ? DEFAULT_CMD : cmd).split(";");
        if (parts.length < 4) {
            return;
        }
        try {
            pirOn = "1".equals(parts[0].substring(parts[0].indexOf('=') + 1));
            customTime = false;
            for (int i = 0; i < 3; i++) {
                String[] values = parts[i + 1].substring(parts[i + 1].indexOf('=') + 1).split(",");
                for (int j = 0; j < 3; j++) {
                    periods[i][j] = Integer.parseInt(values[j].trim());
                }
                customTime |= periods[i][0] == 1;
            }
        } catch (RuntimeException e) {
            pirOn = true;
            periods = new int[3][3];
            customTime = false;
        }
    }

    public final String buildCmd() {
        StringBuilder cmd = new StringBuilder("ctrl=").append(pirOn ? 1 : 0);
        for (int i = 0; i < 3; i++) {
            int enable = customTime ? periods[i][0] : 0;
            cmd.append(";t").append(i + 1).append('=').append(enable).append(',')
                    .append(periods[i][1]).append(',').append(periods[i][2]);
        }
        return cmd.toString();
    }

    public final void setPirOn(boolean on) {
        pirOn = on;
        refreshViews();
    }

    public final void setCustomTime(boolean custom) {
        customTime = custom;
        // Choosing custom with no period on starts with the first one.
        if (custom && periods[0][0] == 0 && periods[1][0] == 0 && periods[2][0] == 0) {
            periods[0][0] = 1;
        }
        refreshViews();
    }

    public final void editPeriod(int index) {
        timePicker.show(periods[index][1], periods[index][2], viewBinding.getRoot(), (start, end) -> {
            periods[index][0] = 1;
            periods[index][1] = start;
            periods[index][2] = end;
            refreshViews();
        });
    }

    public static String formatMinutes(int minutes) {
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    public final void refreshViews() {
        markSelected(viewBinding.pirOnText, pirOn);
        markSelected(viewBinding.pirOffText, !pirOn);
        markSelected(viewBinding.allDayText, !customTime);
        markSelected(viewBinding.customText, customTime);
        viewBinding.workTimeSettingLayout.setVisibility(pirOn ? View.VISIBLE : View.GONE);
        viewBinding.listView.setVisibility(customTime ? View.VISIBLE : View.GONE);
        List<String> rows = new ArrayList<>();
        for (int[] period : periods) {
            rows.add((period[0] == 1 ? "✓ " : "  ") + formatMinutes(period[1]) + " - " + formatMinutes(period[2]));
        }
        viewBinding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    public final void markSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(ContextCompat.getColor(this, selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    public final void save() {
        if (settings == null) {
            settings = new LowPowerIpcSettings();
            settings.setIpcId(deviceInfo.getIpcId());
        }
        settings.setPirCtrlCmd(buildCmd());
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setLowPowerSettings(getActivityContext(), deviceInfo, settings, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                deviceInfo.setPirCtrlSwitchStatus(pirOn);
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
