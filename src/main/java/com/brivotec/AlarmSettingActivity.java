package com.brivotec;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AlarmRingtoneInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityIpcAlarmSettingBinding;
import com.hw.util.action.IpcSettingAction;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Motion alarm of the camera: motion detection and alarm sound switches, sensitivity, alarm
 * interval, alarm sound (IpcAlarmRingtoneActivity, or a custom tone that
 * CustomizeAlarmTonesActivity uploads and hands back as "filePath"/"fileName") and when the alarm
 * is armed (alarm_time: 0 all day, 1 day, 2 night, 3 the enabled periods of "time"). Read with
 * getAlarmSettings, written with the motion detection request.
 */
public class AlarmSettingActivity extends BaseAdapterActivity<ActivityIpcAlarmSettingBinding> {

    /** 0 lower, 1 middle, 2 high: the field that the detection settings set (SmartDetectPropSetting). */
    public static final int[] SENSITIVITIES = {0, 1, 2};
    public static final int[] INTERVALS = {0, 30, 60, 180, 300};

    public DeviceInfo deviceInfo;
    public boolean motionOn;
    public boolean soundOn;
    public int sensitivity = 1;
    public int alarmInterval = -1;
    public int alarmTime;
    public int voiceIndex = -1;
    public String privAudio;
    public List<TfRecordTime> times = new ArrayList<>();
    public List audioFiles = new ArrayList();
    public TimePickerDialog timePicker;
    public ActivityResultLauncher<Intent> ringtoneLauncher;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        if (deviceInfo == null) {
            closeBActivity();
            return;
        }
        ringtoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRingtoneResult);
        viewBinding.titleBarBinding.titleText.setText(R.string.alarm_setting);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        timePicker = new TimePickerDialog(this, getString(R.string.alarm_setting));
        viewBinding.mOnOffBox.setOnClickListener(v -> {
            motionOn = viewBinding.mOnOffBox.isChecked();
            refreshViews();
        });
        viewBinding.sdOnOffBox.setOnClickListener(v -> {
            soundOn = viewBinding.sdOnOffBox.isChecked();
            refreshViews();
        });
        viewBinding.allDayText.setOnClickListener(v -> setAlarmTime(0));
        viewBinding.dayText.setOnClickListener(v -> setAlarmTime(1));
        viewBinding.nightText.setOnClickListener(v -> setAlarmTime(2));
        viewBinding.customText.setOnClickListener(v -> setAlarmTime(3));
        viewBinding.deviceListView.setOnItemClickListener((parent, view, position, id) -> editTime(position));
        viewBinding.sensityLayout.setOnClickListener(v -> chooseSensitivity());
        viewBinding.alarmIntervalRight.setOnClickListener(v -> chooseInterval());
        viewBinding.alarmSoundLayout.setOnClickListener(v -> openRingtones());
        viewBinding.configButton.setOnClickListener(v -> save());
        load();
    }

    /**
     * CustomizeAlarmTonesActivity comes back here with the uploaded tone.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String fileName = intent.getStringExtra("fileName");
        if (fileName != null) {
            privAudio = fileName;
            soundOn = true;
            refreshViews();
        }
    }

    public static int intOf(Map data, String key, int fallback) {
        Object value = data.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public final void load() {
        showLoadingDialog(getString(R.string.get_ipc_setting), true);
        IpcSettingAction.getAlarmSettings(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                Map data = (Map) obj[0];
                motionOn = Boolean.TRUE.equals(data.get("motion_detect"));
                soundOn = Boolean.TRUE.equals(data.get("alarm_voice"));
                sensitivity = intOf(data, "sensitivity", sensitivity);
                alarmInterval = intOf(data, "alarm_interval", alarmInterval);
                alarmTime = intOf(data, "alarm_time", 0);
                voiceIndex = intOf(data, "alarm_voice_index", voiceIndex);
                if (data.get("alarm_priv_audio") instanceof String) {
                    privAudio = (String) data.get("alarm_priv_audio");
                }
                if (data.get("time") instanceof List) {
                    times = (List<TfRecordTime>) data.get("time");
                }
                if (data.get("audio_files") instanceof List) {
                    audioFiles = (List) data.get("audio_files");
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

    public final void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
        if (alarmTime == 3 && times.isEmpty()) {
            TfRecordTime time = new TfRecordTime();
            time.setEndTime(24 * 60 - 1);
            time.setEnable(true);
            times.add(time);
        }
        refreshViews();
    }

    public final void editTime(int position) {
        TfRecordTime time = times.get(position);
        timePicker.show(time.getStartTime(), time.getEndTime(), viewBinding.getRoot(), (start, end) -> {
            time.setStartTime(start);
            time.setEndTime(end);
            time.setEnable(true);
            refreshViews();
        });
    }

    public final void refreshViews() {
        viewBinding.mOnOffBox.setChecked(motionOn);
        viewBinding.sdOnOffBox.setChecked(soundOn);
        viewBinding.alarmTimeSettingLayout.setVisibility(motionOn ? View.VISIBLE : View.GONE);
        viewBinding.alarmSoundLayout.setVisibility(soundOn ? View.VISIBLE : View.GONE);
        markSelected(viewBinding.allDayText, alarmTime == 0);
        markSelected(viewBinding.dayText, alarmTime == 1);
        markSelected(viewBinding.nightText, alarmTime == 2);
        markSelected(viewBinding.customText, alarmTime == 3);
        viewBinding.deviceListView.setVisibility(alarmTime == 3 ? View.VISIBLE : View.GONE);
        List<String> rows = new ArrayList<>();
        for (TfRecordTime time : times) {
            rows.add((time.isEnable() ? "✓ " : "  ") + PirSwitchActivity.formatMinutes(time.getStartTime())
                    + " - " + PirSwitchActivity.formatMinutes(time.getEndTime()));
        }
        viewBinding.deviceListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        viewBinding.imgDetectSensitivityValText.setText(sensitivityName(sensitivity));
        viewBinding.alarmIntervalRight.setText(alarmInterval <= 0 ? getString(R.string.no_interval) : getString(R.string.second, alarmInterval));
        if (privAudio != null && !privAudio.isEmpty()) {
            viewBinding.alarmSoundValueText.setText(privAudio);
        } else if (voiceIndex >= 0 && voiceIndex < audioFiles.size()) {
            viewBinding.alarmSoundValueText.setText(((AlarmRingtoneInfo) audioFiles.get(voiceIndex)).getName());
        }
    }

    public final String sensitivityName(int value) {
        return getString(value <= 0 ? R.string.lower : value == 1 ? R.string.middle : R.string.high);
    }

    public final void markSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(ContextCompat.getColor(this, selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    public final void chooseSensitivity() {
        String[] items = new String[SENSITIVITIES.length];
        int checked = -1;
        for (int i = 0; i < SENSITIVITIES.length; i++) {
            items[i] = sensitivityName(SENSITIVITIES[i]);
            if (SENSITIVITIES[i] == sensitivity) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(items, checked, (dialog, which) -> {
            sensitivity = SENSITIVITIES[which];
            refreshViews();
            dialog.dismiss();
        }).show();
    }

    public final void chooseInterval() {
        String[] items = new String[INTERVALS.length];
        int checked = -1;
        for (int i = 0; i < INTERVALS.length; i++) {
            items[i] = INTERVALS[i] == 0 ? getString(R.string.no_interval) : getString(R.string.second, INTERVALS[i]);
            if (INTERVALS[i] == alarmInterval) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(items, checked, (dialog, which) -> {
            alarmInterval = INTERVALS[which];
            refreshViews();
            dialog.dismiss();
        }).show();
    }

    public final void openRingtones() {
        for (int i = 0; i < audioFiles.size(); i++) {
            ((AlarmRingtoneInfo) audioFiles.get(i)).setChecked(i == voiceIndex);
        }
        Intent intent = new Intent(this, IpcAlarmRingtoneActivity.class);
        intent.putExtra("DeviceInfo", deviceInfo);
        intent.putExtra("AlarmRingtoneList", (Serializable) audioFiles);
        intent.putExtra("from", 1);
        ringtoneLauncher.launch(intent);
    }

    /**
     * The chosen tone is the checked one of the returned list; a custom tone comes with its file.
     */
    public final void onRingtoneResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        List list = (List) result.getData().getSerializableExtra("AlarmRingtoneList");
        if (list != null) {
            audioFiles = list;
            for (int i = 0; i < list.size(); i++) {
                if (((AlarmRingtoneInfo) list.get(i)).getIsChecked()) {
                    voiceIndex = i;
                }
            }
        }
        String filePath = result.getData().getStringExtra("filePath");
        privAudio = filePath == null || filePath.isEmpty() ? null : new File(filePath).getName();
        refreshViews();
    }

    public final void save() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("motion_detect", motionOn);
        map.put("alarm_voice", soundOn);
        map.put("sen", sensitivity);
        map.put("alarm_interval", alarmInterval);
        map.put("alarm_time", alarmTime);
        List<Map<String, Object>> timeList = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("index", i);
            item.put("start", times.get(i).getStartTime());
            item.put("end", times.get(i).getEndTime());
            item.put("enable", alarmTime == 3 && times.get(i).isEnable());
            timeList.add(item);
        }
        map.put("time", timeList);
        if (privAudio != null && !privAudio.isEmpty()) {
            map.put("alarm_priv_audio", privAudio);
        }
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.sendAlarmVoiceRequest(getActivityContext(), map, deviceInfo, voiceIndex, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                deviceInfo.setAlarmVoiceOn(soundOn);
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
