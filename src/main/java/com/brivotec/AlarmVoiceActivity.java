package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.TalkWaySettingActivity;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAlarmVoiceBinding;
import com.hw.util.action.IpcSettingAction;

/**
 * Sound of the camera: its speaker volume (start_tone_vol, the "voice" extra) and its microphone
 * level, each 0-100 and sent when the slider is let go; and the way to the talk mode setting.
 */
public class AlarmVoiceActivity extends BaseAdapterActivity<ActivityAlarmVoiceBinding> {

    public DeviceInfo deviceInfo;
    public int voice;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        voice = Math.max(0, getIntent().getIntExtra("voice", 0));
        viewBinding.titleBar.titleText.setText(R.string.voice_setting);
        viewBinding.titleBar.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        viewBinding.speakerProgress.setMax(100);
        viewBinding.speakerProgress.setProgress(voice);
        viewBinding.speakerText.setText(String.valueOf(voice));
        viewBinding.speakerProgress.setOnSeekBarChangeListener(new SliderListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewBinding.speakerText.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                voice = seekBar.getProgress();
                save();
            }
        });

        // A device that reports no microphone level (below 0) has no microphone slider.
        boolean hasMicrophone = deviceInfo.getMicrophone() > -1;
        viewBinding.rlVoiceLayout.setVisibility(hasMicrophone ? View.VISIBLE : View.GONE);
        viewBinding.progress.setMax(100);
        viewBinding.progress.setProgress(Math.max(0, deviceInfo.getMicrophone()));
        viewBinding.talkValue.setText(String.valueOf(Math.max(0, deviceInfo.getMicrophone())));
        viewBinding.progress.setOnSeekBarChangeListener(new SliderListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewBinding.talkValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                deviceInfo.setMicrophone(seekBar.getProgress());
                save();
            }
        });

        viewBinding.talkWayLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", deviceInfo);
            openActivity(TalkWaySettingActivity.class, bundle);
        });
    }

    /**
     * The speaker volume and, when the device has one, the microphone level go in one request.
     */
    public final void save() {
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setStartToneVolume(getActivityContext(), deviceInfo, voice, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    public abstract static class SliderListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
