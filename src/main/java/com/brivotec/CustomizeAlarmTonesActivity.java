/*
 * Records a short alarm tone from the microphone, keeps it as raw PCM plus an AAC or G711A file in
 * the external cache, lets the user play it back, and uploads the encoded file under a chosen
 * name. Once the RECORD_AUDIO permission is granted, a recorder and an encoder are created. Each
 * PCM buffer the recorder delivers to call is appended to the PCM file and fed to the encoder,
 * whose output comes back through writeEncodedFrame into the encoded file. A countdown timer or a
 * second tap ends a take through finishRecording, which closes both streams. The flags
 * isRecording, hasRecording and recordDone decide what the record button, back press and dialogs
 * do.
 */
package com.brivotec;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.PromotDialogManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class CustomizeAlarmTonesActivity extends BaseActivity implements AudioRecorder.Callback2, View.OnClickListener {

    public int audioType; // 9 为 aac，其他为 g711a
    /**
     * Sample rate in Hz used for recording, encoding, ADTS headers and WAV conversion; it comes
     * from the "sample_rate" extra and defaults to 16000 for AAC and 8000 otherwise.
     */
    public int sampleRate;
    public AudioRecorder recorder;
    public TextView fileSizeText;
    public TextView recordButton;
    public TextView timeText;
    public String fileExtension;
    /**
     * Created on a worker thread by playRecording for each playback; onClick reads it to block
     * every other action while it is playing.
     */
    public MediaPlayer player;
    public String dirPath;//文件夹路径
    public String pcmPath;//pcm文件
    public String encodedPath; // AAC or G711A
    /**
     * True only between startRecording and finishRecording; call and writeEncodedFrame drop data
     * while it is false.
     */
    public boolean isRecording;
    public boolean hasRecording; // 录音后的文件是否有内容
    /**
     * Set when a take ends in this session; together with hasRecording it makes back and the
     * title-bar left button ask for confirmation before leaving.
     */
    public boolean recordDone;
    public AdtsAudioEncoder audioEncoder;
    public CountDownTimer countDownTimer;
    public FileOutputStream pcmStream;      // 用于写入 PCM 数据
    public FileOutputStream encodedStream;  //  用于写入编码数据（AAC/G711A）

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release(); // 释放 MediaPlayer 资源
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The recorder is paused and released, and the encoder and both streams are closed, so
        // nothing stays open while the screen is hidden; call reopens the PCM stream lazily if
        // data arrives again.
        if (recorder != null) {
            recorder.pause();
            recorder.release();
        }
        if(audioEncoder!=null){
            audioEncoder.release();
        }
        if (pcmStream != null) {
            try {
                pcmStream.close();
            } catch (Exception ignored) {
            }
            pcmStream = null;
        }
        if (encodedStream != null) {
            try {
                encodedStream.close();
            } catch (Exception ignored) {
            }
            encodedStream = null;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop released the recorder, so a take after coming back needs a new one.
        if (recorder != null) {
            startRecorder();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_alarm_sound;
    }

    @Override
    public void initViews() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(R.string.record_alarm_sound);

        // 获取录音类型（9:aac，其他:g711a）
        audioType = getIntent().getIntExtra("audio_type", 1);
        final int defaultSampleRate = audioType == 9 ? 16000 : 8000;
        sampleRate = getIntent().getIntExtra("sample_rate", defaultSampleRate);
        fileSizeText = findViewById(R.id.tv_file_size);
        recordButton = findViewById(R.id.tv_record);
        recordButton.setOnClickListener(this);
        findViewById(R.id.tv_rerecord).setOnClickListener(this);
        findViewById(R.id.tv_upload).setOnClickListener(this);
        timeText = findViewById(R.id.tv_record_time);

        String soundName = getIntent().getStringExtra("sound_name"); // 若调用方传入名字则使用，否则用默认 customize_tones
        if (audioType == 9) {
            fileExtension = "aac";
        } else {
            fileExtension = "g711a";
        }
        // Each format gets its own folder, e.g. with no sound_name and type 9 the files are
        // <cache>/customize_alarm/aac/customize_tones.aac and customize_tones.pcm.
        dirPath = getExternalCacheDir() + "/customize_alarm/" + fileExtension + "/";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        final String defaultName = soundName != null && !soundName.isEmpty() ? soundName : "customize_tones";
        encodedPath = dirPath + defaultName + "." + fileExtension;
        pcmPath = dirPath + defaultName + ".pcm";

        // 如果已有录音文件，则直接可播放
        File pcmFile = new File(pcmPath);
        // A PCM file left from an earlier session counts as an existing take, so the record button
        // starts in listen mode; updateRecordingInfo may still discard it if the encoded file is
        // under 3 KB.
        if (pcmFile.exists()) {
            hasRecording = true;
            updateRecordingInfo();
            setStatus(R.string.click_to_try,R.drawable.smaint_icon_alarm_sound_listen);
        }

        createCountDownTimer();

        // 权限请求
        ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (granted) {
                        startRecorder();
                        startEncoder();
                    } else {
                        closeActivity();
                    }
                });
        // Recorder and encoder are only created once permission is granted, and refusing closes
        // the screen; startRecording dereferences recorder, so it relies on this grant having run
        // first.
        launcher.launch(Manifest.permission.RECORD_AUDIO);

    }


    @Override
    public void call(byte[] pcmData) {
        // Buffers arriving before a take starts or after it ends are discarded, so the files only
        // hold data from the active take.
        if (!isRecording) {
            return;
        }

        try {
            // The PCM file is opened on the first buffer of a take without append, so it is
            // truncated; closeStreams nulls the stream so the next take starts a fresh file.
            if (pcmStream == null) {
                pcmStream = new FileOutputStream(pcmPath);
            }
            pcmStream.write(pcmData); // 这里写 PCM 数据
        } catch (Exception ignored) {
        }

        // The same buffer goes to the encoder, whose output arrives through the callback set in
        // startEncoder.
        if (audioEncoder != null) {
            audioEncoder.write(pcmData); // 编码后的数据回调到 writeEncodedFrame
        }
    }

    public final void writeEncodedFrame(byte[] data, long timeUs) {
        // 这些数据是已经编码好的（AAC/G711A）
        try {
            if (!isRecording) {
                return;
            }

            if (encodedStream == null) {
                encodedStream = new FileOutputStream(encodedPath);
            }

            // Each AAC frame gets a 7-byte header in front: a 200-byte frame becomes 207 bytes,
            // with the header in bytes 0 to 6 and the payload copied from offset 7, and the full
            // 207 is passed to the header writer.
            if (audioType == 9) { // AAC：加 ADTS 头
                int frameLen = data.length + 7;
                byte[] frame = new byte[frameLen];
                G726Stream.writeAdtsHeader(sampleRate, frame, frameLen);
                System.arraycopy(data, 0, frame, 7, data.length);
                encodedStream.write(frame);
            } else { // G711A，直接输出
                encodedStream.write(data);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onApi35BackPressed() {
        // Once a take is finished, leaving asks whether to upload it first; otherwise the default
        // back handling runs.
        if (hasRecording && recordDone) {
            showExitConfirm();
        } else {
            super.onApi35BackPressed();
        }
    }

    // CountDown + status + utils
    public final void updateRecordingInfo() {
        // Shows the encoded file size and treats an encoded file below 3072 bytes as a failed
        // take, deleting both files through resetRecording; a missing encoded file skips that
        // check.
        if (hasRecording) {
            fileSizeText.setVisibility(View.VISIBLE);
            String size = CommonUtils.getFileSize(encodedPath, 1);
            fileSizeText.setText(String.format("%s%s", getString(R.string.record_file_size), size));
            try {
                File f = new File(encodedPath);
                if (f.exists() && f.length() < 3 * 1024) {
                    ToastUtil.showToast(R.string.recording_failure);
                    resetRecording();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void resetRecording() {
        // Does nothing while recording. The encoded file is only deleted, and the UI only reset,
        // when the PCM file existed and its deletion succeeded; if either delete fails,
        // hasRecording stays true.
        if (!isRecording) {
            File pcm = new File(pcmPath);
            File aac = new File(encodedPath);
            if (pcm.exists() && pcm.delete()) {
                if (aac.exists() && aac.delete()) {
                    timeText.setText("00:00");
                    hasRecording = false;
                    fileSizeText.setVisibility(View.GONE);
                    setStatus(R.string.click_to_record,R.drawable.smaint_icon_alarm_sound_record);
                }
            }
        }
    }

    public final void onUploadRequested() {
        // Uploading is refused mid-take and when no encoded file exists; otherwise the naming
        // dialog decides the final name.
        if (isRecording) {
            return;
        }
        File file = new File(encodedPath);
        if (!file.exists()) {
            ToastUtil.showToast(this, getResources().getString(R.string.alarm_sound_upload_hint));
            return;
        }
        showUploadDialog();
    }

    public final void playRecording() {
        // WAV conversion and MediaPlayer preparation run off the UI thread; status updates are
        // posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = new File(pcmPath);
                    if (file.exists()) {
                        // The WAV sits next to the PCM file with the same base name, e.g.
                        // customize_tones.pcm gives customize_tones.wav, so deleteOldFiles also
                        // removes it before the next take.
                        String name = file.getName().split("\\.")[0];
                        String wavPath = file.getParent() + File.separator + name + ".wav";
                        PcmToWav.convertPcmToWav(wavPath, pcmPath, sampleRate);
                        // A new player is created for each playback, and its completion listener
                        // switches the button back to listen mode.
                        player = new MediaPlayer();
                        player.setOnCompletionListener(mp -> {
                            runOnUiThread(() -> setStatus(R.string.click_to_try,R.drawable.smaint_icon_alarm_sound_listen));
                        });
                        player.setDataSource(wavPath);
                        player.prepare();
                        player.start();
                        runOnUiThread(() -> setStatus(R.string.now_playing,R.drawable.smaint_icon_alarm_sound_play));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public final void startRecording() {
        // 若正在录音则停止
        if (recorder.isPaused() || !recorder.isRecording()) {
            // Every file in the format folder is deleted first, then a fresh encoder is opened
            // because finishRecording released the previous one.
            deleteOldFiles();
            startEncoder();
            togglePlayback();
            isRecording = true;
            setStatus(R.string.click_to_stop,R.drawable.smaint_icon_alarm_sound_stop);
            // The timer ends the take automatically if the user does not tap again.
            countDownTimer.start();
        } else {
            countDownTimer.cancel();
            finishRecording();
        }
    }

    public final void createCountDownTimer() {
        // For AAC the timer runs 5000 ms with 1000 ms ticks; a tick at about 4000 ms remaining
        // gives (5000-4000)/1000 = 1 and shows 00:01. The format prints a single digit after 00:0,
        // which holds because neither duration reaches 10 seconds.
        final long duration = audioType == 9 ? 5000 : 3500; //aac 5秒，g711 3.5秒
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int currentSecond = (int) ((duration - millisUntilFinished) / 1000);
                timeText.setText(String.format(Locale.getDefault(), "00:0%d", currentSecond));
            }

            @Override
            public void onFinish() {
                timeText.setText("00:05");
                ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.record_hint));
                // Reaching the end of the countdown ends the take the same way as a second tap.
                finishRecording();
            }
        };
    }


    // ----------------- recording lifecycle -----------------
    public final void startRecorder() {
        // AAC recording uses init with a 512 value, and other formats use initDefault; this
        // activity is passed both to the constructor and to the init call.
        recorder = new AudioRecorder(this);
        if (audioType == 9) {
            recorder.init(this, sampleRate, 512);
        } else {
            recorder.initDefault(this, sampleRate);
        }
    }


    public final void togglePlayback() {
        if (recorder != null) {
            // A recorder paused by an earlier finishRecording is resumed rather than started again
            // with start5.
            if (recorder.isPaused()) {
                recorder.resume();
            } else {
                recorder.start5();
            }
        }
    }

    public final void finishRecording() {
        // Flags are cleared before the encoder is released, so late buffers are dropped by call
        // and writeEncodedFrame. updateRecordingInfo runs before the streams close and may delete
        // the take if it is too short.
        hasRecording = true;
        isRecording = false;
        recordDone = true;
        audioEncoder.release();
        if (recorder != null) {
            recorder.pause();
        }
        updateRecordingInfo();
        closeStreams();
        setStatus(R.string.click_to_try,R.drawable.smaint_icon_alarm_sound_listen);
    }

    public final void setStatus(int status,int drawable) {
        recordButton.setText(status);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_8);
        CommonUtils.setIconAndPadding(recordButton, drawable, padding);
    }


    public final void showUploadDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        root.setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(this);
        hint.setText(getString(R.string.alarm_sound_upload_hint_2));
        hint.setGravity(Gravity.CENTER);
        hint.setTextSize(14);
        hint.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        root.addView(hint);
        EditText editText = new EditText(this);
        editText.setHint(getString(R.string.enter_the_sound_name_2));
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.color_4d3c3c3c));
        editText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        editText.setTextSize(14);
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Names are limited to 4 characters.
        InputFilter lengthFilter = new InputFilter.LengthFilter(4);
        editText.setFilters(new InputFilter[]{lengthFilter});
        root.addView(editText);
        builder.setCustomView(root);

        builder.setPositiveButton(getString(R.string.setting), (dialog, which) -> {
            // An empty name only shows a hint and returns without dismissing or uploading.
            if (editText.getText().toString().isEmpty()) {
                ToastUtil.showToast(CustomizeAlarmTonesActivity.this, getString(R.string.enter_the_sound_name));
                return;
            }
            renameRecording(editText.getText().toString());
            dialog.dismiss();
        });

        builder.setNegativeButton(getString(R.string.neglect), (dialog, which) -> {
            // 忽略名字后按默认名字提交
            renameRecording(getString(R.string.alarm_sound_1));
            dialog.dismiss();
        });

        builder.create().show();
    }

    public final void renameRecording(String newName) {
        File oldPcmFile = new File(pcmPath);
        File oldAacFile = new File(encodedPath);
        // Both files are renamed within the same folder, e.g. name "door" with AAC gives door.pcm
        // and door.aac. The stored paths switch to the new names even when a rename returns false.
        if (!newName.isEmpty()) {
            String newPcmPath = oldPcmFile.getParent() + File.separator + newName + ".pcm";
            String newAacPath = oldAacFile.getParent() + File.separator + newName + "." + fileExtension;
            File newPcmFile = new File(newPcmPath);
            File newAacFile = new File(newAacPath);
            boolean pcm = oldPcmFile.renameTo(newPcmFile);
            if (pcm) {
                Log.d("print--", "pcm 重命名： " + newPcmFile.getName());
            }
            boolean aac = oldAacFile.renameTo(newAacFile);
            if (aac) {
                Log.d("print--", "编码文件 重命名： " + newAacFile.getName());
            }
            pcmPath = newPcmPath;
            encodedPath = newAacPath;
        }
        // Only the encoded file is uploaded; the PCM copy stays for playback.
        uploadFile(new File(encodedPath));
    }

    public final void uploadFile(File file) {
        // The loading dialog is shown as not cancelable and is hidden in both callbacks.
        showLoadingDialog(getResources().getString(R.string.dealing), false);
        DeviceListAction.uploadFile(this, file, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.upload_successful));
                Intent intent = new Intent(CustomizeAlarmTonesActivity.this, AlarmSettingActivity.class);
                intent.putExtra("filePath", file.getPath());
                // The name passed on is the text before the first dot, e.g. door.aac gives door.
                intent.putExtra("fileName", file.getName().substring(0, file.getName().indexOf(".")));
                startActivity(intent);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }


    public final void deleteOldFiles() {
        // Removes every file in the format folder, not only the current names, so recordings
        // renamed earlier and their WAV copies go too.
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    //noinspection ResultOfMethodCallIgnored
                    f.delete();
                }
            }
        }
    }

    public final void closeStreams() {
        if (pcmStream != null) {
            try {
                pcmStream.close();
            } catch (Exception ignored) {
            }
            pcmStream = null;
        }
        if (encodedStream != null) {
            try {
                encodedStream.close();
            } catch (Exception ignored) {
            }
            encodedStream = null;
        }
    }

    public void leftClick(View view) {
        // Mirrors onApi35BackPressed for the title-bar left button.
        if (hasRecording && recordDone) {
            showExitConfirm();
        } else {
            finish();
        }
    }


    public final void startEncoder() {
        // A new encoder is built for each take, with encoded frames handed to writeEncodedFrame.
        // Its own header option is switched off, and open receives 97 for AAC and 8 otherwise,
        // along with a fixed 32000 value and the current sample rate.
        audioEncoder = new AdtsAudioEncoder((data, timeUs) -> {
            writeEncodedFrame(data, timeUs);
        });
        audioEncoder.setAdtsHeader(false);
        int type = audioType == 9 ? 97 : 8;
        audioEncoder.open(type, 32000, sampleRate, false);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // While playback is running, every button only shows a now-playing toast.
        if (player != null && player.isPlaying()) {
            ToastUtil.showToast(R.string.now_playing);
            return;
        }
        if (id == R.id.tv_record) {
            // The record button plays the existing take once one exists, so rerecord must clear it
            // before a new take can start.
            if (hasRecording) {
                playRecording();
            } else {
                startRecording();
            }
        } else if (id == R.id.tv_rerecord) {
            resetRecording();
        } else if (id == R.id.tv_upload) {
            onUploadRequested();
        }
    }

    /**
     * 退出录音
     */
    public final void showExitConfirm() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.alarm_sound_upload_hint_1));

        // The cancel button leaves without uploading, while the positive button opens the naming
        // dialog.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> onExitConfirmed(dialog, which));
        builder.setPositiveButton(getString(R.string.upload), (dialog, which) -> onUploadDialogConfirmed(dialog, which));
        builder.create().show();

    }

    public final void onUploadDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        showUploadDialog();

    }

    public final void onExitConfirmed(DialogInterface dialog, int which) {
        closeActivity();
        dialog.dismiss();
    }


}
