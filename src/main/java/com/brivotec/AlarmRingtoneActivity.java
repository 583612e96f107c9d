package com.brivotec;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AlarmRingtoneInfo;
import com.hw.config.Config;
import com.hw.databinding.ActivityAlarmRingtoneBinding;
import com.hw.util.RingtonePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the sound the phone plays for an alarm push, from Config.alarmRingtones. A tap plays the
 * sound and stores it as the alarm sound config ("sound_id", "sound_uri").
 */
public class AlarmRingtoneActivity extends BaseAdapterActivity<ActivityAlarmRingtoneBinding> {

    public List<AlarmRingtoneInfo> ringtones = new ArrayList<>();
    public CheckboxListAdapter adapter;
    public RingtonePlayer ringtonePlayer;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        viewBinding.titleBarBinding.titleText.setText(R.string.set_alarm_tone);
        viewBinding.titleBarBinding.leftBg.setOnClickListener(v -> closeBActivity());
        ringtonePlayer = new RingtonePlayer(this);
        HashMap config = AppUtils.getAlarmSoundConfig(this);
        int selectedId = config != null && config.get("sound_id") instanceof Integer ? (Integer) config.get("sound_id") : 900001;
        for (AlarmRingtoneInfo info : Config.alarmRingtones.values()) {
            info.setChecked(info.getId() == selectedId);
            ringtones.add(info);
        }
        adapter = new CheckboxListAdapter(this, new ArrayList<>(ringtones));
        viewBinding.ringtoneListView.setAdapter(adapter);
        viewBinding.ringtoneListView.setOnItemClickListener((parent, view, position, id) -> select(ringtones.get(position)));
    }

    public final void select(AlarmRingtoneInfo selected) {
        for (AlarmRingtoneInfo info : ringtones) {
            info.setChecked(info == selected);
        }
        adapter.update(ringtones);
        HashMap<String, Object> config = new HashMap<>();
        config.put("sound_id", selected.getId());
        config.put("sound_uri", selected.getUriString());
        AppUtils.saveAlarmSoundConfig(this, config);
        // The uri ends with the raw resource's id.
        try {
            ringtonePlayer.stop();
            ringtonePlayer.playResource(Integer.parseInt(Uri.parse(selected.getUriString()).getLastPathSegment()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ringtonePlayer.destroy();
    }
}
