package com.brivotec;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public ImageView fullscreenIcon;
    public View toolbarView;
    public TextView titleText;
    public View rightDirectionView;
    public View upDirectionView;
    public ImageView aspectIcon;
    public ImageView ivSoundIcon;
    public RoundTextView modeOneButton;
    public RoundTextView downButton;
    public TextView channelText;
    public TextView lightModeLabel;
    public VideoGroupLayout videoGroupLayout;
    public Drawable switchDrawable;
    public View bottomBarView;
    public ImageView ivControlIcon;
    public View downDirectionView;
    public ImageView lockIcon;
    public ImageView ivCloseIcon;
    public Drawable drawableLocked;
    public ImageView alarmIcon;
    public TextView lockText;
    public View controlPanel;
    public DeviceChannelManager channelManager;
    public Drawable lightOnDrawable;
    public Animation bottomAnimation;
    public ImageView infoIcon;
    public View leftDirectionView;
    public TextView focusZoomText;
    public Drawable drawableUnlocked;
    public ReqAudioInfo audioInfo;
    public Drawable drawableOnOff;
    public TextView presetText;
    public ImageView ptzIcon;
    public int pendingAction;
    public TextView talkErrorText;
    public ImageView ivLightIcon;
    public Drawable drawableHold;
    public TextView bottomInfoText;
    public ImageView ptzButton1;
    public boolean isLoading;
    public Drawable lightOffDrawable;
    public View voiceInfoPanel;
    public View controlBar;
    public TextView loadingText;
    public View rootLayout;
    public DeviceInfo deviceInfo12;
    public ImageView playIcon;
    public Drawable drawableVoiceOn;
    public long lastActiveTime;
    public ViewGroup.LayoutParams layoutParams;
    public ImageView playIconFull;
    public TextView bottomMessageText;
    public boolean fullscreenFlag;
    public List channelList = new ArrayList<>();
    public int currentChannel = 0;
    public int defaultHeight = 0;
    public int screenHeight = 0;
    public int screenHeight2 = 0;
    /**
     * One slot per channel, so currentChannel must stay in 0..3 when it indexes these arrays.
     */
    public int[] zoomFlags = {0, 0, 0, 0};
    public int[] zoomLevels = {1, 1, 1, 1};
    /**
     * volatile makes writes to these fields visible across threads.
     */
    public volatile int pendingState;
    public volatile int pendingCode;

    public final void toggleAlarmVoice(final int channel) {
        final DeviceInfo device = this.channelManager.getDeviceInfo(channel);
        IpcSettingAction.getMotionState(this, device, new ActionCallback() {
            @Override
            public void onSuccess(Object... objArr) {
                // Flags are indexed by channel. The failure path still refreshes the tile but
                // leaves the flag as it was.
                getAlarmVoiceFlags(FourVideoWatchActivity.this)[channel] = device.isAlarmVoiceOn() ? 1 : 0;
                refreshChannelAlarmState(FourVideoWatchActivity.this, channel);
                refreshVoiceUi(FourVideoWatchActivity.this);
            }

            @Override
            public void onFail(String string, int code) {
                refreshChannelAlarmState(FourVideoWatchActivity.this, channel);
            }
        });
    }

    public final void markPendingResume() {
        // Zero means no active time was recorded, so nothing is resumed.
        if (this.lastActiveTime != 0) {
            this.isLoading = true;
            this.adjustZoom();
        }
    }

    public final void onStopClick(View view) {
        this.pendingState = 1;
        this.processPending();
    }

    public final void onDialogCancel(DialogInterface dialogInterface, int i) {
        // Action 5 is committed before the dialog is dismissed.
        this.pendingAction = 5;
        this.commitPendingAction();
        dialogInterface.dismiss();
    }

    public boolean isFullScreen() {
        return videoGroupLayout.fullScreenMode;
    }

    public final MediaController currentMediaController() {
        return channelManager.getChannel(currentChannel);
    }

    public final void playChannel(final int quality) {
        this.videoGroupLayout.setLoadingProgress(View.VISIBLE, this.currentChannel);
        if (this.deviceInfo12.getOnlineType() == 0) {
            // Local devices (online type 0) are played straight over RTSP. The path is the device
            // password joined to the quality, e.g. "<password>_1".
            String rtspUrl = "rtsp://" + this.deviceInfo12.getIpcIp() + ":" + this.deviceInfo12.getIpcPort() + "/" + DevicePwdUtil.getDevicePassword(getActivityContext(), this.deviceInfo12) + "_" + quality;
            // In the grid, firmware not older than 0.1.340-20180531 uses "-" as the separator.
            // Full screen and older firmware keep "_".
            String playUrl = !isFullScreen() && !AppUtils.isVersionOlder(this.deviceInfo12.getIpcVersion(), "0.1.340-20180531")
                    ? "rtsp://" + this.deviceInfo12.getIpcIp() + ":" + this.deviceInfo12.getIpcPort() + "/" + DevicePwdUtil.getDevicePassword(getActivityContext(), this.deviceInfo12) + "-" + quality
                    : rtspUrl;
            this.currentMediaController().setStreamUrl(playUrl, quality);
            this.buildVoiceRequest().setQuality(quality);
            this.updateLabelState(quality);
            this.setControlsEnabled(true);
            // Under these flags a zoomed channel restarts at 1.0x, so the stored level and both
            // labels are reset together.
            if ((Constant.isNeverEnabled() || Constant.isNeverEnabledAlt()) && this.zoomFlags[this.currentChannel] == 1) {
                this.zoomLevels[this.currentChannel] = 1;
                this.currentVideoView().getTvZoomBtn().setText("1.0x");
                this.focusZoomText.setText("1.0X");
            }
        } else {
            // Other online types ask for the stream through MediaAction. The loading spinner is
            // hidden on both outcomes.
            MediaAction.startStream(getActivityContext(), this.deviceInfo12, quality, new ActionCallback() {
                @Override
                public void onError(String code) {
                    setLoadingState(FourVideoWatchActivity.this, true);
                    getVideoGroup(FourVideoWatchActivity.this).setLoadingProgress(View.GONE, getCurrentChannelId(FourVideoWatchActivity.this));
                    ToastUtil.show(getActivityContext(), code);
                }

                @Override
                public void onSuccess(Object... objArr) {
                    getVideoGroup(FourVideoWatchActivity.this).setLoadingProgress(View.GONE, getCurrentChannelId(FourVideoWatchActivity.this));
                    setLoadingState(FourVideoWatchActivity.this, true);
                    ReqVideoInfo videoInfo = (ReqVideoInfo) objArr[0];
                    // Result codes 3004 and 10002 leave the channel's SPS, PPS and quality
                    // untouched.
                    if (videoInfo.getResultCode() == 3004 || videoInfo.getResultCode() == 10002) {
                        return;
                    }
                    getChannelVideoInfo(FourVideoWatchActivity.this).setSps(videoInfo.getSps());
                    getChannelVideoInfo(FourVideoWatchActivity.this).setPps(videoInfo.getPps());
                    getChannelVideoInfo(FourVideoWatchActivity.this).setQuality(quality);
                    applyChannelVideoInfo(FourVideoWatchActivity.this, quality);
                }
            });
        }
    }

    public void changeMode(int i) {
        // Nothing happens, and no message is shown, unless the current channel is playing and the
        // level check passes.
        if (this.currentMediaController() != null && this.currentMediaController().isPlaying() && DeviceAuthManager.getInstance().requireLevel16(getActivityContext(), deviceInfo12)) {
            int hwVal = -1, ledVal = -1;
            // Only one setting is toggled per call: mode 1 reads the indicator value, and any
            // other mode reads the infrared value.
            if (i == 1) {
                ledVal = (int) this.buildVoiceRequest().getIndiate();
            } else {
                hwVal = (int) this.buildVoiceRequest().getHongWai();
            }
            // A reading of 0 becomes 1, and any other non-negative reading becomes 0. The setting
            // that was not read stays -1. For mode 1 the inverted reading goes in the first
            // argument; otherwise it goes in the second.
            int hw = ledVal >= 0 ? ledVal == 0 ? 1 : 0 : -1;
            int led = hwVal >= 0 ? hwVal == 0 ? 1 : 0 : -1;
            showLoadingDialog(this.getString(R.string.dealing), true);
            IpcSettingAction.setLedConfig(getActivityContext(), deviceInfo12, hw, led, null, new ActionCallback() {
                @Override
                public void onSuccess(Object... objArr) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                }

                @Override
                public void onFail(String s, int i) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), s);
                }
            });
        }
    }

    public final void layoutDirectionControls() {
        // Before the first layout pass the measured height is 0, which takes the small-screen
        // branch.
        int h = this.rootLayout.getMeasuredHeight();
        // Below 700 px in portrait the pad is fixed at 180dp, with 72dp arrows.
        if (h < 700 && !this.isLandscapeLayout()) {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(180.0F), AppUtils.dpToPx(180.0F));
            this.findViewById(R.id.id_control_diretion).setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(72.0F), AppUtils.dpToPx(72.0F));
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            this.leftDirectionView.setLayoutParams(layoutParams2);
            this.leftDirectionView.setPadding(AppUtils.dpToPx(35.0F), 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(72.0F), AppUtils.dpToPx(72.0F));
            layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            this.upDirectionView.setLayoutParams(layoutParams3);
            this.upDirectionView.setPadding(AppUtils.dpToPx(35.0F), 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(72.0F), AppUtils.dpToPx(72.0F));
            layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            this.rightDirectionView.setLayoutParams(layoutParams4);
            this.rightDirectionView.setPadding(AppUtils.dpToPx(35.0F), 0, 0, 0);
            RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(72.0F), AppUtils.dpToPx(72.0F));
            layoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.downDirectionView.setLayoutParams(layoutParams5);
            this.downDirectionView.setPadding(AppUtils.dpToPx(35.0F), 0, 0, 0);
        } else if (this.isLandscapeLayout()) {
            // Resize the direction pad to the available height and its visibility
            View dirCtrl = findViewById(R.id.direction_ctrl);
            ViewGroup.LayoutParams ap = dirCtrl.getLayoutParams();
            // In landscape an invisible pad keeps only a narrow width: 60dp below 700 px,
            // otherwise 110dp. A visible pad below 700 px is 135dp square. A visible pad at 700 px
            // or more keeps its size.
            if (h < 700 && dirCtrl.getVisibility() != View.INVISIBLE) {
                ap.width = getResources().getDimensionPixelOffset(R.dimen.dp_135);
                ap.height = getResources().getDimensionPixelOffset(R.dimen.dp_135);
            } else if (h < 700 && dirCtrl.getVisibility() == View.INVISIBLE) {
                ap.width = getResources().getDimensionPixelOffset(R.dimen.dp_60);
            } else if (dirCtrl.getVisibility() == View.INVISIBLE) {
                ap.width = getResources().getDimensionPixelOffset(R.dimen.dp_110);
            }
            dirCtrl.setLayoutParams(ap);
        }
        this.bottomInfoText.setCompoundDrawables(null, this.lightOffDrawable, null, null);
        // 0 is VISIBLE and 8 is GONE, so the control bar takes the place of the root and bottom
        // bars.
        this.controlBar.setVisibility(0);
        this.rootLayout.setVisibility(8);
        this.bottomBarView.setVisibility(8);
        this.controlBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_in));
        ((Button) this.findViewById(R.id.id_btn_preset_pos)).setTextColor(this.getResources().getColor(R.color.blue2));
    }

    public final void applyPreset(final int i) {
        // The preset is highlighted before the request is sent, and it stays highlighted if the
        // request fails.
        highlightPreset(i);
        MediaAction.setPresetPosition(getActivityContext(), deviceInfo12, i, -1, new ActionCallback() {
            @Override
            public void onSuccess(Object... objArr) {
                setChannelLoading(FourVideoWatchActivity.this, -1);
            }

            @Override
            public void onFail(String msg, int code) {
                // Only code 10251 is reported to the user. The loading state is cleared on both
                // outcomes.
                if (code == 10251) {
                    ToastUtil.show(getActivityContext(), msg);
                }
                setChannelLoading(FourVideoWatchActivity.this, -1);
            }
        });
    }

    public final void onOptionClick(View view) {
        pendingAction = 3;
        commitPendingAction();
    }

    // Switches between the single-channel full screen view and the channel grid
    public final boolean isLiveReady() {
        try {
            // Returns false and changes nothing while there is no controller or request, or while
            // any tile is still loading. Every other path returns true, including one that hits
            // the catch.
            if (currentMediaController() == null || buildVoiceRequest() == null || videoGroupLayout.hasLoadingVideo()) {
                return false;
            }
            setOptionalEnabled(false);
            // fullScreenMode is flipped before branching, so wasFullScreen false means this call
            // enters the single-channel view.
            boolean wasFullScreen = videoGroupLayout.fullScreenMode;
            videoGroupLayout.fullScreenMode = !wasFullScreen;
            if (!wasFullScreen) {
                setPanelVisible(false);
                currentVideoView().setTitleBarVisible(View.GONE);
                stopAllChannelZoom();
                if (!fullscreenFlag && Constant.isPlaybackSupported(deviceInfo12)) {
                    layoutParams.height = defaultHeight;
                    videoGroupLayout.setLayoutParams(layoutParams);
                }
                if (Constant.isPlaybackSupported(deviceInfo12)) {
                    currentMediaController().changeToFishEye();
                    currentMediaController().applyFisheyeMode(buildVoiceRequest().getPanNoType());
                    updatePanMode(currentChannel);
                }
                if (currentMediaController().isPlaying()) {
                    playIcon.setImageResource(R.mipmap.ic_pause_f);
                } else {
                    currentMediaController().resume();
                }
            } else {
                setPanelVisible(true);
                videoGroupLayout.restoreGrid();
                HashMap map = channelManager.getDeviceInfos();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    videoGroupLayout.getVideoView((Integer) entry.getKey()).setTitleBarVisible(View.VISIBLE);
                    videoGroupLayout.getVideoView((Integer) entry.getKey()).setIpcNameText(((DeviceInfo) entry.getValue()).getIpcName());
                    updateChannelStatus((Integer) entry.getKey());
                    if (channelList.size() > 4) {
                        videoGroupLayout.getVideoView((Integer) entry.getKey()).setChangeTextVisible(View.VISIBLE);
                    } else {
                        videoGroupLayout.getVideoView((Integer) entry.getKey()).setChangeTextVisible(View.GONE);
                    }
                }
                if (!fullscreenFlag && Constant.isPlaybackSupported(deviceInfo12)) {
                    // The grid height is three quarters of the smaller screen size, e.g. 1920 and
                    // 1080 give 810.
                    if (screenHeight > screenHeight2) {
                        layoutParams.height = screenHeight2 * 3 / 4;
                    } else {
                        layoutParams.height = screenHeight * 3 / 4;
                    }
                }
                currentMediaController().switchToMd360();
                // Quality 0 is not kept in the grid: recording stops and the current channel is
                // restarted at quality 1.
                if (buildVoiceRequest().getQuality() == 0) {
                    stopRecording(true, currentChannel);
                    if (Constant.isTalkTypeZero(deviceInfo12) && deviceInfo12.getOnlineType() == 0) {
                        stopChannel(currentChannel);
                    }
                    playChannel(1);
                } else if (currentMediaController().isPlaying()) {
                    currentVideoView().setmImgPlay(View.GONE);
                }
                // The other channels are reopened at quality 1 only after the current one has been
                // restarted.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if ((Integer) entry.getKey() != this.currentChannel) {
                        openChannel(1, (Integer) entry.getKey(), 0L, false);
                    }
                }
            }
            videoGroupLayout.layoutVideos();
            setOptionalEnabled(true);
        } catch (Throwable var) {
            var.printStackTrace();
        }
        // These refreshes also run after the catch, so the controls are updated even if the switch
        // stopped part way.
        if (Constant.isPlaybackSupported(deviceInfo12) && isFullScreen()) {
            alarmIcon.setVisibility(View.VISIBLE);
        } else {
            videoGroupLayout.getVideoView(currentChannel).setGmSecondVisible(8);
            alarmIcon.setVisibility(8);
        }
        updateSwitchIcons();
        updateZoomControls();
        hideFullscreenControls();
        updatePtzControls();
        refreshAlarmSoundState();
        refreshSignalIcons();
        hideRightControls();
        updateLightControls();
        updateInfraredControls();
        updateSpeakVisibility();
        updateChannelControls(currentChannel);

        return true;
    }

    public final void updateLockIcons() {
        if (drawableLocked == null) {
            drawableLocked = ContextCompat.getDrawable(getActivityContext(), R.mipmap.switch_locked);
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // once, when the drawable is first loaded.
            drawableLocked.setBounds(0, 0, drawableLocked.getMinimumWidth(), drawableLocked.getMinimumHeight());
        }
        if (drawableUnlocked == null) {
            drawableUnlocked = ContextCompat.getDrawable(getActivityContext(), R.mipmap.switch_unlocked);
            drawableUnlocked.setBounds(0, 0, drawableUnlocked.getMinimumWidth(), drawableUnlocked.getMinimumHeight());
        }
        if (Constant.isSupportedAtPos6(deviceInfo12)) {
            findViewById(R.id.id_btn_group_lay3).setVisibility(View.VISIBLE);
            // Home control status 1 shows the unlocked icon; any other value shows the locked one.
            if (deviceInfo12.getHomeCtlStatus() == 1) {
                lockText.setCompoundDrawables(null, drawableUnlocked, null, null);
                lockIcon.setImageResource(R.mipmap.switch_unlocked);
            } else {
                lockText.setCompoundDrawables(null, drawableLocked, null, null);
                lockIcon.setImageResource(R.mipmap.switch_locked);
            }
            lockText.setVisibility(View.VISIBLE);
            lockIcon.setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.id_btn_group_lay3).setVisibility(8);
        lockText.setVisibility(8);
        lockIcon.setVisibility(8);
    }

    public final void changeQuality(int i) {
        // Asking for the quality already in use only shows a toast; no stream is restarted.
        if (i == buildVoiceRequest().getQuality()) {
            ToastUtil.show(getActivityContext(), getString(R.string.the_same_quality));
            return;
        }
        // Recording is stopped and the controls are disabled before the restart. The local path of
        // playChannel enables them again.
        stopRecording(true, currentChannel);
        setControlsEnabled(false);
        playChannel(i);
    }

    public final void setMotionAlarm(boolean z) {
        showLoadingDialog(getString(R.string.dealing), true);
        // The previous flags are read before the device object is changed, then handed to the
        // callback along with z. Motion detection is always switched on here.
        boolean isAlarmVoiceOn = deviceInfo12.getIsAlarmVoiceOn();
        boolean isMotionDetectionOn = deviceInfo12.getIsMotionDetectionOn();
        deviceInfo12.setIsAlarmVoiceOn(z);
        deviceInfo12.setIsMotionDetectionOn(true);
        IpcSettingAction.setMotionDetection(getActivityContext(), deviceInfo12, false, new PwdChangeCallback(this, z, isAlarmVoiceOn, isMotionDetectionOn));
    }

    /**
     * Maps a failure code to a toast and a recovery step. -200 and 400 show the failed-processing
     * text, 403 and 401 the network-wrong text, 500, 511 and -100 the video network text plus
     * event 114, 19001 the updating text and 200019 the poor-network tip. Any other code keeps the
     * caller's msg.
     */
    public final void handleErrorCode(String msg, int code, final int channel) {
        resolve:
        {
            if (code != -200) {
                if (code != 403) {
                    networkError:
                    {
                        if (code != 500 && code != 511) {
                            if (code != 3008) {
                                if (code == 200019) {
                                    msg = getString(R.string.poor_network_tip);
                                    break resolve;
                                }
                                // -101 is a talk failure: it tears down the channel and talk state
                                // itself and returns before the shared reset below.
                                if (code == -101) {
                                    this.hideLoadingDialog();
                                    dismissPopup2();
                                    this.stopChannel(channel);
                                    this.resetTalkState();
                                    ToastUtil.show(getActivityContext(), getString(R.string.talk_net_work_error));
                                    return;
                                }
                                if (code == -100) {
                                    break networkError;
                                }
                                if (code == 400) {
                                    msg = getString(R.string.dealing_failed);
                                    break resolve;
                                }
                                if (code == 401) {
                                    msg = getString(R.string.network_went_wrong);
                                    break resolve;
                                }
                                if (code != 19000) {
                                    if (code != 19001) {
                                        break resolve;
                                    }
                                    msg = getString(R.string.ipc_updateing);
                                    break resolve;
                                }
                            }
                            // 3008 and 19000: ask for the device password again
                            setPwd(deviceInfo12, code, new PwdCallback() {
                                @Override
                                public void onSkip() {
                                }

                                @Override
                                public void success() {
                                    onPwdSuccess(FourVideoWatchActivity.this);
                                }

                                @Override
                                public void fail() {
                                    if (!isFullScreen()) {
                                        onPwdFailed(FourVideoWatchActivity.this, channel);
                                    } else {
                                        setRetryVisible(true);
                                    }
                                }
                            });
                            break resolve;
                        }
                    }
                    // Reached only for 500, 511 and -100; every other branch leaves the labelled
                    // block through break resolve.
                    msg = getString(R.string.video_net_work_error);
                    EventBus.getDefault().post(new EventMessage(114, this.deviceInfo12));
                } else {
                    msg = getString(R.string.network_went_wrong);
                }
            } else {
                msg = getString(R.string.dealing_failed);
            }
        }
        // 3008 and 19000 reach this point with the caller's msg unchanged, so that text is still
        // shown while the password prompt is open. A null or empty msg shows nothing.
        if (msg != null && !msg.equals("")) {
            ToastUtil.show(getActivityContext(), msg);
        }
        // Codes in this list end the attempt: the dialog is hidden and the tile is reset, or a
        // retry is offered in full screen. 3008, 19000 and 200019 are not listed, so the loading
        // dialog stays up for them.
        if (code == 400 || code == 19001 || code == 511 || code == 500 || code == -100 || code == 403 || code == 10001 || code == 401 || code == -1 || code == 3010 || code == -200 || code == 10021) {
            this.hideLoadingDialog();
            if (!this.isFullScreen()) {
                this.resetChannel(channel);
            } else {
                this.setRetryVisible(true);
            }
        }
    }
}
