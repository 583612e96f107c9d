package com.brivotec;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import java.math.BigDecimal;
import java.math.RoundingMode;

import syroMex.Interface.PlayerInfo;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public VideoSelectCtrl videoSelectCtrl;
    public View bottomBar;
    public RoundTextView downButton;
    public RoundTextView upButton;
    public TextView statusText;
    public VideoGroupLayout videoGroupLayout;
    public ImageView talkIcon;
    public View rollerDoorView;
    public ChannelManager channelManager;
    public Drawable normalDrawable;
    public Animation rotateAnim;
    public ImageView snapshotIcon;
    public TextView infoText;
    public View doorPanel;
    public TextView modeText;
    public TextView titleText;
    public View leftDirectionView;
    public ImageView reverseIcon;
    public ImageView recordIcon;
    public TextView alarmSoundText;
    public TextView voiceText;
    public ImageView motionIcon;
    public int pendingAction;
    public TextView talkText;
    public Drawable selectedDrawable;
    public RoundTextView stopButton;
    public View titleBar;
    public View middleBar;
    public TextView areaAlarmText;
    public View infoPanel;
    public TextView presetText;
    public TextView onOffText;
    public DeviceInfo deviceInfo;
    public TextView extraText;
    public boolean isFullScreen;
    public boolean ready = true;
    public int currentChannel = 0;
    public int screenHeight = 0;
    public int screenWidth = 0;
    public boolean hasSnapshotBackground = false;
    public boolean isVisible = false;
    /**
     * Per-channel state indexed 0 to 3, matching the four video views.
     */
    public boolean[] channelLoading = {true, true, true, true};
    public int[] zoomLevels = {1, 1, 1, 1};
    public int[] zoomFractions = {0, 0, 0, 0};
    public volatile int talkMode;
    public volatile boolean talkActive;
    public int marginWidth;

    public final void startPlayback(final int quality, final int channel, final long seekPosition, final boolean isSeek) {
        videoGroupLayout.getVideoView(channel).setmLoadingPb(View.VISIBLE);
        videoGroupLayout.getVideoView(channel).setmImgPlay(View.GONE);
        // When a cached snapshot is already showing, the spinner is hidden after 250 ms so the
        // snapshot stays visible. INVISIBLE is used rather than GONE, and a spinner already set to
        // GONE is left alone.
        if (hasSnapshotBackground && isVisible) {
            videoGroupLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).getLoadingVis() != View.GONE) {
                        getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).setmLoadingPb(View.INVISIBLE);
                    }
                }
            }, 250L);
        }

        // Controls are disabled only when the selected channel is the one reloading.
        if (channel == currentChannel) {
            setControlsEnabled(false);
        }
        // Without device info the method returns before marking the channel as loading, so neither
        // the timeout check nor the request runs.
        if (channelManager.getDeviceInfo(channel) == null) {
            return;
        }

        channelLoading[channel] = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout only shows if the channel is still loading after 10 s and the layout
                // is in max mode. A successful start or a final failure clears the flag first and
                // suppresses it.
                if (getChannelLoading(FourVideoWatchActivity.this)[channel] && FourVideoWatchActivity.this.isMaxMode()) {
                    getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).showLoadTimeout(null);
                }
            }
        }, 10000L);

        MediaAction.requestVideo(getActivityContext(), channelManager.getDeviceInfo(channel), quality, seekPosition, isSeek, isMaxMode(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                try {
                    ReqVideoInfo video = (ReqVideoInfo) objects[0];
                    PlayerInfo playerInfo = new PlayerInfo();
                    boolean panoramaMode = Constant.isPanoramaDevice(getDeviceInfo(FourVideoWatchActivity.this)) && isInPanorama(FourVideoWatchActivity.this);
                    if (FeatureFlags.isCaptureSizeEnabled()) {
                        playerInfo.setTargetSizeForCapture(Constant.getCaptureSize(getDeviceInfo(FourVideoWatchActivity.this)));
                    }
                    // Pinch zoom is turned off while a panorama device is shown in panorama mode.
                    playerInfo.setPinchEnabled(!panoramaMode);
                    playerInfo.setScreenImageSize(getDeviceInfo(FourVideoWatchActivity.this).getScreenImageSize());
                    playerInfo.setActivity((Activity) FourVideoWatchActivity.this.getActivityContext());
                    playerInfo.setTalk(true);
                    playerInfo.setSps(video.getSps());
                    playerInfo.setPps(video.getPps());
                    playerInfo.setGlSurfaceView(getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).getSurface());
                    playerInfo.setScrollView(getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).getScrollView());
                    playerInfo.setGlPanSurfaceView(getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).getPanSurface());
                    playerInfo.setPanScrollView(getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).getPanScrollView());
                    playerInfo.setIpcId(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel).getIpcId());
                    playerInfo.setIpcPreviewPicFolder(CoverCache.getCoverFolder(FourVideoWatchActivity.this.getActivityContext()));
                    playerInfo.setIpcPreviewPicFilename(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel).getIpcId() + ".jpg");
                    playerInfo.setPan(Constant.isPanDevice(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel)));

                    // Pan is first taken from the device model, then forced off when the app-level
                    // pan setting is disabled.
                    if (!AppUtils.isPanEnabled(FourVideoWatchActivity.this.getActivityContext())) {
                        playerInfo.setPan(false);
                    }

                    playerInfo.setIpcPanType(Constant.isPanTypeOne(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel)) ? 1 : 0);
                    playerInfo.setPullUrl(video.getStreamUrl());
                    playerInfo.setSubPps(video.getSubPps());
                    playerInfo.setSubSps(video.getSubSsps());
                    playerInfo.setStreamType(video.getStreamType());
                    playerInfo.setPanoramic_y(video.getPanoramic_y());
                    playerInfo.setPanoramic_x(video.getPanoramic_x());
                    playerInfo.setPanoramic_r(video.getPanoramic_r());
                    playerInfo.setProtocol(video.getProtocol());
                    playerInfo.setType(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel).getOnlineType());
                    playerInfo.setHalfSpeak(Constant.isHalfDuplex(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel)));
                    // The player takes 1-based channels, while the arrays in this activity are
                    // 0-based (0 to 3).
                    playerInfo.setChannel(channel + 1);
                    playerInfo.setMax(FourVideoWatchActivity.this.isMaxMode());
                    playerInfo.setPlayerHeight(getVideoGroup(FourVideoWatchActivity.this).getHeight());
                    playerInfo.setPlayerWidth(getVideoGroup(FourVideoWatchActivity.this).getWidth());

                    // The stored quality always ends up equal to the stream type the server
                    // returned. For example, requesting 1 and receiving stream type 0 stores 0.
                    video.setQuality(quality);
                    if (video.getStreamType() != quality) {
                        video.setQuality(video.getStreamType());
                    }

                    if (getChannelManager(FourVideoWatchActivity.this).getPanInfo(channel) != null) {
                        video.setPanNoType(getChannelManager(FourVideoWatchActivity.this).getPanInfo(channel).getPanNoType());
                    }

                    // One MediaController is created per channel and reused by later requests for
                    // that channel.
                    if (getChannelManager(FourVideoWatchActivity.this).getPlayer(channel) == null) {
                        getChannelManager(FourVideoWatchActivity.this).setPlayer(channel, new MediaController(channel));
                    }
                    getChannelManager(FourVideoWatchActivity.this).setVideoInfo(channel, video);

                    getChannelManager(FourVideoWatchActivity.this).setDeviceInfo(channel, getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel));

                    getChannelManager(FourVideoWatchActivity.this).getPlayer(channel).prepare(playerInfo, getPlayerCallback(FourVideoWatchActivity.this));

                    getChannelManager(FourVideoWatchActivity.this).getPlayer(channel).start();
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    refreshChannelInfo(activity, getChannelManager(activity).getDeviceInfo(channel));
                    refreshVideoView(FourVideoWatchActivity.this, channel);
                    updateGmtTime(FourVideoWatchActivity.this, video.getGmtSecond(), channel);

                    if (channel == getCurrentChannel(FourVideoWatchActivity.this)) {
                        refreshCurrentChannel(FourVideoWatchActivity.this);
                        updateStreamType(FourVideoWatchActivity.this, video.getStreamType());
                    }

                    if (getAudioInfo(FourVideoWatchActivity.this) == null) {
                        setAudioInfo(FourVideoWatchActivity.this, new ReqAudioInfo());
                    }
                    // There is a single audio info for the activity, so each successful channel
                    // overwrites the stream URL. The last channel to start wins.
                    getAudioInfo(FourVideoWatchActivity.this).setStreamUrl(video.getVoiceTcp());

                    getChannelLoading(FourVideoWatchActivity.this)[channel] = false;
                    getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).onLoadFinished();

                    // The light icon is updated only for the selected channel on devices with a
                    // light. Mode 0 is off, 1 is on, and any other value is shown as auto.
                    if (Constant.hasLight(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel)) && getCurrentChannel(FourVideoWatchActivity.this) == channel) {
                        if (video.getLightMode() == 0) {        //灯关闭
                            getLightModeView(FourVideoWatchActivity.this).setCompoundDrawables(null, getDrawableOff(FourVideoWatchActivity.this), null, null);
                        } else if (video.getLightMode() == 1) { //灯打开
                            getLightModeView(FourVideoWatchActivity.this).setCompoundDrawables(null, getDrawableOn(FourVideoWatchActivity.this), null, null);
                        } else { //自动
                            getLightModeView(FourVideoWatchActivity.this).setCompoundDrawables(null, getDrawableAuto(FourVideoWatchActivity.this), null, null);
                        }
                    }

                    setRetryCount(FourVideoWatchActivity.this, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                // transient error codes are retried a limited number of times before giving up
                if (!(errorCode == -1 || errorCode == 511) || getRetryCount(FourVideoWatchActivity.this) >= 1) {
                    if ((errorCode == 512 || errorCode == 10004) && getRetryCount(FourVideoWatchActivity.this) < 2) {
                        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                        setRetryCount(activity, getRetryCount(activity) + 1);
                        retryPlay(FourVideoWatchActivity.this, quality, channel, seekPosition, isSeek);
                        return;
                    }

                    setRetryCount(FourVideoWatchActivity.this, 0);
                    getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).setmLoadingPb(View.GONE);
                    getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).setmImgPlay(View.VISIBLE);

                    getChannelLoading(FourVideoWatchActivity.this)[channel] = false;
                    getVideoGroup(FourVideoWatchActivity.this).getVideoView(channel).onLoadFinished();
                    if (channel == getCurrentChannel(FourVideoWatchActivity.this)) {
                        setCurrentStatus(FourVideoWatchActivity.this, 0);
                    }
                    // 401 is reported as 400, so both codes go through the same isNonFatalCode
                    // check and error display.
                    if (errorCode == 401) {
                        errorCode = 400;
                    }
                    // Only codes that isNonFatalCode accepts are shown. For any other code the
                    // tile is left showing the play button, with no message.
                    if (FourVideoWatchActivity.this.isNonFatalCode(errorCode)) {
                        showPlayError(FourVideoWatchActivity.this, errorMsg, errorCode, channel);
                    }
                } else {
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    setRetryCount(activity, getRetryCount(activity) + 1);
                    retryPlay(FourVideoWatchActivity.this, quality, channel, seekPosition, isSeek);
                }
            }

        });
    }

    public final boolean isAvailable() {
        // Always true.
        return true;
    }

    public final void enterFullScreen(Object xObj, Object yObj, int[] offsets) {
        getMediaController().showView();
        isFullScreen = true;
        titleBar.setVisibility(View.GONE);
        middleBar.setVisibility(View.GONE);
        infoPanel.setVisibility(View.GONE);
        // The video area is narrowed by marginWidth from the full screen width.
        this.videoGroupLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth - marginWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoGroupLayout.fullScreen = true;
        videoGroupLayout.applyVideoSize(0, 0, currentChannel, true);
        ScreenUtils.setFullScreen(getActivityContext());
        if (Constant.isPanDevice(deviceInfo)) {
            getMediaController().enablePanMode();
        }

        // Created lazily on the first full-screen entry and reused after that.
        if (videoSelectCtrl == null) {
            videoSelectCtrl = new VideoSelectCtrl(getActivityContext());
        }

        currentVideoView().setAreaVisiable(View.VISIBLE);
        if (this.screenWidth > this.screenHeight) {
            // The short screen side is passed first and the long side, minus marginWidth, second.
            // This holds whatever the current orientation is. Note that yObj comes before xObj,
            // and both must be Integers.
            videoSelectCtrl.show(currentVideoView().getVideoSelectGridView(), this.screenHeight, this.screenWidth - marginWidth, (Integer) yObj, (Integer) xObj, offsets);
        } else {
            videoSelectCtrl.show(currentVideoView().getVideoSelectGridView(), this.screenWidth, this.screenHeight - marginWidth, (Integer) yObj, (Integer) xObj, offsets);
        }
        updateZoomControls();
    }

    public final void loadSnapshotBackground(int channel) {
        String path = CoverCache.getCoverPath(getActivityContext(), channelManager.getDeviceInfo(channel).getIpcId());
        // An empty path means no cover is cached for this device, so nothing is shown.
        if (!path.equals("")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // BitmapFactory.decodeFile returns null if the file cannot be decoded, and that null
            // is passed on as is.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (videoGroupLayout != null && videoGroupLayout.getVideoView(channel) != null) {
                videoGroupLayout.getVideoView(channel).setShowBg(bitmap);
            }
        }
    }

    public final void onZoomChanged(Object value) {
        // The value must be a Float; the player zoom is 1 plus this offset.
        float value1 = (Float) value;
        this.channelManager.getPlayer(currentChannel).setDigitalZoom(1.0F + value1);
        // The zoom offset is rounded to one decimal and split into whole and tenth parts. For
        // example, 1.26 rounds to 1.3, giving level 2 (1 + 1) and fraction 3. 0.04 gives level 1,
        // fraction 0.
        String[] split = String.valueOf(BigDecimal.valueOf(value1).setScale(1, RoundingMode.HALF_UP).floatValue()).split("\\.");
        zoomLevels[currentChannel] = Integer.parseInt(split[0]) + 1;
        zoomFractions[currentChannel] = Integer.parseInt(split[1]);
        updateZoomLabel(currentChannel);
    }

    public final void initDoorViews() {
        rollerDoorView = findViewById(R.id.id_roller_door);
        View llDoorCtl = findViewById(R.id.ll_door_ctl);
        onOffText = (TextView) findViewById(R.id.tv_on_or_off);
        downButton = (RoundTextView) findViewById(com.hw.ad.R.id.tv_down);
        stopButton = (RoundTextView) findViewById(com.hw.ad.R.id.tv_stop);
        upButton = (RoundTextView) findViewById(R.id.tv_up);
        alarmSoundText = (TextView) findViewById(R.id.tv_alarm_sound);
        areaAlarmText = (TextView) findViewById(R.id.tv_area_alarm);
        voiceText = (TextView) findViewById(R.id.tv_voice);
        talkText = (TextView) findViewById(R.id.tv_talk);
        // ARGB colour with alpha 0x1A, about 10% opaque.
        llDoorCtl.setBackgroundColor(Color.parseColor("#1ACCCCCC"));
        // On/off and stop react to a normal click, while down and up react only to a long click.
        onOffText.setOnClickListener(v -> onOnOffClick(v));
        stopButton.setOnClickListener(v -> onStopClick(v));
        downButton.setOnLongClickListener(v -> onDownLongClick(v));
        upButton.setOnLongClickListener(v -> onUpLongClick(v));
    }

    public final boolean onUpLongClick(View view) {
        // 1 marks an upward move for startMove.
        pendingAction = 1;
        startMove();
        return true;
    }

    public final boolean onTalkLongClick(View view) {
        // The volatile fields make these writes visible to other threads that read the talk state.
        this.talkMode = 2;
        this.talkActive = true;
        startTalk();
        return true;
    }

    public final void onAlarmModeSelected(int selection) {
        // Selection 0 enables the motion alarm; any other selection disables it.
        setMotionAlarm(selection == 0);
    }

    public final void refreshDeviceInfo(DeviceInfo targetDevice) {
        if (targetDevice == null || this.deviceInfo == null) {
            return;
        }
        // The domain check and device update run on a new thread, so this method returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The check runs when the current device's domain number is 1, the target's is 3,
                // or the video request's is 1 or 3.
                if (getDeviceInfo(FourVideoWatchActivity.this).getDomainNum() == 1 || targetDevice.getDomainNum() == 3 || getVideoRequest(FourVideoWatchActivity.this).getDomainNum() == 1 || getVideoRequest(FourVideoWatchActivity.this).getDomainNum() == 3) {
                    if (CommonAction.checkDeviceDomain(FourVideoWatchActivity.this.getActivityContext(), targetDevice, Config.apiHost, Config.sessionIndex)) {
                        DeviceListAction.updateDevice(FourVideoWatchActivity.this.getActivityContext(), targetDevice);
                    }
                }
            }
        }).start();
    }

    public final void rotateVideo() {
        if (Constant.isFixedPanModel(this.deviceInfo) || Constant.isPanoramicModel(this.deviceInfo)) {
            ToastUtils.showToast(this.getActivityContext(), this.getString(R.string.pan_no_support_reverse));
            return;
        }
        // With the network off or playback stopped, nothing happens and no message is shown.
        if (checkNetworkOpen() && this.getMediaController().isPlaying()) {
            // Reverse type toggles: 0 becomes 3, and any other value becomes 0.
            final int reverseTypeFlag = (this.getCurrentDeviceInfo().getReverseType() == 0) ? 3 : 0;
            this.showLoadingDialog(this.getString(R.string.dealing), false);
            // The local device info is changed before the request is sent. Only the success path
            // copies the new value to the video request.
            this.deviceInfo.setReverseType(reverseTypeFlag);
            IpcSettingAction.setReverse(this.getActivityContext(), this.deviceInfo, false, new ActionCallback() {
                @Override
                public void onSuccess(final Object... objects) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    getVideoRequest(FourVideoWatchActivity.this).setReverseType(getDeviceInfo(FourVideoWatchActivity.this).getReverseType());
                }

                @Override
                public void onFailure(final String message, final int errorCode) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    // Codes rejected by isNonFatalCode end silently. Accepted codes open the
                    // password prompt, and skipping that prompt shows the server message.
                    if (!FourVideoWatchActivity.this.isNonFatalCode(errorCode)) {
                        return;
                    }
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    activity.setPwd(getDeviceInfo(activity), errorCode, new BaseActivity.SetPwdCallback() {
                        @Override
                        public void success() {
                            onSetPasswordSuccess(FourVideoWatchActivity.this);
                        }

                        @Override
                        public void fail() {
                        }

                        @Override
                        public void onSkip() {
                            ToastUtils.showToast(FourVideoWatchActivity.this.getActivityContext(), message);
                        }
                    });
                }
            });
        }
    }
}
