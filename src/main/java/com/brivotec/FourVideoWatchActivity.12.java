package com.brivotec;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.fragment.SmaintVideoWatchFragment;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public boolean pendingZoomReset;
    public ImageView ivLightIcon;
    public TextView lightModeLabel;
    public ImageView ptzButton1;
    public TextView channelText;
    public VideoGroupLayout videoGroupLayout;
    public ImageView alarmImage;
    public View bottomBarView;
    public View fullscreenView;
    public ImageView recordImage;
    public ImageView doorSwitchImage;
    public ImageView speakImageFull;
    public ImageView alarmIcon;
    public View controlLayout0F;
    public Drawable alarmSoundIconAlt;
    public TextView speakText;
    public TextView doorSwitchText;
    public ChannelManager channelManager;
    public TextView panoramaTalkText;
    public TextView extraText;
    public SmaintVideoWatchFragment smaintFragment;
    public TextView presetTextView;
    public ImageView recordIconLeft;
    public ImageView ivMotionIcon;
    public TextView infraredLabel;
    public ImageView panoramaSpImage;
    public String qualityLabel;
    public Drawable talkOnDrawable;
    public TextView loadingText;
    public TextView soundText;
    public View commonButton;
    public ImageView fullscreenRefreshIcon;
    public ImageView talkImage;
    public View areaBar;
    public int pendingAction;
    public ImageView ivFlashIcon;
    public TextView fullscreenLabel;
    public Drawable drawableOnOff;
    public View panoramaView;
    public TextView bottomInfoText;
    public View controlDirectionView;
    public ImageView hongWaiImage;
    public TextView zoomTextView;
    public View ptzView;
    public Drawable alarmSoundIcon;
    public boolean isLoading;
    public TextView actionText;
    public Drawable talkOffDrawable;
    public Drawable recordOnDrawable;
    public TextView alarmText;
    public boolean isMultiView;
    public View controlLayout1F;
    public View controlLayout0;
    public View controlBar;
    public TextView panoramaTakeText;
    public TextView monitorText;
    public Drawable recordOffDrawable;
    public View presetLayout;
    public TextView panoramaSoundText;
    public TextView panoramaAlarmSoundText;
    public Drawable lightModeDrawable;
    public View controlLayout1;
    public TextView lightModeText;
    public DeviceInfo deviceInfo12;
    public View fragmentContainer;
    public GroupListPopup modePopup;
    public Drawable drawableDisabled;
    public TextView modeText;
    public ImageView stopImage;
    public Drawable infraredOnDrawable;
    public ViewGroup.LayoutParams layoutParams;
    public Drawable infraredOffDrawable;
    public TextView lightModeView;
    public TextView talkLabelA;
    public boolean fullscreenFlag;
    public List channelList = new ArrayList<>();
    public int defaultHeight = 0;
    public int scaledHeight = 0;
    public int screenHeight = 0;
    /**
     * Volatile so that writes from other threads are seen by the UI thread without extra locking.
     */
    public volatile int pendingChannelIndex;
    public String recordFilePath;
    public Uri recordUri;
    public long recordDuration;
    public boolean pendingStop;
    /**
     * Volatile for the same reason; read in onPlayFinished to decide whether a stop must be
     * deferred.
     */
    public volatile boolean isConnecting;
    public float zoomLevel;
    public int channelType;
    public int zoomDirection;

    public final void showPresetControls() {
        bottomInfoText.setCompoundDrawables(null, alarmSoundIconAlt, null, null);
        // The preset panel replaces the control bar and second control layout, sliding in from the
        // bottom.
        controlBar.setVisibility(View.GONE);
        controlLayout1.setVisibility(View.GONE);
        bottomBarView.setVisibility(View.VISIBLE);
        bottomBarView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_in));

        Button presetButton = (Button) findViewById(R.id.id_btn_preset_pos); //Preset position
        presetButton.setTextColor(getResources().getColor(R.color.blue2));

    }

    public final boolean onActionLongClick(View view) {
        // Returning true consumes the long click, so the normal click does not also fire.
        pendingAction = 2;
        performPendingAction();
        return true;
    }

    /**
     * Shows the GM time on a panorama channel's video view.
     */
    public final void showGmSecond(long time, int which) {
        // time is in seconds; it must be positive and the device a panorama device with GM time
        // not hidden.
        if (Constant.isPanoramaDevice(channelManager.getDeviceInfo(which)) && time > 0L
        && !Constant.isGmTimeHidden(channelManager.getDeviceInfo(which))) {
            if (videoGroupLayout != null && videoGroupLayout.getVideoView(which) != null)

            {
                videoGroupLayout.getVideoView(which).setGmSecondVisible(View.VISIBLE);
                // Seconds are converted to milliseconds for formatting, e.g. 1 gives 1000.
                videoGroupLayout.getVideoView(which).setmGmsSecond(DateUtils2.formatDateTimeUtc(time * 1000L));
            }

        }

    }


    public final void takePicture() {
        // The storage permission is only checked up to Android 10 (Q); above that the snapshot
        // goes ahead without it. Request code 100 reaches the EasyPermissions callbacks when the
        // user answers.
        if (EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") ||
                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            // A snapshot is only taken once the stream is playing and its loading indicator is
            // gone; otherwise the tap does nothing.
            if (currentChannel().isPlaying() && currentVideoView().getLoadingVis() == View.GONE) {
                currentVideoView().setmLoadingPb(0);
                // The file is named "<ipcName>_<date>_<millis>.jpg", so two taps within the same
                // date string still get distinct names.
                currentChannel().takeSnapshotFlagged(false,
                        UriPathResolver.resolvePath(getActivityContext(),
                                AppUtils.createMediaUri(getActivityContext(),
                                        deviceInfo12.getIpcName()
                                                + "_" +
                                                DateUtils2.currentDateString() + "_" + System.currentTimeMillis() + ".jpg",
                                        "image/jpg", "com.example.camviewer", "capture"))
                );

            }

        } else {
            EasyPermissions.requestPermissions((Activity) getActivityContext(),
                    getString(R.string.need_storage_permission_tip),
                    100, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    // Setting playback status
    public final void setPlayState(int type) {
        //0: stopped, otherwise playing
        currentVideoView().setmImgPlay(type);

        if (type == 0) {
            // 0 means stopped, so the button offers play; any other value offers pause.
            stopImage.setImageResource(R.mipmap.ic_play_f);
        } else {
            stopImage.setImageResource(R.mipmap.ic_pause_f);
        }

    }

    public final void resumeZoom() {
        if (channelType == 1 && isLoading) {
            int zoomDirection = this.zoomDirection;
            // Nothing is done when direction 2 is already at level 60. Otherwise the reset target
            // is 6 for direction 2 and 0 for any other direction.
            if (zoomDirection != 2 || zoomLevel != 60.0F) {
                // Set before the animation starts so that zoom callbacks raised by the animation
                // can see that a reset is in progress.
                pendingZoomReset = true;
                animateValueTo(zoomDirection == 2 ? 6 : 0);
            }
        }
    }

    public final void initLightModeViews() {
        infraredLabel = (TextView) findViewById(R.id.id_hon_wi);
        hongWaiImage = (ImageView) findViewById(R.id.id_howaideng_f);

        if (Constant.isHongWaiStyle()) {
            infraredOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_hongwai_on);
            infraredOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_hongwai_off);
        } else {
            infraredOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.hw_infred_on);
            infraredOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.hw_infred_off);
        }

        // setCompoundDrawables draws with the drawable's bounds, so they are set to the intrinsic
        // minimum size first.
        infraredOnDrawable.setBounds(0, 0, infraredOnDrawable.getMinimumWidth(), infraredOnDrawable.getMinimumHeight());
        infraredOffDrawable.setBounds(0, 0, infraredOffDrawable.getMinimumWidth(), infraredOffDrawable.getMinimumHeight());

        infraredLabel.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                super.onThrottledClick(v);
                // Both the label and the icon need level-3 device authorization. Devices with a
                // light mode menu get the popup; others toggle infrared directly.
                if (DeviceAuthManager.getInstance()
                        .requireLevel3(FourVideoWatchActivity.this.getActivityContext(), FourVideoWatchActivity.getDeviceInfo(
                                FourVideoWatchActivity.this))) {

                    if (Constant.supportsLightModeMenu(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))) {
                        showInfraredPopup(v, FourVideoWatchActivity.getCurrentIndex(FourVideoWatchActivity.this));
                    } else {
                        clickHongWai(v);
                    }
                }
            }
        });
        hongWaiImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                super.onThrottledClick(v);
                if (DeviceAuthManager.getInstance()
                        .requireLevel3(FourVideoWatchActivity.this.getActivityContext(), FourVideoWatchActivity.getDeviceInfo(
                                FourVideoWatchActivity.this))) {

                    if (Constant.supportsLightModeMenu(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))) {
                        showInfraredPopup(v, FourVideoWatchActivity.getCurrentIndex(FourVideoWatchActivity.this));
                    } else {
                        clickHongWai(v);
                    }
                }
            }
        });
    }

    public final void updatePanMode(int isChecked) {


        // The parameter is a channel index. panNoType 1 selects pan_ms_1; any other value selects
        // pan_ms_11.
        int imgRes = R.mipmap.pan_ms_1;

        if (channelManager.getVideoInfo(isChecked).getPanNoType() != 1) {
            imgRes = R.mipmap.pan_ms_11;
        }

        Drawable nop = ContextCompat.getDrawable(getActivityContext(), imgRes);
        // Bounds are required before setCompoundDrawables, or the icon is not drawn.
        nop.setBounds(0, 0, nop.getMinimumWidth(), nop.getMinimumHeight());
        channelText.setCompoundDrawables(null, nop, null, null);
        alarmIcon.setImageResource(imgRes);

    }

    public void initViews2() {

        controlLayout0F = findViewById(R.id.id_control_layout0_f);
        controlLayout1F = findViewById(R.id.id_control_layout1_f);

        controlLayout0 = findViewById(R.id.id_control_layout0);
        controlLayout1 = findViewById(R.id.id_control_layout1);

        controlDirectionView = findViewById(R.id.id_control_diretion_f);
        bottomBarView = findViewById(R.id.id_control_layout3);

        alarmImage = (ImageView) findViewById(R.id.id_alarm_f);

        fullscreenView = findViewById(R.id.id_fullscreen_img);

        lightModeLabel = (TextView) findViewById(R.id.id_quality_tv_f);
        lightModeLabel.setText(qualityLabel);

        fullscreenRefreshIcon = (ImageView) findViewById(R.id.id_sound_img_f);

        recordIconLeft = (ImageView) findViewById(R.id.id_record_img_f);
        recordIconLeft.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                super.onThrottledClick(v);
                FourVideoWatchActivity.onRecordClick(FourVideoWatchActivity.this);
            }
        });

        ivFlashIcon = (ImageView) findViewById(R.id.id_take_pic_img_f);
        speakImageFull = (ImageView) findViewById(R.id.id_speak_img_f);

        alarmText = (TextView) findViewById(R.id.id_alarm);

        presetTextView = (TextView) findViewById(R.id.id_quality_tv);
        presetTextView.setText(qualityLabel);

        soundText = (TextView) findViewById(R.id.id_tv_sound);
        extraText = (TextView) findViewById(R.id.id_tv_sound2);
        recordImage = (ImageView) findViewById(R.id.id_record_img);
        recordImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                super.onThrottledClick(v);
                FourVideoWatchActivity.onRecordClick(FourVideoWatchActivity.this);
            }
        });
        modeText = (TextView) findViewById(R.id.id_take_pic_img);
        ptzButton1 = (ImageView) findViewById(R.id.id_speak_img);
        speakText = (TextView) findViewById(R.id.id_speak_text);
        panoramaTalkText = (TextView) findViewById(R.id.id_panorama_talk_text);
        talkLabelA = (TextView) findViewById(R.id.id_f_talk_text);
        bottomInfoText = (TextView) findViewById(R.id.id_ctr_direction);

        lightModeView = (TextView) findViewById(R.id.id_tv_light_mode);
        lightModeText = (TextView) findViewById(R.id.id_tv_light_mode2);
        ptzView = findViewById(R.id.id_yaotouji);
        ptzView.setVisibility(View.VISIBLE);

        //Set video height
        layoutParams = videoGroupLayout.getLayoutParams();
        // Keeps the layout height from before it is overwritten below.
        defaultHeight = layoutParams.height;
        // Three quarters of the screen height, e.g. 1920 gives 1440.
        scaledHeight = screenHeight * 3 / 4;

        // Panorama devices keep the layout height; only other devices get the scaled height.
        if (!Constant.isPanoramaDevice(deviceInfo12)) {
            layoutParams.height = scaledHeight;
            // On short screens, where the scaled height is under 180dp, the brightness slider is
            // shrunk to 200px less than the video height, e.g. 400 gives 200.
            if (layoutParams.height < AppUtils.dp2px(180.0F)) {
                ViewGroup.LayoutParams lp2 = findViewById(R.id.id_brightness_slider_lay).getLayoutParams();
                lp2.height = scaledHeight - 200;

                findViewById(R.id.id_brightness_slider_lay).setLayoutParams(lp2);
            }
        }

        areaBar = findViewById(R.id.id_area_bar);

        stopImage = (ImageView) findViewById(R.id.id_stop_img_f);

        doorSwitchText = (TextView) findViewById(R.id.id_door_switch);
        doorSwitchImage = (ImageView) findViewById(R.id.id_door_switch_f);
        // Runs after the door switch views are looked up, since it updates their icons.
        updateLockIcons();

        initMoreViews();

    }

    /**
     * Stop recording
     *
     * @param video whether to show a toast with the result
     */
    public final void stopRecording(boolean video, int index) {
        MediaController channel = channelManager.getChannel(index);
        if (channel == null) return;
        currentVideoView().setRecordingTimeViewVisiable(View.GONE);
        if (channel.isRecording()) {
            channel.stopRecording();
            // A recording of 4 or less (recordDuration units) counts as too short, and its media
            // entry is deleted rather than kept.
            if (recordDuration <= 4L) {
                if (video) {
                    ToastUtil.show(getActivityContext(), getString(R.string.record_time_too_short));
                }

                getActivityContext().

                        getContentResolver().
                        delete(recordUri, null, null);
            } else {
                EventBus.getDefault().post(new EventMessage(115, 1));
                // A longer recording can still produce an empty file; it is deleted too, and the
                // finish toast is only shown for a non-empty file.
                if (AppUtils.getFileSize(recordFilePath) == 0) { //If the file is 0 bytes, delete
                    getActivityContext().

                            getContentResolver().
                            delete(recordUri, null, null);
                } else {
                    if (video)
                        ToastUtil.show(getActivityContext(), getString(R.string.record_finish));
                }

            }
        }

        // recordImage is assigned in initViews2 together with recordIconLeft, so checking one of
        // them covers both.
        if (recordIconLeft != null) {
            recordIconLeft.setImageResource(R.mipmap.bar_record_nor);
            recordImage.setImageResource(R.mipmap.bar_record_nor);
        }
        // Reset on every path past the null check, even when the channel was not recording. A
        // missing channel returns early and leaves the old duration in place.
        recordDuration = 0L;
    }

    public final void applyPanMode(int value) {
        switch (value) {

            case 1:
                currentVideoView().showFirstMode();
                break;
            case 2:
                currentVideoView().showSecondMode();
                break;
            case 3:
                currentVideoView().showThirdMode();
                break;
            case 4:
                currentVideoView().showFourthMode();
                break;

            // Values outside 1 to 4, including 0, fall back to the default mode.
            default:
                currentVideoView().showDefaultMode();
                break;
        }
    }

    /**
     * Switch sound icons
     *
     * @param stop true shows the sound-on icons
     */
    public final void updateSoundIcons(boolean stop) {
        if (stop) {
            soundText.setCompoundDrawables(null, drawableDisabled, null, null);
            extraText.setCompoundDrawables(null, drawableDisabled, null, null);
            fullscreenRefreshIcon.setImageResource(R.drawable.ic_pn_soundon);
            panoramaSoundText.setCompoundDrawables(null, drawableDisabled, null, null);
            AppUtils.setTopDrawable(loadingText, R.mipmap.icon_player_monitor_on, getResources()
                    .getDimensionPixelSize(R.dimen.dp_6));
        } else {
            soundText.setCompoundDrawables(null, drawableOnOff, null, null);
            extraText.setCompoundDrawables(null, drawableOnOff, null, null);
            fullscreenRefreshIcon.setImageResource(R.drawable.ic_pn_soundoff);
            panoramaSoundText.setCompoundDrawables(null, drawableOnOff, null, null);
            AppUtils.setTopDrawable(loadingText, R.mipmap.icon_player_monitor_off, getResources()
                    .getDimensionPixelSize(R.dimen.dp_6));
        }
    }

    public final void closeMonitor() {
        // The popup is dismissed and light mode reset before monitoring stops on the current
        // channel.
        dismissPopup2();
        resetLightMode();
        currentChannel().stopMonitoring();
    }

    /**
     * Zoom value callback
     */
    public final void onZoomChanged(Object object) {
        // The callback value must be a Float. A null or other type throws here.
        zoomLevel = (Float) object;
        // When zoom reaches 0 or below while loading, the device setting is sent instead of
        // refreshing the zoom text.
        if (zoomLevel <= 0.0F && isLoading) {

            IpcSettingAction.setAlarmAction(getActivityContext(), deviceInfo12, this.channelType, this.zoomDirection,
                    new ActionCallback());


        } else {
            updateZoomText();
        }
    }

    /**
     * Playback ends
     */
    public final void onPlayFinished() {
        hideLoadingDialog();

        // While a connection is still in progress the monitor is not closed. The stop is deferred
        // through pendingStop, and only recording and sound are halted now.
        if (!isConnecting) {
            closeMonitor();
        } else {
            pendingStop = true;
            stopRecordCountdown();
            currentChannel().pauseSound();
        }
    }


    /**
     * 4g signal
     */
    public final void showSignal(int index, int[] peroidTXT) {
        // peroidTXT must hold at least 5 values, all passed in order to the signal view.
        videoGroupLayout.getVideoView(index).setSignalInfo(peroidTXT[0], peroidTXT[1], peroidTXT[2], peroidTXT[3], peroidTXT[4], View.VISIBLE);
        videoGroupLayout.getVideoView(index).getTv4GSignal().setVisibility(View.VISIBLE);
    }

    public final void updateRecordVisibility(int type, int st) {
        if (type == 0) {
            videoGroupLayout.getVideoView(st).setRecordVisible(View.GONE);
            videoGroupLayout.getVideoView(st).setPanRecordVisible(View.GONE);
        } else {
            // Panorama devices use their own record indicator; others use the standard one.
            if (!Constant.isPanoramaDevice(channelManager.getDeviceInfo(st))) {
                videoGroupLayout.getVideoView(st).setRecordVisible(View.VISIBLE);
            } else {
                videoGroupLayout.getVideoView(st).setPanRecordVisible(View.VISIBLE);
            }

        }
    }

    public void initPanoramaViews() {
        panoramaAlarmSoundText = (TextView) findViewById(R.id.id_panorama_alarm_sound);
        ivMotionIcon = (ImageView) findViewById(R.id.id_multi_view);
        commonButton = findViewById(R.id.id_multi_pic);
        stopImage = (ImageView) findViewById(R.id.id_stop_img_f);
        fullscreenLabel = (TextView) findViewById(R.id.id_panorama_quality);
        panoramaTakeText = (TextView) findViewById(R.id.id_panorama_take);
        panoramaSoundText = (TextView) findViewById(R.id.id_panorama_sound);
        channelText = (TextView) findViewById(R.id.id_panorama_mode);

        alarmIcon = (ImageView) findViewById(R.id.id_panoram_mode_f);
        ivLightIcon = (ImageView) findViewById(R.id.id_light_mode_f);
        panoramaSpImage = (ImageView) findViewById(R.id.id_panorama_sp);
        panoramaView = findViewById(R.id.id_panorama);

        // The panorama mode icon is only shown for panorama devices
        if (Constant.isPanoramaDevice(deviceInfo12)) {
            // For panorama devices this replaces the layout params taken in initViews2 with the
            // current ones.
            layoutParams = videoGroupLayout.getLayoutParams();
            alarmIcon.setVisibility(View.VISIBLE);
        } else {
            alarmIcon.setVisibility(View.GONE);
        }


    }

    public void showTipPopupWindow(View v) {
        // The popup is built once with the panNoType at that moment. Later calls reuse it, so a
        // changed panNoType does not rebuild the list.
        if (modePopup == null) {
            int panNoType = buildVoiceRequest().getPanNoType();

            modePopup = (GroupListPopup) new GroupListPopup(getActivityContext(),
                    panNoType, v, new GroupListPopup.ItemSelectListener() {
                @Override
                public void onItemSelected(int requestCode, int vlt) {

                    FourVideoWatchActivity.getActiveChannel(FourVideoWatchActivity.this).applyFisheyeMode(requestCode);
                    FourVideoWatchActivity.getPanoramaModeImage(FourVideoWatchActivity.this).setImageResource(vlt);

                    Drawable tipM = ContextCompat.getDrawable(FourVideoWatchActivity.this.getActivityContext(), vlt);
                    tipM.setBounds(0, 0, tipM.getMinimumHeight(), tipM.getMinimumHeight());
                    FourVideoWatchActivity.getPanoramaModeText(FourVideoWatchActivity.this).setCompoundDrawables(null, tipM, null, null);
                    FourVideoWatchActivity.getModePopup(FourVideoWatchActivity.this).dismiss();
                }
            }).createPopup();

        }
        // Shown at the anchor each time, 50px above its default offset.
        modePopup.showAtAnchorView(v, 1, 0, 0, -50);

    }

    /**
     * Stops playback on the given channel
     */
    public void stopPlay(int index) {
        MediaController channel = channelManager.getChannel(index);

        if (channel == null) {
            return;
        }
        channel.takeSnapshot(false, "");

        // The stream stop request is only sent while the channel is playing. The play icon below
        // is reset either way.
        if (channel.isPlaying()) {
            MediaAction.setStreamUrl(getActivityContext(), channelManager.getDeviceInfo(index), channelManager.getVideoInfo(index).getQuality(),
                    channelManager.getVideoInfo(index).getStreamUrl()
            ); //Stop play
        }

        videoGroupLayout.getVideoView(index).setmImgPlay(0);

    }

    public final void hideSignal(int index) {
        // 4G devices keep their signal indicator; it is only hidden for other devices.
        if (Constant.is4GDevice(channelManager.getDeviceInfo(index))) {
            return;
        }
        videoGroupLayout.getVideoView(index).setSignalInfo(0, 0, 0, 0, 0, View.GONE);
        videoGroupLayout.getVideoView(index).getTv4GSignal().setVisibility(View.GONE);
    }


    //Adds the smart video watch fragment
    public final void addSmaintFragment() {
        smaintFragment = new SmaintVideoWatchFragment();
        smaintFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets this run after the state has been saved, at the risk of the
        // add being lost on restore. Each call adds another fragment instance.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_smaint_video_watch_container, smaintFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Toggle light mode
     */
    public final void changeLight(final int value, final View e) {
        MediaController channel = channelManager.getChannel(value);
        // The light mode popup only opens for an existing, playing channel that passes level-3
        // basic authorization.
        if (channel != null && channel.isPlaying() && DeviceAuthManager.getInstance()
                .requireLevel3Basic(getActivityContext(), channelManager.getDeviceInfo(value))) {

            showLightModePopup(e, value);
        }
    }

    public final void updateLightModeVisibility() {
        // The light mode entry is hidden in fullscreen and for devices without light mode support.
        if (Constant.supportsLightMode(deviceInfo12) && !fullscreenFlag){
            findViewById(R.id.id_panorama_light_mode).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_panorama_light_mode).setVisibility(View.GONE);
        }
        // The alarm sound entry is only ever made visible here, never hidden.
        if (CommissionTool.isAlarmSoundEnabled()) {
            findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.VISIBLE);
        }
    }

    public final void onSnapshotClick(View v) {
        // In multi view the snapshot action is replaced by the power-off dialog.
        if (isMultiView) {
            showPowerOffDialog();
        } else {
            pendingAction = 4;
            performPendingAction();
        }
    }

}
