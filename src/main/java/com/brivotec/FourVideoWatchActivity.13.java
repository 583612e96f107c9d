package com.brivotec;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoGroupLayout;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public Drawable lightModeOnDrawable;
    public ImageView actionIconImage;
    public View fZoomDescView;
    public TextView listenOptionText;
    public View dirRightView;
    public View dirUpView;
    public ImageView zoomPlus2Image;
    public TextView titleText;
    public Window window;
    public TextView statusText;
    public VideoGroupLayout videoGroupLayout;
    public View autoCruiseView;
    public Drawable directionDrawable;
    public View bottomBarView;
    public ImageView statusIconImage;
    public View dirDownView;
    public ImageView toggleIconImage;
    public ImageView fZoomMinus2Image;
    public Drawable ptzNormalDrawable;
    public ChannelManager channelManager;
    public Animation alphaOutAnimation;
    public Drawable lightModeOffDrawable;
    public Animation alphaInAnimation;
    public ImageView fZoomMinus1Image;
    public View checkPresetPosView;
    public String hdLabel;
    public TextView talkOptionText;
    public View dirLeftView;
    public TextView fZoomText;
    public TextView infraredLabel;
    public String sdLabel;
    public Drawable alarmDisabledDrawable;
    public Drawable lightModeAutoDrawable;
    public Drawable soundOnDrawable;
    public Drawable areaDefenceDisabledDrawable;
    public Drawable hdDrawable;
    public View toolbarView;
    public ImageView fZoomPlus1Image;
    public TextView intercomOptionText;
    public ImageView fZoomPlus2Image;
    public View scaleSplitView;
    public Drawable monitorOffDrawable;
    public View titleBarLayout;
    public View controlPanelView;
    public ImageView infraredImage;
    public ImageView zoomMinus2Image;
    public ImageView zoomPlus1Image;
    public Drawable alarmSoundOnDrawable;
    public TextView titleTextF;
    public Drawable soundOffDrawable;
    public Drawable ptzSelectedDrawable;
    public View sideControlView;
    public View ptzLayout;
    public TextView modeText;
    public Drawable directionLrDrawable;
    public View fScaleLayout;
    public WindowManager.LayoutParams windowParams;
    public Drawable sdDrawable;
    public View contentView;
    public DeviceInfo deviceInfo;
    public View setPresetPosView;
    public Drawable soundActiveDrawable;
    public ImageView modeIconImage;
    public Drawable infraredOnDrawable;
    public Drawable directionUdDrawable;
    public Drawable alarmDrawable;
    public ImageView zoomMinus1Image;
    public Drawable infraredOffDrawable;
    public TextView hintText;
    public boolean isFullscreen;
    public boolean isStopping = false;
    public MediaPlayer mediaPlayer = null;
    public int currentChannel = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public boolean hasScreenMetrics = false;
    public volatile int pendingCode;
    public volatile boolean isTalk;
    public boolean resumeFlag;
    public List qualityItems;
    public final View.OnTouchListener zoomTouchListener;

    /**
     * contentView is made visible last, after every control state is set, so the panel never shows
     * half-updated controls.
     */
    public final void initUiState() {
        initSoundDrawables();
        refreshMonitorState();
        refreshAlarmSoundState();
        initDirectionIcons();
        hideRightControls();
        updateTalkButtonText();
        updateLightControls();
        updateInfraredControls();
        updateSpeakVisibility();
        updateLockIcons();
        hideSignal(currentChannel);
        // Hides the gm-second display on devices without it.
        if (!Constant.hasGmSecond(deviceInfo)) {
            currentVideoView().setGmSecondVisible(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless level-3 access is granted and the stream is playing. With isDisableSound
     * it can only turn sound off. Otherwise sound=true turns an enabled speaker off, and a
     * disabled speaker is turned on whatever sound is.
     */
    public final void toggleSoundState(boolean sound, boolean isDisableSound) {
        // Sound changes are ignored unless the user has level-3 access and the stream is playing.
        if (DeviceAuthManager.getInstance().isLevel3Granted(getActivityContext(), deviceInfo) && getPlayController().isPlaying()) {
            if (isDisableSound) {
                if (getPlayController().isSoundEnabled()) {//激活了喇叭
                    getPlayController().pauseSound();
                    updateSoundUi(false);
                    return;
                }
            } else if (getPlayController().isSoundEnabled()) {//激活了喇叭
                if (sound) {
                    getPlayController().pauseSound();
                    updateSoundUi(false);
                    return;
                }
            } else {//关闭了喇叭
                // Sound is first switched on at the device, and only once per stream: requsetSound
                // records that the device already sends audio, so later toggles start it locally
                // without another request.
                if (!buildVoiceRequest().isRequsetSound()) {
                    showLoadingDialog(getString(R.string.dealing), false);
                    MediaAction.toggleSound(getActivityContext(), deviceInfo, true, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... message) {
                            FourVideoWatchActivity.this.hideLoadingDialog();
                            // Records that the device now sends audio, so later toggles start
                            // sound locally.
                            FourVideoWatchActivity.videoInfoOf(FourVideoWatchActivity.this).setRequsetSound(true);
                            FourVideoWatchActivity.mediaControllerOf(FourVideoWatchActivity.this).startSound();
                            FourVideoWatchActivity.applySoundState(FourVideoWatchActivity.this, true);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            FourVideoWatchActivity.this.hideLoadingDialog();
                            ToastUtil.showToast(FourVideoWatchActivity.this.getActivityContext(), msg);
                        }
                    });
                    return;
                }
                getPlayController().startSound();
                updateSoundUi(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The container layout is paired with initContainerView in initView; the other layout
        // holds the views looked up there.
        if (!Constant.isContainerEnabled()) {
            return R.layout.activity_four_video_watch_monitoring;
        }
        return R.layout.activity_four_video_watch_container;
    }

    /**
     * Resets isStopping and resumeFlag before stopping every channel. With pauseOnly the players
     * are paused and the views, media player and activity are kept. Otherwise everything is torn
     * down and the activity closes.
     */
    public void stopAll(boolean pauseOnly) {
        isStopping = false;
        resumeFlag = false;
        for (Map.Entry entry : (Set<Map.Entry>) channelManager.getChannels().entrySet()) {
            // Each channel's stream is stopped before its controller is paused or stopped.
            stopPlayback((Integer) entry.getKey(), true);
            if (pauseOnly) {
                ((PlayController) entry.getValue()).pause();
            } else {
                ((PlayController) entry.getValue()).stopPlayback();
            }
        }

        // Runs after the loop so every channel is stopped first.
        MediaAction.stopStreams(true);
        if (!pauseOnly) {
            videoGroupLayout.clearVideoViews();
            // Nulling after release keeps a later full stop from releasing the same player twice.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            closeActivity();
        }
    }

    public final void updateInfraredControls() {
        // Hide first so the group stays hidden for devices without infrared, even if an earlier
        // channel showed it.
        findViewById(R.id.id_btn_group_lay2).setVisibility(View.GONE);
        infraredImage.setVisibility(View.GONE);
        infraredLabel.setVisibility(View.GONE);
        if (Constant.hasHongWai(deviceInfo) || Constant.isPos1C(deviceInfo)) {
            findViewById(R.id.id_btn_group_lay2).setVisibility(View.VISIBLE);
            infraredImage.setVisibility(View.VISIBLE);
            infraredLabel.setVisibility(View.VISIBLE);
            // With no info for the current channel, infrared is shown as on (1).
            int hw_value = channelManager.getChannelInfo(currentChannel) != null ? (int) channelManager.getChannelInfo(currentChannel).getHongWai() : 1;
            if (Constant.isNewInfraredStyle()) {
                infraredImage.setImageResource(hw_value == 1 ? R.mipmap.ic_hongwai_on : R.mipmap.ic_hongwai_off);
                infraredLabel.setText(R.string.hon_wi);
                if (Constant.isPos8One(deviceInfo))
                    infraredLabel.setText(R.string.infrared_light);
            } else {
                infraredImage.setImageResource(hw_value == 1 ? R.mipmap.hw_infred_on : R.mipmap.hw_infred_off);
                infraredLabel.setText(R.string.infrared_light);
            }
            infraredLabel.setCompoundDrawables(null, hw_value == 1 ? infraredOnDrawable : infraredOffDrawable, null, null);
            // Pos1C passes the check above but still hides the whole infrared group unless it has
            // bit 14 bit 1. The icon and label are set anyway, so they are correct if the group is
            // shown again.
            if (Constant.isPos1C(deviceInfo) && !Constant.hasBit14Bit1(deviceInfo)) {
                findViewById(R.id.id_btn_group_lay2).setVisibility(View.GONE);
                infraredLabel.setVisibility(View.GONE);
                infraredImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Queries TF status only for a Pos1 special device bound to the same user; any other device
     * does nothing.
     */
    public final void openDeviceSettings(int channel) {
        DeviceInfo info = channelManager.getDeviceInfo(channel);
        if (DeviceAuthManager.getInstance().isSameUserBound(info, this, getAppInfo()) && Constant.isPos1Special(info)) {
            IpcSettingAction.queryTfStatus(this, info, new ActionCallback());
        }
    }

    @Override
    public void initView() {
        // A single-channel device gets the one-channel screen with the same extras. Returning here
        // keeps the finishing activity from looking up views.
        if (isSingleChannel()) {
            openActivity(VideoWatchActivity.class, getIntent().getExtras());
            finish();
            return;
        }
        // The branch must match getLayoutId: the ids below exist only in the monitoring layout.
        if (!Constant.isContainerEnabled()) {
            titleBarLayout = findViewById(R.id.id_title_bar_layout);
            titleText = (TextView) findViewById(R.id.id_title_tv);
            titleTextF = (TextView) findViewById(R.id.id_title_tv_f);
            videoGroupLayout = (VideoGroupLayout) findViewById(R.id.id_surface_layout);
            alphaInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
            alphaOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
            windowParams = getWindow().getAttributes();
            window = getWindow();
            if (Constant.isFullBrightness()) {
                // 1.0 is full window brightness. It is applied only when the constant asks for it;
                // otherwise the system level stays.
                windowParams.screenBrightness = 1.0F;
                window.setAttributes(windowParams);
            }
            // Keeps the display on while the videos are watched.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            soundOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_pn_soundon);
            // setCompoundDrawables draws nothing without bounds, so every drawable used on a
            // TextView gets its own size here.
            soundOnDrawable.setBounds(0, 0, soundOnDrawable.getMinimumWidth(), soundOnDrawable.getMinimumHeight());
            soundOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_pn_soundoff);
            soundOffDrawable.setBounds(0, 0, soundOffDrawable.getMinimumWidth(), soundOffDrawable.getMinimumHeight());
            soundActiveDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_sound_active);
            soundActiveDrawable.setBounds(0, 0, soundActiveDrawable.getMinimumWidth(), soundActiveDrawable.getMinimumHeight());
            monitorOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_monitor_off_normal);
            monitorOffDrawable.setBounds(0, 0, monitorOffDrawable.getMinimumWidth(), monitorOffDrawable.getMinimumHeight());
            areaDefenceDisabledDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_area_defence_disable);
            areaDefenceDisabledDrawable.setBounds(0, 0, areaDefenceDisabledDrawable.getMinimumWidth(), areaDefenceDisabledDrawable.getMinimumHeight());
            alarmDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.playalarm);
            alarmDrawable.setBounds(0, 0, alarmDrawable.getMinimumWidth(), alarmDrawable.getMinimumHeight());
            alarmSoundOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.player_alarm_sound_on);
            alarmSoundOnDrawable.setBounds(0, 0, alarmSoundOnDrawable.getMinimumWidth(), alarmSoundOnDrawable.getMinimumHeight());
            alarmDisabledDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.playalarm_disable);
            alarmDisabledDrawable.setBounds(0, 0, alarmDisabledDrawable.getMinimumWidth(), alarmDisabledDrawable.getMinimumHeight());
            ptzNormalDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_ptz_normal);
            ptzNormalDrawable.setBounds(0, 0, ptzNormalDrawable.getMinimumWidth(), ptzNormalDrawable.getMinimumHeight());
            ptzSelectedDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_ptz_selected);
            ptzSelectedDrawable.setBounds(0, 0, ptzSelectedDrawable.getMinimumWidth(), ptzSelectedDrawable.getMinimumHeight());
            sdDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_sd_normal);
            sdDrawable.setBounds(0, 0, sdDrawable.getMinimumWidth(), sdDrawable.getMinimumHeight());
            hdDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_player_hd_normal);
            hdDrawable.setBounds(0, 0, hdDrawable.getMinimumWidth(), hdDrawable.getMinimumHeight());
            lightModeAutoDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_light_mode_auto);
            lightModeAutoDrawable.setBounds(0, 0, lightModeAutoDrawable.getMinimumWidth(), lightModeAutoDrawable.getMinimumHeight());
            lightModeOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_light_mode_light_on);
            lightModeOnDrawable.setBounds(0, 0, lightModeOnDrawable.getMinimumWidth(), lightModeOnDrawable.getMinimumHeight());
            lightModeOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.icon_light_mode_light_off);
            lightModeOffDrawable.setBounds(0, 0, lightModeOffDrawable.getMinimumWidth(), lightModeOffDrawable.getMinimumHeight());
            sdLabel = getString(R.string.sd);
            hdLabel = getString(R.string.hd);
            // Landscape and portrait use different view ids. The close-direction button and all
            // zoom images exist only in landscape, so those fields stay null in portrait.
            if (isLandscape()) {
                findViewById(R.id.iv_close_direction_ctrl).setOnClickListener(this::clickCtrlDirection);
                directionUdDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.img_play_landscape_ptz_3);
                directionLrDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.img_play_landscape_ptz_2);
                directionDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.img_play_landscape_ptz);
            } else {
                directionUdDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.bg_ctr_direction_ud);
                directionLrDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.bg_ctr_direction_lr);
                directionDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.bg_ctr_direction);
            }
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            // Marks screenWidth and screenHeight as filled in; they stay 0 until this point.
            hasScreenMetrics = true;
            if (isLandscape()) {
                ptzLayout = findViewById(R.id.layout_yuntai);
                checkPresetPosView = findViewById(R.id.tv_check_preset_pos);
                setPresetPosView = findViewById(R.id.tv_set_preset_pos);
                autoCruiseView = findViewById(R.id.tv_auto_cruise);
                dirUpView = findViewById(R.id.view_dir_up);
                dirDownView = findViewById(R.id.view_dir_down);
                dirLeftView = findViewById(R.id.view_dir_left);
                dirRightView = findViewById(R.id.view_dir_right);
                zoomPlus1Image = (ImageView) findViewById(R.id.iv_zoom_p1);
                zoomPlus1Image.setOnTouchListener(zoomTouchListener);
                zoomMinus1Image = (ImageView) findViewById(R.id.iv_zoom_m1);
                zoomMinus1Image.setOnTouchListener(zoomTouchListener);
                zoomPlus2Image = (ImageView) findViewById(R.id.iv_zoom_p2);
                zoomPlus2Image.setOnTouchListener(zoomTouchListener);
                zoomMinus2Image = (ImageView) findViewById(R.id.iv_zoom_m2);
                zoomMinus2Image.setOnTouchListener(zoomTouchListener);
                fZoomPlus1Image = (ImageView) findViewById(R.id.iv_f_zoom_p1);
                fZoomPlus1Image.setOnTouchListener(zoomTouchListener);
                fZoomMinus1Image = (ImageView) findViewById(R.id.iv_f_zoom_m1);
                fZoomMinus1Image.setOnTouchListener(zoomTouchListener);
                fZoomPlus2Image = (ImageView) findViewById(R.id.iv_f_zoom_p2);
                fZoomPlus2Image.setOnTouchListener(zoomTouchListener);
                fZoomMinus2Image = (ImageView) findViewById(R.id.iv_f_zoom_m2);
                fZoomMinus2Image.setOnTouchListener(zoomTouchListener);
                scaleSplitView = findViewById(R.id.view_scale_split);
                fZoomDescView = findViewById(R.id.tv_f_zoom_desc);
            } else {
                ptzLayout = findViewById(R.id.id_control_layout2);
                checkPresetPosView = findViewById(R.id.id_btn_preset_pos_get);
                setPresetPosView = findViewById(R.id.id_btn_preset_pos_set);
                autoCruiseView = findViewById(R.id.id_btn_curise);
                dirUpView = findViewById(R.id.id_up_button);
                dirDownView = findViewById(R.id.id_down_button);
                dirLeftView = findViewById(R.id.id_left_button);
                dirRightView = findViewById(R.id.id_right_button);
            }
            fZoomText = (TextView) findViewById(R.id.tv_f_zoom);
            fScaleLayout = findViewById(R.id.cl_f_scale);
            // swallow touches so they don't reach the views below
            fScaleLayout.setOnTouchListener((v, ev) -> true);
            // Runs after every view field above is assigned, since these steps use them.
            setupListeners();
            initZoomControls();
            initBrightnessControls();
            initCruiseView();
            initLightModeViews();
            initPresetViews();
            initData();
            initOrientation();
            return;
        }
        initContainerView();
    }

    /**
     * Opens only while playing, with level-3 access and the loading indicator hidden.
     */
    public final void showQualityPopup(View view) {
        if (getPlayController().isPlaying() && DeviceAuthManager.getInstance().requireLevel3(getActivityContext(), deviceInfo)
                && currentVideoView().getLoadingVis() == View.GONE && getPlayController().isPlaying()) {
            if (qualityItems == null) {
                // Built once. The order matches the values {0, 1}, so HD is 0 and SD is 1, the
                // same numbers compared by getQuality().
                qualityItems = Arrays.asList(hdLabel, sdLabel);
            }

            TxtModePopup popup = (TxtModePopup) new TxtModePopup(getActivityContext(), qualityItems, new int[]{0, 1}).createPopup();
            popup.selectValue(buildVoiceRequest().getQuality());
            popup.setListener(this::onModeSelected);
            // Fullscreen and windowed use a different anchor mode and an opposite vertical offset
            // (+15 / -15).
            popup.showAtAnchorView(view, isFullscreen ? 2 : 1, 0, 0, isFullscreen ? 15 : -15);
        }
    }

    /**
     * The three talk modes are always enabled or disabled together.
     */
    public final void setTalkOptionsEnabled(boolean enabled) {
        talkOptionText.setEnabled(enabled);
        listenOptionText.setEnabled(enabled);
        intercomOptionText.setEnabled(enabled);
    }

    /**
     * 说话操作
     */
    public final void onTouchRelease(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isTalk) {
            pendingCode = 4;
            isTalk = false;
            currentVideoView().stopCurrentPlay();
            finishTouch();
        }
    }

    /**
     * Sets the request flag before the device answers, so a second call while the request is
     * pending skips the request branch. On failure the flag is cleared again; compare
     * toggleSoundState, which sets it only on success.
     */
    public final void startSoundOrPlay() {
        // Sound is already on; only the loading dialog is dismissed.
        if (getPlayController().isSoundEnabled()) {// on是声音开启
            hideLoadingDialog();
            return;
        }
        if (!buildVoiceRequest().isRequsetSound()) {
            buildVoiceRequest().setRequsetSound(true);
            MediaAction.toggleSound(getActivityContext(), deviceInfo, true, new ActionCallback() {
                @Override
                public void onSuccess(Object... message) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    FourVideoWatchActivity.mediaControllerOf(FourVideoWatchActivity.this).startSound();
                    FourVideoWatchActivity.applySoundState(FourVideoWatchActivity.this, true);
                }

                @Override
                public void onFailure(String msg, int code) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    FourVideoWatchActivity.videoInfoOf(FourVideoWatchActivity.this).setRequsetSound(false);
                    ToastUtil.showToast(FourVideoWatchActivity.this.getActivityContext(), msg);
                }
            });
            return;
        }
        // The device already sends audio, so sound is started locally without a request.
        hideLoadingDialog();
        getPlayController().startSound();
        updateSoundUi(true);
    }

    /**
     * Takes a snapshot before a full stop. Both quality branches make the same call. Without a
     * controller or request, the snapshot is skipped but teardown still runs.
     */
    public final void releaseStreams() {
        if (getPlayController() != null && buildVoiceRequest() != null) {
            if (buildVoiceRequest().getQuality() == 1) {
                getPlayController().takeSnapshot(true, "");
            } else {
                getPlayController().takeSnapshot(true, "");
            }
            try {
                // Blocks the calling thread for 80 ms before the streams are stopped. If
                // interrupted, the wait ends early and teardown goes on.
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        stopAll(false);
    }
}
