package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.BaseAdapterActivity;
import com.brivotec.EventMessage;
import com.brivotec.WheelStringAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.NormalDataInfo;
import com.hw.databinding.ActivityAlarmEditClockBinding;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.ipcsetting.ClockAlarmViewModel;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adds ("type" 1) or edits ("type" 2, "editInfo") one alarm clock of the camera: time, repeat
 * (ClockAlarmTimeSettingActivity), sound (ClockVoiceSettingActivity, from "alarmList") and remark.
 * Save and delete write the whole "clockAlarmInfos" list and post event 243 so the list reloads.
 */
public class EditAlarmClockActivity extends BaseAdapterActivity<ActivityAlarmEditClockBinding> {

    public DeviceInfo deviceInfo;
    public int type;
    public List<ClockAlarmInfo> clockAlarmInfos;
    public List soundList;
    public ClockAlarmInfo editInfo;
    /** Bit 0 alone: once; bits 1-7: the days of the week. */
    public int plan = 1;
    public int soundPos;
    public ClockAlarmViewModel viewModel;
    public ActivityResultLauncher<Intent> repeatLauncher;
    public ActivityResultLauncher<Intent> voiceLauncher;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        clockAlarmInfos = (List<ClockAlarmInfo>) getIntent().getSerializableExtra("clockAlarmInfos");
        if (clockAlarmInfos == null) {
            clockAlarmInfos = new ArrayList<>();
        }
        soundList = (List) getIntent().getSerializableExtra("alarmList");
        if (soundList == null) {
            soundList = new ArrayList();
        }
        editInfo = (ClockAlarmInfo) getIntent().getSerializableExtra("editInfo");
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(ClockAlarmViewModel.class);
        viewModel.saveResult.observe(this, saved -> onSaved());
        repeatLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRepeatResult);
        voiceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onVoiceResult);

        viewBinding.titleBarBinding.titleText.setText(type == 2 ? R.string.clock_setting : R.string.add_clock);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(v -> closeBActivity());
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.getDefault(), "%02d", i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(Locale.getDefault(), "%02d", i));
        }
        viewBinding.hourWheel.setAdapter(new WheelStringAdapter(hours));
        viewBinding.hourWheel.setCyclic(true);
        viewBinding.minWheel.setAdapter(new WheelStringAdapter(minutes));
        viewBinding.minWheel.setCyclic(true);

        int time = 8 * 60;
        if (editInfo != null) {
            time = editInfo.getTime();
            plan = editInfo.getPlan();
            viewBinding.tipEdit.setText(editInfo.getRemark());
            for (int i = 0; i < soundList.size(); i++) {
                if (((NormalDataInfo) soundList.get(i)).getStrId().equals(editInfo.getSound())) {
                    soundPos = i;
                }
            }
        }
        viewBinding.hourWheel.setCurrentItem(time / 60 % 24);
        viewBinding.minWheel.setCurrentItem(time % 60);
        viewBinding.deleteButton.setVisibility(type == 2 && editInfo != null ? View.VISIBLE : View.GONE);
        viewBinding.repeatLayout.setOnClickListener(v -> openRepeat());
        viewBinding.voiceLayout.setOnClickListener(v -> openVoice());
        viewBinding.saveButton.setOnClickListener(v -> save());
        viewBinding.deleteButton.setOnClickListener(v -> delete());
        showPlan();
        showSound();
    }

    public final void showPlan() {
        viewBinding.repeatTimeTextView.setText(formatPlan(plan));
    }

    public final void showSound() {
        if (soundPos < soundList.size()) {
            viewBinding.voiceTextView.setText(((NormalDataInfo) soundList.get(soundPos)).getShowName());
        }
    }

    public final String formatPlan(int plan) {
        if ((plan & 0x01) == 1 || plan == 0) {
            return getString(R.string.clock_one_time);
        }
        int[] dayNames = {R.string.clock_every_one, R.string.clock_every_two, R.string.clock_every_three,
                R.string.clock_every_four, R.string.clock_every_five, R.string.clock_every_six, R.string.clock_every_seven};
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            if (((plan >> i) & 1) == 1) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(getString(dayNames[i - 1]));
            }
        }
        return builder.toString();
    }

    public final void openRepeat() {
        Intent intent = new Intent(this, ClockAlarmTimeSettingActivity.class);
        intent.putExtra("plan", plan);
        repeatLauncher.launch(intent);
    }

    public final void openVoice() {
        if (soundList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ClockVoiceSettingActivity.class);
        intent.putExtra("pos", soundPos);
        intent.putExtra("alarmList", (Serializable) soundList);
        voiceLauncher.launch(intent);
    }

    /**
     * The repeat list's first row is "once"; each other row's id is its day's bit.
     */
    public final void onRepeatResult(ActivityResult result) {
        if (result.getResultCode() != 100 || result.getData() == null) {
            return;
        }
        List list = (List) result.getData().getSerializableExtra("data_list");
        int newPlan = 0;
        for (Object item : list) {
            NormalDataInfo info = (NormalDataInfo) item;
            if (info.isSelect()) {
                newPlan |= info.getId() == 0 ? 1 : (1 << info.getId());
            }
        }
        plan = newPlan == 0 ? 1 : newPlan;
        showPlan();
    }

    public final void onVoiceResult(ActivityResult result) {
        if (result.getResultCode() != 101 || result.getData() == null) {
            return;
        }
        soundList = (List) result.getData().getSerializableExtra("data_list");
        for (int i = 0; i < soundList.size(); i++) {
            if (((NormalDataInfo) soundList.get(i)).isSelect()) {
                soundPos = i;
            }
        }
        showSound();
    }

    public final void save() {
        ClockAlarmInfo info = editInfo;
        if (info == null) {
            info = new ClockAlarmInfo();
            int index = 0;
            for (ClockAlarmInfo existing : clockAlarmInfos) {
                index = Math.max(index, existing.getIndex() + 1);
            }
            info.setIndex(index);
            info.setEnable(1);
            clockAlarmInfos.add(info);
            editInfo = info;
        } else {
            for (int i = 0; i < clockAlarmInfos.size(); i++) {
                if (clockAlarmInfos.get(i).getIndex() == info.getIndex()) {
                    clockAlarmInfos.set(i, info);
                }
            }
        }
        info.setTime(viewBinding.hourWheel.getCurrentItem() * 60 + viewBinding.minWheel.getCurrentItem());
        info.setPlan(plan);
        info.setOne_time((plan & 0x01) == 1 ? 1 : 0);
        info.setRemark(viewBinding.tipEdit.getText().toString().trim());
        if (soundPos < soundList.size()) {
            info.setSound(((NormalDataInfo) soundList.get(soundPos)).getStrId());
        }
        viewModel.saveAlarms(clockAlarmInfos, deviceInfo);
    }

    public final void delete() {
        for (int i = clockAlarmInfos.size() - 1; i >= 0; i--) {
            if (clockAlarmInfos.get(i).getIndex() == editInfo.getIndex()) {
                clockAlarmInfos.remove(i);
            }
        }
        viewModel.saveAlarms(clockAlarmInfos, deviceInfo);
    }

    public final void onSaved() {
        EventBus.getDefault().post(new EventMessage(243, null));
        closeBActivity();
    }
}
