package com.brivotec;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import pub.devrel.easypermissions.EasyPermissions;

/*
 * 播放界面
 */
public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;

    public CalibrationProgressDialog selfcalibratingDialog;//自检弹窗

    public boolean isRebooting = false;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public int screenWidth;

    public boolean callStarted = false;

    /**
     * 开启音频通话或者视频通话
     */
    public final void startCall(boolean isAudio) {

        if (isAudio) {
            EventTracker.getInstance().trackVoiceCallEvent();
        } else {
            EventTracker.getInstance().trackVideoCallEvent();
        }
        //申请摄像头和麦克风使用权限
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).keepAlive();
            DeviceInfo info = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
            Intent intent = new Intent(this, VideoCallingActivity.class);
            intent.putExtra("video_info", viewModel.getCurrentInfo());
            // Call type 3 is audio and 1 is video.
            intent.putExtra("call_type", isAudio ? 3 : 1);
            intent.putExtra("index", viewModel.currentDevice.getMainIndex());
            intent.putExtra("device", info);
            intent.putExtra("audio_encode_type", viewModel.getCurrentPlayer().getAudioCodec());
            intent.putExtra("rate", viewModel.getCurrentPlayer().getAudioSampleRate());
            // The flag is set before the call screen starts.
            callStarted = true;
            startActivity(intent);
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.recording_permissions_tips2), 101, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onItemSelected(View anchor, int type) {
        VideoFuncLayout.FuncItem funcItem = null;
        // On Pos1 HIR/E devices in layout mode 1 the items come from the control bar. Otherwise
        // they come from the function layout. A null item opens no menu.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoPanel.layoutMode == 1) {
            funcItem = ctrlBarAdapter.getItem(type);
        } else {
            funcItem = binding.funcLayout.getFuncItem(type);
        }
        if (null == funcItem) return;
        showFuncItemMenu(anchor, funcItem);
    }


    public final void updateSignal(Object object, int index) {
        // The object must be an int[] of at least six entries. Anything else lands in the catch,
        // and the signal view is left unchanged.
        try {
            DeviceInfo info = viewModel.getDevice(index);
            // Sub devices never get a signal update.
            if (!info.isSub()) {
                int[] data = (int[]) object;
                // data[5] picks the branch. 0 on a Pos7One device shows data[0..4] and the 4G
                // view, 1 shows data[4] as Wi-Fi strength, and 2 clears the signal. Every branch
                // that draws also stores data[5] through saveIpcExtraInfo.
                if (data[5] == 0 && Constant.isPos7One(info)) {
                    binding.videoPanel.getChannelView(index).setSignal(data[0], data[1], data[2], data[3], data[4], 0);
                    binding.videoPanel.getChannelView(index).getTv4GSignal().setVisibility(View.VISIBLE);
                    viewModel.saveIpcExtraInfo(info, data[5]);
                    return;
                }
                if (AppConfig.isSupportedMode() && data[5] == 1) {
                    // This check reads the current device, not the one at index. That device has
                    // to report this IP with model "ap" to take the separate Wi-Fi path.
                    if (viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap")) {
                        updateWifiSignal(info, index);
                        return;
                    }
                    binding.videoPanel.getChannelView(index).setWifiSignal(data[4]);
                    viewModel.saveIpcExtraInfo(info, data[5]);
                    return;
                }
                if (AppConfig.isSupportedMode() && data[5] == 2) {
                    binding.videoPanel.getChannelView(index).resetSignal();
                    viewModel.saveIpcExtraInfo(info, data[5]);
                }
            }
        } catch (Exception e) {

        }
    }

    public final void updateZoom(int index) {
        // This only runs for devices without the Bit14/Bit3 flag, or for sub devices.
        if ((!Constant.hasBit14Bit3(viewModel.currentDevice) || viewModel.currentDevice.isSub())) {
            // For a channel other than the current one, its stream state is set to false, except
            // on Pos1 HIR/E devices.
            if (index != viewModel.currentIndex && !Constant.isPos1HIRorE(viewModel.currentDevice))
                updateStreamState(index, false);
            binding.zoomBar.setZoomBtnText(index);
            int scale = viewModel.zoomIntegers[index];
            int scale2 = viewModel.streamQualityMax[index];
            // The zoom is built from the text "scale.scale2" minus one: 2 and 5 give 1.5, 1 and 0
            // give 0.0. Because scale2 is joined as digits, 12 reads as .12, not 1.2.
            binding.videoPanel.getChannelView(index).setLastScale(Float.parseFloat(scale + "." + scale2) - 1);
            // The scale is stored on the channel view in every mode. The zoom buttons only change
            // when a supported mode is on.
            if (!AppConfig.isSupportedMode() && !AppConfig.isAltSupported())
                return;
            // The zoom-out button shows whenever the value is above 1.0.
            boolean show = scale > 1 || scale2 > 0;
            if (!show) {
                binding.videoPanel.getZoomInView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                binding.videoPanel.getZoomOutView(viewModel.currentIndex).setVisibility(View.GONE);
                if (binding.videoPanel.hasAreaAlarm) {
                    binding.fullScreenBinding.areaAlarmBarStub.setVisibility(View.INVISIBLE);
                    binding.fullScreenBinding.zoomBar.setVisibility(View.VISIBLE);
                }
            } else {
                binding.videoPanel.getZoomInView(viewModel.currentIndex).setVisibility(View.GONE);
                binding.videoPanel.getZoomOutView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                if (binding.videoPanel.hasAreaAlarm) {
                    binding.fullScreenBinding.areaAlarmBarStub.setVisibility(View.VISIBLE);
                    binding.fullScreenBinding.zoomBar.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public final void resetPlaybackTick() {
        // A reset is a tick of 0.
        onPlaybackTick(0);
    }

    public final void checkPassword(Object object, int index) {
        // The object is unboxed as an Integer. On failure the device at index is retried only if
        // retryOnFail is set; otherwise every video stops. Skipping does nothing.
        setPwd(viewModel.currentDevice, (Integer) object, new BaseActivity.PwdCallback() {
            @Override
            public void success() {
                viewModel.refreshDisplay();
            }

            @Override
            public void fail() {
                if (viewModel.retryOnFail) {
                    retryDevice(index);
                } else {
                    stopAllVideos(true);
                }
            }

            @Override
            public void onSkip() {

            }
        });
    }

    public final void updateTalkState(boolean isTalking) {
        // Devices of talk type zero get no talk-state UI changes.
        if (!Constant.isTalkTypeZero(viewModel.currentDevice)) {
            // Slot 2 is changed in both the adapter and the bar layout so the two stay in step.
            // This only happens in layout mode 1.
            if (binding.videoPanel.layoutMode == 1) {
                if (ctrlBarAdapter != null) {
                    if (isTalking) {
                        ctrlBarAdapter.updateItem(2, R.drawable.animation_voice_s_pre, R.string.ipc_are_taking);
                        binding.ctrlBarLayout.updateItem(2, R.drawable.animation_voice_s_pre, R.string.ipc_are_taking);
                    } else {
                        ctrlBarAdapter.updateItem(2, R.drawable.icon_play_ver_talk, R.string.talk);
                        binding.ctrlBarLayout.updateItem(2, R.drawable.icon_play_ver_talk, R.string.talk);
                    }
                }
            }
            if (isTalking) {
                binding.fullScreenBinding.talkIcon.setImageResource(R.drawable.animation_voice_pan_pre);
                ((AnimationDrawable) binding.fullScreenBinding.talkIcon.getDrawable()).start();
                binding.fullScreenBinding.talkText.setText(getString(R.string.ipc_are_taking));
            } else {
                ((AnimationDrawable) binding.fullScreenBinding.talkIcon.getDrawable()).stop();
                if (Constant.isAudioCall(viewModel.currentDevice))
                    binding.fullScreenBinding.talkIcon.setImageResource(R.drawable.icon_play_audio_call);
                else
                    binding.fullScreenBinding.talkIcon.setImageResource(R.drawable.ic_pan_spnor);
                binding.fullScreenBinding.talkText.setText(getString(R.string.talk));
            }
            // Function type 2 is the item that mirrors the talk state here.
            View funView = binding.funcLayout.findViewByType(2);
            if (funView != null) {
                TextView textView = funView.findViewById(R.id.tv_func);
                if (isTalking) {
                    AppUtils.setDrawableLeft(textView, R.drawable.animation_voice_pre, getResources().getDimensionPixelSize(R.dimen.dp_6));
                    ((AnimationDrawable) textView.getCompoundDrawables()[1]).start();
                    VideoFuncLayout.FuncItem item = binding.funcLayout.findItemByType(2);
                    if (item != null) {
                        item.setIconRes(R.drawable.animation_voice_pre);
                        item.setSelected(true);
                        item.setTextRes(R.string.during_call);
                    }
                    if (Constant.isAudioCall(viewModel.currentDevice)) {
                        textView.setText(R.string.during_call);
                    } else
                        textView.setText(R.string.ipc_are_taking);
                    textView.setTextColor(ContextCompat.getColor(VideoWatchActivity.this, R.color.talking));
                } else {
                    ((AnimationDrawable) textView.getCompoundDrawables()[1]).stop();
                    VideoFuncLayout.FuncItem item = binding.funcLayout.findItemByType(2);
                    if (Constant.isAudioCall(viewModel.currentDevice)) {
                        AppUtils.setDrawableLeft(textView, R.drawable.icon_play_audio_call, getResources().getDimensionPixelSize(R.dimen.dp_6));
                        textView.setText(R.string.click_call);
                        if (item != null) {
                            item.setSelected(false);
                            item.setTextRes(R.string.click_call);
                            item.setIconRes(R.drawable.icon_play_audio_call);
                        }
                    } else {
                        AppUtils.setDrawableLeft(textView, R.mipmap.ic_speak_nor, getResources().getDimensionPixelSize(R.dimen.dp_6));
                        textView.setText(R.string.talk);
                        if (item != null) {
                            item.setSelected(false);
                            item.setTextRes(R.string.talk);
                            item.setIconRes(R.mipmap.ic_speak_nor);
                        }
                    }
                    textView.setTextColor(ContextCompat.getColor(VideoWatchActivity.this, R.color.video_watch_fun_text_color));
                }
            }
        }
    }

    /**
     * 正在播放且已停止时，延时2s弹出评分框；未在播放时刷新显示
     */
    public final void checkCallState() {
        MediaController mediaController = viewModel.getCurrentPlayer();
        // Nothing happens unless the view model is stopped. Then a playing player brings up the
        // rating dialog after 2000 ms, and a stopped one only refreshes.
        if (mediaController.isPlaying() && viewModel.stopped) {
            final VideoWatchActivity activity = this;
            // A Handler built with no arguments binds to this thread's Looper, so this must run on
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> activity.showPromotDialog(), 2000);
        } else if (!mediaController.isPlaying() && viewModel.stopped) {
            viewModel.refreshDisplay();
        }
    }

    public final void hideScaleBar() {
        binding.scaleBar.setVisibility(View.INVISIBLE);
    }

    public final int measureFuncListHeight() {
        // Before layout the height is 0. The view is then measured at the root width, or
        // screenWidth if the root has no width yet, with the height left open, which gives its
        // natural height.
        int h = binding.cloudStatusView.getHeight();
        if (h <= 0) {
            int availW = binding.getRoot().getWidth();
            if (availW <= 0) availW = screenWidth;
            int wSpec = View.MeasureSpec.makeMeasureSpec(availW, View.MeasureSpec.EXACTLY);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.cloudStatusView.measure(wSpec, hSpec);
            h = binding.cloudStatusView.getMeasuredHeight();
        }
        return h;
    }

    public void onDeviceChecked(int position) {
        ChannelManager channelManager = viewModel.getChannelManager();
        // An online type of 0 always takes the failure path. Any other type also fails unless a
        // sub-type RTSP retry port exists for this device.
        if (channelManager.getDeviceInfo(position).getOnlineType() == 0) {
            ToastUtil.showToast(R.string.dealing_failed);
            hideLoadingDialog();
            handlePopupVisibility(false);
            viewModel.resetStreamFor(position);
        } else {
            if (DssPortRetryManager.getInstance().hasRetryRtspPort(DssPortRetryManager.typeSub, channelManager.getDeviceInfo(position))) {
                toggleRecording(false);
            } else {
                ToastUtil.showToast(R.string.dealing_failed);
                hideLoadingDialog();
                handlePopupVisibility(false);
                viewModel.resetStreamFor(position);
            }
        }
    }

    //评分弹窗
    public PromotDialogManager promotDialogManager;

}
