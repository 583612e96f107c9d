package com.brivotec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public ImageView fullscreenIcon;
    public ImageView ivLightIcon;
    public ImageView lightIconFullscreen;
    public InfraredModePopup channelPopup;
    public TextView channelText;
    public VideoGroupLayout videoGroupLayout;
    public View autoCruiseView;
    public View bottomBarView;
    public View controlBar;
    public ImageView recordIconFullscreen;
    public ImageView panSpeakIcon;
    public TextView speakText;
    public View landscapeBar;
    public ChannelManager channelManager;
    public TextView panoramaTalkText;
    public View lastPanoramaIndex;
    public String fhdLabel; // 设备清晰度-高清标签
    public TextView extraText;
    public TextView presetTextView;
    public ImageView recordIconLeft;
    public ImageView ivMotionIcon;
    public TextView alarmSoundText;
    public ReqAudioInfo audioInfo;
    public TextView focusZoomText;
    public ImageView talkbackIcon;
    public String qualityLabel; // 设备清晰度标签
    public Drawable drawableOffIcon;
    public Drawable drawableZoomOff;
    public TextView loadingText;
    public Drawable areaDefenceEnabledIcon;
    public Drawable areaDefenceDisabledIcon;
    public Drawable drawableOnIcon;
    public TextView alarmTextView;
    public View commonButton;
    public ImageView fullscreenRefreshIcon;
    public boolean isDeviceOnlineFlag;
    public ImageView ivFlashIcon;
    public TextView fullscreenLabel;  // 全屏设备画质标签
    public TextView focusTextView;
    public Drawable drawableOnOff;
    public TextView bottomInfoText;
    public View overlayView;
    public TextView statusText;
    public View topBar;
    public TextView titleText;
    public TextView panoramaSoundText;
    public Drawable qualityIconDrawable;
    public View rightBarView;
    // 设备信息
    public DeviceInfo deviceInfo12;
    public View barLayoutView;
    public TextView modeText;
    public ImageView optionIcon;
    public TextView settingsText;
    public TextView talkLabelA;

    /**
     * 播放列表
     */
    public List channelList = new ArrayList<>();

    // 只在首次启用时恢复按钮可点状态
    public boolean needEnableControls = true;
    public long callTimeMillis = 0L;
    public boolean callAnswered = false;
    public int currentChannel = 0;
    public int screenHeight = 0;
    public boolean hasSnapshotBackground = false; // 是否存在快照背景图
    public boolean isVisible = false;
    public int[] zoomLimits = {0, 0, 0, 0};
    public volatile int ptzCommand;
    public volatile boolean ptzPressed;
    public VideoPlayListener playListener;
    public List extraIpcIds;
    public List extraIpcNames;
    public String recordPath; // 录像地址
    public Uri recordFileUri;
    public long startSpeakTime;
    public AnchorPopupHelper anchorPopupHelper;
    public float zoomLevel;
    public int channelType; // 通道板卡类型
    public int zoomDirection;
    public float zoomThreshold; // 摄像机变倍位置

    public final void setControlsEnabled(boolean flag) {
        // Disabling always applies. Enabling only takes effect on the first call, because the flag
        // is cleared then. After that, enable calls do nothing, even following a disable.
        if (!flag || needEnableControls) {
            if (flag) needEnableControls = false;
            talkbackIcon.setEnabled(flag);
            panoramaSoundText.setEnabled(flag);
            fullscreenLabel.setEnabled(flag);
            titleText.setEnabled(flag);
            channelText.setEnabled(flag);
            controlBar.setEnabled(flag);
            bottomInfoText.setEnabled(flag);
            settingsText.setEnabled(flag);
            presetTextView.setEnabled(flag);
            alarmTextView.setEnabled(flag);
            extraText.setEnabled(flag);
            fullscreenRefreshIcon.setEnabled(flag);
            recordIconFullscreen.setEnabled(flag);
            recordIconLeft.setEnabled(flag);
            modeText.setEnabled(flag);
            ivFlashIcon.setEnabled(flag);
            ivLightIcon.setEnabled(flag);
            panSpeakIcon.setEnabled(flag);
            ivMotionIcon.setEnabled(flag);
            commonButton.setEnabled(flag);
            optionIcon.setEnabled(flag);
            findViewById(R.id.id_area_defence_tv).setEnabled(flag); // 区域布防按钮
            if (Constant.isChannelZeroOrSeven(deviceInfo12)) {
                Constant.isPos1Four(deviceInfo12);
            }
        }
    }

    /**
     * Stops, pauses and hides the player on every channel except currentChannel. The map keys must
     * be Integer and the values MediaController.
     */
    public final void stopAllChannelZoom() {
        for (Map.Entry entry : (Set<Map.Entry>) channelManager.getChannels().entrySet()) {
            if (((Integer) entry.getKey()).intValue() != currentChannel) {
                stopPlay((Integer) entry.getKey());
                ((MediaController) entry.getValue()).pause();
                ((MediaController) entry.getValue()).hidePlayWay();
            }
        }
    }

    /**
     * Talk is stopped on the device only while that channel is recording audio. The talk icons and
     * labels reset only for the current channel. startSpeakTime is shared, so it resets whichever
     * channel stops.
     */
    public final void stopChannel(int posId) {
        if(channelManager.getChannel(posId) != null && channelManager.getChannel(posId).isAudioRecording()){
            MediaAction.stopTalk(getActivityContext(), channelManager.getDeviceInfo(posId),new ActionCallback());
        }
        if (currentChannel == posId) {
            ivLightIcon.setImageResource(R.mipmap.ic_speak_nor);
            panSpeakIcon.setImageResource(R.drawable.ic_pan_spnor);
            talkbackIcon.setImageResource(R.drawable.icon_player_talkback_normal);
            AppUtils.setTopDrawable(focusTextView, R.mipmap.icon_player_talkback_normal_off, getResources().getDimensionPixelSize(R.dimen.dp_6));
            updateTalkButtonText();
            updateTalkButtons(true);
        }
        if(channelManager.getChannel(posId) != null) {
            channelManager.getChannel(posId).stopTalk();
        }
        startSpeakTime = 0;
    }

    public final void updateTalkLabelAsync(int channelId) {
        // Posts the update to the UI thread so background callbacks can call this.
        runOnUiThread(() -> updateZoomText(channelId));
    }

    public final void initData() {
        deviceInfo12 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        isDeviceOnlineFlag = Constant.isPos6Four(deviceInfo12);
        callTimeMillis = getIntent().getLongExtra("callTime", 0);
        callAnswered = getIntent().getBooleanExtra("key_call_answer", false);
        channelManager = new ChannelManager();
        /*
         * 最多放入4个通道，其余设备记入额外列表
         */
        List<DeviceInfo> deviceInfoList = (List<DeviceInfo>) getIntent().getSerializableExtra("DeviceInfos");

        // Clear first so that running initData again does not append duplicates.
        channelList.clear();
        if (deviceInfoList != null) {

            // With the feature on, a device needs ownership or a same-user binding and must also
            // be online. Otherwise being online is enough.
            if (Constant.featureEnabled) {
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    if ((deviceInfo.getIsMyAuthDevice() || PermissionHelper.getInstance().isSameUserBound(deviceInfo, getActivityContext(), getLoginUser())) && deviceInfo.isOnline()) channelList.add(deviceInfo);
                }
            } else {
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    if (deviceInfo.isOnline()) channelList.add(deviceInfo);
                }
            }
        } else {
            // Without a device list, only the opening device is shown, and it maps to slot 0
            // below.
            channelList.add(deviceInfo12);
        }
        if (channelList != null) {
            // Sorting by ipcId makes the slot order independent of the order the devices arrived
            // in the intent. String compareTo is lexicographic, so "10" sorts before "9". Every
            // entry needs a non-null ipcId.
            Collections.sort(channelList, new Comparator<DeviceInfo>() {
                public int compare(DeviceInfo left, DeviceInfo right) {
                    //此处规则,IPC_ID排序
                    return left.getIpcId().compareTo(right.getIpcId());
                }
            });
            // Slot 0 is reserved for the device that opened this screen, so other devices are
            // numbered from 1. The matching device goes to slot 0 without advancing the index. Up
            // to three others fill slots 1 to 3 in ipcId order, and the rest go to the extra
            // lists. Example: sorted A, B, C, D, E with deviceInfo12 = C gives C→0, A→1, B→2, D→3,
            // E→extra.
            int deviceIndex = 1;
            for (DeviceInfo info : (List<DeviceInfo>) channelList) {
                // deviceInfo12 must already be read from the intent, since every entry is compared
                // against it. If deviceInfo12 was filtered out above, slot 0 gets no device from
                // this loop.
                if (deviceInfo12.getIpcId().equals(info.getIpcId())) {
                    channelManager.setDeviceInfo(0, info);
                    continue;
                }
                if (deviceIndex > 3) {
                    extraIpcIds.add(info.getIpcId());
                    extraIpcNames.add(info.getIpcName());
                } else {
                    channelManager.setDeviceInfo(deviceIndex, info);
                }
                deviceIndex++;
            }
        }

        // 显示封面图
        if (hasSnapshotBackground) {
            // The cover file name gets an "_sd" suffix, e.g. "x.jpg" becomes "x_sd.jpg".
            String path = CoverCache.getCoverPath(getActivityContext(), deviceInfo12.getIpcId()).replace(".jpg", "_sd.jpg");
            if (!path.equals("") && AppUtils.fileExists(path)) {
                // 设置图片
                isVisible = true;
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                int imgWidth = bitmap.getWidth();
                int imgHeight = bitmap.getHeight();

                // Keeps the cover's aspect ratio, with screenHeight used as the display width.
                // Example: 1080 * 720 / 1280 = 607 for a 1280x720 image. Multiplying before
                // dividing matters: 720 / 1280 alone is 0 in int math.
                int newHeight = screenHeight * imgHeight / imgWidth;
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                videoGroupLayout.getVideoView(currentChannel).getScrollView().setBackground(drawable);
                // -1 is MATCH_PARENT, so only the height follows the image.
                videoGroupLayout.getVideoView(currentChannel).getScrollView().setLayoutParams(new RelativeLayout.LayoutParams(-1, newHeight));
            }
        }
        videoGroupLayout.setPlayLisiten(playListener);
        checkMobileConnection();
        initBottomViews();
        initVideoViews();
        initBarViews();
        updatePtzBarVisibility();
        initPlayerViews();
        refreshAlarmSoundState();
        initRecordState();
        hideFullscreenControls();
        hideRightControls();
        updateControlPanel(false);
        updateControlState();
        updateTalkButtonText();
        updateLightControls();
        updateInfraredControls();
        updateSpeakVisibility();
        hideSignal(currentChannel);
        // 设置画质相关
        if (Constant.getPos13Code(deviceInfo12).equals("300")) {
            if (!Constant.isNeverEnabledAlt()) {
                qualityIconDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_hd_normal);
                // setCompoundDrawables draws using the drawable's own bounds, so each drawable
                // needs bounds set before it is attached.
                qualityIconDrawable.setBounds(0, 0, qualityIconDrawable.getMinimumWidth(), qualityIconDrawable.getMinimumHeight());
                drawableOnIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_fhd_normal);
                drawableOnIcon.setBounds(0, 0, drawableOnIcon.getMinimumWidth(), drawableOnIcon.getMinimumHeight());
                qualityLabel = getString(R.string.hd);
                fhdLabel = getString(R.string.fhd);
            }
            // If both conditions hold, this block runs second and its SD icon and label replace
            // the HD ones.
            if (Constant.isNeverEnabled()) {
                qualityIconDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_sd_normal);
                qualityIconDrawable.setBounds(0, 0, qualityIconDrawable.getMinimumWidth(), qualityIconDrawable.getMinimumHeight());
                drawableOnIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_fhd_normal);
                drawableOnIcon.setBounds(0, 0, drawableOnIcon.getMinimumWidth(), drawableOnIcon.getMinimumHeight());
                qualityLabel = getString(R.string.sd);
                fhdLabel = getString(R.string.fhd);
            }
        } else if (Constant.getPos13Code(deviceInfo12).equals("400")) {
            qualityLabel = getString(R.string.fhd);
            // This label is a literal, not a string resource, so it is not localized.
            fhdLabel = "2k";
            qualityIconDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.kp_icon_play_fhd);
            qualityIconDrawable.setBounds(0, 0, qualityIconDrawable.getMinimumWidth(), qualityIconDrawable.getMinimumHeight());
            drawableOnIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.kp_icon_play_2k);
            drawableOnIcon.setBounds(0, 0, drawableOnIcon.getMinimumWidth(), drawableOnIcon.getMinimumHeight());
        }
        presetTextView.setText(qualityLabel);
        presetTextView.setCompoundDrawables(null, qualityIconDrawable, null, null);
        fullscreenLabel.setText(qualityLabel);
        fullscreenLabel.setCompoundDrawables(null, qualityIconDrawable, null, null);
        Constant.isPos7One(deviceInfo12);
    }

    public void leftClick(View view) {
        finishWatch();
    }

    public void leftClickF(View view) {
        exitFullscreen();
    }

    public void multiChange(View view) {
        isLiveReady();
    }

    public void showInfraredPopup(View view, int posId) {
        // Without setting info for posId, no popup is shown.
        if (channelManager.getSettingInfo(posId) == null) return;
        if (channelPopup == null) {
            // The popup is built once and reused. Later calls only re-anchor it and apply the
            // current infrared mode.
            channelPopup = (InfraredModePopup) new InfraredModePopup(getActivityContext(), (int) channelManager.getSettingInfo(posId).getHongWai(), view, new InfraredModePopup.ModeListener() {
                @Override
                public void onModeChanged(int mode, int hwCode) {
                    getChannelPopup(FourVideoWatchActivity.this).dismiss();
                    FourVideoWatchActivity.this.changeMode(2);
                }
            }).createPopup();
        } else {
            channelPopup.setAnchorView(view);
            channelPopup.applyMode((int) channelManager.getSettingInfo(posId).getHongWai());
        }
        channelPopup.showAtAnchorView(view, 1, 0, 25, -25);
    }

    public final void updatePtzBarVisibility() {
        if (Constant.isPtzSupported(deviceInfo12)) {
            findViewById(R.id.id_btn_bar_lay).setVisibility(View.VISIBLE);
            findViewById(R.id.id_seprator_l1).setVisibility(View.GONE);
            barLayoutView.setVisibility(View.VISIBLE);
            lastPanoramaIndex.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_btn_bar_lay).setVisibility(View.GONE);
            findViewById(R.id.id_seprator_l1).setVisibility(View.GONE);
            barLayoutView.setVisibility(View.GONE);
            lastPanoramaIndex.setVisibility(View.GONE);
            // The slide-out animation runs only when the bar was visible, so an already hidden bar
            // is not animated.
            if (bottomBarView.getVisibility() == View.VISIBLE) {
                bottomBarView.setVisibility(View.GONE);
                bottomBarView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
            }
        }
        if (Constant.isPos10Bit2Set(deviceInfo12)) {
            autoCruiseView.setVisibility(View.VISIBLE);
        } else {
            autoCruiseView.setVisibility(View.GONE);
        }
        // The PTZ button bar stays visible if either PTZ or cruise is supported.
        if (!(Constant.isPos10Bit2Set(deviceInfo12)) && !Constant.isPtzSupported(deviceInfo12)) {
            findViewById(R.id.id_ptz_btn_bar_lay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.id_ptz_btn_bar_lay).setVisibility(View.VISIBLE);
        }
    }

    public final void stopRecordCountdown() {
        if (anchorPopupHelper != null) {
            anchorPopupHelper.cancel();
        }
    }

    /**
     * zoomLimits has four entries, so currentChannel must stay in 0..3.
     */
    public final void adjustZoom() {
        int temp_loge = zoomLimits[currentChannel];
        // The position counts as at the limit when within half a step of it. Example: with a limit
        // of 10, any threshold above 9.5 qualifies.
        if (channelType == 1 && zoomThreshold > (temp_loge - 0.5)) {
            if (zoomDirection != 4) { // 变焦设置
                if (zoomLevel == 0 && zoomDirection == 1) {
                    IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo12, channelType, zoomDirection, new ActionCallback());
                } else if (zoomLevel >= 0 && zoomDirection == 0) {
                    if (zoomLevel < 6) {
                        // Rounding to one decimal with HALF_UP removes float drift: 0.3f + 0.1f is
                        // 0.40000004 and becomes 0.4. The level only rises while it is below 6.
                        animateValueTo((BigDecimal.valueOf(zoomLevel + 0.1f).setScale(1, BigDecimal.ROUND_HALF_UP)).floatValue());
                    }
                } else if (zoomLevel >= 0 && zoomDirection == 1) {
                    // Steps down by 0.1 with the same rounding. There is no lower bound here, so a
                    // level of 0.05 can round to a negative value.
                    animateValueTo((BigDecimal.valueOf(zoomLevel - 0.1f).setScale(1, BigDecimal.ROUND_HALF_UP)).floatValue());
                } else {
                    stopZoom();
                }
            } else {
                IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo12, channelType, zoomDirection, new ActionCallback());
            }
        } else {

            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo12, channelType, zoomDirection, new ActionCallback());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for permanently denied permissions. Request code 100
        // matches the storage request in toggleRecording, and 102 is audio recording.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = "";
            if (requestCode == 100) {
                rationale = getString(R.string.need_storage_permission_tip);
            } else if (requestCode == 102) {
                rationale = getString(R.string.need_record_audio_permission_tip);
            }

            new AppSettingsDialog.Builder(this).eoowehwwewo(rationale).pnhnhneeeno(R.string.go_to_set).neeepnepnhe(com.hw.ad.R.string.cancel).eheeeeepphn(R.string.tip).build().show();
        }
    }

    public final void toggleRecording() {
        if (PermissionHelper.getInstance().hasRecordPermission(getActivityContext(), deviceInfo12)) {
            // The storage permission is checked only up to Android Q. Newer versions record
            // through a media Uri instead.
            if (EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Recording toggles only once loading has finished and the player is playing.
                // Otherwise the tap does nothing.
                if (currentVideoView().getLoadingVis() == View.GONE && currentPlayer().isPlaying()) {
                    if (currentPlayer().isRecording()) {
                        stopRecording(true, currentChannel);
                    } else {
                        // Capture is turned off before a recording starts. The icons and timer
                        // switch only if startRecording succeeds.
                        setCaptureEnabled(false, false);
                        recordFileUri = AppUtils.createMediaUri(getActivityContext(), deviceInfo12.getIpcId() + "_" + DateUtils2.formatNowUnderscoreTime() + ".mp4", "video/mp4", "com.example.cam.viewer", "apprec");
                        recordPath = UriPathResolver.getPath(getActivityContext(), recordFileUri);
                        if (currentPlayer().startRecording(recordPath, buildVoiceRequest().getQuality(), false)) {
                            ToastUtil.show(getActivityContext(), getString(R.string.start_record));
                            recordIconLeft.setImageResource(R.mipmap.bar_recording);   // 录像状态
                            recordIconFullscreen.setImageResource(R.mipmap.bar_recording);   // 录像状态 全屏
                            currentVideoView().setRecordingTimeViewVisiable(View.VISIBLE);
                        }
                    }
                }
            } else {
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * All four OSD corners are first hidden (8 is GONE). Each is then shown again (0 is VISIBLE)
     * only if isOsdVisible allows it for the current quality.
     */
    public final void refreshOsdTexts() {
        currentVideoView().setLeftTopVisible(8);
        currentVideoView().setLeftTopText(buildVoiceRequest().getAppLtOsd());
        currentVideoView().setLeftBtmVisible(8);
        currentVideoView().setLeftBtmText(buildVoiceRequest().getAppLbOsd());
        currentVideoView().setRightTopVisible(8);
        currentVideoView().setRightTopText(buildVoiceRequest().getAppRtOsd());
        currentVideoView().setRightBtmVisible(8);
        currentVideoView().setRightBtmText(buildVoiceRequest().getAppRbOsd());
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppLb())) {
            currentVideoView().setLeftBtmVisible(0);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppLt())) {
            currentVideoView().setLeftTopVisible(0);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppRb())) {
            currentVideoView().setRightBtmVisible(0);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppRt())) {
            currentVideoView().setRightTopVisible(0);
        }
    }

    /**
     * If nothing is playing the method returns silently. Otherwise incompatibility is reported
     * before the pan-mode check.
     */
    public final void showPanTipIfAvailable(View anchor) {
        if (!currentPlayer().isPlaying()) return;
        if (!AppUtils.isDeviceCompatible(getActivityContext())) {
            ToastUtil.show(getActivityContext(), getString(R.string.device_not_compatible));
            return;
        }
        if (buildVoiceRequest().getPanNoType() == 1) {
            ToastUtil.show(getActivityContext(), getString(R.string.have_no_mode));
        } else {
            showTipPopupWindow(anchor);
        }
    }

    public final void updateTalkButtonText() {
        speakText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
        panoramaTalkText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray0));
        // Talk type zero uses press-to-talk labels, and every other type uses plain talk labels.
        if (Constant.isTalkTypeZero(deviceInfo12)) {
            speakText.setText(R.string.press_talk);
            panoramaTalkText.setText(R.string.press_talk);
            talkLabelA.setText(R.string.press_talk);
            talkLabelA.setVisibility(View.VISIBLE);
        } else {
            speakText.setText(R.string.talk);
            speakText.setText(R.string.talk);
            panoramaTalkText.setText(R.string.talk);
            talkLabelA.setText(R.string.talk);
            talkLabelA.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields are volatile because sendPtzCommand's readers may run on another thread.
     * Returning true consumes the long click, so a normal click does not fire as well.
     */
    public final boolean onPtzLongClick(View view) {
        ptzCommand = 3;
        ptzPressed = true;
        sendPtzCommand();
        return true;
    }
}
