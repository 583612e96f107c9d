package com.brivotec;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.util.RingtonePlayer;
import com.hw.view.BootMaskView;
import com.hw.view.dialog.CalibrationProgressDialog;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.VideoFuncSnapshotBottomSheet;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;
import com.jaygoo.widget.RangeSeekBar;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频播放界面
 */
public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {

    public static String list = "";
    public LayoutDoorCtlBinding doorCtlBinding;
    public RingtonePlayer ringtonePlayer;
    public VideoWatchViewModel viewModel;
    public int screenWidth;
    public VideoSelectGridView selectGridView;
    public int screenHeight;
    public int qualityMidRes;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public long startRecordTime;
    public TxtModePopup modePopup;
    public long lastAdjustTime;
    public boolean isPlaying;
    public int statusBarHeight;
    public long lastResumeTime;
    public int layoutMode;
    public TextView firstStatusText;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public int qualityLowRes;
    public boolean isWindowFocused;
    public Bundle savedState;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public TextView secondStatusText;
    public TxtModePopup linkagePopup;
    public int scrollState;
    public int templateWidth;
    public OverlayPopup overlayView;
    public VideoSelectCtrl selectCtrl;
    public int qualityHighRes;
    public int panoramaValue;
    public Disposable countdownDisposable;
    public PromotDialogManager promotDialogManager;
    public ChooseOpDialog chooseOpDialog;
    public int quickLayoutMode;
    public ProgressDialog progressDialog;
    public int recvTimeoutSeconds;
    public TxtModePopup txtModePopup;
    public PromotDialogManager tipDialogManager;
    public TextView timeText;
    public TextView speedText;
    public long windowVisibleStartTime;
    public BootMaskView bootMaskView;
    public VideoWatchHelper watchHelper;
    public float brightness;
    public int logoutCount;
    public TextView tipText;
    public TextView titleText;
    public TextView recordTimeText;
    public int areaAlarmBarWidth;
    public TextView talkText;
    public VideoFuncSnapshotBottomSheet snapshotBottomSheet;
    public IncludeMoveScreenBinding moveScreenBinding;
    public int halfHorizontalLayoutSpace;
    public GroupListPopup panoramaPopup;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public CalibrationProgressDialog calibrationDialog;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public int currentTimeGmtSeconds;
    public boolean bootGuideShown = false;
    public Float[] videoSize = {720.0F, 480.0F};
    /**
     * These arrays are fixed at five slots, so any index used with them must stay within 0..4.
     */
    public final long[] recordCount = new long[5];
    public final long[] touchTimes = new long[5];
    public final long[] channelStartTimes = new long[5];
    /**
     * Runnables posted here run on the main thread, so they may touch views.
     */
    public final Handler myHandler = new Handler(Looper.getMainLooper());
    public long baseSecond = -1L;
    public boolean dragging = false;
    public boolean spinnerInitialized = false;
    public final ChannelListener channelListener = new ChannelListener() {
        @Override
        public void onChannelChanged(int i) {
            // A channel is marked loading only when its loading view is GONE, so a channel that is
            // already loading is not restarted.
            if (viewModel.getChannelManager() != null && binding.pendingOffset.getItemView(i).getLoadingVis() == View.GONE) {
                setChannelLoading(VideoWatchActivity.this, i, true, false);
            }
        }

        public final void onChannelPicked(Integer i, int i1) {
            switchChannelDevice(VideoWatchActivity.this, i1, i);
        }

        @Override
        public void onPtzDrag(float x, float y) {
            View v;
            // Grid items are offset by one except for Pos1G and sub devices, which use
            // currentIndex directly.
            int currentChannelIndex = Constant.isPos1G(viewModel.currentDevice) || viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1;
            v = binding.pendingOffset.getItemView(currentChannelIndex).getScrollView();
            float divValue = v.getWidth();
            // For HIR-or-E devices other than I, the drag width is doubled before the ratio is
            // computed, which halves the horizontal ratio.
            if (Constant.isPos1HIRorE(viewModel.currentDevice) && !Constant.isPos1I(viewModel.currentDevice))
                divValue *= 2.0F;
            float remValue = v.getHeight();
            // The sensor is switched before setPtzRatio, so for a Pos1G sub device the ratio is
            // applied after the switch.
            if (Constant.isPos1G(viewModel.currentDevice)) {
                if (viewModel.currentDevice.isSub()) {
                    viewModel.getCurrentPlayer().switchSensor();
                }
            }
            viewModel.setPtzRatio(x, y, divValue, remValue);
        }

        @Override
        public void onAreaModeChanged(int newMode) {
            // The area mode is applied only in full screen or when the event is for the current
            // channel. Changes for other channels in the grid view are ignored.
            if (binding.pendingOffset.isFullScreen || newMode == viewModel.currentIndex) {
                setAreaMode(VideoWatchActivity.this, newMode);
            }
        }

        @Override
        public void onChannelMenuRequested(Integer currentChannelIndex) {
            if (currentChannelIndex != null) {
                if (binding.pendingOffset.getItemView(currentChannelIndex).getLoadingVis() == View.GONE) {
                    // The dialog is created once and reused. It starts empty, and its rows are
                    // filled by updateData on each show.
                    if (getChooseOpDialog(VideoWatchActivity.this) == null) {
                        setChooseOpDialog(VideoWatchActivity.this, new ChooseOpDialog(VideoWatchActivity.this, new ArrayList<>(), getString(R.string.please_select_device), 0));
                    }

                    // The listener is reset on every show so that a pick is routed to the channel
                    // that opened the menu this time. If the dialog is already showing, nothing is
                    // replaced.
                    if (!getChooseOpDialog(VideoWatchActivity.this).isShowing()) {
                        getChooseOpDialog(VideoWatchActivity.this).show();
                        getChooseOpDialog(VideoWatchActivity.this).setListener((int position) -> onChannelPicked(currentChannelIndex, position));
                        getChooseOpDialog(VideoWatchActivity.this).updateData(viewModel.extraDeviceNames, -1);
                    }
                }
            }
        }

        @Override
        public void onPtzMoved(float angleX, float angleZ) {
            viewModel.movePtz(angleX, angleZ);
        }
    };
    /**
     * This holds seven flags, all enabled at start.
     */
    public boolean[] channelEnabledMap = new boolean[]{true, true, true, true, true, true, true};
    /**
     * The field is volatile so that a write on one thread is visible to readers on others without
     * locking.
     */
    public volatile int lastTalkDuration = 1;
    public int audioTickCount = 0;
    public long audioResetTimestamp = 0L;
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchDown();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                onTouchUp();
            }
            // Returning true consumes the gesture only for devices whose talk type is zero. For
            // other devices the event still reaches the view's own handling after the down/up
            // callbacks.
            return Constant.isTalkTypeZero(viewModel.currentDevice);
        }
    };
    public final RangeChangeListener brightnessSeekListener = new RangeChangeListener() {
        @Override
        public void onRangeChanged(RangeSeekBar rSebar, float leftValue, float rightValue, boolean isFromUser) {
            // Only user-driven changes are applied. Brightness is progress divided by max
            // progress, for example 50 / 100 = 0.5, which is within the window's 0..1 range. The
            // value is saved, applied to the window and timestamped.
            if (isFromUser) {
                float value = rSebar.getLeftSeekBar().getProgress();
                setBrightness(VideoWatchActivity.this, value / rSebar.getMaxProgress());

                AppPreferences.setScreenBrightness(getBrightness(VideoWatchActivity.this));
                WindowManager.LayoutParams r2 = getWindow().getAttributes();
                r2.screenBrightness = getBrightness(VideoWatchActivity.this);
                getWindow().setAttributes(r2);
                setLastAdjustTime(VideoWatchActivity.this, System.currentTimeMillis());
            }

        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            // Touching the bar refreshes lastAdjustTime before any value changes.
            setLastAdjustTime(VideoWatchActivity.this, System.currentTimeMillis());
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            // The release applies the same value again without the isFromUser check, so the final
            // position is always saved. It also notifies onBrightnessChanged, which the per-move
            // path does not.
            setBrightness(VideoWatchActivity.this, view.getLeftSeekBar().getProgress() / view.getMaxProgress());

            AppPreferences.setScreenBrightness(getBrightness(VideoWatchActivity.this));
            WindowManager.LayoutParams r3 = getWindow().getAttributes();
            r3.screenBrightness = getBrightness(VideoWatchActivity.this);
            getWindow().setAttributes(r3);
            setLastAdjustTime(VideoWatchActivity.this, System.currentTimeMillis());
            onBrightnessChanged(VideoWatchActivity.this);
        }
    };
    public int retryCount = 0;
    public boolean autoPlayEnabled = true;
    public boolean hasCloudStorage = false;
    public boolean autoSwitchEnabled = true;

    private void clickInfraredLight(View v) {
        // Nothing happens without device permission. Pos8One devices get a mode popup, and every
        // other device is set to indicator mode 2 directly.
        if (DeviceAuthManager.getInstance().checkPermission(this, viewModel.currentDevice)) {
            if (Constant.isPos8One(viewModel.currentDevice)) {
                showModePopup(v);
            } else {
                viewModel.setIndicatorMode(2);
            }
        }
    }

    private void clickPanoramaMode(View v) {
        // The popup is built once, so the pan types are read from the device config only on the
        // first click.
        if (panoramaPopup == null) {
            panoramaPopup = (GroupListPopup) new GroupListPopup(this, viewModel.getDeviceConfig().getPanNoType(), v, (panoTypePosition, intValue) -> {
                onPanoramaSelected(panoTypePosition, intValue);
            }).createPopup();
        }
        panoramaPopup.showAtAnchorView(v, 1, 0, 0, -50);
    }

    private void clickQuality(View v) {
        MediaController iplayer = viewModel.getCurrentPlayer();
        // Quality can be changed only while the current player exists and is playing.
        if (iplayer == null || !iplayer.isPlaying()) {
            return;
        }
        // On Pos1G devices the popup is offered only when this channel's quality mode is 2.
        if (Constant.isPos1G(viewModel.currentDevice)) {
            if (viewModel.qualityModes[viewModel.currentIndex] != 2) {
                return;
            }
        }

        int value = binding.pendingOffset.getVideoState(viewModel.currentIndex);
        // A video state of 0 means the popup is not shown.
        if (value == 0) {
            return;
        }

        if (DeviceAuthManager.getInstance().requireLevel2(this, viewModel.currentDevice)) {
            final int[] qiality;
            final int[] keys;
            // The keys are passed to changeQuality. Two-quality devices offer only keys 0 and 1,
            // so key 2 is never sent for them.
            if (Constant.hasThreeQualities(viewModel.currentDevice) || Constant.isVideoType(viewModel.currentDevice)) {
                qiality = new int[]{qualityLowRes, qualityMidRes, qualityHighRes};
                keys = new int[]{0, 1, 2};
            } else {
                qiality = new int[]{qualityLowRes, qualityMidRes};
                keys = new int[]{0, 1};
            }
            TxtModePopup popup = (TxtModePopup) new TxtModePopup(this, qiality, keys).createPopup();
            popup.selectValue(viewModel.getDeviceConfig().getQuality());
            popup.setListener(viewModel::changeQuality);
            // The anchor position and x offset depend on full screen so that the popup sits beside
            // the control in either layout.
            popup.showAtAnchorView(v, binding.pendingOffset.isFullScreen ? 2 : 1, 0, binding.pendingOffset.isFullScreen ? -20 : 0, -15);
        }
    }

    private void closeActivity() {
        // The activity is finished first. MainActivity is started only when the feature flag and
        // the view model's finishToMain are both true.
        ActivityStack.getInstance().finishActivity(VideoWatchActivity.this);
        if (FeatureFlags2.shouldReturnToMain() && viewModel.finishToMain) {
            startActivity(new Intent(VideoWatchActivity.this, MainActivity.class));
        }
    }

    private void dismissOverlay() {
        if (overlayView != null) {
            overlayView.dismiss();
        }
    }

    public static void setChooseOpDialog(VideoWatchActivity activity, ChooseOpDialog chooseOpDialog) {
        activity.chooseOpDialog = chooseOpDialog;
    }

    // Cycles the area alarm bar to the next camera of the current device and switches to it
    private void updateCameraName() {
        // The tag holds the index last chosen from this bar. Until it has been set to an Integer,
        // the cycle starts from the view model's current index.
        int targetIdx = viewModel.currentIndex;
        if (areaAlarmBarBinding.currentCameraText.getTag() instanceof Integer) {
            targetIdx = (int) areaAlarmBarBinding.currentCameraText.getTag();
        }

        DeviceInfo nextInfo;
        int nextCameraTag = targetIdx;
        DeviceInfo currentInfo = viewModel.getDevice(targetIdx);
        boolean isIpc = Constant.isSpecialIpcModel(currentInfo);
        // For this model the cycle is main, main+1, main+3, then back to main, so main+2 is
        // skipped. With mainIndex 4 that gives 4, 5, 7, 4. An index outside that set leaves
        // nextCameraTag unchanged, so the device is switched to itself.
        if (isIpc) {
            if (targetIdx == currentInfo.getMainIndex()) {
                nextCameraTag = targetIdx + 1;
            } else if (targetIdx == currentInfo.getMainIndex() + 1) {
                nextCameraTag = targetIdx + 2;
            } else if (targetIdx == currentInfo.getMainIndex() + 3) {
                nextCameraTag = currentInfo.getMainIndex();
            }
        } else if (Constant.isPos1HIRorE(currentInfo) && !Constant.isPos1E(currentInfo)) {
            if (targetIdx == currentInfo.getMainIndex() + 1 || targetIdx == currentInfo.getMainIndex()) {
                nextCameraTag = targetIdx + 1;
            } else if (targetIdx == currentInfo.getMainIndex() + 2) {
                nextCameraTag = currentInfo.getMainIndex();
            }
        } else {
            // Other devices toggle within a pair: a sub device steps back one index and a main
            // device steps forward one.
            if (currentInfo.isSub()) {
                nextCameraTag = targetIdx - 1;
            } else {
                nextCameraTag = targetIdx + 1;
            }
        }
        // The tag is stored before switching so that the next tap continues from this camera.
        areaAlarmBarBinding.currentCameraText.setTag(nextCameraTag);

        nextInfo = viewModel.getDevice(nextCameraTag);
        // Only the special IPC model gets fixed position labels. If its index matches none of the
        // three, the text keeps its old value.
        if (isIpc) {
            if (nextCameraTag == currentInfo.getMainIndex()) {
                areaAlarmBarBinding.currentCameraText.setText(R.string.dome_camera);
            } else if (nextCameraTag == currentInfo.getMainIndex() + 1) {
                areaAlarmBarBinding.currentCameraText.setText(R.string.left_of_gun_camera);
            } else if (nextCameraTag == currentInfo.getMainIndex() + 3) {
                areaAlarmBarBinding.currentCameraText.setText(R.string.right_camera);
            }
        } else {
            areaAlarmBarBinding.currentCameraText.setText(nextInfo.getCameraName());
        }

        viewModel.switchDevice(nextInfo, true);
    }

    private void applyTfCardStatusTips() {
        AppPreferences.setTFCardStatusTips();
    }

    private void showFirstRunGuide() {
        if (!FeatureFlags2.isGuideEnabled()) {
            return;
        }

        boolean shouldShowVideoFuncSnapshot = AppPreferences.shouldShowVideoFuncSnapshotGuide();

        // The flow is entered when either the main guide or the snapshot guide is still pending.
        if (AppPreferences.shouldShowGuide(2) || shouldShowVideoFuncSnapshot) {
            if (AppPreferences.shouldShowGuide(2)) {
                // The guide waits for a global layout so that the target views have been measured.
                // The listener removes itself, so the guide is built once.
                binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setBootMaskView(VideoWatchActivity.this, new BootMaskView(VideoWatchActivity.this));
                        // Control-bar tips are added only in layout mode 0. The replay tips below
                        // depend only on the replay layout being visible.
                        if (binding.pendingOffset.layoutMode == 0) {
                            if (getAlarmVoiceText(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getAlarmVoiceText(VideoWatchActivity.this), R.string.app_guide_alarm_voice);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getYaotouBar(VideoWatchActivity.this).indicatorLight, R.string.app_guide_indicator_light);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getYaotouBar(VideoWatchActivity.this).infraredLight, R.string.app_guide_night_vision);
                            }
                            // The quality and full-screen targets come from the first bar present,
                            // checked in the order yaotou, dual camera, panorama.
                            TextView quality = null;
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                quality = getYaotouBar(VideoWatchActivity.this).quality;
                            } else if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                quality = getDualCameraBar(VideoWatchActivity.this).quality;
                            } else if (panoramaBarBinding != null) {
                                quality = panoramaBarBinding.quality;
                            }
                            if (quality != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(quality, R.string.app_guide_definition);
                            }
                            if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getDualCameraBar(VideoWatchActivity.this).linkText, R.string.app_guide_screen_linkage);
                            }
                            if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getDualCameraBar(VideoWatchActivity.this).tripModeText, R.string.app_guide_large_screen);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getYaotouBar(VideoWatchActivity.this).yuntai, R.string.app_guide_equipment_rotation);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(getYaotouBar(VideoWatchActivity.this).light, R.string.app_guide_change_light);
                            }
                            TextView fullScreenView = null;
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                fullScreenView = getYaotouBar(VideoWatchActivity.this).fullScreenText;
                            } else if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                fullScreenView = getDualCameraBar(VideoWatchActivity.this).fullScreenText;
                            } else if (panoramaBarBinding != null) {
                                fullScreenView = panoramaBarBinding.fullScreenText;
                            }
                            if (fullScreenView != null) {
                                getBootMaskView(VideoWatchActivity.this).addTipOnView(fullScreenView, R.string.app_guide_full_screen);

                            }
                        }
                        if (binding.replayLayout.getVisibility() == View.VISIBLE) {
                            getBootMaskView(VideoWatchActivity.this).addTipResOnView(binding.cloudFrame, R.string.app_guide_cloud_video, Gravity.TOP);
                            getBootMaskView(VideoWatchActivity.this).addTipResOnView(binding.tfReplayText, R.string.app_guide_tf_video, Gravity.TOP);
                        }
                        // The guide is marked shown before it starts, so it is not offered again
                        // even if it is left early.
                        AppPreferences.setGuideShown(2);
                        getBootMaskView(VideoWatchActivity.this).startGuide(VideoWatchActivity.this);
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        getBootMaskView(VideoWatchActivity.this).setOnDismissListener(new BootMaskView.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finishBootGuide(VideoWatchActivity.this);
                            }

                        });
                    }

                });
            } else {
                // When only the snapshot guide is pending, the main guide is skipped and
                // finishBootGuide runs after the first layout.
                binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finishBootGuide(VideoWatchActivity.this);
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                });
            }

        }
    }
}
