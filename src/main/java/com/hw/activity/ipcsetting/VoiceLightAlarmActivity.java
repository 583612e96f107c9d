package com.hw.activity.ipcsetting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivotec.ActionCallback;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.PirSwitchActivity;
import com.brivotec.TimePickerDialog;
import com.brivotec.ToastUtil;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityVoiceLightAlarmBinding;
import com.hw.util.action.IpcSettingAction;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sound and light alarm of the camera: each has a switch and a daily period (minutes of the
 * day); the sound alarm has a sound (alarm_voice_index of alarm_voice_list), the light alarm a
 * duration in seconds. Read with getAlarmSettings, written with setAlarmVoiceParams.
 */
public class VoiceLightAlarmActivity extends BaseAdapterActivity<ActivityVoiceLightAlarmBinding> {

    public static final int[] LIGHT_DURATIONS = {10, 30, 60, 120, 300};

    public DeviceInfo deviceInfo;
    public boolean soundOn;
    public boolean lightOn;
    public int soundStart;
    public int soundEnd = 24 * 60 - 1;
    public int lightStart;
    public int lightEnd = 24 * 60 - 1;
    public int lightDuration = 30;
    public int voiceIndex;
    public int voiceCount;
    public TimePickerDialog timePicker;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.indicatorLightBinding.titleText.setText(R.string.voice_alarm);
        viewBinding.indicatorLightBinding.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        timePicker = new TimePickerDialog(this, getString(R.string.customized_alarm_time));
        viewBinding.voiceAlarmSwitch.setOnClickListener(v -> {
            soundOn = !soundOn;
            refreshViews();
        });
        viewBinding.lightAlarmSwitch.setOnClickListener(v -> {
            lightOn = !lightOn;
            refreshViews();
        });
        viewBinding.voiceArmTimeLayout.setOnClickListener(v -> timePicker.show(soundStart, soundEnd, viewBinding.getRoot(), (start, end) -> {
            soundStart = start;
            soundEnd = end;
            refreshViews();
        }));
        viewBinding.lightArmTimeLayout.setOnClickListener(v -> timePicker.show(lightStart, lightEnd, viewBinding.getRoot(), (start, end) -> {
            lightStart = start;
            lightEnd = end;
            refreshViews();
        }));
        viewBinding.lightDurationLayout.setOnClickListener(v -> chooseDuration());
        viewBinding.voiceSoundLayout.setOnClickListener(v -> chooseSound());
        viewBinding.configButton.setOnClickListener(v -> save());
        load();
    }

    public static int intOf(Map data, String key, int fallback) {
        Object value = data.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public final void load() {
        showLoadingDialog(getString(R.string.get_ipc_setting), true);
        IpcSettingAction.getAlarmSettings(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                Map data = (Map) args[0];
                soundOn = intOf(data, "sound_alarm_switch", 0) == 1;
                lightOn = intOf(data, "light_alarm_switch", 0) == 1;
                soundStart = intOf(data, "sound_alarm_start", soundStart);
                soundEnd = intOf(data, "sound_alarm_end", soundEnd);
                lightStart = intOf(data, "light_alarm_start", lightStart);
                lightEnd = intOf(data, "light_alarm_end", lightEnd);
                lightDuration = intOf(data, "light_alarm_duration", lightDuration);
                voiceIndex = intOf(data, "alarm_voice_index", 0);
                voiceCount = intOf(data, "alarm_voice_list", 0);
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

    public final void refreshViews() {
        setSwitch(viewBinding.voiceAlarmSwitch, soundOn);
        setSwitch(viewBinding.lightAlarmSwitch, lightOn);
        viewBinding.voiceContainerLayout.setVisibility(soundOn ? View.VISIBLE : View.GONE);
        viewBinding.lightSubLayout.setVisibility(lightOn ? View.VISIBLE : View.GONE);
        viewBinding.voiceArmTimeText.setText(PirSwitchActivity.formatMinutes(soundStart) + " - " + PirSwitchActivity.formatMinutes(soundEnd));
        viewBinding.lightArmTimeText.setText(PirSwitchActivity.formatMinutes(lightStart) + " - " + PirSwitchActivity.formatMinutes(lightEnd));
        viewBinding.lightDurationText.setText(lightDuration + "s");
        viewBinding.alarmSoundValueText.setText(String.valueOf(voiceIndex + 1));
        viewBinding.voiceSoundLayout.setVisibility(voiceCount > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setSwitch(ImageView view, boolean on) {
        view.setImageResource(on ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
    }

    public final void chooseDuration() {
        String[] items = new String[LIGHT_DURATIONS.length];
        int checked = -1;
        for (int i = 0; i < LIGHT_DURATIONS.length; i++) {
            items[i] = LIGHT_DURATIONS[i] + "s";
            if (LIGHT_DURATIONS[i] == lightDuration) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(items, checked, (dialog, which) -> {
            lightDuration = LIGHT_DURATIONS[which];
            refreshViews();
            dialog.dismiss();
        }).show();
    }

    public final void chooseSound() {
        String[] items = new String[voiceCount];
        for (int i = 0; i < voiceCount; i++) {
            items[i] = String.valueOf(i + 1);
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(items, voiceIndex, (dialog, which) -> {
            voiceIndex = which;
            refreshViews();
            dialog.dismiss();
        }).show();
    }

    public static String period(int start, int end) {
        try {
            return new JSONObject().put("start", start).put("end", end).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public final void save() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sound_alarm_switch", soundOn ? 1 : 0);
        map.put("light_alarm_switch", lightOn ? 1 : 0);
        map.put("sound_alarm_period", period(soundStart, soundEnd));
        map.put("light_alarm_period", period(lightStart, lightEnd));
        map.put("light_alarm_duration", lightDuration);
        if (voiceCount > 0) {
            map.put("alarm_voice_index", voiceIndex);
        }
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setAlarmVoiceParams(getActivityContext(), deviceInfo, map, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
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
