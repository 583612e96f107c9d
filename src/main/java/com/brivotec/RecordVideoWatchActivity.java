/*
 * Plays back a list of recorded video files from one device. It drives the shared PlayerController
 * singleton and MediaAction requests, and keeps a portrait control set and a full-screen control
 * set in step. initViews reads the device, record list, start index and date prefix from the
 * intent and builds the views. onResume then calls playVideo, which stops any preview and calls
 * startPlayback, where MediaAction.previewSdFile returns the record details that go to
 * PlayerController.configure as a parameter map. Player events come back through playerListener
 * and update the seek bars, labels, title and layout, while fields such as currentIndex,
 * pendingSkip, stopped, pendingPlay and playbackPosition carry state between clicks and callbacks.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.service.HwMsgdUserService;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.MediaAction;
import com.hw.view.VideoReplayVideoGroup;
import com.hw.view.dialog.ChooseOpDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 录像回放页面。
 */
public class RecordVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Text from the "title" extra, placed before the "n/total" counter in titleCountView.
     */
    public String recordTitle;
    public View panoramaModeView;
    public ImageView panoramaPatternF;
    public View takePicView;
    public SeekBar seekBar;
    public Animation alphaOutAnim;
    public VideoReplayVideoGroup videoGroup;
    /**
     * Held true while code itself changes the seek bars, so the shared change listener does not
     * mirror that change back to the other bar.
     */
    public boolean seeking;
    /**
     * Set only when previewSdFile succeeds in startPlayback; it stays null until then, which is
     * why updateGmsSecond checks it for null.
     */
    public RecordFileInfo recordFileInfo;
    public View nextView;
    public Animation alphaInAnim;
    public View titleBgView;
    public View controlLayout1F;
    public ImageView fullScreenImg;
    public View playFastView;
    public RelativeLayout surfaceLayout;
    public TextView currentTimeView;
    public TextView currentTimeViewF;
    public TextView maxTimeView;
    public View controlLayout;
    public TextView speedView;
    public ImageView panoramaPattern;
    /**
     * Speed labels shown in the speed dialog; the label at position i corresponds to speed mode i
     * + 1 in speedIndex.
     */
    public List speedOptions;
    public int screenWidth;
    /**
     * Taken from the "channel" extra with default 0; the layout checks treat -1 as the combined
     * multi-view case, and panorama mode forces it to -1.
     */
    public int channel;
    public View playImg;
    public GroupListPopup tipPopup;
    public RingtonePlayer ringtonePlayer;
    public ImageView pauseIv;
    /**
     * Set in initViews from the device rules or pay mode 3; it selects the three-screen group and
     * the panorama sizing paths.
     */
    public boolean panoramaMode;
    public ViewGroup.LayoutParams playLayoutParams;
    public TextView maxTimeViewF;
    public View loadingView;
    public int screenHeight;
    public TextView titleCountView;
    public TextView gmsSecondView;
    public ImageView pauseImg;
    public View controlLayout0F;
    public ImageView soundImgF;
    public TextView titleTvF;
    public ImageView coverView;
    public View playView;
    public ImageView soundImg;
    public View prevView;
    public DeviceInfo deviceInfo;
    public SeekBar seekBarF;
    public ImageView pauseImgF;
    public TextView titleView;
    /**
     * showPanoramaModeTip refuses to open the mode popup while this is 1. computePanType sets it,
     * and event 200002 overwrites it with the controller's value.
     */
    public int panType = 1;
    public boolean fullScreen = false;
    public String date = "";
    /**
     * Position of the playing record in recordList. Next and previous clicks do not move it;
     * onPlayState moves it only after the new record reports playing, so getCurrentUrl keeps
     * naming the old record until then.
     */
    public int currentIndex = 0;
    /**
     * One-based speed mode sent to PlayerController.changeSpeedMode; switchRecord resets it to 1
     * and the label to "1X".
     */
    public int speedIndex = 1;
    public List recordList = new ArrayList<>();
    /**
     * Set by the stop event and cleared by switchRecord. While it is true, isPlaybackReady returns
     * false and clickSuspend restarts through switchRecord rather than playVideo.
     */
    public boolean stopped = false;
    public boolean controlsVisible = true;
    /**
     * Pending skip: -1 means none, 0 means previous and 1 means next. It is applied to
     * currentIndex in onPlayState, and cleared in onResume and on connect errors so a failed
     * switch does not move the index later.
     */
    public int pendingSkip = -1;
    /**
     * Start timestamp of the record in seconds, taken from getGmSeccond or event 20110;
     * updateGmsSecond adds the current progress to it for the watermark text.
     */
    public long playbackPosition = 0L;
    /**
     * Surface size, read from surfaceLayout on the first non-crop call to layoutVideoSurface and
     * then reused.
     */
    public int surfaceWidth = 0;
    public int surfaceHeight = 0;
    /**
     * Last known video size; 0 means unknown. The layout methods keep the previous size when
     * called with a width of 0.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Set when previewSdFile fails and cleared when it succeeds; while set, the next play press
     * rebuilds the stream through switchRecord.
     */
    public boolean pendingPlay = false;
    public Dialog loadingDialog = null;

    /**
     * PlayerController 回调监听器，结果切回主线程更新 UI。
     */
    public PlayerController.RecordListener playerListener = new PlayerController.RecordListener() {
        @Override
        public void bussinessHandler(Object data, final int what) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Event 201112 carries an int index and goes straight to seekTo; it returns
                    // before reaching showError.
                    if (what == 201112) {
                        int index = (int) data;
                        seekTo(index);
                        return;
                    }
                    // On the stop event both bars and both time labels go back to zero. Setting
                    // stopped makes the next play press rebuild the stream through switchRecord
                    // instead of resuming.
                    if (what == 200103) {
                        // 播放停止
                        showPausedState();
                        pauseImg.setImageResource(R.drawable.ic_play_arrow_24dp);
                        pauseImgF.setImageResource(R.drawable.ic_play_arrow_24dp);
                        pauseIv.setImageResource(R.drawable.ic_play_arrow_24dp);
                        seekBar.setProgress(0);
                        seekBarF.setProgress(0);
                        currentTimeView.setText("00:00");
                        currentTimeViewF.setText("00:00");
                        stopped = true;
                        PlayerController.getInstance().resetPlaying();
                        return;
                    }
                    // This branch does not return, so after stopping the preview it falls through
                    // to showError with 200102. That code has no message or close entry there, so
                    // with an empty message nothing visible happens.
                    if (what == 200102 && isPlaybackReady()) {
                        MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback());
                    }
                    if (what == 20104) {
                        // 总时长
                        int updateCurrentTime = (int) data;
                        // Only onlineType 0 takes the duration from this event; other types keep
                        // the maximum that startPlayback set from recordFileInfo.getTime().
                        if (updateCurrentTime > 0 && deviceInfo.getOnlineType() == 0) {
                            maxTimeView.setText(formatSeconds(updateCurrentTime));
                            maxTimeViewF.setText(formatSeconds(updateCurrentTime));
                            seekBar.setMax(updateCurrentTime);
                            seekBarF.setMax(updateCurrentTime);
                        }
                        return;
                    } else if (what == 20105) {
                        // 播放中每秒更新
                        int updateCurrentTime = (int) data;
                        // Progress of zero or below is ignored, so the labels are never reset to
                        // 00:00 by this event.
                        if (updateCurrentTime <= 0) {
                            return;
                        }

                        loadingView.setVisibility(View.GONE);
                        seekBar.setProgress(updateCurrentTime);
                        seekBarF.setProgress(updateCurrentTime);
                        currentTimeView.setText(formatSeconds(updateCurrentTime));
                        currentTimeViewF.setText(formatSeconds(updateCurrentTime));
                        // 水印时间 = 起始时间 + 进度条时间
                        updateGmsSecond(playbackPosition + updateCurrentTime);
                        return;
                    } else if (what == 200002) {
                        // A panType of 1 selects the pan_ms_1 icon; any other value selects
                        // pan_ms_11.
                        panType = (int) data;
                        int resId = R.drawable.pan_ms_1;
                        if (panType != 1) {
                            resId = R.drawable.pan_ms_11;
                        }
                        panoramaPatternF.setImageResource(resId);

                        return;
                    } else if (what == 20110) {
                        playbackPosition = (long) data;
                        return;
                    } else if (what == 200013) {
                        // size[0] is the width and size[1] the height. The first matching branch
                        // wins: multi-channel, special model or a matched record get a fixed
                        // 640x360 aspect; panorama uses the panorama height; an allowed suffix or
                        // full screen fills the parent; anything else fits the reported size.
                        int[] size = (int[]) data;

                        if ((PlayerController.getInstance().getVideoChnCount() == 2 && channel == -1)
                            || isSpecialDeviceModel()
                                || Constant.isRecordMatch(recordFileInfo, deviceInfo)){
                            layoutVideoSurfaceAspect(640, 360);
                            videoGroup.setVideoSize(640, 360);
                        }else if (panoramaMode) {
                            setPanoramaSize(640, 360);
                            videoGroup.setVideoSize(640, 360);
                        } else if (Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo) || fullScreen) {
                            layoutVideoSurface(0, 0, true);
                        } else {
                            layoutVideoSurface(size[0], size[1], false);
                        }
                        videoGroup.relayout(true);
                    }
                    // Reached by every event that did not return above, including 200102 and
                    // 200013, so any code in showError's close list also closes the page from
                    // here.
                    showError("", what);
                }
            });
        }

        @Override
        public void onCameraIndex(final int index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the overlay on the screen at the given index and asks the controller
                    // to show the play view.
                    videoGroup.hideOverlayAt(index);
                    PlayerController.getInstance().showPlayView();
                }
            });
        }

        @Override
        public void onClick(MotionEvent e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Taps only do something in full screen. Each tap flips both full-screen
                    // control bars together, fading them out or in, and controlsVisible records
                    // which way they went last.
                    if (fullScreen) {
                        if (controlsVisible) {
                            controlsVisible = false;
                            controlLayout0F.setVisibility(View.GONE);
                            controlLayout0F.setAnimation(alphaOutAnim);
                            controlLayout1F.setVisibility(View.GONE);
                            controlLayout1F.setAnimation(alphaOutAnim);
                        } else {
                            controlsVisible = true;
                            controlLayout0F.setVisibility(View.VISIBLE);
                            controlLayout0F.setAnimation(alphaInAnim);
                            controlLayout1F.setVisibility(View.VISIBLE);
                            controlLayout1F.setAnimation(alphaInAnim);
                        }
                    }
                }
            });
        }

        @Override
        public void onTakePic2(final Bitmap bitmap, final long pts) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                    if (ringtonePlayer != null) {
                        ringtonePlayer.playResource(R.raw.takepic_voice);
                    }
                    // The file name is ipcName_millis_pts.jpg. A media Uri is inserted and its
                    // resolved path broadcast with a 500 argument before the bitmap is written to
                    // that same path.
                    String ipcName = deviceInfo.getIpcName();
                    long date = System.currentTimeMillis();
                    Uri uri = AppUtils.insertImageUri(getActivityContext(), ipcName + "_" + date + "_" + pts + ".jpg", "image/jpg", "com.example.camapp", "capture");
                    AppUtils.broadcastMediaUri(getActivityContext(), UriPathResolver.resolvePath(getActivityContext(), uri), 500);
                    boolean result = CoverCache.saveBitmap(bitmap, UriPathResolver.resolvePath(getActivityContext(), uri));
                    // The success toast and EventMessage 102 fire only for pts 0; a successful
                    // save with any other pts is silent, while any failed save shows the failure
                    // toast.
                    if (result) {
                        if (pts == 0) {
                            ToastUtil.show(getActivityContext(), getString(R.string.take_pic_success));
                            EventBus.getDefault().post(new EventMessage(102, deviceInfo));
                        }

                    } else {
                        ToastUtil.show(getActivityContext(), getString(R.string.operate_fial));
                    }
                }
            });
        }

        @Override
        public void onConnectError(final String errorMsg, final int what) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing pendingSkip keeps a failed next or previous switch from moving
                    // currentIndex when a later record starts playing.
                    pendingSkip = -1;
                    loadingView.setVisibility(View.GONE);
                    playImg.setVisibility(View.VISIBLE);
                    pauseImg.setImageResource(R.drawable.ic_play_arrow_24dp);
                    pauseImgF.setImageResource(R.drawable.ic_play_arrow_24dp);
                    pauseIv.setImageResource(R.drawable.ic_play_arrow_24dp);
                    showError(errorMsg, what);
                }
            });

        }

        @Override
        public void onDrawBg(int e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The loading spinner is shown only while the controller is playing, e is 1
                    // and playback is not stopped; every other case hides it.
                    if (PlayerController.getInstance().isPlaying()) {
                        if (e == 1 && !stopped) {
                            if (loadingView.getVisibility() == View.GONE) {
                                loadingView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            loadingView.setVisibility(View.GONE);
                        }

                    } else {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void onPlayState(boolean e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If playback reports started while the page is not resumed, for example after
                    // onPause, it is paused at once and no UI update is made.
                    if(!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                        // 页面不在前台时暂停
                        pauseVideo();
                        return;
                    }

                    if(null != coverView){
                        coverView.setVisibility(View.GONE);
                    }

                    loadingView.setVisibility(View.GONE);
                    playImg.setVisibility(View.GONE);
                    pauseImg.setImageResource(R.drawable.ic_pause_24dp);
                    pauseImgF.setImageResource(R.drawable.ic_pause_24dp);
                    pauseIv.setImageResource(R.drawable.ic_pause_24dp);
                    // Example: currentIndex 3 and clickNext set pendingSkip to 1; when the new
                    // record plays, the index becomes 4, the title shows the fifth record and the
                    // counter reads "5/total".
                    if (pendingSkip == 0) {
                        // 上一个视频
                        currentIndex--;
                        pendingSkip = -1;
                    }
                    if (pendingSkip == 1) {
                        // 下一个视频
                        currentIndex++;
                        pendingSkip = -1;
                    }
                    if (seekBar.getProgress() == 0) {
                        currentTimeView.setText("00:00");
                        currentTimeViewF.setText("00:00");
                    }
                    // The index is checked against the list bounds before the list is read.
                    if (currentIndex >= 0 && currentIndex < recordList.size()) {
                        RecordFileInfo info = (RecordFileInfo) recordList.get(currentIndex);
                        showRecordTitle(info);
                    }
                    titleCountView.setText(getString(R.string.time_int) + recordTitle + "  " + (currentIndex + 1) + "/" + recordList.size());
                    // Re-enables the controls that playVideo and switchRecord disabled while
                    // loading.
                    setControlsEnabled(true);
                    refreshSoundIcon();

                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_video_watch;
    }

    /**
     * 切竖屏后重新布局
     */
    public final void onPortraitSwitched() {

        videoGroup.relayout(true);
    }

    /**
     * 先关流再播放录像
     */
    public final void playVideo(String filename, boolean isFirst) {
        // Controls stay disabled until onPlayState or the failure path in startPlayback enables
        // them again.
        showPlayingState();
        setControlsEnabled(false);

        // 记录当前进度
        final int errorIndex = seekBar.getProgress();
        // Starts from the portrait bar's progress, or from the full-screen bar's when the
        // full-screen controls are visible; the change listener normally keeps the two equal.
        int playIndex = errorIndex;

        if (controlLayout1F.getVisibility() == View.VISIBLE) {
            playIndex = seekBarF.getProgress();
        }
        final int startIndex = playIndex;

        // startPlayback runs after either result of stopPreview, so playback is tried even if the
        // stop request fails.
        MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
            	startPlayback(filename, isFirst, startIndex);
            }

            @Override
            public void onFailure(String msg, int code) {
				startPlayback(filename, isFirst, startIndex);
            }
        });

    }

    /**
     * The argument is in seconds and is multiplied by 1000 before formatting as UTC. Two device
     * kinds return at once. The overlay text is set for positive values, and the label is shown
     * when display_time is 1, or filled without changing its visibility when the suffix rule
     * allows and the value is positive.
     */
    private void updateGmsSecond(long formatWithIndex) {

        if(Constant.isPos1E(deviceInfo) || Constant.isSpecialIpcModel(deviceInfo)){
            return;
        }
        if(formatWithIndex > 0) {

            videoGroup.setFakeGmsText(DateUtils2.formatDateTimeUtc(formatWithIndex * 1000L));
        }
        // display_time == 1 时显示时间戳
        if (recordFileInfo != null && recordFileInfo.getDisplay_time() == 1) {
            if (gmsSecondView != null) {
                gmsSecondView.setText(DateUtils2.formatDateTimeUtc(formatWithIndex * 1000L));
                if (gmsSecondView.getVisibility() == View.GONE) {
                    gmsSecondView.setVisibility(View.VISIBLE);
                    // The placement is adjusted only on the first switch from GONE to VISIBLE.
                    // Gravity is cleared for frame and linear parents; a relative parent gets
                    // ALIGN_PARENT_START instead.
                    ViewGroup.LayoutParams params = gmsSecondView.getLayoutParams();
                    if (params instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) params).gravity = Gravity.NO_GRAVITY;
                        gmsSecondView.setLayoutParams((FrameLayout.LayoutParams) params);
                    } else if (params instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) params).gravity = Gravity.NO_GRAVITY;
                        gmsSecondView.setLayoutParams((LinearLayout.LayoutParams) params);
                    } else if (params instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_START);
                        gmsSecondView.setLayoutParams((RelativeLayout.LayoutParams) params);

                    }
                }
            }
        } else if (Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo) && formatWithIndex > 0) {
            if (gmsSecondView != null) {
                gmsSecondView.setText(DateUtils2.formatDateTimeUtc(formatWithIndex * 1000L));
            }
        }
    }

    @Override
    public void initViews() {
        // Special models are forced to onlineType 1, which sends their seeks and record switches
        // through the sendSdFileDrag and stopPreview paths.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        if (isSpecialDeviceModel()) {
            deviceInfo.setOnlineType(1);
        }
        if(Constant.isPos11NonZero(deviceInfo)) {
            DeviceListAction.sendIpcAddress(getActivityContext(), deviceInfo.getIpcId(), deviceInfo.getIpcIp(), new ActionCallback());
        }

        boolean isTwoStream = (Constant.isPos1HIRorE(deviceInfo) && deviceInfo.isSub()) || Constant.isTwoStreamDevice(deviceInfo);

        // The two-stream layout comes either from the device rules or from the "isTwoStream"
        // extra.
        isTwoStream = (isTwoStream ? true : getIntent().getBooleanExtra("isTwoStream", false));

        panoramaMode = (Constant.isPos1HIRorE(deviceInfo) && Constant.isPos1Special(deviceInfo)) || Constant.getPayMode(deviceInfo) == 3;

        channel = getIntent().getIntExtra("channel", 0);

        // Full display size in the current orientation; the panorama and aspect height formulas
        // use screenWidth.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        playView = findViewById(R.id.id_play_view);
        titleBgView = findViewById(R.id.id_title_bg);
        videoGroup = (VideoReplayVideoGroup) findViewById(R.id.video_group);
        List<String> imgList = buildThumbnailPaths(deviceInfo);
        videoGroup.setImagePaths(Constant.isStitchMode(deviceInfo),imgList);

        // 按通道和设备类型决定分屏数
        if (channel == -1 && Constant.isPos1E(deviceInfo)) {
            videoGroup.setScreenCount(2, 1);
        } else if (this.panoramaMode) {
            videoGroup.setScreenCount(3, 0);
            channel = -1;
        } else if (isTwoStream || isSpecialDeviceModel()) {
            videoGroup.setScreenCount(2, 0);
        } else {
            videoGroup.setScreenCount(1, 0);
        }

        surfaceLayout = (RelativeLayout) findViewById(R.id.id_surface_layout);
        loadingView = findViewById(R.id.id_loading_pb);
        playImg = (ImageView) findViewById(R.id.id_play_img);

        currentIndex = getIntent().getIntExtra("chooseIndex", 0);
        recordList = (List) getIntent().getSerializableExtra("recordList");
        recordTitle = getIntent().getStringExtra("title");
        titleView = (TextView) findViewById(R.id.id_title_tv);

        // date is not yet read from the intent at this point, and titleTvF is still null, so
        // showRecordTitle sets titleView and then catches the failure on titleTvF. The call after
        // titleTvF is found rewrites both titles.
        if (currentIndex >= 0 && currentIndex < recordList.size()) {
            RecordFileInfo h = (RecordFileInfo) recordList.get(currentIndex);
            showRecordTitle(h);
        } else {
            titleView.setText(date);
        }
        prevView = findViewById(R.id.prev);
        nextView = findViewById(com.zing.zalo.zalosdk.R.id.next);
        takePicView = findViewById(R.id.id_take_pic);
        playFastView = findViewById(R.id.id_playfast);
        // getCurrentUrl joins date with the file name, so date must be set before onResume starts
        // playback.
        date = getIntent().getStringExtra("date");
        titleCountView = (TextView) findViewById(R.id.id_mulv);
        // For example, index 2 in a list of 10 shows "3/10" after the title text.
        titleCountView.setText(getString(R.string.time_int) + recordTitle + "  " + (currentIndex + 1) + "/" + recordList.size());

        alphaInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        alphaOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        pauseIv = findViewById(R.id.iv_pause);
        currentTimeView = (TextView) findViewById(R.id.tx_currentTime);
        maxTimeView = (TextView) findViewById(R.id.tx_maxTime);
        currentTimeViewF = (TextView) findViewById(R.id.tx_currentTime_f);
        maxTimeViewF = (TextView) findViewById(R.id.tx_maxTime_f);

        seekBar = (SeekBar) findViewById(R.id.seedBar);
        seekBarF = (SeekBar) findViewById(R.id.seedBar_f);
        pauseImg = (ImageView) findViewById(R.id.pause);
        pauseImgF = (ImageView) findViewById(R.id.pause_f);

        soundImg = (ImageView) findViewById(R.id.id_play_sound);
        controlLayout = findViewById(R.id.od_control_layout);
        fullScreenImg = (ImageView) findViewById(R.id.id_pano_fullscreen_img);
        gmsSecondView = (TextView) findViewById(R.id.id_gms_second);

        // The watermark label starts visible only when the suffix rule allows it; updateGmsSecond
        // may show it later when display_time is 1.
        if (Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo)) {
            gmsSecondView.setVisibility(View.VISIBLE);
        } else {
            gmsSecondView.setVisibility(View.GONE);
        }



        // One listener serves both seek bars and uses the seekBar parameter to tell which bar
        // moved.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code while seeking is true are ignored. A change by the user is
                // copied to the other bar, with seeking set so the copy does not come back.
                if (seeking) {
                    return;
                }
                if (fromUser) {
                    seeking = true;

                    // 同步两个进度条
                    if (seekBar == RecordVideoWatchActivity.this.seekBar) {
                        seekBarF.setProgress(progress);
                    } else {
                        RecordVideoWatchActivity.this.seekBar.setProgress(progress);
                    }

                    seeking = false;
                }

            }

            // Touching either bar suspends playback until the touch is released.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //拖动暂停
                PlayerController.getInstance().suspendPlay(true, 0);
            }

            // On release both bars are disabled and dragUp gets the index and onlineType. A
            // negative result shows error -100, which toasts a network error and closes the page.
            // A result of 1 on onlineType 1 or 2 also notifies the device before resuming; any
            // other result resumes at once.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seeking) {
                    return;
                }
                seeking = true;
                RecordVideoWatchActivity.this.seekBar.setEnabled(false);
                RecordVideoWatchActivity.this.seekBarF.setEnabled(false);
                seeking = false;
                int index = seekBar.getProgress();
                int ret = PlayerController.getInstance().dragUp(index, deviceInfo.getOnlineType());
                if (ret < 0) {
                    seeking = true;
                    RecordVideoWatchActivity.this.seekBar.setEnabled(true);
                    RecordVideoWatchActivity.this.seekBarF.setEnabled(true);
                    seeking = false;
                    showError("", -100);
                    return;
                }
                if (ret == 1 &&
                        (deviceInfo.getOnlineType() == 1 || deviceInfo.getOnlineType() == 2)) {
                    MediaAction.sendSdFileDrag(getActivityContext(), deviceInfo, index, new ActionCallback() {
                        // Success and failure are handled the same way: the bars are re-enabled
                        // and playback resumes.
                        @Override
                        public void onSuccess(Object... objs) {
                            seeking = true;
                            RecordVideoWatchActivity.this.seekBar.setEnabled(true);
                            RecordVideoWatchActivity.this.seekBarF.setEnabled(true);
                            seeking = false;
                            resumeAfterSeek();
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            seeking = true;
                            RecordVideoWatchActivity.this.seekBar.setEnabled(true);
                            RecordVideoWatchActivity.this.seekBarF.setEnabled(true);
                            seeking = false;
                            resumeAfterSeek();
                        }
                    });

                } else {
                    seeking = true;
                    RecordVideoWatchActivity.this.seekBar.setEnabled(true);
                    RecordVideoWatchActivity.this.seekBarF.setEnabled(true);
                    seeking = false;
                    resumeAfterSeek();
                }
            }
        };

        seekBar.setOnSeekBarChangeListener(listener);
        seekBarF.setOnSeekBarChangeListener(listener);

        seekBar.setProgress(0);
        seekBarF.setProgress(0);

        controlLayout0F = findViewById(R.id.id_control_layout0_f);
        controlLayout1F = findViewById(R.id.id_control_layout1_f);
        titleTvF = (TextView) findViewById(R.id.id_title_tv_f);

        if (currentIndex >= 0 && currentIndex < recordList.size()) {
            RecordFileInfo h = (RecordFileInfo) recordList.get(currentIndex);
            showRecordTitle(h);
        } else {
            titleTvF.setText(date);
        }

        soundImgF = (ImageView) findViewById(R.id.id_sound_img_f);
        speedView = (TextView) findViewById(R.id.id_speed);
        // The speed label always starts at "1X", matching speedIndex 1.
        String format = String.format(getString(R.string.paly_speed), "1X");
        speedView.setText(format);

        speedOptions = new ArrayList();
        speedOptions.add("1X");
        speedOptions.add("2.5X");


        // Keeps the screen on during playback; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ringtonePlayer = new RingtonePlayer(getActivityContext());
        // exitFullScreen restores these saved params. When the suffix rule does not allow it, the
        // player height is set to half the display height.
        playLayoutParams = playView.getLayoutParams();
        if (!Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo)) {
            playLayoutParams = playView.getLayoutParams();
            playLayoutParams.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
            playView.setLayoutParams(playLayoutParams);
        }

        checkMobileConnection();

        initPanoramaViews();

        // Any exception in this block is caught and ignored, and the steps after it in the block
        // are skipped.
        String picUrl = null;
        try{
            picUrl = getIntent().getStringExtra("coverPicUrl");
            // Without a "coverPicUrl" extra, the first derived thumbnail path is used as the
            // cover.
            if(null == picUrl || picUrl.isEmpty()){
                List<String> paths = buildThumbnailPaths(deviceInfo);
                if (!paths.isEmpty()) {
                    picUrl = paths.get(0);
                }
            }
            titleCountView.setVisibility(View.GONE);
            String from = getIntent().getStringExtra("from");
            if (from != null) {
                // The sender is matched against Class.toString(), which has the form "class " plus
                // the class name. When it matches, the control layout is hidden and onlineType is
                // forced to 1.
                if(from.equals(AlarmPictureActivity.class.toString())){
                    findViewById(R.id.id_lay_ctrl).setVisibility(View.GONE);
                    deviceInfo.setOnlineType(1);
                }
            }
            pauseIv.setVisibility(View.VISIBLE);
            coverView = (ImageView) findViewById(R.id.iv_cover);
            // The cover is used only for a single screen; Glide loads it as a bitmap and falls
            // back to bg_temp_video on error.
            if(videoGroup.getNumOfScreen() == 1) {
                videoGroup.hideOverlayAt(0);
                coverView.setVisibility(View.VISIBLE);
                Glide.with(getActivityContext())
                        .asBitmap()
                        .load(picUrl)
                        .error(R.drawable.bg_temp_video)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                setCoverBitmap(resource, transition);
                            }

                            public void setCoverBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                                DisplayMetrics dm = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int screenWidth = dm.widthPixels;
                                // The cover is as tall as two thirds of the screen width and fills
                                // the parent's width; on a 1080 px wide screen it is 720 px high.
                                int widthSize = screenWidth * 2 / 3;
                                int heighSize = widthSize;
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heighSize);
                                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                coverView.setLayoutParams(params);
                                coverView.setImageBitmap(resource);
                            }
                        });
            }
        }catch(Exception e){
        }

        // Two-stream pages get the 640x360 stacked height before the first size event arrives.
        if (isTwoStream) {
            // 提早设置显示大小
            layoutVideoSurfaceAspect(640, 360);
        }
        videoGroup.relayout(false);

    }

    /**
     * Each path is derived from the cover path by replacing ".jpg". For a sub device on channel 2
     * with base x.jpg, the first path is x_2_sd.jpg. The device kind then decides whether _1, _2
     * and _3 variants are added.
     */
    private List<String> buildThumbnailPaths(DeviceInfo device) {
        List<String> paths = new ArrayList<>();
        String basePath = CoverCache.getCoverPath(getActivityContext(), device.getIpcId());

        String sdFile = basePath.replace(".jpg", (device.isSub() ? "_" + device.getChannel() : "") + "_sd.jpg");
        paths.add(sdFile);

        if (Constant.isSingleStreamDevice(deviceInfo)) {
            paths.add(basePath.replace(".jpg", "_1_sd.jpg"));
        } else if (Constant.isPos1HIRorE(deviceInfo) || Constant.isPos1E(deviceInfo)
                || Constant.isSpecialIpcModel(deviceInfo)) {
            paths.add(basePath.replace(".jpg", "_1_sd.jpg"));
            paths.add(basePath.replace(".jpg", "_2_sd.jpg"));
            if (Constant.isSpecialIpcModel(deviceInfo)) {
                paths.add(basePath.replace(".jpg", "_3_sd.jpg"));
            }
        }
        return paths;
    }

    @Override
    public void onResume() {
        super.onResume();

        PlayerController.getInstance().resumeDraw();

        // Runs on every return to the foreground, including the first start after initViews. It
        // replays the current record from the bar position with isFirst false.
        pendingSkip = -1;
        playVideo(getCurrentUrl(), false);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Drawing is paused and the stream paused, so onPlayState will not resume while the page
        // is in the background.
        PlayerController.getInstance().pauseDraw();
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerController.getInstance().stopPlayRecord();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        // In full screen, Back only leaves full screen and returns false. Otherwise the page is
        // closed and the key is still passed on to super.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fullScreen) {
                exitFullScreen();
                return false;
            } else {
                finishActivity();
            }
        }
        return super.onKeyDown(keyCode, e);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is shown only when some permission was permanently denied; a plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(getString(R.string.need_storage_permission_tip)).setPositiveButton(R.string.go_to_set).setNegativeButton(com.hw.ad.R.string.cancel).setTitle(R.string.tip).build().show();
        }
    }

    public void leftClickF(View v) {
        exitFullScreen();
    }

    public void leftClick(View v) {
        finishActivity();
    }

    public void clickPlay(View v) {

        String url = getCurrentUrl();
        // An explicit play press passes isFirst true, unlike the resume path.
        playVideo(url, true);
    }

    /**
     * 处理全景模式提示
     *
     * @param anchorView 锚点视图
     */
    public final void showPanoramaModeTip(View anchorView) {
        // A panType of 1 means there is no mode to choose, so a toast is shown instead of the
        // popup.
        if (panType == 1) {
            ToastUtil.show(getActivityContext(), getString(R.string.have_no_mode));
            return;
        }
        showTipPopupWindow(anchorView);
    }

    public void clickPanoramaMode(View v) {
        showPanoramaModeTip(v);

    }

    /**
     * 全景模式切换按钮点击 (全屏模式)
     */
    public void clickPanoramaModeF(View v) {
        showPanoramaModeTip(v);
    }

    public void clickSuspend(View v) {
        // Pausing also mutes the voice. Resuming turns the voice on and shows the loading spinner
        // until the player reports back.
        if (PlayerController.getInstance().isPlaying()) {

            pauseImg.setImageResource(R.drawable.ic_play_arrow_24dp);
            pauseImgF.setImageResource(R.drawable.ic_play_arrow_24dp);
            pauseIv.setImageResource(R.drawable.ic_play_arrow_24dp);
            loadingView.setVisibility(View.GONE);
            playImg.setVisibility(View.VISIBLE);

            PlayerController.getInstance().disableVoice();
            soundImg.setImageResource(R.drawable.ic_pn_soundoff);
            soundImgF.setImageResource(R.drawable.ic_pn_soundoff);
            pauseVideo();

        } else {

            loadingView.setVisibility(View.VISIBLE);
            pauseImg.setImageResource(R.drawable.ic_pause_24dp);
            pauseImgF.setImageResource(R.drawable.ic_pause_24dp);
            pauseIv.setImageResource(R.drawable.ic_pause_24dp);
            PlayerController.getInstance().enableVoice();
            soundImg.setImageResource(R.drawable.ic_pn_soundon);
            soundImgF.setImageResource(R.drawable.ic_pn_soundon);
            playImg.setVisibility(View.GONE);

            // A stopped stream or a failed preview cannot simply resume, so the record is rebuilt
            // from the start through switchRecord.
            if (stopped || pendingPlay) {
                // 这时要重新设url，进度条回到最开始
                String url = getCurrentUrl();
                switchRecord(url);
                return;
            }

            String url = getCurrentUrl();
            playVideo(url, false);
        }
    }

    public void clickRePlay(View v) {
        // Passes a null view, which clickSuspend does not use.
        clickSuspend(null);
    }

    public void clickToFullScreen(View v) {
        this.fullScreen = true;
        titleBgView.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        fullScreenImg.setVisibility(View.GONE);
        controlLayout0F.setVisibility(View.VISIBLE);
        controlLayout1F.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        playView.setLayoutParams(params);

        // Multi-view cases switch the video group to landscape and relayout after a 300 ms delay.
        // Single-view cases simply fill the surface. The status bar is hidden and landscape
        // orientation requested last.
        if ((PlayerController.getInstance().getVideoChnCount() == 2 && channel == -1)
            || panoramaMode || isSpecialDeviceModel()
            || Constant.isRecordMatch(recordFileInfo, deviceInfo)){
            applyLandscapeLayout();
        } else {
            layoutVideoSurface(0, 0, true);

        }

        ScreenUtils2.hideStatusBar(getActivityContext());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void exitFullScreen() {
        // Portrait orientation is requested first. Multi-view layouts are rebuilt after 500 ms
        // through applyPortraitLayout; the others restore the saved player params and the fitted
        // aspect.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.showStatusBar(getActivityContext());
        this.fullScreen = false;
        titleBgView.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.VISIBLE);
        fullScreenImg.setVisibility(View.VISIBLE);
        controlLayout0F.setVisibility(View.GONE);
        controlLayout1F.setVisibility(View.GONE);
        if ((PlayerController.getInstance().getVideoChnCount() > 1 && channel == -1)
                || panoramaMode
                || isSpecialDeviceModel()
                || Constant.isRecordMatch(recordFileInfo, deviceInfo)
        ) {
            titleBgView.postDelayed(() -> applyPortraitLayout(), 500);
        } else {
            playView.setLayoutParams(playLayoutParams);
            //恢复原来的宽高比
            layoutVideoSurface(0, 0, Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo));
        }
    }

    /**
     * 重新布局视频
     */
    public final void relayoutVideo() {
        videoGroup.relayout(true);
    }

    public void clickNext(View v) {
        // Switching is refused while the loading spinner is visible, so only one switch is in
        // flight at a time.
        if(loadingView.getVisibility() == View.VISIBLE){
            // 加载中不允许切换
            return;
        }
        int next = currentIndex + 1;
        // Only the URL of the next record is built here; currentIndex moves in onPlayState once
        // pendingSkip is applied. At the end of the list a toast is shown instead.
        if (next < recordList.size()) {
            playbackPosition = 0;
            pendingSkip = 1;
            RecordFileInfo h = (RecordFileInfo) recordList.get(next);
            switchRecord(date + h.getFormatFileName());
        } else {
            ToastUtil.show(getActivityContext(), getString(R.string.record_max));
        }
    }

    public void clickPrevious(View v) {
        if(loadingView.getVisibility() == View.VISIBLE){
            // 加载中不允许切换
            return;
        }
        int prev = currentIndex - 1;
        // The mirror of clickNext: pendingSkip 0 moves the index down by one once the previous
        // record plays.
        if (prev >= 0) {
            playbackPosition = 0;
            pendingSkip = 0;
            RecordFileInfo h = (RecordFileInfo) recordList.get(prev);
            switchRecord(date + h.getFormatFileName());
        } else {
            ToastUtil.show(getActivityContext(), getString(R.string.record_min));
        }
    }

    /**
     * 抓图
     */
    public void clickTakePic(View v) {

        // Storage permission is requested, with request code 100, only on API levels up to Q and
        // only when missing; newer levels skip the check.
        if(!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            EasyPermissions.requestPermissions((Activity)getActivityContext(), getString(R.string.need_storage_permission_tip), 100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        // A capture is requested only while playing with the spinner hidden; the current watermark
        // text goes with it, and the image returns in onTakePic2.
        if (PlayerController.getInstance().isPlaying() && loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.GONE);
            PlayerController.getInstance().takePic(gmsSecondView.getText().toString());
        }
    }

    public void clickSound(View v) {
        toggleSound();
    }

    public void clickSoundF(View v) {
        toggleSound();
    }

    /**
     * 播放倍速调整按钮点击 - 弹出列表
     */
    public void clickSpeed(View v) {
        // The dialog preselects speedIndex - 1, and the chosen index goes to applyPlaySpeed.
        ChooseOpDialog dialog = new ChooseOpDialog(getActivityContext(), speedOptions, getString(R.string.please_speed_choose), speedIndex - 1);
        dialog.show();
        dialog.setListener(new ChooseOpDialog.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                applyPlaySpeed(index);
            }
        });
    }

    public void clickTakePicF(View v) {
        clickTakePic(v);
    }

    private void finishActivity() {
        closeActivity();
    }

    public final void switchRecord(String url) {
        // Resets stopped, the speed and the label, and releases the controller's record client
        // before the new URL plays with isFirst true.
        stopped = false;
        showPlayingState();
        setControlsEnabled(false);
        speedIndex = 1;
        String format = String.format(getString(R.string.paly_speed), "1X");
        speedView.setText(format);
        PlayerController.getInstance().releaseRecordClient();
        // For onlineType 1 or 2 the device preview is stopped first, and the new record plays only
        // on success. A failure reports code 400, which toasts and closes the page.
        if (deviceInfo.getOnlineType() == 1 || deviceInfo.getOnlineType() == 2) {
            MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    seekBar.setProgress(0);
                    seekBarF.setProgress(0);
                    playVideo(url, true);
                }

                @Override
                public void onFailure(String msg, int code) {
                    showError(msg, 400);
                }
            });
        } else {
            seekBar.setProgress(0);
            seekBarF.setProgress(0);
            playVideo(url, true);
        }
    }

    public final String getCurrentUrl() {
        // Builds date plus the formatted file name of the current record; when the index is out of
        // range only date is returned.
        if (currentIndex >= 0 && currentIndex < recordList.size()) {
            RecordFileInfo h = (RecordFileInfo) recordList.get(currentIndex);
            return date + h.getFormatFileName();
        }
        return date;
    }

    public final void showPlayingState() {
        pauseImg.setImageResource(R.drawable.ic_pause_24dp);
        pauseImgF.setImageResource(R.drawable.ic_pause_24dp);
        pauseIv.setImageResource(R.drawable.ic_pause_24dp);
        loadingView.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.GONE);
    }

    public final void showPausedState() {
        pauseImg.setImageResource(R.drawable.ic_play_arrow_24dp);
        pauseImgF.setImageResource(R.drawable.ic_play_arrow_24dp);
        pauseIv.setImageResource(R.drawable.ic_play_arrow_24dp);
        loadingView.setVisibility(View.GONE);
        playImg.setVisibility(View.VISIBLE);
    }

    /**
     * The device preview is stopped only while playing and ready, but the controller is always
     * paused and the play icons shown. The loading spinner is left as it is.
     */
    private void pauseVideo() {
        if (PlayerController.getInstance().isPlaying() && isPlaybackReady()) {
            MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback());
        }
        PlayerController.getInstance().pauseRecord(false);
        pauseImg.setImageResource(R.drawable.ic_play_arrow_24dp);
        pauseImgF.setImageResource(R.drawable.ic_play_arrow_24dp);
        pauseIv.setImageResource(R.drawable.ic_play_arrow_24dp);
        playImg.setVisibility(View.VISIBLE);
    }

    public final void setControlsEnabled(boolean enabled) {
        // If a caller already holds seeking, it is left set; otherwise it is set around the bar
        // changes and cleared. Every view listed here, panoramaPattern included, must already be
        // found, so initPanoramaViews must have run.
        if (seeking) {
            seekBar.setEnabled(enabled);
            seekBarF.setEnabled(enabled);
        } else {
            seeking = true;
            seekBar.setEnabled(enabled);
            seekBarF.setEnabled(enabled);
            seeking = false;
        }
        fullScreenImg.setEnabled(enabled);
        soundImg.setEnabled(enabled);
        pauseImg.setEnabled(enabled);
        nextView.setEnabled(enabled);
        prevView.setEnabled(enabled);
        takePicView.setEnabled(enabled);
        playFastView.setEnabled(enabled);
        panoramaPattern.setEnabled(enabled);
    }

    public final void showError(String msg, final int what) {
        // Known codes replace the message. For an unlisted code the caller's message is shown as
        // given; an empty or null message shows no toast.
        switch (what) {
            case -200:
                msg = getString(R.string.load_so_error);
                break;
            case -100:
            case 500:
            case 511:
            case 200019:
                msg = getString(R.string.video_net_work_error);
                break;
            case 400:
                msg = getString(R.string.req_video_fail);
                break;
            case 403:
                msg = getString(R.string.network_went_wrong);
                break;
            case 3008:
            case 19000:
                // Codes 3008 and 19000 start the password flow instead of a message. Success
                // replays the current record with isFirst true; failure stops the record player.
                // Neither code closes the page.
                setPwd(deviceInfo, what, new PwdCallback() {
                    @Override
                    public void success() {
                        playVideo(getCurrentUrl(), true);
                    }

                    @Override
                    public void fail() {
                        PlayerController.getInstance().stopPlayRecord();
                    }

                    @Override
                    public void onSkip() {

                    }
                });
                break;
            case 10054:
                msg = getString(R.string.TF_NEED_FORMAT);
                break;
            case 10055:
                msg = getString(R.string.tf_file_error);
                break;
            case 10151:
            case 10152:
            case 10157:
            case 10158:
                msg = BaseResult.getShowMsg(what);
                break;
        }

        if (msg != null && !msg.equals("")) {
            ToastUtil.show(getActivityContext(), msg);
        }
        boolean isClose = false;
        // These codes release the stream and close the page. 10152 gets a message but does not
        // close the page.
        if (what == 400
                || what == 19001
                || what == 511
                || what == 500
                || what == -100
                || what == 403
                || what == 10001
                || what == 401
                || what == -1
                || what == 3010
                || what == -200
                || what == 10021
                || what == 10055
                || what == 10054
                || what == 10151
                || what == 10157
                || what == 10158
        ) {
            isClose = true;
        }
        if (isClose) {
            releaseResources();
            closeActivity();
        }
    }

    private void releaseResources() {
        // Shows the paused state, stops the device stream and stops any ringtone; the controller
        // is left for onDestroy to stop.
        showPausedState();

        // 停止拉流
       MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback());

        if(null != ringtonePlayer){
            ringtonePlayer.stop();
        }

    }

    // ============================================================================
    // 进度条拖动
    // ============================================================================

    public final void seekTo(int index) {
        // Programmatic seek used by event 201112. Unlike the manual drag, onlineType 1 and 2
        // notify the device whatever positive or zero value dragUp returns, and a device failure
        // is passed to showError with its own code.
        setSeekEnabled(false);
        int ret = PlayerController.getInstance().dragUp(index, deviceInfo.getOnlineType());
        if (ret < 0) {
            showError("", -100);
            setSeekEnabled(true);
            return;
        }
        if (deviceInfo.getOnlineType() == 1 || deviceInfo.getOnlineType() == 2) {
            MediaAction.sendSdFileDrag(getActivityContext(), deviceInfo, index, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    setSeekEnabled(true);
                    PlayerController.getInstance().suspendPlay(false, 0);

                }

                @Override
                public void onFailure(String msg, int code) {
                    setSeekEnabled(true);
                    showError(msg, code);
                }
            });
        } else {
            setSeekEnabled(true);
            PlayerController.getInstance().suspendPlay(false, 0);

        }

    }

    /**
     * 按视频宽高比调整 surface 布局
     */
    public final void layoutVideoSurface(int videoWidth, int videoHeight, boolean crop) {
        // With crop the surface fills its parent. Otherwise it fits the video inside the surface.
        // Example: surface 1080x720 (1.5) and video 640x360 (1.78); the surface ratio is smaller,
        // so width is 1080 and height 360*1080/640 = 607 with integer division.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (crop) {
            surfaceLayout.setLayoutParams(params);
            return;
        }
        // A width of 0 keeps the previously stored video size, which lets callers such as
        // exitFullScreen pass 0 to re-fit the last known size.
        if (videoWidth != 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
        }
        if (surfaceWidth == 0) {
            surfaceWidth = surfaceLayout.getWidth();
            surfaceHeight = surfaceLayout.getHeight();
        }
        if (this.videoWidth != 0 && this.videoHeight != 0) {
            float widthRate = (float) surfaceWidth / surfaceHeight;
            float videoRate = (float) this.videoWidth / this.videoHeight;
            if (widthRate > videoRate) {
                params.width = this.videoWidth * surfaceHeight / this.videoHeight;
                params.height = surfaceHeight;
            } else {
                params.width = surfaceWidth;
                params.height = this.videoHeight * surfaceWidth / this.videoWidth;
            }
            surfaceLayout.setLayoutParams(params);
        }
    }

    public final void setSeekEnabled(boolean enable) {
        // Narrower than setControlsEnabled: only the pause buttons and both bars change, and
        // seeking is not set around the bar changes.
        pauseImg.setEnabled(enable);
        pauseImgF.setEnabled(enable);
        pauseIv.setEnabled(enable);
        seekBar.setEnabled(enable);
        seekBarF.setEnabled(enable);

    }

    public final void setPanoramaSize(int videoWidth, int videoHeight) {

        if (videoWidth != 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
        }
        // The width and height passed in are only stored. Outside full screen the height is
        // screenWidth/16*9 plus screenWidth/16*5.625; for 1080 px that is 607 + 379.6875,
        // truncated to 986.
        if (fullScreen) {
            int aspect = RelativeLayout.LayoutParams.MATCH_PARENT;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, aspect);
            playView.setLayoutParams(params);
        } else {
            int aspect = (int) (screenWidth / 16.0f * 9.0f);
            int height = (int) (aspect + screenWidth / 16.0f * 5.625f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            playView.setLayoutParams(params);


        }
    }

    // ============================================================================
    // 声音 / 速度
    // ============================================================================

    public final void toggleSound() {
        // The icons follow the controller's voice state before the state is flipped; both sound
        // icons always change together.
        if (PlayerController.getInstance().isVoiceEnabled()) {
            soundImg.setImageResource(R.drawable.ic_pn_soundoff);
            soundImgF.setImageResource(R.drawable.ic_pn_soundoff);
            PlayerController.getInstance().disableVoice();
        } else {
            soundImg.setImageResource(R.drawable.ic_pn_soundon);
            soundImgF.setImageResource(R.drawable.ic_pn_soundon);
            PlayerController.getInstance().enableVoice();
        }
    }

    public final void applyPlaySpeed(int index) {
        // Ignored while not playing. Dialog index 0 gives mode 1 ("1X") and index 1 gives mode 2
        // ("2.5X").
        if (PlayerController.getInstance().isPlaying()) {
            speedIndex = index + 1;
            String format = String.format(getString(R.string.paly_speed), speedOptions.get(index));
            speedView.setText(format);
            PlayerController.getInstance().changeSpeedMode(speedIndex);
        }
    }

    public final void refreshSoundIcon() {
        // Sets both sound icons from the controller's current voice state rather than toggling it.
        if (PlayerController.getInstance().isVoiceEnabled()) {
            soundImg.setImageResource(R.drawable.ic_pn_soundon);
            soundImgF.setImageResource(R.drawable.ic_pn_soundon);
        } else {
            soundImg.setImageResource(R.drawable.ic_pn_soundoff);
            soundImgF.setImageResource(R.drawable.ic_pn_soundoff);
        }
    }

    public final void resumeAfterSeek() {
        // Shared by every path that ends a manual seek: playback resumes and the icons return to
        // the playing state.
        PlayerController.getInstance().suspendPlay(false, 0);
        pauseImg.setImageResource(R.drawable.ic_pause_24dp);
        pauseImgF.setImageResource(R.drawable.ic_pause_24dp);
        pauseIv.setImageResource(R.drawable.ic_pause_24dp);
        playImg.setVisibility(View.GONE);
        refreshSoundIcon();
    }

    // ============================================================================
    // 全景模式
    // ============================================================================

    private void initPanoramaViews() {
        // panoramaModeView and panoramaPatternF are found only when the suffix rule allows it.
        // Later code that sets panoramaPatternF depends on this branch having run, while
        // panoramaPattern is always found.
        if (Constant.isVersionSuffixAllowed(getCurrentUrl(), deviceInfo)) {
            panoramaModeView = findViewById(R.id.id_panoram_mode);
            panoramaPatternF = (ImageView) findViewById(R.id.id_panorama_pattern_f);
            panoramaModeView.setVisibility(View.VISIBLE);
            panoramaPatternF.setVisibility(View.VISIBLE);
            playLayoutParams = playView.getLayoutParams();
            playLayoutParams.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
            playView.setLayoutParams(playLayoutParams);
        }
        panoramaPattern = (ImageView) findViewById(R.id.id_panorama_pattern);
    }

    public final int computePanType() {
        // Defaults to 0 and is 1 only for a file the non-panorama check matches; startPlayback
        // sends the result as ipcPanType.
        panType = 0;
        if (Constant.isNonPanoramaFile(getCurrentUrl())) {
            panType = 1;
        }
        return panType;
    }

    public void showTipPopupWindow(View anchorView) {
        // The popup is created once, with the panType in effect at that moment; later calls only
        // move it to the new anchor.
        if (tipPopup == null) {
            tipPopup = (GroupListPopup) new GroupListPopup(getActivityContext(), panType, anchorView, new GroupListPopup.ItemSelectListener() {
                @Override
                public void onItemSelected(int index, int resId) {
                    // Sends the chosen fisheye mode to the controller and shows its icon on both
                    // pattern buttons.
                    PlayerController.getInstance().setFisheyeMode(index);
                    panoramaPattern.setImageResource(resId);
                    panoramaPatternF.setImageResource(resId);
                    tipPopup.dismiss();
                }
            }).createPopup();

        } else {
            tipPopup.setAnchorView(anchorView);
        }
        tipPopup.showAtAnchorView(anchorView, 1, 0, -25, -50);

    }

    // ============================================================================
    // 数据转换/显示
    // ============================================================================

    public final void showRecordTitle(RecordFileInfo h) {
        try {
            // The title is date plus the first 8 characters of the file name. A name shorter than
            // 8 characters, or a null name, throws and is caught, leaving both titles unchanged.
            String s = String.format("%s%s", date, h.getFileName().substring(0, 8));
            titleView.setText(s);
            titleTvF.setText(s);
        } catch (Exception e) {
            return;
        }
    }

    public final String formatSeconds(int time) {
        // Minutes are not folded into hours: 125 gives "02:05" and 3725 gives "62:05".
        int minute = time / 60;
        StringBuilder cost = new StringBuilder();
        if (minute < 10) {
            cost.append("0");
        }
        cost.append(minute);

        cost.append(":");
        int second = time % 60;
        if (second < 10) {
            cost.append("0");
        }
        cost.append(second);
        return cost.toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The controller is told about the new configuration before super runs, and the screen
        // state is refreshed afterwards.
        PlayerController.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        AppUtils.refreshScreenState(getActivityContext());
    }

    public final boolean isSpecialDeviceModel(){
        return Constant.isPos1F(deviceInfo) || Constant.isPosRStd(deviceInfo);
    }

    public final void applyLandscapeLayout() {
        // Orientation 2 is used for landscape; relayoutVideo runs 300 ms later, after the
        // orientation change.
        videoGroup.setOrientation(2);
        videoGroup.postDelayed(()->relayoutVideo(),300);

    }

    public final void applyPortraitLayout() {
        // Orientation 1 is used for portrait. Panorama restores the panorama height and the fixed
        // 640x360 size; other cases reuse the stored video size in layoutVideoSurfaceAspect.
        videoGroup.setOrientation(1);
        videoGroup.postDelayed(() -> onPortraitSwitched(), 300);
        if (panoramaMode) {
            videoGroup.setVideoSize(640, 360);
            setPanoramaSize(videoWidth, videoHeight);
        } else {
            layoutVideoSurfaceAspect(videoWidth, videoHeight);
        }
    }

    public final void layoutVideoSurfaceAspect(int videoWidth, int videoHeight) {
        if (videoWidth != 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
        }
        // In full screen the player fills its parent; otherwise videoWidth must be nonzero, since
        // it is a divisor below.
        if (fullScreen) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            playView.setLayoutParams(params);
            return;
        }
        // Height for two stacked views at the video aspect: for 640x360 on a 1080 px screen it is
        // (388800/640 = 607) * 2 = 1214.
        int aspect = (videoHeight * screenWidth / videoWidth) * 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, aspect);
        playView.setLayoutParams(params);

    }

    /**
     * Requests the record from the device at startIndex. On success the returned details become
     * the parameter map for PlayerController.configure; on failure the page shows the paused
     * state, re-enables the controls and sets pendingPlay.
     */
    public void startPlayback(String filename,boolean isFirst,int startIndex){
    	int index = startIndex;
    	MediaAction.previewSdFile(getActivityContext(), deviceInfo, filename,index, isFirst,new ActionCallback() {

    		@Override
    		public void onSuccess(Object... objs) {

    			// If the reply arrives after the page has left the foreground, the stream is
    			// paused and the player is not configured.
    			if(!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
    				// 页面不在前台时暂停
    				pauseVideo();
    				return;
    			}

    			recordFileInfo = (RecordFileInfo) objs[0];
    			pendingPlay = false;


				Map map = new HashMap();
				map.put("activity", getActivityContext());
				map.put("glViewId", videoGroup.getGlView(0));
				LongSparseArray<Object> subGlSurfaceViewArr = new LongSparseArray<Object>();
				map.put("scrollViewId",findViewById(R.id.id_scroll_view));
				map.put("rtspUrl", recordFileInfo.getRtspUrl());
				map.put("isPan", Constant.isVersionSuffixAllowed(filename, deviceInfo));
				map.put("ipcPanType", computePanType());

				map.put("listener", playerListener);
				map.put("totalTime", recordFileInfo.getTime());

				map.put("videoFps",recordFileInfo.getVideoFps());
				map.put("audioFps",recordFileInfo.getAudioFps());
				map.put("videoGop",recordFileInfo.getVideoGop());
				map.put("videoChnCount", recordFileInfo.getVideoChnCount());

				map.put("combinedPlay", Constant.isRecordMatch(recordFileInfo, deviceInfo));
				// A matched record overrides the file's channel count with 2, because the key is
				// written again after the value from the file.
				if(Constant.isRecordMatch(recordFileInfo, deviceInfo)){
                    map.put("videoChnCount", 2);
                }
				map.put("isOneToTwo", Constant.isFuncPos4One(deviceInfo));
				map.put("distortWH", recordFileInfo.getDistortWH());
				map.put("distortP1", recordFileInfo.getDistortP1());
				map.put("distortP2", recordFileInfo.getDistortP2());
				map.put("distortPx", recordFileInfo.getDistortPx());
				map.put("distortPy", recordFileInfo.getDistortPy());
				map.put("distortFuse", recordFileInfo.getDistortFuse());
				Boolean no = Boolean.FALSE;
				map.put("isSplitScreen", no);
				map.put("enableCruise", no);
				map.put("isImageStitching", no);

				final boolean isFakeThree = Constant.isPos1E(deviceInfo);
				final boolean isFakeFive = Constant.isSpecialIpcModel(deviceInfo);
				// 设置多路画面
				int numOfScreen = videoGroup.getNumOfScreen();
				if(numOfScreen == 2){
					subGlSurfaceViewArr.put(1, videoGroup.getGlView(1));
				}else if(numOfScreen == 3){
					subGlSurfaceViewArr.put(1, videoGroup.getGlView(1));
					subGlSurfaceViewArr.put(2, videoGroup.getGlView(2));
				}else if(numOfScreen == 4){
					subGlSurfaceViewArr.put(1, videoGroup.getGlView(1));
					subGlSurfaceViewArr.put(2, videoGroup.getGlView(2));
					subGlSurfaceViewArr.put(3, videoGroup.getGlView(3));
				}

				map.put("recordfilepath", filename);
				map.put("isSupportP2P", Constant.isCallAllowed(deviceInfo));
				map.put("HwMsgInterface", HwMsgdUserService.getMsgInterface(AppInfo.instance));
				map.put("ipc_id", deviceInfo.getIpcId());
				map.put("fake_three_ipc", isFakeThree);
				map.put("fake_five_ipc", isFakeFive);
				map.put("multipe", 2);
				map.put("x", recordFileInfo.getPanoramic_x());
				map.put("y", recordFileInfo.getPanoramic_y());
				map.put("r", recordFileInfo.getPanoramic_r());
				map.put("channel", channel);
				map.put("gmsecond", recordFileInfo.getGmSeccond());
				map.put("panoramic_z_param", recordFileInfo.getPanoramicZParam());
				String devCode = Constant.getPos13Code(deviceInfo);
				// Variant A gives 800 for code "400" and 500 otherwise; variant B uses the device
				// resolution; with neither flag no targetSize is sent.
				if(FeatureFlags2.isSizeVariantA()) {
					if(devCode.equals("400")){
						map.put("targetSize", "800");
					}else{
						map.put("targetSize", "500");
					}
				}else if(FeatureFlags2.isSizeVariantB()){
					map.put("targetSize",Constant.getResolution(deviceInfo));
				}

				// 根据全屏控制栏是否可见取回放进度
				if(controlLayout1F.getVisibility() == View.VISIBLE){
					map.put("curSeconds",seekBar.getProgress());
				}else{
					map.put("curSeconds",seekBarF.getProgress());
				}

				// The bar maximum is set only for a positive duration; otherwise event 20104 may
				// set it later for onlineType 0.
				if(recordFileInfo.getTime() > 0) {
					maxTimeView.setText(formatSeconds(recordFileInfo.getTime()));
					maxTimeViewF.setText(formatSeconds(recordFileInfo.getTime()));
					seekBar.setMax(recordFileInfo.getTime());
					seekBarF.setMax(recordFileInfo.getTime());
				}
				// 回放起始时间戳
				if(recordFileInfo.getGmSeccond() > 0){
					playbackPosition = recordFileInfo.getGmSeccond();
				}

				map.put("subGlSurfaceViewArr", subGlSurfaceViewArr);
				map.put("supportAov", Constant.isPos11Five(deviceInfo));

    			// configure is called last, after every key including subGlSurfaceViewArr has been
    			// put in the map.
    			PlayerController.getInstance().configure(map);

    		}

    		@Override
    		public void onFailure(String msg, int code) {
    			showPausedState();
    			// showError is called here only for codes that isNonFatalCode accepts; other
    			// failures just leave the page paused with pendingPlay set.
    			if(isNonFatalCode(code)){
    				showError(msg,code);
    			}
    			setControlsEnabled(true);
    			pendingPlay = true;

    		}
    	});
    }

    /**
     * The device streams the record only while playback has not been stopped.
     */
    private boolean isPlaybackReady() {
        // False once the stop event has set stopped, or while the device is missing or offline.
        return !stopped && deviceInfo != null && deviceInfo.isOnline();
    }
}
