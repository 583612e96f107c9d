/*
 * Shows the alarm ringtone list passed in by the caller and returns the updated list and a custom
 * sound file path. initViews reads the device and list from the intent, picks the audio format
 * from the device's audio type and attaches an empty adapter. Each onResume refills the adapter
 * through refreshRingtoneList, which may name the third entry after a cached custom file. The
 * adapter callback opens the customize screen with request code 100, and the confirm button calls
 * finishWithResult.
 */
package com.brivotec;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.RingtoneAdapter;
import com.hw.bean.AlarmRingtoneInfo;
import com.hw.bean.DeviceInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IpcAlarmRingtoneActivity extends BaseActivity {

    public List ringtoneList;
    public RingtoneAdapter ringtoneAdapter;
    public FamiliarRecyclerView ringtoneListView;
    public DeviceInfo deviceInfo;
    /**
     * Set to "aac" for audio type 9, otherwise "g711a"; it serves as both the cache subfolder name
     * and the expected file extension.
     */
    public String audioFormat = "g711a";
    /**
     * Path of the custom file found in the cache folder; stays null until one is found.
     */
    public String selectedFilePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_alarm_ringtone;
    }

    @Override
    public void initViews() {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        if (deviceInfo.getAudioType() == 9) {
            audioFormat = "aac";
        }
        List alarmRingtoneList = (ArrayList) getIntent().getSerializableExtra("AlarmRingtoneList");
        ringtoneList = alarmRingtoneList;
        if (alarmRingtoneList != null) {
            int size = alarmRingtoneList.size();
        }
        int from = getIntent().getIntExtra("from", 1);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getResources().getString(R.string.select_alarm_sound));
        if (from == 2) {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getResources().getString(R.string.device_prompt_sound));
        }
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClicked);
        ringtoneListView = (FamiliarRecyclerView) findViewById(R.id.rv_ringtone);
        // The adapter starts empty and gets the real list in refreshRingtoneList on each resume.
        ringtoneAdapter = new RingtoneAdapter(this, new ArrayList<>());
        ringtoneListView.setAdapter(ringtoneAdapter);
        ringtoneAdapter.setCallback(sound_name -> openCustomizeTone(sound_name));
    }

    private void onConfirmClicked(View view) {
        finishWithResult();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume lets a file made in the customize screen show up on return.
        refreshRingtoneList();
    }


    public void leftClick(View view) {
        closeActivity();
    }

    public final void refreshRingtoneList() {
        // Index 2 is the custom slot; the folder is scanned only when that entry has id 0 and no
        // name. Example: customize_alarm/aac/door.aac sets the name "door" and stores the path.
        if (ringtoneList.size() > 2) {
            AlarmRingtoneInfo info = (AlarmRingtoneInfo) ringtoneList.get(2);
            if (info.getId() == 0 && (info.getName() == null || info.getName().isEmpty())) {
                File folder = new File(getExternalCacheDir() + "/customize_alarm/" + audioFormat + "/");
                if (folder.exists() && folder.isDirectory()) {
                    File[] files = folder.listFiles();
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            if (file.getName().endsWith(audioFormat)) {
                                selectedFilePath = file.getPath();
                                // Takes the text before the first dot, so "my.tone.aac" becomes
                                // "my".
                                info.setName(file.getName().split("\\.")[0]);
                                break;
                            }
                        }
                    }
                }
            }
        }
        ringtoneAdapter.pnhheeooph(ringtoneList);
    }

    public final void openCustomizeTone(String sound_name) {
        Intent intent = new Intent(IpcAlarmRingtoneActivity.this, CustomizeAlarmTonesActivity.class);
        intent.putExtra("format", audioFormat);
        intent.putExtra("audio_type", deviceInfo.getAudioType());
        intent.putExtra("sound_name", sound_name);
        startActivityForResult(intent, 100);
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("AlarmRingtoneList", (Serializable) ringtoneList);
        AlarmRingtoneInfo alarmRingtoneInfo = ringtoneAdapter.getItem(ringtoneAdapter.getSelectedPosition());
        // No selection or a built-in entry returns an empty path. A custom entry returns
        // selectedFilePath if it has a file or a name, and that path may be null when only a name
        // is set. Otherwise a toast asks for an upload and the screen stays open.
        if (alarmRingtoneInfo == null || alarmRingtoneInfo.getId() != 0) {
            intent.putExtra("filePath", "");
        } else if (selectedFilePath != null || (alarmRingtoneInfo.getName() != null && !alarmRingtoneInfo.getName().isEmpty())) {
            intent.putExtra("filePath", selectedFilePath);
        } else {
            ToastUtil.showToast(this, this.getString(R.string.alarm_sound_upload_hint));
            return;
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
