/*
 * Shows the alarm tones passed in the intent and keeps exactly one selected, starting from the
 * "pos" extra. Each selection, and the opening of the screen, streams a preview of that tone
 * through a single MediaPlayer that is replaced on every play and released in onDestroy. Save
 * returns the list with its flags under result code 101.
 */
package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.adapter.NormalListAdapter;
import com.hw.bean.NormalDataInfo;
import com.hw.databinding.ActivityAlarmClockVoiceBinding;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * 智能闹钟铃音
 */
public class ClockVoiceSettingActivity extends BaseAdapterActivity<ActivityAlarmClockVoiceBinding> {

    private void onConfirmClick(View view) {
        returnResult();
    }

    public List alarmList;
    public NormalListAdapter adapter;
    public RecyclerView recyclerView;
    public MediaPlayer player;
    public int selectedPos = 0;
    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarBinding.titleText.setText(getString(R.string.colck_voice));
        recyclerView = viewBinding.apListView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedPos = getIntent().getIntExtra("pos", 0);
        // The "alarmList" extra must be present and "pos" must be a valid index, otherwise the get
        // calls below throw.
        alarmList = (List) getIntent().getSerializableExtra("alarmList");
        adapter = new NormalListAdapter(getActivityContext());
        adapter.setOnItemClickListener(new NormalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Clears every flag before setting the tapped one, so only one tone is ever
                // selected.
                for (NormalDataInfo normalDataInfo:(List<NormalDataInfo>) alarmList){
                    normalDataInfo.setSelect(false);
                }
                selectedPos = pos;
                ((NormalDataInfo) alarmList.get(pos)).setSelect(true);
                playSound(pos);
                adapter.setItems(alarmList);

            }
        });
        ((NormalDataInfo) alarmList.get(selectedPos)).setSelect(true);
        recyclerView.setAdapter(adapter);

        adapter.setItems(alarmList);

        // Plays the preselected tone as soon as the screen opens.
        playSound(selectedPos);
        viewBinding.saveButton.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public void playSound(int pos) {
        try {
            // The address is built from the item's string id, so each list entry maps to one
            // remote file.
            String audioUrl = "https://img1.vendor.example/uploads/clock-alarm-sound/alarm"+((NormalDataInfo) alarmList.get(pos)).getStrId()+".aac";

            Log.i("clockVoice", "audioUrl=" + audioUrl);

            // Releases the previous player first so that quickly tapping several tones never
            // leaves two previews playing.
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(audioUrl);
            // Preparation runs in the background, and playback starts only from the prepared
            // callback below.
            player.prepareAsync();

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 准备完成后开始播放
                    player.start();
                }
            });


            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 处理播放错误
                    Log.e("AudioPlayer", "播放错误: " + what + ", " + extra);
                    // Returning false means the error is not marked as handled, so MediaPlayer
                    // goes on to call its completion listener, which is not set here.
                    return false;
                }
            });
        } catch (IOException e) {
            // If setDataSource fails, the new, unprepared player stays in the field and is
            // released on the next play or on destroy.
            Log.e("AudioPlayer", "播放失败", e);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            // Clearing the field makes a second call a no-op.
            player = null;
        }
    }


    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("data_list", (Serializable) alarmList);
        setResult(101,intent);
        finish();
    }


}
