package com.brivotec;

import com.flyco.roundview.RoundViewDelegate;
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
import android.content.pm.ActivityInfo;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hw.config.AppInfo;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import androidx.lifecycle.Observer;
import com.hw.bean.IpcLightInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.bean.ReqVideoInfo;
import com.hw.view.videoview.SmaintVideoView;
import org.greenrobot.eventbus.EventBus;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.UserInfo;
import com.hw.constant.CommissionTool;
import com.hw.view.dialog.light.LightModePopView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import com.hw.bean.DevicePopupInfo;
import com.hw.view.dialog.ActionSheetDialog;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.TimeUnit;
import android.Manifest;
import android.provider.Settings;
import android.widget.ImageView;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.CountdownBottomSheetManager;
import com.hw.operation.floatview.FloatViewManager;
import com.hw.view.dialog.LowBatteryDialog;
import java.util.Collection;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import com.hw.adapter.LiveStreamFuncSortAdapter;
import com.hw.bean.AppVersion;
import syroMex.Interface.PlayerWrapper;
import android.graphics.Matrix;
import com.hw.view.dialog.SimCardStatusTipsDialog;
import android.opengl.GLSurfaceView;
import androidx.lifecycle.Lifecycle;
import com.hw.util.action.CommonAction;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;
import pub.devrel.easypermissions.AppSettingsDialog;
import android.widget.GridView;
import com.hw.activity.ipcsetting.AOVLightSettingActivity;
import com.hw.view.popup.IconModePopup;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.VideoCacheStrategy;
import android.text.TextUtils;
import com.hw.activity.mapTrack.AMapTrackReplayActivity;
import com.hw.bean.DeviceSimInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import com.hw.view.CloudPackageStatusView;
import android.graphics.drawable.AnimationDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import com.hw.AdConfigHelper;
import com.hw.EventTracker;

/**
 * 视频播放界面
 */
public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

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
        public void onChannelChanged(int index) {
            // A channel is marked loading only when its loading view is GONE, so a channel that is
            // already loading is not restarted.
            if (viewModel.getChannelManager() != null && binding.videoGroupLayout.getVideoView(index).getLoadingVis() == View.GONE) {
                setChannelLoading(VideoWatchActivity.this, index, true, false);
            }
        }

        public final void onChannelPicked(Integer slotB, int slotA) {
            switchChannelDevice(VideoWatchActivity.this, slotA, slotB);
        }

        @Override
        public void onPtzDrag(float x, float y) {
            View v;
            // Grid items are offset by one except for Pos1G and sub devices, which use
            // currentIndex directly.
            int currentChannelIndex = Constant.isPos1G(viewModel.currentDevice) || viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1;
            v = binding.videoGroupLayout.getVideoView(currentChannelIndex).getScrollView();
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
            if (binding.videoGroupLayout.fullScreen || newMode == viewModel.currentIndex) {
                setAreaMode(VideoWatchActivity.this, newMode);
            }
        }

        @Override
        public void onChannelMenuRequested(Integer currentChannelIndex) {
            if (currentChannelIndex != null) {
                if (binding.videoGroupLayout.getVideoView(currentChannelIndex).getLoadingVis() == View.GONE) {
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

                AdConfigHelper.setScreenBrightness(getBrightness(VideoWatchActivity.this));
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.screenBrightness = getBrightness(VideoWatchActivity.this);
                getWindow().setAttributes(attributes);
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

            AdConfigHelper.setScreenBrightness(getBrightness(VideoWatchActivity.this));
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = getBrightness(VideoWatchActivity.this);
            getWindow().setAttributes(attributes);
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
                switchPanoramaMode(panoTypePosition, intValue);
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

        int value = binding.videoGroupLayout.getVideoState(viewModel.currentIndex);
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
            popup.showAtAnchorView(v, binding.videoGroupLayout.fullScreen ? 2 : 1, 0, binding.videoGroupLayout.fullScreen ? -20 : 0, -15);
        }
    }

    private void closeActivity() {
        // The activity is finished first. MainActivity is started only when the feature flag and
        // the view model's finishToMain are both true.
        ActivityStack.getInstance().removeActivity(VideoWatchActivity.this);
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
                        if (binding.videoGroupLayout.layoutMode == 0) {
                            if (getAlarmVoiceText(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getAlarmVoiceText(VideoWatchActivity.this), R.string.app_guide_alarm_voice);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getYaotouBar(VideoWatchActivity.this).tvIndicatorLight, R.string.app_guide_indicator_light);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getYaotouBar(VideoWatchActivity.this).tvInfraredLight, R.string.app_guide_night_vision);
                            }
                            // The quality and full-screen targets come from the first bar present,
                            // checked in the order yaotou, dual camera, panorama.
                            TextView quality = null;
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                quality = getYaotouBar(VideoWatchActivity.this).tvQuality;
                            } else if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                quality = getDualCameraBar(VideoWatchActivity.this).qualityText;
                            } else if (panoramaBarBinding != null) {
                                quality = panoramaBarBinding.tvPanoramaQuality;
                            }
                            if (quality != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(quality, R.string.app_guide_definition);
                            }
                            if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getDualCameraBar(VideoWatchActivity.this).linkText, R.string.app_guide_screen_linkage);
                            }
                            if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getDualCameraBar(VideoWatchActivity.this).tripModeText, R.string.app_guide_large_screen);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getYaotouBar(VideoWatchActivity.this).tvYuntai, R.string.app_guide_equipment_rotation);
                            }
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(getYaotouBar(VideoWatchActivity.this).tvLight, R.string.app_guide_change_light);
                            }
                            TextView fullScreenView = null;
                            if (getYaotouBar(VideoWatchActivity.this) != null) {
                                fullScreenView = getYaotouBar(VideoWatchActivity.this).tvFullScreen;
                            } else if (getDualCameraBar(VideoWatchActivity.this) != null) {
                                fullScreenView = getDualCameraBar(VideoWatchActivity.this).fullScreenText;
                            } else if (panoramaBarBinding != null) {
                                fullScreenView = panoramaBarBinding.tvPanoramaFullScreen;
                            }
                            if (fullScreenView != null) {
                                getBootMaskView(VideoWatchActivity.this).addBottomTipResOnView(fullScreenView, R.string.app_guide_full_screen);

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
    public int selectedChannel;
    public long lastClickTime;
    public long streamStartTime;
    public VideoSelectCtrl videoSelectCtrl;
    public PromotDialogManager armAreaDialog;
    public int channelCount;
    public TextView currentCameraText;
    public float scaleFactor;
    public int lastVideoIndex;
    public int lastSelectedIndex;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isFirstLayout = true;

    /**
     * Asks for confirmation of the selected arm areas while the video is playing;
     * shows a hint when no area is selected.
     */
    private void confirmArmArea() {
        // Does nothing unless the current player is playing.
        if (viewModel.getCurrentPlayer().isPlaying()) {
            VideoSelectCtrl videoSelectCtrl = this.videoSelectCtrl;
            if (videoSelectCtrl != null) {
                int[] selectedIndices = videoSelectCtrl.packSelection();
                // Any non-zero entry counts as a selected area. An empty array or all zeros falls
                // through to the hint.
                for (int item : selectedIndices) {
                    if (item != 0) {
                        // The dialog is built once and reused on later calls.
                        if (armAreaDialog == null) {
                            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
                            builder.setMessage(getString(R.string.is_confirm_area));
                            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                                    (dialog, which) -> onDeleteConfirmed(dialog, which));
                            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
                            builder.setCancelable(false);
                            armAreaDialog = builder.create();
                        }
                        // Prevents stacking a second show while the dialog is already up.
                        if (armAreaDialog.isShowing()) {
                            return;
                        }
                        armAreaDialog.show();
                        return;
                    }
                }
                ToastUtil.show(this, getString(R.string.no_arm_area));
                return;
            }
        }
    }

    public static float getScaleFactor(VideoWatchActivity activity) {
        return activity.scaleFactor;
    }

    public static void callRefreshPlayState(VideoWatchActivity activity) {
        activity.refreshPlayState();
    }

    public static void callSelectWindow(VideoWatchActivity activity, int index, boolean badge, boolean rebindPlayer) {
        activity.selectWindow(index, badge, rebindPlayer);
    }

    private void clearVideoSelection() {
        VideoSelectCtrl videoSelectCtrl = this.videoSelectCtrl;
        if (videoSelectCtrl != null) {
            videoSelectCtrl.clearSelection();
        }
    }

    /**
     * Leaves the landscape (full screen) layout and restores the portrait controls.
     */
    private void exitLandscapeMode() {
        // Set before the guard below, so the lock is applied even when the player is null or still
        // loading and nothing else here runs.
        setInteractionLocked(true);
        this.binding.videoGroupLayout.setRightTopViewsVisible(false);
        if (this.viewModel.getCurrentPlayer() != null
                && this.binding.videoGroupLayout.getVideoView(this.viewModel.currentIndex).getLoadingVis() == View.GONE) {
            if (Constant.isPos1E(this.viewModel.currentDevice)) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroupLayout;
                smaintVideoGroupLayout.applyLayoutMode(smaintVideoGroupLayout.layoutMode);
                if (this.binding.videoGroupLayout.layoutMode == 2) {
                    // Channel getMainIndex() + 2 is shown only in layout mode 2.
                    // enterLandscapeMode hides the same channel.
                    setChannelVisibility(this.viewModel.currentDevice.getMainIndex() + 2, View.VISIBLE);
                }
            }
            this.binding.videoFeatureLayout.setVisibility(View.VISIBLE);
            this.binding.controlBarLayout.setVisibility(View.VISIBLE);
            showPortraitControls();
            if (FeatureFlags2.isReplayEnabled() || FeatureFlags2.isPlaybackEnabled() || FeatureFlags2.isDualBarEnabled()) {
                this.binding.replayLayout.setVisibility(View.VISIBLE);
            }
            // Pos1HIRorE and special IPC devices get restoreBottomLayout, except on the first
            // layout. Other devices, and every device on the first layout, keep the current
            // constraints, with the single ll_replay adjustment below.
            if (!Constant.isPos1HIRorE(this.viewModel.currentDevice) && !Constant.isSpecialIpcModel(this.viewModel.currentDevice)
                    || isFirstLayout) {
                if (Constant.isPos1HIRorE(this.viewModel.currentDevice)) {
                    SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroupLayout;
                    if (smaintVideoGroupLayout.layoutMode == 1) {
                        // Video area ends above the replay bar
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) smaintVideoGroupLayout.getLayoutParams();
                        // -1 is ConstraintLayout.LayoutParams.UNSET and height 0 is
                        // MATCH_CONSTRAINT, so the bottom constraint alone sets the height.
                        layoutParams.bottomToBottom = -1;
                        layoutParams.height = 0;
                        layoutParams.bottomToTop = R.id.ll_replay;
                    }
                }
            } else {
                restoreBottomLayout();
            }
            LayoutDoorCtlBinding rollerDoorControlView = this.doorCtlBinding;
            if (rollerDoorControlView != null) {
                rollerDoorControlView.getRoot().setVisibility(View.VISIBLE);
            } else {
                ActivityVideoWatchBinding activityBinding = this.binding;
                int layoutMode = activityBinding.videoGroupLayout.layoutMode;
                // Without a door-control binding, the controls frame is restored only for layout
                // modes 0 and 2.
                if (layoutMode == 0 || layoutMode == 2) {
                    activityBinding.moveScreenFrame.setVisibility(View.VISIBLE);
                }
            }
            this.binding.fullScreenBinding.getRoot().setVisibility(View.GONE);
            this.binding.videoGroupLayout.gridMode = false;
            VideoWatchViewModel videoWatchViewModel = this.viewModel;
            videoWatchViewModel.recordWithAudio = false;
            if (Constant.isPos1G(videoWatchViewModel.currentDevice)) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                if (videoWatchViewModel2.syncEnabled) {
                    // The partner channel sits next to the current one. A sub device pairs with
                    // currentIndex - 1 and a main device with currentIndex + 1, so main index 3
                    // links with 4. This re-links the pair that enterLandscapeMode unlinks.
                    int partnerIndex = videoWatchViewModel2.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
                    this.viewModel.getCurrentPlayer().setLinked(true);
                    this.viewModel.getChannelManager().getChannel(partnerIndex).setLinked(true);
                }
            }
            if (canShowSideView()) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroupLayout;
                if (smaintVideoGroupLayout.sideViewEnabled && smaintVideoGroupLayout.isDualVideo()) {
                    this.binding.scaleBar.setVisibility(View.VISIBLE);
                }
            }
            if (Constant.isPos1F(this.viewModel.currentDevice)) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                if (!videoWatchViewModel2.gmsSecondHidden) {
                    this.binding.videoGroupLayout.getVideoView(videoWatchViewModel2.currentIndex).getGmsSecondTv().setVisibility(View.VISIBLE);
                }
            }
            // Controls refresh immediately unless controls are pinned or a synced dual view is
            // showing.
            if ((!this.viewModel.syncEnabled || !this.binding.videoGroupLayout.isDualVideo()) && !this.viewModel.controlsPinned) {
                postControlsUpdate(0L);
            }
            if (this.binding.videoGroupLayout.isDualVideo()) {
                VideoWatchViewModel videoWatchViewModel2 = this.viewModel;
                int currentIndex = videoWatchViewModel2.currentIndex;
                // In dual video the second view is selected. A main device at index 2 selects 3,
                // and a sub device keeps its own index.
                selectChannel(!videoWatchViewModel2.currentDevice.isSub() ? currentIndex + 1 : currentIndex);
            }
            if (Constant.isPos1HIRorE(this.viewModel.currentDevice) && this.binding.videoGroupLayout.layoutMode == 1) {
                applyRollDoorLayout();
            }
            // Orientation changes only after all portrait views are restored.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils2.restoreScreen(this);
            refreshZoomControls();
            stopPendingStreams();
            onPortraitRestored();
        }
    }

    private void enterChangeIpcMode(int i, int i2, int[] area, boolean layoutOnly) {
        // With layoutOnly set, only the channel layout is applied. Playback, bars and layout params
        // are left untouched.
        if (layoutOnly) {
            // Arguments go in as (i2, i), the reverse of this method's parameter order.
            applyChannelLayout(i2, i, area);
            return;
        }
        this.viewModel.hasSubStream = true;
        selectGridView.setVisibility(View.VISIBLE);
        // The tag stores the current index as an Integer, so it can be read back from the view.
        areaAlarmBarBinding.currentCameraText.setTag(Integer.valueOf(this.viewModel.currentIndex));
        if (!Constant.isPhoneOrPlatform(this.viewModel.currentDevice) && !Constant.isPos1HIRorE(this.viewModel.currentDevice)
                && !Constant.isSpecialIpcModel(this.viewModel.currentDevice)) {
            areaAlarmBarBinding.currentCameraText.setVisibility(View.GONE);
            areaAlarmBarBinding.backText.setText(R.string.back);
        } else {
            areaAlarmBarBinding.currentCameraText.setVisibility(View.VISIBLE);
            areaAlarmBarBinding.currentCameraText.setText(this.viewModel.currentDevice.getCameraName());
            areaAlarmBarBinding.backText.setText(R.string.change_ipc);
        }
        // Playback stops before the view switches into grid mode.
        this.viewModel.getCurrentPlayer().stopPlayback();
        ActivityVideoWatchBinding activityBinding = this.binding;
        activityBinding.videoGroupLayout.gridMode = true;
        this.viewModel.recordWithAudio = true;
        activityBinding.videoFeatureLayout.setVisibility(View.GONE);
        this.binding.controlBarLayout.setVisibility(View.GONE);
        this.binding.moveScreenFrame.setVisibility(View.GONE);
        LayoutDoorCtlBinding rollerDoorControlView = this.doorCtlBinding;
        if (rollerDoorControlView != null) {
            rollerDoorControlView.getRoot().setVisibility(View.GONE);
        }
        if (this.binding.videoGroupLayout.isDualVideo()) {
            VideoWatchViewModel videoWatchViewModel = this.viewModel;
            videoWatchViewModel.recording = true;
            onSyncWith(videoWatchViewModel.currentDevice, videoWatchViewModel.currentIndex);
        }
        if (Constant.isLinkedDevice(this.viewModel.currentDevice)) {
            this.viewModel.getCurrentPlayer().releaseSurface();
        }
        this.binding.scaleBar.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.videoGroupLayout.getLayoutParams();
        // The video group fills the parent. This undoes the ll_replay constraint used in portrait.
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.binding.replayLayout.setVisibility(View.GONE);
        refreshZoomControls();
        applyChannelLayout(i2, i, area);
        // Posted to the view's queue, so full screen starts after the current message and the
        // visibility and layout changes above.
        this.selectGridView.post(() -> enterFullscreen());
    }

    private void checkPermissionAndAction() {
        // Either a binding to the same user or an allowed stream is enough. Otherwise only a toast
        // is shown.
        if (DeviceAuthManager.getInstance().isSameUserBound(this.viewModel.currentDevice, getApplication(), AppInfo.instance) || checkStreamAllowed()) {
            performAuthorizedAction();
        } else {
            ToastUtil.show(getApplication(), getString(R.string.no_auth));
        }
    }

    public static IncludeYaotouBarBinding getYaotouBarBinding(VideoWatchActivity activity) {
        return activity.yaotouBarBinding;
    }

    /**
     * Switches to the landscape (full screen) layout.
     */
    private void enterLandscapeMode() {
        setInteractionLocked(true);
        // Same guard as exitLandscapeMode. Only a non-null player whose loading indicator is GONE
        // (8) lets the layout switch.
        if (this.viewModel.getCurrentPlayer() != null && this.binding.videoGroupLayout.getVideoView(this.viewModel.currentIndex).getLoadingVis() == View.GONE) {
            if (Constant.isPos1E(this.viewModel.currentDevice)) {
                SmaintVideoGroupLayout smaintVideoGroupLayout = this.binding.videoGroupLayout;
                // Layout modes 1 and above hide the digital zoom text and reapply the current
                // mode. Mode 2 shows the full-screen switch, and other modes show the play icon
                // instead.
                if (smaintVideoGroupLayout.layoutMode >= 1) {
                    smaintVideoGroupLayout.getDigitalZoomTvFor(this.viewModel.currentIndex, this.viewModel.isStreamSupported(this.viewModel.currentIndex)).setVisibility(View.GONE);
                    SmaintVideoGroupLayout smaintVideoGroupLayout2 = this.binding.videoGroupLayout;
                    smaintVideoGroupLayout2.applyLayoutMode(smaintVideoGroupLayout2.layoutMode);
                    // Drops every pending callback and message on mainHandler, not only ones
                    // posted by this method.
                    this.mainHandler.removeCallbacksAndMessages(null);
                    if (this.binding.videoGroupLayout.layoutMode == 2) {
                        // Hidden here; exitLandscapeMode makes this channel visible again in
                        // layout mode 2.
                        setChannelVisibility(this.viewModel.currentDevice.getMainIndex() + 2, View.GONE);
                        this.binding.fullScreenBinding.fullScreenSwitch.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.fullScreenBinding.playIconView.setImageResource(R.drawable.icon_play_hor_model2);
                        this.binding.fullScreenBinding.playIconView.setVisibility(View.VISIBLE);
                        this.binding.fullScreenBinding.fullScreenSwitch.setVisibility(View.GONE);
                    }
                }
            }
            this.binding.funcSortView.refreshFuncSort();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.videoGroupLayout.getLayoutParams();
            // Same fill-parent constraint as in enterChangeIpcMode: MATCH_PARENT height, bottom
            // tied to the parent.
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            this.binding.fullScreenBinding.getRoot().setVisibility(View.VISIBLE);
            ActivityVideoWatchBinding activityBinding = this.binding;
            activityBinding.videoGroupLayout.gridMode = true;
            this.viewModel.recordWithAudio = true;
            activityBinding.videoFeatureLayout.setVisibility(View.GONE);
            this.binding.controlBarLayout.setVisibility(View.GONE);
            this.binding.moveScreenFrame.setVisibility(View.GONE);
            this.binding.replayLayout.setVisibility(View.GONE);
            if (Constant.isFuncPos4OneAlt(this.viewModel.currentDevice)) {
                this.binding.funcSortView.setVisibility(View.GONE);
            }
            // Pos1F and FuncPos4OneAlt devices keep the side view and seconds text in landscape.
            if (!Constant.isPos1F(this.viewModel.currentDevice) && !Constant.isFuncPos4OneAlt(this.viewModel.currentDevice)) {
                this.binding.scaleBar.setVisibility(View.GONE);
                this.binding.videoGroupLayout.getVideoView(this.viewModel.currentIndex).getGmsSecondTv().setVisibility(View.GONE);
            }
            if (Constant.isPos1G(this.viewModel.currentDevice) && this.viewModel.syncEnabled) {
                // Same partner index as in exitLandscapeMode (sub: currentIndex - 1, main:
                // currentIndex + 1). Here the link is cleared, and leaving landscape sets it
                // again.
                int partnerIndex = this.viewModel.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
                this.viewModel.getCurrentPlayer().setLinked(false);
                this.viewModel.getChannelManager().getChannel(partnerIndex).setLinked(false);
            }
            this.binding.videoGroupLayout.setRightTopViewsVisible(true);
            if (Constant.isPhoneOrPlatform(this.viewModel.currentDevice) && !this.viewModel.currentDevice.isSub()) {
                this.binding.videoGroupLayout.setMarkerPointsVisible(false);
            }
            // An open yaotou panel is toggled closed before going landscape. toggleYaotou flips
            // state, so it is only called while active.
            if (this.binding.yunTaiView.visible) {
                toggleYaotou();
            }
            // Same for the star dance lamp control: toggled only while enabled.
            if (this.binding.starDanceLampControlView.shown) {
                toggleStarDanceLamp();
            }
            // Only Pos1HIRorE in layout mode 1 shows the roll-door bar, with channel loading
            // cleared. Every other case hides it.
            if (Constant.isPos1HIRorE(this.viewModel.currentDevice) && this.binding.videoGroupLayout.layoutMode == 1) {
                this.binding.fullScreenBinding.rolldoorBar.setVisibility(View.VISIBLE);
                setChannelsLoadingState(false);
            } else {
                this.binding.fullScreenBinding.rolldoorBar.setVisibility(View.GONE);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ScreenUtils2.exitFullScreen(this);
            refreshZoomControls();
            stopPendingStreams();
        }
    }

    public static void setStreamStartTime(VideoWatchActivity activity, long streamStartTime) {
        activity.streamStartTime = streamStartTime;
    }

    public static void callRefreshChannelState(VideoWatchActivity activity) {
        activity.refreshChannelState();
    }
    public long pendingTime;
    //界面
    public ActivityVideoWatchBinding activityBinding;
    public int selectedIndex;
    public Disposable refreshDisposable;
    public int displayMode;
    public float limitScale;
    //语音下拉
    public TextView alarmVoiceTextView;
    public int pendingIndex;
    //提示详情
    public TextView hintText;
    public boolean isFullScreen = false;
    /**
     * Defaults to 720x480 until a full-screen size event stores the real width and height.
     */
    public Float[] aspectRatio = {720f, 480f};
    /**
     * One slot per video index, 0 to 4.
     */
    public final long[] currentPlayTimes = new long[5];
    public final long[] startTimes = new long[5];
    public final long[] firstFrameDelays = new long[5];
    /**
     * -1 marks that no play time has been seen on index 0 yet.
     */
    public long firstPlayTime = -1L;
    /**
     * Starts at 1 until the device reports its run state.
     */
    public volatile int deviceRunState = 1;
    public int selectedOption = 0;

    // 播放器回调事件分发，map 含 index、code、obj
    private void handleEvent(Map map) {
        // Any bad cast or out-of-range index is swallowed here, so a malformed event is dropped
        // without trace.
        try {
            Integer index = (Integer) map.get("index");
            Integer code = (Integer) map.get("code");
            Object payload = map.get("obj");
            // All three keys must be present. If any is null, the dual camera bar is refreshed
            // with null instead of dispatching.
            if (index != null && code != null && payload != null) {
                int codeValue = code;
                boolean defaultFlag = false;
                switch (codeValue) {
                    case 20106:
                        // Streaming counts as on only for the value 2. It is applied to the view
                        // model's current index, not to the event's index.
                        this.viewModel.updatePlayState(((Integer) payload).intValue() == 2 ? true : defaultFlag, this.viewModel.currentIndex);
                        return;
                    case 20107:
                        onPlayStarted(index);
                        return;
                    case 20108:
                        onPlayStopped(index);
                        return;
                    case 20111: {
                        long[] times = (long[]) payload;
                        // Slots are per video index and the arrays hold 5, so an index of 5 or
                        // more throws, and the catch below drops the event. times[1] is the play
                        // time in seconds.
                        currentPlayTimes[index.intValue()] = times[1];
                        // firstPlayTime is taken once, only from index 0. The -1 sentinel keeps
                        // later ticks from overwriting it.
                        if (index.intValue() == 0 && firstPlayTime == -1L) {
                            firstPlayTime = times[1];
                        }
                        updatePlayTime(index);
                        if (this.viewModel.currentIndex == index.intValue()) {
                            // Adds the device's GMT offset to the play time. For example,
                            // gmtSecond 28800 plus play time 1000 gives 29800 for the clock text
                            // and the timeline.
                            long gmtTime = this.viewModel.getTimeZoneInfo().getGmtSecond() + times[1];
                            updateTimeText(gmtTime, index);
                            updateTimeline(gmtTime, index);
                            if (this.yaotouBarBinding != null) {
                                refreshPtzBar();
                                refreshPtzState();
                                return;
                            }
                        }
                        break;
                    }
                    case 30000:
                        // 101 shows a retry icon, and any other value shows the play icon. Loading
                        // is hidden in both cases before the failure handler runs.
                        if (((Integer) payload).intValue() == 101) {
                            this.activityBinding.videoGroupLayout.showRetryIcon(index, 0, 0L);
                        } else {
                            this.activityBinding.videoGroupLayout.setPlayIconVisible(index, View.VISIBLE);
                        }
                        this.activityBinding.videoGroupLayout.showLoading(index, View.GONE);
                        onPlayFailed();
                        return;
                    case 30001:
                        onConnecting(index);
                        return;
                    case 30002:
                        this.activityBinding.videoGroupLayout.setPlayIconVisible(index, View.GONE);
                        this.activityBinding.videoGroupLayout.showLoading(index, View.VISIBLE);
                        return;
                    case 30003:
                        onConnectStateChanged(payload, index);
                        return;
                    case 30004:
                        setTalkState(true, index);
                        return;
                    case 30005:
                        setTalkState(false, index);
                        return;
                    case 30006:
                        onDeviceInfoUpdated(index, payload);
                        return;
                    case 30007: {
                        boolean soundEnabled = (Boolean) payload;
                        updateSoundIcon(soundEnabled);
                        Log.e("VideoWatchSoundState", "VideoWatchSoundState:" + soundEnabled);
                        SoundPreferences.saveSoundEnabled(this.viewModel.currentDevice.getIpcId(), soundEnabled);
                        return;
                    }
                    case 30008:
                        onSnapshotDone(index);
                        return;
                    case 30009:
                        setRecordState(index, false);
                        return;
                    case 30010:
                        setTalking(false);
                        return;
                    case 30011:
                        onAlarmInfo((HashMap) payload);
                        return;
                    case 30012:
                        onBatteryInfo(payload);
                        return;
                    case 30013:
                        onNightModeChanged((Boolean) payload);
                        return;
                    case 30014:
                        onSignalInfo(payload, index);
                        return;
                    case 30015:
                        onStreamSwitched(index);
                        return;
                    case 30016:
                        this.activityBinding.yunTaiView.setZoomValue((Integer) payload);
                        return;
                    case 30017:
                        onResolutionChanged(index);
                        return;
                    case 30018:
                        onAlertZoneInfo(payload, index);
                        return;
                    case 30019:
                        onPtzReset();
                        return;
                    case 30020:
                        onPresetUpdated(index);
                        return;
                    case 30021:
                        updateHintText();
                        return;
                    case 30022: {
                        IncludeYaotouBarBinding yaotouBarBinding = this.yaotouBarBinding;
                        if (yaotouBarBinding != null) {
                            AppUtils.setImage(yaotouBarBinding.tvYuntai, R.mipmap.icon_player_ptz_normal);
                            return;
                        }
                        break;
                    }
                    case 30023:
                        updateDualCameraBar(payload);
                        return;
                    case 30024:
                        onCruiseStopped(index);
                        return;
                    case 30025:
                        onCruiseInfo(payload);
                        return;
                    case 30026:
                        refreshSoundState();
                        return;
                    case 30027:
                        // Applies only to dual cameras, where the link text is always hidden. A
                        // linkage device in layout mode 1 rebuilds the function bar, and otherwise
                        // item 22 is dropped from it.
                        if (this.viewModel.isDualCamera) {
                            dualCameraBarBinding.linkText.setVisibility(View.GONE);
                            if (Constant.isLinkageDevice(this.viewModel.currentDevice)) {
                                ActivityVideoWatchBinding activityBinding = this.activityBinding;
                                if (activityBinding.videoGroupLayout.layoutMode == 1) {
                                    refreshFuncBar();
                                    return;
                                }
                                activityBinding.videoFeatureLayout.removeItem(22);
                                this.activityBinding.videoFeatureLayout.notifyAdapterChanged();
                                return;
                            }
                        }
                        break;
                    case 200002:
                        onDeviceOffline(index);
                        return;
                    case 200003:
                    // Both codes share one handler. They are skipped entirely for devices whose
                    // status updates are disabled.
                    case 200036:
                        if (!Constant.isStatusUpdateDisabled(this.viewModel.currentDevice)) {
                            onStatusUpdated((Integer) payload, index, true);
                            return;
                        }
                        break;
                    case 200004:
                        onPlaySuccess(index);
                        return;
                    case 200007:
                        onPanoramaData(payload, index);
                        return;
                    case 200011:
                        onStreamReady(index);
                        return;
                    case 200012:
                        onPlayError(index, payload);
                        return;
                    case 200013: {
                        int[] size = (int[]) payload;
                        this.activityBinding.videoGroupLayout.onVideoSizeChanged(size[0], size[1], index, size[2]);
                        // A slot of 0 means the delay has not been recorded yet. The delay is
                        // whole seconds by integer division: start 10000 ms and now 12500 ms gives
                        // 2. A delay under one second stores 0, so it is measured again on the
                        // next size event.
                        if (firstFrameDelays[index.intValue()] == 0L) {
                            firstFrameDelays[index.intValue()] = (System.currentTimeMillis()
                                    - startTimes[index.intValue()]) / 1000L;
                        }
                        // Resizing happens only in full screen, when size[2] is 0, and outside
                        // grid mode. Every other case keeps the current height.
                        if (isFullScreen && size[2] == 0) {
                            SmaintVideoGroupLayout videoGroup = this.activityBinding.videoGroupLayout;
                            if (!videoGroup.gridMode) {
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoGroup.getLayoutParams();
                                float width = size[0];
                                float height = size[1];
                                // 按视频宽高比调整播放区域高度
                                layoutParams.height = (int) (screenWidth / width * height);
                                aspectRatio[0] = width;
                                aspectRatio[1] = height;
                                this.activityBinding.videoGroupLayout.requestLayout();
                                return;
                            }
                        }
                        break;
                    }
                    case 200014:
                        onFirstFrame(index);
                        return;
                    case 200017:
                        this.activityBinding.yunTaiView.updateCruiseState(payload);
                        return;
                    case 200018:
                        this.activityBinding.yunTaiView.onZoomChanged(index);
                        return;
                    case 200020:
                        onBufferStart(index);
                        return;
                    case 200021:
                        onBufferProgress(index, payload);
                        return;
                    case 200027:
                        onRecordTime(index, payload);
                        return;
                    case 200028:
                        if (((Integer) payload).intValue() == 1 && !this.viewModel.inBackground) {
                            System.currentTimeMillis();
                            return;
                        }
                        break;
                    case 200029:
                        if (index.intValue() == this.viewModel.currentIndex) {
                            int soundLevel = (Integer) payload;
                            int mainIndex = this.viewModel.getDevice(index).getMainIndex();
                            boolean soundOn = this.viewModel.soundStates[mainIndex];
                            long currentTimeMillis = System.currentTimeMillis();
                            VideoWatchViewModel viewModel = this.viewModel;
                            // 距上次切换超过 3 秒且状态有变化时才刷新
                            if (currentTimeMillis - viewModel.lastSoundSwitchTime > 3000L
                                    && (soundOn && soundLevel == 0 || !soundOn && soundLevel > 0)) {
                                // State is kept per main index, not per event index, so both views
                                // of one device share the flag.
                                viewModel.soundStates[mainIndex] = soundLevel > 0 ? true : defaultFlag;
                                refreshSoundState();
                                return;
                            }
                        }
                        break;
                    case 200032: {
                        int[] values = (int[]) payload;
                        onLightBrightness(values[0], index, true);
                        // A 3-element array is brightness, switch, and a third value. Floodlight
                        // and spotlight bars take elements 0 and 2, and the rest build an
                        // IpcLightInfo from 0 and 1. Other lengths update brightness only.
                        if (values.length == 3) {
                            if (Constant.hasFloodlight(this.viewModel.currentDevice)) {
                                this.activityBinding.lampControlView.updateBrightnessFromRemote(values[0], values[2], System.currentTimeMillis());
                                return;
                            }
                            if (Constant.hasSpotlight(this.viewModel.currentDevice)) {
                                this.activityBinding.starDanceLampControlView.setProgressValues(values[0], values[2], System.currentTimeMillis());
                                return;
                            }
                            IpcLightInfo info = new IpcLightInfo();
                            info.setLight_switch(values[1]);
                            info.setBrightness(values[0]);
                            info.setUpdateTime(System.currentTimeMillis());
                            applyLightInfo(info);
                            return;
                        }
                        break;
                    }
                    case 200035:
                        onDetectionInfo(payload);
                        return;
                    case 200037:
                        onAlarmLight(payload, 0);
                        return;
                    case 200039:
                        if (((Integer) payload).intValue() == 1) {
                            onDeviceSleep();
                            return;
                        }
                        break;
                    case 200040:
                        onCalibrationData((float[]) payload);
                        return;
                    case 200041:
                        // Written from the event stream and declared volatile, so a read on
                        // another thread sees the latest state.
                        deviceRunState = (Integer) payload;
                        return;
                    case 200042:
                        onAlarmLight(payload, 1);
                        return;
                    case 201113:
                        onTrackInfo(index, payload);
                        return;
                    case 201118:
                        this.activityBinding.videoGroupLayout.getVideoView(index).setZoomPoints((float[]) payload);
                        return;
                    case 201122:
                        onFaceInfo(payload, index);
                        return;
                    case 201123:
                        onHumanInfo(payload, index);
                        return;
                    case 201125:
                        onPetInfo(payload, index);
                        return;
                    case 201126:
                        onVehicleInfo(payload, index);
                        return;
                    default:
                        break;
                }
            } else {
                updateDualCameraBar(null);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Static accessor that forwards to the instance method.
     */
    public static void invokeUpdateChannelValue(VideoWatchActivity activity, int first, int second) {
        activity.updateChannelValue(first, second);
    }

    public static ChooseOpDialog getChooseOpDialog(VideoWatchActivity activity) {
        return activity.chooseOpDialog;
    }

    private void showTfCardDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(viewModel.currentDevice.noTFCard() ? R.string.no_tf_card_2
                : R.string.tf_card_abnormality));
        builder.setMessage(getString(viewModel.currentDevice.noTFCard() ? R.string.tf_card_not_recognized
                : R.string.tf_card_abnormality_tips2));
        builder.setCancelable(false);
        // The title, message and buttons all follow the same no-card check. The dialog cannot be
        // cancelled, so the user must pick an option.
        if (viewModel.currentDevice.noTFCard()) {
            builder.setPositiveButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
            builder.setNegativeButton(getString(R.string.no_longer_remind), (dialog, which) -> onNoLongerRemindClick(dialog, which));
        } else {
            // The option handler receives this list and the clicked position, so it depends on
            // this order.
            List list = new ArrayList<>();
            list.add(getString(R.string.format_tf_card_2));
            list.add(getString(R.string.no_longer_remind));
            list.add(getString(R.string.i_known));
            builder.setItems(list, (dialog, which) -> onTfCardOptionClick(list, dialog, which));
        }
        builder.create().show();
    }

    public static void invokeRefreshState(VideoWatchActivity activity) {
        activity.refreshState();
    }

    // 根据当前布局选择引导气泡的锚点
    private void showGuidePopup() {
        // Nothing is shown until the bubble helper exists.
        if (overlayView == null) {
            return;
        }
        View anchor;
        // Rolldoor devices take priority, then grid mode, then layout mode 1, then the function
        // bar.
        if (Constant.isRolldoorDevice(this.viewModel.currentDevice)) {
            anchor = doorCtlBinding.getRoot();
        } else {
            ActivityVideoWatchBinding activityBinding = this.activityBinding;
            SmaintVideoGroupLayout videoGroup = activityBinding.videoGroupLayout;
            if (videoGroup.gridMode) {
                anchor = activityBinding.controlBarLayout;
            } else if (videoGroup.layoutMode == 1) {
                anchor = this.dualCameraBarBinding.tripModeText;
            } else {
                // PTZ guide devices point at function item 16, and others at item 2. If that item
                // has no view, the bubble anchors to the whole bar.
                int item = Constant.isPtzGuideDevice(this.viewModel.currentDevice) ? 16 : 2;
                anchor = this.activityBinding.videoFeatureLayout.getItemView(item);
                if (anchor == null) {
                    anchor = this.activityBinding.videoFeatureLayout;
                }
            }
        }
        overlayView.setAnchorView(anchor);
        overlayView.show();
    }

    private void resetSpeed() {
        // Sets bit 0 of the error flags before the dealing dialog shows and speed resets to 0.
        viewModel.errorCount |= 1;
        showDealingDialog();
        viewModel.applySpeed(0.0F);
    }

    private void observeViewModel() {
        // 清除之前的观察
        resetObservers();
        viewModel.loadingLiveData.observe(this, (Observer<Boolean>) show -> toggleLoading(show));
        viewModel.indexLiveData.observe(this, (Observer<Integer>) index -> onVideoViewReady(index));
        viewModel.statusLiveData.observe(this, (Observer<Boolean>) ready -> onPlayStateChanged(ready));
        // Both play callbacks and updates go through the same dispatcher, so codes must not clash
        // between them.
        viewModel.playCallLiveData.observe(this, (Observer<Map>) data -> handleEvent(data));
        viewModel.updateLiveData.observe(this, (Observer<Map>) data -> handleEvent(data));
        viewModel.alertLiveData.observe(this, (Observer<Map>) result -> handleResultMap(result));
        viewModel.switchResultLiveData.observe(this, (Observer<Pair>) state -> onCalibrationStateChanged(state));
        viewModel.failureLiveData.observe(this, (Observer<Boolean>) shouldClose -> closeOnFailure(shouldClose));
        viewModel.messageLiveData.observe(this, (Observer<String>) msg -> showToastIfResumed(msg));
        viewModel.titleLiveData.observe(this, (Observer<String>) title -> showTextStatus(title));
        viewModel.packageLiveData.observe(this, (Observer<List>) packages -> showCloudStatusEmpty(packages));
        viewModel.timeoutLiveData.observe(this, empty -> onDealingStatusChanged(empty));
        viewModel.callingLiveData.observe(this, (Observer<Boolean>) state -> setCallingState(state));
        viewModel.lightLiveData.observe(this, (Observer<IpcLightInfo>) state -> applyLightInfo(state));
    }

    private void refreshCameraTag() {
        // === 主设备数字变焦文字标签 ===
        SmaintVideoGroupLayout videoGroup = activityBinding.videoGroupLayout;
        int currentIndex = viewModel.currentIndex;
        View tagView = videoGroup.getDigitalZoomTvFor(currentIndex, viewModel.isStreamSupported(currentIndex));

        String enabledInt = Constant.getPos13Code(viewModel.currentDevice);
        // Tags apply only when the code is non-empty and not "100". Otherwise the tag is hidden
        // and no zoom state is touched.
        if (!enabledInt.isEmpty() && enabledInt.compareTo("100") != 0) {
            tagView.setVisibility(View.VISIBLE);
            // Posted so the margins are computed after the current layout pass.
            activityBinding.videoGroupLayout.post(this::updateRolldoorMargins);
            // Dual video without linkage, or fixed-layout devices, keep the tag's existing margin.
            if (activityBinding.videoGroupLayout.isDualVideo() && !Constant.isLinkageDevice(viewModel.currentDevice) || Constant.isFixedLayoutDevice(viewModel.currentDevice)) {
            } else {
                ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    int dimens;
                    if (Constant.isLargeMarginDevice(viewModel.currentDevice)) {
                        // Larger margins for large-margin devices. Grid mode raises the tag above
                        // the grid bar.
                        dimens = activityBinding.videoGroupLayout.gridMode ? getResources().getDimensionPixelSize(R.dimen.dp_76) : getResources().getDimensionPixelSize(R.dimen.dp_35);
                    } else {
                        dimens = activityBinding.videoGroupLayout.gridMode ? getResources().getDimensionPixelSize(R.dimen.dp_50) : getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = dimens;
                    tagView.requestLayout();
                }
            }
            // 1 only for the main device of a dual-lens camera. The physical zoom check below
            // relies on it.
            int _zoomIndex = Constant.isDualLensDevice(viewModel.currentDevice) && !viewModel.currentDevice.isSub() ? 1 : 0;
            // Raises the retry count to at least 1 and never lowers it.
            if (viewModel.retryCounts[viewModel.currentIndex] < 1)
                viewModel.retryCounts[viewModel.currentIndex] = 1;

            if (Constant.isNeverEnabledAlt()) {
                viewModel.zoomRange[viewModel.currentIndex][1] = 60;
            } else {
                // The upper zoom bound is twice the device maximum, e.g. 4 gives 8, or a fixed 60
                // in the alternate mode. The lower bound is always 1.
                viewModel.zoomRange[viewModel.currentIndex][1] = viewModel.maxZoomLevel * 2;
            }
            viewModel.zoomRange[viewModel.currentIndex][0] = 1;
            // Flips the zoom index, so a dual-lens main device gets 0 and every other device gets
            // 1.
            viewModel.osdHidden[viewModel.currentIndex] = _zoomIndex ^ 1;
            // -1 marks a dual-lens main device, and 1 marks all others.
            viewModel.zoomType[viewModel.currentIndex] = _zoomIndex != 0 ? -1 : 1;
            // 数字变焦控制
            if (!viewModel.hasSubStream && viewModel.zoomSupported
                    && ((Constant.isNeverEnabledAlt() && Constant.isSplitScreenDevice(viewModel.currentDevice) && Constant.supportsZoom(viewModel.currentDevice)) ||
                    (Constant.isSpecialModel() && !Constant.isExcludedModel(viewModel.currentDevice)) ||
                    (hasAnyFeature() && !Constant.isExcludedModel(viewModel.currentDevice) && !Constant.isNeverEnabledAlt() && !Constant.isSpecialModel()))) {
                tagView.setVisibility(View.VISIBLE);
                activityBinding.yunTaiView.setZoomBtnVisible(true);
            } else {
                tagView.setVisibility(View.GONE);
                activityBinding.yunTaiView.setZoomBtnVisible(false);
            }

            // 物理变焦控制
            if (!viewModel.hasSubStream && viewModel.zoomSupported && (Constant.hasPhysicalZoom(viewModel.currentDevice) && _zoomIndex == 1)) {
                tagView.setVisibility(View.GONE);
                activityBinding.videoGroupLayout.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.VISIBLE);
            } else {
                activityBinding.videoGroupLayout.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.GONE);
            }

            // === 从设备数字变焦文字标签 ===
            if (activityBinding.videoGroupLayout.isDualVideo()) {
                int surStreamIdx;
                // In layout modes 0 and 2, tags on both the current view and its paired view are
                // hidden. The pair sits one index below a sub device and one above a main device:
                // current 2 on a main device pairs with 3.
                if (activityBinding.videoGroupLayout.layoutMode == 0 || activityBinding.videoGroupLayout.layoutMode == 2) {
                    activityBinding.videoGroupLayout.getVideoView(viewModel.currentIndex)
                            .setTagEnabled(false).setVisibility(View.GONE);
                    if (viewModel.currentDevice.isSub()) {
                        surStreamIdx = viewModel.currentIndex - 1;
                    } else {
                        surStreamIdx = viewModel.currentIndex + 1;
                    }
                    activityBinding.videoGroupLayout.getVideoView(surStreamIdx)
                            .setTagEnabled(false).setVisibility(View.GONE);
                }
            }
        } else {
            tagView.setVisibility(View.GONE);
        }

    }
    public float zoomLevel;

    public int qualityTextResId;
    public int cloudTextResId;
    public AudioRouteManager mediaHost;
    public int hdColorRes;
    public int hdLabelRes;
    public int qualityIconRes;
    public int pendingBarHeight;
    public TextView alarmImageView;

    public int authState;


    public long gmtTimestamp;
    /**
     * These arrays are indexed by video index, so only channels 0 to 4 fit.
     */
    public final long[] channelOffsets = new long[5];
    public final long[] channelPausedTimes = new long[5];
    public TextView channelLabel;
    public long lastSnapshotTime = 0;
    public VideoFuncSnapshotBottomSheet snapshotSheet;

    private void showGmsSecond(long seconds, int index) {
        // Seconds are turned into milliseconds for formatting. For example, 90 becomes 90000. Zero
        // or negative values show nothing.
        if (Constant.isGmsSupported(viewModel.getDevice(index)) && seconds > 0L && !Constant.isGmsExcluded(viewModel.getDevice(index)) && viewModel.ispEnabled) {
            binding.videoGroupLayout.getVideoView(index).setGmSecondVisible(View.VISIBLE);
            String ts = formatTimestamp(viewModel.getDevice(index), seconds * 1000L);
            binding.videoGroupLayout.getVideoView(index).setmGmsSecond(ts);
        }
    }

    private void onOutsideViewClick(View inputView) {
        // For these device types, a click on any view other than the area alarm back image only
        // closes the overlays. A null view or the back image falls through to the full teardown
        // below.
        if (inputView != null && inputView != binding.areaAlarmBackImage && (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.isPhoneOrPlatform(viewModel.currentDevice))) {
            hideAllOverlays();
            return;
        }
        areaAlarmBarBinding.getRoot().setVisibility(View.GONE);
        binding.areaAlarmBackImage.setVisibility(View.GONE);
        selectGridView.setVisibility(View.GONE);
        binding.areaAlarmPlaceholderImage.setVisibility(View.GONE);
        if (FeatureFlags2.isReplayEnabled() || FeatureFlags2.isPlaybackEnabled() || FeatureFlags2.isDualBarEnabled()) {
            binding.replayLayout.setVisibility(View.VISIBLE);
        }
        binding.videoGroupLayout.setInitialMode(false);
        if (Constant.isPhoneOrPlatform(viewModel.currentDevice) || Constant.isDanceLampDevice(viewModel.currentDevice) || Constant.hasBit1Flag(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isFuncPos4OneAlt(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            // Linked channels are synced while recording is still true, because the flag is
            // cleared just below.
            if (viewModel.recording) {
                syncLinkedChannels(viewModel.currentDevice, viewModel.currentIndex);
            }
        }
        viewModel.hasSubStream = false;
        viewModel.recording = false;
        resetOverlayState();
        if (Constant.isGmsSupported(viewModel.currentDevice)) {
            viewModel.getCurrentPlayer().changeToFishEye();
        }
        if (viewModel.ready) {
            toggleLivePlayback();
        }
        if (Constant.isPos1Pan(viewModel.currentDevice)) {
            // The instanceof check keeps a null or non-Integer tag from being unboxed.
            if (areaAlarmBarBinding.getRoot().getTag() instanceof Integer && (int) areaAlarmBarBinding.getRoot().getTag() == 1) {
                onChannelSelected(viewModel.currentIndex);
            }
        }
    }

    private void openCloudOrTip() {
        if (checkStreamAllowed()) {
            openCloudList(false);
        } else {
            // An entry in cloudRemainDays is enough to open the list. Without one, the cloud setup
            // flow starts instead.
            if (viewModel.cloudRemainDays.get(viewModel.currentDevice.getIpcId()) != null) {
                openCloudList(false);
            } else {
                startCloudSetup();
            }
        }
    }

    private void observeLoadingState() {
        // Observing with the activity as owner stops updates once it is destroyed.
        if (viewModel != null)
            viewModel.loadingState.observe(this, (Observer<Pair>) pair -> onLoadingChanged(pair));
    }

    private void showMobileConnectTip() {
        if (NetworkUtils.isMobileDataConnected(this)) {
            // The toast appears only on mobile data when not joined to the camera's Wi-Fi.
            if (!NetworkUtils.isIpcWifi(this)) {
                ToastUtil.showToast(this, getString(R.string.mobile_connect));
            }
        }
    }

    private void stopPendingStreams() {
        for (Map.Entry<Integer, MediaController> next : viewModel.getChannelManager().getPlayerMap().entrySet()) {
            if (!next.getValue().isPlaying())
                next.getValue().resume();
        }
    }

    private void openIpcSettings() {
        DeviceInfo deviceInfo = viewModel.currentDevice;

        if (deviceInfo.isSub()) {
            // A sub channel opens the settings of its main device, so the remaining days are
            // looked up under the main device's ipcId.
            deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        Integer integer = viewModel.cloudRemainDays.get(deviceInfo.getIpcId());
        // "remain" is left out when there is no entry, so the receiver has to handle it being
        // absent.
        if (integer != null) bundle.putInt("remain", integer);
        Intent intent = new Intent(this, IpcSettingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showOrangeAreaDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.orange_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    private void scheduleDelayedReset() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. The slider is hidden 3500 ms later.
        new Handler().postDelayed(() -> hideBrightnessSlider(), 3500);
    }

    private void applyAreaConfig(HashMap map) {
        // Every key must be present. Casting a missing entry to int or boolean unboxes null and
        // throws.
        int[] area = new int[]{(int) map.get("area_flag1"), (int) map.get("area_flag2"), (int) map.get("area_flag3"), (int) map.get("area_flag4"), (int) map.get("area_flag5"), (int) map.get("area_flag6"), (int) map.get("area_flag7"), (int) map.get("area_flag8")};
        int width = (int) map.get("area_width");
        int height = (int) map.get("area_height");
        boolean isSwitch = (boolean) map.get("isSwitch");
        // A zero bar width means the bar has no size yet. In that case the layout call is posted
        // to the bar's root view so it runs on a later pass of the message queue instead of now.
        if (areaAlarmBarWidth == 0) {
            areaAlarmBarBinding.getRoot().post(() -> showAreaLayout(width, height, area, isSwitch));
        } else {
            enterChangeIpcMode(width, height, area, isSwitch);
        }
        // This runs at once, even when showAreaLayout is still waiting on the post above.
        hideLoadingDialog();
    }

    private void showOffDoorDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.off_door_ctl_btn_hint, viewModel.currentDevice.getIpcName()));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onDialogConfirm(dialog, which));
        builder.create().show();
    }

    private void captureSnapshot2() {
        // Writing to shared storage needs this permission only up to Android 10 (API 29). On later
        // versions the image goes through a MediaStore URI, so the check is skipped there.
        if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            showPermissionDialog();
            return;
        }
        MediaController currentPlayer = viewModel.getCurrentPlayer();

        // A snapshot is taken only while the player is playing and the loading indicator of the
        // current channel is hidden.
        if (currentPlayer.isPlaying() && binding.videoGroupLayout.getLoadingVisibility(viewModel.currentIndex) == View.GONE) {
            binding.videoGroupLayout.showLoading(viewModel.currentIndex, View.GONE);
            // The millisecond suffix keeps names distinct when two captures fall in the same
            // formatted time.
            String imagePath = viewModel.currentDevice.getIpcId() + "_" + DateUtils2.formatNowUnderscoreTime() + "_" + System.currentTimeMillis() + ".jpg";
            String curImage = UriPathResolver.resolvePath(this, AppUtils.createMediaUri(this, imagePath, "image/jpg", "com.brivotec.cam.newhope", "capture"));
            saveSnapshotFor(currentPlayer, viewModel.currentDevice, curImage);

            // These models also capture the other channels of the same camera
            if (Constant.isLinkedCaptureDevice(viewModel.currentDevice) || Constant.isFuncPos4OneAlt(viewModel.currentDevice) || (Constant.hasBit1Flag(viewModel.currentDevice) && !Constant.isDanceLampDevice(viewModel.currentDevice))
                    || (Constant.isPos1Pan(viewModel.currentDevice) && (viewModel.panModeActive || !viewModel.ispEnabled)) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                // Each other channel of the same camera is written to its own file, the current
                // channel's name with the channel index added. The loop keeps only entries that
                // have a different index but the same ipcId. On Pos1Six devices it also drops sub
                // channels whose index is exactly 2 above their main index.
                for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getDeviceMap().entrySet()) {
                    boolean isCurrentDevice = (entry.getKey() != viewModel.currentIndex) && (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId()));
                    if ((isCurrentDevice && entry.getValue().isSub() && Constant.isPos1Six(viewModel.currentDevice) && (entry.getKey() - entry.getValue().getMainIndex() == 2)) || !isCurrentDevice) {
                        continue;
                    }
                    String channelImage = UriPathResolver.resolvePath(this, AppUtils.createMediaUri(this, imagePath.replace(".jpg", "_" + entry.getKey() + ".jpg"), "image/jpg", "com.brivotec.cam.newhope", "capture"));
                    saveSnapshotFor(viewModel.getChannelManager().getPlayer(entry.getKey()), entry.getValue(), channelImage);
                }
            }
            // This event is posted only when a capture actually ran.
            EventBus.getDefault().post(new EventMessage(102, viewModel.currentDevice));
        }
    }

    private void configureAreaSelect(int width, int height, int[] areaFlags) {
        // The camera text's tag must hold an Integer channel index. A null tag throws when it is
        // unboxed.
        int ipcIndex = (Integer) areaAlarmBarBinding.currentCameraText.getTag();
        DeviceInfo deviceInfo = viewModel.getDevice(ipcIndex);
        // If the cached area image does not exist, decodeFile returns null and the alarm image is
        // left as it was.
        Bitmap bitmap = BitmapFactory.decodeFile(getExternalCacheDir().getAbsolutePath() + "/area/" + deviceInfo.getDisplayName() + ".jpg");
        if (bitmap != null) {
            binding.areaAlarmPlaceholderImage.setVisibility(View.VISIBLE);
            binding.areaAlarmPlaceholderImage.setImageBitmap(bitmap);
        }
        // Created once and reused for later area selections.
        if (selectCtrl == null) selectCtrl = new VideoSelectCtrl(this);
        videoSelectCtrl = selectCtrl;

        // Taking the short and long sides makes the grid size independent of orientation. For
        // example, a 1080x2400 screen with a 300 px bar gives a 1080 by 2100 area.
        int three = Math.min(screenHeight, screenWidth);
        int four = Math.max(screenHeight, screenWidth);
        selectCtrl.configure(selectGridView, three, four - areaAlarmBarWidth, width, height, areaFlags);
    }

    private void toggleRecordIfAllowed() {
        if (DeviceAuthManager.getInstance().hasRecordPermission(this, viewModel.currentDevice)) {
            // Same storage permission rule as for snapshots.
            if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                showPermissionDialog();
                return;
            }
            int visibility = binding.videoGroupLayout.getLoadingVisibility(viewModel.currentIndex);

            // While loading is visible, the record toggle is ignored without any message.
            if (visibility == View.GONE) {
                viewModel.toggleRecord();
                return;
            }
        }

    }

    private void openAlarmSettings() {
        if (checkStreamAllowed()) {
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putInt("type", 1);
        Intent intent = new Intent(this, AlarmSettingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void closeOnFailure(boolean isFailed) {
        if (isFailed) {
            ToastUtil.showToast(this, "!");
            closeActivity();
        }
    }

    private void updatePanModeIcon(int mode) {
        int panNoType = viewModel.getChannelManager().getReqVideoInfo(mode).getPanNoType();
        // panNoType 1 selects pan_ms_1, and any other value selects pan_ms_11. layoutMode then
        // holds this drawable id.
        int modeIcon = (panNoType != 1) ? R.mipmap.pan_ms_11 : R.mipmap.pan_ms_1;

        if (panoramaBarBinding != null) {
            AppUtils.setTintedImage(panoramaBarBinding.tvPanoramaMode, 1, modeIcon, 0, R.color.video_watch_pan_mode_icon);
        }
        layoutMode = modeIcon;
        binding.fullScreenBinding.backImage.setImageResource(modeIcon);
    }

    private void updateQualityLabels() {
        String pos13Code = Constant.getPos13Code(viewModel.currentDevice);
        // The hd fields always get the SD label and icon. qualityTextResId and cloudTextResId get
        // the current tier, while pendingBarHeight and qualityIconRes get the next tier up: 2K to
        // 4K, FHD to 2K, or HD to FHD.
        hdLabelRes = R.string.final_sd;
        hdColorRes = R.mipmap.icon_player_sd_normal;
        if (FeatureFlags2.isHdQualityEnabled() && (Constant.isPos1D(viewModel.currentDevice) || Constant.isDualModeDevice(viewModel.currentDevice))) {
            qualityTextResId = R.string.quality_2k;
            cloudTextResId = R.mipmap.kp_icon_play_2k;
            pendingBarHeight = R.string.quality_4k;
            qualityIconRes = R.mipmap.kp_icon_play_4k;
        } else if ("400".compareTo(pos13Code) <= 0 || (FeatureFlags2.isHdQualityEnabled() && "300".compareTo(pos13Code) <= 0)) {
            qualityTextResId = R.string.fhd;
            cloudTextResId = R.mipmap.icon_player_fhd_normal;
            pendingBarHeight = R.string.quality_2k;
            qualityIconRes = R.mipmap.kp_icon_play_2k;
        } else {
            qualityTextResId = R.string.hd;
            cloudTextResId = R.mipmap.icon_player_hd_normal;
            if (Constant.isNeverEnabled()) {
                qualityTextResId = R.string.sd;
                cloudTextResId = R.mipmap.icon_player_sd_normal;
            }
            pendingBarHeight = R.string.fhd;
            qualityIconRes = R.mipmap.icon_player_fhd_normal;
        }
        binding.fullScreenBinding.qualityText.setText(qualityTextResId);
        // The quality popup and labels read the tiers by key: 0 the tier up, 1 the current, 2 SD.
        qualityLowRes = normalLabelRes = pendingBarHeight;
        qualityMidRes = mediumQualityId = defaultQualityId = qualityTextResId;
        qualityHighRes = hdLabelRes;
    }

    // ==================== VideoView 创建与播放流程 ==================== //
    private void onVideoViewReady(Integer videoIndex) {
        SmaintVideoView videoView = binding.videoGroupLayout.getVideoView(videoIndex);
        setupVideoView(videoView, videoIndex);
        viewModel.setupPlayer(videoIndex, this, binding.videoGroupLayout.getWidth(), binding.videoGroupLayout.getHeight(), videoView.getSurfaceView(), videoView.getScrollView(), videoView.getPanSurface(), videoView.getPanScrollView(), videoView.getStitchingSurfaceView(), videoView.getHwOpenGLSurfaceView(), videoView.getHwIspOpenGLSurfaceView(), false);

        DeviceInfo deviceInfo = viewModel.getDevice(videoIndex);
        boolean fixedRatio = isFeatureSupported(deviceInfo);
        binding.videoGroupLayout.setFixedRatio(videoIndex, fixedRatio);

        ReqVideoInfo reqInfo = viewModel.getChannelManager().getReqVideoInfo(videoIndex);
        // Without request info the time counts as 0, so no timestamp is set.
        long gmsSecond = reqInfo != null ? reqInfo.getGmtSecond() : 0;

        if ((Constant.isPos1E(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && deviceInfo.isSub() && gmsSecond > 0) {
            if (binding.videoGroupLayout.layoutMode == 2) {
                binding.videoGroupLayout.getVideoView(videoIndex).setFakeGmsSecondTvVisible(false);
            } else {
                binding.videoGroupLayout.getVideoView(videoIndex).setFakeGmsSecondTvVisible(false);
            }
        }

        if (videoIndex == 0) baseSecond = -1;
        // Only main channels with a known device time restart their clock: offset 0, start now,
        // nothing paused.
        if (!deviceInfo.isSub() && gmsSecond > 0) {
            channelOffsets[videoIndex] = 0;
            channelStartTimes[videoIndex] = System.currentTimeMillis();
            channelPausedTimes[videoIndex] = 0;
            String ts = formatTimestamp(viewModel.getDevice(videoIndex), gmsSecond * 1000);
            binding.osdTimeText.setText(ts);
            binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getGmsSecondTv().setText(ts);
        }
        // When the third channel of a Pos1E device is ready, the saved three-screen layout mode 2
        // is restored.
        if (videoIndex == 2 && Constant.isPos1E(viewModel.currentDevice)) {
            int mode = AppPreferences.getThreeScreenLayoutMode(viewModel.currentDevice.getIpcId());
            if (dualCameraBarBinding != null && mode == 2) {
                AppUtils.setIconRes(dualCameraBarBinding.tripModeText, R.drawable.icon_play_ver_model3);
                switchViewMode(2);
            }
        }
    }

    private void updateRecordLabel(int index) {
        binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        binding.videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
        ReqVideoInfo reqVideoInfo = viewModel.getChannelManager().getReqVideoInfo(index);

        // A negative recordLanguage clears the message. Both labels were hidden above, and only
        // their text is set here.
        if (reqVideoInfo.getRecordLanguage() < 0) {
            reqVideoInfo.setRecordMsg("");
        } else {
            reqVideoInfo.setRecordMsg(getString(R.string.recording));
            // GMS devices show the message on the pan label, and all others on the normal one. The
            // unused label is blanked.
            if (Constant.isGmsSupported(viewModel.getDevice(index))) {
                binding.videoGroupLayout.getVideoView(index).setRecordText("");
                binding.videoGroupLayout.getVideoView(index).setPanRecordText(reqVideoInfo.getRecordMsg());
            } else {
                binding.videoGroupLayout.getVideoView(index).setRecordText(reqVideoInfo.getRecordMsg());
                binding.videoGroupLayout.getVideoView(index).setPanRecordText("");
            }
        }
    }

    private void dismissSelectCtrl() {
        if (null != selectCtrl) {
            selectCtrl.clearSelection();
        }
    }

    private void updateTrackLocation(float[] position) {
        TrackIpcLocationView trackIpcLocationView = binding.trackLocationView;
        // Positions that arrive before the map is ready are dropped.
        if (trackIpcLocationView.mapReady) {
            trackIpcLocationView.applyTrack(position);
        }
    }
    public static String currentTag = "";
    public ProgressDialog loadingDialog;
    public TxtModePopup txtModePopup2;
    public TextView statusText;
    public IncludeMoveScreenBinding mvBing;
    public IncludeDualCameraBarBinding indicatorLightBinding;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * There are seven stream flags, all enabled at start.
     */
    public boolean[] streamEnabled = new boolean[]{true, true, true, true, true, true, true};
    /**
     * volatile makes writes to pwdState visible to other threads.
     */
    public volatile int pwdState = 1;
    public int pwdRetry = 0;
    public boolean showCacheCount;


    /**
     * 弹出存储权限申请说明弹窗
     */

    private void showPermissionDialog() {
        final PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage2));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                (dialog, which) -> onStoragePermissionConfirmed(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 显示或隐藏变焦控件
     */

    private void updateZoomPanel(boolean flag) {
        int index = viewModel.currentIndex;
        // This only acts when the current channel has a positive slider value and a positive zoom
        // minimum. Otherwise nothing changes.
        if (viewModel.sliderValues[index] > 0
                && viewModel.zoomRange[index][0] > 0) {
            View btnContainer = binding.videoGroupLayout.getVideoView(index);
            View sliderContainer = binding.videoGroupLayout.getZoomLay();
            // If either container is missing, return before any layout params are touched.
            if (btnContainer == null || sliderContainer == null) {
                return;
            }

            // Sub devices and non-dual-camera devices are handled. A dual-camera main device is
            // left as is.
            if (viewModel.currentDevice.isSub() || !Constant.isDualCamera(viewModel.currentDevice)) {
                VerticalRangeSeekBar vSeekBar = binding.videoGroupLayout.getSeekBar(viewModel.currentIndex);
                // This toggles the panel. It is laid out and shown only when the button column is
                // hidden and flag is false. In every other case both containers are hidden below.
                if (btnContainer.getVisibility() == View.GONE && !flag) {
                    toggleRecyclerPanel(true);
                    int buttonSize = AppUtils.dp2px(this, 120);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 45), buttonSize);
                    params.rightMargin = AppUtils.dp2px(this, binding.videoGroupLayout.isLandscapeMode() ? 15 : 10);
                    params.bottomMargin = AppUtils.dp2px(this, 5);
                    params.topMargin = AppUtils.dp2px(this, 5);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    RelativeLayout.LayoutParams vParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 45), buttonSize);
                    vParams.leftMargin = AppUtils.dp2px(this, binding.videoGroupLayout.isLandscapeMode() ? 15 : 10);
                    vParams.bottomMargin = AppUtils.dp2px(this, 5);
                    vParams.topMargin = AppUtils.dp2px(this, 5);
                    if (binding.videoGroupLayout.isLandscapeMode()) {
                        int layoutMode = binding.videoGroupLayout.layoutMode;
                        if (layoutMode == 0 || layoutMode == 2) {
                            int mainIndex = viewModel.currentDevice.getMainIndex();
                            // This vertically centers the 120 dp column on the main pager item's
                            // scroll view. For example, a bottom of 800, a scroll height of 600
                            // and a button of 360 px give 800 - 300 - 180 = 320.
                            params.topMargin = vParams.topMargin = binding.videoGroupLayout.getVideoView(mainIndex).getBottom() - (binding.videoGroupLayout.getVideoView(mainIndex).getScrollView().getHeight() / 2) - (buttonSize / 2);
                            if (Constant.isOverlayLayout(viewModel.currentDevice)) {
                                // 排除的不处理
                            } else {
                                // Outside overlay layouts a non-main channel sits below the main
                                // item, so only the button column shifts down by that item's
                                // bottom. The slider keeps its margin.
                                if (viewModel.currentIndex != viewModel.currentDevice.getMainIndex()) {
                                    params.topMargin += binding.videoGroupLayout.getVideoView(mainIndex).getBottom();
                                }
                            }
                            boolean hasSensor = Constant.supportsZoomSlider(viewModel.currentDevice) && !viewModel.currentDevice.isSub();
                            // The slider is shown only if it is not already marked visible and the
                            // device supports it as a main device.
                            if (!binding.videoGroupLayout.zoomVisible && hasSensor) {
                                sliderContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // In other landscape layout modes, as in portrait, the buttons sit
                            // above the collection bar and the slider is hidden.
                            params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                            sliderContainer.setVisibility(View.GONE);
                        }
                    } else {
                        params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                        sliderContainer.setVisibility(View.GONE);
                    }
                    btnContainer.setLayoutParams(params);
                    sliderContainer.setLayoutParams(vParams);
                    vSeekBar.setVisibility(View.GONE);
                    binding.videoGroupLayout.getTitleView(viewModel.currentIndex).setVisibility(View.GONE);
                    binding.videoGroupLayout.getInfoView(viewModel.currentIndex).setVisibility(View.GONE);
                    if (viewModel.zoomType[viewModel.currentIndex] == 0 || viewModel.zoomType[viewModel.currentIndex] == 2) {
                        int totalLen = viewModel.zoomRange[viewModel.currentIndex][1] - viewModel.zoomRange[viewModel.currentIndex][0];
                        // There is one label slot per integer step, so a range of 1 to 10 gives 10
                        // slots. Only the first and last get text, so only the ends of the bar are
                        // labeled.
                        String[] arrayIntegers = new String[(totalLen) + 1];
                        for (int i = viewModel.zoomRange[viewModel.currentIndex][0], index1 = 0; i <= viewModel.zoomRange[viewModel.currentIndex][1]; i++, index1++) {
                            arrayIntegers[index1] = "";
                        }
                        arrayIntegers[0] = String.valueOf(viewModel.zoomRange[viewModel.currentIndex][0]);
                        // 重新赋值最大倍数
                        arrayIntegers[arrayIntegers.length - 1] = String.valueOf(viewModel.zoomRange[viewModel.currentIndex][1]);
                        // With more than 20 labels, the tick text shrinks to size 7 to keep them
                        // from crowding.
                        if (arrayIntegers.length > 20) {
                            vSeekBar.setTickMarkTextSize(7);
                        }
                        vSeekBar.setSteps(totalLen);
                        vSeekBar.setTickMarkTextArray(arrayIntegers);
                        vSeekBar.setStepsAutoBonding(true);
                        // Progress is a percentage along the range. For a range of 1 to 10 at
                        // slider value 4, totalLen is 9 and progress is 100/9*3, about 33.3.
                        vSeekBar.setProgress(100f / totalLen * (viewModel.sliderValues[viewModel.currentIndex] - viewModel.zoomRange[viewModel.currentIndex][0]));
                    }
                    if (viewModel.zoomType[viewModel.currentIndex] == 0) {
                        vSeekBar.setVisibility(View.VISIBLE);
                    } else if (viewModel.zoomType[viewModel.currentIndex] == 1) {
                        binding.videoGroupLayout.getTitleView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                        binding.videoGroupLayout.getInfoView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                    } else {
                        vSeekBar.setVisibility(View.VISIBLE);
                        binding.videoGroupLayout.getTitleView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                        binding.videoGroupLayout.getInfoView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                    }
                    vSeekBar.setVisibility(View.GONE);
                    btnContainer.setVisibility(View.VISIBLE);
                    return;
                }
                btnContainer.setVisibility(View.GONE);
                sliderContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 未开通云存储时显示播放页广告
     */
    private void checkPlayAd() {
        // The ad flow is skipped only when the IP equals this literal and the model is "ap"
        // together.
        if (!viewModel.currentDevice.getIpcIp().equals("192.168.188.1") || !viewModel.currentDevice.getModel().equals("ap")) {
            // Shared devices lacking share permission never get the ad.
            if (Constant.isSharedDevice(viewModel.currentDevice) && !Constant.hasSharePermission(viewModel.currentDevice, this)) {

            } else if (DeviceAuthManager.getInstance().isSameUserBound(viewModel.currentDevice, this, AppInfo.instance)) {
                if (viewModel.cloudRemainDays != null) {
                    String ipcId = viewModel.currentDevice.getIpcId();
                    boolean contains = viewModel.cloudRemainDays.containsKey(ipcId);
                    Integer integer = (Integer) viewModel.cloudRemainDays.get(ipcId);
                    // A missing or null entry counts as 0 remaining days.
                    int day = integer == null ? 0 : integer;
                    // Any positive remaining cloud days means no ad.
                    if (contains && day > 0) {
                        return;
                    }
                    // The ad needs a cached "play" placement. Without one, nothing is shown.
                    if (AppInfo.cache != null && AppInfo.cache.get("play") != null) {
                        AdHelper.showAd((AdConfig2) AppInfo.cache.get("play"), this, null, new AdHelper.EmptyAdListener() {

                            @Override
                            public void onAdClick(int adType, String source) {
                                AnalyticsUtils.logEvent(AppInfo.instance, "play_cloud_618");
                                AdHelper.startStoreActivity(VideoWatchActivity.this, viewModel.currentDevice, null);
                            }
                        });
                    }
                }
            }
        }
    }

    public static void applyViewLayout(VideoWatchActivity activity, View xmlView, VideoFuncLayout.FuncItem item) {
        activity.bindFuncItem(xmlView, item);
    }

    /**
     * 更新门控开关状态和方向按钮颜色
     */

    private void updateDoorCtlColors() {
        boolean active = viewModel.doorEnabled;
        int mode = viewModel.pendingSetting;

        int mode2 = viewModel.streamQuality;
        // 开关按钮背景
        doorCtlBinding.onOffText.setBackgroundResource(active ? R.drawable.bg_home_ctl_up_4 : R.drawable.bg_home_ctl_up_5);
        doorCtlBinding.onOffText.setText(active ? R.string.on : R.string.off);
        doorCtlBinding.upText.setEnabled(active);
        doorCtlBinding.stopText.setEnabled(active);
        doorCtlBinding.downText.setEnabled(active);

        // 先将所有的改成默认颜色
        int defaultColor = ContextCompat.getColor(this, R.color.color_cbcccc);
        doorCtlBinding.upText.getDelegate().setBackgroundColor(defaultColor);
        doorCtlBinding.stopText.getDelegate().setBackgroundColor(defaultColor);
        doorCtlBinding.downText.getDelegate().setBackgroundColor(defaultColor);

        // 设置当前选时的操作
        int color = ContextCompat.getColor(this, active ? R.color.color_FFD600 : R.color.color_80FFD600);
        // && binds tighter than ||, so this reads as mode 1 or (mode above 3 and streamQuality 1).
        // Modes above 3 fall back to streamQuality to pick the button.
        if (mode == 1 || mode > 3 && mode2 == 1) {
            // 设置向上的状态
            doorCtlBinding.upText.getDelegate().setBackgroundColor(color);
        } else if (mode == 2 || mode > 3 && mode2 == 2) {
            // 设置向下的状态
            doorCtlBinding.downText.getDelegate().setBackgroundColor(color);
        } else if (mode == 3 || mode > 3 && mode2 == 3) {
            doorCtlBinding.stopText.getDelegate().setBackgroundColor(color);
        }
        // After coloring, streamQuality takes this mode. A later call with a mode above 3 then
        // picks its button from this value.
        viewModel.streamQuality = mode;
    }


    /**
     * 设置设备密码
     */

    private void setPwd(DeviceInfo deviceInfo, int statusCode, BaseActivity.SkipListener listener) {
        // Any exception is swallowed. The dialog may then not appear and the listener is not
        // called.
        try {
            // Only one password dialog exists at a time. While it shows, further calls do nothing.
            Dialog dialog = promotDialogManager;
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            // Only status 19000 and 3008 prompt for a password. Every other code goes straight to
            // onSkip.
            if (statusCode != 19000 && statusCode != 3008) {
                listener.onSkip();
            } else {
                // retryCount counts prompts, so the wrong-password toast appears from the second
                // prompt onward.
                if (retryCount > 0) {
                    ToastUtil.show(this, getString(R.string.psw_wrong));
                }
                retryCount++;
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
                builder.setMessage(null);
                builder.setTitle(getString(R.string.ipc_set_pwd));
                final EditText editText = new EditText(this);
                editText.setHint(R.string.ipc_set_pwd);
                editText.setTextSize(14f);
                editText.setBackground(null);
                editText.setTypeface(Typeface.DEFAULT);
                editText.setTransformationMethod(new PasswordTransformationMethod());
                editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                editText.setBackgroundResource(R.drawable.btn_empty_black_line);
                builder.setCustomView(editText);
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (di, which) ->
                        confirmPassword(editText, deviceInfo, listener, di, which));
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (di, which) ->
                        onPwdCancel(listener, di, which));
                builder.setPadding(10, 10, 10, 10);
                // 验证密码取消无法取消
                builder.setCancelable(false);
                promotDialogManager = builder.create();
                promotDialogManager.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 灯光模式选择
     */

    private void showLightMode(View setting) {
        List<Integer> modeArray = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Smart light devices offer normal plus intelligent, or only normal if simple. Other
        // devices offer normal and full color, plus smart night vision unless simple.
        if (Constant.isSmartLightDevice(viewModel.currentDevice)) {
            if (Constant.isSimpleLight(viewModel.currentDevice)) {
                modeArray.add(R.string.light_normal);
                ids.add(0);
            } else {
                modeArray.add(R.string.light_normal);
                ids.add(0);
                if (Constant.isIntelligentLight(viewModel.currentDevice)) {
                    modeArray.add(R.string.light_inte);
                    ids.add(1);
                } else {
                    modeArray.add(R.string.light_inte);
                    ids.add(1);
                }
            }
        } else {
            if (Constant.isSimpleLight(viewModel.currentDevice)) {
                modeArray.add(R.string.light_normal);
                modeArray.add(R.string.full_color);
                ids.add(0);
                ids.add(1);
            } else {
                modeArray.add(R.string.light_normal);
                modeArray.add(R.string.full_color);
                modeArray.add(R.string.smart_night_vision);
                ids.add(0);
                ids.add(1);
                ids.add(2);
            }
        }

        // When supported, the off option with id 3 is always appended last.
        if (Constant.supportsLightOff(viewModel.currentDevice)) {
            modeArray.add(R.string.light_close);
            ids.add(3);
        }
        // modeArray and ids stay parallel, so the label at position i maps to the mode id at i.
        int[] array = new int[modeArray.size()];
        for (int i = 0; i < modeArray.size(); i++) {
            array[i] = modeArray.get(i);

        }

        int[] ids1 = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            ids1[i] = ids.get(i);

        }
        // recordWithAudio picks the compact popup list. Otherwise LightModePopView is used with
        // confirm handling.
        if (viewModel.recordWithAudio) {

            txtModePopup = (TxtModePopup) new TxtModePopup(this, array, ids1).createPopup();
            txtModePopup.setListener(new TxtModePopup.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int which) {
                    applyIconSelection(ids1, which);
                }
            });
            // The popup preselects the channel's current light mode.
            txtModePopup.selectValue(viewModel.getCurrentInfo().getLightMode());
            txtModePopup.showAtAnchorView(setting, 1, 0, 0, -15);
        } else {
            // Modes are keyed by display text in a HashMap. Two modes with the same text would
            // collapse into one entry, and order is not kept.
            Map<String, Integer> lightModeBuff = new HashMap<>();
            for (int i = 0; i < modeArray.size(); i++) {
                lightModeBuff.put(getString(modeArray.get(i)), ids1[i]);
            }
            LightModePopView lightModePopView = new LightModePopView(this, viewModel.currentDevice, lightModeBuff, viewModel.getCurrentInfo().getLightMode());
            lightModePopView.setOnLightModeConfirmListener(new LightModePopView.ConfirmListener() {
                @Override
                public void onConfirm(int mode) {
                    viewModel.setLightMode2(mode);
                    forwardAreaUpdate(VideoWatchActivity.this, mode, viewModel.currentIndex, false);
                    setLastUpdateTime(VideoWatchActivity.this, System.currentTimeMillis());
                }
            });
            lightModePopView.show();
        }
    }

    /**
     * 显示加载对话框
     */

    private void showLoadingDialog(String message, boolean canCancel) {
        try {
            // The dialog is created once and reused. The message and cancelable flag are applied
            // after show.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show();
            loadingDialog.setMessage(message);
            loadingDialog.setCancelable(canCancel);
        } catch (Throwable ignored) {
        }
    }

    public static IncludeDualCameraBarBinding getIndicatorLightBinding(VideoWatchActivity activity) {
        return activity.indicatorLightBinding;
    }

    /**
     * 跳转云存储套餐页面
     */
    private void openCloudStore() {
        // The subscription state is reported before the store page opens.
        if (UserInfo.sHaveCloudSubscribe == 0) {
            EventTracker.getInstance().trackCloudBuyOpen();
        } else {
            EventTracker.getInstance().trackCloudBuyRenew();
        }
        DeviceCloudInfo info = new DeviceCloudInfo();
        info.setDeviceInfo(viewModel.currentDevice);
        info.setIpcId(viewModel.currentDevice.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", info);
        Intent intent = new Intent(this, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void refreshDeviceState() {
        viewModel.refreshDeviceState(true, false);
    }

    private void selectWindowForced(int index, boolean badge) {
        selectWindow(index, badge, true);
    }

    private void openFormatTfCard() {
        Intent intent = new Intent(this, FormatTFCardActivity.class);
        intent.putExtra("device", viewModel.currentDevice);
        startActivity(intent);
    }

    /**
     * 收到拼接校准参数，第二次回调时进入校准页面
     */
    private void onCalibrationParams(Object params) {
        if (params == null) {
            hideLoadingDialog();
            viewModel.mainStreamIndex = 0;
            return;
        }
        // mainStreamIndex works as a small state machine here. A null result resets it to 0 and
        // hides the dialog. When it is 2, set by startLoadingSequence, the first result only
        // advances it to 3. When it is 3, the second result resets it and opens calibration.
        // Results arriving in any other state are ignored.
        int state = viewModel.mainStreamIndex;
        if (state == 2) {
            viewModel.mainStreamIndex = 3;
            return;
        }
        if (state == 3) {
            viewModel.mainStreamIndex = 0;
            HashMap map = (HashMap) params;
            Intent intent = new Intent(this, StitchingCalibrationActivity.class);
            intent.putExtra("params", map);
            intent.putExtra("device", viewModel.currentDevice);
            startActivity(intent);
            hideLoadingDialog();
        }
    }

    public static void callStartTalk(VideoWatchActivity activity) {
        activity.startTalk();
    }

    private void retryLoading() {
        // Retry acts only while the current pager item still shows its loading view.
        if (binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getLoadingVis() == View.GONE) {
            return;
        }
        showDealingDialog();
        viewModel.setSleepMode();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if (CommissionTool.isFeatureEnabled()) {
            newBase = LocaleHelper.wrapContext(newBase);
        }
        // Font scale is pinned to 1.0 so the system text size does not change layouts. The locale
        // wrap, when enabled, is applied before this override.
        Configuration baseOverrideConfig = new Configuration(newBase.getResources().getConfiguration());
        baseOverrideConfig.fontScale = 1.0f;
        Context c = newBase.createConfigurationContext(baseOverrideConfig);
        super.attachBaseContext(c);
    }

    /**
     * 进入校准等待状态并打开当前通道
     */
    public final void startLoadingSequence() {
        // Marking 2 means two non-null calibration callbacks must arrive before
        // StitchingCalibrationActivity opens.
        viewModel.mainStreamIndex = 2;
        viewModel.getChannelManager().getChannel(viewModel.currentIndex).open();
        // onChannelOpened runs 100 ms later on the main looper, after open() has been issued for
        // the current channel.
        uiHandler.postDelayed(() -> onChannelOpened(), 100);
    }
    public int lastMeasuredHeight;
    public int mediumQualityId;
    /**
     * Indexed by viewModel.currentIndex, which must stay below 7; handlePtzResult reads it outside
     * its try block, so a larger index throws there.
     */
    public boolean[] channelEnabledFlags = {true, true, true, true, true, true, true};
    public int rootHeight;
    public boolean videoGroupAboveBar;
    public boolean offlineNotified = false;
    public int altCoverHeight;
    public TextView titleTextView;
    public TextView alarmTextView;
    public TextView statusTextView;

    /**
     * Keeps the previous ratio for a null device, for dual video, and while the channel reports a
     * zero or negative dimension.
     */
    public final void storeVideoSize(DeviceInfo dev, int idx) {
        if (dev == null || binding.videoGroupLayout.isDualVideo()) return;

        int[] size = binding.videoGroupLayout.getChannelSize(idx);
        if (size[0] <= 0 || size[1] <= 0) return;

        float w = size[0];
        float h = size[1];

        if (Constant.isPos1E(dev) || Constant.isSpecialIpcModel(dev)) {
            // The result is not used; width and height are stored unchanged.
            dev.isSub();
        }

        aspectRatio[0] = w;
        aspectRatio[1] = h;
    }

    public final void updateFullScreenIcon() {
        if (!Constant.isPos24Three27Bit4(viewModel.currentDevice)) {
            binding.fullScreenBinding.fullScreenIcon.setVisibility(View.GONE);
            return;
        }

        int icon = viewModel.manualRecordMode == 1
                ? R.mipmap.bar_sport_record_sel : R.mipmap.bar_sport_record;
        binding.fullScreenBinding.fullScreenIcon.setImageResource(icon);

        if (viewModel.manualRecordMode != 1) {
            // mutate() keeps the white tint off other users of the same drawable resource.
            Drawable drawable = binding.fullScreenBinding.fullScreenIcon.getDrawable().mutate();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(
                    VideoWatchActivity.this, com.hw.ad.R.color.white));
        }

        binding.fullScreenBinding.fullScreenIcon.setVisibility(View.VISIBLE);
        // Item 43 gets the same record icon as the full-screen bar.
        binding.videoFeatureLayout.setItemIcon(
                43,
                viewModel.manualRecordMode == 1
                        ? R.mipmap.bar_sport_record_sel
                        : R.mipmap.bar_sport_record);
    }

    public final void applyP2PShow(Object value, int channelIndex) {
        DeviceInfo device = viewModel.getDevice(channelIndex);
        if (device.isSub()) return;
        if (!viewModel.p2pEnabled) return;

        binding.videoGroupLayout.getVideoView(channelIndex).setDataP2PShow((Integer) value);
    }

    /**
     * Label, OSD and the stored per-device quality change only when the changed channel is the
     * selected one.
     */
    public final void onQualityChanged(int channel) {
        if (channel == viewModel.currentIndex) {
            int quality = viewModel.getCurrentInfo().getQuality();
            int labelRes;
            if (quality == 0) {
                labelRes = pendingBarHeight;
            } else if (quality == 1) {
                labelRes = mediumQualityId;
            } else {
                labelRes = hdLabelRes;
            }
            binding.fullScreenBinding.fullScreenLabel.setText(labelRes);
            bindVideoOsd(channel);
            updateQualityLabels2();
            AppPreferences.setQualityForDevice(viewModel.currentDevice, quality);
        }

        // Uses the selected channel's quality whatever channel changed: 6 for quality 0, 14
        // otherwise.
        if (Constant.isPos1E(viewModel.currentDevice)) {
            int quality = viewModel.getCurrentInfo().getQuality();
            SmaintVideoView voipView = binding.videoGroupLayout.getVideoView(2);
            voipView.setFakeGmsSecondSize(quality == 0 ? 6 : 14);
        }

        if (viewModel.mainStreamIndex == 1) startLoadingSequence();
    }

    public final void showCalibrationDialog() {
        if (!DeviceAuthManager.getInstance().requireLevel16Notify(
                VideoWatchActivity.this, viewModel.currentDevice, true)) {
            return;
        }

        EventTracker.getInstance().trackCallEnd();
        ActionSheetDialog sheet = new ActionSheetDialog(VideoWatchActivity.this)
                .build()
                .setCancelable(true)
                .setTitle(getString(R.string.select_the_calibration_method))
                .setCanceledOnTouchOutside(true);
        String auto = getString(R.string.automatic_calibration);
        ActionSheetDialog.SheetItemColor blue = ActionSheetDialog.SheetItemColor.Blue;
        ActionSheetDialog sheetWithItems = sheet.addItem(auto, blue, this::resetStreamTarget);
        if (!Constant.isPos1HIRorE(viewModel.currentDevice)
                && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            String manual = getString(R.string.manual_calibration);
            sheetWithItems.addItem(manual, blue, this::reconnectChannel);
        }
        sheetWithItems.show();
    }

    /**
     * The recovering state survives only if the device carries the flag; any other switch clears
     * it.
     */
    public final void onVideoSwitched(int channel, int result, DeviceInfo dev) {
        if (viewModel.recovering && Constant.hasBit1Flag(dev)) {
            viewModel.refreshChannel(channel, true);
        } else {
            viewModel.recovering = false;
        }
        viewModel.getChannelManager().getPlayer(channel).resumeDraw();

        if (viewModel.p2pEnabled) {
            // In grid dual video a non-selected channel goes through full channel selection
            // instead of selectWindow.
            if (binding.videoGroupLayout.gridMode && binding.videoGroupLayout.isDualVideo() && channel != viewModel.currentIndex) {
                onChannelSelected(channel);
            } else {
                selectWindow(channel, false, false);
            }
        }

        if (viewModel.ballMode && result == 0) {
            // Runs on the main looper 500 ms later; onSolarStart removes it if still pending.
            uiHandler.postDelayed(this::onDelayedStart, 500);
        }
    }

    /**
     * Always cancels first, so only one countdown exists; none starts while playing. If several
     * popup entries match the device, the last one wins.
     */
    public final void scheduleCountdownTimer() {
        cancelCountdown();
        if (viewModel.playing) return;

        int popupAfterSeconds = 0;
        for (DevicePopupInfo info : (ArrayList<DevicePopupInfo>) viewModel.devicesPopup) {
            if (info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                popupAfterSeconds = info.getPopupAfterSeconds();
            }
        }

        if (FeatureFlags2.isCountdownEnabled()
                && Constant.isPos7One(viewModel.currentDevice)
                && viewModel.p2pEnabled) {
            // Seconds become whole minutes by integer division: 150 gives 2 minutes, and any value
            // from 1 to 59 gives 0, so the timer fires at once. 0 means no entry matched and falls
            // back to 10 minutes.
            long delay = popupAfterSeconds == 0 ? 10L : popupAfterSeconds / 60L;
            countdownDisposable = Single.timer(delay, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onRefreshEvent)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }

        // Excludes isPos7One, so at most one of the two timers is created and countdownDisposable
        // is never overwritten while still live.
        if (FeatureFlags2.isCountdownEnabled()
                && !Constant.isPos7One(viewModel.currentDevice)
                && viewModel.currentDevice.getOnlineType() == 1) {
            // Same conversion as above, falling back to 30 minutes.
            long delay = popupAfterSeconds == 0 ? 30L : popupAfterSeconds / 60L;
            countdownDisposable = Single.timer(delay, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onOfflineTimeout)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }
    }

    // Anchors the control bar to the bottom of the video group when the room below it is too small.
    public final void adjustVideoLayout(int containerHeight) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();

        // The mini bar counts only in dual video with the bar shown; an unspecified measure gives
        // its natural height even before layout.
        int miniBarHeight = 0;
        if (isBrightnessAdjustable()
                && binding.videoGroupLayout.showMiniBar
                && binding.videoGroupLayout.isDualVideo()) {
            int ws = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.videoFeatureLayout.measure(hs, ws);
            miniBarHeight = binding.videoFeatureLayout.getMeasuredHeight();
        }

        // Height left below the video group. Example: root 2000, panorama bar 100, replay 0,
        // container 1200, mini bar 0 gives 700.
        int available = rootHeight
                - binding.titleBarFrame.getHeight()
                - binding.replayLayout.getHeight()
                - containerHeight
                - miniBarHeight;

        int toolbarOffset = getToolbarOffset();
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);

        // Example: call item 200, bar 300, 10dp as 30 and offset 0 need 530, so 700 is not tight.
        boolean tight = available < binding.videoFeatureLayout.getVideoCallItemHeight()
                + params.height + spacing
                + toolbarOffset;

        // Special IPC models are also tight when two call-item rows fit but the bar does not fit
        // on top of them.
        if (!tight && Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            tight = available >= binding.videoFeatureLayout.getVideoCallItemHeight() * 2
                    + spacing
                    + toolbarOffset
                    && available < binding.videoFeatureLayout.getVideoCallItemHeight() * 2
                    + spacing
                    + toolbarOffset + params.height;
        }

        // Tight pins the bar over the bottom of the video group and gives the grid the whole room;
        // otherwise the bar sits below and the grid loses its height (700 - 300 - 0 = 400 above).
        if (tight) {
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = R.id.video_group;
            videoGroupAboveBar = true;
            updateGridLayout(available - toolbarOffset);
        } else {
            params.topToBottom = R.id.video_group;
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            videoGroupAboveBar = false;
            updateGridLayout(available - params.height - toolbarOffset);
        }

    }

    /**
     * Returns true so the long click is consumed.
     */
    public final boolean onViewLongClick(View view) {
        viewModel.pendingSetting = 1;
        retryLoading();
        return true;
    }

    public final void onPtzClick(View view) {
        // While locked only the tip is shown; pendingSetting keeps its value.
        if (viewModel.ptzLocked) {
            showPtzLockedTip();
            return;
        }
        viewModel.pendingSetting = 4;
        retryLoading();
    }

    public final void showSmartAlarmSetting() {
        if (Constant.isPos11Five(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(44,
                    R.string.smart_alarm, R.mipmap.icon_live_alarm_setting, false);
        }
    }

    public final void onMoreClick(View view) {
        refreshStream();
    }

    /**
     * Resets to 12sp each call so the smaller size is not sticky. Before layout the width is 0, so
     * any non-empty title drops to 10sp.
     */
    public final void adjustTitleText() {
        String text = titleTextView.getText().toString();
        titleTextView.setTextSize(12.0f);
        titleTextView.setCompoundDrawablePadding(0);
        float textWidth = titleTextView.getPaint().measureText(text);
        if (textWidth > titleTextView.getWidth()) {
            titleTextView.setTextSize(10.0f);
            titleTextView.setCompoundDrawablePadding(12);
        }
    }

    /**
     * result must be an Integer; anything thrown inside the try is swallowed, so the move is
     * dropped without notice.
     */
    public final void handlePtzResult(Object result, int index) {
        if (!channelEnabledFlags[viewModel.currentIndex]) return;

        try {
            DeviceInfo dev = viewModel.getDevice(index);
            if (dev.isSub()) return;
            if (!Constant.isBasicSeriesOnline(dev)) return;
            if (!DeviceAuthManager.getInstance().requireLevel3Strict(VideoWatchActivity.this, dev)) {
                return;
            }
            // Only the selected channel moves, and only after the device and auth checks pass.
            if (index != viewModel.currentIndex) return;

            int directionCode = (int) result;
            // Pos4Two devices ignore codes 3 and 4; Pos4ThreeWithVersion devices ignore 1 and 2.
            if (Constant.isPos4Two(dev)) {
                if (directionCode == 3 || directionCode == 4) return;
                startPtzMove(directionCode);
            } else if (Constant.isPos4ThreeWithVersion(dev)) {
                if (directionCode == 1 || directionCode == 2) return;
                startPtzMove(directionCode);
            } else {
                startPtzMove(directionCode);
            }
        } catch (Exception ignored) {
        }
    }

    public final void showPlayerInfo(MediaController player, DeviceInfo device, String info) {
        String path = player.captureScreenshot(false, info);
        if (!path.isEmpty() && !path.equals(info)) {
            AppUtils.showToast(this, path, 1000);
        }
        AppUtils.showToast(this, info, 1000);
    }

    /**
     * A missing index, code or obj goes to handleStitchResult(null). Codes other than -103 and
     * -104 are ignored, and wrong value types are swallowed.
     */
    public final void handleResultMap(Map map) {
        try {
            Integer idx = (Integer) map.get("index");
            Integer code = (Integer) map.get("code");
            Object payload = map.get("obj");
            if (idx == null || code == null || payload == null) {
                handleStitchResult(null);
                return;
            }
            if (code == -103) {
                handleCode103(idx);
            } else if (code == -104) {
                handleCode104(idx);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only clears the view-model flag for this index; currentIndex is not assigned here.
     */
    public final void setCurrentIndex(int index) {
        viewModel.setChannelFlag(index, false);
    }

    /**
     * first is the message String, second a Boolean; null hides the dialog.
     */
    public final void onLoadingChanged(Pair state) {
        if (state != null) {
            showLoadingDialog((String) state.first, (Boolean) state.second);
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onSolarStart() {
        // Removes every pending callback and message on uiHandler, including a delayed
        // onDelayedStart.
        uiHandler.removeCallbacksAndMessages(null);
    }

    public final void bindVideoOsd(int videoIndex) {
        SmaintVideoView view = binding.videoGroupLayout.getVideoView(videoIndex);
        ReqVideoInfo info = viewModel.getChannelManager().getVideoInfo(videoIndex);
        view.setLeftTopText(info.getAppLtOsd());
        view.setLeftBtmText(info.getAppLbOsd());
        view.setRightTopText(info.getAppRtOsd());
        view.setRightBtmText(info.getAppRbOsd());

        int quality = info.getQuality();
        // 0 and 8 are View.VISIBLE and View.GONE; each corner shows only when the quality allows
        // it.
        view.setLeftTopVisible(AppUtils.isQualityAllowed(quality, info.getAppLt()) ? 0 : 8);
        view.setLeftBtmVisible(AppUtils.isQualityAllowed(quality, info.getAppLb()) ? 0 : 8);
        view.setRightTopVisible(AppUtils.isQualityAllowed(quality, info.getAppRt()) ? 0 : 8);
        view.setRightBtmVisible(AppUtils.isQualityAllowed(quality, info.getAppRb()) ? 0 : 8);
    }

    public final void updatePlayButton(int index) {
        binding.videoGroupLayout.setPlayIconVisible(viewModel.currentIndex, index);
        // 0 shows the play icon; any other value shows pause.
        if (index == 0) {
            binding.fullScreenBinding.playIcon.setImageResource(R.mipmap.ic_play_f);
        } else {
            binding.fullScreenBinding.playIcon.setImageResource(R.mipmap.ic_pause_f);
        }
    }

    public final void onSheetItemSelected(List list, DialogInterface dialog, int which) {
        // Matches the item text against localized strings; other items only dismiss.
        if (list.get(which).equals(getString(R.string.format_tf_card_2))) {
            openFormatSdCard();
        } else if (list.get(which).equals(getString(R.string.no_longer_remind))) {
            onRemindDismissed();
        }
        dialog.dismiss();
    }

    public final void onConfirmDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        onRemindDismissed();
    }

    public final void applyUiState() {
        // Captured once it is non-zero; before layout it reads 0 and is retried on the next call.
        if (rootHeight == 0) rootHeight = binding.getRoot().getHeight();

        binding.videoFeatureLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.bg_video_feature_group));

        boolean showIndicator = Constant.isPhoneOrPlatform(viewModel.currentDevice)
                || Constant.hasBit14Bit3(viewModel.currentDevice) && viewModel.hasPanorama;
        if (showIndicator && (binding.videoGroupLayout.isDualVideo()
                || Constant.hasBit14Bit3(viewModel.currentDevice) && viewModel.hasPanorama)) {
            binding.videoFeatureLayout.showIndicator();
            // maxZoomLevel is assigned up to three times; the last assignment wins and is applied
            // to the zoom view and current player below.
            viewModel.maxZoomLevel = 10;
        }

        if (!Constant.isPanoramaCapable(viewModel.currentDevice) && binding.videoGroupLayout.isDualVideo()) {
            viewModel.maxZoomLevel = 8;
        }

        View zoomResetBtn = binding.videoGroupLayout.getZoomResetBtn(viewModel.currentIndex);
        zoomResetBtn.setOnClickListener(this);

        if (FeatureFlags2.isFullScreenEnabled()) viewModel.maxZoomLevel = 10;

        updateVideoLayoutHeight();
        refreshLayoutForMode();
        updateBackgroundColor();

        refreshZoomControls();

        setupVideoControls();

        // Cloud frame shows when payment is needed, unless the device has both the fixed local IP
        // and model "ap".
        if (Constant.needsPayment(viewModel.currentDevice, getApplication())
                && (!viewModel.currentDevice.getIpcIp().equals("192.168.188.1")
                || !viewModel.currentDevice.getModel().equals("ap"))) {
            binding.cloudFrame.setVisibility(View.VISIBLE);
        } else {
            binding.cloudFrame.setVisibility(View.GONE);
        }

        if (Constant.hasBit16Bit1Clear(viewModel.currentDevice)) {
            binding.tfReplayText.setVisibility(View.VISIBLE);
        } else {
            binding.tfReplayText.setVisibility(View.GONE);
        }

        if (viewModel.zoomSupported) {
            showZoomControls();
        }

        if (binding.starDanceLampControlView.shown) {
            toggleStarDanceLamp();
        }

        if (Constant.hasBit14Bit3(viewModel.currentDevice)
                || Constant.isFuncPos4OneAlt(viewModel.currentDevice)) {
            binding.yunTaiView.setZoomBtnVisible(false);
        }

        binding.yunTaiView.setMaxZoom(viewModel.maxZoomLevel);
        if (viewModel.getCurrentPlayer() != null) {
            viewModel.getCurrentPlayer().setMaxScale(viewModel.maxZoomLevel);
        }

        updatePageControls();
        setChannelEnabledState(channelEnabledFlags[viewModel.currentIndex],
                viewModel.currentIndex, true);
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The tag must hold an Integer channel index; a null tag throws on unboxing.
        int index = (int) areaAlarmBarBinding.currentCameraText.getTag();
        DeviceInfo device = viewModel.getDevice(index);
        viewModel.setSmartBounds(device, selectCtrl.packSelection());
    }

    public final void onSaveClick() {
        if (Constant.isPos1Q(viewModel.currentDevice)) {
            showCloseModeDialog();
        } else {
            viewModel.saveSetting();
        }
    }

    public final void updateSirenState() {
        int mainIndex = viewModel.currentDevice.getMainIndex();
        int iconRes;
        // recordingActive is indexed by the device's main index, not currentIndex.
        if (viewModel.recordingActive[mainIndex]) {
            iconRes = R.drawable.icon_play_siren_on;
        } else {
            iconRes = R.drawable.icon_play_siren_off;
        }

        AppUtils.setDrawableResource(alarmTextView, iconRes);

        // Item 37 updates only once the adapter exists; the text view and full-screen icon update
        // regardless.
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(37, iconRes);
            binding.funcSortView.setSortItemValue(37, iconRes);
        }

        if (viewModel.recordingActive[mainIndex]) {
            binding.fullScreenBinding.sirenIcon.setImageResource(R.drawable.icon_play_siren_on);
        } else {
            // The off icon is tinted white on a mutated copy; the on icon keeps its own colors.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_play_siren_off);
            if (drawable != null) {
                drawable.mutate();
                DrawableCompat.setTint(drawable, ContextCompat.getColor(
                        this, com.hw.ad.R.color.white));
                binding.fullScreenBinding.sirenIcon.setImageDrawable(drawable);
            }
        }
    }
    public IncludePanoramaBarBinding panoramaBinding;
    public boolean stateFlag;
    public TextView alarmSoundTextView;
    public TextView lightTextView;
    public TextView nightVisionTextView;
    public TextView ptzModeText;


    /**
     * Hides every other bar, shows the dual-camera bar and fills funcLayout; items appear in the
     * order of the addItem calls, so moving a block changes the bar layout.
     */
    public final void refreshBarVisibility() {
        if (panoramaBarBinding != null) {
            panoramaBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (yaotouBarBinding != null) {
            yaotouBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.getRoot().setVisibility(View.GONE);
            doorCtlBinding.getRoot().setVisibility(View.GONE);
        }
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }
        // A ViewStub can be inflated only once, so the binding is kept and later calls only make
        // the root visible; click listeners are attached on that first inflate only.
        if (dualCameraBarBinding == null) {
            dualCameraBarBinding = IncludeDualCameraBarBinding.bind(binding.dualBarStub.inflate());
            dualCameraBarBinding.alarmSoundText.setOnClickListener(this);
            dualCameraBarBinding.qualityText.setOnClickListener(this);
            dualCameraBarBinding.fullScreenText.setOnClickListener(this);
            dualCameraBarBinding.linkText.setOnClickListener(this);
            dualCameraBarBinding.expandText.setOnClickListener(this);
            dualCameraBarBinding.tripModeText.setOnClickListener(this);
            dualCameraBarBinding.sirenText.setOnClickListener(this);
            dualCameraBarBinding.lightText.setOnClickListener(this);

        } else {
            dualCameraBarBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // Pos11Five devices get no alarm-sound button, and their siren button is relabelled as
        // drive-off.
        if (Constant.isPos11Five(viewModel.currentDevice)) {
            dualCameraBarBinding.alarmSoundText.setVisibility(View.GONE);
            dualCameraBarBinding.sirenText.setText(R.string.drive_off);
            dualCameraBarBinding.splitText.setVisibility(View.GONE);
        } else {
            dualCameraBarBinding.alarmSoundText.setVisibility(View.VISIBLE);
            dualCameraBarBinding.sirenText.setText(R.string.sirens_title);
            dualCameraBarBinding.splitText.setVisibility(View.VISIBLE);
        }

        updateFeatureBarVisibility();
        ptzModeText = this.dualCameraBarBinding.expandText;
        // Multi-sensor devices show PTZ mode only in layout modes 0 and 2; in other cases only the
        // special IPC model shows it.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && (binding.videoGroupLayout.layoutMode == 0 || binding.videoGroupLayout.layoutMode == 2)) {
            dualCameraBarBinding.expandText.setVisibility(View.VISIBLE);
        } else {
            if (!Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                dualCameraBarBinding.expandText.setVisibility(View.GONE);
            } else {
                dualCameraBarBinding.expandText.setVisibility(View.VISIBLE);
            }

        }

        if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
            dualCameraBarBinding.tripModeText.setVisibility(View.VISIBLE);
            dualCameraBarBinding.splitText.setVisibility(View.VISIBLE);
        } else {
            dualCameraBarBinding.tripModeText.setVisibility(View.GONE);
            dualCameraBarBinding.splitText.setVisibility(View.GONE);
        }

        boolean isPos12 = Constant.isPos1G(viewModel.currentDevice);
        // The flag bit is read from the device at the main index, not from the current channel.
        boolean isBit2OfIndex14 = Constant.hasBit14Bit2(viewModel.getDevice(
                viewModel.currentDevice.getMainIndex()));
        isBit2OfIndex14 = isBit2OfIndex14 &&
                ((!isPos12 || !Constant.isFuncPos3One(viewModel.currentDevice)) && !Constant.isPos1F(viewModel.currentDevice) && !Constant.isPos1E(viewModel.currentDevice)&&!Constant.isSpecialIpcModel(viewModel.currentDevice));


        // The link button stays hidden while audio is running.
        if (viewModel.audioStarted) {
            isBit2OfIndex14 = false;
        }
        dualCameraBarBinding.linkText.setVisibility(isBit2OfIndex14 ? View.VISIBLE : View.GONE);

        // Assigned before initSirenBtn() so the field already points at this bar's siren view when
        // that call runs; the same order holds for the two buttons below.
        alarmTextView = dualCameraBarBinding.sirenText;
        initSirenBtn();


        alarmVoiceTextView = dualCameraBarBinding.alarmSoundText;
        initAlarmBtn();

        firstStatusText = dualCameraBarBinding.qualityText;


        initVoiceAlarmBtn();


        // && binds tighter than ||, so the second term adds Pos11Five devices that are Pos2Seven.
        boolean first = Constant.isPos2OneOrThree(viewModel.currentDevice) && !Constant.isPos1NorP(viewModel.currentDevice);
        first = first || Constant.isPos11Five(viewModel.currentDevice) && Constant.isPos2Seven(viewModel.currentDevice);
        // The light button is shown only on Pos11Five devices.
        if (Constant.isPos11Five(viewModel.currentDevice) && first) {
            dualCameraBarBinding.lightText.setVisibility(View.VISIBLE);
        } else {
            dualCameraBarBinding.lightText.setVisibility(View.GONE);
        }
        nightVisionTextView = dualCameraBarBinding.fullScreenText;

        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());

        boolean directionView = Constant.isBasicSeriesOnline(deviceInfo);
        binding.fullScreenBinding.directionPad.setVisibility(directionView ? View.VISIBLE : View.GONE);
        if (directionView) {
            binding.videoFeatureLayout.addItem(7, R.string.ctrdirection, R.mipmap.icon_player_ptz_big, false);
        }

        // With this flag set, the record or reverse item is added early in the bar; without it,
        // the same item is added further down.
        if (Constant.hasBit1Flag(viewModel.currentDevice)) {
            if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
                boolean checked = viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording();
                int res = checked ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                binding.videoFeatureLayout.addItem(34, R.string.smaint_record, res, false);
            } else {
                binding.videoFeatureLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
            }
        }

        binding.fullScreenBinding.titleText.setVisibility(first && !Constant.isPos11Five(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.titleText.setVisibility(first && !Constant.isPos11Five(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        // A single-row bar on a device that is neither Pos11Five nor multi-sensor defers the extra
        // items until after take-pic is added.
        if (binding.videoFeatureLayout.getRows() == 1 && !Constant.isPos11Five(viewModel.currentDevice) && !Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (first) {
                updateLightModeIcon();
            }
        } else {
            addExtraFuncItems();
        }

        boolean isPos1_q_gPos2_1_gPos18_0_gPos21_0_g = (Constant.isPos1NorP(viewModel.currentDevice) || Constant.isPos1Special(viewModel.currentDevice)) && !Constant.isPos12OneN(viewModel.currentDevice) && !Constant.isSolarStreetLight(viewModel.currentDevice);
        // The solar control also needs access level 3, and light info is fetched only when the
        // control is shown.
        isPos1_q_gPos2_1_gPos18_0_gPos21_0_g = isPos1_q_gPos2_1_gPos18_0_gPos21_0_g && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3);
        binding.videoFeatureLayout.setSolarControlVisible(isPos1_q_gPos2_1_gPos18_0_gPos21_0_g);
        if (isPos1_q_gPos2_1_gPos18_0_gPos21_0_g) {
            viewModel.fetchLightInfo();
        }


        binding.videoFeatureLayout.addItem(20, R.string.take_pic, R.mipmap.ic_take_pic_active, false);

        if (binding.videoFeatureLayout.getRows() == 1 && !Constant.isPos1HIRorE(viewModel.currentDevice)) {
            addExtraFuncItems();
        }
        showDanceLampControl();
        showStarDanceLamp();
        resetAlarmSoundText();

        if (first && !Constant.isPos11Five(viewModel.currentDevice)) {
            updateLightModeIcon();
        }

        updateSoundIcon();

        // AP mode is recognised by this fixed camera IP together with the model "ap"; the
        // sleep/privacy item is left out in that mode.
        boolean isApMode = viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap");
        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !isApMode) {
            binding.videoFeatureLayout.addItem(41, Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }

        binding.fullScreenBinding.infraredIv.setVisibility(Constant.isPos25One(viewModel.currentDevice) ? View.VISIBLE : View.GONE);


        if (binding.videoFeatureLayout.getRows() == 1 && !Constant.isPos1HIRorE(viewModel.currentDevice) && !Constant.isSpecialIpcModel(viewModel.currentDevice)&&!Constant.isPos1K(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        if (!Constant.hasBit1Flag(viewModel.currentDevice)) {
            if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
                boolean checked = (viewModel.getChannelManager()!=null&&viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex())!=null)&&viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording();
                int res = checked ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                binding.videoFeatureLayout.addItem(34, R.string.smaint_record, res, false);
            } else {
                binding.videoFeatureLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
            }
        }
        showSmartAlarmSetting();
        showAiControlTip();
        if (!Constant.isZoneAlarmExcluded(viewModel.currentDevice) && !(isPos12 && !viewModel.currentDevice.isSub()) && !Constant.isPos11Five(viewModel.currentDevice)) {
            if (Constant.isNotLongTermDevice(viewModel.currentDevice)) {
                binding.videoFeatureLayout.addItem(18, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }

        if (isBit2OfIndex14 || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(22, R.string.linkage_calibration, R.mipmap.icon_player_link_calibrate, false);
        }
        boolean talkAvailable = isTalkAvailable();
        dualCameraBarBinding.expandText.setVisibility(talkAvailable ? View.VISIBLE : View.GONE);

        boolean show = Constant.shouldShowPhone(viewModel.currentDevice);
        binding.fullScreenBinding.indicatorLightIv.setVisibility(show ? View.VISIBLE : View.GONE);

        boolean bit2 = Constant.isSupportedAtPos6(viewModel.currentDevice);
        dualCameraBarBinding.tripModeText.setVisibility(bit2 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.backImage.setVisibility(View.GONE);

        boolean lock = Constant.hasBit16Bit4(viewModel.currentDevice);
        if (lock) {
            binding.videoFeatureLayout.addItem(31, R.string.occlusion_title, R.mipmap.icon_player_link_calibrate, false);
        }
        if (Constant.hasBit14Bit3(viewModel.currentDevice)&&viewModel.panoramaFlag) {
            binding.videoFeatureLayout.addItem(23, R.string.sensor_calibration, R.mipmap.icon_player_link_calibrate, false);
        }
        // Single-row bars on screens up to 1920 px tall drop the draw padding.
        if (binding.videoFeatureLayout.getRows() == 1 && screenHeight <= 1920) {
            binding.videoFeatureLayout.setDrawPadding(0);
        }

        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !isApMode) {
            binding.videoFeatureLayout.addItem(41, Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }
        if (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.supportsVideoCall(viewModel.currentDevice)) {
            dualCameraBarBinding.splitText.setVisibility(View.GONE);
        } else if (binding.videoFeatureLayout.getRows() > 1) {
            binding.videoFeatureLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
            binding.videoFeatureLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
        }
        lightTextView = dualCameraBarBinding.traceZoomText;
        refreshAiButtons();
        if (Constant.supportsVideoCall(viewModel.currentDevice)) {
            // Video call goes into slot 2 of a single-row bar and slot 4 otherwise.
            int position = binding.videoFeatureLayout.getRows() == 1 ? 2 : 4;
            binding.videoFeatureLayout.insertItem(position, 32, R.string.video_call, R.drawable.icon_play_call, false);

        }
        if (Constant.isPos1K(viewModel.currentDevice) && binding.videoFeatureLayout.getRows() == 1) {
            // Move these items to the front of the single-row bar, right after the first item
            VideoFuncLayout.FuncItem item = binding.videoFeatureLayout.findItemByType(21);
            if (item != null) {
                binding.videoFeatureLayout.getData().remove(item);
            }

            VideoFuncLayout.FuncItem item1 = binding.videoFeatureLayout.findItemByType(33);
            if (item1 != null) {
                binding.videoFeatureLayout.getData().remove(item1);
            }

            VideoFuncLayout.FuncItem item2 = binding.videoFeatureLayout.findItemByType(2);
            if (item2 != null) {
                binding.videoFeatureLayout.getData().remove(item2);
            }
            VideoFuncLayout.FuncItem item3 = binding.videoFeatureLayout.findItemByType(32);
            if (item3 != null) {
                binding.videoFeatureLayout.getData().remove(item3);
            }
            VideoFuncLayout.FuncItem item4 = binding.videoFeatureLayout.findItemByType(4);
            if (item4 != null) {
                binding.videoFeatureLayout.getData().remove(item4);
            }
            // Each add at index 1 pushes earlier inserts right, so the final order after the first
            // item is types 2, 33, 21, 32, 4. An item that is missing is skipped, and the others
            // keep their relative order.
            if (item4 != null) {
                binding.videoFeatureLayout.getData().add(1, item4);
            }
            if (item3 != null) {
                binding.videoFeatureLayout.getData().add(1, item3);
            }
            if (item != null) {
                binding.videoFeatureLayout.getData().add(1, item);
            }
            if (item1 != null) {
                binding.videoFeatureLayout.getData().add(1, item1);
            }
            if (item2 != null) {
                binding.videoFeatureLayout.getData().add(1, item2);
            }
        } else if (binding.videoFeatureLayout.getRows()==1) {
            // Type 2, or type 16 when 2 is absent, is moved into the third slot; add(2, ...) needs
            // at least two other items in the list.
            VideoFuncLayout.FuncItem item1 = binding.videoFeatureLayout.findItemByType(2);
            if (item1 == null) {
                item1 = binding.videoFeatureLayout.findItemByType(16);
            }
            if (item1 != null) {
                int indexOf = binding.videoFeatureLayout.getData().indexOf(item1);
                if (indexOf != 2) {
                    binding.videoFeatureLayout.getData().remove(item1);
                    binding.videoFeatureLayout.getData().add(2, item1);
                }
            }
        }
        // The list was changed directly through getData(), so the view does not show the changes
        // until this call.
        binding.videoFeatureLayout.notifyAdapterChanged();

        adjustFuncLayout();

    }


    public final void refreshViewModel() {
        viewModel.toggleMotionDetect();
    }

    /**
     * Example: index 3, itemHeight 100 gives 300 px plus the dp_10 dimension.
     */
    public final int calcItemOffset(int index, int itemHeight) {
        return itemHeight * index + getResources().getDimensionPixelSize(R.dimen.dp_10);
    }


    /**
     * Updates the record buttons for a channel and for any channels that share its camera.
     */
    public final void updateChannelItem(int channelIndex) {
        DeviceInfo bean = viewModel.getDevice(channelIndex);


        // Pos1G channels without FuncPos3One are updated only while their device status is 2.
        if (Constant.isPos1G(bean) && viewModel.deviceStatus[channelIndex] != 2 && !Constant.isFuncPos3One(bean)) {
            return;
        }
        // At quality step 0 on a main channel, or step 1 on a sub channel, the record button is
        // hidden.
        if (Constant.isPos1G(bean) && !Constant.isFuncPos3One(bean)
                && (viewModel.qualityStep[channelIndex] == 0 && !bean.isSub() || viewModel.qualityStep[channelIndex] == 1 && bean.isSub())) {
            binding.videoGroupLayout.measureItemHeight(channelIndex).setRecordVisible(View.GONE);
            return;
        }
        boolean mutiSensor = Constant.isPos1HIRorE(viewModel.currentDevice);
        boolean isSpecialIpc = Constant.isSpecialIpcModel(viewModel.currentDevice);

        // On multi-sensor and special IPC devices, channels beyond mainIndex + 1 are driven by the
        // loop below and are not handled on their own.
        if ((mutiSensor || isSpecialIpc)&&channelIndex >bean.getMainIndex()+1) {
            return;
        }

        updateRecordButtons(viewModel.cameraStatus[channelIndex], channelIndex, bean);

        if (bean.isSub() && mutiSensor && !Constant.isPos1I(viewModel.currentDevice)||
                (bean.isSub() && isSpecialIpc)) {
            // Example: mainIndex 0 and max 3 update channels 2 and 3; with max 5, channels 2 to 5
            // are updated. Every one of them gets the status of channelIndex.
            int max = isSpecialIpc ? 5 : 3;
            // Updates the channels from mainIndex + 2 up to and including max
            for (int i = bean.getMainIndex() + 1; i < max; i++) {
                updateRecordButtons(viewModel.cameraStatus[channelIndex], i + 1, bean);
            }


        } else {
            // Outside scene mode, a Pos1F sub channel updates the channel one below it.
            if (!viewModel.sceneFlag && Constant.isPos1F(bean) && bean.isSub()) {
                updateRecordButtons(viewModel.cameraStatus[channelIndex], channelIndex - 1, bean);
                return;
            }
            if (Constant.isPos23FourAlt(viewModel.currentDevice) || Constant.isFuncPos4One(viewModel.currentDevice)) {
                // Other channels that belong to the same camera show the same record state
                for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getDeviceMap().entrySet()) {
                    // Channels are matched by IPC id; the current index is skipped.
                    if (entry.getKey() != viewModel.currentIndex && entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                        updateRecordButtons(viewModel.cameraStatus[channelIndex], entry.getKey(), entry.getValue());
                    }
                }

            }
        }


    }






    /**
     * Request code 100 ties the permission callbacks to this request; the dialog is dismissed
     * after the request has been made.
     */
    public final void onStoragePermissionConfirmed(DialogInterface d, int which) {
        EasyPermissions.requestPermissions(this, getString(R.string.need_storage_permission_tip),
                100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.dismiss();
    }

    /**
     * Example with screenHeight 2000: 1200 when narrow and 1300 otherwise while the dialog is
     * visible; 1300 when narrow and 1500 otherwise while it is hidden. The cast drops the
     * fraction.
     */
    public final int calcPanelHeight() {
        if (binding.funcSortView.getVisibility() == View.VISIBLE) {
            if (isNarrowScreen()) {
                return (int) (screenHeight * 0.6f);
            }
            return (int) (screenHeight * 0.65f);
        }
        if (!isNarrowScreen()) {
            return (int) (screenHeight * 0.75f);
        }
        return (int) (screenHeight * 0.65f);
    }

    public final String getSnapshotPath(DeviceInfo model) {
        String picPath = CoverCache.getCoverPath(this, model.getIpcId());
        if (!Constant.isPos1F(model)) {
            // String.replace changes every ".jpg" in the path. Example: "abc.jpg" becomes
            // "abc_2_sd.jpg" for sub channel 2 and "abc_sd.jpg" for a main channel. Pos1F devices
            // keep the cover path unchanged.
            picPath = picPath.replace(".jpg", model.isSub() ? "_" + model.getChannel() + "_sd.jpg" : "_sd.jpg");
        }
        return picPath;
    }
    public int videoGroupIndex;
    public long lastUpdateTime;
    public int fallbackCoverHeight;
    public TextView alarmIconView;
    public float brightnessValue;
    public int channelGridOffset;
    public final long[] channelTimes = new long[5];
    public final long[] pendingOffsets = new long[5];
    public boolean replayLaunched = false;

    public final void reloadChannel(int index) {
        DeviceInfo device = viewModel.getDevice(index);
        // Loading visibility 0 is View.VISIBLE, so a channel whose loader is already showing is
        // not restarted.
        if (binding.videoGroupLayout.getLoadingVisibility(index) != View.VISIBLE) {
            // Multi-channel devices have the channel disabled before it is restarted.
            if (Constant.isMultiChannelDevice(device)) {
                setChannelEnabled(index, false);
            }
            // outside grid mode only the current channel is restarted while live
            if (!binding.videoGroupLayout.gridMode) {
                if (index != viewModel.currentIndex && viewModel.liveMode) {
                    return;
                }
            }
            startChannel(index);
        }
    }

    public final void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            // Nulled so repeated calls do not dispose twice. The sheet is dismissed even when no
            // countdown ran.
            countdownDisposable = null;
        }
        CountdownBottomSheetManager.getInstance().dismiss();
    }

    public final boolean isNarrowScreen() {
        // Inclusive: a 1920 px tall screen counts as narrow.
        return screenHeight <= 1920;
    }

    public final void onTalkTypeSelected(Object value) {
        // The value must be an Integer; an unchanged type skips the button refresh.
        int talkType = (Integer) value;
        if (talkType != viewModel.currentDevice.getTalkType()) {
            viewModel.currentDevice.setTalkType(talkType);
            handleTalkButtonState();
        }
    }

    public final void onChannelSelected(Object value, int index) {
        // Only main channels are resumed, and only in live mode.
        if (!viewModel.getDevice(index).isSub() && viewModel.liveMode) {
            binding.videoGroupLayout.getVideoView(index).resumePlay();
        }
    }

    public final void updateCameraTags() {
        boolean dualCamera = Constant.isDualCamera(viewModel.currentDevice);
        boolean pos1G = Constant.isPos1G(viewModel.currentDevice);
        boolean pos1F = Constant.isPos1F(viewModel.currentDevice);
        boolean bit1Flag = Constant.hasBit1Flag(viewModel.currentDevice);
        boolean pos1HIRorE = Constant.isPos1HIRorE(viewModel.currentDevice);
        // bit1Flag forces this branch even for dual or Pos1G devices, which then get left/right
        // tags.
        if (!dualCamera && !pos1G && !pos1HIRorE || bit1Flag) {
            if (!pos1F && !dualCamera && !pos1G) {
                binding.videoGroupLayout.setMainTag(getString(R.string.telefoucus));
                binding.videoGroupLayout.setSubTag(getString(R.string.near_focus));
                return;
            }
            binding.videoGroupLayout.setMainTag(getString(R.string.left_camera));
            binding.videoGroupLayout.setSubTag(getString(R.string.right_camera));
            // Reverse type 3 swaps the left and right labels.
            if (viewModel.currentDevice.getReverseType() == 3) {
                binding.videoGroupLayout.setMainTag(getString(R.string.right_camera));
                binding.videoGroupLayout.setSubTag(getString(R.string.left_camera));
            }
            return;
        }
        binding.videoGroupLayout.setMainTag(getString(R.string.lower_camera));
        binding.videoGroupLayout.setSubTag(getString(R.string.top_camera));
    }

    public final void onDealingChanged(Object value) {
        checkDealingResult();
    }

    public final void setupTouchListeners() {
        binding.fullScreenBinding.talkButton.setOnTouchListener(touchListener);
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.tvTalk.setOnTouchListener(touchListener);
        }
        binding.scaleBar.setOnSelectedListener(viewModel::setZoom);
    }

    public final void updateAlarmSoundIcon(int index) {
        // A zero alarmVoiceOn entry means sound off. Slot 11 of the control bar is updated only
        // when its adapter exists.
        if (viewModel.alarmVoiceOn[index] == 0L) {
            AppUtils.setImageResSafe(alarmIconView, R.mipmap.playalarm);
            binding.fullScreenBinding.alarmSoundIv.setImageResource(R.mipmap.playalarm_f);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(11, R.mipmap.playalarm);
                binding.funcSortView.setItemIcon(11, R.mipmap.playalarm);
            }
        } else {
            AppUtils.setImageResSafe(alarmIconView, R.mipmap.player_alarm_sound_on);
            binding.fullScreenBinding.alarmSoundIv.setImageResource(R.mipmap.player_alarm_sound_on);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(11, R.mipmap.player_alarm_sound_on);
                binding.funcSortView.setItemIcon(11, R.mipmap.player_alarm_sound_on);
            }
        }

        if (rolldoorBarBinding != null) {
            int icon = viewModel.alarmVoiceOn[index] == 0L ? R.mipmap.icon_player_alarm_sound_off : R.mipmap.icon_player_alarm_sound_on;
            AppUtils.setIconWithPadding(rolldoorBarBinding.tvAlarmSound, icon, getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
    }

    public final void checkDealingResult() {
        try {
            int loadingVisibility = binding.videoGroupLayout.getLoadingVisibility(this.viewModel.currentIndex);
            Boolean dealingValue = this.viewModel.dealingLiveData.getValue();
            if (loadingVisibility == 0) {
                // Reports failure only when the loader is visible, stuck at 99, and dealing is not
                // true (null counts as not true). Any exception here is ignored.
                if ((dealingValue == null || !dealingValue) && binding.videoGroupLayout.getLoadingProgress(this.viewModel.currentIndex) == 99) {
                    ToastUtil.showToast(R.string.dealing_failed);
                    handleDeviceOnline(this.viewModel.currentIndex);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void updateRecordingView() {
        boolean phoneRecording = Constant.shouldShowPhone(this.viewModel.currentDevice);
        this.yaotouBarBinding.tvIndicatorLight.setVisibility(phoneRecording ? View.VISIBLE : View.GONE);
        this.binding.fullScreenBinding.indicatorLightIv.setVisibility(phoneRecording ? View.VISIBLE : View.GONE);

        // A non-zero indicator picks the on icon. yaotouBarBinding must already be bound.
        int resId = this.viewModel.getCurrentInfo() != null && this.viewModel.getCurrentInfo().getIndiate() != 0L ? this.indicatorOnResId : this.indicatorOffResId;
        AppUtils.setImageResSafe(this.yaotouBarBinding.tvIndicatorLight, resId);
    }

    public final void updateGridLayout(int barHeight) {
        boolean standaloneCamera = Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice);
        int columns = 5;
        int rows = 1;

        // two rows of three only when there is room for them
        if ((!standaloneCamera || !viewModel.liveMode) && !Constant.isPSeries(viewModel.currentDevice)
                && (barHeight - getResources().getDimensionPixelSize(R.dimen.dp_10)) / 2
                >= binding.videoFeatureLayout.getVideoCallItemHeight()) {
            columns = 3;
            rows = 2;
        }

        binding.videoFeatureLayout.setRows(rows);
        binding.videoFeatureLayout.setColumns(columns);
    }

    public final void loadCoverImage(int index) {
        try {
            DeviceInfo device = viewModel.getDevice(index);
            if (device == null) device = viewModel.currentDevice;

            String path = getSnapshotPath(device);
            // No usable snapshot: show the placeholder; the same fallback applies on any exception
            // below.
            if (path.isEmpty() || !AppUtils.isValidPath(path)) {
                binding.videoGroupLayout.getVideoView(index).getCoverIv().setVisibility(View.VISIBLE);
                binding.videoGroupLayout.getVideoView(index).getCoverIv().setImageResource(R.drawable.bg_temp_video);
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // An undecodable file leaves the cover untouched rather than showing the placeholder.
            if (bitmap == null) return;

            float srcWidth = bitmap.getWidth();
            float srcHeight = (float) bitmap.getHeight();
            boolean isStandaloneCamera = Constant.isStandaloneCamera_wo_IPC(device);

            int coverHeight;
            if (binding.videoGroupLayout.gridMode) {
                coverHeight = screenWidth;
            } else {
                // Outside grid mode the height follows the source. Standalone cameras keep the
                // bitmap's aspect, e.g. 1920x1080 on a 1080 px screen gives 607. Other devices use
                // 2:3 (1080 → 720), or 348/1080 of the width (1080 → 348) unless useCompactCover
                // forces 2:3.
                coverHeight = (int) (isStandaloneCamera ? screenWidth * srcHeight / srcWidth
                        : !Constant.isPos1F(viewModel.currentDevice) && !Constant.isPosRStd(viewModel.currentDevice)
                        || viewModel.useCompactCover ? screenWidth * 480.0F / 720.0F : screenWidth * 348 / 1080.0F);
            }

            // Exact float comparison: only a bitmap of exactly 3:2, such as 720x480, is left
            // unscaled. Standalone cameras are never scaled here.
            if (!isStandaloneCamera && srcWidth / srcHeight != 1.5F) {
                bitmap = BitmapKit.scaleBitmap(bitmap, screenWidth, coverHeight);
            }

            ImageView coverIv = binding.videoGroupLayout.getVideoView(index).getCoverIv();
            coverIv.setVisibility(View.VISIBLE);

            if (isStandaloneCamera) {
                coverIv.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.black));
                coverIv.setScaleType(ImageView.ScaleType.FIT_XY);
                coverIv.setImageDrawable(AppUtils.toDrawable(this, bitmap));
            } else {
                coverIv.setImageBitmap(bitmap);
                // Stretch to fill only when the height is the 2:3 cover height.
                if (coverHeight == (int) (screenWidth * 480.0F / 720.0F)) {
                    coverIv.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }

            // Pos1G devices keep their existing cover layout params.
            if (!Constant.isPos1G(viewModel.currentDevice)) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, coverHeight);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                coverIv.setLayoutParams(params);
            }

        } catch (Exception e) {
            binding.videoGroupLayout.getVideoView(index).getCoverIv().setVisibility(View.VISIBLE);
            binding.videoGroupLayout.getVideoView(index).getCoverIv().setImageResource(R.drawable.bg_temp_video);
        }
    }

    public final void openReplayPage() {
        // Nothing is tracked or opened without the level-16 bind permission.
        if (!PermissionHelper.getInstance().requireLevel16Bind(getApplication(), viewModel.currentDevice)) return;
        EventTracker.getInstance().trackTfVideoPlay();

        Bundle extras = new Bundle();
        extras.putSerializable("DeviceInfo", viewModel.currentDevice);
        extras.putSerializable("cloudPackageInfo", viewModel.cloudRemainDays);
        extras.putSerializable("cloudPkgIdMap", viewModel.cloudPkgIdMap);
        extras.putInt("only_type", 1);

        Intent intent;
        // With both replay flags off the theater page is used, regardless of device.
        if (!FeatureFlags2.isCloudReplayEnabled() && !FeatureFlags2.isTfReplayEnabled()) {
            intent = new Intent(this, ReplayThreaterActivity.class);
        } else if (Constant.isFuncPos1Three(viewModel.currentDevice)) {
            openCloudList(true);
            return;
        } else {
            intent = new Intent(this, TFVideoReplayActivity.class);
        }

        // Set only when an activity is started; the cloud-list branch returns before this.
        replayLaunched = true;
        intent.putExtras(extras);
        startActivity(intent);
    }

    public final void updateFeatureBarVisibility() {
        // The feature bar is always hidden in grid mode.
        if (isBrightnessAdjustable() && !this.binding.videoGroupLayout.gridMode) {
            this.binding.brightnessSliderLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.brightnessSliderLayout.setVisibility(View.GONE);
        }
    }

    public void stopRecording(int index) {
        MediaController player = viewModel.getPlayerManager().getChannel(index);
        // Without a player the record state is not reset.
        if (player == null) {
            return;
        }
        // The file is saved only if recording produced one; the record state is cleared either
        // way.
        viewModel.stopRecordingFor(true, index);
        binding.videoGroupLayout.setRecordState(index, 0);
    }

    public final void initBrightness() {
        try {
            // The maximum comes from the platform resource and bounds the slider. Window
            // brightness is 0..1, so the two scales are converted with max. E.g. system 128 of 255
            // gives 0.502.
            int identifier = getResources().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            int maxBrightness = getResources().getInteger(identifier);
            RangeSeekBar seekBar = binding.brightnessSliderBar;
            float max = maxBrightness;
            seekBar.setRange(0.0F, max);
            boolean keepMaxBrightness = Constant.isMaxBrightnessMode();
            boolean applyToWindow = true;
            if (keepMaxBrightness) {
                binding.brightnessSliderBar.setProgress(max);
                brightness = 1.0F;
            } else {
                int systemBrightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
                float savedBrightness = AdConfigHelper.getScreenBrightness();
                // -1 means nothing was saved: follow the system brightness
                if (savedBrightness == -1.0F) {
                    brightness = systemBrightness / max;
                    // Following the system leaves the window override unset, so later system
                    // changes still apply.
                    applyToWindow = false;
                } else {
                    brightness = savedBrightness;
                }
                binding.brightnessSliderBar.setProgress(max * brightness);
            }
            if (applyToWindow) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.screenBrightness = brightness;
                getWindow().setAttributes(attributes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isBrightnessAdjustable() {
        // All three must hold: Pos1G, live mode and multi-video.
        return Constant.isPos1G(viewModel.currentDevice) && viewModel.liveMode && binding.videoGroupLayout.isMultiVideo();
    }

    public final void tryEnableFeature() {
        // Record mode changes only if the level-3 permission check passes.
        if (PermissionHelper.getInstance().requireLevel3(this, viewModel.currentDevice)) {
            viewModel.setRecordMode();
        }
    }

    public final void updateBackgroundColor() {
        // Pos6Four takes precedence over every live-mode color.
        if (Constant.isPos6Four(viewModel.currentDevice)) {
            binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            return;
        }

        if (viewModel.liveMode && (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice) || viewModel.currentDevice.isSub())) {
            if (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice)
                    || Constant.isSubLiveDevice(viewModel.currentDevice)
                    || Constant.isPos1G(viewModel.currentDevice)
                    || Constant.hasBit1Flag(viewModel.currentDevice)
                    || Constant.isPos1HIRorE(viewModel.currentDevice)) {
                // Black only for standalone cameras with cloud replay, TF replay and TF tips all
                // disabled.
                if (Constant.isStandaloneCamera_wo_IPC(viewModel.currentDevice) && !FeatureFlags2.isCloudReplayEnabled()
                        && !FeatureFlags2.isTfReplayEnabled()
                        && !FeatureFlags2.isTfCardTipsEnabled()) {
                    binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black1));
                    return;
                }
                binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_video_feature_sub_bar));
                return;
            }
        }
        binding.controlBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_video_feature_bar));
    }

    public final boolean onBarTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Clears every pending message on uiHandler, not only the hide task, while the finger
            // moves. Lifting or cancelling reschedules the hide.
            uiHandler.removeCallbacksAndMessages(null);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            scheduleHideControls();
        }
        // Returning false lets the touched view still handle the event.
        return false;
    }

    public final void setDrawableTint(boolean active, TextView textView) {
        // Hidden views are left untouched, including their text color.
        if (textView.getVisibility() == View.GONE) return;

        Drawable[] drawables = textView.getCompoundDrawables();
        // Only the top compound drawable is tinted; the other sides are dropped when it is set
        // back.
        if (drawables[1] != null) {
            Drawable tinted = tintDrawable(drawables[1]);
            if (!active) {
                DrawableCompat.setTint(DrawableCompat.wrap(tinted), ContextCompat.getColor(this, R.color.color_bababa));
            } else {
                tinted.clearColorFilter();
                DrawableCompat.setTintList(tinted, null);
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null, tinted, null, null);
        }

        int textColor = active ? R.color.video_feature_tv : R.color.color_bababa;
        textView.setTextColor(ContextCompat.getColor(this, textColor));
    }

    public final void postBarHeightUpdate() {
        binding.videoGroupLayout.post(this::updateBottomBarHeight);
    }

    public final void updateBottomBarHeight() {
        if (!binding.videoGroupLayout.ctrlBarOverflow) {
            // The control bar takes all space below video item 2. E.g. group height 1800, item
            // bottom 1200 gives 600. Item 2 must already be laid out, which is why
            // postBarHeightUpdate posts this call.
            int group_b = binding.videoGroupLayout.getVideoView(2).getBottom();
            int bottomBarHeight = binding.videoGroupLayout.getHeight() - group_b;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
            layoutParams.height = bottomBarHeight;
            binding.controlBarLayout.requestLayout();
            return;
        }
        // When the bar overflows, its height is left as is and only the hide is rescheduled.
        scheduleHideControls();
    }

    public final void postGridOffset() {
        // Bar height is computed now but applied after funcLayout's next layout pass.
        int cc = computeBarHeight();
        binding.videoFeatureLayout.post(() -> applyGridOffset(cc));
    }
    public boolean muted;
    public int infraredOnResId;
    public boolean[] channelEnabled = channelEnabledFlags;
    public TextView infoText;
    public Bundle extras;

    /**
     * Moves the device at position slotA of extraDevices into window slotB. An out-of-range slotA
     * or a negative slotB returns with nothing changed. If either device is multi-channel, the
     * target snaps to the pair 0/1 or 2/3 and pairedSlot is the pair's second window. Otherwise
     * pairedSlot stays -1 and only one window changes.
     */
    public final void switchDeviceWindow(int slotA, int slotB) {
        if (slotA >= viewModel.extraDevices.size() || slotB < 0) {
            return;
        }

        DeviceInfo deviceA = (DeviceInfo) viewModel.extraDevices.get(slotA);
        DeviceInfo deviceB = viewModel.getDevice(slotB);

        int pairedSlot;

        if (!viewModel.isMultiChannel(deviceA) && !viewModel.isMultiChannel(deviceB)) {
            bindChannel(slotB, deviceB, slotA);
            pairedSlot = -1;
        } else {
            // 多通道设备占用相邻的两个窗口：0/1 或 2/3
            if ((deviceB != null && !viewModel.isMultiChannel(deviceB) || slotB != 3) && slotB != 2) {
                slotB = 0;
            } else {
                slotB = 2;
            }
            pairedSlot = slotB + 1;

            // Both windows of the pair go to bindChannel before being overwritten; only the first
            // gets slotA, the second gets -1.
            if (viewModel.getDevice(slotB) != null) {
                bindChannel(slotB, viewModel.getDevice(slotB), slotA);
            }
            if (viewModel.getDevice(pairedSlot) != null) {
                bindChannel(pairedSlot, viewModel.getDevice(pairedSlot), -1);
            }
        }

        // This overwrites the mapping for slotB, so every getDevice(slotB) read that needs the old
        // occupant must stay above this line.
        viewModel.getChannelManager().putDevice(slotB, deviceA);

        DeviceInfo subDevice;

        if (pairedSlot != -1) {
            if (viewModel.isMultiChannel(deviceA)) {
                // A multi-channel device fills the second window with its own sub-device on
                // channel 1. A single-channel device takes findFirstOnlineDevice() instead.
                subDevice = deviceA.getSubDeviceInfo(this, slotB);
                subDevice.setChannel(1);
            } else {
                subDevice = findFirstOnlineDevice();
            }

            // With nothing to show, the second window is unmapped and drawn as a placeholder:
            // blank name, no loading or play icon, default cover.
            if (subDevice == null) {
                viewModel.getChannelManager().getDeviceMap().remove(Integer.valueOf(pairedSlot));
                binding.videoGroupLayout.getVideoView(pairedSlot).setIpcName(" ");
                binding.videoGroupLayout.setLoadingVisibility(pairedSlot, View.GONE);
                binding.videoGroupLayout.setPlayIconVisible(pairedSlot, View.GONE);
                binding.videoGroupLayout.getVideoView(pairedSlot).getCoverIv().setVisibility(View.VISIBLE);
                binding.videoGroupLayout.getVideoView(pairedSlot).getCoverIv().setImageResource(R.drawable.bg_temp_video);
            } else {
                // 已放入窗口的设备从待选列表中移除
                int idx = viewModel.extraDevices.indexOf(subDevice);
                if (idx >= 0 && idx < viewModel.extraDevices.size()) {
                    viewModel.extraDevices.remove(idx);
                    viewModel.extraDeviceNames.remove(idx);
                }
                viewModel.getChannelManager().putDevice(pairedSlot, subDevice);
                saveSnapshot(pairedSlot);
                binding.videoGroupLayout.getVideoView(pairedSlot).setIpcName(subDevice.getDisplayName());
            }

            resetChannelView(pairedSlot);
        } else {
            subDevice = null;
        }

        resetChannelView(slotB);
        viewModel.currentDevice = deviceA;
        // The old window is deselected while currentIndex still holds the old value. It is
        // reassigned only below, so swapping these steps would deselect the new window.
        binding.videoGroupLayout.setViewSelected(viewModel.currentIndex, false);
        binding.videoGroupLayout.setViewSelected(slotB, true);
        binding.videoGroupLayout.setActiveIndex(slotB);
        binding.videoGroupLayout.setImageStitching(Constant.isPos1F(viewModel.currentDevice));
        viewModel.currentIndex = slotB;
        binding.videoGroupLayout.getVideoView(slotB).setIpcName(viewModel.currentDevice.getDisplayName());

        refreshChannelView(slotB);
        if (pairedSlot != -1) {
            refreshChannelView(pairedSlot);
        }

        applyUiState();
        saveSnapshot(viewModel.currentIndex);
        viewModel.refreshDisplay();

        // Only a non-sub device has its stream reloaded; a sub-device just shows the play icon
        // with loading hidden.
        if (subDevice != null && !subDevice.isSub()) {
            viewModel.reloadStream(pairedSlot, subDevice);
        } else if (subDevice != null) {
            binding.videoGroupLayout.setPlayIconVisible(pairedSlot, View.VISIBLE);
            binding.videoGroupLayout.setLoadingVisibility(pairedSlot, View.GONE);
        }
    }

    public final void updateInfraredLight() {
        boolean supportTalking = isTalkAvailable();
        yaotouBarBinding.tvInfraredLight.setVisibility(supportTalking ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.infraredIv.setVisibility(supportTalking ? View.VISIBLE : View.GONE);

        // The hon_wi label is used only when useHonWiLabel is on and the current device is not
        // isPos8One.
        boolean hideHongWaiText = Constant.useHonWiLabel() && !Constant.isPos8One(viewModel.currentDevice);
        yaotouBarBinding.tvInfraredLight.setText(hideHongWaiText ? R.string.hon_wi : R.string.infrared_light);

        //根据当前状态获取Icon
        int iconRes = viewModel.getCurrentInfo() != null && viewModel.getCurrentInfo().getHongWai() != 0L ? infraredOnResId : infraredOffResId;
        AppUtils.setTopIcon(yaotouBarBinding.tvInfraredLight, iconRes);

    }

    public void stopChannel(int channel) {
        MediaController controller = viewModel.getChannelManager().getPlayer(channel);
        if (controller != null) {
            controller.pause();
        }

        setChannelPlaying(channel, false);
        MediaAction.stopStreams(true);
    }

    public void updateCacheCount(int channel, Object cacheValue) {
        SmaintVideoView view = binding.videoGroupLayout.getVideoView(channel);
        boolean visible = showCacheCount && viewModel.getChannelManager().isStreaming(channel);
        view.setVideoCacheCountVisible(visible ? View.VISIBLE : View.GONE);
        // cacheValue must be a Float holding tenths of a second, e.g. 25.0 shows "2.5s".
        view.setVideoCacheCount((Float) cacheValue / 10.0F + "s");
    }

    public final void handleDeviceOnline(int channel) {
        hideLoadingDialog();

        cancelCountdown();

        // While ispPlaying, only this channel stops; otherwise every video stops.
        if (viewModel.ispPlaying) {
            stopChannel(channel);
        } else {
            stopAllVideos(true);
        }

        DeviceInfo device = viewModel.getDevice(channel);
        // Only AP-mode devices continue. Off the camera's Wi-Fi, and without the fixed ip/"ap"
        // model match, the device's online type becomes 1.
        if (!Constant.isApModeDevice(device)) {
            return;
        }

        boolean connectedToIpcWifi = NetworkUtils.isIpcWifi(this);
        if (!connectedToIpcWifi) {
            connectedToIpcWifi = device.getIpcIp().equals("192.168.188.1") && device.getModel().equals("ap");
        }

        if (!connectedToIpcWifi) {
            device.setOnlineType(1);
        }
    }


    public final void clearBallMode() {
        stopCurrentStream();
        viewModel.ballMode = false;

    }

    public final void togglePtzPanel() {
        if (!DeviceAuthManager.getInstance().requireLevel3Strict(this, viewModel.currentDevice)) return;
        // channelEnabled has 7 entries, so currentIndex must be below 7; a disabled channel shows
        // the low battery dialog instead.
        if (!channelEnabled[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }

        EventTracker.getInstance().trackPlaybackError();

        if (binding.yunTaiView.visible) {
            binding.yunTaiView.hideYuntai();
            if (yaotouBarBinding != null) {
                AppUtils.setTopIcon(yaotouBarBinding.tvYuntai, R.mipmap.icon_player_ptz_normal);
            }
        } else {
            binding.starDanceLampControlView.hide();
            binding.funcSortView.hide();
            binding.yunTaiView.show2();
            if (yaotouBarBinding != null) {
                AppUtils.setTopIcon(yaotouBarBinding.tvYuntai, R.mipmap.icon_player_ptz_selected);
            }
        }
    }

    public final void saveSnapshot(int channel) {
        MediaController controller = viewModel.getChannelManager().getPlayer(channel);
        if (controller != null) {
            DeviceInfo deviceInfo = viewModel.getChannelManager().getBoundDevice(channel);
            // The cover file is named after the ipc id, giving one snapshot file name per device.
            controller.setTakePictureUrl(CoverCache.getCoverDir(this), deviceInfo.getIpcId() + ".jpg");
        }
    }

    public final void updateLightIcon() {
        long currentLight = viewModel.getCurrentInfo().getHongWai();

        // The tag caches the last applied value, so icons are reset only on change; the first
        // call, with a null tag, always applies. The tag must hold a Long.
        Long previousValue = (Long) yaotouBarBinding.tvInfraredLight.getTag();
        if (previousValue == null || currentLight != previousValue) {

            int targetRes = currentLight == 0L ? infraredOffResId : infraredOnResId;

            AppUtils.setTopIcon(yaotouBarBinding.tvInfraredLight, targetRes);
            yaotouBarBinding.tvInfraredLight.setTag(currentLight);

            binding.fullScreenBinding.infraredIv.setImageResource(targetRes);
            binding.fullScreenBinding.infraredIv.setTag(currentLight);

            // In dark or night style the off icon is tinted white. mutate() keeps the tint from
            // reaching other users of the same drawable.
            if (FeatureFlags2.isDarkStyle() || FeatureFlags2.isNightStyle()) {
                if (currentLight == 0L) {
                    int whiteColor = ContextCompat.getColor(VideoWatchActivity.this, com.hw.ad.R.color.white);
                    DrawableCompat.setTint(binding.fullScreenBinding.infraredIv.getDrawable().mutate(), whiteColor);
                }
            }
        }
    }

    /**
     * This acts only in full screen for multi-lens devices; otherwise the mark keeps its previous
     * visibility.
     */
    public final void updateMainStreamMark(int activeChannel) {
        if (binding.videoGroupLayout.fullScreen && Constant.isMultiLensDevice(viewModel.currentDevice)) {
            DeviceInfo parentDevice = viewModel.getDevice(viewModel.currentDevice.getMainIndex());

            boolean isMainActive = Constant.isBasicSeriesOnline(parentDevice) && activeChannel == viewModel.currentDevice.getMainIndex();

            binding.fullScreenBinding.mainStreamMark.setVisibility(isMainActive ? View.VISIBLE : View.GONE);
        }
    }


    public final void openSmartDetectSettings() {
        if (checkStreamAllowed()) {
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putBoolean("hasMobileTrackingFun", true);
        Intent intent = new Intent(VideoWatchActivity.this, SmartDetectPropSetting.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void resetCacheTime() {
        onPlaybackTick(0L);
    }

    /**
     * The running action is cancelled before the new motor command; the panel hides 3000 ms later.
     */
    public final void startPtzMove(int direction) {
        binding.yunTaiView.stopCurrentAction();
        viewModel.controlMotor(direction);
        binding.yunTaiView.scheduleAutoHide(3000);
    }

    /**
     * Every window bound to the same ipc id as channel gets the same flag, since one device can
     * fill two windows. Device map keys must lie within 0..6 to index channelEnabled. Controls are
     * retinted only for the current window, and only when the flag changed or force is set.
     */
    public final void setChannelEnabledState(boolean enabled, int channel, boolean force) {
        try {
            boolean previous = channelEnabled[channel];
            DeviceInfo targetDevice = viewModel.getDevice(channel);

            for (Map.Entry entry : viewModel.getChannelManager().getDeviceMap().entrySet()) {
                DeviceInfo current = (DeviceInfo) entry.getValue();
                if (!current.getIpcId().equals(targetDevice.getIpcId())) continue;

                int identifier = (Integer) entry.getKey();
                channelEnabled[identifier] = enabled;
            }

            if (channel == viewModel.currentIndex) {
                if (previous != enabled || force) {
                    binding.yunTaiView.setBtnEnable(channelEnabled[channel]);
                    binding.videoFeatureLayout.setFunEnable(channelEnabled[channel]);

                    if (yaotouBarBinding != null) {
                        tintTextState(enabled, yaotouBarBinding.tvSiren);
                        tintTextState(enabled, yaotouBarBinding.tvAlarmSound);
                        tintTextState(enabled, yaotouBarBinding.tvIndicatorLight);
                        tintTextState(enabled, yaotouBarBinding.tvInfraredLight);
                        tintTextState(enabled, yaotouBarBinding.tvYuntai);
                    }

                    if (dualCameraBarBinding != null) {
                        tintTextState(enabled, dualCameraBarBinding.sirenText);
                        tintTextState(enabled, dualCameraBarBinding.alarmSoundText);
                        tintTextState(enabled, dualCameraBarBinding.linkText);
                    }

                    if (ctrlBarAdapter != null) {
                        ctrlBarAdapter.setItemsEnabled(enabled);
                    }

                    tintIconState(enabled, binding.fullScreenBinding.sirenIv);
                    tintIconState(enabled, binding.fullScreenBinding.alarmSoundIv);
                    tintIconState(enabled, binding.fullScreenBinding.indicatorLightIv);
                    tintIconState(enabled, binding.fullScreenBinding.trackIv);
                    tintIconState(enabled, binding.fullScreenBinding.ptzIv);
                    tintIconState(enabled, binding.fullScreenBinding.brightnessIv);
                    tintIconState(enabled, binding.fullScreenBinding.infraredIv);
                    tintIconState(enabled, binding.fullScreenBinding.rollDoorIv);
                }
            }

        } catch (Exception exception) {
            // No operation on exceptions
        }
    }

    /**
     * The data type depends on the code: 118, 232 and 159 carry a String, 200004 an Integer, 234 a
     * ReqVideoInfo. A wrong type throws and the message is dropped by the catch.
     */
    @Subscribe
    public void eventBusSubScribe(EventMessage msg) {
        try {
            if (msg.getCode() == 100) {
                handleVideoInfo(msg.getData());
            } else if (msg.getCode() == 105) {
                for (DeviceInfo deviceInfo : (Collection<DeviceInfo>) viewModel.getChannelManager().getDeviceMap().values()) {
                    deviceInfo.setOnlineType(1);
                }
                for (DeviceInfo deviceInfo : (List<DeviceInfo>) viewModel.extraDevices) {
                    deviceInfo.setOnlineType(1);
                }
            } else if (msg.getCode() == 118) {
                String requestId = (String) msg.getData();
                if (viewModel.cloudRemainDays != null) {
                    // A non-null cloudRemainDays map records 30 for this id before the status
                    // refresh.
                    viewModel.cloudRemainDays.put(requestId, 30);
                }
                updateCloudStatus();
            } else if (msg.getCode() == 232) {
                String ipcId = (String) msg.getData();
                if (viewModel.currentDevice.getIpcId().equals(ipcId) && viewModel.currentDevice.getTFCardStatus() != -1) {
                    viewModel.currentDevice.setTFCardStatus(3);
                }
            } else if (msg.getCode() == 233) {
                updateCloudStatus();
            } else if (msg.getCode() == 200004) {
                int quality = (Integer) msg.getData();
                // The quality is skipped only when the device is quality-locked and both the new
                // and current values are positive.
                if (!Constant.isQualityLocked(viewModel.currentDevice) || quality <= 0 || viewModel.getCurrentInfo().getQuality() <= 0) {
                    viewModel.getCurrentInfo().setQuality(quality);
                    viewModel.getCurrentInfo().setStreamType(quality);
                    onQualityChanged(viewModel.currentIndex);
                }
            } else if (msg.getCode() == 159) {
                String closedId = (String) msg.getData();
                if (viewModel.currentDevice.getIpcId().equals(closedId)) {
                    viewModel.isDualCamera = false;
                }
            } else if (msg.getCode() == 234) {
                ReqVideoInfo reqVideoInfo = (ReqVideoInfo) msg.getData();
                // The parameters are written to the entry at mainIndex + 1, not at currentIndex.
                ReqVideoInfo current = viewModel.getChannelManager().getReqVideoInfo(viewModel.currentDevice.getMainIndex() + 1);
                current.setSps(reqVideoInfo.getSps());
                current.setPps(reqVideoInfo.getPps());
                current.setSubSsps(reqVideoInfo.getSubSsps());
                current.setSubPps(reqVideoInfo.getSubPps());
                current.setSecondMainSps(reqVideoInfo.getSecondMainSps());
                current.setSecondMainPps(reqVideoInfo.getSecondMainPps());
                current.setSecondSubSps(reqVideoInfo.getSecondSubSps());
                current.setSecondSubPps(reqVideoInfo.getSecondSubPps());
            } else if (msg.getCode() == 155) {
                // This acts only while this screen is on top, the current player is playing and
                // talkPending is set. Sub-devices check the main window's player. setCurrentIndex
                // is posted so it runs after this handler returns.
                if (ActivityStack.getInstance().getTopActivity() instanceof VideoWatchActivity && viewModel.getCurrentPlayer().isPlaying() && viewModel.talkPending) {
                    int playingChannel = viewModel.currentDevice.isSub() ? viewModel.currentDevice.getMainIndex() : viewModel.currentIndex;
                    if (viewModel.getChannelManager().getPlayer(playingChannel).isAudioRecording()) {
                        ToastUtil.showToastRes(R.string.has_hung_up);
                        binding.videoGroupLayout.post(() -> setCurrentIndex(playingChannel));
                    }
                }
            } else if (msg.getCode() == 130) {
                finish();
            } else if (msg.getCode() == 145) {
                FloatViewManager.getInstance().release(this);
            } else if (msg.getCode() == 117) {
                viewModel.reloadDeviceInfo();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Each step is 0.1, capped at 1.0; anything below 0.1 becomes 0.05, so stepping down from 0.1
     * gives 0.05, not 0.
     */
    public final void adjustBrightness(int direction) {
        if (direction == 1) {
            brightness += 0.1;
        } else {
            brightness -= 0.1;
        }

        if (brightness > 1) {
            brightness = 1.0f;
        } else if (brightness < 0.1f) {
            brightness = 0.05f;
        }

        // brightness is already changed when this returns, so the next step starts from the new
        // value even though nothing was applied.
        if (!channelEnabled[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }

        AdConfigHelper.setScreenBrightness(brightness);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        getWindow().setAttributes(layoutParams);
        binding.brightnessSliderBar.setProgress(brightness * binding.brightnessSliderBar.getMaxProgress());

        gmtTimestamp = System.currentTimeMillis();
        scheduleDelayedReset();
    }

    public final void refreshChannelView(int slot) {
        DeviceInfo info = viewModel.getDevice(slot);
        SmaintVideoView view = binding.videoGroupLayout.getVideoView(slot);
        // An empty window always passes false for the tip flag.
        view.showTip(null, 8, true, info != null && Constant.needsStatusTip(info));
    }

    public final void initTrackLocation() {
        // The track item and restored state from extras are added only for devices that support
        // track location.
        if (!Constant.supportsTrackLocation(viewModel.currentDevice)) return;

        yaotouBarBinding.tvTrack.setVisibility(View.VISIBLE);
        binding.trackLocationView.bind(binding, viewModel, this);
        binding.trackLocationView.restore(extras);
        binding.videoFeatureLayout.addItem(42, R.string.track_location_controller_text, R.mipmap.track_location_controller, false);
    }
    public boolean cloudListOpened = false;
    public boolean pendingPanoramaSwitch = false;
    public GroupListPopup panoramaModePopup;
    public int pendingTarget = 0;

    public LiveStreamCtrlBarAdapter liveStreamAdapter;
    public HuSysDialog initDialog;
    public int currentPageIndex;
    public TextView aiToggleView;
    public TextView playAlarmView;
    public TextView funcTipText;
    public TextView brightnessButton;

    /**
     * Returns early when the mode is already active, so nothing below runs twice and the saved
     * layout mode is not rewritten.
     */
    public final void switchViewMode(int mode) {
        if (mode == binding.videoGroupLayout.layoutMode) {
            return;
        }
        // For these devices only mode 2 turns the stitched three-picture rendering on. Every other
        // mode turns it off again on each player that has a PlayerWrapper.
        if (Constant.isPos1E(viewModel.currentDevice)) {
            boolean enable = mode == 2;
            Map<Integer, MediaController> players = viewModel.getChannelManager().getPlayers();
            for (Map.Entry<Integer, MediaController> entry : players.entrySet()) {
                MediaController player = entry.getValue();
                PlayerWrapper iplayer = player.getPlayer();
                if (iplayer != null) {
                    iplayer.setFakeThreeModePinJie(enable);
                }
            }
            if (enable) {
                setFullscreenState(1, false);
            }
        }
        // The chosen mode is saved per device ipcId, so other devices keep their own layout.
        AppPreferences.setThreeScreenLayoutMode(viewModel.currentDevice.getIpcId(), mode);
        if (mode == 0) {
            binding.funcSortView.resetFuncItems();
            binding.videoGroupLayout.gmtTimestamp = false;
            // When this flag is set, leaving the full-screen mode hides the full-screen strip and
            // resets channel status. Mode 0 resets three channels starting at the main index, mode
            // 2 resets two.
            if (binding.videoGroupLayout.fullScreen) {
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.GONE);
                updateChannelStatus(viewModel.currentDevice.getMainIndex(), 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 1, 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 2, 0);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            } else {
                binding.videoFeatureLayout.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                // -1 clears a ConstraintLayout constraint. The bar is re-anchored under the video
                // group instead of above ll_replay, which the full-screen branch below sets.
                controlLp.topToBottom = R.id.video_group;
                controlLp.bottomToBottom = -1;
                controlLp.bottomToTop = -1;
                controlLp.bottomMargin = 0;
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
                ConstraintLayout.LayoutParams videoLp = (ConstraintLayout.LayoutParams) binding.videoGroupLayout.getLayoutParams();
                // Mode 0 sizes the video with computeVideoHeight for these devices, while mode 2
                // uses getPreviewHeight.
                if (Constant.isPos1E(viewModel.currentDevice)) {
                    videoLp.height = computeVideoHeight();
                } else {
                    videoLp.height = computeVideoHeight2();
                }
                videoLp.bottomToTop = -1;
                binding.controlBarLayout.setVisibility(View.VISIBLE);
            }
            // Drops every pending message and runnable on the main handler, not just those of this
            // class.
            mainHandler.removeCallbacksAndMessages(null);
        } else if (mode == 2) {
            binding.funcSortView.resetFuncItems();
            binding.videoGroupLayout.gmtTimestamp = false;
            if (binding.videoGroupLayout.fullScreen) {
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.GONE);
                updateChannelStatus(viewModel.currentDevice.getMainIndex(), 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 1, 0);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            } else {
                binding.videoFeatureLayout.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                controlLp.topToBottom = R.id.video_group;
                controlLp.bottomToBottom = -1;
                controlLp.bottomToTop = -1;
                controlLp.bottomMargin = 0;
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
                ConstraintLayout.LayoutParams videoLp = (ConstraintLayout.LayoutParams) binding.videoGroupLayout.getLayoutParams();
                if (Constant.isPos1E(viewModel.currentDevice)) {
                    videoLp.height = getPreviewHeight();
                } else {
                    videoLp.height = computeVideoHeight2();
                }
                videoLp.bottomToTop = -1;
                binding.controlBarLayout.setVisibility(View.VISIBLE);
            }
            mainHandler.removeCallbacksAndMessages(null);
        } else {
            if (binding.videoGroupLayout.fullScreen) {
                setChannelsLoadingState(false);
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.VISIBLE);
                // Posted so the scroll is restored after the newly visible layout has been
                // measured.
                binding.fullScreenBinding.fullScreenLayout.post(() -> restoreChannelScroll());
                highlightTab(viewModel.currentIndex);
            } else {
                binding.videoFeatureLayout.setVisibility(View.GONE);
            }
            binding.fullScreenBinding.rollTipView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
            controlLp.topToBottom = -1;
            // The bar and the video are both pinned above ll_replay. Height 0 lets the video
            // stretch between its constraints.
            controlLp.bottomToTop = R.id.ll_replay;
            ConstraintLayout.LayoutParams videoLp = (ConstraintLayout.LayoutParams) binding.videoGroupLayout.getLayoutParams();
            videoLp.bottomToTop = R.id.ll_replay;
            videoLp.height = 0;
        }
        // These zoom widgets are hidden only for the current channel.
        binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, Constant.hasBit14Bit3(viewModel.currentDevice)).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomBar2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.videoGroupLayout.updateChannelView(mode);
        if (binding.videoGroupLayout.fullScreen) {
            binding.videoGroupLayout.relayoutAll();
        } else {
            binding.videoGroupLayout.requestLayout();
        }
        // The bar height update is only posted for mode 1 without the flag, since relayoutAll
        // handles the flagged case.
        if (!binding.videoGroupLayout.fullScreen && mode == 1) {
            postBarHeightUpdate();
        }
        refreshLayoutForMode();
        refreshZoomControls();
        setupVideoControls();
        binding.videoGroupLayout.getZoomResetBtn(viewModel.currentIndex).setOnClickListener(this);
        updateMainStreamMark(viewModel.currentIndex);
    }

    public final void checkStorageStatus(boolean isActiveBuy) {
        if (FeatureFlags2.isCloudEnabled() || FeatureFlags2.isCloudPromoEnabled() || FeatureFlags2.isCloudTrialEnabled()) {
            // True unless the IP and the model both match, i.e. this is false only for the "ap"
            // device at 192.168.188.1.
            boolean notAp = !viewModel.currentDevice.getIpcIp().equals("192.168.188.1") || !viewModel.currentDevice.getModel().equals("ap");
            // When cloud storage can still be bought, the TF card hint is skipped
            boolean cloudOffer = false;
            if (notAp && Constant.needsPayment(viewModel.currentDevice, getApplicationContext())) {
                AppVersion appVersion = AppInfo.appVersion;
                cloudOffer = (appVersion == null || !appVersion.hideBuyCloudWhenTFCardAbnormal()) && AppUtils.canBuyCloud(getApplicationContext());
            }

            if (!cloudOffer && isActiveBuy) {
                if (AppPreferences.isTFCardStatusTips()) {
                    return;
                }
                AppVersion appVersion = AppInfo.appVersion;
                // Because && binds before ||, this returns if the app version asks for the hint,
                // if the device is bound to another user, for these device types, or when the card
                // is present and working. The guide is shown only for a missing or failing card.
                if (appVersion != null && appVersion.hintTFCardStatus() || !DeviceAuthManager.getInstance().isSameUserBound(viewModel.currentDevice, this, AppInfo.instance) || Constant.isFuncPos1Three(viewModel.currentDevice) || !viewModel.currentDevice.tfCardException() && !viewModel.currentDevice.noTFCard()) {
                    return;
                }
                showStorageGuide();
                return;
            }
            // Reached when cloud can be bought or the call is not an active one. A device that
            // needs payment then fetches cloud info, and any other device hides the alarm sound
            // text.
            if (Constant.needsPayment(viewModel.currentDevice, this)) {
                viewModel.requestCloudInfo();
                return;
            }
            binding.cloudText.setVisibility(View.GONE);
        }
    }

    public final void openCloudList(boolean outCloud) {
        EventTracker.getInstance().trackDownloadStart();
        Bundle bundle = new Bundle();
        Integer remainDays = (Integer) viewModel.cloudRemainDays.get(viewModel.currentDevice.getIpcId());
        // remain_day is only put when the days are known for this ipcId, so the receiver must cope
        // with it being absent.
        if (remainDays != null) {
            bundle.putInt("remain_day", remainDays);
        }
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putSerializable("isOutCloud", outCloud);
        Intent intent = new Intent(VideoWatchActivity.this, CloudListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        cloudListOpened = true;
    }

    public final void showFeatureBars() {
        if (yaotouBarBinding != null) {
            yaotouBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (rolldoorBarBinding != null) {
            // doorCtlBinding is assumed to be non-null whenever the roll-door bar exists.
            rolldoorBarBinding.getRoot().setVisibility(View.GONE);
            doorCtlBinding.getRoot().setVisibility(View.GONE);
        }
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }
        binding.moveScreenFrame.setVisibility(View.GONE);
        // Lazily inflate the panorama bar from its ViewStub
        if (panoramaBarBinding == null) {
            View inflated = binding.panoramaBarStub.inflate();
            panoramaBarBinding = IncludePanoramaBarBinding.bind(inflated);
        } else {
            panoramaBarBinding.getRoot().setVisibility(View.VISIBLE);
        }
        binding.fullScreenBinding.rollTipView.setVisibility(View.GONE);
        binding.funcSortView.setVisibility(View.GONE);
        binding.videoGroupLayout.getIndicatorAdapter(viewModel.currentIndex).getGmsSecondTv().setVisibility(View.GONE);
        playAlarmView = panoramaBarBinding.tvPanoramaAlarmSound;
        AppUtils.setTopDrawable(playAlarmView, R.mipmap.playalarm);
        playAlarmView.setOnClickListener(this);
        firstStatusText = panoramaBarBinding.tvPanoramaMode;
        updateQualityLabels2();
        firstStatusText.setOnClickListener(this);
        boolean isThreeTypePos1E = Constant.hasLightModule(viewModel.currentDevice) && Constant.isPos2OneOrThree(viewModel.currentDevice);
        lightTextView = panoramaBarBinding.tvPanoramaLightMode;
        AppUtils.setTintedDrawable(lightTextView, 1, R.mipmap.light, 0, R.color.video_feature_icon);
        lightTextView.setOnClickListener(this);
        lightTextView.setVisibility(isThreeTypePos1E ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.fullScreenText.setVisibility(isThreeTypePos1E ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.fullScreenIcon.setVisibility(Constant.isPos25One(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        // Falls back in order: the icon last chosen in switchPanoramaMode, then layoutMode, then
        // the normal-mode icon.
        int defaultSelectedIndex = lastSelectedIndex != 0 ? lastSelectedIndex : (layoutMode != 0 ? layoutMode : R.mipmap.icon_player_model_normal);
        AppUtils.setTintedDrawable(panoramaBarBinding.tvPanoramaMode, 1, defaultSelectedIndex, 0, R.color.video_feature_icon);
        panoramaBarBinding.tvPanoramaMode.setOnClickListener(this);
        // The image is only set when it is hidden, so an image that is already visible keeps its
        // current icon.
        if (binding.fullScreenBinding.fullScreenImage.getVisibility() == View.GONE) {
            binding.fullScreenBinding.fullScreenImage.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.fullScreenImage.setImageResource(defaultSelectedIndex);
        }
        binding.fullScreenBinding.fullScreenImage.setOnClickListener(this);
        brightnessButton = panoramaBarBinding.tvPanoramaFullScreen;
        brightnessButton.setOnClickListener(this);
        if (Constant.isPos1Special(viewModel.currentDevice) && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3)) {
            binding.videoFeatureLayout.setSolarControlVisible(true);
            viewModel.fetchLightInfo();
        } else {
            binding.videoFeatureLayout.setSolarControlVisible(false);
        }
        if (!Constant.hidesDefenceArea(viewModel.currentDevice)) {
            if (Constant.isFeatureOn(viewModel.currentDevice)) {
                // Item ids (18, 20, 41, 40, 12) identify the actions. The adapter is refreshed
                // once, after all items are added.
                binding.videoFeatureLayout.addItem(18, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }
        refreshFuncIcons();
        updateFuncBar();
        binding.videoFeatureLayout.addItem(20, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
        boolean isAp = viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap");
        if (Constant.isPos26OrQ(viewModel.currentDevice)) {
            if (!checkStreamAllowed() && !isAp) {
                int nameRes = Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep;
                binding.videoFeatureLayout.addItem(41, nameRes, R.mipmap.live_privacy_nor, false);
            }
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }
        binding.videoFeatureLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        binding.videoFeatureLayout.setDrawPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
        binding.videoFeatureLayout.notifyAdapterChanged();
        binding.fullScreenBinding.fullScreenFirst.setVisibility(View.GONE);
        binding.fullScreenBinding.fullScreenSecond.setVisibility(View.GONE);
        binding.fullScreenBinding.fullScreenThird.setVisibility(View.GONE);
        binding.fullScreenBinding.fullScreenFourth.setVisibility(View.GONE);
        binding.fullScreenBinding.fullScreenFifth.setVisibility(View.GONE);
    }

    public final void resetStreamTarget(int target) {
        viewModel.updateDeviceSwitch(0);
    }

    public final void toggleChannelPlay() {
        int channel = viewModel.currentIndex;
        if (viewModel.currentDevice.isSub()) {
            channel = viewModel.currentDevice.getMainIndex();
        }
        // Sub devices act on their main channel. The index must be within pushEnabled.
        if (viewModel.pushEnabled[channel]) {
            viewModel.disableMotionTrack(channel);
        } else {
            viewModel.enableMotionTrack(channel);
        }
    }

    public final boolean isFeatureSupported(DeviceInfo device) {
        // charAt(2) is only reached when the code equals "500", because && short-circuits. A
        // shorter ipcId would still throw here.
        boolean hasExt = "500".equals(Constant.getPos13Code(device)) && device.getIpcId().charAt(2) == '4';
        // Grouping: the dual-lens, 1F, 1G and bit-1 checks count only on a narrow screen. The
        // 4OneAlt and 1K checks count on any screen.
        if (Constant.isFuncPos4OneAlt(device) || (Constant.isDualLensModel(device) || Constant.isPos1F(device) || Constant.isPos1G(device) || Constant.hasBit1Flag(device)) && isNarrowScreen() || Constant.isPos1K(device)) {
            hasExt = true;
        }
        return hasExt;
    }

    public final void switchPanoramaMode(int dualView, int iconRes) {
        // The icon resource is remembered so showFeatureBars can restore it. panoramaModePopup
        // must exist before this is called.
        lastSelectedIndex = iconRes;
        viewModel.getCurrentPlayer().setSubRenderPaused(dualView);
        AppUtils.setTintedDrawable(panoramaBarBinding.tvPanoramaMode, 1, iconRes, 0, R.color.video_watch_pan_mode_icon);
        binding.fullScreenBinding.fullScreenImage.setImageResource(iconRes);
        panoramaPopup.dismiss();
    }

    public final void setupFuncSort() {
        binding.funcSortView.setItems(ctrlBarAdapter.getItems());
        binding.funcSortView.setCallback(bundle -> onFuncSortChanged(bundle));
        binding.funcSortView.setOnItemTouchListener(new LiveStreamFuncSortAdapter.FuncItemListener() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onTouchDown();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    onTouchUp();
                }
            }

            @Override
            public void onItemClick(View view, VideoFuncLayout.FuncItem item) {
                applyViewLayout(VideoWatchActivity.this, view, item);
            }
        });
    }

    /**
     * The height is a 16:9 area plus 5.625/16 of the width, truncated twice. For a width of 1080:
     * 1080/16*9 = 607.5 becomes 607, and 607 + 379.6875 gives 986.
     */
    public final int computeVideoHeight() {
        int width16by9 = (int) (screenWidth / 16.0f * 9.0f);
        return (int) (width16by9 + screenWidth / 16.0f * 5.625f);
    }

    public final void showChannelRange() {
        boolean video = Constant.isPhoneOrPlatform(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice);
        boolean hasBit = Constant.hasBit1Flag(viewModel.currentDevice);
        boolean hasBit9 = Constant.isFuncPos4OneAlt(viewModel.currentDevice);
        boolean isPos1 = Constant.isPos1HIRorE(viewModel.currentDevice);
        boolean isAreaAlarmDevice = Constant.isSpecialIpcModel(viewModel.currentDevice);

        int channelCount = 1;
        // Checks run in priority order, so a device matching several gets the first count: 2, then
        // 3, then 5. Channels run consecutively from the main index.
        if (video || hasBit || hasBit9) {
            channelCount = 2;
        } else if (isPos1) {
            channelCount = 3;
        } else if (isAreaAlarmDevice) {
            channelCount = 5;
        }
        int startIdx = viewModel.currentDevice.getMainIndex();
        for (int idx = startIdx; idx < startIdx + channelCount; ++idx) {
            updateChannelView(idx);
        }
    }

    public final void onExitConfirmed(BaseActivity.ExitCallback callback, DialogInterface dialog, int which) {
        // The callback is failed before the dialog is dismissed and the activity closed.
        callback.fail();
        dialog.dismiss();
        closeActivity();
    }
    public OverlayPopup guidePopupHolder;

    /**
     * 停止所有视频播放
     *
     * @param keepChannelState 是否保持通道状态
     */
    public void stopAllVideos(boolean keepChannelState) {
        binding.funcSortView.resetFuncItems();
        // The flag is raised before the players are touched, while they are paused or stopped.
        viewModel.getChannelManager().stopping = true;
        for (Map.Entry<Integer, MediaController> entry : viewModel.getChannelManager().getPlayers().entrySet()) {
            // Only channels 0..4 are deactivated and may be fully stopped. Higher keys are only
            // paused and may hold null players.
            if (entry.getKey() < 5) {
                // A failure on one channel is printed and skipped so the remaining players still
                // get paused or stopped.
                try {
                    setChannelActive(entry.getKey(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (keepChannelState) {
                    entry.getValue().pause();
                } else {
                    entry.getValue().stopPlayback();
                }
            } else if (entry.getValue() != null) {
                entry.getValue().pause();
            }
        }

        MediaAction.stopStreams(false);

        // A full stop also releases the views, stops the ringtone and closes the page. Keeping
        // state leaves the page open with paused players.
        if (!keepChannelState) {
            binding.videoGroupLayout.releaseViews();
            if (ringtonePlayer != null) {
                ringtonePlayer.stop();
                ringtonePlayer = null;
            }
            closeActivity();
        }

    }

    /**
     * 显示校准进度对话框
     */
    public final void showCalibrationDialog(int channelIndex) {
        calibrationDialog = new CalibrationProgressDialog(this);
        calibrationDialog.setOnRetryListener(new CalibrationProgressDialog.RetryListener() {
            @Override
            public void retry() {
                // Retry sends the device switch again for the same channel. A timeout stops all
                // playback.
                viewModel.updateDeviceSwitch(channelIndex);
            }

            @Override
            public void onTimeout() {
                viewModel.stopAll();
            }
        });
        calibrationDialog.setOnDismissListener(this::onConfirmDialogDismiss);
        calibrationDialog.show(channelIndex);
    }

    /**
     * 检查底部栏是否有足够空间显示
     */
    public final boolean hasRoomForBar(int availableHeight, int threshold) {
        if (!viewModel.dualVideoActive) {
            return false;
        }
        if (threshold <= 0) {
            return false;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
        int bottomHeight = 0;
        if (isBrightnessAdjustable()) {
            SmaintVideoGroupLayout groupLayout = binding.videoGroupLayout;
            if (groupLayout.dualEnabled && groupLayout.isDualVideo()) {
                // UNSPECIFIED specs give the bottom bar's natural height even before it has been
                // laid out.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.videoFeatureLayout.measure(widthSpec, heightSpec);
                bottomHeight = binding.videoFeatureLayout.getMeasuredHeight();
            }
        }
        int remaining = this.screenHeight - binding.titleBarFrame.getHeight() - binding.replayLayout.getHeight() - availableHeight - bottomHeight;
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int videoCallItemHeight = binding.videoFeatureLayout.getVideoCallItemHeight();
        // The bar is tight when the leftover height cannot fit one video call row, the control
        // bar, padding and threshold. Example: screen 2000, top bar 150, replay 100, available
        // 1000, bottom 0 gives remaining 750; with row 120, bar 90, padding 30, threshold 50 the
        // limit is 290, so it is not tight.
        boolean tight = remaining < videoCallItemHeight + params.height + padding + threshold;

        // Special IPC models are re-checked against two rows of function items
        if (!tight && Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            int alt = videoCallItemHeight * 2 + padding + threshold;
            // For these models the bar counts as tight only when remaining falls in [alt, alt +
            // bar height), that is, two rows fit but the control bar on top of them does not.
            tight = remaining >= alt && remaining < alt + params.height;
        }

        int lightHeight = binding.videoFeatureLayout.getLightControllerHeight();
        // A tight layout keeps the full remaining height, because the control bar is not placed
        // below the video.
        int adjusted = tight ? remaining : remaining - params.height;
        // This model in layout mode 1 always reports room, whatever the measured heights.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.layoutMode == 1) {
            return true;
        }
        if (!isIndexAtLeast(adjusted - threshold - lightHeight, 2, videoCallItemHeight)) {
            return isIndexAtLeast(adjusted - threshold - lightHeight, 1, videoCallItemHeight);
        }
        return true;
    }

    /**
     * 更新悬浮窗图标
     */
    public final void updateHideWindowIcon() {
        if (viewModel.getCurrentPlayer().isWindowHidden()) {
            // Both the pan-tilt bar and the dual camera bar show the same icon.
            AppUtils.setIconRes(yaotouBarBinding.tvFloatWindow, R.drawable.icon_player_hide_window);
            binding.fullScreenBinding.showIcon.setImageResource(R.drawable.icon_player_hide_window);
        } else {
            AppUtils.setIconRes(yaotouBarBinding.tvFloatWindow, R.drawable.icon_player_show_window);
            binding.fullScreenBinding.showIcon.setImageResource(R.drawable.icon_player_show_window);
        }
    }

    /**
     * 更新报警声音图标状态
     */
    public final void updateAlarmVoiceIcon() {
        boolean isNewVersion = CommissionTool.isFeatureAllowed() && !Constant.isNewVersionIpc(viewModel.currentDevice);
        // && binds tighter than ||, so this reads ((supported or Pos1C) and alarm-voice-excluded)
        // or Pos3NotSpecial; either case hides the alarm voice entry.
        if ((Constant.isSupportedDevice(viewModel.currentDevice) || Constant.isPos1C(viewModel.currentDevice))
                && Constant.isAlarmVoiceExcluded(viewModel.currentDevice) || Constant.isPos3NotSpecial(viewModel.currentDevice)) {
            isNewVersion = false;
        }
        alarmVoiceTextView.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);
        boolean isChildDevice = viewModel.currentDevice.isSub();
        int index = viewModel.currentIndex;
        if (isChildDevice) {
            // Sub devices read the alarm voice state from their main channel's slot. 0 means off.
            index = viewModel.currentDevice.getMainIndex();
        }
        int resId = viewModel.alarmVoiceOn[index] == 0L ? R.mipmap.playalarm : R.mipmap.player_alarm_sound_on;
        AppUtils.setIconRes(alarmVoiceTextView, resId);
        if (ctrlBarAdapter != null) {
            // Item 11 of the control bar mirrors the alarm voice icon.
            ctrlBarAdapter.setItemValue(11, resId);
        }
        alarmVoiceTextView.setOnClickListener(this);
        alarmVoiceTextView.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);
        if (AppConfig.containsAudit()) {
            DrawableCompat.setTint(alarmVoiceTextView.getCompoundDrawables()[1].mutate(),
                    ContextCompat.getColor(this, com.hw.ad.R.color.white));
        }
    }

    /**
     * 设置子视图可见性
     */
    public final void setSubViewVisibility(int index, int visibility) {
        SmaintVideoView videoView = binding.videoGroupLayout.getVideoView(index);
        // The surface, the scroll view and the container are all set so that no layer stays
        // visible alone.
        videoView.getSurfaceView().setVisibility(visibility);
        videoView.getScrollView().setVisibility(visibility);
        videoView.setVisibility(visibility);
    }

    /**
     * 更新遮挡检测图标
     */
    public final void updateOcclusionIcon(Object status) {
        // status must be an Integer. 0 shows occlusion off, any other value shows it on.
        int iconRes = ((Integer) status) == 0 ? R.drawable.icon_play_occlusion_off : R.drawable.icon_play_occlusion_on;
        binding.videoFeatureLayout.setItemIcon(31, iconRes);
    }

    /**
     * 加载视频缩略图
     */
    public final void loadThumbnail(ImageView imageView, int index) {
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        if (deviceInfo != null) {
            String filePath = getSnapshotPath(deviceInfo);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions so the real decode can be subsampled.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;
            int originalWidth = options.outWidth;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            int targetWidth = getResources().getDimensionPixelSize(R.dimen.dp_80);
            int targetHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
            // The sample size follows the width ratio only. Example: a 1920 px wide snapshot with
            // a 240 px target gives 8. A failed bounds read leaves outWidth negative, so the
            // factor rounds to 0, which BitmapFactory treats as 1.
            int scaleFactor = Math.round(originalWidth / (float) targetWidth);
            options.inSampleSize = scaleFactor;
            Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
            if (decodedBitmap == null) {
                // The placeholder is decoded with the same sample size and 565 config as the
                // snapshot.
                decodedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_temp_video, options);
            }
            int bitmapWidth = decodedBitmap.getWidth();
            int bitmapHeight = decodedBitmap.getHeight();
            Matrix matrix = new Matrix();
            // Width and height are scaled separately, so the thumbnail is stretched to exactly
            // dp_80 x dp_50 and the aspect ratio is not kept.
            matrix.postScale(targetWidth / (float) bitmapWidth, targetHeight / (float) bitmapHeight);
            Bitmap scaledBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            imageView.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * 对相邻通道的播放器执行拼接校准
     */
    public final void switchToAdjacentChannel() {
        int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
        MediaController player = viewModel.getChannelManager().getPlayerAt(nextChannel);
        player.calibrateStitching();
    }

    /**
     * 重新连接通道
     */
    public final void reconnectChannel(int index) {
        viewModel.updateDeviceSwitch(1);
    }

    /**
     * 显示快照设置底部弹窗
     */
    public final void showSnapshotSheet() {
        boolean shouldShow = AppPreferences.shouldShowVideoFuncSnapshotGuide();
        // The guide opens at most once: the preference is set before showing, and an existing
        // sheet blocks a second one. It is skipped in layout mode 1 or when the indicator is
        // hidden.
        if (snapshotSheet == null && shouldShow) {
            if (binding.videoGroupLayout.layoutMode != 1 && binding.videoFeatureLayout.isIndicatorVisible()) {
                AppPreferences.setVideoFuncSnapshotGuide();
                snapshotSheet = new VideoFuncSnapshotBottomSheet(this, binding.videoFeatureLayout.getRecyclerView());
                snapshotSheet.show();
            }
        }
    }

    /**
     * 刷新布局
     */
    public final void refreshLayoutForMode() {
        binding.videoFeatureLayout.clearItems();
        // The branches are checked in order and the first match wins. This one must come before
        // the dual branch below because that branch also matches Pos1HIRorE.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.isDualVideo() && binding.videoGroupLayout.layoutMode == 1) {
            refreshFuncBar();
        } else if (Constant.isPos6Four(viewModel.currentDevice)) {
            showDoorControl();
            binding.videoFeatureLayout.setVisibility(View.GONE);
        } else if (Constant.isPanDevice(viewModel.currentDevice) && viewModel.dualVideoActive) {
            binding.videoFeatureLayout.setVisibility(View.VISIBLE);
            showFeatureBars();
        } else if ((Constant.isDualPos(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && viewModel.dualVideoActive && binding.videoGroupLayout.isDualVideo()) {
            refreshBarVisibility();
        } else {
            showDefaultLayout();
        }
        updatePtzControls();
        // This runs after the branch above so it overrides any visibility those layout calls set
        // for these two views.
        if (Constant.isPos6Five(viewModel.currentDevice)) {
            alarmVoiceTextView.setVisibility(View.GONE);
            dualCameraBarBinding.splitText.setVisibility(View.GONE);
        }
        updateCloudStatus();
        refreshLayoutLater();
    }

    /**
     * 应用通道状态
     */
    public final void applyChannelState() {
        viewModel.playing = false;
        binding.titleText.setText(viewModel.currentDevice.getIpcName());
        setTitleText(viewModel.currentDevice.getIpcName());
        updateQualityLabels();
        for (int i = 0; i < binding.videoGroupLayout.getMaxCount(); i++) {
            binding.videoGroupLayout.getVideoView(i).setIpcName("");
        }
        boolean isMedicalDevice = Constant.isPos1F(viewModel.currentDevice);
        boolean isDualPosDevice = Constant.isFuncPos4OneAlt(viewModel.currentDevice);
        // This is true unless the current channel is the sub channel of a Pos1F or FuncPos4OneAlt
        // device; in that case the main view at index - 1 is hidden instead.
        if (!isMedicalDevice && !isDualPosDevice || !viewModel.currentDevice.isSub()) {
            if (Constant.isPos1G(viewModel.currentDevice) || Constant.usesLinkedSmallWindow(viewModel.currentDevice)) {
                viewModel.getCurrentPlayer().setLinked(true);
                // The paired channel is the one before a sub channel or the one after a main
                // channel.
                int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
                viewModel.getChannelManager().getPlayerAt(nextChannel).setLinked(true);
            }
        } else {
            setChannelVisibility(viewModel.currentIndex - 1, false);
        }
        refreshStitchingView();
        binding.videoGroupLayout.setImageStitching(isMedicalDevice);
        MediaController player = viewModel.getCurrentPlayer();
        if (Constant.shouldUseVideoIsp(viewModel.currentDevice)) {
            player.resetState();
            if (Constant.isDualPos(viewModel.currentDevice) || Constant.isPos23FourAlt(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice)) {
                int nextChannel = viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1;
                viewModel.getChannelManager().getPlayerAt(nextChannel).resetState();
                viewModel.getChannelManager().getPlayerAt(nextChannel).resume();
            }
        } else if (Constant.isPanDevice(viewModel.currentDevice)) {
            player.changeToFishEye();
            player.applyFisheyeMode(viewModel.getCurrentInfo().getPanNoType());
            updatePanModeIcon(viewModel.currentIndex);
        } else if (isMedicalDevice && !viewModel.dualPending) {
            player.setSplitScreen(false);
        }
        if (player.isPlaying()) {
            player.resume();
        }
        if (Constant.isDualPos(viewModel.currentDevice) || Constant.isPos1G(viewModel.currentDevice) || Constant.hasBit1Flag(viewModel.currentDevice) || isDualPosDevice || isMedicalDevice && viewModel.dualPending) {
            binding.videoGroupLayout.setDualVideo(true);
            binding.videoGroupLayout.setActiveLayout(viewModel.currentDevice.isSub(), viewModel.currentDevice.getMainIndex());
            if (this.dualCameraBarBinding != null) {
                this.dualCameraBarBinding.linkText.setVisibility(View.VISIBLE);
            }
            // This always selects the sub channel of the pair: its own index when on the sub,
            // index + 1 when on the main.
            selectChannel(viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1);
        }
        updateChannelUi();
        // channelEnabled has seven entries, so currentIndex must stay within 0..6 here.
        setChannelEnabledState(channelEnabled[viewModel.currentIndex], viewModel.currentIndex, true);
    }

    /**
     * 切换显示加载中状态
     */
    public final void toggleLoading(boolean isLoading) {
        if (isLoading) {
            showDealingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    public final void showStreamStatus() {
        MediaController player;
        String label;
        if (viewModel.qualityStep[viewModel.currentIndex] == 1) {
            label = CoverCache.getQualityLabel(this, false);
        } else {
            label = CoverCache.getQualityLabel(this, true);
        }
        int captureIndex = viewModel.currentIndex;
        // On these models a main channel captures from its sub channel at index + 1.
        if (Constant.isSnapshotOnSubChannel(viewModel.currentDevice) && !viewModel.currentDevice.isSub()) {
            captureIndex = captureIndex + 1;
        }
        player = viewModel.getChannelManager().getPlayerAt(captureIndex);
        player.takeSnapshotFlagged(false, label);
        // Sets bit 0 only and leaves the other update flags unchanged.
        viewModel.updateFlags |= 1;
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开浮动窗口设置
     */
    public final void openFloatSetup() {
        // The SIM tips dialog appears when the stored show time is not the same day. The float
        // view is attached either way.
        if (!DateUtils2.isSameDay(AppPreferences.getSimCardLimitShow())) {
            new SimCardStatusTipsDialog(this, viewModel.currentDevice, this::openTrafficShop).show();
        }
        FloatViewManager.getInstance().initWith(this, 1);
        FloatViewManager.getInstance().setDeviceInfo(viewModel.currentDevice);

    }

    /**
     * 切换小窗口显示
     */
    public final void toggleSmallWindows() {
        if (!Constant.isPos1HIRorE(viewModel.currentDevice) && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            return;
        }
        // The flag is flipped first so the loop applies the new state.
        autoPlayEnabled = !autoPlayEnabled;
        int windowCount = Constant.isPos1HIRorE(viewModel.currentDevice) ? 3 : 5;
        int baseIndex = viewModel.currentDevice.getMainIndex();
        int limit = baseIndex + windowCount;
        // On a main channel the base window stays visible and only the following windows toggle.
        // Example: base 2 with 3 windows toggles indices 3 and 4. On a sub channel only the
        // main-index view toggles.
        for (int index = baseIndex; index < limit; ++index) {
            if (viewModel.currentDevice.isSub()) {
                setSubViewVisibility(viewModel.currentDevice.getMainIndex(), autoPlayEnabled ? View.VISIBLE : View.GONE);
                break;
            }
            if (index > baseIndex) {
                int visibility = autoPlayEnabled ? View.VISIBLE : View.GONE;
                setSubViewVisibility(index, visibility);
            }
        }
        int iconRes = autoPlayEnabled ? R.drawable.icon_player_show_small : R.drawable.icon_player_hide_small;
        binding.fullScreenBinding.fullScreenIcon.setImageResource(iconRes);
    }
    /**
     * One low-battery flag per channel, indexed by viewModel.currentIndex in every gate below, so
     * a current index of 7 or more throws ArrayIndexOutOfBoundsException.
     */
    public boolean[] batteryOk = channelEnabled;

    public final long[] pressTimes = new long[5];
    /**
     * 当前频道的录制状态
     */
    public volatile int recordState = 1;

    /**
     * The talk, H.265 and marker resets run before the null check, so they apply even to a channel
     * without a player.
     */
    public void stopChannel(int index, boolean keepBottomBar) {
        viewModel.talkSpeakerOn = false;
        viewModel.flagH265 = true;
        MediaController player = viewModel.getChannelManager().getPlayer(index);
        binding.videoGroupLayout.setMarkerPointsVisible(false);
        if (null == player) {
            return;
        }
        cancelCountdown();
        player.takeSnapshot(false, "");
        viewModel.destroyReplay(index, false);
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        List<String> disconnected = new ArrayList<>();
        // Stream stop and SIM-card upload happen only for a channel that was playing.
        if (player.isPlaying()) {
            if (Constant.isPos7One(deviceInfo)) {
                disconnected.add(deviceInfo.getIpcId());
            }
            // Only main devices are told to stop, and only while PlayerWrapper.sClient is null.
            // For call-allowed devices a missing P2P task means nothing is sent.
            if (!deviceInfo.isSub() && PlayerWrapper.sClient == null) {
                if (Constant.isCallAllowed(deviceInfo)) {
                    HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(deviceInfo.getIpcId());
                    if (task != null) {
                        task.sendStopStream();
                    }
                } else {
                    MediaAction.setStreamUrl(this,
                            viewModel.getDevice(index),
                            viewModel.getChannelManager().getStreamInfo(index).getQuality(),
                            viewModel.getChannelManager().getStreamInfo(index).getStreamUrl());
                }
            }
            if (index == viewModel.currentIndex) {
                player.pauseSound();
                updateSoundState(false);
            }
        }
        // The list holds at most one id, so the upload runs only for a playing Pos7One device.
        if (!disconnected.isEmpty()) {
            CommonAction.uploadSimCards(this, disconnected);
        }
        // A null connecting value counts as not connecting, so the play icon is shown.
        if (!(null != viewModel.connectingLiveData.getValue() && viewModel.connectingLiveData.getValue())) {
            if (index < viewModel.getChannelManager().getPlayers().size()) {
                binding.videoGroupLayout.setPlayIconVisible(index, View.VISIBLE);
            }
        }
        binding.videoGroupLayout.showLoading(index, View.GONE);
        // Only the current channel updates play state and the full-screen button.
        if (index == viewModel.currentIndex) {
            viewModel.updatePlayState(true, index);
            binding.fullScreenBinding.playButton.setImageResource(R.mipmap.ic_play_f);
            binding.fullScreenBinding.playButton.setEnabled(true);
        }
        binding.videoGroupLayout.getVideoView(index).setFakeGmsSecondTvVisible(false);
        binding.videoGroupLayout.getVideoView(index).setFakeGmsSecondText("");
    }

    public final void onPtzModeClick(View view) {
        viewModel.retryType = 3;
        retryLoading();
    }

    /**
     * 低电量时提示，否则切换当前通道的声音开关。
     */
    public final void onToggleMuteClick(View v) {
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        EventTracker.getInstance().trackTfVideoEnd();
        MediaController player = viewModel.getCurrentPlayer();
        if (null != player && player.isPlaying()) {
            if (DeviceAuthManager.getInstance().hasControlRight(this, viewModel.currentDevice)) {
                // Alarm voice value 1 means on, so this flips it. Nothing happens unless the
                // player is playing and the user has control rights.
                viewModel.setAlarmVoice(!(viewModel.alarmVoiceOn[viewModel.currentIndex] == 1));
            }
        }
    }

    public final void hideBrightnessSlider() {
        // A call within 3000 ms of the panel opening is ignored.
        if (System.currentTimeMillis() - gmtTimestamp > 3000) {
            findViewById(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
        }
    }


    public final void updateLightMode(int lightIcon, int playIcon, boolean needCheckTime) {
        // With needCheckTime set, the update is skipped unless at least 3000 ms have passed since
        // lastUpdateTime, which this method never writes.
        if (System.currentTimeMillis() - lastUpdateTime >= 3000 || !needCheckTime) {
            if (Constant.isPos1D(viewModel.currentDevice) || Constant.isPos2OneOrThree(viewModel.currentDevice)) {
                if (viewModel.currentIndex == playIcon) {
                    int light = R.mipmap.icon_light_mode_light_off;
                    int playControl = R.drawable.icon_play_ver_light4;
                    // 0 maps to auto, 1 to on, 3 to close; any other value, such as 2, keeps the
                    // light-off icons.
                    if (lightIcon == 0) {
                        light = R.mipmap.icon_light_mode_auto;
                        playControl = R.drawable.icon_play_ver_light3;
                    } else if (lightIcon == 1) {
                        light = R.mipmap.icon_light_mode_light_on;
                        playControl = R.drawable.icon_play_ver_light2;
                    } else if (lightIcon == 3) {
                        light = R.mipmap.icon_light_mode_close;
                        playControl = R.drawable.icon_play_ver_light1;
                    }
                    binding.videoFeatureLayout.setItemIcon(4, light);
                    if (ctrlBarAdapter != null) {
                        // Simple and classic styles show the light-mode icon; other styles show
                        // the play-control drawable. The same rule applies to the landscape bar
                        // and the yaotou bar.
                        ctrlBarAdapter.setItemValue(
                                4,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl
                        );
                        binding.funcSortView.updateItemIcon(4,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl);

                    }
                    if (yaotouBarBinding != null) {
                        yaotouBarBinding.tvLight.setCompoundDrawablesWithIntrinsicBounds(0,
                                AppConfig.isSimpleStyle() || AppConfig.isClassicStyle()
                                        ? light
                                        : playControl,
                                0, 0);
                    }
                }
            }
            viewModel.getCurrentInfo().setLightMode(lightIcon);
            if (panoramaBarBinding != null) {
                // The text shows only for panorama Pos2OneOrThree devices with a light mode of 0
                // or more; -1 hides it.
                if (Constant.isPanoramaCamera(viewModel.currentDevice) && viewModel.getCurrentInfo().getLightMode() > -1 && Constant.isPos2OneOrThree(viewModel.currentDevice)) {
                    panoramaBarBinding.tvPanoramaLightMode.setVisibility(View.VISIBLE);
                } else {
                    panoramaBarBinding.tvPanoramaLightMode.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void reloadVideoState() {
        viewModel.toggleMotion();
    }

    /**
     * 按设备类型刷新方向键和变焦控件。
     */
    public final void updatePtzControls() {
        int layoutRes;
        if (Constant.isPos4ThreeWithVersion(viewModel.currentDevice)) {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_landscape_ptz_3 : R.drawable.bg_ctr_direction_ud;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.GONE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.GONE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.VISIBLE);
        } else if (Constant.isPos4Two(viewModel.currentDevice)) {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_landscape_ptz_2 : R.drawable.bg_ctr_direction_lr;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.GONE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.GONE);
        } else {
            layoutRes = hasAnyFeature()
                    ? R.drawable.img_play_ptz_landscape : R.drawable.bg_ctr_direction;
            binding.fullScreenBinding.cloudFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenStub.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.moveScreenFrame.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.funcSortView.setVisibility(View.VISIBLE);
        }

        // This overrides the drawable chosen above but keeps that branch's visibility settings.
        if (Constant.isPos5Six(viewModel.currentDevice)) {
            layoutRes = R.drawable.img_play_ptz_landscape_speed;
        }

        binding.fullScreenBinding.directionPad.setBackgroundResource(layoutRes);
        // Zoom and select-all controls are shown only for Pos4FourFive devices.
        boolean part1 = Constant.isPos4FourFive(viewModel.currentDevice);
        binding.fullScreenBinding.normalZoomTv.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.scaleBar.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.sensorZoomText.setVisibility(part1 ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.selectAllText.setVisibility(part1 ? View.VISIBLE : View.GONE);
    }


    /**
     * 按 16:9 计算高度，再乘以 2
     */
    public final int getPreviewHeight() {
        // Integer 16:9 height, doubled after truncation, so the result is always even. Example:
        // screenWidth 1080 gives 1080/16 = 67.5, times 9 = 607.5, cast to 607, times 2 = 1214.
        return (int) ((screenWidth / 16.0f) * 9.0f) * 2;
    }

    /**
     * 抓拍命令
     */
    public final void captureSnapshot() {
        String filePath = FileUtil.getSnapshotPath(this, true);
        viewModel.getCurrentPlayer().takeSnapshotFlagged(false, filePath);
    }
    public int pendingVideoIndex;


    public final void openPlayback() {
        EventTracker.getInstance().trackPageView();
        viewModel.refreshDisplay();
    }

    /**
     * 配置联动
     */
    public final void onLinkageClick(View view) {
        if (!DeviceAuthManager.getInstance().checkAccess(this, viewModel.currentDevice, true)) {
            return;
        }
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        EventTracker.getInstance().trackCloudBuyFree();
        // Access is checked before battery. The popup is built once and reused; each value pairs
        // by position with its string.
        if (null == linkagePopup) {
            int[] linkage = new int[]{R.string.turn_on_linkage, R.string.close_linkage};
            int[] linkageValue = new int[]{
                    1, // 开启联动
                    0, // 关闭联动
            };
            linkagePopup = (TxtModePopup) new TxtModePopup(this, linkage, linkageValue).createPopup();
            linkagePopup.setListener(position -> selectChannel(linkageValue, position));
        }
        // Selection is refreshed from the current linkage value on every show.
        linkagePopup.selectValue(viewModel.getLinkageValue());
        // Shown above the anchor, offset by dp_15 pixels.
        linkagePopup.showAtAnchorView(view, 1, 0, 0, -getResources().getDimensionPixelSize(R.dimen.dp_15));
    }
    /**
     * enable true always hides the panel; otherwise the panel toggles. The seek listener is
     * reattached on every call, including hides.
     */
    public final void toggleRecyclerPanel(boolean enable ) {
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        binding.brightnessSliderBar.setOnRangeChangedListener(brightnessSeekListener);
        EventTracker.getInstance().trackFeatureClick();
        if(enable){
            binding.brightnessSliderLayout.setVisibility(View.GONE);
            return;
        }
        if (binding.brightnessSliderLayout.getVisibility() == View.VISIBLE) {
            binding.brightnessSliderLayout.setVisibility(View.GONE);
        } else {
            updateControlPanel(true);
            binding.brightnessSliderLayout.setVisibility(View.VISIBLE);
            // Starts the 3000 ms window that hideBrightnessSlider waits out.
            gmtTimestamp = System.currentTimeMillis();
            scheduleDelayedReset();
        }
    }

    public final void showToastIfResumed(String text) {
        // Outside RESUMED the toast is dropped, not queued.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            ToastUtil.show(getApplication(), text);
        }
    }

    public final void highlightTab(int videoTab) {
        final int colorPrimary = ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary);
        final int colorWhite = ContextCompat.getColor(this, com.hw.ad.R.color.white);
        // Tabs 1 to 3 match mainIndex, mainIndex+1 and mainIndex+2; the matching tab gets the
        // primary border, and a videoTab outside that range leaves all three white.
        binding.fullScreenBinding.cameraTab1.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() ? colorWhite : colorPrimary);
        binding.fullScreenBinding.cameraTab2.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() + 1 ? colorWhite : colorPrimary);
        binding.fullScreenBinding.cameraTab3.setBorderColor(videoTab != viewModel.currentDevice.getMainIndex() + 2 ? colorWhite : colorPrimary);
    }

    public final void setTouchListener() {
        recyclerViewBinding.rvCtrlBar.setOnTouchListener((v, event) -> {
            return onCtrlBarTouch(v, event);
        });
    }

    @Override
    public void onSolarStop() {
        scheduleHideControls();
    }

    public final void refreshPlayControls() {
        EventTracker.getInstance().trackCloudPause();
        // GONE and INVISIBLE both count as hidden; showing the bar schedules its hide after 10000
        // ms.
        if (!viewModel.currentDevice.isSub() && Constant.hasBit14Bit3(viewModel.currentDevice)) {
            if (binding.fullScreenBinding.rolldoorBar.getVisibility() != View.GONE && binding.fullScreenBinding.rolldoorBar.getVisibility() != View.INVISIBLE) {
                binding.fullScreenBinding.rolldoorBar.setVisibility(View.INVISIBLE);
            } else {
                binding.fullScreenBinding.rolldoorBar.setVisibility(View.VISIBLE);
                binding.fullScreenBinding.rolldoorBar.getHandler().postDelayed(() -> hideRolldoorBar(), 10000);
            }
        }

        // Roll-door main devices never get the camera switch bar or the PTZ bar here.
        boolean rolldoorDevice = Constant.hasBit14Bit3(viewModel.currentDevice) && !viewModel.currentDevice.isSub();
        if (binding.videoGroupLayout.singleMode && !rolldoorDevice) {
            binding.fullScreenBinding.cameraSwitchBar.setVisibility(View.VISIBLE);
        } else if (!binding.videoGroupLayout.isDualVideo() && hasAnyFeature() && !Constant.isPos1Q(viewModel.currentDevice)) {
            if (!Constant.hasBit14Bit3(viewModel.currentDevice)) {
                togglePtzBar();
            }
        } else if (viewModel.loadingFlags[viewModel.currentIndex] == 1) {
            updateControlPanel(false);
        } else {
            if (viewModel.zoomType[viewModel.currentIndex] < 0) {
                viewModel.loadDeviceSettings();
            } else {
                updateControlPanel(false);
            }
        }
    }

    /**
     * 设置频道4G信号
     */
    public final void setTv4GSignalText(Object data, int index) {
        // data must be a String or null; anything else throws ClassCastException.
        binding.videoGroupLayout.getVideoView(index).getTv4GSignal().setText((String) data);
    }

    public final void updateRecordButtons(int manualRecord, int index, DeviceInfo selectDevice) {
        // Mode 0 hides all three record views. A panorama device only shows the pan record view
        // and leaves the others as they were.
        viewModel.manualRecordMode = manualRecord;
        if (manualRecord == 0) {
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
            binding.videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.GONE);
        } else if (Constant.isPanoramaCamera(selectDevice)) {
            binding.videoGroupLayout.getVideoView(index).setPanRecordVisible(View.VISIBLE);
        } else if (Constant.isPos1Q(selectDevice) && recordState == 1) {
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.VISIBLE);
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        } else {
            binding.videoGroupLayout.getVideoView(index).setRecordVisible(View.VISIBLE);
            binding.videoGroupLayout.getVideoView(index).setRecordingIconVisible(View.GONE);
        }
        refreshRecordUi();
    }

    public final void onConfirmDialogDismiss(DialogInterface dialog) {
        // The channel is refreshed before all channels are stopped.
        viewModel.refreshChannel(viewModel.currentIndex, true);
        viewModel.stopAll();
    }

    /**
     * Returns the first extra device that isMultiChannel rejects; null when the list is empty or
     * every entry is multi-channel.
     */
    public final DeviceInfo findFirstOnlineDevice() {
        for (DeviceInfo info : viewModel.extraDevices) {
            if (viewModel.isMultiChannel(info)) {
                continue;
            }
            return info;
        }
        return null;
    }

    public final void updateLockIcon(int ctlStatus) {
        if (viewModel.currentIndex == ctlStatus) {
            // The tag caches the last applied homeCtlStatus, so images are set only when the
            // status changes; a null tag forces the first update. yaotouBarBinding must be
            // non-null here.
            Object tag = yaotouBarBinding.tvDoorLock.getTag();
            int homeCtlStatus = viewModel.getCurrentInfo().getHomeCtlStatus();
            if (tag == null || homeCtlStatus != (int) tag) {
                // Status 1 shows the unlocked icon; every other value shows locked.
                int icon = homeCtlStatus == 1 ? R.mipmap.switch_unlocked : R.mipmap.switch_locked;
                AppUtils.setImage(yaotouBarBinding.tvDoorLock, icon);
                binding.fullScreenBinding.rollDoorIv.setImageResource(homeCtlStatus == 1 ? R.mipmap.switch_unlocked : R.mipmap.switch_locked);
                yaotouBarBinding.tvDoorLock.setTag(homeCtlStatus);
                binding.fullScreenBinding.rollDoorIv.setTag(homeCtlStatus);
            }
        }
    }

    /**
     * 通道的渲染器为空时，用新的 GLSurfaceView 替换原来的
     */
    public final void reattachSurface(SmaintVideoView info, int index) {
        // Any exception, including a missing surface view or player, is swallowed, leaving the old
        // view in place.
        try {
            GLSurfaceView videoInstance = info.getSurfaceView();
            videoInstance.getRenderMode();
            MediaController session = viewModel.getChannelManager().getPlayer(index);
            if (null == session.getRenderer()) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) videoInstance.getLayoutParams();
                // Plain LayoutParams keep only width and height; margins or gravity on the old
                // params are not carried over.
                ViewGroup.LayoutParams newLp = new ViewGroup.LayoutParams(params.width, params.height);
                GLSurfaceView video = new GLSurfaceView(videoInstance.getContext());
                video.setVisibility(videoInstance.getVisibility());
                ViewGroup parent = (ViewGroup) videoInstance.getParent();
                int index1 = parent.indexOfChild(videoInstance);
                parent.removeView(videoInstance);
                // Re-adding at the same child index keeps the z-order among siblings.
                parent.addView(video, index1, newLp);
                info.setSurfaceView(video);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onTouchDown() {
        // Interaction is reported before any gate. The gates then run in order: talk enabled,
        // audio permission, battery.
        ActivityHelper.notifyInteraction(this);
        if (!viewModel.talkEnabled) {
            return;
        }
        if (!EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO")) {
            requestAudioPermission();
            return;
        }
        if (!batteryOk[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this)
                    .show();
            return;
        }
        viewModel.startHalfSpeak();
    }

    public final void onPlaybackTick(long timestamp) {

    }


    public int pendingSwitchIndex;
    //窗口是否显示功能区
    public boolean controlsVisible;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean[] lowBatteryFlags = channelEnabled;
    public boolean firstLoad = true;


    public final void updateFeatureIcons(int index) {
        int aiTrackIconResId = viewModel.humanEnabled[index] ? R.drawable.icon_player_ai_track_on : R.drawable.icon_player_ai_track_off;
        if (aiToggleView != null) AppUtils.setDrawableRes(aiToggleView, aiTrackIconResId);
        binding.videoFeatureLayout.setItemIcon(30, aiTrackIconResId);
        // The control bar and the sort view are updated only once the adapter exists. The function
        // layout is always updated.
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(30, aiTrackIconResId);
            binding.funcSortView.setItemIcon(30, aiTrackIconResId);
        }
        // Smart trace follows the main window of the current device, not index.
        int smartTraceIconResId = viewModel.humanDetectSwitch[viewModel.currentDevice.getMainIndex()] && viewModel.motionDetectType[viewModel.currentDevice.getMainIndex()] > 0 ? R.drawable.icon_play_human_on : R.drawable.icon_play_human_off;
        binding.videoFeatureLayout.setItemIcon(35, smartTraceIconResId);
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(35, smartTraceIconResId);
            binding.funcSortView.setItemIcon(35, smartTraceIconResId);
        }
        int smartFrameIconResId = viewModel.smartRectFlag[index] ? R.drawable.icon_play_frame_on : R.drawable.icon_play_frame_off;
        binding.videoFeatureLayout.setItemIcon(36, smartFrameIconResId);
        if (ctrlBarAdapter != null) {
            ctrlBarAdapter.setItemValue(36, smartFrameIconResId);
            binding.funcSortView.setItemIcon(36, smartFrameIconResId);
        }
    }


    @Override
    public void onTouchUp() {
        ActivityHelper.bindActivity(this);
        // The activity is always bound, and playback is stopped only while the player is alive.
        if (!viewModel.isPlayerAlive) {
            return;
        }
        // Releasing ends the talk that onTouchDown started, on the phone and on the camera.
        viewModel.stopHalfSpeakIfPending();
        viewModel.stopTalk(viewModel.currentIndex, false);
    }


    public final void handlePopupVisibility(Object data) {
        // data must be a Boolean. A null value throws on unboxing, and any other type throws
        // ClassCastException.
        boolean slaveMode = (boolean) data;
        if (overlayView == null) {
            // The popup is created once and reused on later calls.
            overlayView = new OverlayPopup(this, null).createPopup();
        }
        if (!slaveMode) {
            refreshPopupAnchor();
        } else hideDoorControl();
    }

    public final void updateFakeGmsSecondTime(int realIndex) {
        if ((Constant.isPos1E(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && viewModel.getDevice(realIndex).isSub()) {
            // The shown time is the device GMT second shifted by startTimes[0] - baseSecond, then
            // multiplied by 1000 because formatTimestamp takes milliseconds. For example, 1000 +
            // 50 - 40 gives 1010 s, which becomes 1010000 ms.
            long timeSecond = viewModel.getCurrentInfo().getGmtSecond() + startTimes[0] - baseSecond;
            if (binding.videoGroupLayout.layoutMode == 2) {
                binding.videoGroupLayout.getVideoView(realIndex).setFakeGmsSecondTvVisible(false);
            } else {
                binding.videoGroupLayout.getVideoView(realIndex).setFakeGmsSecondTvVisible(false);
            }
            String formatTime = formatTimestamp(viewModel.getDevice(realIndex), timeSecond * 1000);
            binding.videoGroupLayout.getVideoView(realIndex).setFakeGmsSecondText(formatTime);
        }
    }


    public final void applyLightInfo(IpcLightInfo ipcLightInfo) {
        binding.videoFeatureLayout.setSolarStreetLightSeekBarProgress(ipcLightInfo);
        // The update event is posted only when the light switch actually changes.
        if (viewModel.currentDevice.getLightSwitch() != ipcLightInfo.getLight_switch()) {
            viewModel.currentDevice.setLightSwitch(ipcLightInfo.getLight_switch());
            EventBus.getDefault().post(new EventMessage(100, viewModel.currentDevice));
        }
    }

    public final void handleChannelSwitch(int currentIndex, int channel, DeviceInfo deviceInfo, int targetIndex) {
        // On Pos1G, a channel of the same device that has not been downgraded is reloaded
        // directly. Both windows are marked 2, meaning ready.
        if (Constant.isPos1G(viewModel.currentDevice) && !viewModel.qualityDowngraded[currentIndex] && deviceInfo.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
            viewModel.channelStates[channel] = 2;
            viewModel.channelStates[currentIndex] = 2;
            selectWindow(currentIndex, false, false);
            int loadIndex = deviceInfo.isSub() ? channel : currentIndex;
            viewModel.loadAllDeviceInfo(loadIndex);
        } else {
            if (viewModel.qualityDowngraded[currentIndex]) {
                if (targetIndex == 1) {
                    viewModel.qualityDowngraded[currentIndex] = false;
                    viewModel.qualityDowngraded[channel] = false;
                    viewModel.channelStates[channel] = 2;
                    viewModel.channelStates[currentIndex] = 2;
                    viewModel.loadAllDeviceInfo(currentIndex);
                    // The PTZ command is sent 500 ms after the reload starts. It is lost if
                    // scheduleHideControls clears the handler first.
                    handler.postDelayed(() -> sendPtzCommand(targetIndex, currentIndex), 500);
                } else if (viewModel.channelStates[currentIndex] == 0) {
                    viewModel.qualityStep[channel] = 0;
                    viewModel.qualityStep[currentIndex] = 0;
                    viewModel.channelStates[channel] = 1;
                    viewModel.channelStates[currentIndex] = 1;
                    viewModel.toggleQuality(currentIndex);
                }
            }
        }
    }


    public final void stopAllChannelsOfDevice() {
        // This runs only when the current window is not showing its loading view. Track location
        // is disabled for the whole reset and re-enabled even when only the display is refreshed.
        if (binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getLoadingVis() != View.GONE)
            return;
        binding.fullScreenBinding.trackLocationView.setEnabled(false);
        if (viewModel.getCurrentPlayer().isPlaying()) {
            for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getDeviceMap().entrySet())
                if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    int windowIndex = entry.getKey();
                    setChannelSelected(windowIndex, false);
                    viewModel.getChannelManager().getChannel(windowIndex).reset();
                    viewModel.channelStates[windowIndex] = -1;
                    viewModel.qualityStep[windowIndex] = -1;
                    // After a reset, main-device windows are marked as downgraded and sub-device
                    // windows are not. The states -1 mark each window as unloaded.
                    viewModel.qualityDowngraded[windowIndex] = !viewModel.currentDevice.isSub();
                }
        } else viewModel.refreshDisplay();
        binding.fullScreenBinding.trackLocationView.setEnabled(true);
    }

    public final void setChannelsLoadingState(boolean ifSleep) {
        if (viewModel.getCurrentPlayer() == null || viewModel.getCurrentInfo() == null)
            return;
        for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getDeviceMap().entrySet())
            if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                int channelIndex = entry.getKey();
                binding.videoGroupLayout.setLoadingState(channelIndex, View.VISIBLE, 0L);
            }
        if (ifSleep) {
            try {
                // This blocks the calling thread for 200 ms. An interrupt is only printed, and the
                // method then returns normally.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateGmsSecondText(long timeSecond, int currentIndex) {
        if (viewModel.getChannelManager().getChannel(viewModel.currentIndex).isPlaying()) {
            // Pos1G updates the time only when the window is in state 2.
            if (Constant.isPos1G(viewModel.currentDevice) && viewModel.channelStates[currentIndex] != 2)
                return;
            DeviceInfo deviceInfo = viewModel.getDevice(currentIndex);
            if (Constant.isSpecialModelA(deviceInfo) || Constant.isPos1G(deviceInfo) || (Constant.isPos1F(deviceInfo) && !viewModel.isSplitMode) || Constant.isSpecialModelB(deviceInfo)) {
                // The label shows the next second, converted to milliseconds: timeSecond 1700
                // becomes 1701000.
                String dateStr = formatTimestamp(deviceInfo, (timeSecond + 1) * 1000);
                binding.osdTimeText.setText(dateStr);
                binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getGmsSecondTv().setText(dateStr);
            }
        }
    }

    public final void checkHongWaiChange(int[] states, int currentIndex) {
        // The infrared value is reduced to 0 or 1 before it is compared with the state stored for
        // this window.
        long newHongWai = viewModel.getCurrentInfo().getHongWai() > 0 ? 1 : 0;
        if (newHongWai != states[currentIndex]) {
            viewModel.setIndicatorMode(2);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = "";
            if (requestCode == 100)
                rationale = getString(R.string.need_storage_permission_tip);
            else if (requestCode == 102)
                rationale = getString(R.string.need_record_audio_permission_tip);
            else if (requestCode == 101)
                rationale = getString(R.string.recording_permissions_tips2);
            new AppSettingsDialog.Builder(this).setRationale(rationale).setPositiveButton(R.string.go_to_set).setNegativeButton(com.hw.ad.R.string.cancel).setTitle(R.string.tip).build().show();
        }
    }

    public final int computeVideoHeight2() {
        // Heights use a 640x360 (16:9) frame: a full-width view plus a half-width view. For
        // screenWidth 1080: h1 = 607, w2 = 540, h2 = 303, total 910, with each part truncated
        // separately.
        int w1 = screenWidth, h1 = (int) (w1 / 640f * 360);
        int w2 = screenWidth / 2, h2 = (int) (w2 / 640f * 360);
        return h1 + h2;
    }

    public final void onChannelSelected(int newIndex) {
        if (!viewModel.getCurrentPlayer().isPlaying()) return;
        if (Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            if (!binding.videoGroupLayout.gridMode) return;
            if (newIndex == viewModel.currentIndex) return;
            if (viewModel.currentDevice.isSub() && newIndex != viewModel.currentDevice.getMainIndex())
                return;
        }

        if (binding.videoGroupLayout.gridMode && Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (newIndex == viewModel.currentIndex || viewModel.currentDevice.isSub()
                    && viewModel.getDevice(newIndex).isSub())
                return;
        }
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.layoutMode == 1) {
            return;
        } else if (Constant.isPos1J(viewModel.currentDevice)) return;
        boolean clearback = false;
        if (newIndex != viewModel.currentIndex) {
            setWindowFocus(newIndex, false);
            clearback = true;
        }
        DeviceInfo info = viewModel.getDevice(newIndex);
        if (Constant.isPos1F(info)) {
            if (!clearback) {
                if (viewModel.dualEnabled) {
                    // Tapping the window that is already selected toggles split mode instead of
                    // moving the focus.
                    viewModel.isSplitMode = !viewModel.isSplitMode;
                    if (channelLabel != null)
                        channelLabel.setText(viewModel.isSplitMode ? R.string.original_image : R.string.split_screen);
                    // Pos1F windows come in pairs: a sub window pairs with the window before it,
                    // and a main window with the one after it.
                    int partnerIndex = info.isSub() ? newIndex - 1 : newIndex + 1;
                    if (viewModel.isSplitMode) {
                        updateRecordButtons(viewModel.cameraStatus[newIndex], newIndex, info);
                        updateRecordButtons(viewModel.cameraStatus[partnerIndex], partnerIndex, viewModel.getDevice(partnerIndex));
                    } else {
                        int tempIndex = info.isSub() ? partnerIndex : newIndex;
                        // In merged mode, the record button on the main window shows recording
                        // when either channel of the pair is recording.
                        if (viewModel.cameraStatus[newIndex] == 1 || viewModel.cameraStatus[partnerIndex] == 1) {
                            updateRecordButtons(1, tempIndex, viewModel.getDevice(tempIndex));
                        }
                    }
                    int tempIndex = info.isSub() ? newIndex - 1 : newIndex;
                    // Audio on the main window of the pair is turned on only in split mode, and
                    // the window is highlighted only when merged.
                    viewModel.getChannelManager().getChannel(tempIndex).setAudioEnabled(viewModel.isSplitMode);
                    binding.videoGroupLayout.getVideoView(tempIndex).setSelectedState(!viewModel.isSplitMode);
                }
            }
        }
        // Single-channel devices, or any device when dual mode is off, simply toggle live
        // playback. Pos1K devices always take the multi-channel path.
        if ((!viewModel.isMultiChannel(info) && !Constant.isPos1HIRorE(info) && !Constant.isSpecialIpcModel(info)
                || !viewModel.dualEnabled) && !Constant.isPos1K(info)) {
            toggleLivePlayback();
            return;
        }
        boolean visiable = viewModel.isStreamSupported(viewModel.currentIndex);
        if (binding.videoGroupLayout.gridMode) {
            if (!clearback || (binding.videoGroupLayout.deviceType == 1 && viewModel.isMultiChannel(info))) {
                binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.GONE);
                if (!viewModel.getDevice(viewModel.currentIndex).isSub()) {
                    binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex + 1, visiable).setVisibility(View.GONE);
                }
                syncLinkedChannels(info, newIndex);
                storeVideoSize(info, newIndex);
                binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.VISIBLE);
            }
            binding.videoGroupLayout.relayoutAll();
        } else {
            binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, visiable).setVisibility(View.GONE);
            if (!viewModel.getDevice(viewModel.currentIndex).isSub()) {
                binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex + 1, visiable).setVisibility(View.GONE);
            }
            binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
            binding.videoGroupLayout.getPhysicalZoomTv2(viewModel.currentIndex).setVisibility(View.GONE);
            syncLinkedChannels(info, newIndex);
            storeVideoSize(info, newIndex);
            viewModel.audioReady = binding.videoGroupLayout.isDualVideo();
            binding.videoGroupLayout.post(() -> resetCacheTime());
        }
        applyUiState();
        // A main device passes the window after newIndex, and a sub device passes newIndex itself.
        updateSelectedWindow(viewModel.currentDevice.isSub() ? newIndex : newIndex + 1);
        updateMainStreamMark(viewModel.currentIndex);
    }


    public final void scheduleHideControls() {
        if (!controlsVisible && !binding.videoGroupLayout.ctrlBarOverflow) return;
        // This clears every pending callback on the shared handler, not just the hide timer, so it
        // also drops a PTZ command still waiting from handleChannelSwitch; the 5 s countdown
        // restarts on each call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is checked again because the panel state may have changed during the 5 s
                // wait.
                if (!controlsVisible && !binding.videoGroupLayout.ctrlBarOverflow) return;
                binding.controlBarLayout.setVisibility(View.GONE);
            }
        }, 5000);
    }

    public final void updateBatteryInfo(Integer currentIndex, Object data) {
        DeviceInfo deviceInfo = viewModel.getDevice(currentIndex);
        if (data != null && !deviceInfo.isSub() && (Constant.isPos1Special(deviceInfo) || Constant.hasBit10Bit3(deviceInfo))) {
            int[] batteryInfo = (int[]) data;
            deviceInfo.setCurrBattery(batteryInfo[0]);
            // The sub-device battery is read from index 2 only when the array has at least three
            // entries.
            if (batteryInfo.length >= 3) {
                deviceInfo.setSubCurrBattery(batteryInfo[2]);
            }
            EventBus.getDefault().post(new EventMessage(100, deviceInfo));
            AppVersion appVersion = AppInfo.appVersion;
            // The low-battery tip appears at or below 20% only while not playing and only when the
            // app version allows it. Other Pos1Q cases fall through to the Pos1Five check.
            if (Constant.isPos1Q(deviceInfo) && !viewModel.playing && deviceInfo.getCurrBattery() <= 20 && appVersion != null && appVersion.canShowPortLowPowerTip()) {
                binding.videoFeatureLayout.addCloseTip();
            } else if (Constant.isPos11Five(deviceInfo)) {
                // Talk and record stay enabled only above 15% battery. The last argument is true
                // only when that state differs from the stored lowBatteryFlags entry, so
                // currentIndex must be below 7.
                setChannelEnabledState(deviceInfo.getCurrBattery() > 15, currentIndex, deviceInfo.getCurrBattery() > 15 != lowBatteryFlags[currentIndex]);
            } else binding.videoFeatureLayout.removeCloseTipView();
        }
        if (!deviceInfo.isSub()) {
            binding.videoGroupLayout.getVideoView(currentIndex).setBatteryInfo((int[]) data, 0, Constant.isDualModeDevice(deviceInfo) && !AppConfig.updateFlag(), Constant.hasBit27Bit1(viewModel.currentDevice));
        }
    }

    public final void hideControlPanels() {
        if (binding.lampControlView.isShowing) {
            binding.lampControlView.hide();
        } else {
            binding.funcSortView.updateFlag();
            binding.lampControlView.onBeforeShow();
            binding.lampControlView.show();
        }
    }

    public final void updateDataFlowRate(Object data, int currentIndex) {
        // Sub windows do not show the data rate, and it is set only in dual mode.
        if (viewModel.getDevice(currentIndex).isSub()) return;
        if (viewModel.dualEnabled) binding.videoGroupLayout.getVideoView(currentIndex).setDataFlowRate((Integer) data);
    }

    public final void toggleRecording(boolean fullScreen) {
        // A window flagged for low battery shows the dialog and never starts a talk.
        if (!lowBatteryFlags[viewModel.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }
        if (DeviceAuthManager.getInstance().checkLevel2Notify(this, viewModel.currentDevice, true)) {
            if (!EasyPermissions.hasPermissions(this, "android.permission.RECORD_AUDIO")) {
                requestAudioPermission();
            } else if (viewModel.getCurrentPlayer().isPlaying() && viewModel.isPlayerAlive) {
                int actualIndex = viewModel.currentIndex;
                // A sub channel talks through its main window. A second call stops a talk that is
                // already streaming.
                if (viewModel.currentDevice.isSub()) actualIndex = viewModel.currentDevice.getMainIndex();
                if (viewModel.getChannelManager().getChannel(actualIndex).isStreaming())
                    viewModel.resetStreamFor(actualIndex);
                else viewModel.startTalk(actualIndex, fullScreen);
            }
        }
    }
    public int indicatorOffIconRes;
    public TextView titleView;
    public int indicatorOnIconRes;
    public PromotDialogManager promotDialog;
    public int iconState = 0;

    public final void showSirenTip() {
        boolean[] channelEnabled = this.channelEnabled;
        VideoWatchViewModel vm = this.viewModel;
        // Siren taps on a disabled channel only show the low-battery dialog. channelEnabled has
        // seven slots, so currentIndex must stay below 7.
        if (!channelEnabled[vm.currentIndex]) {
            LowBatteryDialog.builder(this).show();
            return;
        }
        // Siren state is stored per main index, so both lenses of one device share one flag.
        int mainIndex = vm.currentDevice.getMainIndex();
        VideoWatchViewModel vm1 = this.viewModel;
        // Turning an open siren off never asks for confirmation.
        if (vm1.sirenOpened[mainIndex]) {
            vm1.toggleSiren();
            return;
        }
        if (Constant.isSirenNoPrompt(vm1.currentDevice)) {
            this.viewModel.toggleSiren();
            return;
        }
        // ask before turning the siren on
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.open_sirens_tips));
        builder.setPositiveButton(getString(R.string.enable), (dialog, which) -> onOpenSirenConfirm(dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void switchToFourView() {
        layoutMode = 0;
        this.viewModel.isFourView = true;
        binding.fullScreenBinding.splitText.setText(R.string.four_view);
        setTitleText(getString(R.string.four_view));
        ChannelManager channelManager = this.viewModel.getChannelManager();
        MediaController currentPlayer = this.viewModel.getCurrentPlayer();
        // Per-item state is reset only when leaving split mode, for every channel the manager
        // holds.
        if (binding.videoGroupLayout.isSplitMode()) {
            for (int i = 0; i < channelManager.getDeviceInfos().size(); i++) {
                resetItemStatus(i);
            }
        }
        IncludeDualCameraBarBinding dualCameraBarBinding = this.dualCameraBarBinding;
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.getRoot().setVisibility(View.GONE);
        }
        cancelCountdown();
        binding.trackLocationView.setVisibility(View.GONE);
        binding.scaleBar.setVisibility(View.GONE);
        refreshZoomControls();
        binding.videoGroupLayout.setDualVideo(false);
        for (int i = 0; i < binding.videoGroupLayout.getMaxCount(); i++) {
            DeviceInfo info = channelManager.getDeviceInfo(i);
            binding.videoGroupLayout.getVideoView(i)
                    .setIpcName(info == null ? !this.viewModel.channelList.isEmpty() ? " " : "" : info.getDisplayName());
            // Slots showing the current device are not refreshed here; that player is handled
            // further down.
            if (info != null && !this.viewModel.currentDevice.getIpcId().equals(info.getIpcId())) {
                updateChannelItem(i);
            }
            int changeTextVisibility = !this.viewModel.channelList.isEmpty() ? View.VISIBLE : View.GONE;
            binding.videoGroupLayout.getVideoView(i).setChangeTextVisible(changeTextVisibility);
            binding.videoGroupLayout.getVideoView(i).getPhysicalZoomTv().setVisibility(View.GONE);
            binding.videoGroupLayout.getVideoView(i).getDataFlowRateTv().setVisibility(View.GONE);
            binding.videoGroupLayout.getVideoView(i).setGmSecondVisible(View.GONE);
        }
        // The current player is stopped before any lens pairing or stream switching below.
        currentPlayer.stopPlay();
        if (Constant.isMultiLensDevice(this.viewModel.currentDevice)) {
            if (this.viewModel.getCurrentPlayer().isPlaying()) {
                VideoWatchViewModel vm = this.viewModel;
                vm.switchStream(true, vm.currentIndex);
            }
            if (Constant.isLinkedLensDevice(this.viewModel.currentDevice) || Constant.isGunBallDevice(this.viewModel.currentDevice)) {
                // the paired lens sits right next to the current channel
                int pairIndex = this.viewModel.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
                this.viewModel.getChannelManager().getChannel(pairIndex).stopPlay();
            }
        }
        // A dual-lens pair is stopped outright. Gun-ball and split-lens pairs are only muted,
        // because they may still show in other tiles.
        if (Constant.isDualLensDevice(this.viewModel.currentDevice)) {
            int pairIndex = this.viewModel.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
            this.viewModel.getChannelManager().getChannel(pairIndex).stopPlay();
        } else if (Constant.isGunBallDevice(this.viewModel.currentDevice) || Constant.isSplitLensDevice(this.viewModel.currentDevice)) {
            this.viewModel.getCurrentPlayer().setAudioEnabled(false);
            int pairIndex = this.viewModel.currentDevice.isSub() ? this.viewModel.currentIndex - 1 : this.viewModel.currentIndex + 1;
            this.viewModel.getChannelManager().getChannel(pairIndex).setAudioEnabled(false);
        }
        // When quality is 0 the stream is switched, and quality is set to 1 so this runs once. A
        // low-power device with online type 0 is also woken.
        if (this.viewModel.getDeviceStatus().getQuality() == 0) {
            VideoWatchViewModel vm = this.viewModel;
            vm.switchStream(true, vm.currentIndex);
            if (Constant.isLowPowerDevice(this.viewModel.currentDevice) && this.viewModel.currentDevice.getOnlineType() == 0) {
                VideoWatchViewModel vm1 = this.viewModel;
                vm1.wakeDevice(vm1.currentIndex);
            }
            this.viewModel.setQuality(1);
        }
        // Other tiles of the current device resume their existing player. Tiles of other devices
        // restart with a cleared start time and started flag.
        for (Map.Entry entry : (Set<Map.Entry>) channelManager.getDeviceInfos().entrySet()) {
            if (((Integer) entry.getKey()).intValue() != this.viewModel.currentIndex) {
                if (channelManager.getDeviceInfo((Integer) entry.getKey()).getIpcId().equals(this.viewModel.currentDevice.getIpcId())) {
                    channelManager.getChannel((Integer) entry.getKey()).resumePlay();
                    continue;
                }
                VideoWatchViewModel vm = this.viewModel;
                vm.playStartTime = 0L;
                vm.isPlayStarted = false;
                vm.startPlay(1, (Integer) entry.getKey());
            }
        }
    }

    public final void takeCurrentDeviceSnapshots() {
        VideoWatchViewModel vm = this.viewModel;
        // Mode 1 is set before the loop, so every snapshot taken below runs under it.
        vm.snapshotMode = 1;
        for (Map.Entry entry : (Set<Map.Entry>) vm.getChannelManager().getDeviceInfos().entrySet()) {
            DeviceInfo value = (DeviceInfo) entry.getValue();
            // Every channel of the current device is captured, one file per lens. The path is
            // keyed on the sub flag and channel number.
            if (value.getIpcId().equals(this.viewModel.currentDevice.getIpcId())) {
                MediaController channel = this.viewModel.getChannelManager().getChannel((Integer) entry.getKey());
                boolean sub = value.isSub();
                channel.takeSnapshotFlagged(false,
                        FileUtil.getImagePath(getApplicationContext(), sub, String.valueOf(value.getChannel())));
            }
        }
    }

    public final void setupDanceLampControl() {
        // The dance-lamp item (id 38) is added only when all three checks pass. Calling this twice
        // would add it twice.
        if (DeviceAuthManager.getInstance().checkAuthorized(this, viewModel.currentDevice, false) && FeatureFlags2.isCustomBuild()
                && Constant.supportsDanceLamp(viewModel.currentDevice)) {
            ActivityVideoWatchBinding binding = this.binding;
            binding.starDanceLampControlView.bind(binding, viewModel);
            this.binding.videoFeatureLayout.addItem(38, R.string.star_dance_lamp_control,
                    R.mipmap.ic_stat_dance_lamp_control, false);
        }
    }

    public final void refreshDevices() {
        viewModel.refreshDevices();
    }

    public final void openCloudList() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", this.viewModel.currentDevice);
        VideoWatchViewModel vm = this.viewModel;
        HashMap cloudRemainDays = vm.cloudRemainDays;
        // With no cloud map neither extra is sent. A device missing from the map gets remind_open
        // instead of a day count.
        if (cloudRemainDays != null) {
            Integer remainDay = (Integer) cloudRemainDays.get(vm.currentDevice.getIpcId());
            if (remainDay != null) {
                bundle.putInt("remain_day", remainDay);
            } else {
                bundle.putBoolean("remind_open", true);
            }
        }
        Intent intent = new Intent(this, CloudListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final int getToolbarOffset() {
        // The offset applies only while the cloud status view is visible and ISP is enabled,
        // otherwise 0.
        return binding.cloudStatusView.getVisibility() == View.VISIBLE && viewModel.ispEnabled ? getToolbarHeight() : 0;
    }

    public final void setDeviceUrl(DeviceInfo deviceInfo, String url) {
        int downIndex = viewModel.currentIndex;
        // For FuncPos3One devices a main-lens snapshot goes to the next channel. The sub flag is
        // read from currentDevice, not from the deviceInfo argument.
        if (Constant.isFuncPos3One(deviceInfo)) {
            if (!viewModel.currentDevice.isSub()) {
                downIndex++;
            }
        } else {
            downIndex = viewModel.currentIndex;
        }
        viewModel.getChannelManager().getChannel(downIndex).takeSnapshotFlagged(false, url);
    }

    public final int getPreviewHeight2() {
        // Two stacked 16:9 previews plus a 2dp gap. At width 1080 that is (int)607.5 = 607, times
        // 2 = 1214, plus dp_2.
        return (int) (screenWidth / 16f * 9) * 2 + getResources().getDimensionPixelSize(R.dimen.dp_2);
    }

    public final void onChannelValues(int index, Object value) {
        DeviceInfo info = viewModel.getDeviceInfo(index);
        if (Constant.isZoomLensDevice(info) || Constant.isGunBallDevice(info)) {
            // Zoom-lens and gun-ball devices must send an int[] here, or the cast throws.
            int[] values = (int[]) value;
            // The gun-ball check comes first, so it handles every index. Zoom-lens values count
            // only for the current channel.
            if (Constant.isGunBallDevice(info)) {
                handleChannelSwitch(values, index);
                return;
            }
            if (Constant.isZoomLensDevice(info) && index == viewModel.currentIndex) {
                updateSplitDisplay(values, index);
            }
        }
    }

    public final void onRecordPermissionConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Request code 102 must match the code checked in the permission callbacks.
        EasyPermissions.requestPermissions(this, getString(R.string.need_record_audio_permission_tip), 102,
                "android.permission.RECORD_AUDIO");
    }

    public final void updateIndicatorIcon() {
        long indicator = viewModel.getDeviceStatus().getIndiate();
        // The tag holds the last applied indicator value and is null before the first update. This
        // skips redundant icon work.
        Long tag = (Long) yaotouBarBinding.tvIndicatorLight.getTag();
        // only refresh when the indicator state changed
        if (tag == null || indicator != tag.longValue()) {
            int iconRes;
            if (indicator == 0L) {
                iconRes = this.indicatorOffResId;
            } else {
                iconRes = indicatorOnResId;
            }
            AppUtils.applyIcon(yaotouBarBinding.tvIndicatorLight, iconRes);
            yaotouBarBinding.tvIndicatorLight.setTag(Long.valueOf(indicator));
            binding.fullScreenBinding.indicatorIcon.setImageResource(iconRes);
            binding.fullScreenBinding.indicatorIcon.setTag(Long.valueOf(indicator));
            if ((FeatureFlags2.isCustomBuild() || FeatureFlags2.isPartnerBuild()) && indicator == 0L) {
                // mutate() keeps the white tint from reaching other views that share this
                // drawable.
                DrawableCompat.setTint(binding.fullScreenBinding.indicatorIcon.getDrawable().mutate(),
                        ContextCompat.getColor(this, com.hw.ad.R.color.white));
            }
        }
    }

    public final void bindFullScreenClicks() {
        // All full-screen controls route to this activity's onClick, so new icons need a case
        // there.
        binding.backImage.setOnClickListener(this);
        binding.fullScreenBinding.backIcon.setOnClickListener(this);
        binding.fullScreenBinding.fullScreenIcon.setOnClickListener(this);
        binding.fullScreenBinding.linkIcon.setOnClickListener(this);
        binding.fullScreenBinding.tripModeText.setOnClickListener(this);
        binding.fullScreenBinding.tripModeIcon.setOnClickListener(this);
        binding.fullScreenBinding.indicatorIcon.setOnClickListener(this);
        binding.fullScreenBinding.splitText.setOnClickListener(this);
        binding.fullScreenBinding.voiceIcon.setOnClickListener(this);
        binding.fullScreenBinding.brightnessIcon.setOnClickListener(this);
        binding.fullScreenBinding.splitIcon.setOnClickListener(this);
        binding.fullScreenBinding.sirenIcon.setOnClickListener(this);
        binding.fullScreenBinding.flashIcon.setOnClickListener(this);
        // The flash icon starts white to match iconState 0 in updateModeIcon.
        binding.fullScreenBinding.flashIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), com.hw.ad.R.color.white));
        binding.fullScreenBinding.lightIcon.setOnClickListener(this);
        binding.fullScreenBinding.trackIcon.setOnClickListener(this);
        binding.fullScreenBinding.traceZoomText.setOnClickListener(this);
        binding.fullScreenBinding.panoramaIcon.setOnClickListener(this);
        binding.fullScreenBinding.dualIcon.setOnClickListener(this);
        binding.fullScreenBinding.replayIcon.setOnClickListener(this);
        binding.fullScreenBinding.zoomIcon.setOnClickListener(this);
        binding.fullScreenBinding.lightText.setOnClickListener(this);
        binding.fullScreenBinding.snapshotIcon.setOnClickListener(this);
        binding.fullScreenBinding.recordIcon.setOnClickListener(this);
        binding.fullScreenBinding.photoIcon.setOnClickListener(this);
        binding.fullScreenBinding.moreIcon.setOnClickListener(this);
        binding.fullScreenBinding.videoIcon.setOnClickListener(this);
        binding.fullScreenBinding.ptzIcon.setOnClickListener(this);
        binding.fullScreenBinding.moveIcon.setOnClickListener(this);
        binding.fullScreenBinding.talkIcon.setOnClickListener(this);
        binding.fullScreenBinding.speakerIcon.setOnClickListener(this);
    }

    public final int getVideoHeightPx() {
        int screenWidth = this.screenWidth;
        // One 16:9 height plus twice width/16*5.625. At width 1080: 607 + 759.375 = 1366.375,
        // truncated to 1366.
        return (int) ((int) (screenWidth / 16f * 9) + screenWidth / 16f * 5.625f * 2f);
    }

    public final void resetZoom() {
        this.viewModel.getChannelManager().getChannel(this.viewModel.currentIndex).setZoom(1.0F);
        VideoWatchViewModel vm = this.viewModel;
        int[] zoomLevels = vm.zoomLevels;
        int index = vm.currentIndex;
        // Level 1 and step 0 match the 1.0 zoom just set on the player. All three must stay in
        // sync.
        zoomLevels[index] = 1;
        vm.zoomSteps[index] = 0;
        updateZoom(index);
        if (Constant.isDualLensDevice(this.viewModel.currentDevice)) {
            VideoWatchViewModel vm1 = this.viewModel;
            if (!vm1.zoomLocked) {
                // On dual-lens devices lens mode 3 is restored only while zoom is unlocked.
                vm1.getCurrentPlayer().setLensMode(3);
            }
        }
    }

    public final void showInfraredModePopup(View view) {
        if (viewModel.getDeviceStatus() == null) {
            return;
        }
        // The popup is built once and reused. Listeners bind to this modes array, which maps
        // position 0 to mode 1 and position 1 to mode 0.
        if (this.txtModePopup2 == null) {
            int[] titles = {R.string.infred_light_normal_mode, R.string.infred_light_full_color_mode};
            int[] modes = {1, 0};
            (this.txtModePopup2 = (TxtModePopup) new TxtModePopup(this, titles, modes).createPopup())
                    .setListener(position -> checkHongWaiChange(modes, position));
        }
        // Any positive infrared value selects position 1.
        int selected = viewModel.getDeviceStatus().getHongWai() > 0L ? 1 : 0;
        this.txtModePopup2.adapter.setSelectedPosition(selected);
        this.txtModePopup2.showAtAnchorView(view, 1, 0, 0, -15);
    }

    public final void toggleTrackLocation() {
        ActivityVideoWatchBinding binding = this.binding;
        TrackIpcLocationView trackLocationView = binding.trackLocationView;
        if (trackLocationView.isExpanded) {
            trackLocationView.collapse();
            return;
        }
        // The sort view and control panel are hidden first so they do not overlap the expanded
        // track view.
        binding.funcSortView.hide();
        this.binding.lampControlView.hide();
        this.binding.trackLocationView.expand();
    }

    public final void updateAudioIcons(boolean active) {
        int iconR = active ? R.mipmap.ic_sound_active : R.mipmap.icon_player_monitor_off_normal;
        // Item 21 is the audio entry in both the function layout and the sort view.
        binding.videoFeatureLayout.setItemIcon(21, iconR);

        if (rolldoorBarBinding != null) {
            AppUtils.applyIconWithSize(rolldoorBarBinding.tvVoice,
                    active ? R.mipmap.icon_player_monitor_on : R.mipmap.icon_player_monitor_off,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        int voiceR = active ? R.drawable.icon_player_voice_on : R.drawable.icon_player_voice_off;
        if (moveScreenBinding != null) {
            AppUtils.applyIcon(yaotouBarBinding.tvSound, voiceR);
        }

        binding.fullScreenBinding.voiceIcon.setImageResource(voiceR);

        // The sort view is updated only together with the adapter, so both skip when the adapter
        // is null.
        if (ctrlBarAdapter != null) {
            int adapterR = active ? R.drawable.icon_play_ver_audio_on : R.drawable.icon_play_ver_audio_off;
            ctrlBarAdapter.setItemValue(21, adapterR);
            binding.funcSortView.setItemValue(21, adapterR);
        }
    }

    public final void updateModeIcon(int value, int index, boolean immediate) {
        // An immediate update within 3 s of lastUpdateTime is dropped. An unchanged value is
        // always dropped.
        if (System.currentTimeMillis() - lastUpdateTime < 3000 && immediate || iconState == value) {
            return;
        }
        // Only Pos25One devices, the current channel and non-negative values change the icon.
        // iconState is stored only then.
        if (Constant.isPos25One(viewModel.currentDevice) && viewModel.currentIndex == index && value > -1) {
            iconState = value;
            int iconRes = getFlashIconRes();
            binding.videoFeatureLayout.setItemIcon(40, iconRes);
            binding.fullScreenBinding.flashIcon.setImageResource(iconRes);
            binding.fullScreenBinding.flashIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                    iconState == 0 ? com.hw.ad.R.color.white : com.uuzuche.lib_zxing.R.color.transparent));
        }
    }

    public int flashState = 0;
    public int lastSwitchIndex;
    public int pendingLayout;
    public boolean isAutoScrolling = false;



    public final void startAreaAlarm() {
        if(!isNoAuth()){
            PlayerManager.getInstance().resetState();
            boolean isHandle = Constant.isVersionHandleArea(viewModel.currentDevice);

            MediaController mediaController = viewModel.getMediaController();

            // For a sub channel on these main devices without area handling, the controller of the
            // channel one index lower is used, so the playing check and the frame capture below
            // target that channel.
            if (viewModel.currentDevice.isSub() && !isHandle && Constant.isMainCan3254J1(viewModel.currentDevice)) {
                mediaController = viewModel.getChannelGroup().getController(viewModel.currentIndex - 1);
            }
            // Area setup goes on only when the user may set areas, the chosen controller is
            // playing and the current video view has hidden its loading indicator.
            if (DeviceAuthManager.getInstance().canSetArea(this, viewModel.currentDevice) && mediaController.isPlaying() && binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getLoadingVis() == View.GONE) {
                // ready is true only when live playback was not already running, that is, before
                // toggleLivePlayback starts it.
                viewModel.ready = !viewModel.isLivePlaying;
                // toggleLivePlayback is called only when live playback is off, and its result
                // decides whether setup goes on.
                if (viewModel.isLivePlaying || toggleLivePlayback()) {
                    // Devices that handle areas themselves, with channel state 1, only get a
                    // handle request and ballMode; the bar, grid and frame capture are skipped.
                    if (isHandle && viewModel.channelStates[viewModel.currentIndex] == 1) {
                        showDealingDialog();
                        viewModel.requestAreaHandle();
                        viewModel.ballMode = true;
                        return;
                    }
                    // Tri-lens index 2 and five-channel indexes 2 and 4 switch to the channel one
                    // below first; the capture loop skips the same keys.
                    if (Constant.isTriLensDevice(viewModel.currentDevice) && viewModel.currentIndex == 2) {
                        selectChannelMode(1, false);
                    } else if (Constant.isFiveChannelDevice(viewModel.currentDevice)) {
                        if (viewModel.currentIndex == 2) {
                            selectChannelMode(1, false);
                        } else if (viewModel.currentIndex == 4) {
                            selectChannelMode(3, false);
                        }
                    }

                    //还原选区mask
                    binding.funcSortView.resetSelection();

                    // A ViewStub can be inflated only once, so the bar binding is kept and its
                    // listeners are attached once. The video layout is then constrained to end at
                    // the bar.
                    if (areaAlarmBarBinding == null) {
                        areaAlarmBarBinding = IncludeAreaAlarmBarBinding.bind(binding.areaAlarmBarStub.inflate());
                        areaAlarmBarBinding.selectAllText.setOnClickListener(this);
                        areaAlarmBarBinding.resetAllText.setOnClickListener(this);
                        areaAlarmBarBinding.backText.setOnClickListener(this);
                        areaAlarmBarBinding.confirmText.setOnClickListener(this);
                        areaAlarmBarBinding.areaArmedHelperImage.setOnClickListener(this);
                        binding.areaAlarmPlaceholderImage.setOnClickListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoGroupLayout.getLayoutParams();
                        layoutParams.endToStart = R.id.ll_area_bar;
                        binding.videoGroupLayout.setLayoutParams(layoutParams);
                    }
                    // The grid is built once, sized to video_group and added just above
                    // videoContainer (index + 1) so it draws over the video.
                    if(selectGridView == null){
                        selectGridView = new VideoSelectGridView(this);
                        selectGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                        selectGridView.setVerticalSpacing(0);
                        selectGridView.setHorizontalSpacing(0);
                        ConstraintLayout.LayoutParams gridparams = new ConstraintLayout.LayoutParams(0, 0);
                        gridparams.topToTop = R.id.video_group;
                        gridparams.bottomToBottom = R.id.video_group;
                        gridparams.startToStart = R.id.video_group;
                        gridparams.endToEnd = R.id.video_group;

                        selectGridView.setLayoutParams(gridparams);

                        int index = binding.getRoot().indexOfChild(binding.videoGroupLayout);
                        binding.getRoot().addView(selectGridView, index+1);

                    }
                    // Returning here leaves the bar and grid already created; later calls reuse
                    // them.
                    if (AppUtils.isVersionLower(viewModel.currentDevice.getIpcVersion(), "0.1.340-20180531")  //0.1.340-20180531之前版本不支持边布防
                            || Constant.isAreaDefenceUnsupported(viewModel.currentDevice)) {
                        ToastUtil.showToast(this, getString(R.string.not_support_area_defece));
                        return;
                    }

                    //如果是3254且画面为九宫格模式，自动切换到四分屏
                    if (Constant.is3254Series(viewModel.currentDevice) && !viewModel.isFourSplit) {
                        onChannelSelected(viewModel.currentIndex);
                        viewModel.autoSwitchedSplit = true;
                        onPlaybackTick(0);
                        // The tag records whether the split was switched automatically (1) or left
                        // as it was (0).
                        areaAlarmBarBinding.getRoot().setTag(1);
                    } else {
                        areaAlarmBarBinding.getRoot().setTag(0);
                    }

                    //查询添加的布防区域
                    mediaController.captureFrame(false, getExternalCacheDir().getAbsolutePath() + "/area/" + viewModel.currentDevice.getDisplayName() + ".jpg");
                    if (Constant.isMainSubDevice(viewModel.currentDevice)) {
                        // The partner channel is one below for a sub device and one above for a
                        // main one, e.g. sub at 1 pairs with main at 0.
                        int currentIndex = (viewModel.currentDevice.isSub() ? viewModel.currentIndex - 1 : viewModel.currentIndex + 1);
                        DeviceInfo deviceInfoWrapper = viewModel.getChannelGroup().getDevice(currentIndex);
                        viewModel.getChannelGroup().getController(currentIndex).captureFrame(false, getExternalCacheDir().getAbsolutePath() + "/area/" + deviceInfoWrapper.getDisplayName() + ".jpg");
                    }
                    // Captures a frame of every channel with the same ipcId, skipping key 2 on
                    // tri-lens devices and keys 2 and 4 on five-channel devices.
                    if (Constant.isMainSubDevice(viewModel.currentDevice) || Constant.isThreeCameraDevice(viewModel.currentDevice) || Constant.isFiveChannelDevice(viewModel.currentDevice)) {
                        Set<Map.Entry<Integer, DeviceInfo>> entrySet = viewModel.getChannelGroup().getDeviceMap().entrySet();
                        for (Map.Entry<Integer, DeviceInfo> entry : entrySet) {
                            if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())
                                    && (Constant.isTriLensDevice(viewModel.currentDevice)
                                    ? entry.getKey() != 2
                                    : !Constant.isFiveChannelDevice(viewModel.currentDevice) || (entry.getKey() != 2 && entry.getKey() != 4))) {
                                String savePath = getExternalCacheDir().getAbsolutePath() + "/area/" + entry.getValue().getDisplayName() + ".jpg";
                                viewModel.getChannelGroup().getController(entry.getKey()).captureFrame(false, savePath);
                            }
                        }
                    }
                    // The area query runs after all frames are requested.
                    viewModel.queryAreaAlarm(viewModel.currentDevice, false);
                }
            }
        }else{
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
        }
    }

    public final void showIconModePopup(View view) {
        int[] playVerIcon = new int[]{R.drawable.icon_play_ver_model1,
                R.drawable.icon_play_ver_model2};
        int[] playMediaIcon = new int[]{R.drawable.icon_play_hor_model1,
                R.drawable.icon_play_hor_model2};

        if (Constant.isTriLensDevice(viewModel.currentDevice)) {
            playVerIcon = new int[]{R.drawable.icon_play_ver_model1,
                    R.drawable.icon_play_ver_model2,
                    R.drawable.icon_play_ver_model3};
            playMediaIcon = new int[]{R.drawable.icon_play_hor_model1,
                    R.drawable.icon_play_hor_model2,R.drawable.icon_play_ver_model3};
        }

        int[] tempArray = playVerIcon;
        if(view == dualCameraBarBinding.tripModeText){
            tempArray = playMediaIcon;
        }

        // onIconSelected always gets both icon sets, while the popup shows the horizontal set only
        // when anchored on ivLayoutMode.
        final int[] finalIconArray = playVerIcon;
        final int[] finalMediaIcon = playMediaIcon;
        // The selected index is the current layout mode, so it has to be below the icon count (2,
        // or 3 on tri-lens devices).
        int selectItem = binding.videoGroupLayout.layoutMode;
        IconModePopup iconModePopup2 = new IconModePopup(VideoWatchActivity.this);
        int[] tempArray_now = tempArray;
        ((IconModePopup) iconModePopup2
                .setSelectedColor(ContextCompat.getColor(VideoWatchActivity.this, com.hw.ad.R.color.colorPrimary))
                .setNormalColor(ContextCompat.getColor(VideoWatchActivity.this, R.color.color_333333))
                .setIcons(tempArray_now)
                .setSelectedIndex(selectItem)
                .setOnItemClickListener(position -> {
                    VideoWatchActivity.this.updateDualCameraPreview(finalIconArray, finalMediaIcon, position);
                })
                .createPopup())
                .showAtAnchorView(view, 1, 0, 0, -30);
    }

    public final void onFlashLightClick(View view) {
        // AOV devices with light settings open a separate screen, with the device passed under
        // "device".
        if(Constant.isAOVDevice(viewModel.currentDevice) && Constant.supportLightSetting(viewModel.currentDevice)) {
            if(!isNoAuth()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", viewModel.currentDevice);
                Intent mIntent = new Intent(this, AOVLightSettingActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }else{
                ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            }
        } else {
            MediaController mediaController = viewModel.getMediaController();
            if (mediaController != null && mediaController.isPlaying()) {
                // On flash-exclusive devices, light mode is refused while flashState is 1.
                if (Constant.isFlashExclusiveDevice(viewModel.currentDevice) && flashState == 1) {
                    ToastUtil.showToast(VideoWatchActivity.this, getString(R.string.close_flash_light));
                    return;
                }
                if (DeviceAuthManager.getInstance().canSetLight(this, viewModel.currentDevice)) {
                    showLightMode(view);
                }
            }
        }
    }

    public final void takeSnapshot() {
        String savePath = FileUtil.getSnapshotPath(this, false);
        MediaController mediaController = viewModel.getMediaController();
        mediaController.snapshot(false, savePath);
    }

    public final void onRefreshEvent(Long event) {
        showLongWatchCountdown();
    }

    public final void updateChannelLayout(boolean isRefresh) {
        resetChannelViews();
        resetRingtone();
        // On a first open (not a refresh), a three-camera device with a stored mode of -1 falls
        // back to mode 1. A refresh keeps -1 and skips the switch.
        int savedMode = AppPreferences.getLayoutMode(viewModel.currentDevice.getIpcId());
        if (Constant.isThreeCameraDevice(viewModel.currentDevice)) {
            for (int i = 0; i < 3; i++) {
                final DeviceInfo wrapper = viewModel.getChannelDevice(i);
                binding.videoGroupLayout.getVideoView(i).getIpcName2Tv().setVisibility(View.VISIBLE);
                binding.videoGroupLayout.getVideoView(i).getIpcName2Tv().setText(wrapper.getCameraName());
            }
            if (savedMode == -1 && !isRefresh) {
                savedMode = 1;
            }
            // Mode 1 sets the horizontal icon and switches layout, then returns.
            if (savedMode == 1) {
                AppUtils.setTopIcon(dualCameraBarBinding.tripModeText, R.drawable.icon_play_hor_model2);
                switchViewMode(savedMode);
                return;
            }
        } else if (Constant.isTwoCameraDevice(viewModel.currentDevice)) {
            for (int i = 0; i < 2; i++) {
                final DeviceInfo wrapper = viewModel.getChannelDevice(i);
                binding.videoGroupLayout.getVideoView(i).getIpcName2Tv().setVisibility(View.VISIBLE);
                binding.videoGroupLayout.getVideoView(i).getIpcName2Tv().setText(wrapper.getCameraName());
            }
        }
    }

    public final boolean onLongClickView(View view) {
        viewModel.loadType = 2;
        retryLoading();
        return true;
    }

    public final String formatTimestamp(DeviceInfo device, long elapsed) {
        String timeStr;
        // Devices timed in seconds are checked first; multi- and tri-lens devices choose UTC or
        // local time; all others use local time.
        if (Constant.isTimeInSeconds(device)) {
            timeStr = DateUtils2.formatSeconds(elapsed);
        } else if (Constant.isMultiLensDevice(device) || Constant.isTriLensDevice(device)) {
            if (Constant.isUtcTime(device)) {
                timeStr = DateUtils2.formatUtcTime(elapsed);
            } else {
                timeStr = DateUtils2.formatLocalTime(elapsed);
            }
        } else {
            timeStr = DateUtils2.formatLocalTime(elapsed);
        }
        return timeStr;
    }

    public final boolean isIndexAtLeast(int index, int layoutMode, int selectionIndex) {
        // True when index is at or past the offset from calcItemOffset.
        return (index >= calcItemOffset(layoutMode, selectionIndex));
    }

    public final int getFlashIconRes() {
        int flashIcon = R.mipmap.live_flash_nor;
        // Any non-zero iconState shows the selected icon.
        if (iconState != 0) {
            flashIcon = R.mipmap.live_flash_sel;
        }
        return flashIcon;
    }

    public final void applyIconSelection(int[] icons, int idx) {
        viewModel.setIconMode(icons[idx]);
        switchStreamAndLoad(icons[idx], viewModel.currentIndex, false);
        lastUpdateTime = System.currentTimeMillis();
    }

    public final void updateLinkIcon(Object args, int channel) {
        // Any exception, including args not being a Boolean, ends the update silently.
        try {
            if (channelEnabled[viewModel.currentIndex]) {
                int icon = viewModel.isLinked() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                AppUtils.setIcon(dualCameraBarBinding.linkText, icon);
                if (ctrlBarAdapter != null) {
                    // Item 26 is updated in both the adapter and the sort view so the two stay in
                    // step.
                    ctrlBarAdapter.setItemValue(26, icon);
                    binding.funcSortView.updateItemIcon(26, icon);
                }
                binding.fullScreenBinding.linkIcon.setImageResource(icon);
                if (AppConfig.isNeutralTheme() || AppConfig.isDarkTheme()) {
                    if (!viewModel.isLinked()) {
                        // mutate() keeps the white tint off other users of the same drawable. The
                        // tint is applied only while unlinked in neutral or dark themes.
                        DrawableCompat.setTint(binding.fullScreenBinding.linkIcon.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));
                    }

                }
                refreshChannelState(channel);
                boolean manual = (Boolean) args;
                if (manual) {
                    refreshZoomControls();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void onDeviceModeChanged(Object args, int channel) {
        int mode = (int) args;
        // A newly entered mode 1 shows a toast (which one depends on the channel), stores the
        // mode, posts event 100 and closes. If the device was already in mode 1, it closes with no
        // toast or event.
        if ((mode == 1) && (viewModel.currentDevice.getDeviceMode() != mode)) {
            if (channel == 1) {
                ToastUtil.showToastRes(R.string.device_turned_off);
            } else {
                ToastUtil.showToastRes(R.string.master_sleep);
            }
            viewModel.currentDevice.setDeviceMode(1);
            EventBus.getDefault().post(new EventMessage(100, viewModel.currentDevice));
            closeActivity();
            return;
        }
        if (mode == 1) {
            closeActivity();
        }
    }

    @Override
    public void onApi35BackPressed() {
        // Back closes, in order: the boot mask, the sub stream, the bar panel, then the screen
        // itself when in single-device mode with finishToMain; otherwise default handling.
        if(bootMaskView != null && bootMaskView.isShowing()){
            bootMaskView.dismiss();
        }else{
            if(viewModel.hasSubStream){
                onOutsideViewClick(null);
            } else if(binding.fullScreenBinding.getRoot().getVisibility() == View.VISIBLE){
                exitLandscapeMode();
            } else if(binding.videoGroupLayout.barShowing){
                hideBarPanel();
            } else {
                if(AppConfig.isSingleDeviceMode() && viewModel.finishToMain){
                    closeActivity();
                } else {
                    super.onApi35BackPressed();
                }
            }
        }
    }

    /**
     * Cleared in onPause.
     */
    public boolean postShowDone = false;

    // 工作模式录像状态，为 1 时页面销毁会提示录像已停止
    public volatile int workModeState = 1;

    public int qualityLevel;
    public int cloudState;
    public int layoutState;
    public int panelState;

    public int indicatorOnResId;                // 指示灯-开
    public int indicatorOffResId;               // 指示灯-关

    public TextView qualityView;                   // 清晰度
    public TextView titleRightImage1;                // 红外灯-开
    public int infraredOffResId;
    public TextView alarmSoundView;
    public TextView lightView;                    // 灯开关
    public TextView sirenView;
    public TextView moreView;
    public float videoScale;
    /**
     * Set to true in onPause.
     */
    public boolean isAwaitingResult = false;

    /**
     * 页面控件的点击处理
     *
     * @param view 响应点击的视图
     */
    @Override
    public void onClick(View view) {

        // 点击防抖：800毫秒内的重复点击直接忽略
        long currentTime = System.currentTimeMillis();
        // The 800 ms window covers every click, including back and settings, because it runs
        // before any id check. A second tap within 800 ms of the last accepted one is dropped, and
        // lastClickTime is not updated.
        if (currentTime - lastClickTime < 800L) {
            return;
        }
        lastClickTime = currentTime;

        // The back, name and settings branches above are not chained to the block below. Their ids
        // fall through it and match no branch there.
        int id = view.getId();

        // 返回按钮，关闭当前页面
        if (id == com.hw.ad.R.id.iv_back) {
            closeActivity();
        } else if (id == R.id.tv_f_ipc_name) {
            onIpcNameClick();
            // 设备设置按钮
        } else if (id == R.id.iv_title_r3 || id == R.id.iv_f_setting) {
            openIpcSettings();
        } else if (id == R.id.back_icon) {
            exitLandscapeMode();
        }
        // 其余按钮仅在允许操作时处理，回放与云视频入口始终放行
        if (!(viewModel.loadingFlag.getValue() != null && viewModel.loadingFlag.getValue()) ||
                id == R.id.tv_tf_replay || id == R.id.fl_cloud) {

            // Reached only when loading is not in progress, and then only while isSwitching is
            // set. Replay and cloud entries skip both checks, so they stay clickable during
            // loading.
            if (viewModel.isSwitching || id == R.id.tv_tf_replay || id == R.id.fl_cloud) {
                if (id == R.id.iv_title_r1 || id == R.id.iv_f_brightness) {
                    toggleRecyclerPanel(false);
                } else if (id == R.id.iv_title_r2 || id == R.id.iv_f_record) {
                    onRecordClick();
                } else if (view == alarmVoiceTextView || id == R.id.iv_f_alarm_sound) {
                    onToggleMuteClick(view);
                    // 视频质量切换
                } else if (view == qualityView || id == R.id.tv_f_quality) {
                    clickQuality(view);
                    // 指示灯切换
                } else if (id == R.id.tv_indicator_light || id == R.id.iv_f_indicator_light) {
                    onIndicatorLightClick();
                    // 红外灯切换
                } else if (id == R.id.tv_infrared_light || id == R.id.iv_f_infrared_light) {
                    clickInfraredLight(view);
                    // 门锁控制
                } else if (id == R.id.tv_door_lock || id == R.id.iv_f_door_switch) {
                    onDoorLockClick();
                    // 灯控制
                } else if (view == lightView || id == R.id.iv_f_light || (dualCameraBarBinding != null && id == dualCameraBarBinding.lightText.getId())) {
                    onLightClick(view);
                } else if (view == titleRightImage1) {
                    enterLandscapePlayback();
                } else if (id == R.id.iv_f_sound || id == R.id.tv_sound) {
                    onSoundClick();
                    // 截图功能
                } else if (id == R.id.iv_f_take_pic || id == R.id.rll_take_pic) {
                    takeSnapshot();
                } else if (id == R.id.iv_f_stop) {
                    stopAllChannelsOfDevice();
                    // 多画面切换
                } else if (id == R.id.iv_f_multi_view || id == R.id.rll_multi_view) {
                    toggleMultiView();
                    // 闪光灯
                } else if (id == R.id.iv_f_flash_light) {
                    onFlashLightClick(view);
                } else if (view == activityBinding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)) || view == activityBinding.videoGroupLayout.getPhysicalZoomTv(viewModel.currentIndex)) {
                    // The zoom views are looked up for currentIndex on each click, so only the
                    // zoom buttons of the selected channel match.
                    refreshPlayControls();
                    // 云台控制
                } else if (id == R.id.tv_yuntai) {
                    onPtzClick();
                } else if (id == R.id.id_back) {
                    onPanelBackClick(view);
                } else if (id == R.id.id_confirm) {
                    onConfirmClick();

                } else if (id == R.id.id_reset_all) {
                    onResetAllClick();

                } else if (id == R.id.id_select_all) {
                    onSelectAllClick();
                } else if (id == R.id.iv_area_armed_helper) {
                    showArmedHelpDialog();
                    // 设备语音对讲
                } else if (id == R.id.iv_f_speak) {
                    toggleTalk(true);
                    // 全景
                } else if (id == R.id.tv_panorama_mode || id == R.id.iv_f_panorama_mode) {
                    clickPanoramaMode(view);
                } else if (id == R.id.iv_f_close) {
                    activityBinding.fullScreenBinding.containerLayout.setVisibility(View.GONE);
                    // 亮度加
                } else if (id == R.id.id_brightness_slider_up_btn) {
                    adjustBrightness(1);
                    // 亮度减
                } else if (id == R.id.id_brightness_slider_down_btn) {
                    adjustBrightness(2);
                    // 联动模式切换
                } else if (id == R.id.tv_dual_link || id == R.id.iv_f_linkage) {
                    onLinkageClick(view);
                } else if (id == R.id.tv_dual_expand || id == R.id.tv_yt_expand) {
                    expandPanel(150L);
                } else if (id == R.id.iv_area_alarm_back) {
                    onPanelBackClick(view);
                    // 分屏
                } else if (id == R.id.tv_dual_split || id == R.id.iv_f_split) {
                    toggleSplit(viewModel.currentIndex);
                    // 悬浮窗口
                } else if (id == R.id.tv_float_window || id == R.id.iv_f_float_window) {
                    showFloatWindow();
                } else if (view == aiToggleView) {
                    toggleChannelPlay();
                    // 预约
                } else if (id == R.id.rll_reserve) {
                    openReserve();
                    // 巡航
                } else if (id == R.id.rll_cruise) {
                    viewModel.toggleCruise();
                } else if (view == activityBinding.fullScreenBinding.moreTextView) {
                    toggleSmallWindows();
                    // 云视频入口
                } else if (id == R.id.fl_cloud) {
                    openCloudVideo();
                    // 回放
                } else if (id == R.id.tv_tf_replay) {
                    openReplayPage();
                } else if (id == R.id.tv_trip_mode) {
                    showIconModePopup(view);
                } else if (id == R.id.tv_func_sort) {
                    openFuncSort();
                    // 画面切换
                } else if (id == R.id.riv_sensor_1) {
                    // Sensor buttons map to consecutive channels starting at the device's main
                    // index. For example, a main index of 0 gives channels 0, 1 and 2.
                    selectSensor(viewModel.currentDevice.getMainIndex());
                } else if (id == R.id.riv_sensor_2) {
                    selectSensor(viewModel.currentDevice.getMainIndex() + 1);
                } else if (id == R.id.riv_sensor_3) {
                    selectSensor(viewModel.currentDevice.getMainIndex() + 2);
                } else if (id == R.id.iv_f_three_sensor_mode) {
                    showIconModePopup(view);
                    // 数字放大复位
                } else if (id == R.id.id_zoom_reset || id == R.id.id_iv_zoom_reset || id == R.id.iv_f_zoom_reset) {
                    resetZoom();
                    // 警笛
                } else if (view == alarmTextView || id == R.id.iv_f_siren) {
                    showSirenTip();
                } else if (id == R.id.tv_track) {
                    openTrackReplay();
                } else if (id == R.id.iv_f_sport_record) {
                    openSportRecord();
                }
            }
        }

    }

    /**
     * 处理横竖屏切换等配置变更，刷新视频窗口状态
     *
     * @param newConfig 新的配置信息
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The per-channel refresh only runs for Pos1HIRorE devices in layoutMode 1. The stream
        // mark below is updated for every device.
        if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (activityBinding.videoGroupLayout.layoutMode == 1) {
                if (activityBinding.videoGroupLayout.gridMode) {
                    highlightTab(viewModel.currentIndex);
                    refreshGridLayout();
                } else {
                    // A fixed count of three channels is refreshed, and only the current index is
                    // marked selected.
                    for (int i = 0; i < 3; i++) {
                        updateChannelView(i, 0);
                        activityBinding.videoGroupLayout.setViewSelected(i, i == viewModel.currentIndex);
                    }
                }
            }
        }
        updateMainStreamMark(viewModel.currentIndex);
        // 延时 300ms 后在宫格模式下隐藏数字放大按钮
        activityBinding.fullScreenBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // gridMode and currentIndex are read again when the 300 ms delay ends, so a change
                // made during the delay is respected.
                if (activityBinding.videoGroupLayout.gridMode) {
                    activityBinding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setVisibility(View.GONE);
                }
            }
        }, 300L);
    }

    /**
     * Activity初始化入口
     * <p>
     * 进行界面绑定、ViewModel初始化、播放视图参数配置与各类监听注册。
     * </p>
     *
     * @param savedInstanceState 保存的Activity状态（用于恢复）
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        // 初始化 ViewBinding
        activityBinding = ActivityVideoWatchBinding.inflate(getLayoutInflater());
        binding = activityBinding;
        setContentView(activityBinding.getRoot());
        // Captured once in onCreate. onConfigurationChanged does not refresh these values.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (AppConfig.hasReplayTitleBar() || AppConfig.hasCompactTitleBar() || AppConfig.hasReplayLayout()) {
            activityBinding.replayLayout.setVisibility(View.VISIBLE);
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (AppConfig.hasExtraBar()) {
            prepareExtraBar();
        }

        applySystemInsets();

        // 加入Activity栈管理
        ActivityStack.getInstance().addActivity(this);
        // 获取VideoWatchViewModel并传递intent参数
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(VideoWatchViewModel.class);
        mViewModel = viewModel;
        viewModel.loadIntentArgs(getIntent());
        // This must follow loadIntentArgs, because currentIndex and currentDevice come from the
        // intent.
        activityBinding.videoGroupLayout.setActiveIndex(viewModel.currentIndex);

        indicatorOnResId = Constant.useAltIcons()
                ? R.mipmap.ic_indicator_ono
                : R.mipmap.hw_led_on;

        indicatorOffResId = Constant.useAltIcons()
                ? R.mipmap.ic_indicator_off
                : R.mipmap.hw_led_off;

        infraredOnResId = Constant.useAltIcons()
                ? R.mipmap.ic_hongwai_on
                : R.mipmap.hw_infred_on;

        infraredOffResId = Constant.useAltIcons()
                ? R.mipmap.ic_hongwai_off
                : R.mipmap.hw_infred_off;


        observeViewModel();
        resetPlaceholder();
        showMobileConnectTip();

        // currentDevice is dereferenced from here on without a null check, so loadIntentArgs must
        // have set it.
        activityBinding.titleText.setText(viewModel.currentDevice.getIpcName());
        activityBinding.titleRightImage1.setImageResource(R.drawable.icon_player_brightness);
        activityBinding.titleRightImage2.setImageResource(R.mipmap.bar_record_nor);
        if (AppConfig.hasReplayTitleBar() || AppConfig.hasCompactTitleBar()) {
            activityBinding.titleRightImage2.setVisibility(View.GONE);
            activityBinding.titleRightImage3.setVisibility(View.VISIBLE);
            activityBinding.titleRightImage3.setOnClickListener(this);
        } else if (AppConfig.hasDarkTitleIcons()) {
            // mutate() makes the white tint apply only to this view's drawable instead of its
            // shared constant state.
            DrawableCompat.setTint(activityBinding.fullScreenBinding.indicatorView.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));
            DrawableCompat.setTint(activityBinding.fullScreenBinding.lightToggleView.getDrawable().mutate(), ContextCompat.getColor(this, com.hw.ad.R.color.white));

        }
        if (AppConfig.hasReplayTitleBar() ||
                AppConfig.hasCompactTitleBar() ||
                AppConfig.hasDarkTitleIcons()) {
            StatusBarUtils.setLightStatusBar(this, true);
        }
        activityBinding.realTimeText.setOnClickListener(this);
        activityBinding.cloudFrame.setOnClickListener(this);
        activityBinding.tfReplayText.setOnClickListener(this);
        activityBinding.titleRightImage1.setOnClickListener(this);
        activityBinding.titleRightImage2.setOnClickListener(this);
        findViewById(R.id.tv_f_quality).setOnClickListener(this);
        bindFullScreenClicks();

        activityBinding.brightnessUpButton.setOnClickListener(this);
        activityBinding.brightnessDownButton.setOnClickListener(this);
        initBrightness();
        boolean isSDU = Constant.isDualLensIpc(viewModel.currentDevice) || Constant.isDualChannelIpc(viewModel.currentDevice);
        boolean isStitching = Constant.isStitchingIpc(viewModel.currentDevice);
        boolean isTripleLamp = Constant.isTripleLampIpc(viewModel.currentDevice);
        boolean isLaserPlus = Constant.isLaserPlusIpc(viewModel.currentDevice);
        boolean isPos1HIRorE = Constant.isPos1HIRorE(viewModel.currentDevice);
        boolean isPos1E = Constant.isPos1E(viewModel.currentDevice);
        boolean isFiveSensor = Constant.isFiveSensorIpc(viewModel.currentDevice);
        // 配置播放视图初始化参数
        activityBinding.videoGroupLayout.configureSensors(isPos1HIRorE, isPos1E);
        activityBinding.videoGroupLayout.setFiveSensorIpc(isFiveSensor);
        activityBinding.videoGroupLayout.setImageStitching(isStitching || Constant.supportsImageStitching(viewModel.currentDevice));
        // Stitching takes precedence: a stitching device is never set to dual video, even if it
        // also matches a dual or multi-sensor type.
        activityBinding.videoGroupLayout.setDualVideo(
                (isSDU || isTripleLamp || isLaserPlus || isPos1HIRorE || isFiveSensor) && !isStitching);
        activityBinding.videoGroupLayout.setPlayListener(playListener);

        setTitleName(viewModel.currentDevice.getIpcName());
        initControlBar();
        initFuncBar();
        initTrackLocation();
        // 双路视频时，待功能栏布局完成后再处理
        if (activityBinding.videoGroupLayout.isDualVideo()) {
            // onPostShow is posted to funcLayout so it runs after layout has happened, and only
            // for dual video.
            activityBinding.videoFeatureLayout.post(() -> onPostShow());
        }
        activityBinding.videoFeatureLayout.setOnItemActionListener(this);
        activityBinding.lampControlView.bind(activityBinding, viewModel);
        activityBinding.yunTaiView.bindViews(activityBinding, viewModel);
        // Posting to the root defers the channel layout until the view tree has its size.
        activityBinding.getRoot().post(() -> updateChannelLayout(isPos1E));
        mediaHost = new AudioRouteManager(this, Constant.getRouteMode(viewModel.currentDevice));
        initDialogs();
        initListeners();
        // Registered here and unregistered in onDestroy, so events reach this page only between
        // those two points.
        EventBus.getDefault().register(this);
        loadInitialState();
        checkStorageStatus(true);

        if (Constant.supportsCallNotice(viewModel.currentDevice)) {
            // Both extras default to 0. The call notice is handled only when isNotice is 1 and
            // statusCode is 10.
            int isNotice = getIntent().getIntExtra("isNotice", 0);
            int statusCode = getIntent().getIntExtra("statusCode", 0);
            if (isNotice == 1 && statusCode == 10) {
                handleNoticeCall();
            }
        }
        if (Constant.usesOutCloud(viewModel.currentDevice)) {
            activityBinding.tfReplayText.setText(R.string.out_cloud);
        }
        EventBus.getDefault().post(new EventMessage(247, "insert_screen_pos"));
    }


    /**
     * 释放相关资源、注销监听
     */
    @Override
    public void onDestroy() {
        // The bottom sheet is dismissed before super.onDestroy, and the field is cleared so no
        // reference to it is kept.
        if (snapshotSheet != null) {
            snapshotSheet.dismiss();
            snapshotSheet = null;
        }
        super.onDestroy();
        // 若支持工作模式且录像仍在进行，提示用户录像已停止
        if (Constant.supportsWorkMode(viewModel.currentDevice) &&
                (viewModel.currentDevice.getIpcRecordHasWorkMode() == 1) &&
                (workModeState == 1)) {
            ToastUtil.show(R.string.work_mode_stop_record);
        }

        FloatViewManager.getInstance().release(this);
        // ipcEnabledMap is static and shared, so leaving this page empties it for every user of
        // that map.
        Constant.ipcEnabledMap.clear();
        if (mediaHost != null) {
            mediaHost.stop();
        }
        // 电量低于 20 时发送通知事件
        if (viewModel.currentDevice.getCurrBattery() < 20 && Constant.isBatteryDevice(viewModel.currentDevice)) {
            EventBus.getDefault().post(new EventMessage(237, viewModel.currentDevice));
        }
        ((AppInfo) getApplication()).releasePlayResources();
        cancelCountdown();
        // Passing null removes every pending callback and message posted through uiHandler.
        uiHandler.removeCallbacksAndMessages(null);
        ActivityStack.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        // Both cache strategies are quit at the end of teardown, after playback resources are
        // released.
        VideoCacheStrategy.getInstance().quit();
        NewVideoCacheStrategy.getInstance().quit();
    }

    /**
     * 页面进入后台时停止播放并重置状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // Channels are put back into the loading state, so the loading gate in onClick blocks most
        // controls until it is cleared.
        setChannelsLoadingState(true);
        // Call state is reset on every pause, so an answered call does not carry over to the next
        // resume.
        viewModel.answeredCall = false;
        viewModel.callTime = 0L;
        // The flag is cleared so post-show work can run again after the page returns.
        postShowDone = false;
        stopAllVideos(true);
        // The current channel is paused in addition to stopAllVideos.
        activityBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).pausePlayback();
        if (mediaHost != null) {
            mediaHost.stop();
        }
        // Set on every pause; reading and clearing it is left to other code.
        isAwaitingResult = true;
    }

    /**
     * 处理权限申请结果回调
     * <p>
     * 交由 EasyPermissions 分发权限申请结果
     * </p>
     *
     * @param requestCode  权限请求的标识码
     * @param permissions  权限数组
     * @param grantResults 对应权限申请是否成功的数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to EasyPermissions, which reports them back through this
        // activity's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static String currentIpcId = "";
    public long resumeTime;
    public PromotDialogManager promptDialogManager;
    public TextView infoTextView;
    public long lastActionTime;
    public ResumeHelper resumeHelper;
    public boolean backFromOtherPage = false;
    public int modeIndex = 0;
    public boolean restorePortrait = false;

    @Override
    public void onResume() {
        super.onResume();
        // Portrait is restored only when returning from another page with
        // the flag set. The flag is cleared so it happens once.
        if (backFromOtherPage && restorePortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            restorePortrait = false;
        }
        if (viewModel.getChannelManager() != null) {
            viewModel.getChannelManager().paused = false;
        }
        if (resumeHelper != null) {
            resumeHelper.onResume();
        }
        resumeTime = System.currentTimeMillis();
        // This static field holds a device id only between onStop and the next onResume. It
        // outlives the activity instance.
        currentIpcId = "";
        // Devices that are neither linked-lens nor battery always restart playback here. For those
        // that are, the playback manager is reset, and play restarts only when not returning from
        // another page.
        if (!Constant.isLinkedLensDevice(viewModel.currentDevice) && !Constant.isBatteryDevice(viewModel.currentDevice)) {
            startPlay();
        } else {
            PlayerManager.getInstance().resetState();
            if (!backFromOtherPage) {
                startPlay();
            }
        }
        if (viewModel.needFullReload) {
            viewModel.reloadAll();
        } else if (viewModel.getChannelManager() != null) {
            // 逐个通道重新请求视频流
            for (Map.Entry entry : viewModel.getChannelManager().getChannelMap().entrySet()) {
                // The request time and sent flag are shared by all channels, so they are reset
                // before each channel's request.
                viewModel.requestTime = 0L;
                viewModel.requestSent = false;
                viewModel.requestStream(1, (Integer) entry.getKey());
            }
        }
        // This is cleared last because the orientation and playback checks above read it.
        backFromOtherPage = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null && viewModel.currentDevice != null) {
            currentIpcId = viewModel.currentDevice.getIpcId();
        }
    }

    /**
     * Flips dual-video first, then shows or hides the partner view to match the new state. For
     * multi-stream or same-id dual devices, every other channel with the same ipc id follows.
     * Otherwise a main at index 2 pairs with 3, and a non-linked sub at 3 pairs with 2.
     */
    public final void syncLinkedChannels(DeviceInfo fromInfo, int index) {
        binding.videoGroupLayout.setDualVideo(!binding.videoGroupLayout.isDualVideo());
        if ((Constant.isMultiChannelDevice(fromInfo) && !Constant.isSingleStreamDevice(fromInfo)) || Constant.isSameIdDualChannel(fromInfo)) {
            Map channelMap = viewModel.getChannelManager().getChannelMap();
            for (Object item : channelMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if ((Integer) entry.getKey() != index && ((DeviceInfo) entry.getValue()).getIpcId().equals(fromInfo.getIpcId())) {
                    MediaController para = viewModel.getChannelManager().getPlayer((Integer) entry.getKey());
                    View focusedChild = binding.videoGroupLayout.getVideoView((Integer) entry.getKey());
                    if (binding.videoGroupLayout.isDualVideo()) {
                        para.resumeRender();
                        focusedChild.setVisibility(View.VISIBLE);
                    } else {
                        para.pauseRender();
                        focusedChild.setVisibility(View.GONE);
                    }
                }
            }
            return;
        }
        // For a linked-lens sub, "other" stays at its own index, and the channel below it is
        // updated to false.
        boolean equals = Constant.isLinkedLensDevice(fromInfo);
        int other = index;
        if (fromInfo.isSub() && !equals) {
            other = index - 1;
        } else {
            if (!fromInfo.isSub()) {
                other = index + 1;
            } else {
                updateChannelState(index - 1, false);
            }
        }
        if (binding.videoGroupLayout.isDualVideo()) {
            // This assumes a player exists at the partner index. A missing one throws here.
            viewModel.getChannelManager().getPlayer(other).resumeRender();
            binding.videoGroupLayout.getVideoView(other).setVisibility(View.VISIBLE);
        } else {
            viewModel.getChannelManager().getPlayer(other).pauseRender();
            binding.videoGroupLayout.getVideoView(other).setVisibility(View.GONE);
        }
    }

    public final void openLinkageCalibration(int type) {
        if (Constant.supportsLinkageCalibration(viewModel.currentDevice) && !Constant.isCalibrationFixed(viewModel.currentDevice)) {
            // Clears quality state for the current channel and its partner before calibration. A
            // main at 0 resets entries 0 and 1 with downgraded = true. A sub at 1 resets 1 and 0
            // with downgraded = false.
            int index = viewModel.currentIndex;
            viewModel.qualityLevel[index] = -1;
            viewModel.qualityStep[index] = -1;
            viewModel.qualityDowngraded[index] = !viewModel.currentDevice.isSub();
            int target = viewModel.currentDevice.isSub() ? (viewModel.currentIndex - 1) : (viewModel.currentIndex + 1);
            viewModel.qualityLevel[target] = -1;
            viewModel.qualityStep[target] = -1;
            viewModel.qualityDowngraded[target] = !viewModel.currentDevice.isSub();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putInt("type", type);
        Intent intent = new Intent(this, LinkageCalibrationActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void onPlayStateChanged(boolean isPlaying) {
    }

    /**
     * 显示倒计时底部弹窗
     */
    public final void showLongWatchCountdown() {
       // The sheet cannot be closed from outside. Timeout, stop and dismiss all stop playback,
       // while continue only resumes it. The mute-reminder callback only logs.
       CountdownBottomSheetManager.getInstance().show(VideoWatchActivity.this, new CountdownBottomSheetManager.DialogOptions()
                .setTimeoutSeconds(20)
                .setTitle(getString(R.string.warm_tip))
                .setCancelText(getString(R.string.stop_play_video))
                .setCancelable(false)  // 禁用外部关闭
               .setCanceledOnTouchOutside(false)
               .setDimAmount(0.45f)

               .setMessageFormatter(new CountdownBottomSheetManager.TextFormatter() {
                   @Override
                   public String format(int remainingSeconds) {
                       return getString(R.string.long_time_watch_tip);
                   }
               })
               .setConfirmFormatter(new CountdownBottomSheetManager.TextFormatter() {
                   @Override
                   public String format(int remainingSeconds) {
                       return String.format(getString(R.string.continue_play_video), String.valueOf(remainingSeconds));
                   }
               })
               .setOnTimeout(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "倒计时结束，自动停止播放");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setOnConfirm(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "用户点击继续播放");
                       VideoWatchActivity.continuePlay(VideoWatchActivity.this);
                   }
               })
               .setOnCancel(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "用户点击停止播放");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setOnExtra(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "15分钟内不再提醒");
                   }
               })
               .setOnDismiss(new CountdownBottomSheetManager.Callback() {
                   @Override
                   public void call() {
                       Log.d("Countdown", "弹窗被外部关闭");
                       VideoWatchActivity.stopPlay(VideoWatchActivity.this);
                       VideoWatchActivity.onPlayStopped(VideoWatchActivity.this);
                   }
               })
               .setListener(new CountdownBottomSheetManager.ActionListener() {
                   @Override
                   public void onAction(CountdownBottomSheetManager.Action action) {
                       Log.d("Countdown", "最终结果: " + action.name());
                   }
               }));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
    }

    // AI控制提示展示
    public final void showAiControlTip() {
        // The AI control item (45) is shown only when all three capabilities are present.
        if (Constant.getAiAbility(viewModel.currentDevice) > 0
                && Constant.supportsAiTrace(viewModel.currentDevice) && Constant.supportsTraceSetting(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(45, R.string.ai_ctrl_1, R.mipmap.icon_live_trace_setting, false);
        }
    }

    // 对讲按钮状态更新
    public final void updateTalkButton() {
        // Any exception here, such as no player at the main index, leaves the buttons as they
        // were.
        try {
            if (!Constant.isTalkDisabled(viewModel.currentDevice)) {
                boolean isPressType = Constant.isPressToTalk(viewModel.currentDevice);
                MediaController player = viewModel.getChannelManager().getPlayer(viewModel.currentDevice.getMainIndex());
                // Label priority: video call, then press-to-talk, then talking, then the plain
                // talk text.
                int textRes = R.string.talk;
                if (Constant.isVideoCallDevice(viewModel.currentDevice)) {
                    textRes = player.isTalking() ? R.string.during_call : R.string.click_call;
                } else if (isPressType) {
                    textRes = R.string.press_talk;
                } else if (player.isTalking()) {
                    textRes = R.string.ipc_are_taking;
                }

                if (isPressType) {
                    binding.videoFeatureLayout.addItem(16, textRes, R.drawable.icon_player_talkback_normal, false);
                } else if (player.isTalking()) {
                    binding.videoFeatureLayout.addItem(2, textRes, R.drawable.animation_voice_pre, true);
                } else {
                    if (Constant.isVideoCallDevice(viewModel.currentDevice)) {
                        binding.videoFeatureLayout.addItem(2, textRes, R.drawable.icon_play_audio_call, false);
                    } else {
                        binding.videoFeatureLayout.addItem(2, textRes, R.mipmap.ic_speak_nor, false);
                    }
                }
                binding.fullScreenBinding.talkButton.setVisibility(View.VISIBLE);
                binding.fullScreenBinding.talkText.setVisibility(View.VISIBLE);
                binding.fullScreenBinding.talkText.setText(textRes);
            } else {
                // The full-screen talk controls are hidden only when the menu has more than one
                // row.
                if (binding.videoFeatureLayout.getRows() > 1){
                    binding.fullScreenBinding.talkButton.setVisibility(View.GONE);
                    binding.fullScreenBinding.talkText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    // 获取半屏幕高度
    public final int getHalfScreenHeight() {
        // This truncates toward zero, so 1920 gives 960 and 1081 gives 540.
        return (int) (screenHeight * 0.5f);
    }

    // 打开流量商城
    public final void openTrafficShop(Object param) {
        // The prompt time is recorded on every call, even when param is not "buy" or no SIM info
        // exists. A null param fails the equals check.
        AppPreferences.setLastPromptTime(System.currentTimeMillis());
        if ("buy".equals(param)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("ipcName", viewModel.currentDevice.getIpcName());

           Map iccidAll = CloudManager.getInstance().getSimInfoMap();
            // The shop opens only when SIM info is cached for this device.
            if (iccidAll.containsKey(viewModel.currentDevice.getIpcId())) {
                // 传递当前设备的SIM卡信息
                bundle.putSerializable("deviceSimInfo", (DeviceSimInfo) iccidAll.get(viewModel.currentDevice.getIpcId()));
                Intent intent = new Intent(this, TrafficShopActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    // 显示星舞灯控制
    public final void showStarDanceLamp() {
        // Returns before init, so the lamp view and menu item stay untouched without permission or
        // support.
        if (!PermissionHelper.getInstance().checkFeaturePermission(this, viewModel.currentDevice, false)
                || !Constant.supportsStarDanceLamp(viewModel.currentDevice)) {
            return;
        }

        binding.starDanceLampControlView.bind(binding, viewModel);
        binding.videoFeatureLayout.addItem(39, R.string.star_dance_lamp_control, R.mipmap.ic_stat_dance_lamp_control, false);
    }

    // 切换星舞灯控制显示
    public final void toggleStarDanceLamp() {
        if (binding.starDanceLampControlView.shown){
            binding.starDanceLampControlView.hide();
        }else {
            // Other panels are hidden first, so only the lamp panel is open after this.
            binding.funcSortView.hide();
            binding.lampControlView.hide();
            binding.starDanceLampControlView.show();
        }

    }

    // 显示设备不支持弹窗
    public final void showDeviceNotSupportedDialog(String downloadUrl) {

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.device_not_supported_2));
        builder.setCancelable(false);
        // "Next time" closes the activity rather than just the dialog.
        builder.setNegativeButton(getString(R.string.again_next_time), this::onExitConfirm);
        builder.setPositiveButton(getString(R.string.download_app), (dialog, which) -> {
            saveAndClose(downloadUrl, dialog, which);
        });

        builder.create().show();

    }

    // 切换模式
    public final void toggleMode() {
        MediaController player = viewModel.getCurrentPlayer();
        // The mode flips between 0 and 1 only while the current player is playing.
        if (player != null && player.isPlaying()) {
            int newMode = (iconState == 0) ? 1 : 0;
            viewModel.setSensorMode(newMode);
            updateModeIcon(newMode, viewModel.currentIndex, false);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    // 确认对话框的点击处理
    public final void onResetConfirm(DialogInterface dialog, int which) {
        viewModel.updateAlarmVoice();
        dialog.dismiss();
    }

    // 应用通道的缩放级别
    public final void applyZoomForChannel(int channel) {
        DeviceInfo info = viewModel.getDevice(channel);
        if (!info.isSub() && Constant.supportsSensorZoom(info)) {
            ReqVideoInfo vinfo = viewModel.getChannelManager().getVideoInfo(channel);
            if (vinfo != null) {
                // Zoom values arrive in tenths: a unit of 5 becomes 0.5. Max is divided by the
                // integer 10, so an integer value of 45 gives 4, while unit and current keep
                // fractions.
                binding.scaleBar.setScaleUnit(vinfo.getSensorZoomUnit() / 10.0F);
                binding.scaleBar.setMaxScale(vinfo.getSensorMaxZoom() / 10);
                binding.scaleBar.setCurScale(vinfo.getSensorCurZoom() / 10.0F);
            }
        }
    }

    // 设备信息更新回调
    public final void onDeviceInfoUpdated(Object param) {
        // A param that is not a DeviceInfo, or a different device, leaves everything unchanged.
        try {
            DeviceInfo info = (DeviceInfo) param;
            if (info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                boolean isAlarmVoiceOn = info.getIsAlarmVoiceOn();
                viewModel.currentDevice.setAlarmVoiceOn(isAlarmVoiceOn);
                int mainIndex = viewModel.currentDevice.getMainIndex();
                // This is stored at the main index as 1 for on and 0 for off.
                viewModel.alarmVoiceOn[mainIndex] = isAlarmVoiceOn ? 1L : 0L;
                updateAlarmVoiceIcon(mainIndex);
                viewModel.currentDevice.setIpcName(info.getIpcName());
                binding.titleText.setText(viewModel.currentDevice.getIpcName());
            }
        } catch (Exception e) {
        }
    }

    // 通道状态变化回调
    public final void onChannelStateChanged(int channel, Object param) {
        try {
            int state = (int) param;
            // Only the first state is taken while the slot holds -1. Later changes are ignored
            // until it is reset to -1. A non-Integer param changes nothing.
            if (viewModel.occlusionState[channel] == -1) {
                updateOcclusionIcon(param);
                viewModel.occlusionState[channel] = state;
            }
        } catch (Exception e) {
        }
    }

    // 更新警报按钮可见性
    public final void updateAlarmVisibility() {
        // With no alarm text view, the full-screen siren image is left as it is too.
        if (alarmTextView != null) {
            boolean hasSiren = Constant.supportsSiren(viewModel.currentDevice);
            alarmTextView.setVisibility(hasSiren ? View.VISIBLE : View.GONE);
            binding.fullScreenBinding.titleRightImage2.setVisibility(hasSiren ? View.VISIBLE : View.GONE);
            if (hasSiren)updateSirenState();
        }
    }


    // 灯光信息变化回调
    @Override
    public boolean onLightInfoChanged(IpcLightInfo info) {
        viewModel.setLightSettings(info);
        // This always reports the change as handled.
        return true;
    }


    // 确认对话框的点击处理
    public final void onStopConfirm(DialogInterface dialog, int which) {
        viewModel.loadMotionState();
        dialog.dismiss();
    }



    // 密码确认的事件处理
    public final void onPwdConfirm(EditText editText, DeviceInfo deviceInfo, BaseActivity.SuccessCallback listener, DialogInterface dialog, int which) {
        // Empty input leaves the dialog open and the listener uncalled.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            return;
        }
        AppInfo appInfo = (AppInfo) getApplication();
        // The password is saved before the listener runs, so the callback sees it stored.
        appInfo.savePassword(appInfo, deviceInfo, editText.getText().toString());
        listener.success();
        dialog.dismiss();
    }


    // 打开轨迹回放页面的事件处理
    public final void openTrackReplay() {
        DeviceInfo info = viewModel.currentDevice;
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", info);
        Intent intent = new Intent(this, AMapTrackReplayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    // 退出确认的事件处理
    public final void onExitConfirm(DialogInterface dialog, int which) {
        closeActivity();
        dialog.dismiss();
    }
    // 处理门锁按钮点击事件
    public final void onDoorLockClick() {
        MediaController player = viewModel.getCurrentPlayer();
        // This requires a playing player and control permission. A home-control status of 1 only
        // shows the already-opened toast and sends no unlock.
        if (player != null && player.isPlaying()&& PermissionHelper.getInstance().checkControlPermission(this, viewModel.currentDevice)){
            if (viewModel.getCurrentInfo().getHomeCtlStatus() == 1) {
                ToastUtil.show(this,getString(R.string.door_lock_opened));
            } else {
                viewModel.unlockDevice();
            }
        }

    }
    public float zoomScale;
    public int pendingZoom;
    public long lastWifiSignalTime = 0L;

    public final void switchChannel(int newIndex) {
        if (newIndex == viewModel.currentIndex) {
            return;
        }

        highlightTab(newIndex);
        // The zoom views of the old channel must be hidden before currentIndex is overwritten,
        // because each getter looks them up by currentIndex.
        SmaintVideoGroupLayout videoGroupLayout = binding.videoGroupLayout;
        videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, Constant.hasBit14Bit3(viewModel.currentDevice)).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomBar2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.scaleBar.setVisibility(View.GONE);
        viewModel.currentIndex = newIndex;
        viewModel.currentDevice = viewModel.getDevice(newIndex);

        binding.videoGroupLayout.setActiveIndex(newIndex);
        videoGroupLayout.setActiveLayout(viewModel.currentDevice.isSub(), viewModel.currentDevice.getMainIndex());
        refreshLayoutForMode();
        refreshZoomControls();
        setupVideoControls();
        setDeviceTitle(viewModel.currentDevice.getIpcName());
        setChannelViewVisibility(viewModel.currentIndex, View.VISIBLE);
        // A device group spans five slots from its main index. Every slot except the new one is
        // hidden.
        if (viewModel.currentDevice.getMainIndex() != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex(), View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 1 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 1, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 2 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 2, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 3 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 3, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 4 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 4, View.GONE);
        }
        updateMainStreamMark(newIndex);
    }

    public final void saveAndClose(String pwd, DialogInterface dialog, int which) {
        AppUtils.openInBrowser(AppInfo.instance, pwd);
        closeActivity();
        dialog.dismiss();
    }

    public final void showRecordingPermissionDialog() {
        PromotDialogManager.Builder hiBuilder = new PromotDialogManager.Builder(this);
        hiBuilder.setTitle(this.getString(R.string.permission_desc));
        hiBuilder.setMessage(this.getString(R.string.recording_permissions_tips));
        hiBuilder.setNegativeButton(this.getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        hiBuilder.setPositiveButton(this.getString(com.hw.ad.R.string.confirm), this::onRecordingPermissionConfirm);
        // The user must pick a button, since back and outside taps do not close it.
        hiBuilder.setCancelable(false);
        hiBuilder.create().show();
    }

    public final void checkQualityAndStart() {
        showDealingDialog();
        // Quality 0 is switched to 1 before loading. The dealing dialog is shown in both branches.
        if (viewModel.getCurrentInfo().getQuality() == 0) {
            viewModel.mainStreamIndex = 1;
            viewModel.changeQuality(1);
        } else {
            startLoadingSequence();
        }
    }

    public final void updateWifiSignal(DeviceInfo deviceInfo, int index) {
        int wifiSignal = NetUtil.getWifiLevel(getApplicationContext());
        // A negative level is skipped and does not reset the timer. Updates are limited to one per
        // 10 s. Level 3 is shown as 60.
        if (wifiSignal >= 0 && System.currentTimeMillis() - lastWifiSignalTime > 10000) {
            lastWifiSignalTime = System.currentTimeMillis();
            binding.videoGroupLayout.getVideoView(index).setWifiSignal(wifiSignal * 20);
            viewModel.saveIpcExtraInfo(deviceInfo, 1);
        }
    }

    /**
     * 显示功能列表
     *
     * @param data
     */
    public final void updateDeviceList(Object data) {
        // The hide timer starts only when the bar was hidden, so repeated updates do not restart
        // it.
        if (binding.controlBarLayout.getVisibility() == View.GONE) {
            binding.controlBarLayout.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
        // data must be a List, or the cast throws. The order is saved before the adapter shows it.
        List list = (List) data;
        AppPreferences.setLiveStreamFuncSort(list);
        ctrlBarAdapter.update(list);
    }

    /**
     * res[1] carries the zoom in tenths, so 25 shows as "2.5X". Values under 10 are not a zoom: 0
     * and 1 are status codes that may each trigger one delayed snapshot.
     */
    public final void onSensorZoomUpdate(int[] res, int index) {
        if (res[1] < 10) {
            // Bits 1/2 and 4/8 are paired: the low bit arms a snapshot, the high bit marks it
            // posted, so repeated status updates post it only once.
            if ((viewModel.errorCount & 2) == 0 && (viewModel.errorCount & 1) != 0 && res[1] == 0) {
                viewModel.errorCount |= 2;
                mainHandler.postDelayed(this::captureSnapshot, 200);
            } else if ((viewModel.errorCount & 8) == 0 && (viewModel.errorCount & 4) != 0 && res[1] == 1) {
                viewModel.errorCount |= 8;
                mainHandler.postDelayed(this::takeSnapshot, 200);
            }
        } else {
            // The first real zoom value clears every flag and hides the loading dialog once.
            if (viewModel.errorCount != 0) {
                hideLoadingDialog();
                viewModel.errorCount = 0;
            }
            ReqVideoInfo req = viewModel.getChannelManager().getVideoInfo(index);
            // When the reported zoom matches the stored one, the label hides. A new value is
            // stored and shown instead.
            if (res[1] == req.getSensorCurZoom() && binding.sensorZoomText.getVisibility() == View.VISIBLE) {
                binding.sensorZoomText.setVisibility(View.GONE);
            }
            if (res[1] != req.getSensorCurZoom()) {
                req.setSensorCurZoom(res[1]);
                binding.sensorZoomText.setVisibility(View.VISIBLE);
                binding.sensorZoomText.setText(res[1] / 10f + "X");
            }
            if (binding.sensorZoomText.getVisibility() == View.VISIBLE) {
                if (res[2] / 10f != binding.scaleBar.getCurScale()) {
                }
            }
        }
        // Anything under 1.0X, status codes included, is shown as the plain scale label rather
        // than a factor.
        int zoomVal = Math.max(10, res[1]);
        if (zoomVal == 10) {
            binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(R.string.scale);
        } else {
            binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(zoomVal / 10f + "X");
        }
    }
    public TextView traceZoomView;
    public TextView ytExpandView;



    /**
     * Rebuilds the live-view controls for viewModel.currentDevice. It hides the other bars, shows
     * the yaotou bar, resets its labels and visibility, and refills funcLayout from device
     * capabilities. The method runs again when state changes, so each branch that changes a view
     * must have a matching branch that restores it.
     */
    public final void updateControlBars() {
        // ================== 切换多个控制条的显隐 ==================
        // 说明：
        // 1) commonBarStub.inflate() 加载 yaotou 控制条
        // 2) ViewStub inflate 后，拿到 inflate 返回的 rootView，再用 ViewBinding 绑定生成目标 binding，才能访问内部子控件


        // 隐藏：全景控制条
        if (panoramaBarBinding != null) {
            panoramaBarBinding.getRoot().setVisibility(View.GONE);
        }

        // 隐藏：双目控制条
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.getRoot().setVisibility(View.GONE);
        }

        // 隐藏：卷帘门控制条及门控布局
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.getRoot().setVisibility(View.GONE);
            // doorCtlBinding has no null check of its own, so it must be bound whenever
            // rolldoorBarBinding is.
            doorCtlBinding.getRoot().setVisibility(View.GONE);
        }

        // 隐藏：RecyclerView 控制条
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }

        // 隐藏：屏幕框 view
        binding.moveScreenFrame.setVisibility(View.GONE);

        // ================== yaotou 控制条：如果还没 inflate，则 inflate 并初始化点击事件 ==================
        if (yaotouBarBinding == null) {
            // commonBarStub: ViewStub
            // inflate() 返回：刚加载出来的布局根 View
            View inflatedView = binding.commonBarStub.inflate();
            // ViewBinding：从 inflatedView 里“找控件”并绑定生成下面所有字段
            yaotouBarBinding = IncludeYaotouBarBinding.bind(inflatedView);
            // Listeners are attached only on first inflation. ViewStub.inflate() can run only
            // once, because the stub leaves its parent, so later calls reuse yaotouBarBinding.
            yaotouBarBinding.tvYtExpand.setOnClickListener(this);

            // 满足任一条件时放大警示音文字
            if ((AppUtils.isLargeTextLocale() || AppUtils.isLargeTextRegion() || AppUtils.isLargeTextDevice())) {
                yaotouBarBinding.tvAlarmSound.setTextSize(ScreenUtils.scaleSize(20.0F));
            }

            // yaotou 子操作按钮
            yaotouBarBinding.tvFloatWindow.setOnClickListener(this);
            yaotouBarBinding.tvIndicatorLight.setOnClickListener(this);
            yaotouBarBinding.tvInfraredLight.setOnClickListener(this);
            yaotouBarBinding.tvDoorLock.setOnClickListener(this);
            yaotouBarBinding.tvQuality.setOnClickListener(this);
            yaotouBarBinding.tvTrack.setOnClickListener(this);
            yaotouBarBinding.tvYuntai.setOnClickListener(this);
            yaotouBarBinding.tvSound.setOnClickListener(this);
            yaotouBarBinding.tvDualSplit.setOnClickListener(this);
            yaotouBarBinding.tvSiren.setOnClickListener(this);
            // The bar's full screen button, which onClick takes to landscape.
            titleRightImage1 = yaotouBarBinding.tvFullScreen;
            titleRightImage1.setOnClickListener(this);
            // The bar under it: cruise, four view, reserve and snapshot.
            moveScreenBinding = IncludeMoveScreenBinding.bind(binding.moveScreenStub.inflate());
            moveScreenBinding.rllCruise.setOnClickListener(this);
            moveScreenBinding.rllMultiView.setOnClickListener(this);
            moveScreenBinding.rllReserve.setOnClickListener(this);
            moveScreenBinding.rllTakePic.setOnClickListener(this);
        } else {
            // 已经 inflate 过了：只需要把 rootView 设为可见
            yaotouBarBinding.getRoot().setVisibility(View.VISIBLE);
        }

        // ================== 按不同设备类型调整 yaotou 各按钮的文案/可见性 ==================
        if (Constant.isDriveOffDevice(viewModel.currentDevice)) {
            // 这类设备：不显示 alarmSound（按钮），驱离文案显示 drive_off
            yaotouBarBinding.tvAlarmSound.setVisibility(View.GONE);
            // The else branch restores this label and alarmSound's visibility, because the same
            // bar is reused when the device changes.
            yaotouBarBinding.tvSiren.setText(R.string.drive_off);

            // 全屏对应的 splitText 同样隐藏
            binding.fullScreenBinding.speakerIcon.setVisibility(View.GONE);
        } else {
            // 默认：显示 alarmSound 按钮
            yaotouBarBinding.tvAlarmSound.setVisibility(View.VISIBLE);
            // 文案复原成“警示音”
            yaotouBarBinding.tvSiren.setText(R.string.sirens_title);
            // 全屏 splitText 显示
            binding.fullScreenBinding.speakerIcon.setVisibility(View.VISIBLE);
        }
        // 隐藏全屏 remoteText
        binding.fullScreenBinding.remoteText.setVisibility(View.GONE);

        // ================== 更新功能按钮区域的可见性 ==================
        updateFeatureBarVisibility();

        // ================== 全景摄像头相关：gmsSecondTv 的显示与位置 ==================
        boolean isPanoramaCam = Constant.isPos1F(viewModel.currentDevice);

        if (isPanoramaCam) {
            // The item at currentIndex is shown only when not in split mode and panorama is
            // enabled. The block below tests the same condition.
            binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getGmsSecondTv().setVisibility(
                    (!viewModel.splitMode && binding.videoGroupLayout.imageStitching) ? View.VISIBLE : View.GONE);
            if (!viewModel.splitMode && binding.videoGroupLayout.imageStitching) {
                if (Constant.isPos1Special(viewModel.currentDevice)) {
                    // 调整 layout 参数：在代码里动态改布局
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getGmsSecondTv().getLayoutParams();
                    // LayoutParams margins are raw pixels (20 px left, 5 px top).
                    // CENTER_HORIZONTAL is removed so the left margin takes effect. Nothing in
                    // this method puts the rule back for other devices.
                    lp.leftMargin = 20;
                    lp.topMargin = 5;
                    lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    binding.videoGroupLayout.getVideoView(viewModel.currentIndex).getGmsSecondTv().setLayoutParams(lp);
                }
            }
        }

        // 隐藏 yaotou 中的门控区域
        yaotouBarBinding.tvDoorLock.setVisibility(View.GONE);

        // ================== yaotou 子按钮可见性集中控制 ==================
        ytExpandView = yaotouBarBinding.tvYtExpand;

        // 悬浮窗按钮仅在“全景 + 非分屏 + 全景已启用”时显示
        boolean panorama_floatwindow_visible = (isPanoramaCam && !viewModel.splitMode && binding.videoGroupLayout.imageStitching);
        yaotouBarBinding.tvFloatWindow.setVisibility(panorama_floatwindow_visible ? View.VISIBLE : View.GONE);
        if (isPanoramaCam) {
            // 按当前播放器窗口是否隐藏切换图标
            boolean isHide = (viewModel.getCurrentPlayer() != null && viewModel.getCurrentPlayer().isWindowHidden());

            // When there is no current player, isHide is false and the show-window icon is used.
            if (isHide) {
                AppUtils.setTopDrawable(
                        yaotouBarBinding.tvFloatWindow,
                        R.drawable.icon_player_hide_window
                );
            } else {
                AppUtils.setTopDrawable(
                        yaotouBarBinding.tvFloatWindow,
                        R.drawable.icon_player_show_window
                );
            }
        }


        alarmTextView = yaotouBarBinding.tvSiren;
        updateCameraLabel();
        alarmVoiceTextView = yaotouBarBinding.tvAlarmSound;
        updateLabelTexts();
        updateRecordingView();
        updateInfraredLight();

        // 喊话按钮：只对支持 AtPos6 的设备显示
        boolean talk_visible = Constant.isSupportedAtPos6(viewModel.currentDevice);
        yaotouBarBinding.tvDoorLock.setVisibility(talk_visible ? View.VISIBLE : View.GONE);

        // 全屏的 siren 入口同样跟 talk_visible 一致
        binding.fullScreenBinding.siren.setVisibility(talk_visible ? View.VISIBLE : View.GONE);
        updateLockIcon();
        // This runs after updateLockIcon, so talkButton leaves this method with the switch_locked
        // top icon.
        AppUtils.setTopDrawable(yaotouBarBinding.tvDoorLock, R.mipmap.switch_locked);

        // 清晰度按钮：isPos5One 为 1 时隐藏
        qualityView = yaotouBarBinding.tvQuality;
        // Quality is the user's to switch from level 2, as clickQuality checks.
        viewModel.voiceEnabled = DeviceAuthManager.getInstance().checkLevel(this, viewModel.currentDevice, 2, false);
        // isPos5One returns an int, and only the value 1 hides quality.
        if (Constant.isPos5One(viewModel.currentDevice)) {
            // 隐藏 f_quality 文案和 quality 按钮
            findViewById(R.id.tv_f_quality).setVisibility(View.GONE);
            qualityView.setVisibility(View.GONE);
        } else {
            // 按 voiceEnabled 显示 quality
            qualityView.setVisibility(viewModel.voiceEnabled ? View.VISIBLE : View.GONE);
            updateQualityLabels();
            updateQualityLabels2();
        }

        // 云台方向：只对 basic 系列 + 在线设备显示
        boolean control_dir_visible = Constant.isBasicSeriesOnline(viewModel.getDevice(viewModel.currentDevice.getMainIndex()));
        yaotouBarBinding.tvYuntai.setVisibility(control_dir_visible ? View.VISIBLE : View.GONE);

        // 全屏 ptzText 也跟 control_dir_visible 一致
        binding.fullScreenBinding.ptzText.setVisibility(control_dir_visible ? View.VISIBLE : View.GONE);

        brightnessButton = yaotouBarBinding.tvSound;

        // ================== 全屏文案/入口初始化：先隐藏一批文字 ==================
        binding.fullScreenBinding.closeTipText.setVisibility(View.GONE);
        binding.fullScreenBinding.cameraTipText.setVisibility(View.GONE);

        // ================== 云台方向入口 ==================
        // 满足任一条件时显示云台方向相关入口：
        // 1) 全景 + Pos10Bit2Set + 非分屏 + voiceEnabled
        // 2) 支持云台，且云台方向可见或是子设备
        // 3) 双目，且（全景就绪或是子设备），并且云台方向可见
        // 否则在功能条中添加倒车或录制入口
        if ((isPanoramaCam && Constant.isPos10Bit2Set(viewModel.currentDevice) && !viewModel.splitMode && viewModel.voiceEnabled)
                || (Constant.supportsPtz(viewModel.currentDevice) && (control_dir_visible || viewModel.currentDevice.isSub()))
                || (Constant.isDualLens(viewModel.currentDevice) && (binding.videoGroupLayout.imageStitching || viewModel.currentDevice.isSub()) && control_dir_visible)) {

            // 如果 yuntai 按钮不可见，则在功能条里添加“控制云台方向”入口
            if (yaotouBarBinding.tvYuntai.getVisibility() != View.VISIBLE) {
                // Item 7 is added only while the yuntai button is hidden, so direction control
                // never appears in both places.
                binding.videoFeatureLayout.addItem(7/*控制云台方向*/, R.string.ctrdirection, R.mipmap.icon_player_ptz_big, false);
            }
            // 支持云台的设备显示全屏 ptzText
            if (Constant.supportsPtz(viewModel.currentDevice)) {
                binding.fullScreenBinding.ptzText.setVisibility(View.VISIBLE);
            }
        } else {
            // These flavour checks mirror the block at the capability check further down: default
            // builds get reverse (15), and custom flavours get sport record (43) or record (34).
            if (!FeatureFlags.isCustomFlavor() && !FeatureFlags.isSecondCustomFlavor()) {
                if (!Constant.hidesReserve(viewModel.currentDevice)) {
                    binding.videoFeatureLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);
                }
            } else if (Constant.isRemoteSwitchDevice(viewModel.currentDevice) && Constant.supportsLocalRecord(viewModel.currentDevice)) {
                binding.videoFeatureLayout.addItem(43, R.string.smaint_sport_record, viewModel.sportRecordState == 1 ? R.mipmap.bar_sport_record_sel : R.mipmap.bar_sport_record, false);
            } else {
                int drawableRes2 = R.mipmap.bar_record_nor;
                // hasRecord is false when either the channel manager or the main channel is null.
                boolean hasRecord = viewModel.getChannelManager() != null && viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()) != null ? viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording() : false;
                if (hasRecord) {
                    drawableRes2 = R.mipmap.bar_recording;
                }
                binding.videoFeatureLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes2, false);
            }
        }
        // getRows() is read before take-pic (20) is added. For dual-lens devices,
        // updateTakePicState runs after the item exists; for all others it runs before.
        if (Constant.isDualLens(viewModel.currentDevice) && binding.videoFeatureLayout.getRows() <= 1) {

            binding.videoFeatureLayout.addItem(20/*抓拍*/, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
            updateTakePicState();
        } else {
            updateTakePicState();
            binding.videoFeatureLayout.addItem(20/*抓拍*/, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
        }

        // ================== “灯光”入口显示逻辑 ==================
        // 非灯光模式设备，且不是“全景已启用的灯光控制设备”时，按条件显示 light 按钮；
        // 否则（非太阳能设备）隐藏 light 按钮，但显示全屏 lightGroup
        if (!Constant.hasLightMode(viewModel.currentDevice) &&(!isPanoramaCam || !(Constant.hasLightControl(viewModel.currentDevice)) || !binding.videoGroupLayout.imageStitching)) {
            boolean lightVisible = (!Constant.hasLightMode(viewModel.currentDevice)&&!Constant.hasSolarPanel(viewModel.currentDevice)&&Constant.hasLightControl(viewModel.currentDevice))||
                    (Constant.isDriveOffDevice(viewModel.currentDevice) && (Constant.hasWhiteLight(viewModel.currentDevice)));
            lightView = yaotouBarBinding.tvLight;
            yaotouBarBinding.tvLight.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
            binding.fullScreenBinding.lightGroup.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
            AppUtils.setTintedDrawable(yaotouBarBinding.tvLight, 1, R.mipmap.light, 0, R.color.video_feature_icon);
            yaotouBarBinding.tvLight.setOnClickListener(this);
        } else if (!Constant.hasSolarPanel(viewModel.currentDevice)) {
            updateLightModeIcon();

            yaotouBarBinding.tvLight.setVisibility(View.GONE);
            binding.fullScreenBinding.lightGroup.setVisibility(View.VISIBLE);
        }
        updateSoundIcon();

        // ================== “太阳能设备”入口：仅当设备具备太阳能能力且允许访问时显示 ==================
        if ((Constant.hasSolarPanel(viewModel.currentDevice) || Constant.hasSolarBattery(viewModel.currentDevice))
                && !Constant.hidesSolarControl(viewModel.currentDevice)
                && !Constant.isSolarExempt(viewModel.currentDevice)
                && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3)){
            binding.videoFeatureLayout.setSolarControlVisible(true);
            viewModel.fetchLightInfo();
        } else {
            binding.videoFeatureLayout.setSolarControlVisible(false);
        }

        // ================== “布防区域”入口 ==================
        if (!Constant.isPos1Special(viewModel.currentDevice)&&!(Constant.isChannelDevice(viewModel.currentDevice)&&viewModel.currentDevice.isSub())) {
            if (Constant.isNotLongTermDevice(viewModel.currentDevice)) {
                binding.videoFeatureLayout.addItem(18/*布防区域*/, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }

        // ================== 直连 AP 判断 ==================
        // admin = 设备 IP 为 AP 默认地址 192.168.188.1，且 model == "ap"
        boolean admin = (viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap"));
        // Item 41 is offered only when streaming is not allowed and the device is not reached
        // directly over its AP. Its label depends on whether the device is a remote-switch device.
        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !admin)
            binding.videoFeatureLayout.addItem(41, Constant.isRemoteSwitchDevice(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);

        showSmartAlarmSetting();


        showAiControlTip();
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(40/*手电筒*/, R.string.flash, getFlashIconRes(), false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFeatureLayout.addItem(40/*手电筒*/, R.string.flash, getFlashIconRes(), false);
        }
        binding.fullScreenBinding.alarmIcon.setVisibility(Constant.isPos25One(viewModel.currentDevice) ? View.VISIBLE : View.GONE);


        // The first part repeats the direction-control condition above. The dual-lens part tests
        // only voiceEnabled, without panorama-ready or control_dir_visible.
        if ((isPanoramaCam && Constant.isPos10Bit2Set(viewModel.currentDevice) && !viewModel.splitMode && viewModel.voiceEnabled) || ((Constant.supportsPtz(viewModel.currentDevice) && (control_dir_visible || viewModel.currentDevice.isSub())) || (Constant.isDualLens(viewModel.currentDevice) && viewModel.voiceEnabled))) {
            if (FeatureFlags.isCustomFlavor() || FeatureFlags.isSecondCustomFlavor()) {
                int drawableRes3 = R.mipmap.bar_record_nor;
                boolean hasRecord = viewModel.getChannelManager() != null && viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()) != null ? viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording() : false;
                if (hasRecord) {
                    drawableRes3 = R.mipmap.bar_recording;
                }
                binding.videoFeatureLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes3, false);
            } else {
                if (!Constant.hidesReserve(viewModel.currentDevice)) {
                    binding.videoFeatureLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);
                }
            }

        }


        if (Constant.supportsSensorCalibration(viewModel.currentDevice) && viewModel.calibrationPending) {// 显示传感器校准入口
            binding.videoFeatureLayout.addItem(23/*校准*/, R.string.sensor_calibration, R.mipmap.icon_player_link_calibrate, false);
        }

        boolean showSplit = isPanoramaCam && binding.videoGroupLayout.imageStitching;
        yaotouBarBinding.tvDualSplit.setVisibility(showSplit ? View.VISIBLE : View.GONE);
        channelLabel = yaotouBarBinding.tvDualSplit;
        // The label and icons show the mode the tap will switch to: "original image" while split,
        // "split screen" otherwise.
        channelLabel.setText(viewModel.splitMode ? R.string.original_image : R.string.split_screen);
        AppUtils.setTopDrawable(channelLabel, viewModel.splitMode ? R.drawable.icon_player_original : R.drawable.icon_player_split);
        binding.fullScreenBinding.splitIcon.setImageResource(viewModel.splitMode ? R.drawable.icon_player_original : R.drawable.icon_player_split);
        if (FeatureFlags.isCustomFlavor()||FeatureFlags.isSecondCustomFlavor()){
            Drawable clear = binding.fullScreenBinding.splitIcon.getDrawable();
            // mutate() keeps the tint on this drawable instance instead of on a drawable state
            // shared with other users of the resource.
            clear.mutate();
            DrawableCompat.setTint(clear, ContextCompat.getColor(this, com.hw.ad.R.color.white));
        }
        binding.fullScreenBinding.splitIcon.setVisibility(showSplit ? View.VISIBLE : View.GONE);
        // Cloud record is only offered to the bound user of a paid device. For new-version IPCs,
        // the item at index 1 is removed first and the take-pic item is then moved to index 1.
        // Example: [A, B, C, TakePic, D] becomes [A, C, D] and then [A, TakePic, C, D].
        if (Constant.isCloudEnabled() && DeviceAuthManager.getInstance().isSameUserBound(viewModel.currentDevice, this, AppInfo.instance)) {
            if (Constant.needsPayment(viewModel.currentDevice,getApplication())) {
                int cloudRecordIndex = 4;
                VideoFuncLayout.FuncItem moreItem = binding.videoFeatureLayout.findItemByType(20/*抓拍*/);
                List<VideoFuncLayout.FuncItem> data = binding.videoFeatureLayout.getData();
                if (Constant.isNewVersionIpc(viewModel.currentDevice)) {
                    data.remove(1);
                    data.remove(moreItem);
                    data.add(1, moreItem);
                }
                // A type -2 entry at index 4 is dropped so that the cloud record item, inserted
                // next, takes index 4 itself.
                if (data.size() > 4 && data.get(4).getType() == -2) {
                    data.remove(4);
                }
                binding.videoFeatureLayout.insertItem(cloudRecordIndex/*位置*/, 0/*云录像*/, R.string.cloud_record, R.drawable.icon_play_cloud, false);
            }
        }

        if (Constant.hasBit16Bit4(viewModel.currentDevice)){
            int folder;
            // occlusionState is indexed by currentIndex. 0 selects the off icon, and any other
            // value selects the on icon.
            if (viewModel.occlusionState[viewModel.currentIndex]==0){
                folder=R.drawable.icon_play_occlusion_off;
            }else {
                folder=R.drawable.icon_play_occlusion_on;
            }
            binding.videoFeatureLayout.addItem(31,R.string.occlusion_title,folder /*遮挡*/, false);
        }
        if (Constant.supportsVideoCall(viewModel.currentDevice)) {
            // This is inserted after the cloud record item, so when both apply, video call sits at
            // index 4 and cloud record moves to index 5.
            binding.videoFeatureLayout.insertItem(4/*位置*/, 32/*视频呼叫*/, R.string.video_call, R.drawable.icon_play_call, false);
        }

        showDanceLampControl();
        showStarDanceLamp();
        updateAlarmSoundLabel();
        //录像
        if (FeatureFlags.isCustomFlavor()||FeatureFlags.isSecondCustomFlavor()){
            if (Constant.isRemoteSwitchDevice(viewModel.currentDevice) && Constant.supportsLocalRecord(viewModel.currentDevice)) {
                int drawableRes4 = R.mipmap.bar_record_nor;
                boolean hasRecord = viewModel.getChannelManager() != null && viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()) != null ? viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording() : false;
                if (hasRecord) {
                    drawableRes4 = R.mipmap.bar_recording;
                }
                binding.videoFeatureLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes4, false);
            }
            binding.videoFeatureLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);

        }
        aiToggleView = traceZoomView = yaotouBarBinding.tvTraceZoom;

        refreshAiButtons();


        // Devices that hide four-view or support video call get no four-view item (12), and their
        // full-screen alarmGroup is hidden.
        if (Constant.hidesFourView(viewModel.currentDevice) || Constant.supportsVideoCall(viewModel.currentDevice)) {
            binding.fullScreenBinding.alarmGroup.setVisibility(View.GONE);
        } else {
            binding.videoFeatureLayout.addItem(12/*4宫格*/, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        // With exactly 5 items, a type -2 entry with no text or icon (-1, -1) goes in at index 4,
        // and the fifth item moves to index 5. This check must stay after every add and insert
        // above.
        if (binding.videoFeatureLayout.getData().size() == 5){
            binding.videoFeatureLayout.insertItem(4,-2,-1,-1,false);
        }
        binding.videoFeatureLayout.setDrawPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
        // Runs once, after all the add, insert and remove calls, so the bar is redrawn with the
        // final item list.
        binding.videoFeatureLayout.notifyAdapterChanged();
    }
    public IncludeRolldoorBarBinding rollDoorBarBinding;
    public TextView hintTextView;

    public final void onFuncItemClicked(View view, VideoFuncLayout.FuncItem funcItem)
    {
        // A disabled item shows the low-battery dialog, and its action does not run.
        if (!funcItem.isEnabled())
        {
            LowBatteryDialog.builder(VideoWatchActivity.this).show();
            return;
        }

        //忙碌时不响应点击
        if (viewModel.busyLiveData.getValue() != null)
        {
            if (Boolean.TRUE.equals(viewModel.busyLiveData.getValue()))
            {
                return;
            }
        }

        int type = funcItem.getType();
        // && binds tighter than ||, so this reads (playing && switching) || type == 0. The cloud
        // list (type 0) opens in any player state; every other item needs a playing player that is
        // switching, and otherwise only shows the loading toast.
        if (viewModel.getCurrentPlayer().isPlaying() && viewModel.isSwitching || type == 0)
        {
            switch (type)
            {
                case 0:
                    openCloudList();
                    break;
                case 2:
                    toggleRecording(true);
                    break;
                case 4:
                    onFlashLightClick(view);
                    break;
                case 7:
                    showSettingsPanel();
                    break;
                case 15:
                    openPtzPreset();
                    break;
                case 18:
                    openTrackSettings();
                    break;
                case 11:
                    onToggleMuteClick(view);
                    break;
                case 12:
                    toggleLivePlayback();
                    break;
                case 20:
                    captureSnapshot2();
                    break;
                case 21:
                    onSoundClick();
                    break;
                case 22:
                    refreshStream();
                    break;
                case 23:
                    openVoiceSettings();
                    break;
                case 24:
                    openPlaybackSettings();
                    break;
                case 25:
                    clickQuality(view);
                    break;
                case 26:
                    onRollPreviewClick(view);
                    break;
                case 27:
                    enterLandscapePlayback();
                    break;
                case 28:
                    showIconModePopup(view);
                    break;
                case 30:
                    toggleChannelPlay();
                    break;
                case 31:
                    viewModel.toggleOcclusion();
                    break;
                case 32:
                    setAudioEnabled(false);
                    break;
                case 33:
                    setAudioEnabled(true);
                    break;
                case 34:
                    switchPtzMode();
                    break;
                case 35:
                    refreshViewModel();
                    break;
                case 36:
                    reloadVideoState();
                    break;
                case 37:
                    showSirenTip();
                    break;
                case 38:
                    toggleStarDanceLamp();
                    break;
                case 39:
                    hideControlPanels();
                    break;
                case 40:
                    toggleMode();
                    break;
                case 41:
                    onSaveClick();
                    break;
                case 42:
                    toggleTrackLocation();
                    break;
                case 43:
                    reloadData();
                    break;
                case 44:
                    toggleRollDoor();
                    break;
                case 45:
                    openSmartDetectSettings();
                    break;
                default:
                    break;
            }
        } else
        {
            ToastUtil.show(VideoWatchActivity.this, getString(R.string.video_loading));
        }
    }

    /**
     * 关闭其他通道 视频播放
     */
    public final void stopOtherChannels()
    {
        ChannelManager cm = viewModel.getChannelManager();

        for (Map.Entry<Integer, MediaController> entry : cm.getPlayers().entrySet())
        {
            if (entry.getKey() != viewModel.currentIndex)
            {
                binding.videoGroupLayout.setLoadingState(entry.getKey(), View.GONE, 0L);

                DeviceInfo deviceInfo = cm.getDeviceInfo(entry.getKey());
                DeviceInfo currentDevice = cm.getDeviceInfo(viewModel.currentIndex);

                // If either device's info is missing, the channel's loading indicator is hidden
                // but its playback is left running.
                if (deviceInfo != null && currentDevice != null)
                {
                    //同一个设备的两个通道同时监控时，就不要关闭通道。
                    if ((Constant.isPhoneOrPlatform(currentDevice) || Constant.isPos1G(currentDevice) || Constant.hasBit1Flag(currentDevice) || Constant.isFuncPos4OneAlt(currentDevice)) && deviceInfo.getIpcId().equals(currentDevice.getIpcId()))
                    {
                        continue;
                    }

                    // The playback request is made before pausing and hiding the play controls.
                    onPlaybackRequested(entry.getKey());
                    entry.getValue().pause();
                    entry.getValue().hidePlayWay();
                }
            }
        }
    }

    /**
     * first and second must be Integer (channel id, state), or the casts throw. State -1 fails and
     * 0 finishes an open dialog; with no dialog, both are ignored. State 1 opens or restarts the
     * dialog, and any other state is ignored.
     */
    public final void onCalibrationStateChanged(Pair pair)
    {
        int channelId = (Integer) pair.first;
        int state = (Integer) pair.second;

        if (state == -1 && calibrationDialog != null)
        {
            calibrationDialog.calibrationFail();
            return;
        }

        if (state == 0 && calibrationDialog != null)
        {
            // On channel 1, a finished calibration resumes only for Pos1G devices; for other
            // devices it is reported as failed.
            if (channelId == 1)
            {
                if (Constant.isPos1G(viewModel.currentDevice))
                {
                    resumeCalibration();
                } else
                {
                    showCalibrationFailed();
                }
            } else
            {
                calibrationDialog.calibrationSuccess();
            }
            return;
        }

        if (state != 1)
        {
            return;
        }

        if (calibrationDialog == null)
        {
            showCalibrationDialog(channelId);
            return;
        }

        if (calibrationDialog.isShowing())
        {
            calibrationDialog.reset();
        } else
        {
            calibrationDialog.show(channelId);
        }
    }

    public final void updateCloudStatus()
    {
        if (viewModel.cloudRemainDays != null && Constant.needsPayment(viewModel.currentDevice, getApplication()))
        {
            binding.cloudStatusText.setVisibility(View.VISIBLE);
            binding.cloudText.setVisibility(View.GONE);
            Integer remain = (Integer) viewModel.cloudRemainDays.get(viewModel.currentDevice.getIpcId());
            RoundViewDelegate delegate = binding.cloudStatusText.getDelegate();

            // With no entry for this camera, the hint view replaces the status only when there is
            // no cloud subscription and extended access is on. Without extended access,
            // "nonactivated" is shown; otherwise the status is hidden.
            if (remain == null)
            {
                if (UserInfo.sHaveCloudSubscribe == 0 && CommissionTool.hasExtendedAccess())
                {
                    binding.cloudText.setVisibility(View.VISIBLE);
                    binding.cloudStatusText.setVisibility(View.GONE);
                } else if (!CommissionTool.hasExtendedAccess())
                {
                    binding.cloudStatusText.setText(R.string.nonactivated);
                } else
                {
                    binding.cloudStatusText.setVisibility(View.GONE);
                }
            } else if (remain > 7)
            {
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_28b463));
                binding.cloudStatusText.setText(R.string.cloud_opened);
            } else if (remain > 0)
            {
                String text = getString(R.string.expiry_in_day, String.valueOf(remain));
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_F39C12));
                binding.cloudStatusText.setText(text);
            } else
            {
                delegate.setTextColor(ContextCompat.getColor(this, R.color.color_e74c3c));
                binding.cloudStatusText.setText(R.string.cloud_open_3);
            }
        } else
        {
            binding.cloudStatusText.setVisibility(View.GONE);
        }
    }

    public final void resetCalibration()
    {
        if (calibrationDialog != null)
        {
            calibrationDialog.calibrationSuccess();
            calibrationDialog.dismiss();
        }

        // The stop flag and step counter are cleared before calibration restarts from step 0.
        viewModel.stopped = false;
        viewModel.stepIndex = 0;
        openLinkageCalibration(0);
    }

    public final void updateDualCameraPreview(int[] layoutRes, int[] modeIcons, int arrayIndex)
    {
        switchViewMode(arrayIndex);
        int textRes = layoutRes[arrayIndex];

        if (dualCameraBarBinding != null)
        {
            AppUtils.setTextRes(dualCameraBarBinding.tripModeText, textRes);
        }

        if (ctrlBarAdapter != null)
        {
            // Item 28 is the one whose click opens the icon mode popup, so its label follows the
            // chosen mode. arrayIndex must be valid in both arrays.
            ctrlBarAdapter.setItemValue(28, textRes);
        }

        binding.fullScreenBinding.showIcon.setImageResource(R.drawable.icon_player_show_small);
        binding.fullScreenBinding.showModeIcon.setImageResource(modeIcons[arrayIndex]);
    }

    public final void updateSoundIcon()
    {
        int index = viewModel.currentIndex;
        // A sub device has no sound state of its own, so the icon follows the main channel's
        // controller.
        if (viewModel.currentDevice.isSub())
        {
            index = viewModel.currentDevice.getMainIndex();
        }

        MediaController controller = viewModel.getChannelManager().getChannel(index);
        if (controller != null)
        {
            boolean soundOn = controller.isSoundEnabled();
            int iconRes = soundOn ? R.mipmap.ic_sound_active : R.mipmap.icon_player_monitor_off_normal;
            binding.videoFeatureLayout.addItem(21, R.string.lisiten, iconRes, false);
        }
    }

    public final void replaceDevice(int index, DeviceInfo newDevice, int oldIndex)
    {
        // oldIndex is -1 for "nothing to replace", otherwise a position in both parallel lists.
        // The entry is removed even when newDevice is null, in which case nothing is put back.
        if (oldIndex >= 0)
        {
            viewModel.extraDevices.remove(oldIndex);
            viewModel.extraDeviceNames.remove(oldIndex);
        }

        if (newDevice != null)
        {
            viewModel.resetStreamFor(index);
            viewModel.updatePlayState(true, index);

            MediaController controller = viewModel.getChannelManager().getChannel(index);
            // The controller for index is used without a null check, so a channel must already
            // exist at index.
            controller.pauseSound();

            updateChannelState(index);
            setViewsEnabled(false);
            refreshChannelView(index);

            // The device is reinserted at the slot it was removed from, so extraDevices and
            // extraDeviceNames stay in the same order. With oldIndex -1, it goes to the front, and
            // only when it is not multi-channel.
            if (oldIndex >= 0 || !viewModel.isMultiChannel(newDevice))
            {
                int insertIndex = oldIndex == -1 ? 0 : oldIndex;
                viewModel.extraDevices.add(insertIndex, newDevice);
                viewModel.extraDeviceNames.add(insertIndex, newDevice.getIpcName());
            }
        }
    }

    public final void updateLightModeIcon()
    {
        // No current info counts as mode 0 (auto). 1 means light on, and any other value means
        // light off. Item 4 is the one whose click calls onFlashLightClick.
        int lightMode = viewModel.getCurrentInfo() == null ? 0 : viewModel.getCurrentInfo().getLightMode();
        int iconRes = lightMode == 0 ? R.mipmap.icon_light_mode_auto : (lightMode == 1 ? R.mipmap.icon_light_mode_light_on : R.mipmap.icon_light_mode_light_off);
        binding.videoFeatureLayout.addItem(4, R.string.light, iconRes, false);
    }

    public final void updateMoveScreenSize(int controlBarHeight)
    {
        if (moveScreenBinding != null)
        {
            int topBarHeight = getResources().getDimensionPixelSize(R.dimen.video_watch_title_bar);
            int videoCtrlBarHeight = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            int availableHeight = screenHeight - controlBarHeight - topBarHeight - videoCtrlBarHeight;

            ViewGroup.LayoutParams params = moveScreenBinding.flPtz.getLayoutParams();
            // The PTZ pad is square and takes 30% of the screen width, reduced to 88% of the
            // height left under the bars when that is too tall. For example, with a width of 1080
            // the size is 324; with 300 px available it becomes 264.
            int size = (int) (screenWidth * 0.3f);
            if (size >= availableHeight)
            {
                size = (int) (availableHeight * 0.88f);
            }
            params.width = size;
            params.height = size;
        }
    }

    public final void setupVideoControls()
    {
        SmaintVideoGroupLayout group = binding.videoGroupLayout;
        TextView zoomTv = group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex));
        zoomTv.setOnClickListener(this);

        group.getPhysicalZoomTv2(viewModel.currentIndex).setOnClickListener(this);
        binding.videoFeatureLayout.notifyAdapterChanged();

        String zoomText;
        if (Constant.hasBit14Bit3(viewModel.currentDevice) && !viewModel.currentDevice.isSub())
        {
            ReqVideoInfo info = viewModel.getCurrentInfo();
            int value = info != null ? info.getSensorCurZoom() : 0;
            // The sensor zoom is kept in tenths, so 25 shows as "2.5X". With no current info, it
            // shows "0.0X".
            zoomText = (value / 10.0f) + "X";
        } else
        {
            // The label is built as "<whole>.<digit>X" from the two per-channel arrays. For
            // example, 1 and 0 give "1.0X". Both arrays must cover currentIndex.
            zoomText = viewModel.zoomWholeParts[viewModel.currentIndex] + "." + viewModel.streamQualityMax[viewModel.currentIndex] + "X";
        }

        TextView physicalZoomTv2 = group.getPhysicalZoomTv2(viewModel.currentIndex);
        physicalZoomTv2.setText(zoomText);

        //1.0倍时显示缩放文字
        if ((FeatureFlags2.isZoomEnabled() || FeatureFlags2.isDigitalZoomEnabled()) && viewModel.zoomWholeParts[viewModel.currentIndex] == 1 && viewModel.streamQualityMax[viewModel.currentIndex] == 0)
        {
            group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(R.string.scale);
        } else
        {
            group.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(zoomText);
        }

        binding.yunTaiView.setZoomBtnText(viewModel.currentIndex);
        group.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
        group.getZoomLay().setVisibility(View.GONE);
        // Every zoom button, for both layouts, sends click, long-click and touch to the zoom
        // controller, and both zoom layouts start hidden.
        group.getZoomInBtn2(viewModel.currentIndex).setOnClickListener(binding.yunTaiView);
        group.getZoomInBtn2(viewModel.currentIndex).setOnLongClickListener(binding.yunTaiView);
        group.getZoomInBtn2(viewModel.currentIndex).setOnTouchListener(binding.yunTaiView);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnClickListener(binding.yunTaiView);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnLongClickListener(binding.yunTaiView);
        group.getZoomOutBtn2(viewModel.currentIndex).setOnTouchListener(binding.yunTaiView);
        group.getZoomInBtn().setOnClickListener(binding.yunTaiView);
        group.getZoomInBtn().setOnLongClickListener(binding.yunTaiView);
        group.getZoomInBtn().setOnTouchListener(binding.yunTaiView);
        group.getZoomOutBtn().setOnClickListener(binding.yunTaiView);
        group.getZoomOutBtn().setOnLongClickListener(binding.yunTaiView);
        group.getZoomOutBtn().setOnTouchListener(binding.yunTaiView);
    }

    /**
     * The remaining millis are not used; the countdown is redrawn from the view model.
     */
    public final void onCountdownChanged(Long millis)
    {
        showLongWatchCountdown();
    }

    public long lastTickMillis = 0L;

    public final void onChannelLayoutChanged(int channelCount, int viewIndex, int[] deviceIndices, boolean left)
    {
        // The width is read before the mode change. It is 0 if the bar has not been measured yet.
        areaAlarmBarWidth = areaAlarmBarBinding.getRoot().getMeasuredWidth();
        enterChangeIpcMode(channelCount, viewIndex, deviceIndices, left);
    }

    public boolean isCalling = false;

    public final void setCallingState(boolean calling)
    {
        try
        {
            int count = Constant.isDualChannel(viewModel.currentDevice) ? 2 : 1;

            // This covers channels mainIndex up to mainIndex + count - 1: two channels for a
            // dual-channel device, else one. Any exception ends the loop silently, so later
            // channels keep their previous hint.
            for (int i = viewModel.currentDevice.getMainIndex(); i < viewModel.currentDevice.getMainIndex() + count; i++)
            {
                SmaintVideoView videoView = binding.videoGroupLayout.getVideoView(i);
                if (calling)
                {
                    MediaController controller = viewModel.getChannelManager().getChannel(i);
                    if (controller != null && controller.isPlaying())
                    {
                        // This stops every video, not only channel i, and it can run once per
                        // playing channel.
                        stopAllVideos(true);
                    }
                    binding.videoGroupLayout.showLoading(i, View.GONE);
                    videoView.setHint(getString(R.string.other_users_call));
                } else
                {
                    videoView.setHint("");
                }
            }
        } catch (Exception ignored)
        {
        }
    }
    public int defaultColorRes;
    public int defaultQualityId;
    public int normalLabelRes;
    public boolean isFullscreenMode;
    public int onIcon;
    public int normalColorRes;
    public GroupListPopup orientationHelper;


    public final void updatePageControls() {
        // The indicator appears only when items overflow one page. For example, a 2×4 grid with 9
        // items shows it, and 8 items hide it.
        if (binding.videoFeatureLayout.getData().size() > binding.videoFeatureLayout.getRows() * binding.videoFeatureLayout.getColumns()) {
            binding.videoFeatureLayout.showPageIndicator();
        } else {
            binding.videoFeatureLayout.hidePageIndicator();
        }
    }

    /**
     * Each tap advances at most one pending sequence, checked in this order: reverse restart,
     * calibration, error recovery, step counter. A normal snapshot confirmation runs only when all
     * of them are clear. Any exception is printed and swallowed.
     */
    public final void takeSnapshot(int clickedVideoChannelID) {
        try {
            if (viewModel.reverseSupported) {
                viewModel.reverseSupported = false;
                viewModel.restartCurrent();
            } else if (viewModel.calibrationStep != 0) {
                // Calibration step 1 sets bit 0b10, giving 3. Only the exact value 0b111 finishes
                // calibration, so any bits 0b100 are set outside this method.
                if (viewModel.calibrationStep == 1) {
                    viewModel.calibrationStep |= 0b10;
                    if (Constant.isFuncPos3One(viewModel.getDevice(clickedVideoChannelID))) {
                        viewModel.restartCurrent();
                    } else {
                        int channel;
                        // The paired channel is assumed adjacent: a sub stream's partner is at
                        // index − 1 and a main stream's partner at index + 1.
                        if (viewModel.getDevice(clickedVideoChannelID).isSub()) {
                            channel = clickedVideoChannelID - 1;
                        } else {
                            channel = clickedVideoChannelID + 1;
                        }
                        selectWindow(channel, false, true);
                    }
                } else if (viewModel.calibrationStep == 0b111) {
                    viewModel.calibrationStep = 0;
                    calibrationDialog.dismiss();
                    openLinkageCalibration(0);
                }
            } else if (viewModel.errorCount != 0) {
                // The first pass resets playback speed to 1.0 and marks bit 0b100. Calibration
                // opens only after bit 0b1000 has also been set; any other combination does
                // nothing.
                if ((viewModel.errorCount & 0b100) == 0) {
                    viewModel.applySpeed(1.0F);
                    viewModel.errorCount |= 0b100;
                } else if ((viewModel.errorCount & 0b1000) != 0) {
                    viewModel.errorCount = 0;
                    hideLoadingDialog();
                    openLinkageCalibration(1);
                }
            } else if (viewModel.stepIndex != 0) {
                // The step counter grows as 1 → 3 → 7, and for HIR/E devices on to 15. The reset
                // happens in the same call that reaches the final value. Starting from 1, other
                // devices reset on the second tap and HIR/E devices on the third.
                boolean isHIRorE = Constant.isPos1HIRorE(viewModel.getDevice(clickedVideoChannelID));
                if (viewModel.stepIndex == 1) {
                    viewModel.stepIndex |= 0b10;
                } else if (viewModel.stepIndex == 0b00000011) {
                    viewModel.stepIndex |= 0b00000100;
                } else if (isHIRorE && viewModel.stepIndex == 0b111) {
                    viewModel.stepIndex |= 0b1000;
                }
                if (viewModel.stepIndex == 0b111 && !isHIRorE
                        || (isHIRorE && viewModel.stepIndex == 0b1111)) {
                    resetCalibration();
                }
            } else {
                DeviceInfo info = viewModel.getDevice(clickedVideoChannelID);
                boolean isSub = viewModel.getDevice(clickedVideoChannelID).isSub();
                boolean isPos1G = Constant.isPos1G(info);
                // Sub streams stay silent here unless the device is Pos1G. Only main streams, or
                // Pos1G devices, get the shutter sound, the toast and event 102.
                if (!isSub || isPos1G) {
                    binding.videoGroupLayout.setLoadingVisibility(viewModel.currentIndex, View.GONE);
                    if (ringtonePlayer == null) {
                        // The player is created lazily with the application context and reused on
                        // later snapshots.
                        ringtonePlayer = new RingtonePlayer(getApplicationContext());
                    }
                    ringtonePlayer.playResource(R.raw.takepic_voice);
                    ToastUtil.show(this, getString(R.string.take_pic_success));
                    EventBus.getDefault().post(new EventMessage(102, viewModel.currentDevice));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public final void selectWindow(int newIndex, boolean badge, boolean rebindPlayer) { //窗口切换行为
        DeviceInfo info = viewModel.getDevice(newIndex);
        ActivityVideoWatchBinding activityVideoWatchBinding = binding;
        // Tapping the window that is already current and playing, outside grid mode, only toggles
        // the control bar in fullscreen or overflow layouts. Otherwise the tap has no effect.
        if (newIndex == viewModel.currentIndex
                && !activityVideoWatchBinding.videoGroupLayout.gridMode
                && viewModel.getChannelManager().getChannel(newIndex).isPlaying()) {
            if (isFullscreenMode) {
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() == View.GONE) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                }
                return;
            }
            if (activityVideoWatchBinding.videoGroupLayout.ctrlBarOverflow) {
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() == View.GONE) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                }
                return;
            }
        } else if (info != null) {
            if (activityVideoWatchBinding.videoGroupLayout.gridMode) {
                int visibility = activityVideoWatchBinding.fullScreenBinding.getRoot().getVisibility();
                if (newIndex == viewModel.currentIndex && visibility == View.VISIBLE
                        || Constant.isSpecialIpcModel(viewModel.currentDevice) && visibility == View.VISIBLE) {
                    binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setVisibility(View.GONE);
                    binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
                    binding.scaleBar.setVisibility(View.GONE);
                    binding.fullScreenBinding.getRoot().setVisibility(View.GONE);
                } else if (!viewModel.zoomLocked) {
                    refreshZoomControls();
                    binding.fullScreenBinding.getRoot().setVisibility(View.VISIBLE);
                }
            } else if (activityVideoWatchBinding.videoGroupLayout.layoutMode == 1
                    && activityVideoWatchBinding.videoGroupLayout.ctrlBarOverflow) {
                //单画面
                if (activityVideoWatchBinding.controlBarLayout.getVisibility() != View.GONE
                        && newIndex == viewModel.currentIndex) {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.GONE);
                    // This clears every pending message on the shared handler, including a
                    // scheduled control-bar hide. Posts on other Handler instances are not
                    // affected.
                    handler.removeCallbacksAndMessages(null);
                } else {
                    activityVideoWatchBinding.controlBarLayout.setVisibility(View.VISIBLE);
                    scheduleHideControls();
                }
            }
            // A plain re-tap of the current window returns without switching. A badge tap, or
            // linkage mode on a non-dual layout, goes on to the full switch.
            if (newIndex == viewModel.currentIndex && !badge
                    && (!viewModel.linkageMode || activityVideoWatchBinding.videoGroupLayout.isDualVideo())) {
                if (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()) {
                    activityVideoWatchBinding.videoGroupLayout.getVideoView(newIndex).handleClick();
                }
                return;
            }

            boolean canSwitch = true;
            // Switching is refused while either the target or the current window shows its loading
            // indicator. With rebindPlayer set, a loading target group also blocks it.
            if (activityVideoWatchBinding.videoGroupLayout.getVideoView(newIndex).getLoadingVis() != View.GONE
                    || activityVideoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).getLoadingVis() != View.GONE) {
                canSwitch = false;
            } else if (activityVideoWatchBinding.videoGroupLayout.getLoadingVisibility(newIndex) != View.GONE && rebindPlayer) {
                canSwitch = false;
            }
            if (canSwitch) {
                // The stream is reset only when moving to a different IPC. Main and sub views of
                // the same camera keep their stream.
                if (!info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    viewModel.resetStreamFor(viewModel.currentIndex);
                }
                if (badge || !info.getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                    viewModel.setAudioMuted(true, viewModel.currentIndex);
                    if (viewModel.getCurrentPlayer() != null) {
                        setPlayerPaused(false);
                        viewModel.getCurrentPlayer().stopPlayback();
                    }
                }
                MediaAction.stopStreams(true);
                viewModel.currentDevice = info;
                boolean isPos1G = Constant.isPos1G(info);
                if (isPos1G && rebindPlayer) {
                    // For a sub stream this toggles only when qualityStep is not 0; for a main
                    // stream, only when it is not 1. Otherwise the quality already matches.
                    if ((!info.isSub() || viewModel.qualityStep[newIndex] != 0)
                            && (info.isSub() || viewModel.qualityStep[newIndex] != 1)) {
                        // currentIndex still holds the old window at this point, so focus moves
                        // from old to new. This must stay before currentIndex is reassigned
                        // further down.
                        viewModel.getChannelManager().getChannel(viewModel.currentIndex).releaseFocus();
                        viewModel.getChannelManager().getChannel(newIndex).requestFocus();
                        viewModel.toggleQuality(newIndex);
                    }
                }
                if ((viewModel.linkageMode && Constant.isLinkageModel(viewModel.currentDevice)
                        || Constant.hasBit1Flag(viewModel.currentDevice))
                        || Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    setDeviceTitle(viewModel.currentDevice.getDisplayName());
                } else {
                    setDeviceTitle(viewModel.currentDevice.getIpcName());
                }
                if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    if (activityVideoWatchBinding.videoGroupLayout.layoutMode == 1) {
                        binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, Constant.hasBit14Bit3(viewModel.currentDevice)).setVisibility(View.GONE);
                        binding.videoGroupLayout.getPtzLay(viewModel.currentIndex).setVisibility(View.GONE);
                        binding.videoGroupLayout.getZoomBar2(viewModel.currentIndex).setVisibility(View.GONE);
                    }
                }
                activityVideoWatchBinding.videoGroupLayout.setActiveLayout(info.isSub(), info.getMainIndex());
                if (viewModel.linkageMode
                        && (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()
                        || activityVideoWatchBinding.videoGroupLayout.gridMode)
                        && (!activityVideoWatchBinding.videoGroupLayout.isDualVideo()
                        || !Constant.hasBit1Flag(viewModel.currentDevice))
                        && !Constant.isPos1HIRorE(viewModel.currentDevice)
                        && !Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                    // In linkage mode on these models, the old window is only deselected and the
                    // new one is not marked selected.
                    activityVideoWatchBinding.videoGroupLayout.setViewSelected(viewModel.currentIndex, false);
                } else {
                    activityVideoWatchBinding.videoGroupLayout.setViewSelected(newIndex, true);
                    if (newIndex != viewModel.currentIndex) {
                        activityVideoWatchBinding.videoGroupLayout.setViewSelected(viewModel.currentIndex, false);
                    }

                }
                // The layout learns the new index before currentIndex changes, because the
                // deselect calls above rely on currentIndex still being the old one.
                activityVideoWatchBinding.videoGroupLayout.setActiveIndex(newIndex);
                viewModel.currentIndex = newIndex;
                if (!activityVideoWatchBinding.videoGroupLayout.gridMode && Constant.isPos1HIRorE(viewModel.currentDevice)) {
                    highlightTab(newIndex);
                }
                if (viewModel.getCurrentPlayer() != null && viewModel.getCurrentPlayer().isPlaying()) {
                    viewModel.isSwitching = true;
                }
                if (badge) {
                    viewModel.refreshDisplay();
                }
                if (!viewModel.linkageMode || Constant.isPhoneOrPlatform(info) || isPos1G
                        || Constant.hasBit1Flag(viewModel.currentDevice)
                        || Constant.isPos1HIRorE(viewModel.currentDevice)
                        || Constant.isSpecialIpcModel(viewModel.currentDevice)
                        || Constant.isFuncPos4One(info)) {
                    applyUiState();
                }
                applyZoomForChannel(newIndex);
                updateMainStreamMark(newIndex);
            }
        }
    }

    public final void updateMarkerPoints(int index) {
        boolean isPos1G = Constant.isPos1G(viewModel.currentDevice);
        boolean visible = false;
        // Pos1G devices with function position 3 set never show marker points.
        if (isPos1G && Constant.isFuncPos3One(viewModel.currentDevice)) {
            binding.videoGroupLayout.setMarkerPointsVisible(false);
            return;
        }
        boolean canShow = viewModel.isMarkerEnabled() && binding.videoGroupLayout.isDualVideo()
                && viewModel.linkageMode && !binding.videoGroupLayout.gridMode;
        DeviceInfo info = viewModel.getDevice(index);
        // A main stream uses canShow directly. A sub stream, or an unknown device, also needs its
        // channel state to be 1 with no error.
        if (info == null || info.isSub()) {
            if (info != null && Constant.isPos1HIRorE(info)) {
                // 需两路辅画面都满足条件
                int firstIndex = info.getMainIndex() + 1;
                int secondIndex = info.getMainIndex() + 2;
                if (canShow
                        && viewModel.channelStates[firstIndex] == 1 && viewModel.channelErrors[firstIndex] == 0
                        && viewModel.channelStates[secondIndex] == 1 && viewModel.channelErrors[secondIndex] == 0) {
                    visible = true;
                }
            } else if (canShow) {
                if (viewModel.channelStates[index] == 1 && viewModel.channelErrors[index] == 0) {
                    visible = true;
                }
            }
            canShow = visible;
        }
        binding.videoGroupLayout.setMarkerPointsVisible(canShow);
    }

    public final void onCloseClick(View view) {
        closeOverlay();
    }

    public final void sendPtzCommand(final int command, final int action) {
        // A single PTZ command is wrapped in a one-element array for the channel-switch handler.
        handleChannelSwitch(new int[]{command}, action);
    }

    public final void updateRolldoorMargins() {
        if (!viewModel.currentDevice.isSub() && Constant.hasBit14Bit3(viewModel.currentDevice)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.scaleBar.getLayoutParams();
            if (!binding.videoGroupLayout.gridMode && binding.videoGroupLayout.isDualVideo()) {
                View view = binding.videoGroupLayout.getVideoView(viewModel.currentIndex);
                // In dual single-window mode, the bar sits 20dp above the bottom edge of the
                // current video item. For example, a 900px-tall layout with the item bottom at 600
                // gives 300px plus 20dp.
                int distanceToBottom = binding.videoGroupLayout.getHeight() - view.getBottom();
                params.bottomMargin = distanceToBottom + (int) getResources().getDimension(R.dimen.dp_20);
            } else if (binding.videoGroupLayout.gridMode) {
                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_76);
            } else {
                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_22);
            }
            // The bar takes 74% of the screen width, for example 1080px wide gives 799px.
            params.width = (int) (screenWidth * .74);
            binding.scaleBar.requestLayout();
        }
    }

    public final void showDoorControl() {
        if (yaotouBarBinding != null) {
            yaotouBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (panoramaBarBinding != null) {
            panoramaBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }
        binding.moveScreenFrame.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so later calls just show the existing bindings.
        // Listeners are re-attached on every call.
        if (rolldoorBarBinding == null) {
            rolldoorBarBinding = IncludeRolldoorBarBinding.bind(binding.rolldoorBarStub.inflate());
            doorCtlBinding = LayoutDoorCtlBinding.bind(binding.rolldoorCtlStub.inflate());
        } else {
            rolldoorBarBinding.getRoot().setVisibility(View.VISIBLE);
            doorCtlBinding.getRoot().setVisibility(View.VISIBLE);
        }
        rolldoorBarBinding.tvAlarmSound.setOnClickListener(this::onToggleMuteClick);
        rolldoorBarBinding.tvVoice.setOnClickListener(this::onMoreClick);
        rolldoorBarBinding.tvAreaAlarm.setOnClickListener(this::onCloseClick);
        rolldoorBarBinding.tvTalk.setOnTouchListener(touchListener);
        doorCtlBinding.upText.setOnLongClickListener(this::onViewLongClick);
        doorCtlBinding.downText.setOnLongClickListener(this::onLongClickView);
        doorCtlBinding.stopText.setOnClickListener(this::onPtzModeClick);
        doorCtlBinding.onOffText.setOnClickListener(this::onPtzClick);
        // Alpha 0x1A makes the light grey panel background about 10% opaque.
        doorCtlBinding.getRoot().setBackgroundColor(Color.parseColor("#1ACCCCCC"));
        // 控制条位于门控面板上方
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
        // This needs the door panel inflated above, since the control bar is constrained to
        // R.id.ll_door_ctl.
        params.bottomToTop = R.id.ll_door_ctl;
        binding.controlBarLayout.requestLayout();
        updateDoorCtlTitle();
    }

    public final void onDialogConfirm(DialogInterface dialog, int which) {
        // pendingSetting is set before retryLoading runs, and the dialog closes afterwards.
        viewModel.pendingSetting = 5;
        retryLoading();
        dialog.dismiss();
    }


    /**
     * 2秒后显示引导气泡
     */
    public final void scheduleOverlayShow() {
        // This uses a separate Handler bound to the calling thread's Looper.
        // handler.removeCallbacksAndMessages(null) does not cancel it, and the calling thread must
        // have a Looper.
        new Handler().postDelayed(this::showGuidePopup, 2000L);
    }


    public final void updateQualityLabels2() {
        try {
            // With no current stream info, quality defaults to 1, which uses the default label and
            // colour. Any value other than 0 or 2 also falls back to these defaults.
            int quality = viewModel.getCurrentInfo() == null ? 1 : viewModel.getCurrentInfo().getQuality();
            int labelRes, colorRes;
            if (quality == 0) {
                labelRes = normalLabelRes;
            } else if (quality == 2) {
                labelRes = hdLabelRes;
            } else {
                labelRes = defaultQualityId;
            }
            if (quality == 0) {
                colorRes = normalColorRes;
            } else if (quality == 2) {
                colorRes = hdColorRes;
            } else {
                colorRes = defaultColorRes;
            }
            //update ctrl bar labels
            if (firstStatusText != null) {
                firstStatusText.setText(labelRes);
                if (FeatureFlags2.isEnabled()) {
                    AppUtils.setDrawableTint(firstStatusText, 1, colorRes, firstStatusText.getCompoundDrawablePadding(), R.color.color_666666);
                } else {
                    AppUtils.setDrawableTop(firstStatusText, colorRes);
                }
            }
            // Item 25 is the quality entry. It is updated in both the adapter and the sort view,
            // but only once the adapter exists.
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.updateItem(25, colorRes, labelRes);
                binding.funcSortView.updateFuncItem(25, colorRes, labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public VideoWatchViewModel mViewModel;
    public boolean controlsShown;
    public TextView pendingView;
    public int navigationBarHeight;
    public WatchController watchController;
    public boolean gapReserved = false;
    public final long[] lastClickTimes = new long[5];
    public boolean deviceCheckDone = false;

    /**
     * Hides every signal indicator of one video view, including the 4G signal.
     */
    public final void hideSignalViews(int index) {
        SmaintVideoView view = binding.videoGroupLayout.getVideoView(index);
        view.setSignalViews(0, 0, 0, 0, 0, View.GONE);
        view.getTv4GSignal().setVisibility(View.GONE);
        view.setGmSecondVisible(View.GONE);
    }

    public final boolean hasDeviceAuth() {
        return DeviceAuthManager.getInstance().hasAuth(mViewModel.currentDevice, getApplication());
    }

    /**
     * Offline channels show a failure toast and go to online handling. Sub channels do nothing.
     * Otherwise any running player is paused before the new stream URL is set.
     */
    public void startChannelStream(int index) {
        ChannelManager channelManager = mViewModel.getChannelManager();
        if (channelManager.getChannelDevice(index).getOnlineType() == 0) {
            ToastUtil.showToast(R.string.dealing_failed);
            handleDeviceOnline(index);
            return;
        }
        if (channelManager.getChannelDevice(index).isSub()) {
            return;
        }
        MediaController player = channelManager.getPlayer(index);
        if (player != null) {
            player.pause();
        }
        MediaAction.setStreamUrl(this, mViewModel.getDevice(index), mViewModel.getChannelManager().getVideoInfo(index).getQuality(), mViewModel.getChannelManager().getVideoInfo(index).getStreamUrl());
        // Without a retry RTSP port, this fails and falls back to online handling for the current
        // channel.
        if (DssPortRetryManager.getInstance().hasRetryRtspPort(DssPortRetryManager.typeMain, channelManager.getChannelDevice(index))) {
            DssPortRetryManager.getInstance().markRtspRetry(DssPortRetryManager.typeMain, channelManager.getChannelDevice(index));
            // Reload the stream once the retry port has been marked
            binding.videoGroupLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.reloadStream(index, channelManager.getChannelDevice(index));
                }
            }, 5000);
        } else {
            ToastUtil.showToast(R.string.dealing_failed);
            handleDeviceOnline(mViewModel.currentIndex);
        }
    }

    public final void onStreamReady(int index) {
        AdConfigHelper.setWatchLiveForFirst();
        SmaintVideoGroupLayout videoGroup = binding.videoGroupLayout;
        DeviceInfo dev = mViewModel.getDevice(index);
        // For 1G devices in dual view, the loading state, cover and play icon are left unchanged.
        if (!Constant.isPos1G(dev) || !mViewModel.dualView) {
            videoGroup.showLoading(index, View.GONE);
            binding.getRoot().postDelayed(() -> videoGroup.getVideoView(index).getCoverIv().setVisibility(View.GONE), 150);
            videoGroup.setPlayIconVisible(index, View.GONE);
            if (controlsShown && binding.controlBarLayout.getVisibility() == View.VISIBLE) {
                scheduleHideControls();
            }
        }
        binding.videoGroupLayout.getVideoView(index).setVideoCacheCountVisible(View.GONE);
        // This reduces to: dual video, or the current channel, or single view. Only then is the
        // picture shown, and only while auto play is on.
        if (videoGroup.isDualVideo() || (!videoGroup.isDualVideo() && index == mViewModel.currentIndex) || !mViewModel.dualView) {
            if (autoPlayEnabled) {
                mViewModel.getChannelManager().getPlayer(index).showView();
            }
        }
        mViewModel.getChannelManager().getPlayer(index).setMaxScale(mViewModel.maxZoomLevel);
        // answeredCall is used once: the first stream ready on the current channel after a call
        // either starts recording or, for half-duplex talk, resets talk state.
        if (mViewModel.currentIndex == index) {
            mViewModel.isSwitching = true;
            updatePlayButton(View.GONE);
            if (mViewModel.answeredCall) {
                mViewModel.answeredCall = false;
                if (!Constant.isHalfDuplexTalk(mViewModel.currentDevice)) {
                    toggleRecording(true);
                } else {
                    mViewModel.updateTalkState(false, false);
                }
            }
        }
        updateControlBar();
        updateChannelBar(index);
        // Runs only once, for the first main channel that starts playing
        if (!deviceCheckDone && !dev.isSub()) {
            deviceCheckDone = true;
            binding.videoGroupLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The player is looked up again when this runs, 300 ms later, not when it was
                    // posted.
                    if (SoundPreferences.isSoundEnabled(mViewModel.currentDevice.getIpcId())) {
                        if (!mViewModel.getChannelManager().getPlayer(index).isSoundEnabled()) {
                            triggerLayoutRefresh(VideoWatchActivity.this);
                        }
                    }
                    if (getMediaHost(VideoWatchActivity.this) != null) {
                        getMediaHost(VideoWatchActivity.this).onBluetoothStateChanged();
                    }
                }
            }, 300);
        }
    }

    public final void enterFullscreen() {
        areaAlarmBarBinding.getRoot().setVisibility(View.VISIBLE);
        binding.areaAlarmBackImage.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ScreenUtils2.enterFullScreen(this);
    }

    public final void refreshLayoutLater() {
        // Does nothing until pendingView is set.
        if (pendingView != null) {
            pendingView.post(() -> refreshLayoutNow());
        }
    }

    /**
     * Runs on every layout change. The first matching branch wins, so the order of the device
     * checks decides the height. gapReserved is cleared here and set again only by the final
     * branch.
     */
    public final void updateVideoLayoutHeight() {
        gapReserved = false;
        // Grid mode and dual-lens layout mode 1 keep their current height, and controlsShown also
        // stays unchanged.
        if (binding.videoGroupLayout.gridMode || (mViewModel.dualView && Constant.isDualLensDevice(mViewModel.currentDevice) && binding.videoGroupLayout.layoutMode == 1)) {
            return;
        }
        controlsShown = false;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.videoGroupLayout.getLayoutParams();
        int videoHeight;
        if (!mViewModel.dualView) {
            // A 16:9 height from the screen width. For example, 1080 px wide gives 1080 / 16 * 9 =
            // 607.5, truncated to 607.
            videoHeight = (int) ((float) screenWidth / 16f * 9f);
        } else if (Constant.isStackedLensDevice(mViewModel.currentDevice) && binding.videoGroupLayout.isDualVideo()) {
            videoHeight = getVideoHeightPx();
        } else if (Constant.isSideBySideLensDevice(mViewModel.currentDevice) && binding.videoGroupLayout.isDualVideo()) {
            if (binding.videoGroupLayout.layoutMode == 2) {
                videoHeight = getPreviewHeight();
            } else {
                videoHeight = computeVideoHeight();
            }
        } else if (Constant.isTriLensDevice(mViewModel.currentDevice) && mViewModel.dualView) {
            videoHeight = computeSplitHeight();
        } else if (Constant.isDualLensDevice(mViewModel.currentDevice) && mViewModel.dualView && binding.videoGroupLayout.isDualVideo()) {
            videoHeight = computeVideoHeight2();
        } else if (Constant.isReversibleLensDevice(mViewModel.currentDevice) && !mViewModel.reverseActive && mViewModel.dualView) {
            videoHeight = getSplitPreviewHeight();
        } else if (Constant.isMoveScreenDevice(mViewModel.currentDevice) && mViewModel.dualView && binding.videoGroupLayout.isDualVideo()) {
            videoHeight = getPreviewHeight2();
            updateMoveScreenSize(videoHeight);
        } else if (binding.videoGroupLayout.isDualVideo() && mViewModel.dualView) {
            videoHeight = getPreviewHeight();
        } else if (mViewModel.dualView && isFeatureSupported(mViewModel.currentDevice)) {
            videoHeight = getResources().getDimensionPixelOffset(R.dimen.dp_10) + (int) ((float) screenWidth / 16f * 9f);
        } else {
            int padding = getResources().getDimensionPixelOffset(R.dimen.dp_4);
            int offset = 0;
            if (FeatureFlags2.isFeatureC()) {
                offset = getResources().getDimensionPixelOffset(R.dimen.dp_30);
            } else {
                gapReserved = true;
            }
            // aspectRatio holds width then height. The default 720 x 480 on a 1080 px screen gives
            // 1080 / 720 * 480 = 720, plus the dp_30 offset when feature C is on.
            videoHeight = (int) (((float) screenWidth / aspectRatio[0]) * aspectRatio[1]) + offset;
        }
        setVideoHeight(videoHeight);
        params.height = videoHeight;
        // Dropping both bottom constraints lets the fixed height apply instead of a bottom anchor.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        binding.videoGroupLayout.requestLayout();
    }

    public final void showDealingDialog() {
        showLoadingDialog(getString(R.string.dealing), true);
    }

    /**
     * Builds a new drawable from the shared constant state before mutating, so tinting this one
     * leaves other users of the same resource unchanged. Without constant state, the drawable
     * itself is mutated.
     */
    public final Drawable mutateDrawable(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        if (state != null) {
            return state.newDrawable(getResources()).mutate();
        }
        return drawable.mutate();
    }

    /**
     * Does nothing for an ImageView without a drawable. Disabled icons get a muted SRC_ATOP
     * filter. Enabled ones lose both the filter and the tint list, except the fullscreen icon
     * under feature A, which is set back to white.
     */
    public final void tintIconState(boolean enabled, ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }
        if (!enabled) {
            view.setColorFilter(ContextCompat.getColor(this, R.color.cloud_text_muted), PorterDuff.Mode.SRC_ATOP);
        } else {
            view.clearColorFilter();
            view.setImageTintList(null);
            if (view == binding.fullScreenBinding.fullScreenIcon && FeatureFlags2.isFeatureA()) {
                int color = ContextCompat.getColor(this, com.hw.ad.R.color.white);
                view.setColorFilter(color);
            }
        }
    }

    public final void updateBarVisibility(int index) {
        // Reads the group height before it is recomputed below, so visibility follows the previous
        // layout.
        boolean hasRoom = hasRoomForBar(binding.videoGroupLayout.getHeight(), index);
        binding.cloudStatusView.setVisibility(hasRoom ? View.VISIBLE : View.GONE);
        updateVideoLayoutHeight();
    }

    public final void setBlankTitle(String title) {
        binding.fullScreenBinding.titleText.setText("    ");
    }

    public final void resetPlaceholder() {
    }

    public final void onSignalChanged(int index, Object value) {
        DeviceInfo dev = mViewModel.getDevice(index);
        boolean is1g = Constant.isPos1G(dev) && !Constant.hasBit1Flag(dev);
        // value must be a Long, or the cast fails.
        binding.videoGroupLayout.setRecordTime(index, (Long) value, is1g);
    }

    /**
     * Keeps swapStates and qualityStep identical for index and offset, so both channels move
     * through the same sequence: 0 to 1, then 1 to 11, then 11 to 2. Each step after the first
     * needs a value different from the stored qualityStep; a repeated value changes nothing.
     */
    public final void handleChannelSwap(int index, int offset, DeviceInfo dev, int value) {
        if (!mViewModel.qualityDowngraded[index]) {
            int state = mViewModel.swapStates[index];
            if (state == 0) {
                mViewModel.swapStates[offset] = 1;
                mViewModel.swapStates[index] = 1;
                mViewModel.qualityStep[offset] = value;
                mViewModel.qualityStep[index] = value;
                selectWindow(index, false, false);
                mViewModel.getChannelManager().getPlayer(index).switchSensor();
                mViewModel.toggleQuality(index);
            } else if (state == 1 && value != mViewModel.qualityStep[index]) {
                mViewModel.swapStates[offset] = 11;
                mViewModel.swapStates[index] = 11;
                mViewModel.qualityStep[offset] = value;
                mViewModel.qualityStep[index] = value;
                mViewModel.getChannelManager().getPlayer(index).switchSensor();
                mViewModel.toggleQuality(index);
            } else if (state == 11 && value != mViewModel.qualityStep[index]) {
                mViewModel.swapStates[offset] = 2;
                mViewModel.swapStates[index] = 2;
                // Device info is loaded for the main channel: index when this device is not a sub
                // device, otherwise offset.
                int idx = !dev.isSub() ? index : offset;
                mViewModel.loadAllDeviceInfo(idx);
                handleChannelSwitch(new int[]{value}, index);
            }
        } else if (value == 1) {
            mViewModel.swapStates[offset] = 2;
            mViewModel.swapStates[index] = 2;
            mViewModel.qualityDowngraded[offset] = false;
            mViewModel.qualityDowngraded[index] = false;
            int idx = !dev.isSub() ? index : offset;
            mViewModel.loadAllDeviceInfo(idx);
            handleChannelSwitch(new int[]{value}, index);
        } else if (mViewModel.swapStates[index] == 0) {
            mViewModel.qualityStep[offset] = 0;
            mViewModel.qualityStep[index] = 0;
            mViewModel.swapStates[offset] = 1;
            mViewModel.swapStates[index] = 1;
            mViewModel.toggleQuality(index);
        }
    }

    public final void refreshAiButtons() {
        if (FeatureFlags2.isFeatureA() && Constant.isDualLensDevice(mViewModel.currentDevice)) {
            boolean hasAi = Constant.getHumanTrackLevel(mViewModel.currentDevice) > 0;
            if (hasAi && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                // The icon shows as on only when both human tracking and a motion detect type
                // above zero are set for the main channel.
                int state = mViewModel.humanTrack[mViewModel.currentDevice.getMainIndex()] && mViewModel.motionDetectType[mViewModel.currentDevice.getMainIndex()] > 0 ? R.drawable.icon_play_human_on : R.drawable.icon_play_human_off;
                binding.videoFeatureLayout.addItem(35, R.string.human_track, state, false);
            }
            if (Constant.supportsAiZoom(mViewModel.currentDevice) && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                int index = mViewModel.currentIndex;
                boolean enabled = mViewModel.pushEnabled[index];
                int state = enabled ? R.drawable.icon_play_aizoom_on : R.drawable.icon_play_aizoom_off;
                binding.videoFeatureLayout.addItem(30, R.string.human_track_zoom, state, false);
            }
            if (hasAi && Constant.getDeviceLensMode(mViewModel.currentDevice) == 0) {
                int state = mViewModel.smartRectFlag[mViewModel.currentIndex] ? R.drawable.icon_play_frame_on : R.drawable.icon_play_frame_off;
                binding.videoFeatureLayout.addItem(36, R.string.human_rect, state, false);
            }
        } else if (Constant.supportsAiZoom(mViewModel.currentDevice)) {
            aiToggleView.setVisibility(View.VISIBLE);
            int index = mViewModel.currentIndex;
            // The AI toggle of a sub device is bound to its main channel.
            if (mViewModel.currentDevice.isSub()) {
                index = mViewModel.currentDevice.getMainIndex();
            }
            setAiChannel(index);
            aiToggleView.setOnClickListener(this);
        } else {
            aiToggleView.setVisibility(View.GONE);
        }
    }

    public final boolean hasAnyFeature() {
        return FeatureFlags2.isFeatureA() || FeatureFlags2.isFeatureB() || Constant.isCustomBuild() ||
                FeatureFlags2.isFeatureC() || FeatureFlags2.isFeatureD() || Constant.isLegacyMode() || FeatureFlags2.isFeatureE();
    }

    /**
     * Returns false and changes nothing when there is no current info or player, the level check
     * fails, or any video is still loading. talkEnabled is flipped together with dualView, so the
     * two stay in step.
     */
    public final boolean toggleLivePlayback() {
        if (mViewModel.getCurrentInfo() == null || mViewModel.getCurrentPlayer() == null) {
            return false;
        } else if (!DeviceAuthManager.getInstance().checkLevelToast(this, mViewModel.currentDevice, 2)) {
            return false;
        } else {
            if (binding.videoGroupLayout.isAnyLoading()) {
                return false;
            } else {
                binding.videoGroupLayout.singleViewMode ^= true;
                boolean wasDualView = mViewModel.dualView;
                mViewModel.dualView = !wasDualView;
                mViewModel.talkEnabled ^= true;
                // Switching into dual view shows the control bar stub. Leaving it hides the stub
                // and the cloud status, then switches to four-view.
                if (!wasDualView) {
                    binding.fullScreenBinding.ctrlBarStub.setVisibility(View.VISIBLE);
                    applyChannelState();
                    updateSplitControls(false);
                } else {
                    binding.fullScreenBinding.ctrlBarStub.setVisibility(View.GONE);
                    binding.cloudStatusView.setVisibility(View.GONE);
                    switchToFourView();
                }

                applyUiState();
                binding.videoGroupLayout.relayoutAll();
                return true;
            }
        }
    }

    /**
     * Item 34 is kept the same across the control bar, the adapter and the sort view. The sort
     * view is updated only when the adapter exists. The idle fullscreen icon uses its own _f
     * asset.
     */
    public final void updateRecordingIcons(boolean recording, int index) {
        if (recording) {
            binding.titleRightImage2.setImageResource(R.mipmap.bar_recording);
            binding.fullScreenBinding.recordIcon.setImageResource(R.mipmap.bar_recording);
            binding.videoGroupLayout.setRecordingTimeVisible(index, View.VISIBLE, Constant.isPos1G(mViewModel.getDevice(index)));
            binding.videoFeatureLayout.setItemIcon(34, R.mipmap.bar_recording);
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(34, R.mipmap.bar_recording);
                binding.funcSortView.setItemIcon(34, R.mipmap.bar_recording);
            }
        } else {
            binding.titleRightImage2.setImageResource(R.mipmap.bar_record_nor);
            binding.fullScreenBinding.recordIcon.setImageResource(R.mipmap.bar_record_nor_f);
            binding.videoFeatureLayout.setItemIcon(34, R.mipmap.bar_record_nor);
            binding.videoGroupLayout.setRecordingTimeVisible(index, View.GONE, Constant.isPos1G(mViewModel.getDevice(index)));
            if (ctrlBarAdapter != null) {
                ctrlBarAdapter.setItemValue(34, R.mipmap.bar_record_nor);
                binding.funcSortView.setItemIcon(34, R.mipmap.bar_record_nor);
            }
        }
    }


    public final void showCloudStatusEmpty(List items) {
        // INVISIBLE keeps the view's space while its status is set. The refresh is posted so it
        // runs after this pass.
        binding.cloudStatusView.setVisibility(View.INVISIBLE);
        binding.cloudStatusView.setDeviceStatus(mViewModel.currentDevice, false, CloudPackageStatusView.PageStatus.VideoWatch);
        binding.cloudStatusView.post(() -> refreshCloudStatus());
    }

    public CalibrationProgressDialog selfcalibratingDialog;//自检弹窗

    public boolean isRebooting = false;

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
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && binding.videoGroupLayout.layoutMode == 1) {
            funcItem = ctrlBarAdapter.getItem(type);
        } else {
            funcItem = binding.videoFeatureLayout.getFuncItem(type);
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
                    binding.videoGroupLayout.getVideoView(index).setSignal(data[0], data[1], data[2], data[3], data[4], 0);
                    binding.videoGroupLayout.getVideoView(index).getTv4GSignal().setVisibility(View.VISIBLE);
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
                    binding.videoGroupLayout.getVideoView(index).setWifiSignal(data[4]);
                    viewModel.saveIpcExtraInfo(info, data[5]);
                    return;
                }
                if (AppConfig.isSupportedMode() && data[5] == 2) {
                    binding.videoGroupLayout.getVideoView(index).resetSignal();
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
            binding.yunTaiView.setZoomBtnText(index);
            int scale = viewModel.zoomIntegers[index];
            int scale2 = viewModel.streamQualityMax[index];
            // The zoom is built from the text "scale.scale2" minus one: 2 and 5 give 1.5, 1 and 0
            // give 0.0. Because scale2 is joined as digits, 12 reads as .12, not 1.2.
            binding.videoGroupLayout.getVideoView(index).setLastScale(Float.parseFloat(scale + "." + scale2) - 1);
            // The scale is stored on the channel view in every mode. The zoom buttons only change
            // when a supported mode is on.
            if (!AppConfig.isSupportedMode() && !AppConfig.isAltSupported())
                return;
            // The zoom-out button shows whenever the value is above 1.0.
            boolean show = scale > 1 || scale2 > 0;
            if (!show) {
                binding.videoGroupLayout.getZoomInView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                binding.videoGroupLayout.getZoomOutView(viewModel.currentIndex).setVisibility(View.GONE);
                if (binding.videoGroupLayout.hasAreaAlarm) {
                    binding.fullScreenBinding.areaAlarmBarStub.setVisibility(View.INVISIBLE);
                    binding.fullScreenBinding.zoomBar.setVisibility(View.VISIBLE);
                }
            } else {
                binding.videoGroupLayout.getZoomInView(viewModel.currentIndex).setVisibility(View.GONE);
                binding.videoGroupLayout.getZoomOutView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                if (binding.videoGroupLayout.hasAreaAlarm) {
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
            if (binding.videoGroupLayout.layoutMode == 1) {
                if (ctrlBarAdapter != null) {
                    if (isTalking) {
                        ctrlBarAdapter.updateItem(2, R.drawable.animation_voice_s_pre, R.string.ipc_are_taking);
                        binding.funcSortView.updateFuncItem(2, R.drawable.animation_voice_s_pre, R.string.ipc_are_taking);
                    } else {
                        ctrlBarAdapter.updateItem(2, R.drawable.icon_play_ver_talk, R.string.talk);
                        binding.funcSortView.updateFuncItem(2, R.drawable.icon_play_ver_talk, R.string.talk);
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
            View funView = binding.videoFeatureLayout.findViewByType(2);
            if (funView != null) {
                TextView textView = funView.findViewById(R.id.tv_func);
                if (isTalking) {
                    AppUtils.setDrawableLeft(textView, R.drawable.animation_voice_pre, getResources().getDimensionPixelSize(R.dimen.dp_6));
                    ((AnimationDrawable) textView.getCompoundDrawables()[1]).start();
                    VideoFuncLayout.FuncItem item = binding.videoFeatureLayout.findItemByType(2);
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
                    VideoFuncLayout.FuncItem item = binding.videoFeatureLayout.findItemByType(2);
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

    public int sdLabelRes;
    public int sdColorRes;

    /**
     * Hides the other function bars, builds the control list in the saved order and pushes it to
     * the adapter.
     */
    public final void refreshFuncBar() {
        try {
            if (yaotouBarBinding != null) yaotouBarBinding.getRoot().setVisibility(View.GONE);
            if (dualCameraBarBinding != null) dualCameraBarBinding.getRoot().setVisibility(View.GONE);
            if (panoramaBarBinding != null) panoramaBarBinding.getRoot().setVisibility(View.GONE);
            if (yaotouBarBinding != null) yaotouBarBinding.getRoot().setVisibility(View.GONE);

            // A ViewStub can be inflated only once. The binding is cached here, and later calls
            // just make the already inflated bar visible again.
            if (recyclerViewBinding == null) {
                recyclerViewBinding = IncludeRecyclerViewBinding.bind(binding.rvCtrlBarStub.inflate());
                // One span with horizontal orientation gives a single scrolling row of items.
                GridLayoutManager ctrlBarLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
                recyclerViewBinding.rvCtrlBar.setLayoutManager(ctrlBarLayoutManager);
                ctrlBarAdapter = new LiveStreamCtrlBarAdapter();
                recyclerViewBinding.rvCtrlBar.setAdapter(ctrlBarAdapter);
                ctrlBarAdapter.setOnItemActionListener(this);
                recyclerViewBinding.tvFuncSort.setOnClickListener(this);
                setTouchListener();
            } else {
                recyclerViewBinding.getRoot().setVisibility(View.VISIBLE);
            }

            List<VideoFuncLayout.FuncItem> list = new ArrayList<>();
            boolean aiSupported = Constant.isFuncPos2One(viewModel.currentDevice);
            boolean isSpecialDevice = Constant.isPos1E(viewModel.currentDevice);
            boolean pirPresent = Constant.getPos9Bits34(viewModel.currentDevice) > 0;
            boolean speakerPresent = Constant.hasBit20Bit0(viewModel.currentDevice);
            boolean pirZoomPresent = Constant.getPos11Digit(viewModel.currentDevice) > 0;

            VideoFuncLayout.FuncItem talkItem = null;
            VideoFuncLayout.FuncItem linkItem = null;
            VideoFuncLayout.FuncItem aiTrackItem = null;
            VideoFuncLayout.FuncItem ptzItem = null;
            VideoFuncLayout.FuncItem calibrationItem = null;

            // The saved order decides the bar's order. When nothing is saved, the default list is
            // used; it has no 26 or 30, so those items are only appended after the loop. Ids with
            // no case are dropped, and ids 44 and 45 trigger a call instead of adding an item.
            int[] saved = AppPreferences.getLiveStreamFuncSort();
            if (saved == null) {
                saved = new int[]{7, 11, 25, 28, 37, 27, 34, 2, 4, 21,
                        20, 44, 45, 35, 36, 18, 15, 22};
            }
            int primary = this.viewModel.currentDevice.getMainIndex();

            for (int func : saved) {
                switch (func) {
                    case 7:
                        ptzItem = new VideoFuncLayout.FuncItem(7, R.string.ctrdirection,
                                R.mipmap.icon_player_ptz_normal, false);
                        list.add(ptzItem);
                        break;
                    case 4: {
                        // Missing info counts as mode 0 (auto icon). Any mode other than 0 or 1
                        // shows the off icon.
                        int mode = viewModel.getCurrentInfo() != null
                                ? viewModel.getCurrentInfo().getLightMode() : 0;
                        int icon;
                        if (mode == 0) {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_auto : R.drawable.icon_play_ver_light3;
                        } else if (mode == 1) {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_light_on : R.drawable.icon_play_ver_light2;
                        } else {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_light_off : R.drawable.icon_play_ver_light1;
                        }
                        list.add(new VideoFuncLayout.FuncItem(4, R.string.light, icon, false));
                        break;
                    }
                    case 2:
                    case 16: {
                        boolean isHumor = Constant.isTalkTypeZero(viewModel.currentDevice);
                        // The player is taken from the main index and is not null-checked. The
                        // label and icon depend on recording state only when isHumor is false.
                        MediaController player = viewModel.getChannelManager().getPlayerAt(this.viewModel.currentDevice.getMainIndex());
                        int labelRes = isHumor ? R.string.press_talk :
                                (player.isAudioRecording() ? R.string.ipc_are_taking : R.string.talk);
                        // push-to-talk uses item 16, two-way talk item 2
                        int itemAction = isHumor ? 16 : 2;
                        int iconRes;
                        if (!isHumor && player.isAudioRecording()) {
                            iconRes = R.drawable.animation_voice_s_pre;
                        } else {
                            iconRes = R.drawable.icon_play_ver_talk;
                        }
                        talkItem = new VideoFuncLayout.FuncItem(itemAction, labelRes, iconRes, false);
                        list.add(talkItem);
                        break;
                    }
                    case 44:
                        showSmartAlarmSetting();
                        break;
                    case 45:
                        showAiControlTip();
                        break;
                    case 21: {
                        boolean audioOpen = this.viewModel.getChannelManager().getPlayerAt(primary).isSoundEnabled();
                        int audioIcon = audioOpen ? R.drawable.icon_play_ver_audio_on : R.drawable.icon_play_ver_audio_off;
                        list.add(new VideoFuncLayout.FuncItem(21, R.string.lisiten, audioIcon, false));
                        break;
                    }
                    case 20:
                        list.add(new VideoFuncLayout.FuncItem(20, R.string.take_pic,
                                R.drawable.icon_play_ver_screenshot, false));
                        break;
                    case 25: {
                        // Missing info counts as quality 1, which falls through to the third
                        // branch of both choices. Quality 0 and 2 select their own icon and label.
                        int quality = viewModel.getCurrentInfo() == null ? 1 : viewModel.getCurrentInfo().getQuality();
                        boolean isText = quality == 0;
                        boolean isClarity = quality == 2;
                        int qualityIcon = isText ? qualityIconRes
                                : (isClarity ? hdColorRes : cloudTextResId);
                        int qualityLabel = isText ? pendingBarHeight : (isClarity ? hdLabelRes : qualityTextResId);
                        list.add(new VideoFuncLayout.FuncItem(25, qualityLabel, qualityIcon, false));
                        break;
                    }
                    case 22:
                        // Cases 22 and 26 are skipped for isPos1E devices and while audio is
                        // started.
                        if (!isSpecialDevice && !this.viewModel.audioStarted) {
                            calibrationItem = new VideoFuncLayout.FuncItem(22, R.string.linkage_calibration, R.drawable.icon_play_ver_calibration, false);
                            list.add(calibrationItem);
                        }
                        break;
                    case 26:
                        if (!isSpecialDevice && !this.viewModel.audioStarted) {
                            int linkIcon = viewModel.isRecordingSupported() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                            linkItem = new VideoFuncLayout.FuncItem(26, R.string.linkage, linkIcon, false);
                            list.add(linkItem);
                        }
                        break;
                    case 28: {
                        int drawable = (this.binding.videoGroupLayout.guideDisplayMode == 0)
                                ? R.drawable.icon_play_ver_model1
                                : R.drawable.icon_play_ver_model2;
                        list.add(new VideoFuncLayout.FuncItem(28, R.string.mode, drawable, false));
                        break;
                    }
                    case 27:
                        list.add(new VideoFuncLayout.FuncItem(27, R.string.full_screen,
                                R.mipmap.ic_to_fullscreen, false));
                        break;
                    case 34: {
                        MediaController player = viewModel.getChannelManager().getPlayerAt(primary);
                        int recIcon = player.isRecording()
                                ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                        list.add(new VideoFuncLayout.FuncItem(34,
                                R.string.smaint_record, recIcon, false));
                        break;
                    }
                    case 18:
                        // The area alarm item is shown only when getPos11Digit is not positive.
                        if (!pirZoomPresent) {
                            list.add(new VideoFuncLayout.FuncItem(18, R.string.defence_area,
                                    R.drawable.icon_play_ver_area_alarm, false));
                        }
                        break;
                    case 30: {
                        // Added only when aiSupported. If the saved order lacks 30, the block
                        // after the loop appends it under the same rule.
                        if (aiSupported) {
                            int aiTrackIcon = this.viewModel.pushEnabled[primary]
                                    ? R.drawable.icon_player_ai_track_on
                                    : R.drawable.icon_player_ai_track_off;
                            aiTrackItem = new VideoFuncLayout.FuncItem(30, R.string.human_track_zoom, aiTrackIcon, false);
                            list.add(aiTrackItem);
                        }
                        break;
                    }
                    case 11: {
                        // A value of 0 means the bell item is left out. Otherwise the icon
                        // reflects whether alarmVoiceOn at primary is 0.
                        int bellIcon = (!(Constant.isSpecialDevice(viewModel.currentDevice)
                                || Constant.isPos1C(viewModel.currentDevice))
                                || !Constant.isNewVersionIpc(viewModel.currentDevice))
                                && !Constant.isPos3NotSpecial(viewModel.currentDevice)
                                && !Constant.isPos11Five(viewModel.currentDevice)
                                ? (this.viewModel.alarmVoiceOn[primary] == 0
                                        ? R.mipmap.playalarm : R.mipmap.player_alarm_sound_on)
                                : 0;
                        if (bellIcon != 0) {
                            list.add(new VideoFuncLayout.FuncItem(11,
                                    R.string.alarm_sound, bellIcon, false));
                        }
                        break;
                    }
                    case 37:
                        if (speakerPresent) {
                            int sirenIcon = this.viewModel.recordingActive[primary]
                                    ? R.drawable.icon_play_siren_on
                                    : R.drawable.icon_play_siren_off;
                            int sirenTitle = Constant.isPos11Five(viewModel.currentDevice)
                                    ? R.string.drive_off : R.string.sirens_title;
                            list.add(new VideoFuncLayout.FuncItem(37,
                                    sirenTitle, sirenIcon, false));
                        }
                        break;
                    case 35:
                        // Items 35 and 36 need the AI flag, a positive PIR value and no PIR zoom.
                        // Their state is read at currentIndex, not at primary.
                        if (FeatureFlags2.isAiEnabled() && pirPresent && !pirZoomPresent) {
                            int pirIcon = viewModel.humanTrackOn[viewModel.currentIndex]
                                    && viewModel.motionDetectType[viewModel.currentIndex] > 0
                                    ? R.drawable.icon_play_human_on
                                    : R.drawable.icon_play_human_off;
                            list.add(new VideoFuncLayout.FuncItem(35, R.string.human_track,
                                    pirIcon, false));
                        }
                        break;
                    case 36:
                        if (FeatureFlags2.isAiEnabled() && pirPresent && !pirZoomPresent) {
                            int humanRectIcon = this.viewModel.smartRectFlag[this.viewModel.currentIndex]
                                    ? R.drawable.icon_play_frame_on
                                    : R.drawable.icon_play_frame_off;
                            list.add(new VideoFuncLayout.FuncItem(36, R.string.human_rect,
                                    humanRectIcon, false));
                        }
                        break;
                    case 15:
                        list.add(new VideoFuncLayout.FuncItem(15, R.string.reserve,
                                R.drawable.icon_play_ver_overturn, false));
                        break;
                    default:
                        break;
                }
            }

            // The link item goes at the end only when the saved order produced none. It uses the
            // same device and audio condition as cases 22 and 26, so the fallback never adds what
            // those cases refused. Calibration is appended only if case 22 did not already add it,
            // which avoids a duplicate.
            if (!isSpecialDevice && linkItem == null && !this.viewModel.audioStarted) {
                int linkIcon = viewModel.isRecordingSupported() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                list.add(new VideoFuncLayout.FuncItem(26, R.string.linkage, linkIcon, false));
                if (calibrationItem == null) {
                    list.add(new VideoFuncLayout.FuncItem(22, R.string.linkage_calibration, R.drawable.icon_play_ver_calibration, false));
                }
            }

            if (aiTrackItem == null && aiSupported) {
                int aiTrackIcon = this.viewModel.pushEnabled[primary]
                        ? R.drawable.icon_player_ai_track_on
                        : R.drawable.icon_player_ai_track_off;
                aiTrackItem = new VideoFuncLayout.FuncItem(30, R.string.human_track_zoom, aiTrackIcon, false);
                list.add(aiTrackItem);
            }

            // The PTZ item is checkable exactly when the tip view is hidden, that is, when
            // isBasicSeriesOnline is false.
            if (!Constant.isBasicSeriesOnline(viewModel.getDevice(viewModel.currentDevice.getMainIndex()))) {
                binding.fullScreenBinding.tipView.setVisibility(View.GONE);
                if (ptzItem != null) ptzItem.checkable = true;
            } else {
                binding.fullScreenBinding.tipView.setVisibility(View.VISIBLE);
                if (ptzItem != null) ptzItem.checkable = false;
            }
            if (!Constant.isFuncPos2One(viewModel.currentDevice) && aiTrackItem != null) {
                aiTrackItem.checkable = true;
            }
            if (Constant.isNewVersionIpc(viewModel.currentDevice) && talkItem != null) {
                talkItem.checkable = true;
            }

            // Any exception before this point, such as a missing player or an index out of range,
            // is swallowed by the catch below. The adapter then keeps its previous items.
            ctrlBarAdapter.update(list);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Binds three consecutive channel indices starting at the main index; a main index of 3 gives
     * slots 3, 4 and 5.
     */
    public final void refreshSlotViews() {
        int primary = viewModel.currentDevice.getMainIndex();
        bindSlotView(binding.fullScreenBinding.slot0, primary);
        bindSlotView(binding.fullScreenBinding.slot1, primary + 1);
        bindSlotView(binding.fullScreenBinding.slot2, primary + 2);
    }

    /**
     * True only for isSpecialDevice or isPos1C devices. A Pos1C device additionally needs
     * hasBit14Bit1, and is refused outright when isPos2OneOrThree also holds.
     */
    public final boolean isTalkAvailable() {
        boolean ok = Constant.isSpecialDevice(viewModel.currentDevice)
                || Constant.isPos1C(viewModel.currentDevice);
        if (Constant.isPos1C(viewModel.currentDevice) && !Constant.hasBit14Bit1(viewModel.currentDevice)) {
            ok = false;
        }
        if (Constant.isPos2OneOrThree(viewModel.currentDevice) && Constant.isPos1C(viewModel.currentDevice)) {
            return false;
        }
        return ok;
    }

    /**
     * idx must be a valid index into devIndices.
     */
    public final void selectChannel(final int[] devIndices, final int idx) {
        this.viewModel.setActiveChannel(devIndices[idx]);
    }

    public final void showCloseModeDialog() {
        PromotDialogManager.Builder b = new PromotDialogManager.Builder(this);
        b.setTitle(getString(R.string.warm_tip));
        b.setMessage(getString(R.string.device_close_mode));
        // The dialog cannot be dismissed by back or an outside touch; only its two buttons close
        // it.
        b.setCancelable(false);
        b.setNegativeButton(getString(com.hw.ad.R.string.cancel), (d, w) -> d.dismiss());
        b.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onStopConfirm);
        b.create().show();
    }

    public final void handleChannelSwitch(int[] qualityLevel, int primaryIdx) {
        // A state of -1 makes the whole call a no-op.
        if (this.viewModel.channelStates[primaryIdx] == -1) return;
        // Only the first element of qualityLevel is read.
        int level = qualityLevel[0];
        DeviceInfo dev = this.viewModel.getDevice(primaryIdx);
        // The request is ignored when the channel already is the kind asked for: level 1 on a sub,
        // or level 0 on a main.
        if (level == 1 && dev.isSub()) return;
        if (level == 0 && !dev.isSub()) return;

        // The sub stream sits directly after its main channel. A main at index 4 pairs with 5; a
        // sub at 5 pairs with 4.
        int subIdx = dev.isSub() ? primaryIdx - 1 : primaryIdx + 1;
        // Runs before the level comparison, so the cover is hidden and drawing resumed even when
        // the method returns early below. The partner channel resumes too only for isFuncPos3One
        // devices.
        if (this.viewModel.channelStates[primaryIdx] == 2
                && binding.videoGroupLayout.getChannelStatus(primaryIdx) == 0) {
            binding.videoGroupLayout.setChannelState(primaryIdx, 8);
            binding.videoGroupLayout.getVideoView(primaryIdx).getCoverIv().setVisibility(View.GONE);
            binding.videoGroupLayout.getVideoView(subIdx).getCoverIv().setVisibility(View.GONE);
            binding.videoGroupLayout.setCoverVisible(primaryIdx, View.GONE);
            this.viewModel.getChannelManager().getPlayerAt(primaryIdx).resumeDraw();
            if (Constant.isFuncPos3One(dev)) {
                this.viewModel.getChannelManager().getPlayerAt(subIdx).resumeDraw();
            }
        }

        // No switch happens while the requested level already equals the stored step, or while any
        // sync flag is set. With syncFlags exactly 3 and a different level, bit 4 is set first (3
        // | 4 = 7). This means later calls no longer match 3 and cannot schedule a second delayed
        // URL change.
        if (level == this.viewModel.qualityStep[primaryIdx] || this.viewModel.syncFlags != 0) {
            if (this.viewModel.syncFlags == 3 && level != this.viewModel.qualityStep[primaryIdx]) {
                String coverPath = level == 0 ? CoverCache.getCoverPath(this, true) : CoverCache.getCoverPath(this, false);
                this.viewModel.syncFlags |= 4;
                // Runs on the main looper after 3 s. The device and cover path are captured as
                // they stood at scheduling time.
                mainHandler.postDelayed(() -> setDeviceUrl(dev, coverPath), 3000L);
            }
            return;
        }

        // In state 2 the switch is applied in place. Otherwise, linked devices switch both
        // channels and the rest swap channels.
        if (this.viewModel.channelStates[primaryIdx] == 2) {
            // Both indices of the pair get the new step so that they stay in agreement.
            this.viewModel.qualityStep[primaryIdx] = level;
            if (!Constant.isFuncPos3One(dev)) {
                binding.videoGroupLayout.getVideoView(subIdx).setRecordVisible(View.GONE);
            }
            this.viewModel.qualityStep[subIdx] = level;
            onVideoSwitched(primaryIdx, level, dev);
        } else if (Constant.isFuncPos3One(dev)) {
            switchLinkedChannel(primaryIdx, subIdx, dev, level);
        } else {
            handleChannelSwap(primaryIdx, subIdx, dev, level);
        }
    }

    public static void stopPlay(VideoWatchActivity activity) {
        activity.stopAllVideos(true);
    }

    public static void onPlayStopped(VideoWatchActivity activity) {
        activity.onPlayStateChanged(false);
    }

    public static void continuePlay(VideoWatchActivity activity) {
        activity.scheduleCountdownTimer();
    }

    public static void setChannelLoading(VideoWatchActivity activity, int index, boolean loading, boolean force) {
        // reloadChannel itself disables a multi-channel device's channel before the restart; a
        // plain camera's pad and function bar stay as they are.
        activity.reloadChannel(index);
    }

    public static void switchChannelDevice(VideoWatchActivity activity, int slotA, Integer slotB) {
        activity.switchDeviceWindow(slotA, slotB);
    }

    public static void setAreaMode(VideoWatchActivity activity, int mode) {
        activity.switchViewMode(mode);
    }

    public static void setBrightness(VideoWatchActivity activity, float brightness) {
        activity.brightness = brightness;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    public static float getBrightness(VideoWatchActivity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public static void setLastAdjustTime(VideoWatchActivity activity, long lastUpdateTime) {
        activity.lastUpdateTime = lastUpdateTime;
    }

    public static void onBrightnessChanged(VideoWatchActivity activity) {
        activity.hideBrightnessSlider();
    }

    public static void setBootMaskView(VideoWatchActivity activity, BootMaskView bootMaskView) {
        activity.bootMaskView = bootMaskView;
    }

    public static BootMaskView getBootMaskView(VideoWatchActivity activity) {
        return activity.bootMaskView;
    }

    public static TextView getAlarmVoiceText(VideoWatchActivity activity) {
        return activity.alarmVoiceTextView;
    }

    public static IncludeYaotouBarBinding getYaotouBar(VideoWatchActivity activity) {
        return activity.yaotouBarBinding;
    }

    public static IncludeDualCameraBarBinding getDualCameraBar(VideoWatchActivity activity) {
        return activity.dualCameraBarBinding;
    }

    public static void finishBootGuide(VideoWatchActivity activity) {
        activity.bootMaskView = null;
    }

    public static void forwardAreaUpdate(VideoWatchActivity activity, int mode, int index, boolean immediate) {
        activity.updateModeIcon(mode, index, immediate);
    }

    public static void setLastUpdateTime(VideoWatchActivity activity, long lastUpdateTime) {
        activity.lastUpdateTime = lastUpdateTime;
    }

    public static void triggerLayoutRefresh(VideoWatchActivity activity) {
        activity.refreshLayoutLater();
    }

    public static AudioRouteManager getMediaHost(VideoWatchActivity activity) {
        return activity.mediaHost;
    }

    public final void retryDevice(int index) {
        reconnectChannel(index);
    }

    public final void showModePopup(View v) {
        showInfraredModePopup(v);
    }

    public final void onArmAreaConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        startAreaAlarm();
    }

    public final void refreshPlayState() {
        refreshPlayControls();
    }

    public final void refreshChannelState() {
        applyChannelState();
    }

    public final void refreshChannelState(int channel) {
        refreshChannelView(channel);
    }

    public final void refreshState() {
        refreshDeviceState();
    }

    public final void updateChannelValue(int index, int value) {
        onChannelValues(index, value);
    }

    public boolean interactionLocked;

    public final void setInteractionLocked(boolean locked) {
        interactionLocked = locked;
    }

    public final void setChannelVisibility(int index, int visibility) {
        setSubViewVisibility(index, visibility);
    }

    public final void setChannelVisibility(int index, boolean visible) {
        setSubViewVisibility(index, visible ? View.VISIBLE : View.GONE);
    }

    public final void setChannelViewVisibility(int index, int visibility) {
        setSubViewVisibility(index, visibility);
    }

    public final void showPortraitControls() {
        showFeatureBars();
    }

    public final void restoreBottomLayout() {
        updateBottomBarHeight();
    }

    public final boolean canShowSideView() {
        return !isFullScreen;
    }

    public final void postControlsUpdate(long delay) {
        myHandler.postDelayed(this::updateControlBars, delay);
    }

    public final void applyRollDoorLayout() {
        updateRolldoorMargins();
    }

    public final void refreshZoomControls() {
        updateZoom(viewModel.currentIndex);
    }

    public final void onPortraitRestored() {
        updateVideoLayoutHeight();
    }

    public final void applyChannelLayout(int width, int height, int[] area) {
        configureAreaSelect(width, height, area);
    }

    public final void onSyncWith(DeviceInfo device, int index) {
        syncLinkedChannels(device, index);
    }

    /**
     * A camera that another account shared with this user.
     */
    public final boolean checkStreamAllowed() {
        return DeviceAuthManager.getInstance().isBoundAuthDevice(viewModel.currentDevice, getApplication());
    }

    public final void performAuthorizedAction() {
        openIpcSettings();
    }

    public final void toggleYaotou() {
        togglePtzPanel();
    }

    public final void onPlayStarted(Integer index) {
        startTimes[index] = System.currentTimeMillis();
        firstFrameDelays[index] = 0L;
    }

    public final void onPlayStopped(Integer index) {
        updatePlayButton(0);
    }

    public final void updatePlayTime(Integer index) {
        onPlaybackTick(currentPlayTimes[index]);
    }

    public final void updateTimeText(long gmtTime, Integer index) {
        updateGmsSecondText(gmtTime, index);
    }

    public final void updateTimeline(long gmtTime, Integer index) {
        showGmsSecond(gmtTime, index);
    }

    public final void refreshPtzBar() {
        updatePtzControls();
    }

    public final void refreshPtzState() {
        updateFeatureIcons(viewModel.currentIndex);
    }

    public final void onPlayFailed() {
        hideLoadingDialog();
    }

    public final void onConnecting(Integer index) {
        binding.videoGroupLayout.showLoading(index, View.VISIBLE);
    }

    public final void onConnectStateChanged(Object payload, Integer index) {
        updateDataFlowRate(payload, index);
    }

    public final void setTalkState(boolean talking, Integer index) {
        if (index == viewModel.currentIndex) {
            updateTalkState(talking);
        }
    }

    public final void onSnapshotDone(Integer index) {
        saveSnapshot(index);
    }

    public final void setRecordState(Integer index, boolean recording) {
        updateRecordingIcons(recording, index);
    }

    public final void setTalking(boolean talking) {
        updateTalkState(talking);
    }

    public final void onAlarmInfo(HashMap map) {
        applyAreaConfig(map);
    }

    public final void onBatteryInfo(Object payload) {
        updateBatteryInfo(viewModel.currentIndex, payload);
    }

    public final void onSignalInfo(Object payload, Integer index) {
        updateSignal(payload, index);
    }

    public final void onStreamSwitched(Integer index) {
        onQualityChanged(index);
    }

    public final void onResolutionChanged(Integer index) {
        storeVideoSize(viewModel.getDevice(index), index);
    }

    public final void onAlertZoneInfo(Object payload, Integer index) {
        onChannelStateChanged(index, payload);
    }

    public final void onPtzReset() {
        resetZoom();
    }

    public final void onPresetUpdated(Integer index) {
        updateAlarmVoiceIcon(index);
    }

    public final void updateHintText() {
        updateQualityLabels();
    }

    public final void updateDualCameraBar(Object payload) {
        if (payload != null) {
            updateLinkIcon(payload, viewModel.currentIndex);
        }
    }

    public final void onCruiseStopped(Integer index) {
        updateFeatureIcons(index);
    }

    public final void onCruiseInfo(Object payload) {
        handlePopupVisibility(payload);
    }

    public final void refreshSoundState() {
        updateAudioIcons(viewModel.soundStates[viewModel.currentDevice.getMainIndex()]);
        updateSirenState();
    }

    public final void onDeviceOffline(Integer index) {
        handleDeviceOnline(index);
    }

    public final void onStatusUpdated(Integer status, Integer index, boolean immediate) {
        updateModeIcon(status, index, immediate);
    }

    public final void onPlaySuccess(Integer index) {
        onVideoSwitched(index, 0, viewModel.getDevice(index));
        onQualityChanged(index);
    }

    public final void onPanoramaData(Object payload, Integer index) {
        applyP2PShow(payload, index);
    }

    public final void onPlayError(Integer index, Object payload) {
        checkPassword(payload, index);
    }

    public final void onFirstFrame(Integer index) {
        onVideoViewReady(index);
    }

    public final void onBufferStart(Integer index) {
        resetCacheTime();
    }

    public final void onBufferProgress(Integer index, Object payload) {
        updateCacheCount(index, payload);
    }

    public final void onRecordTime(Integer index, Object payload) {
        onSignalChanged(index, payload);
    }

    public final void onLightBrightness(int brightness, Integer index, boolean immediate) {
        updateModeIcon(brightness, index, immediate);
    }

    public final void onDetectionInfo(Object payload) {
        // Event 200035 reports the camera's talk type.
        onTalkTypeSelected(payload);
    }

    public final void onAlarmLight(Object payload, int type) {
        onDeviceModeChanged(payload, type);
    }

    public final void onDeviceSleep() {
        setChannelsLoadingState(true);
    }

    public final void onCalibrationData(float[] data) {
        onCalibrationParams(data);
    }

    public final void onTrackInfo(Integer index, Object payload) {
        // The stream reports the position as int[] (H264Stream).
        int[] position = (int[]) payload;
        updateTrackLocation(new float[]{position[0], position[1], position[2]});
    }

    public final void onFaceInfo(Object payload, Integer index) {
        handlePtzResult(payload, index);
    }

    public final void onHumanInfo(Object payload, Integer index) {
        handlePtzResult(payload, index);
    }

    public final void onPetInfo(Object payload, Integer index) {
        handlePtzResult(payload, index);
    }

    public final void onVehicleInfo(Object payload, Integer index) {
        handlePtzResult(payload, index);
    }

    public final void onNoLongerRemindClick(DialogInterface dialog, int which) {
        onRemindDismissed();
        dialog.dismiss();
    }

    public final void onTfCardOptionClick(List list, DialogInterface dialog, int which) {
        onSheetItemSelected(list, dialog, which);
    }

    public final void onRemindDismissed() {
        applyTfCardStatusTips();
    }

    public final void openFormatSdCard() {
        openFormatTfCard();
    }

    public final void resetObservers() {
        viewModel.titleLiveData.removeObservers(this);
        viewModel.timeoutLiveData.removeObservers(this);
    }

    public final void showTextStatus(String title) {
        binding.titleText.setText(title);
    }

    public final void onDealingStatusChanged(Object value) {
        onDealingChanged(value);
    }

    public final void hideAllOverlays() {
        hideControlPanels();
    }

    public final void resetOverlayState() {
        dismissOverlay();
    }

    public final void startCloudSetup() {
        openCloudStore();
    }

    public final void showAreaLayout(int width, int height, int[] area, boolean isSwitch) {
        configureAreaSelect(width, height, area);
    }

    public final void saveSnapshotFor(MediaController player, DeviceInfo device, String info) {
        showPlayerInfo(player, device, info);
    }

    public final void setupVideoView(SmaintVideoView videoView, Integer index) {
        reattachSurface(videoView, index);
    }

    public final void bindFuncItem(View view, VideoFuncLayout.FuncItem item) {
        view.setTag(item);
        view.setOnClickListener(v -> onItemSelected(v, item.getType()));
    }

    public final void confirmPassword(EditText editText, DeviceInfo deviceInfo, BaseActivity.SkipListener listener, DialogInterface dialog, int which) {
        onPwdConfirm(editText, deviceInfo, listener, dialog, which);
    }

    public final void onPwdCancel(BaseActivity.SkipListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.onSkip();
    }

    public final void startTalk() {
        toggleTalk(true);
    }

    public final void toggleTalk(boolean start) {
        if (start) {
            viewModel.talkBack();
        } else {
            viewModel.stopTalk(viewModel.currentIndex, true);
        }
    }

    public final void onChannelOpened() {
        refreshPlayControls();
    }

    public final void showPtzLockedTip() {
        ToastUtil.showToastRes(R.string.ptz);
    }

    public final void refreshStream() {
        viewModel.scheduleRefreshStream(viewModel.currentIndex, true);
    }

    public final void handleStitchResult(Object result) {
        hideLoadingDialog();
    }

    public final void handleCode103(Integer index) {
        reconnectChannel(index);
    }

    public final void handleCode104(Integer index) {
        reloadChannel(index);
    }

    public final void showZoomControls() {
        updateZoomPanel(true);
    }

    public final void initSirenBtn() {
        updateSirenState();
    }

    public final void initAlarmBtn() {
        updateAlarmVisibility();
    }

    public final void initVoiceAlarmBtn() {
        updateAlarmVoiceIcon();
    }

    public final void addExtraFuncItems() {
        refreshFuncBar();
    }

    public final void showDanceLampControl() {
        setupDanceLampControl();
    }

    public final void resetAlarmSoundText() {
        updateAlarmSoundIcon(viewModel.currentIndex);
    }

    public final void adjustFuncLayout() {
        updatePageControls();
    }

    public final void setChannelEnabled(int index, boolean enabled) {
        setChannelEnabledState(enabled, index, false);
    }

    public final void startChannel(int index) {
        viewModel.reloadStream(index, viewModel.getDevice(index));
    }

    public final void handleTalkButtonState() {
        updateTalkButton();
    }

    public final Drawable tintDrawable(Drawable drawable) {
        return mutateDrawable(drawable);
    }

    public final int computeBarHeight() {
        return calcPanelHeight();
    }

    public final void applyGridOffset(int barHeight) {
        updateGridLayout(barHeight);
    }

    public final void bindChannel(int slot, DeviceInfo device, int pairedSlot) {
        handleChannelSwitch(slot, pairedSlot, device, slot);
    }

    public final void resetChannelView(int slot) {
        refreshChannelView(slot);
    }

    public final void setChannelPlaying(int channel, boolean playing) {
        updatePlayButton(playing ? 1 : 0);
    }

    public final void stopCurrentStream() {
        stopChannel(viewModel.currentIndex);
    }

    public final void tintTextState(boolean enabled, TextView textView) {
        setDrawableTint(enabled, textView);
    }

    public final void handleVideoInfo(Object data) {
        onDeviceInfoUpdated(data);
    }

    public final void setFullscreenState(int mode, boolean force) {
        switchViewMode(mode);
    }

    public final void updateChannelStatus(int index, int status) {
        updateRecordButtons(status, index, viewModel.getDevice(index));
    }

    public final void restoreChannelScroll() {
        refreshSlotViews();
    }

    public final void showStorageGuide() {
        showTfCardDialog();
    }

    public final void refreshFuncIcons() {
        updateFeatureIcons(viewModel.currentIndex);
    }

    public final void updateFuncBar() {
        refreshFuncBar();
    }

    public final void onFuncSortChanged(Object bundle) {
        refreshFuncBar();
    }

    public final void updateChannelView(int index) {
        updateChannelItem(index);
    }

    public final void updateChannelView(int index, int status) {
        updateChannelItem(index);
    }

    public final void setChannelActive(Integer index, boolean active) {
        setChannelEnabledState(active, index, true);
    }

    public final void showDefaultLayout() {
        updateControlBars();
    }

    public final void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    public final void setTitleName(String title) {
        binding.titleText.setText(title);
        binding.fullScreenBinding.titleText.setText(title);
    }

    public final void setDeviceTitle(String title) {
        binding.fullScreenBinding.titleText.setText(title);
    }

    public final void refreshStitchingView() {
        updateVideoLayoutHeight();
    }

    public final void updateChannelUi() {
        applyUiState();
    }

    public final void updateSoundState(boolean on) {
        updateAudioIcons(on);
    }

    public final void setAudioEnabled(boolean on) {
        updateAudioIcons(on);
    }

    public final void updateControlPanel(boolean show) {
        toggleRecyclerPanel(show);
    }

    public final void hideRolldoorBar() {
        binding.fullScreenBinding.rolldoorBar.setVisibility(View.GONE);
    }

    public final void togglePtzBar() {
        togglePtzPanel();
    }

    public final void refreshRecordUi() {
        updateRecordingView();
    }

    public final void requestAudioPermission() {
        EasyPermissions.requestPermissions(this, getString(R.string.need_record_audio_permission_tip), 102, Manifest.permission.RECORD_AUDIO);
    }

    public final void refreshPopupAnchor() {
        scheduleOverlayShow();
    }

    public final void hideDoorControl() {
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public final void setChannelSelected(int index, boolean selected) {
        binding.videoGroupLayout.setViewSelected(index, selected);
        binding.videoGroupLayout.setPlayIconVisible(index, selected ? View.GONE : View.VISIBLE);
    }

    public final void setWindowFocus(int index, boolean selected) {
        binding.videoGroupLayout.setViewSelected(index, selected);
    }

    public final void updateSelectedWindow(int index) {
        binding.videoGroupLayout.setActiveIndex(index);
    }

    public final void onOpenSirenConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.toggleSiren();
    }

    public final void resetItemStatus(int index) {
        refreshChannelView(index);
    }

    public final int getToolbarHeight() {
        return binding.cloudStatusView.getHeight();
    }

    public final void updateSplitDisplay(int[] values, int index) {
        onSensorZoomUpdate(values, index);
    }

    public final boolean isNoAuth() {
        return !hasDeviceAuth();
    }

    public final void selectChannelMode(int mode, boolean immediate) {
        updateModeIcon(mode, viewModel.currentIndex, immediate);
    }

    public final void resetChannelViews() {
        refreshSlotViews();
    }

    public final void resetRingtone() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    public final void switchStreamAndLoad(int mode, int index, boolean immediate) {
        updateModeIcon(mode, index, immediate);
    }

    public final void hideBarPanel() {
        hideControlPanels();
    }

    public final void onIpcNameClick() {
        showChannelRange();
    }

    public final void onRecordClick() {
        toggleRecordIfAllowed();
    }

    public final void onIndicatorLightClick() {
        updateIndicatorIcon();
    }

    public final void onLightClick(View view) {
        showLightMode(view);
    }

    public final void enterLandscapePlayback() {
        enterLandscapeMode();
    }

    public final void onSoundClick() {
        MediaController player = viewModel.getCurrentPlayer();
        if (player == null) {
            return;
        }
        if (player.isSoundEnabled()) {
            player.pauseSound();
        } else {
            player.startSound();
        }
        updateAudioIcons(player.isSoundEnabled());
    }

    public final void toggleMultiView() {
        toggleLivePlayback();
    }

    public final void onPanelBackClick(View view) {
        dismissSelectCtrl();
    }

    public final void onConfirmClick() {
        confirmArmArea();
    }

    public final void onResetAllClick() {
        clearVideoSelection();
    }

    public final void onSelectAllClick() {
        if (videoSelectCtrl != null) {
            videoSelectCtrl.selectAll();
        }
    }

    public final void showArmedHelpDialog() {
        showOrangeAreaDialog();
    }

    public final void expandPanel(long delay) {
        myHandler.postDelayed(() -> toggleRecyclerPanel(true), delay);
    }

    public final void toggleSplit(int index) {
        switchViewMode(index);
    }

    public final void showFloatWindow() {
        openFloatSetup();
    }

    public final void openReserve() {
        openCloudStore();
    }

    public final void openCloudVideo() {
        openCloudList();
    }

    public final void openFuncSort() {
        setupFuncSort();
    }

    public final void selectSensor(int index) {
        switchChannel(index);
    }

    public final void openSportRecord() {
        openTrackReplay();
    }

    public final void refreshGridLayout() {
        updateChannelLayout(true);
    }

    public final void prepareExtraBar() {
        refreshBarVisibility();
    }

    public final void initControlBar() {
        updateControlBars();
    }

    public final void initFuncBar() {
        // The bar's quality item reads the camera's quality labels, which are set here first.
        updateQualityLabels();
        refreshFuncBar();
    }

    public final void onPostShow() {
        showFirstRunGuide();
    }

    public final void initDialogs() {
        progressDialog = new ProgressDialog(this);
    }

    public final void initListeners() {
        setupTouchListeners();
    }

    public final void loadInitialState() {
        viewModel.loadLightInfo();
        viewModel.loadZoomInfo();
        // The cloud packages are asked for by checkStorageStatus, which follows, for a device
        // that needs payment.
    }

    public final void handleNoticeCall() {
        checkCallState();
    }

    public final void startPlay() {
        viewModel.refreshDisplay();
    }

    public final void updateChannelState(int index, boolean enabled) {
        setChannelEnabledState(enabled, index, false);
    }

    public final void updateChannelState(int index) {
        updateChannelItem(index);
    }

    public final void updateCameraLabel() {
        initSirenBtn();
    }

    public final void updateLabelTexts() {
        initAlarmBtn();
    }

    public final void updateTakePicState() {
        updateFeatureIcons(viewModel.currentIndex);
    }

    public final void updateAlarmSoundLabel() {
        updateAlarmVoiceIcon();
    }

    public final void showSettingsPanel() {
        openIpcSettings();
    }

    public final void openPtzPreset() {
        viewModel.toggleReverse();
    }

    public final void openTrackSettings() {
        openSmartDetectSettings();
    }

    public final void openCloudPlayback() {
        openCloudList();
    }

    public final void openVoiceSettings() {
        openAlarmSettings();
    }

    public final void openPlaybackSettings() {
        openPlayback();
    }

    public final void onRollPreviewClick(View view) {
        onMoreClick(view);
    }

    public final void switchPtzMode() {
        onPtzModeClick(null);
    }

    public final void toggleLinkageMode() {
        onLinkageClick(null);
    }

    public final void stopAllViews() {
        stopAllVideos(false);
    }

    public final void reloadData() {
        refreshDevices();
    }

    public final void toggleRollDoor() {
        if (rolldoorBarBinding != null && rolldoorBarBinding.getRoot().getVisibility() == View.VISIBLE) {
            refreshLayoutForMode();
        } else {
            showDoorControl();
        }
    }

    public final void onPlaybackRequested(Integer index) {
        startChannelStream(index);
    }

    public final void resumeCalibration() {
        showCalibrationDialog();
    }

    public final void showCalibrationFailed() {
        ToastUtil.showToastRes(R.string.calibration_failure);
    }

    public final void setViewsEnabled(boolean enabled) {
        binding.controlBarLayout.setEnabled(enabled);
    }

    public final void setPlayerPaused(boolean paused) {
        MediaController player = viewModel.getCurrentPlayer();
        if (player != null) {
            player.pausePlayback(paused);
        }
    }

    public final void closeOverlay() {
        dismissOverlay();
    }

    public final void updateDoorCtlTitle() {
        updateDoorCtlColors();
    }

    public final void updateControlBar() {
        updateControlBars();
    }

    public final void updateChannelBar(int index) {
        updateBarVisibility(index);
    }

    public final void refreshLayoutNow() {
        updateVideoLayoutHeight();
    }

    public final int computeSplitHeight() {
        return computeVideoHeight2();
    }

    public final int getSplitPreviewHeight() {
        return getPreviewHeight2();
    }

    public final void setVideoHeight(int height) {
        ViewGroup.LayoutParams params = binding.videoGroupLayout.getLayoutParams();
        params.height = height;
        binding.videoGroupLayout.setLayoutParams(params);
    }

    public final void setAiChannel(int index) {
        viewModel.enableMotionTrack(index);
    }

    public final void updateSplitControls(boolean split) {
        updateChannelLayout(split);
    }

    public final void refreshCloudStatus() {
        binding.cloudStatusView.setVisibility(View.VISIBLE);
    }

    public final void showFuncItemMenu(View anchor, VideoFuncLayout.FuncItem item) {
        onFuncItemClicked(anchor, item);
    }

    public final void updateStreamState(int index, boolean streaming) {
        updateBarVisibility(index);
    }

    public final void showPromotDialog() {
        showDealingDialog();
    }

    public final void bindSlotView(View slot, int index) {
        slot.setOnClickListener(v -> switchChannel(index));
    }

    public final void switchLinkedChannel(int primaryIdx, int subIdx, DeviceInfo dev, int level) {
        handleChannelSwap(primaryIdx, subIdx, dev, level);
    }

    public final void selectChannel(int index) {
        selectWindowForced(index, false);
    }

    public final void onDeviceInfoUpdated(Integer index, Object param) {
        onDeviceInfoUpdated(param);
    }

    public final void updateSoundIcon(boolean soundEnabled) {
        updateAudioIcons(soundEnabled);
    }

    public final void onNightModeChanged(Boolean nightMode) {
        updateInfraredLight();
    }

    public final void onDelayedStart() {
        refreshPlayControls();
    }

    public final void onOfflineTimeout(Long seconds) {
        showLongWatchCountdown();
    }

    public final void onRecordingPermissionConfirm(DialogInterface dialog, int which) {
        onRecordPermissionConfirm(dialog, which);
    }

    public final void updateAlarmVoiceIcon(int index) {
        updateAlarmVoiceIcon();
    }

    public final void updateLockIcon() {
        // The stream's info, which holds the lock status, arrives after the bars are first set up.
        if (viewModel.getCurrentInfo() != null) {
            updateLockIcon(viewModel.currentIndex);
        }
    }

    public final void onPtzClick() {
        togglePtzPanel();
    }

    public final PlayerListener playListener = channelListener;

    public final boolean onCtrlBarTouch(View view, MotionEvent event) {
        return onBarTouch(view, event);
    }
}
