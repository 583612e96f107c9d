package com.brivotec;

import android.os.CountDownTimer;
import com.hw.config.AppInfo;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.constant.Constant;
import com.hw.fragment.SmaintVideoWatchFragment;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.HouweiVideoView;
import com.hw.view.videoview.VideoGroupLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.RelativeLayout;
import com.hw.bean.ReqVideoInfo;
import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import com.hw.util.action.IpcSettingAction;
import com.jaygoo.widget.RangeSeekBar;
import java.util.HashMap;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import java.util.Map;
import java.util.Set;
import java.math.BigDecimal;
import java.math.RoundingMode;
import android.text.TextUtils;
import com.hw.constant.CommissionTool;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.hw.config.Config;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import syroMex.Interface.PlayerInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import java.util.Collections;
import java.util.Comparator;
import pub.devrel.easypermissions.AppSettingsDialog;
import android.Manifest;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Base64;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.hw.bean.PresetPosBean;
import java.io.File;
import android.content.Intent;
import android.view.KeyEvent;
import androidx.core.graphics.drawable.DrawableCompat;
import android.text.InputFilter;
import android.widget.CheckBox;
import android.util.DisplayMetrics;
import java.util.Arrays;
import android.graphics.drawable.AnimationDrawable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Activity that shows four video windows at once. Per-window state lives in the four-element
 * arrays below, indexed by slot. The static access methods let the listeners and other classes in
 * the package reach its fields and private methods. It receives EasyPermissions results, including
 * the microphone request the push-to-talk listener makes with request code 102.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public int videoHeight;
    public Drawable soundOnDrawable;
    public VideoSelectCtrl videoSelectCtrl;
    public boolean fullscreenFlag;
    public ImageView soundIcon;
    public ImageView talkIcon;
    public View ptzView;
    public TextView titleText;
    public View controlLayout1;
    public View controlLayout2;
    public ImageView recordIcon;
    public ImageView snapshotIcon;
    public WatchController watchController;
    public RoundTextView modeButton1;
    public RoundTextView modeButton2;
    public TextView qualityText;
    public Window activityWindow;
    public TextView recordTimeText;
    public VideoGroupLayout videoGroupLayout;
    public View bottomBar;
    public boolean landscape;
    public Drawable soundOffDrawable;
    public ImageView lightIcon;
    public View lightLayout;
    public View presetLayout;
    public ImageView cruiseIcon;
    public View toolbarView;
    public ImageView fullscreenIcon;
    public ImageView qualityIcon;
    public ImageView pauseIcon;
    public Drawable talkOnDrawable;
    public ImageView defenceIcon;
    public GridView presetGridView;
    public View directionLayout;
    public TextView soundLabel;
    public Drawable talkOffDrawable;
    public TextView talkLabel;
    public TextView speedText;
    public View rightPanel;
    public ChannelManager playerManager;
    public Animation fadeInAnimation;
    public Drawable recordOnDrawable;
    public Animation fadeOutAnimation;
    public TxtModePopup lightModePopup;
    public ImageView zoomInIcon;
    public TextView zoomLabel;
    public View zoomLayout;
    public ImageView zoomOutIcon;
    public String deviceName;
    public TextView deviceNameText;
    public SmaintVideoWatchFragment videoFragment;
    public TextView snapshotLabel;
    public View snapshotLayout;
    public ImageView focusFarIcon;
    public ImageView focusNearIcon;
    public TextView tipText;
    public Drawable recordOffDrawable;
    public ReqAudioInfo audioInfo;
    public TextView recordLabel;
    public TextView defenceLabel;
    public ImageView alarmIcon;
    public String deviceId;
    public Drawable defenceOnDrawable;
    public VerticalRangeSeekBar brightnessSlider;
    public Drawable defenceOffDrawable;
    public TextView lightLabel;
    public PromotDialogManager promptDialogManager;
    public Drawable lightOnDrawable;
    public Drawable lightOffDrawable;
    public EasyPopup cruisePopup;
    public Drawable cruiseOnDrawable;
    public ImageView backIcon;
    public TextView cruiseLabel;
    public View talkLayout;
    public ImageView moreIcon;
    public boolean lightOn;
    public ImageView presetIcon;
    public View recordLayout;
    public Drawable cruiseOffDrawable;
    public int screenWidth;
    public ImageView landscapeRecordIcon;
    public TextView presetLabel;
    public ImageView landscapeSnapshotIcon;
    public View landscapeBar;
    public TextView recordDurationText;
    public ImageView landscapeTalkIcon;
    public Drawable fullscreenDrawable;
    public RoundTextView modeButton3;
    public View defenceLayout;
    public View alarmLayout;
    public TextView alarmLabel;
    public View cruiseLayout;
    public ImageView landscapeSoundIcon;
    public TextView fullscreenLabel;
    public View qualityLayout;
    public ImageView landscapeQualityIcon;
    public ImageView settingIcon;
    public Drawable exitFullscreenDrawable;
    public boolean presetVisible;
    public TextView talkHintText;
    public Drawable qualityHdDrawable;
    public Drawable qualitySdDrawable;
    public TextView lightModeText;
    public boolean controlsVisible;
    public View talkWaveView;
    public View speedLayout;
    public View brightnessLayout;
    public TextView brightnessLabel;
    public TextView focusLabel;
    public Drawable pauseDrawable;
    public View focusLayout;
    public TextView stateText;
    public WindowManager.LayoutParams windowParams;
    public TextView networkSpeedText;
    public Drawable playDrawable;
    public View loadingView;
    public TextView alarmTipText;
    public DeviceInfo deviceInfo;
    public View topBar;
    public DoorController doorCtl;
    public Drawable alarmOnDrawable;
    public TextView modeText;
    public ImageView brightnessIcon;
    public Drawable alarmOffDrawable;
    public Drawable zoomInDrawable;
    public Drawable zoomOutDrawable;
    public PresetPosAdapter presetAdapter;
    public long lastClickTime;
    public Drawable snapshotDrawable;
    public ViewGroup.LayoutParams videoLayoutParams;
    public ImageView landscapeFullscreenIcon;
    public Drawable presetDrawable;
    public boolean presetEditMode;
    public TextView channelText;
    public ImageView landscapeDefenceIcon;
    public TextView timeText;
    public boolean playing;
    public List channelList = new ArrayList<>();
    public boolean mediaReady = false;
    public boolean layoutReady = true;
    public boolean audioEnabled = true;
    public MediaPlayer mediaPlayer = null;
    public long callTimeMillis = 0L;
    public boolean audioReady = false;
    public int currentChannel = 0;
    public int playSpeed = 1;
    public int defaultHeight = 0;
    public int bottomHeight = 0;
    public int pendingSlotIndex = 0;
    public int screenHeight = 0;
    public boolean hasSnapshotBackground = false;
    public boolean isVisible = false;
    /**
     * The per-slot arrays are sized for exactly four windows, so a slot index of 4 or more throws
     * ArrayIndexOutOfBoundsException. startTimes and channelIndices start every slot at -1, so
     * code reading them must not treat -1 as a real time or index.
     */
    public long[] startTimes = {-1L, -1L, -1L, -1L};
    public long recordElapsed = 0;
    public boolean[] slotEnabled = {true, true, true, true};
    public float brightnessLevel = 0.5F;
    public int pendingChannel = -1;
    public List channelMap = null;
    public int[] channelIndices = {-1, -1, -1, -1};
    public int[] playCounts = {0, 0, 0, 0};
    public int[] zoomLevels = {1, 1, 1, 1};
    public int[] volumeLevels = {0, 0, 0, 0};
    public int[] windowOffsets = {0, 0, 0, 0};
    /**
     * windowGrid holds two ints per slot and scaleValues one float per slot, and both start
     * zeroed.
     */
    public int[][] windowGrid = new int[4][2];
    public float[] scaleValues = new float[4];
    public boolean playingFlag = false;
    /**
     * maxChannels is 8 while the per-slot arrays hold four entries, so a channel number must not
     * be used as a slot index.
     */
    public final int maxChannels = 8;
    /**
     * These fields are volatile so a write made on another thread is seen by the UI thread without
     * locking. Volatile gives visibility only, so a read followed by a write on them is not
     * atomic.
     */
    public volatile int pendingStatus = 0;
    public volatile int pendingCode = 0;
    public volatile boolean talkActive = false;
    public long talkStartTime = 0L;
    public boolean talkSuspended = false;
    public int playerPos = 0;
    public int retryCount = 0;
    public int pendingSeq = 0;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Created during field initialization with a reference to this activity, which happens before
     * onCreate runs.
     */
    public MediaController.ControllerCallback playerCallback = new VideoControllerListener(this);
    public ChooseOpDialog chooseOpDialog = null;
    public Integer pendingIndex = -1;
    /**
     * Handles taps on the video slots. Both methods only act when the relevant slot views are not
     * loading.
     */
    public SlotActionListener slotListener = new SlotActionListener() {
        @Override
        public void onSlotClick(int slot) {
            // The tap is dropped while the current window's loading indicator is still shown, and
            // also when the slot has no channel.
            if (FourVideoWatchActivity.getChannelHolder(FourVideoWatchActivity.this).getChannel(slot) == null
                    || FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this)
                    .getVideoView(FourVideoWatchActivity.getCurrentChannel(FourVideoWatchActivity.this)).getLoadingVis() != View.GONE) {
                return;
            }
            FourVideoWatchActivity.playChannel(FourVideoWatchActivity.this, slot, true);
        }

        @Override
        public void onSelectDevice(Integer integer) {
            // All of these must hold: a slot index was given, at least one online device exists to
            // choose from, and neither the target slot nor the current slot is still loading.
            if (integer != null && FourVideoWatchActivity.getOnlineDevices(FourVideoWatchActivity.this).size() != 0
                    && FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this).getVideoView(integer.intValue())
                    .getLoadingVis() == View.GONE && FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this)
                    .getVideoView(FourVideoWatchActivity.getCurrentChannel(FourVideoWatchActivity.this)).getLoadingVis() == View.GONE) {
                // The slot is stored before the dialog appears, so it is already set when the item
                // callback runs.
                FourVideoWatchActivity.setPendingIndex(FourVideoWatchActivity.this, integer);
                // The dialog is created once and reused, and later taps only refresh its list.
                if (FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this) == null) {
                    FourVideoWatchActivity.setChooseOpDialog(FourVideoWatchActivity.this,
                            new ChooseOpDialog(FourVideoWatchActivity.this.getActivityContext(),
                            FourVideoWatchActivity.getDeviceNames(FourVideoWatchActivity.this),
                            FourVideoWatchActivity.this.getString(R.string.please_select_device), 0));
                    FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this)
                            .setListener(new ChooseOpDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(int position) {
                            FourVideoWatchActivity.accessOnDeviceChosen(FourVideoWatchActivity.this, position);
                        }
                    });
                }
                // Showing is skipped while the dialog is already open, so a second tap neither
                // shows it again nor replaces the list mid-choice.
                if (FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this) != null
                        && !FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this).isShowing()) {
                    FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this).show();
                    // The list is refreshed after showing, so a reused dialog lists the current
                    // device names rather than the ones it was built with.
                    FourVideoWatchActivity.getChooseOpDialog(FourVideoWatchActivity.this)
                            .updateData(FourVideoWatchActivity.getDeviceNames(FourVideoWatchActivity.this), -1);
                }
            }
        }
    };
    public List channelDevices = new ArrayList<>();
    public List extraIpcNames = new ArrayList<>();
    public boolean syncFlag = false;
    public List popupItems = null;
    public String deviceSerial = "";
    public Uri recordFileUri = null;
    public final int[] deviceStates = {0, 0, 0, 0};
    public final long[] requestTimestamps = new long[4];
    public long recordStartTime = 0L;
    public long lastPlayTime = 0L;
    public int marginWidth = 0;
    public boolean audioRecording = false;
    public long lastSwitchTime = 0L;
    // Push-to-talk: pressing starts talking, releasing stops it
    public View.OnTouchListener talkTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Without the microphone permission, every touch only asks for it and returns false.
            // Talking never starts from that press, so the user has to press again after granting.
            if (!EasyPermissions.hasPermissions(FourVideoWatchActivity.this.getActivityContext(),
                    "android.permission.RECORD_AUDIO")) {
                EasyPermissions.requestPermissions((Activity) FourVideoWatchActivity.this.getActivityContext(),
                        FourVideoWatchActivity.this.getString(R.string.need_record_audio_permission_tip), 102,
                        "android.permission.RECORD_AUDIO");
                return false;
            }
            // Only ACTION_DOWN and ACTION_UP are handled. All other actions change nothing here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Talking starts only when the device supports it, the current player is
                    // playing and the authorization check passes. The check gets true on press and
                    // false on release.
                    if (Constant.supportsTalk(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))
                            && FourVideoWatchActivity.getCurrentPlayer(FourVideoWatchActivity.this).isPlaying()
                            && DeviceAuthManager.getInstance()
                            .checkLevel2Notify(FourVideoWatchActivity.this.getActivityContext(),
                            FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this), true)) {
                        // The talking flag is set before the talk is prepared and begun, so code
                        // run by those steps already sees it as true.
                        FourVideoWatchActivity.setTalking(FourVideoWatchActivity.this, true);
                        FourVideoWatchActivity.prepareTalk(FourVideoWatchActivity.this);
                        FourVideoWatchActivity.beginTalk(FourVideoWatchActivity.this, view);
                        // When talk is ready the record countdown is stopped; otherwise the talk
                        // view is reset.
                        if (FourVideoWatchActivity.isTalkReady(FourVideoWatchActivity.this)) {
                            FourVideoWatchActivity.accessStopRecordCountdown(FourVideoWatchActivity.this);
                        } else {
                            FourVideoWatchActivity.resetTalkView(FourVideoWatchActivity.this);
                        }
                        FourVideoWatchActivity.updateTalkState(FourVideoWatchActivity.this, true, true);
                        break;
                    }
                    // falls through to the release handling when talking could not start
                case MotionEvent.ACTION_UP:
                    // The same three conditions are checked again, with false as the notify
                    // argument. Both a normal release and a press that could not start talking
                    // reach the teardown only when they hold.
                    if (Constant.supportsTalk(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))
                            && FourVideoWatchActivity.getCurrentPlayer(FourVideoWatchActivity.this).isPlaying()
                            && DeviceAuthManager.getInstance()
                            .checkLevel2Notify(FourVideoWatchActivity.this.getActivityContext(),
                            FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this), false)) {
                        // Teardown runs in a fixed order: the recording and talking flags are
                        // cleared first, then the talk views are reset, and the talk state is
                        // reported as off last.
                        FourVideoWatchActivity.setAudioRecording(FourVideoWatchActivity.this, false);
                        FourVideoWatchActivity.setTalking(FourVideoWatchActivity.this, false);
                        FourVideoWatchActivity.resetTalkView(FourVideoWatchActivity.this);
                        FourVideoWatchActivity.stopTalkUi(FourVideoWatchActivity.this);
                        FourVideoWatchActivity.updateTalkState(FourVideoWatchActivity.this, false, false);
                    }
                    break;
            }
            // Returning true consumes the touch, which Android requires for this view to get the
            // later ACTION_UP. For devices without talk the touch is passed on, and no release
            // arrives here.
            if (Constant.supportsTalk(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))) {
                return true;
            }
            return false;
        }
    };
    public volatile boolean talking = false;
    public ZoomGestureHelper zoomHelper = null;
    public final float dragThreshold = 0.1F;
    public final long longPressDelay = 400L;
    public float touchStartX = 0.0F;
    public int focusedIndex = -1;
    public int zoomDirection = -1;
    public float scaleFactor = 1.0F;
    /**
     * Every touch on a video view goes to onVideoTouch, whose return value decides whether the
     * event is consumed.
     */
    public final View.OnTouchListener videoTouchListener = (view, event) -> onVideoTouch(view, event);

    /**
     * Static access methods from here on. The array getters return the activity's own arrays, not
     * copies, so writes through them change activity state directly.
     */
    public static ImageView getRecordIcon(FourVideoWatchActivity activity) {
        return activity.recordIcon;
    }

    public static boolean isFullscreenFlag(FourVideoWatchActivity activity) {
        return activity.fullscreenFlag;
    }

    public static ReqAudioInfo getAudioInfo(FourVideoWatchActivity activity) {
        return activity.audioInfo;
    }

    public static void accessOpenSettings(FourVideoWatchActivity activity) {
        activity.openSettings();
    }

    public static float getTouchStartX(FourVideoWatchActivity activity) {
        return activity.touchStartX;
    }

    public static VerticalRangeSeekBar getBrightnessSlider(FourVideoWatchActivity activity) {
        return activity.brightnessSlider;
    }

    public static void accessUpdateRecordViews(FourVideoWatchActivity activity) {
        activity.updateRecordViews();
    }

    public static int[] getZoomLevels(FourVideoWatchActivity activity) {
        return activity.zoomLevels;
    }

    public static void setPlayingFlag(FourVideoWatchActivity activity, boolean playingFlag) {
        activity.playingFlag = playingFlag;
    }

    public static boolean isAudioReady(FourVideoWatchActivity activity) {
        return activity.audioReady;
    }

    public static void accessUpdateSoundState(FourVideoWatchActivity activity, boolean sound, int channel) {
        activity.updateSoundState(sound, channel);
    }

    public static int[] getPlayCounts(FourVideoWatchActivity activity) {
        return activity.playCounts;
    }

    public static void setControlsVisible(FourVideoWatchActivity activity, boolean controlsVisible) {
        activity.controlsVisible = controlsVisible;
    }

    public static void accessSetLightState(FourVideoWatchActivity activity, boolean on) {
        activity.setLightState(on);
    }

    public static int getPendingChannel(FourVideoWatchActivity activity) {
        return activity.pendingChannel;
    }

    public static void setPendingSeq(FourVideoWatchActivity activity, int pendingSeq) {
        activity.pendingSeq = pendingSeq;
    }

    public static void setTalkActive(FourVideoWatchActivity activity, boolean talkActive) {
        activity.talkActive = talkActive;
    }

    public static void accessHidePresetPanel(FourVideoWatchActivity activity) {
        activity.hidePresetPanel();
    }

    public static TextView getTalkLabel(FourVideoWatchActivity activity) {
        return activity.talkLabel;
    }

    public static TextView getRecordTimeText(FourVideoWatchActivity activity) {
        return activity.recordTimeText;
    }

    public static float getBrightnessLevel(FourVideoWatchActivity activity) {
        return activity.brightnessLevel;
    }

    public static void setTalkSuspended(FourVideoWatchActivity activity, boolean talkSuspended) {
        activity.talkSuspended = talkSuspended;
    }

    public static void accessUpdateChannelState(FourVideoWatchActivity activity, int channel) {
        activity.updateChannelState(channel);
    }

    public static void accessApplyChannelResult(FourVideoWatchActivity activity, Object source, Object target, int[] location) {
        activity.applyChannelResult(source, target, location);
    }

    /**
     * The player for the slot is stopped only if one exists. The slot is marked not playing and
     * streams are stopped even when there is no player, so an empty slot still ends in the stopped
     * state.
     */
    private void releaseChannel(int slot) {
        MediaController channelPlayer = playerManager.getPlayer(slot);
        if (channelPlayer != null) {
            channelPlayer.stop(false);
        }
        setPlayState(slot, false);
        MediaAction.stopStreams(true);
    }

    public static void accessRefreshChannelViews(FourVideoWatchActivity activity) {
        activity.refreshChannelViews();
    }

    public static void accessOnDeviceChosen(FourVideoWatchActivity activity, int position) {
        activity.onDeviceChosen(position);
    }

    public static int[] getChannelIndices(FourVideoWatchActivity activity) {
        return activity.channelIndices;
    }

    public static Drawable getDefenceOffDrawable(FourVideoWatchActivity activity) {
        return activity.defenceOffDrawable;
    }

    public static void accessSetControlsEnabled(FourVideoWatchActivity activity, boolean flag) {
        activity.setControlsEnabled(flag);
    }

    public static void accessSelectPreset(FourVideoWatchActivity activity, int preset) {
        activity.selectPreset(preset);
    }

    public static void accessUpdateRecordTime(FourVideoWatchActivity activity, long timestamp, int channel) {
        activity.updateRecordTime(timestamp, channel);
    }

    public static void accessSetFullScreen(FourVideoWatchActivity activity, boolean fullScreen) {
        activity.setFullScreen(fullScreen);
    }

    public static void setPendingChannel(FourVideoWatchActivity activity, int pendingChannel) {
        activity.pendingChannel = pendingChannel;
    }

    public static void setScaleFactor(FourVideoWatchActivity activity, float scaleFactor) {
        activity.scaleFactor = scaleFactor;
    }

    public static int getPendingSeq(FourVideoWatchActivity activity) {
        return activity.pendingSeq;
    }

    public static View getTalkWaveView(FourVideoWatchActivity activity) {
        return activity.talkWaveView;
    }

    public static DoorController getDoorCtl(FourVideoWatchActivity activity) {
        return activity.doorCtl;
    }

    public static PresetPosAdapter getPresetAdapter(FourVideoWatchActivity activity) {
        return activity.presetAdapter;
    }

    public static void accessStartCruise(FourVideoWatchActivity activity) {
        activity.startCruise();
    }

    public static Animation getFadeOutAnimation(FourVideoWatchActivity activity) {
        return activity.fadeOutAnimation;
    }

    public static void accessStopRecordCountdown(FourVideoWatchActivity activity) {
        activity.stopRecordCountdown();
    }

    public static void setPendingStatus(FourVideoWatchActivity activity, int pendingStatus) {
        activity.pendingStatus = pendingStatus;
    }

    public static long[] getStartTimes(FourVideoWatchActivity activity) {
        return activity.startTimes;
    }

    public static void accessShowChannelMessage(FourVideoWatchActivity activity, String msg, int code, int channel) {
        activity.showChannelMessage(msg, code, channel);
    }

    public static TextView getAlarmTipText(FourVideoWatchActivity activity) {
        return activity.alarmTipText;
    }

    public static int getCurrentChannel(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static TextView getTipText(FourVideoWatchActivity activity) {
        return activity.tipText;
    }

    public static boolean isPlaying(FourVideoWatchActivity activity) {
        return activity.playing;
    }

    public static HouweiVideoView accessGetCurrentVideoView(FourVideoWatchActivity activity) {
        return activity.getCurrentVideoView();
    }

    public static TextView getRecordDurationText(FourVideoWatchActivity activity) {
        return activity.recordDurationText;
    }

    public static void setPendingCode(FourVideoWatchActivity activity, int pendingCode) {
        activity.pendingCode = pendingCode;
    }

    public static void setLayoutReady(FourVideoWatchActivity activity, boolean layoutReady) {
        activity.layoutReady = layoutReady;
    }

    public static Handler getUiHandler(FourVideoWatchActivity activity) {
        return activity.uiHandler;
    }

    public static boolean isTalkSuspended(FourVideoWatchActivity activity) {
        return activity.talkSuspended;
    }

    public static void accessUpdateZoom(FourVideoWatchActivity activity, int channel) {
        activity.updateZoom(channel);
    }
    public Drawable drawableOffIcon;
    public ImageView ivCloseSoundIcon;
    public View rootPanel;
    public ChannelManager channelManager;
    public RoundTextView modeOneButton;
    public RoundTextView downButton;
    public boolean keepControlsVisible;
    public Drawable drawableOnOff;
    public ImageView ivMicIcon;
    public View bottomPanel;
    public ImageView alarmImage;
    public ImageView ivCloseRecIcon;
    public ImageView ivOpenRecIcon;
    public ImageView ivSnapshotIcon;
    public View ptzPanel;
    public Drawable drawableLightOff;
    public VideoWatchHelper watchHelper;
    public Drawable lightIconMode1;
    public Animation fadeAnimation;
    public View leftDirectionView;
    public ReqAudioInfo reqAudioInfo;
    public TextView txtCameraName;
    public ImageView ivLightIcon;
    public Drawable alarmSoundIconAlt;
    public ImageView ivMuteIcon;
    public boolean isInitialized;
    public View areaLayout;
    public int lastEventType;
    public ImageView ivFocusIcon;
    public TextView focusTextView;
    public ImageView ivAreaIcon;
    public TextView txtAreaTip;
    public Drawable drawableAlt;
    public RoundTextView btnPresetTitle;
    public View btnOpenSound;
    public View controlDirectionView;
    public View topPanel;
    public Drawable drawableOnIcon;
    public boolean pendingStop;
    public View controlLayout1F;
    public View controlLayout0;
    public TextView panoramaSoundText;
    public Drawable drawableLightOn;
    public View layoutControls;
    public TextView alarmSoundText;
    public WindowManager.LayoutParams windowLayoutParams;
    public TextView txtBrightness;
    public Drawable drawableSoundOff;
    public TextView txtZoomLabel;
    public DeviceInfo deviceInfo12;
    public ViewGroup.LayoutParams layoutParams;
    public ImageView ivPanIcon;
    public boolean areaFlag;
    public TextView txtStatus;
    public boolean pauseFlag = false;
    public boolean isVideoPrepared = true;
    public boolean controlsShown = true;
    public boolean pendingFlag = false;
    public int currentChanel = 0;
    public int defaultQuality = 1;
    public int fullHeight = 0;
    /**
     * Alarm voice state per channel, starting at -1 until a state is known; clickAlarm reads the
     * entry for currentChanel.
     */
    public long[] alarmVoiceStates = {-1L, -1L, -1L, -1L};
    public int selectedIndex = 0;
    /**
     * One flag per channel, same indexing as alarmVoiceStates.
     */
    public boolean[] channelEnabled = {true, true, true, true};
    public float currentRatio = 0.5F;
    /**
     * Per-channel state and mode arrays share the four-slot indexing used by the other channel
     * arrays.
     */
    public int[] channelStates = {0, 0, 0, 0};
    public int[] channelModes = {0, 0, 0, 0};
    public int[][] channelRects;
    public float[] touchPoints;
    public boolean landscapeFlag;
    /**
     * Volatile because these values are written and read from more than one thread, so readers
     * must see the latest write.
     */
    public volatile int playState;
    public volatile int connectState;
    public volatile boolean connectingFlag;
    public long lastOperationTime;
    public int pendingDirection;
    public int pendingAction;
    public MediaController.ControllerCallback controllerCallback;
    public List deviceList;
    /**
     * Checked before every wake-up broadcast; clearing it ends the wake-up loop before its next
     * send.
     */
    public boolean isWakeupRunning;
    public boolean isUserAction;
    public long lastUpdateTime;
    public volatile boolean stopRequested;
    public int ptzSpeed;
    public float lastTouchX;

    /**
     * Static accessors let other classes reach this activity's members. Each only reads, writes or
     * forwards, with no checks of its own. Arrays and lists are handed out as the fields
     * themselves, so changes made by a caller show up in this activity.
     */
    public static void accessUpdateTitle(FourVideoWatchActivity activity) {
        activity.updateTitle();
    }

    public static void accessShowBottomPanel(FourVideoWatchActivity activity) {
        activity.showBottomPanel();
    }

    public static float[] accessTouchPoints(FourVideoWatchActivity activity) {
        return activity.touchPoints;
    }

    public static int accessPendingAction(FourVideoWatchActivity activity) {
        return activity.pendingAction;
    }

    public static DeviceInfo accessDeviceInfo(FourVideoWatchActivity activity) {
        return activity.deviceInfo12;
    }

    public static void accessSetPendingIndex(FourVideoWatchActivity activity, Integer pendingIndex) {
        activity.pendingIndex = pendingIndex;
    }

    public static float accessLastTouchX(FourVideoWatchActivity activity) {
        return activity.lastTouchX;
    }

    public static void accessUpdateBrightness(FourVideoWatchActivity activity, int progress) {
        activity.updateBrightness(progress);
    }

    public static void accessOnDeviceInfoChanged(FourVideoWatchActivity activity, DeviceInfo info) {
        activity.onDeviceInfoChanged(info);
    }

    public static void accessStartPlayback(FourVideoWatchActivity activity) {
        activity.startPlayback();
    }

    public static void accessSetLastUpdateTime(FourVideoWatchActivity activity, long lastUpdateTime) {
        activity.lastUpdateTime = lastUpdateTime;
    }

    public static void accessOnControlClick(FourVideoWatchActivity activity, View view) {
        activity.onControlClick(view);
    }

    public static void accessSelectMode(FourVideoWatchActivity activity, int mode) {
        activity.selectMode(mode);
    }

    public static List accessExtraIpcNames(FourVideoWatchActivity activity) {
        return activity.extraIpcNames;
    }

    public static void accessSetPtzVisible(FourVideoWatchActivity activity, boolean visible) {
        activity.setPtzVisible(visible);
    }

    public static MediaController accessGetPlayController(FourVideoWatchActivity activity) {
        return activity.getPlayController();
    }

    public static void accessSetUserAction(FourVideoWatchActivity activity, boolean isUserAction) {
        activity.isUserAction = isUserAction;
    }

    public static void accessSwitchChannel(FourVideoWatchActivity activity, int channel) {
        activity.switchChannel(channel);
    }

    public static boolean accessStopRequested(FourVideoWatchActivity activity) {
        return activity.stopRequested;
    }

    public static void accessRefreshPlayState(FourVideoWatchActivity activity) {
        activity.refreshPlayState();
    }

    public static TextView accessLightModeText(FourVideoWatchActivity activity) {
        return activity.lightModeText;
    }

    public static boolean[] accessChannelEnabled(FourVideoWatchActivity activity) {
        return activity.channelEnabled;
    }

    public static boolean accessIsRecording(FourVideoWatchActivity activity) {
        return activity.isRecording();
    }

    public static void accessUpdateDeviceInfo(FourVideoWatchActivity activity, DeviceInfo info) {
        activity.updateDeviceInfo(info);
    }

    public static void accessOnVideoSizeChanged(FourVideoWatchActivity activity, int width, int height) {
        activity.onVideoSizeChanged(width, height);
    }

    public static void accessStartRecord(FourVideoWatchActivity activity) {
        activity.startRecord();
    }

    public static ImageView accessLightIcon(FourVideoWatchActivity activity) {
        return activity.ivLightIcon;
    }

    public static void accessHandleVideoResult(FourVideoWatchActivity activity, Object source, Object target, int[] location) {
        activity.handleVideoResult(source, target, location);
    }

    public static int accessSelectedIndex(FourVideoWatchActivity activity) {
        return activity.selectedIndex;
    }

    public static void accessTakeSnapshot(FourVideoWatchActivity activity) {
        activity.takeSnapshot();
    }

    public static void accessOnChannelStates(FourVideoWatchActivity activity, int index, int[] signal) {
        activity.onChannelStates(index, signal);
    }

    public static void accessCollapseDirectionPanel(FourVideoWatchActivity activity) {
        activity.collapseDirectionPanel();
    }

    public static ReqVideoInfo accessBuildVoiceRequest(FourVideoWatchActivity activity) {
        return activity.buildVoiceRequest();
    }

    public static void accessShowModeButtons(FourVideoWatchActivity activity) {
        activity.showModeButtons();
    }

    public static void accessResumePlayback(FourVideoWatchActivity activity) {
        activity.resumePlayback();
    }

    public static View accessAreaLayout(FourVideoWatchActivity activity) {
        return activity.areaLayout;
    }

    public static void accessRefreshControls(FourVideoWatchActivity activity, boolean enabled, boolean optional) {
        activity.refreshControls(enabled, optional);
    }

    public static int[] accessChannelModes(FourVideoWatchActivity activity) {
        return activity.channelModes;
    }

    public static int accessConnectState(FourVideoWatchActivity activity) {
        return activity.connectState;
    }

    public static ImageView accessOpenRecIcon(FourVideoWatchActivity activity) {
        return activity.ivOpenRecIcon;
    }

    public static void accessStopRecord(FourVideoWatchActivity activity) {
        activity.stopRecord();
    }

    public static void accessReleasePlayer(FourVideoWatchActivity activity) {
        activity.releasePlayer();
    }

    public static Window accessActivityWindow(FourVideoWatchActivity activity) {
        return activity.activityWindow;
    }

    public static void accessSetChannelSound(FourVideoWatchActivity activity, int channel, boolean stop) {
        activity.setChannelSound(channel, stop);
    }

    public static void accessOnPlayProgress(FourVideoWatchActivity activity, long time, long duration, int channel) {
        activity.onPlayProgress(time, duration, channel);
    }

    public static boolean accessConnectingFlag(FourVideoWatchActivity activity) {
        return activity.connectingFlag;
    }

    public static void accessSetPauseFlag(FourVideoWatchActivity activity, boolean pauseFlag) {
        activity.pauseFlag = pauseFlag;
    }

    public static void accessHideLoading(FourVideoWatchActivity activity) {
        activity.hideLoading();
    }

    public static int accessLastEventType(FourVideoWatchActivity activity) {
        return activity.lastEventType;
    }

    public static int[][] accessChannelRects(FourVideoWatchActivity activity) {
        return activity.channelRects;
    }

    public static List accessDeviceList(FourVideoWatchActivity activity) {
        return activity.deviceList;
    }

    public static void accessUpdateChannels(FourVideoWatchActivity activity, int[] selection, int channel) {
        activity.updateChannels(selection, channel);
    }

    public static boolean accessPendingStop(FourVideoWatchActivity activity) {
        return activity.pendingStop;
    }

    public static void accessUpdateAlarmState(FourVideoWatchActivity activity, int channel) {
        activity.updateAlarmState(channel);
    }

    public static VideoGroupLayout accessVideoGroupLayout(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static void accessSetReqAudioInfo(FourVideoWatchActivity activity, ReqAudioInfo reqAudioInfo) {
        activity.reqAudioInfo = reqAudioInfo;
    }

    public static MediaPlayer accessMediaPlayer(FourVideoWatchActivity activity) {
        return activity.mediaPlayer;
    }

    public static void accessStopSpeak(FourVideoWatchActivity activity) {
        activity.stopSpeak();
    }

    public static int accessPtzSpeed(FourVideoWatchActivity activity) {
        return activity.ptzSpeed;
    }

    public static Drawable accessLightIconMode1(FourVideoWatchActivity activity) {
        return activity.lightIconMode1;
    }

    public static void accessStartSpeak(FourVideoWatchActivity activity) {
        activity.startSpeak();
    }

    public static void accessResetControls(FourVideoWatchActivity activity) {
        activity.resetControls();
    }

    public static void accessSetLastOperationTime(FourVideoWatchActivity activity, long lastOperationTime) {
        activity.lastOperationTime = lastOperationTime;
    }

    public static View accessPtzPanel(FourVideoWatchActivity activity) {
        return activity.ptzPanel;
    }

    public static void accessUpdateStatusText(FourVideoWatchActivity activity, int channel) {
        activity.updateStatusText(channel);
    }

    public static ChannelManager accessChannelManager(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    /**
     * Puts the screen back into portrait with the normal controls and video size.
     */
    private void applyVideoLayout() {
        // This runs before the guard, so it happens even when the method returns early.
        setFullScreen(true);
        // Stops here while there is no play controller or the loading view is still shown; the
        // layout below is applied only once loading is gone.
        if (getPlayController() == null || currentVideoView().getLoadingVis() != View.GONE) {
            return;
        }
        fullscreenFlag = false;
        layoutControls.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        controlLayout0.setVisibility(View.VISIBLE);
        ptzPanel.setVisibility(View.GONE);
        controlLayout1F.setVisibility(View.GONE);
        controlDirectionView.setVisibility(View.GONE);
        collapseDirectionPanel();

        // Wide-screen panorama devices reuse the shared layoutParams with the stored
        // defaultHeight. All other devices get new full-width params with height fullHeight,
        // placed below the bottom bar.
        if (Constant.isWideScreenType(deviceInfo12) && isPanoramaDevice()) {
            layoutParams.height = defaultHeight;
            videoGroupLayout.setLayoutParams(layoutParams);
            currentVideoView().setGmSecondVisible(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullHeight);
            // Before the bottom bar is measured this is 0, and the video then starts at the top.
            params.topMargin = bottomBar.getMeasuredHeight();
            videoGroupLayout.setLayoutParams(params);
        }

        if (Constant.isPos1Three(deviceInfo12)) {
            findViewById(R.id.id_panorama_light_mode).setVisibility(View.VISIBLE);
        }

        // Must be set before rebuildLayout so the rebuild uses the unstretched size.
        videoGroupLayout.stretchVideo = false;
        videoGroupLayout.rebuildLayout();

        // Size is recalculated for the current channel only when the group is in full-screen mode.
        if (videoGroupLayout.fullScreenMode) {
            videoGroupLayout.applyVideoSize(0, 0, currentChanel, false);
        }

        hideFullscreenControls();
        refreshFocusIcon();
        refreshAlarmSoundState();
        refreshAreaIcon();
        hideRightControls();
        updateLightControls();
        updateInfraredControls();
        updateSpeakVisibility();

        // Orientation is locked last, after the views and sizes have been set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtils2.applyFullScreen(getActivityContext());
        cancelIdleTasks();
    }

    public static void accessSetPendingAction(FourVideoWatchActivity activity, int pendingAction) {
        activity.pendingAction = pendingAction;
    }

    public static boolean accessIsLiveReady(FourVideoWatchActivity activity) {
        return activity.isLiveReady();
    }

    public static VideoWatchHelper accessWatchHelper(FourVideoWatchActivity activity) {
        return activity.watchHelper;
    }

    public static void accessSeekTo(FourVideoWatchActivity activity, long time, int channel) {
        activity.seekTo(time, channel);
    }

    public static void accessSetCurrentRatio(FourVideoWatchActivity activity, float currentRatio) {
        activity.currentRatio = currentRatio;
    }

    public static Animation accessFadeOutAnimation(FourVideoWatchActivity activity) {
        return activity.fadeOutAnimation;
    }

    public static long accessLastOperationTime(FourVideoWatchActivity activity) {
        return activity.lastOperationTime;
    }

    public static View accessLayoutControls(FourVideoWatchActivity activity) {
        return activity.layoutControls;
    }

    public static void accessSetMediaPlayer(FourVideoWatchActivity activity, MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
    }

    public static int accessPlayState(FourVideoWatchActivity activity) {
        return activity.playState;
    }

    public static void accessStopPlayback(FourVideoWatchActivity activity) {
        activity.stopPlayback();
    }

    public static void accessSetExtraIpcNames(FourVideoWatchActivity activity, List extraIpcNames) {
        activity.extraIpcNames = extraIpcNames;
    }

    public static void accessPausePlayback(FourVideoWatchActivity activity) {
        activity.pausePlayback();
    }

    public static void accessSetMute(FourVideoWatchActivity activity, boolean mute) {
        activity.setMute(mute);
    }

    public static void accessStartPlayerAt(FourVideoWatchActivity activity, int quality, int channel, long seekPosition, boolean isSeek) {
        activity.startPlayerAt(quality, channel, seekPosition, isSeek);
    }

    public static void accessSetSelectedIndex(FourVideoWatchActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static WindowManager.LayoutParams accessWindowLayoutParams(FourVideoWatchActivity activity) {
        return activity.windowLayoutParams;
    }

    public static void accessSetControlsShown(FourVideoWatchActivity activity, boolean controlsShown) {
        activity.controlsShown = controlsShown;
    }

    /**
     * Sets up playback, waking a low-power device first when needed.
     */
    private void startPlayback() {
        isVideoPrepared = true;

        if (Constant.isPos11NonZero(deviceInfo12)) {
            // The wake-up runs only for devices that pass isPos11NonZero and report online type 0.
            if (deviceInfo12.getOnlineType() == 0) {
                // Keep sending wake-up requests to the low-power device while waiting for it
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The event is posted before the flag is set and before the first
                            // broadcast.
                            EventBus.getDefault().post(new EventMessage(137, deviceInfo12));
                            isWakeupRunning = true;
                            // With an empty IPC IP nothing is broadcast and the thread ends after
                            // the event.
                            if (!deviceInfo12.getIpcIp().equals("")) {
                                // At most 10 broadcasts 2000 ms apart, so the loop stops after
                                // about 20 seconds unless isWakeupRunning is cleared sooner.
                                int count = 10;
                                while (count > 0 && isWakeupRunning) {
                                    Log.d("Player", "---wakeup lowpower device:" + deviceInfo12.getIpcId());
                                    IpcRequests.broadcastWakeup(deviceInfo12.getIpcId(), deviceInfo12.getIpcIp());
                                    count--;
                                    Thread.sleep(2000);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }

        if (buildVoiceRequest() != null) {
            // Panorama devices start at the quality from the voice request; all others always
            // start at quality 1.
            startPlayerAt((isPanoramaDevice() ? buildVoiceRequest().getQuality() : 1), currentChannel, callTimeMillis, pendingFlag);
        } else {
            // The default quality is reset only when there is no voice request.
            defaultQuality = 1;
            startPlayerAt(1, currentChannel, callTimeMillis, pendingFlag);
        }
    }

    public static void accessSetPendingFlag(FourVideoWatchActivity activity, boolean pendingFlag) {
        activity.pendingFlag = pendingFlag;
    }

    public static Drawable accessDrawableOffIcon(FourVideoWatchActivity activity) {
        return activity.drawableOffIcon;
    }

    public static MediaController.ControllerCallback accessControllerCallback(FourVideoWatchActivity activity) {
        return activity.controllerCallback;
    }

    public static boolean accessIsUserAction(FourVideoWatchActivity activity) {
        return activity.isUserAction;
    }

    public static void accessSetControlsVisible(FourVideoWatchActivity activity, boolean controlsVisible) {
        activity.setControlsVisible(controlsVisible);
    }

    public static void accessSetPendingDirection(FourVideoWatchActivity activity, int pendingDirection) {
        activity.pendingDirection = pendingDirection;
    }

    public static List accessChannelList(FourVideoWatchActivity activity) {
        return activity.channelList;
    }

    public static void accessSetLightMode(FourVideoWatchActivity activity, int lightMode) {
        activity.setLightMode(lightMode);
    }

    public static void accessSendPtzCommand(FourVideoWatchActivity activity, int command, int type) {
        activity.sendPtzCommand(command, type);
    }

    public static void accessShowLoading(FourVideoWatchActivity activity) {
        activity.showLoading();
    }

    public static void accessOnChannelSelected(FourVideoWatchActivity activity, int channel) {
        activity.onChannelSelected(channel);
    }

    public static void accessSetStopRequested(FourVideoWatchActivity activity, boolean stopRequested) {
        activity.stopRequested = stopRequested;
    }

    public static ChooseOpDialog accessChooseOpDialog(FourVideoWatchActivity activity) {
        return activity.chooseOpDialog;
    }

    public static EasyPopup accessCruisePopup(FourVideoWatchActivity activity) {
        return activity.cruisePopup;
    }

    public static void accessSetChooseOpDialog(FourVideoWatchActivity activity, ChooseOpDialog chooseOpDialog) {
        activity.chooseOpDialog = chooseOpDialog;
    }

    public static int[] accessChannelStates(FourVideoWatchActivity activity) {
        return activity.channelStates;
    }

    public static boolean accessLandscapeFlag(FourVideoWatchActivity activity) {
        return activity.landscapeFlag;
    }

    public static boolean accessControlsShown(FourVideoWatchActivity activity) {
        return activity.controlsShown;
    }

    public static boolean accessIsInitialized(FourVideoWatchActivity activity) {
        return activity.isInitialized;
    }

    public static ImageView accessSnapshotIcon(FourVideoWatchActivity activity) {
        return activity.ivSnapshotIcon;
    }

    /**
     * Shows a popup to turn the alarm voice for the current channel on or off.
     */
    public void clickAlarm(View view) {
        // Nothing happens unless a controller exists, it is playing, and the level-16 online check
        // passes.
        if (getPlayController() == null || !getPlayController().isPlaying()
                || !PermissionHelper.getInstance().requireLevel16Online(getActivityContext(), deviceInfo12)) {
            return;
        }

        List options = new ArrayList();
        options.add(getString(R.string.open_alarm_voice));
        options.add(getString(R.string.close_alarm_voice));
        // Option 0 is "open" and option 1 is "close", matching the values {0, 1}.
        TxtModePopup popup = (TxtModePopup) new TxtModePopup(this.getActivityContext(), options, new int[]{0, 1}).createPopup();
        // Preselects "open" only when the stored state is exactly 1. For example, state 1 selects
        // 0; states 0 and -1 select 1 ("close").
        int initial = ((int) alarmVoiceStates[currentChanel]) != 1 ? 1 : 0;
        popup.selectValue(initial);
        // The chosen value goes to onRollerStateChanged, which handles the actual change.
        popup.setListener((newValue) -> this.onRollerStateChanged(newValue));
        popup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    public void clickAllArea(View view) {
        // Select-all only works while playing and once a selection controller exists.
        if (getPlayController().isPlaying() && videoSelectCtrl != null) {
            videoSelectCtrl.selectAll();
        }
    }

    /**
     * Leaves area-selection mode and restores the normal layout.
     */
    public void clickAreaBack(View view) {
        // Cleared before applyVideoLayout runs, so the layout code sees area mode as off.
        areaFlag = false;
        areaLayout.setVisibility(View.GONE);
        currentVideoView().setAreaVisiable(View.GONE);
        applyVideoLayout();
        // Wide-screen devices are switched back to the fish-eye view.
        if (Constant.isWideScreenType(this.deviceInfo12)) {
            this.getPlayController().changeToFishEye();
        }
        if (!keepControlsVisible) {
            isLiveReady();
        }
        // applyVideoLayout skips these refreshes when it returns early, during loading or with no
        // controller, so panorama devices repeat them here to make sure they run.
        if (isPanoramaDevice()) {
            hideFullscreenControls();
            refreshFocusIcon();
            refreshAlarmSoundState();
            refreshAreaIcon();
            hideRightControls();
            updateLightControls();
            updateInfraredControls();
            updateSpeakVisibility();
        }
        // Zoom controls are refreshed for every device type, not only panorama ones.
        updateZoomControls();
    }

  public Drawable iconDrawable;
  public ImageView brightnessUpBtn;
  public View rightDirectionView;
  public View upDirectionView;
  public ImageView hongwaiImg;
  public boolean areaDefenceChecked;
  public Drawable defaultBackground;
  public ImageView rotateIcon;
  public View downDirectionView;
  public ImageView snapIcon;
  public ImageView speakIcon;
  public View fullscreenTopLayout;
  public Drawable selectedDrawable;
  public TextView speakText;
  public ImageView brightnessFullIcon;
  public TextView tvForMode1;
  public PromotDialogManager areaConfirmDialog;
  public Drawable normalDrawable;
  public TextView tvForMode2;
  public ImageView brightnessDownBtn;
  public RoundTextView btnMiddleTwice;
  public TextView bottomInfoText;
  public View fullscreenBar;
  public View controlBar;
  public Drawable ptzBgType2;
  public View zoomScaleLayout;
  public TextView popTxv;
  public ImageView playButton;
  public Drawable ptzBgType3;
  public Drawable backgroundDrawable;
  public TextView labelTalk;
  public boolean isFullScreen;

  /**
   * A nonzero value blocks startTalk.
   */
  public long lastTalkTimestamp;

  public EasyPopup popupWindow;

  //region area defence

  public void clickAreaDefence(View view) {
    // Special models are refused before any permission check. updateSpeakVisibility also hides the
    // area-defence entries for them.
    if (Constant.isPos1Special(deviceInfo12)) {
      ToastUtil.show(getActivityContext(), getString(R.string.not_support_area_defece));
      return;
    }

    if (PermissionHelper.getInstance().checkLevel16Basic(getActivityContext(), deviceInfo12)
      && currentMediaController().isPlaying()
      && currentVideoView().getLoadingVis() == View.GONE) {
      // Firmware older than this version string is refused, even after the permission and playback
      // checks have passed.
      if (AppUtils.isVersionBefore(deviceInfo12.getIpcVersion(), "0.1.340-20180531")) {
        ToastUtil.show(getActivityContext(), getString(R.string.not_support_area_defece));
        return;
      }

      // Recorded from isVideoReady alone, even when the request below is not sent.
      areaDefenceChecked = isVideoReady();
      if ((isVideoReady() || isLiveReady())
        && currentMediaController() != null && currentMediaController().isPlaying()
        && isVideoReady()) {
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.getAreaConfig(getActivityContext(), deviceInfo12, new ActionCallback() {
          @Override
          public void onSuccess(Object... results) {
            int[] flag = new int[8];
            // Each value is unboxed into an int, so a missing area_flag key throws a
            // NullPointerException inside this callback. Exactly eight flags are read.
            HashMap<String, Object> map = (HashMap<String, Object>) results[0];
            flag[0] = (int) map.get("area_flag1");
            flag[1] = (int) map.get("area_flag2");
            flag[2] = (int) map.get("area_flag3");
            flag[3] = (int) map.get("area_flag4");
            flag[4] = (int) map.get("area_flag5");
            flag[5] = (int) map.get("area_flag6");
            flag[6] = (int) map.get("area_flag7");
            flag[7] = (int) map.get("area_flag8");
            FourVideoWatchActivity.applyAreaData(FourVideoWatchActivity.this, map.get("area_width"),
              map.get("area_height"), flag);
          }

          @Override
          public void onFailure(String message, int errorCode) {
            ToastUtil.show(getActivityContext(), message);
            hideLoadingDialog();
          }
        });
      }
    }
  }

  public void clickAreaDefenceHelp(View view) {
    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
    builder.setMessage(getString(R.string.orange_area));
    builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.setCancelable(true);
    builder.create().show();
  }

  public void clickChangeLight(View view) {
    if (currentMediaController() != null && currentMediaController().isPlaying()) {
      changeLight(currentChannel, view);
    }
  }

  public void clickConfirmAreaSelect(View view) {
    if (currentMediaController().isPlaying()) {

      int[] flag = videoSelectCtrl.packSelection();

      // At least one nonzero flag is required. All zeros means no area is selected, and the dialog
      // is never shown.
      boolean isFlag = false;
      for (int i = 0; i < flag.length; i++) {
        if (flag[i] != 0) {
          isFlag = true;
        }
      }

      if (!isFlag) {
        ToastUtil.show(getActivityContext(), getString(R.string.no_arm_area));
        return;
      }

      // The dialog is built once and reused, and the isShowing check keeps repeated taps from
      // stacking it.
      if (areaConfirmDialog == null) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.is_confirm_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            FourVideoWatchActivity.applyAreaSelection(FourVideoWatchActivity.this);
          }
        });

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        // Not cancelable, so the dialog closes only through Confirm or Cancel, and only Confirm
        // applies the selection.
        builder.setCancelable(false);
        areaConfirmDialog = builder.create();
      }
      if (!areaConfirmDialog.isShowing()) {
        areaConfirmDialog.show();
      }
    }
  }

  public void clickCtrlDirection(View v) {
    if (currentMediaController() == null || !currentMediaController().isPlaying()) {
      return;
    }
    // Direction control needs both active playback and the strict level-3 permission.
    if (!PermissionHelper.getInstance()
      .requireLevel3Strict(getActivityContext(), deviceInfo12)) {
      return;
    }
    // The panel's state is read from controlBar visibility. Gone opens the pad, and anything else
    // collapses it.
    if (controlBar.getVisibility() == View.GONE) {
      layoutDirectionControls();
      View ptzParent = findViewById(R.id.direction_ctrl);
      // The pan-tilt layout depends on the model. One kind only pans left and right, another only
      // tilts up and down, and the rest get all four directions.
      if (Constant.isPos4Two(deviceInfo12)) {
        // left / right only
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz_2));
        upDirectionView.setVisibility(View.GONE);
        downDirectionView.setVisibility(View.GONE);
        leftDirectionView.setVisibility(View.VISIBLE);
        rightDirectionView.setVisibility(View.VISIBLE);
      } else if (Constant.isPos4ThreeWithVersion(deviceInfo12)) {
        // up / down only
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz_3));
        upDirectionView.setVisibility(View.VISIBLE);
        downDirectionView.setVisibility(View.VISIBLE);
        leftDirectionView.setVisibility(View.GONE);
        rightDirectionView.setVisibility(View.GONE);
      } else {
        ptzParent.setBackground(ContextCompat.getDrawable(this,
          R.drawable.img_play_portrait_ptz));
        upDirectionView.setVisibility(View.VISIBLE);
        downDirectionView.setVisibility(View.VISIBLE);
        leftDirectionView.setVisibility(View.VISIBLE);
        rightDirectionView.setVisibility(View.VISIBLE);
      }
    } else {
      collapseDirectionPanel();
    }
  }

  public void clickDoorSwitch(View view) {
    if (currentMediaController() == null) {
      return;
    }
    if (currentMediaController().isPlaying()
      && PermissionHelper.getInstance().checkLevel16Plain(getActivityContext(), deviceInfo12)) {
      // Status 1 is reported as already unlocked, and no request is sent in that case. On success
      // the cached state for the channel is set to 1.
      if (channelManager.getDeviceInfo(currentChannel).getHomeCtlStatus() == 1) {
        ToastUtil.show(getActivityContext(), getString(R.string.door_lock_opened));
        return;
      }
      showLoadingDialog(getString(R.string.dealing), true);
      IpcSettingAction.setSmartHomePeripheral(getActivityContext(), deviceInfo12, 0, 1, new ActionCallback() {
        @Override
        public void onSuccess(Object... results) {
          hideLoadingDialog();
          FourVideoWatchActivity activity = FourVideoWatchActivity.this;
          FourVideoWatchActivity.setLockState(activity, 1, FourVideoWatchActivity.getChannelIndex(activity));
          ToastUtil.show(getActivityContext(), getString(R.string.unlocked_successfully));
        }

        @Override
        public void onFailure(final String message, int errorCode) {
          hideLoadingDialog();
          ToastUtil.show(getActivityContext(), message);
        }
      });
    }
  }

  public void clickHongWai(View v) {
    changeMode(2);
  }

  public void clickPanoramaMode(View v) {
    if (currentMediaController() == null) {
      return;
    }

    if (currentMediaController().isPlaying()) {
      showPanTipIfAvailable(v);
    }
  }

  public void clickPlay(View v) {
    // Taps are ignored while the loading indicator is showing.
    if (videoGroupLayout.getVideoView(currentChannel).getLoadingVis() != View.GONE) {
      return;
    }
    // 防止两次触发
    playButton.setEnabled(false);
    if (currentMediaController().isPlaying()) {
      setPlayback(currentChannel, false);
      currentMediaController().pause();
    } else {
      startPlayback();
    }
    playButton.setEnabled(true);
  }

  public void clickQuality(View view) {
    if (currentMediaController() != null && currentMediaController().isPlaying()) {
      showQualityPanel(view);
    }
  }

  public void clickResetArea(View view) {
    if (currentMediaController().isPlaying()) {

      if (videoSelectCtrl != null) {
        videoSelectCtrl.clearSelection();
      }
    }
  }

  /*** 是否打开声音 */
  public void clickSound(View v) {
    if (currentMediaController() == null) {
      return;
    }
    if (currentMediaController().isPlaying()) {
      setSoundEnabled(true, false);
    }
  }

  public void clickSpeak(View v) {
    if (currentMediaController() == null) {
      return;
    }
    // Talkback also waits until the loading indicator is gone.
    if (currentMediaController().isPlaying() && currentVideoView().getLoadingVis() == View.GONE) {
      startTalkback();
    }
  }

  /*** 拍照 */
  public void clickTakePic(View v) {
    if (currentMediaController() == null) {
      return;
    }
    if (currentMediaController().isPlaying()) {
      takePicture();
    }
  }

  public void clickToFullScreen(View v) {
    // Runs before the loading guard, so it takes effect even when the rest of this method returns
    // early.
    setFullScreen(true);
    if (currentMediaController() == null || currentVideoView().getLoadingVis() != View.GONE) {
      return;
    }
    isFullScreen = true;
    fullscreenTopLayout.setVisibility(View.VISIBLE);
    fullscreenBar.setVisibility(View.VISIBLE);
    if (Constant.isPos1Zero(deviceInfo12) || Constant.isBasicSeriesOnline(deviceInfo12)) {
      // The full-screen pad appears only for these models and only with permission. Otherwise it
      // is hidden.
      if (PermissionHelper.getInstance().checkLevel3(getActivityContext(), deviceInfo12)) {
        controlDirectionView.setVisibility(View.VISIBLE);
        // The full-screen pad keeps all four buttons. Unsupported axes are disabled there rather
        // than hidden.
        if (Constant.isPos4Two(deviceInfo12)) {
          controlDirectionView.setBackground(ptzBgType2);
          findViewById(R.id.id_up_button_f).setEnabled(false);
          findViewById(R.id.id_down_button_f).setEnabled(false);
          findViewById(R.id.id_left_button_f).setEnabled(true);
          findViewById(R.id.id_right_button_f).setEnabled(true);
        } else if (Constant.isPos4ThreeWithVersion(deviceInfo12)) {
          controlDirectionView.setBackground(ptzBgType3);
          findViewById(R.id.id_up_button_f).setEnabled(true);
          findViewById(R.id.id_down_button_f).setEnabled(true);
          findViewById(R.id.id_left_button_f).setEnabled(false);
          findViewById(R.id.id_right_button_f).setEnabled(false);
        } else {
          controlDirectionView.setBackground(defaultBackground);
          findViewById(R.id.id_up_button_f).setEnabled(true);
          findViewById(R.id.id_down_button_f).setEnabled(true);
          findViewById(R.id.id_left_button_f).setEnabled(true);
          findViewById(R.id.id_right_button_f).setEnabled(true);
        }
      } else {
        controlDirectionView.setVisibility(View.GONE);
      }
    } else {
      controlDirectionView.setVisibility(View.GONE);
    }
    channelManager.getDeviceInfos();

    // Must be set before resetLayout so that the new layout fills the screen.
    videoGroupLayout.stretchVideo = true; // 设置视频画面填充布局
    videoGroupLayout.resetLayout();
    if (videoGroupLayout.fullScreenMode) {
      videoGroupLayout.applyVideoSize(0, 0, currentChannel, true);
    }
    hideFullscreenControls();
    hideTopControls();
    refreshAlarmSoundState();
    hideSideControls();
    hideRightControls();
    videoGroupLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.MATCH_PARENT));
    // Landscape is requested only after the views are sized for full screen.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    ScreenUtils2.applyFullScreen(getActivityContext());
    cancelIdleTasks();
  }

  public void clickVideoRotate(View v) {
    if (PermissionHelper.getInstance().checkRotatePermission(getActivityContext(), deviceInfo12)) {
      rotateVideo();
    }
  }

  public void clickZhishiDeng(View v) {
    changeMode(1);
  }

  public void closeFullScreenScaleLayout(View view) {
    zoomScaleLayout.setVisibility(View.GONE);
    currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
  }

  public final void startTalk() {
    // Any nonzero lastTalkTimestamp refuses a new talk request before any playback or permission
    // check, so it must be reset to 0 before talking can start again.
    if (lastTalkTimestamp != 0L) {
      ToastUtil.show(getActivityContext(), getString(R.string.can_not_talk));
      return;
    }

    MediaController mediaController = currentMediaController();
    if (null == mediaController || !mediaController.isPlaying()) {
      return;
    }

    if (!PermissionHelper.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo12, true)) {
      return;
    }

    // This method toggles talkback. With a connection open it stops it, and otherwise it opens
    // one.
    if (mediaController.isTalkConnected()) {
      // talk already running: stop it
      pendingStop = true;
      mediaController.stopAudioPlay();
      mediaController.pauseSound();
    } else {
      // Online types 1 and 2 start the audio stream directly. Every other type must first get
      // startHalfSpeak to succeed, and otherwise the user only sees a failure toast.
      if (deviceInfo12.getOnlineType() == 1 || deviceInfo12.getOnlineType() == 2) {
        startAudioStream();
      } else if (mediaController.startHalfSpeak(Constant.isTalkTypeZero(deviceInfo12))) {
        // other online types talk through a local RTSP audio stream
        String audioUrl = "rtsp://" + NetworkUtils.getWifiIpAddress(getActivityContext()) + ":"
          + mediaController.getTcpPort() + "/hw_" + deviceInfo12.getIpcId() + "audio";
        audioInfo.setStreamUrl(audioUrl);

        startAudioStream();
      } else {
        ToastUtil.show(getActivityContext(), getString(R.string.req_talk_fail));
      }
    }
  }

  public final void dismissPopup() {
    EasyPopup popup = this.popupWindow;
    if (popup != null) {
      popup.dismiss();
    }
  }

  public final void updateSpeakVisibility() {
    // Newer IPCs get no talk controls at all.
    if (Constant.isNewVersionIpc(deviceInfo12)) {
      speakIcon.setVisibility(View.GONE);
      labelTalk.setVisibility(View.GONE);
      talkIcon.setVisibility(View.GONE);
      speakText.setVisibility(View.GONE);
    } else {
      findViewById(R.id.speak_ig).setVisibility(View.VISIBLE);
      speakIcon.setVisibility(View.VISIBLE);
      labelTalk.setVisibility(View.VISIBLE);
      talkIcon.setVisibility(View.VISIBLE);
      speakText.setVisibility(View.VISIBLE);
    }
    if (Constant.isPos1C(deviceInfo12)) {
      tvForMode1.setVisibility(View.VISIBLE);
      tvForMode2.setVisibility(View.GONE);
    } else {
      tvForMode1.setVisibility(View.GONE);
      tvForMode2.setVisibility(View.VISIBLE);
    }
    if (Constant.isPos1Special(deviceInfo12)) {
      findViewById(R.id.id_area_defence_tv).setVisibility(View.GONE);
      findViewById(R.id.id_lay_panorama_area_defence).setVisibility(View.GONE);
    } else {
      findViewById(R.id.id_area_defence_tv).setVisibility(View.VISIBLE);
      findViewById(R.id.id_lay_panorama_area_defence).setVisibility(View.VISIBLE);
    }
    bottomInfoText.setVisibility(View.VISIBLE);
  }

  public final void initBrightnessControls() {
    brightnessIcon = (ImageView) findViewById(R.id.id_iv_brightness);
    brightnessFullIcon = (ImageView) findViewById(R.id.id_iv_brightness_f);
    brightnessSlider = (VerticalRangeSeekBar) findViewById(R.id.id_brightness_slider_bar);
    brightnessUpBtn = (ImageView) findViewById(R.id.id_brightness_slider_up_btn);
    brightnessDownBtn = (ImageView) findViewById(R.id.id_brightness_slider_down_btn);
    // brightnessLevel is on a 0 to 1 scale and the slider on 0 to 100, so the default of 0.5 shows
    // as 50.
    brightnessSlider.setProgress(brightnessLevel * 100.0F);

    brightnessIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        adjustBrightness(FourVideoWatchActivity.this, false);
      }
    });

    brightnessFullIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        adjustBrightness(FourVideoWatchActivity.this, false);
      }
    });

    brightnessUpBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Steps up by 0.1 while below 1.0. For example, 0.5 becomes 0.6 and the slider shows 60.
        if (getBrightness(activity) < 1.0F) {
          setBrightnessLevel(activity, (float) (getBrightness(activity) + 0.1));
        }
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        getBrightnessSeekBar(activity).setProgress(getBrightness(activity) * 100.0F);
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }
    });

    brightnessDownBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Steps down by 0.1 only from above 0.1, then clamps to 0.05. For example, 0.12 becomes
        // 0.02, which is raised to 0.05, so the window never goes fully dark.
        if (getBrightness(activity) > 0.1F) {
          setBrightnessLevel(activity, (float) (getBrightness(activity) - 0.1));
        }
        // keep a minimum brightness
        if (getBrightness(activity) < 0.1) {
          setBrightnessLevel(activity, 0.05F);
        }
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        getBrightnessSeekBar(activity).setProgress(getBrightness(activity) * 100.0F);
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }
    });

    brightnessSlider.setOnRangeChangedListener(new RangeChangeListener() {
      @Override
      public void onStartTracking(RangeSeekBar view, boolean isLeft) {
        updateLastBrightnessTime(FourVideoWatchActivity.this, System.currentTimeMillis());
      }

      @Override
      public void onRangeChanged(RangeSeekBar view, boolean isLeft) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        // Slider progress of 0 to 100 maps to window brightness of 0 to 1. For example, 35 gives
        // 0.35.
        float leftSeekBar = view.getLeftSeekBar().getProgress() / 100.0F;
        setBrightnessLevel(activity, leftSeekBar);
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        updateLastBrightnessTime(activity, System.currentTimeMillis());
        refreshBrightness(activity);
      }

      @Override
      public void onStopTracking(RangeSeekBar view, float leftValue, float rightValue, boolean isLeft) {
        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
        float progress = view.getLeftSeekBar().getProgress();
        // ignore changes smaller than 3%
        if (Math.abs(getBrightness(activity) * 100.0F - progress) < 3.0F) {
          return;
        }
        setBrightnessLevel(activity, progress / 100.0F);
        getWindowParams(activity).screenBrightness = getBrightness(activity);
        getActivityWindow(activity).setAttributes(getWindowParams(activity));
        updateLastBrightnessTime(activity, System.currentTimeMillis());
      }
    });
  }
    public ImageView aspectIcon;
    public ImageView ivSoundIcon;
    public TextView lightModeLabel;
    public Drawable switchDrawable;
    public View bottomBarView;
    public ImageView ivControlIcon;
    public ImageView lockIcon;
    public ImageView ivCloseIcon;
    public Drawable drawableLocked;
    public TextView lockText;
    public View controlPanel;
    public Animation bottomAnimation;
    public ImageView infoIcon;
    public TextView focusZoomText;
    public Drawable drawableUnlocked;
    public TextView presetText;
    public ImageView ptzIcon;
    public TextView talkErrorText;
    public Drawable drawableHold;
    public ImageView ptzButton1;
    public boolean isLoading;
    public View voiceInfoPanel;
    public TextView loadingText;
    public View rootLayout;
    public ImageView playIcon;
    public Drawable drawableVoiceOn;
    public long lastActiveTime;
    public ImageView playIconFull;
    public TextView bottomMessageText;
    public int screenHeight2 = 0;
    /**
     * One slot per channel, so currentChannel must stay in 0..3 when it indexes these arrays.
     */
    public int[] zoomFlags = {0, 0, 0, 0};
    /**
     * volatile makes writes to these fields visible across threads.
     */
    public volatile int pendingState;

    public final void toggleAlarmVoice(final int channel) {
        final DeviceInfo device = this.channelManager.getDeviceInfo(channel);
        IpcSettingAction.getMotionState(this, device, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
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

    public final void onDialogCancel(DialogInterface dialogInterface, int which) {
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
                public void onSuccess(Object... results) {
                    getVideoGroup(FourVideoWatchActivity.this).setLoadingProgress(View.GONE, getCurrentChannelId(FourVideoWatchActivity.this));
                    setLoadingState(FourVideoWatchActivity.this, true);
                    ReqVideoInfo videoInfo = (ReqVideoInfo) results[0];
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

    public void changeMode(int mode) {
        // Nothing happens, and no message is shown, unless the current channel is playing and the
        // level check passes.
        if (this.currentMediaController() != null && this.currentMediaController().isPlaying() && DeviceAuthManager.getInstance().requireLevel16(getActivityContext(), deviceInfo12)) {
            int hwVal = -1, ledVal = -1;
            // Only one setting is toggled per call: mode 1 reads the indicator value, and any
            // other mode reads the infrared value.
            if (mode == 1) {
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
                public void onSuccess(Object... results) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                }

                @Override
                public void onFail(String msg, int code) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), msg);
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
        // The control bar takes the place of the root and bottom bars.
        this.controlBar.setVisibility(View.VISIBLE);
        this.rootLayout.setVisibility(View.GONE);
        this.bottomBarView.setVisibility(View.GONE);
        this.controlBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_in));
        ((Button) this.findViewById(R.id.id_btn_preset_pos)).setTextColor(this.getResources().getColor(R.color.blue2));
    }

    public final void applyPreset(final int preset) {
        // The preset is highlighted before the request is sent, and it stays highlighted if the
        // request fails.
        highlightPreset(preset);
        MediaAction.setPresetPosition(getActivityContext(), deviceInfo12, preset, -1, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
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
            videoGroupLayout.getVideoView(currentChannel).setGmSecondVisible(View.GONE);
            alarmIcon.setVisibility(View.GONE);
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
        findViewById(R.id.id_btn_group_lay3).setVisibility(View.GONE);
        lockText.setVisibility(View.GONE);
        lockIcon.setVisibility(View.GONE);
    }

    public final void changeQuality(int quality) {
        // Asking for the quality already in use only shows a toast; no stream is restarted.
        if (quality == buildVoiceRequest().getQuality()) {
            ToastUtil.show(getActivityContext(), getString(R.string.the_same_quality));
            return;
        }
        // Recording is stopped and the controls are disabled before the restart. The local path of
        // playChannel enables them again.
        stopRecording(true, currentChannel);
        setControlsEnabled(false);
        playChannel(quality);
    }

    public final void setMotionAlarm(boolean alarmVoiceOn) {
        showLoadingDialog(getString(R.string.dealing), true);
        // The previous flags are read before the device object is changed, then handed to the
        // callback along with alarmVoiceOn. Motion detection is always switched on here.
        boolean isAlarmVoiceOn = deviceInfo12.getIsAlarmVoiceOn();
        boolean isMotionDetectionOn = deviceInfo12.getIsMotionDetectionOn();
        deviceInfo12.setIsAlarmVoiceOn(alarmVoiceOn);
        deviceInfo12.setIsMotionDetectionOn(true);
        IpcSettingAction.setMotionDetection(getActivityContext(), deviceInfo12, false, new PwdChangeCallback(this, alarmVoiceOn, isAlarmVoiceOn, isMotionDetectionOn));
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
    public int lastMode;
    public TextView fullscreenQualityText;
    public RoundTextView modeTwoButton;
    public View talkView;
    public Drawable defaultDrawable;
    public View autoCruiseView;
    public ImageView extraImage;
    public ImageView ptzButton2;
    public ImageView talkImage;
    public ImageView snapshotImage;
    public View extraView;
    public TextView zhishiDengView;
    public TextView panoramaTalkText;
    public TextView infraredLabel;
    public ImageView ptzButton0;
    public boolean powerControlReady;
    public int currentMode;
    public RoundTextView modeThreeButton;
    public ImageView hongWaiImage;
    public View infraredPanel;
    public boolean powerOn;
    public TextView powerStatusText;
    public Drawable leftRightDrawable;
    public View yaotoujiGroupView;
    public Drawable lightOffDrawable2;
    public Drawable infraredOnDrawable;
    public Drawable upDownDrawable;
    public Drawable infraredOffDrawable;
    public ImageView lightIconView2;
    public int[] zoomDecimals = {0, 0, 0, 0};
    public boolean ptzPending;
    /**
     * Volatile because network callbacks read and write it off the synchronized
     * adjustDirectionValue path.
     */
    public volatile int directionState;
    public long lastSliderTime;
    public View.OnTouchListener directionTouchListener;

    public final void initLightViews() {
        zhishiDengView = (TextView) findViewById(R.id.zhishideng);
        lightIconView2 = (ImageView) findViewById(R.id.id_zhishideng_f);
        if (Constant.isNewStyleIcon()) {
            lightOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_indicator_ono);
            lightOffDrawable2 = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_indicator_off);
        } else {
            lightOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.hw_led_on);
            lightOffDrawable2 = ContextCompat.getDrawable(getActivityContext(), R.mipmap.hw_led_off);
        }
        // setCompoundDrawables uses the drawable's bounds. Without these the icons would draw at
        // zero size.
        lightOnDrawable.setBounds(0, 0, lightOnDrawable.getMinimumWidth(), lightOnDrawable.getMinimumHeight()); //Set the size of the image
        lightOffDrawable2.setBounds(0, 0, lightOffDrawable2.getMinimumWidth(), lightOffDrawable2.getMinimumHeight()); //Set the size of the image

        // Both light views run the same action, and only after the level 3 permission check
        // passes.
        zhishiDengView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                super.onThrottledClick(view);
                if (DeviceAuthManager.getInstance().requireLevel3(FourVideoWatchActivity.this.getActivityContext(),
                        FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))) {
                    FourVideoWatchActivity.this.clickZhishiDeng(view);
                }
            }
        });
        lightIconView2.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                super.onThrottledClick(view);
                if (DeviceAuthManager.getInstance().requireLevel3(FourVideoWatchActivity.this.getActivityContext(),
                        FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this))) {
                    FourVideoWatchActivity.this.clickZhishiDeng(view);
                }
            }
        });
    }

    /**
     * Update light state UI
     */
    public final void updateIndicatorState(long indicateState, long hongWai, int index) {
        // Indicator updates can arrive before these views are bound. They are dropped rather than
        // cached in that case.
        if (lightIconView2 == null || hongWaiImage == null) {
            return;
        }
        // Expects a video info to exist for index. Unlike updateIndicatorButtons, there is no
        // fallback here.
        ReqVideoInfo reqVideoInfo = channelManager.getVideoInfo(index);
        // The per-channel cache is written for every channel, but only the visible channel is
        // redrawn. Other channels get their icons later, from the cache, when they become current.
        if(reqVideoInfo.getIndiate()!=indicateState) {
            reqVideoInfo.setIndiate(indicateState);
            if (currentChannel == index) {
                if (Constant.isNewStyleIcon()) {
                    // Here 0 means off and any other value means on.
                    lightIconView2.setImageResource(indicateState == 0 ? R.mipmap.ic_indicator_off : R.mipmap.ic_indicator_ono);
                } else {
                    lightIconView2.setImageResource(indicateState == 0 ? R.mipmap.hw_led_off : R.mipmap.hw_led_on);
                }
                zhishiDengView.setCompoundDrawables(null, indicateState == 0 ? lightOffDrawable2 : lightOnDrawable, null, null);
            }
        }
        if(reqVideoInfo.getHongWai()!=hongWai) {
            reqVideoInfo.setHongWai(hongWai);
            if (currentChannel == index) {
                if (Constant.isNewStyleIcon()) {
                    if (hongWai == 0) {
                        hongWaiImage.setImageResource(R.mipmap.ic_hongwai_off);
                    } else {
                        hongWaiImage.setImageResource(R.mipmap.ic_hongwai_on);
                    }
                } else {
                    if (hongWai == 0) {
                        hongWaiImage.setImageResource(R.mipmap.hw_infred_off);
                    } else {
                        hongWaiImage.setImageResource(R.mipmap.hw_infred_on);
                    }
                }
                // The label text depends on the device model even though only the icon state
                // changed.
                if (Constant.isPos8One(deviceInfo)) {
                    infraredLabel.setText(R.string.infrared_light);
                } else {
                    infraredLabel.setText(R.string.hon_wi);
                }
                infraredLabel.setCompoundDrawables(null, hongWai == 0 ? infraredOffDrawable : infraredOnDrawable, null, null);
            }
        }
    }

    /**
     * Update the power switch and the mode buttons, highlighting the selected mode
     */
    public final void updatePowerControls() {
        // Skips the update when the activity is finishing or before the power views are ready.
        if (!isFinishing() && powerControlReady) {
            powerStatusText.setBackgroundResource(powerOn ? R.drawable.bg_home_ctl_up_4 : R.drawable.bg_home_ctl_up_5);
            powerStatusText.setText(powerOn ? R.string.on : R.string.off);
            modeOneButton.setEnabled(powerOn);
            modeThreeButton.setEnabled(powerOn);
            modeTwoButton.setEnabled(powerOn);
            // Every mode button is reset to the neutral color first, so at most one remains
            // highlighted after the branches below.
            int color = ContextCompat.getColor(getActivityContext(), R.color.color_cbcccc);
            modeOneButton.getDelegate().eoowehwwewo(color);
            modeThreeButton.getDelegate().eoowehwwewo(color);
            modeTwoButton.getDelegate().eoowehwwewo(color);
            // The selected color differs while power is off, so the highlight still shows on the
            // disabled buttons.
            int selectedColor = ContextCompat.getColor(getActivityContext(),
                    powerOn ? R.color.color_FFD600 : R.color.color_80FFD600);
            int mode = this.currentMode;
            // Modes above 3 keep the highlight of the previously selected mode
            if (mode != 1 && (mode <= 3 || lastMode != 1)) {
                if (mode != 2 && (mode <= 3 || lastMode != 2)) {
                    if (mode == 3 || mode > 3 && lastMode == 3) {
                        modeThreeButton.getDelegate().eoowehwwewo(selectedColor);
                    }
                } else {
                    modeTwoButton.getDelegate().eoowehwwewo(selectedColor);
                }
            } else {
                modeOneButton.getDelegate().eoowehwwewo(selectedColor);
            }
            // Recorded after highlighting, because the above-3 fallback reads the mode from the
            // previous call.
            lastMode = this.currentMode;
        }
    }

    public final void bindDirectionTouchListeners() {
        ptzButton0.setOnTouchListener(directionTouchListener);
        ptzButton2.setOnTouchListener(directionTouchListener);
        ptzButton1.setOnTouchListener(directionTouchListener);
        focusTextView.setOnTouchListener(directionTouchListener);
    }

    public final void updateIndicatorButtons() {
        // Everything is hidden first, so devices that fail the checks below never show the light
        // controls.
        findViewById(R.id.id_btn_group_lay1).setVisibility(View.GONE);
        lightIconView2.setVisibility(View.GONE);
        zhishiDengView.setVisibility(View.GONE);
        if (Constant.isIpcDevice(deviceInfo) && !Constant.isLowPowerDevice(deviceInfo)) {
            if (Constant.hasIndicatorLight(deviceInfo) || Constant.isSmartLightDevice(deviceInfo)) {
                findViewById(R.id.id_btn_group_lay1).setVisibility(View.VISIBLE);
                lightIconView2.setVisibility(View.VISIBLE);
                zhishiDengView.setVisibility(View.VISIBLE);
            }
            int indicate;
            if (channelManager.getVideoInfo(currentChannel) != null) {
                indicate = (int) channelManager.getVideoInfo(currentChannel).getIndiate();
            } else {
                // With no cached video info, the indicator is drawn as on.
                indicate = 1;
            }
            if (Constant.isNewStyleIcon()) {
                // Here only a value of 1 counts as on.
                lightIconView2.setImageResource(indicate == 1 ? R.mipmap.ic_indicator_ono : R.mipmap.ic_indicator_off);
            } else {
                lightIconView2.setImageResource(indicate == 1 ? R.mipmap.hw_led_on : R.mipmap.hw_led_off);
            }
            zhishiDengView.setCompoundDrawables(null, indicate == 1 ? lightOnDrawable : lightOffDrawable2, null, null);
        }
    }

    public final void updateDirectionControls() {
        if (!fullscreenFlag) {
            View directionCtrl = findViewById(R.id.direction_ctrl);
            // Outside fullscreen, only basic-series devices that are online get the direction pad.
            // Others hide the bottom bar, and the pad uses INVISIBLE so the layout keeps its
            // space.
            if (Constant.isBasicSeriesOnline(deviceInfo)) {
                bottomInfoText.setCompoundDrawables(null, alarmSoundIconAlt, null, null);
                controlBar.setVisibility(View.GONE);
                yaotoujiGroupView.setVisibility(View.VISIBLE);
                findViewById(R.id.yaotouji_direction).setVisibility(View.VISIBLE);
                directionCtrl.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.yaotouji_direction).setVisibility(View.GONE);
                controlBar.setVisibility(View.GONE);
                directionCtrl.setVisibility(View.INVISIBLE);
            }
        }

        if (fullscreenFlag) {
            // In fullscreen the pad is hidden for all other devices, and also while audioEnabled
            // is false.
            if (!Constant.isBasicSeriesOnline(deviceInfo)) {
                controlDirectionView.setVisibility(View.GONE);
                return;
            }

            View upButton = findViewById(R.id.id_up_button_f);
            View downButton = findViewById(R.id.id_down_button_f);
            View leftButton = findViewById(R.id.id_left_button_f);
            View rightButton = findViewById(R.id.id_right_button_f);
            if (audioEnabled) {
                controlDirectionView.setVisibility(View.VISIBLE);
                if (Constant.isPos4Two(deviceInfo)) {
                    // Left/right orientation camera
                    controlDirectionView.setBackground(leftRightDrawable);
                    upButton.setEnabled(false);
                    downButton.setEnabled(false);
                    leftButton.setEnabled(true);
                    rightButton.setEnabled(true);
                } else if (Constant.isPos4ThreeWithVersion(deviceInfo)) {
                    controlDirectionView.setBackground(upDownDrawable);
                    upButton.setEnabled(true);
                    downButton.setEnabled(true);
                    leftButton.setEnabled(false);
                    rightButton.setEnabled(false);
                } else {
                    controlDirectionView.setBackground(defaultDrawable);
                    upButton.setEnabled(true);
                    downButton.setEnabled(true);
                    leftButton.setEnabled(true);
                    rightButton.setEnabled(true);
                }
            } else {
                controlDirectionView.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isAudioMuted() {
        return !Constant.isAudioOn();
    }

    public final void updateQualityViews() {
        if (!fullscreenFlag) {
            if (Constant.isQualityCapable(deviceInfo) && isQualityEnabled()) {
                qualityText.setVisibility(View.VISIBLE);
            } else {
                qualityText.setVisibility(View.GONE);
            }
            // The separate quality view is shown only for devices that are not quality-capable.
            // For quality-capable devices its visibility is left as it was.
            if (isQualityEnabled() && !Constant.isQualityCapable(deviceInfo)) {
                findViewById(R.id.quality_view).setVisibility(View.VISIBLE);
            }
            if (!isQualityEnabled()) {
                findViewById(R.id.quality_view).setVisibility(View.GONE);
            }
            return;
        }
        if (isQualityEnabled()) {
            fullscreenQualityText.setVisibility(View.VISIBLE);
            return;
        }
        fullscreenQualityText.setVisibility(View.GONE);
    }

    public final void animateZoomTo(float zoom) {
        FourVideoWatchActivity activity = this;
        currentVideoView().animateZoom(zoom, 0.1F, 400L, value -> activity.onValueAnimated(value));
    }

    /**
     * In zoom mode the direction steps the digital zoom, otherwise a PTZ command is sent
     */
    public final synchronized void adjustDirectionValue() {
        // Nothing happens, neither zoom nor PTZ, unless the network check passes and the user has
        // control permission for this device.
        if (checkNetworkOpen() && DeviceAuthManager.getInstance().requireControlPermission(getActivityContext(), deviceInfo)) {
            int mode = channelModes[this.currentChannel];
            int changed = 0;
            if (mode == 1) {
                // Builds the shown zoom as "(level - 1).decimal", so level 3 with decimal 4 reads
                // "2.4" and the starting level 1 with decimal 0 reads "0.0".
                String current = this.zoomLevels[this.currentChannel] - 1 + "." + zoomDecimals[this.currentChannel];
                float target;
                compute: {
                    // Direction 0 steps up by 0.1 only while the level is below 8. From "2.4" the
                    // target is 2.5.
                    if (directionState == 0 && this.zoomLevels[this.currentChannel] < 8) {
                        target = Float.parseFloat(current) + 0.1F;
                        changed = 1;
                    } else {
                        if (directionState == 1) {
                            int[] zoomLevels = this.zoomLevels;
                            int currentChannel = this.currentChannel;
                            // Direction 1 steps down by 0.1 only while the shown zoom is above
                            // 0.0, so it never goes negative.
                            if (zoomLevels[currentChannel] > 1 || zoomDecimals[currentChannel] > 0) {
                                target = Float.parseFloat(current) - 0.1F;
                                changed = 1;
                                break compute;
                            }
                        }
                        // Direction 2 jumps straight to 7.0 and direction 3 resets to 0.0, each
                        // only within the same bounds as the single steps. Any other case leaves
                        // changed at 0 and nothing is animated.
                        if (directionState != 2 || this.zoomLevels[this.currentChannel] >= 8) {
                            if (directionState == 3) {
                                int[] zoomLevels = this.zoomLevels;
                                int currentChannel = this.currentChannel;
                                if (zoomLevels[currentChannel] > 1 || zoomDecimals[currentChannel] > 0) {
                                    changed = 1;
                                }
                            }
                            target = 0.0F;
                        } else {
                            target = 7.0F;
                            changed = 1;
                        }
                    }
                }
                if (changed != 0) {
                    // Float addition can land just off the intended tenth, for example 2.4 + 0.1.
                    // Rounding HALF_UP to one decimal snaps it back to 2.5 before animating.
                    float floatValue = BigDecimal.valueOf(target).setScale(1, RoundingMode.HALF_UP).floatValue();
                    FourVideoWatchActivity activity = this;
                    currentVideoView().animateZoom(floatValue, 0.1F, 400L, value -> activity.onZoomChanged(value));
                }
                return;
            }
            // Cleared before the command goes out, so the pending flag never covers a command that
            // is already in flight.
            ptzPending = false;
            IpcSettingAction.sendPtzCommand(getActivityContext(), deviceInfo, 1, directionState, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {}

                @Override
                public void onFailure(String msg, int errorCode) {
                    // Only a failed command in direction 4 is retried. The attempt counter allows
                    // it until the count exceeds 3, then resets the count to 0 and gives up.
                    if (FourVideoWatchActivity.getCurrentDirection(FourVideoWatchActivity.this) == 4) {
                        // Retry a limited number of times
                        if (FourVideoWatchActivity.getAttemptCount(FourVideoWatchActivity.this) > 3) {
                            FourVideoWatchActivity.setAttemptCount(FourVideoWatchActivity.this, 0);
                            return;
                        }
                        FourVideoWatchActivity.setDirectionState(FourVideoWatchActivity.this, 4);
                        FourVideoWatchActivity.resetRetryState(FourVideoWatchActivity.this);
                        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                        FourVideoWatchActivity.setAttemptCount(activity, FourVideoWatchActivity.getAttemptCount(activity) + 1);
                    }
                }
            });
            return;
        }
    }

    public final void toggleBrightnessSlider(boolean hideOnly) {
        if (hideOnly) {
            findViewById(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        if (findViewById(R.id.id_brightness_slider_lay).getVisibility() == View.VISIBLE) {
            findViewById(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        // Showing the slider switches to fullscreen and stamps the show time before the delayed
        // hide is scheduled.
        setFullScreen(true);
        findViewById(R.id.id_brightness_slider_lay).setVisibility(View.VISIBLE);
        lastSliderTime = System.currentTimeMillis();
        hideBrightnessSliderDelayed();
    }

    public final void updateRecordState(int index) {
        videoGroupLayout.getVideoView(index).setRecordVisible(View.GONE);
        videoGroupLayout.getVideoView(index).setPanRecordVisible(View.GONE);
        // A negative record language means not recording, so the message is cleared. Both record
        // overlays stay hidden either way.
        if (channelManager.getVideoInfo(index).getRecordLanguage() < 0) {
            channelManager.getVideoInfo(index).setRecordMsg("");
        } else {
            channelManager.getVideoInfo(index).setRecordMsg(getString(R.string.recording));
            // Quality-capable devices show the message on the pan overlay, and others on the
            // normal one. The unused overlay gets empty text.
            if (Constant.isQualityCapable(channelManager.getDeviceInfo(index))) {
                videoGroupLayout.getVideoView(index).setRecordText("");
                videoGroupLayout.getVideoView(index).setPanRecordText(channelManager.getVideoInfo(index).getRecordMsg());
            } else {
                videoGroupLayout.getVideoView(index).setRecordText(channelManager.getVideoInfo(index).getRecordMsg());
                videoGroupLayout.getVideoView(index).setPanRecordText("");
            }
        }
    }

    public final HouweiVideoView currentVideoView() {
        return videoGroupLayout.getVideoView(currentChannel);
    }

    public void showLightModePopup(View anchor, int index) {
        int[] titles = Constant.isSmartLightDevice(channelManager.getDeviceInfo(index))
                ? new int[]{R.string.light_normal, R.string.light_inte, R.string.full_color}
                : new int[]{R.string.infrared_mode, R.string.full_color_mode, R.string.smart_dual_light};
        // The popup is built only once and later calls reuse its titles. The listener is set on
        // every call, so it acts on the index given to this call.
        // The mode values match the title order, so the first title selects mode 0.
        int[] modes = {0, 1, 2};
        FourVideoWatchActivity activity = this;
        if (lightModePopup == null) {
            lightModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), titles, modes).createPopup();
        }
        lightModePopup.setListener(mode -> activity.applyZoomAt(modes, index, mode));
        lightModePopup.selectValue(channelManager.getVideoInfo(index).getLightMode());
        lightModePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }


    public final void startAudioStream() {
        // Talk is attempted only for online types 1 and 2. Any other type ends playback instead.
        if (deviceInfo.getOnlineType() != 1 && deviceInfo.getOnlineType() != 2) {
            onPlayFinished();
            return;
        }
        audioInfo.setStreamUrl(buildVoiceRequest().getVoiceTcp());
        // An empty voice address means the device offers no talk channel, so no request is sent.
        if (audioInfo.getStreamUrl().equals("")) {
            showTalkUnavailable(true);
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.requestTalk(getActivityContext(), deviceInfo, audioInfo.getStreamUrl(), new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                // The request can succeed while opening the local talk stream fails. That case is
                // handled like a failure.
                if (!FourVideoWatchActivity.getMediaController(FourVideoWatchActivity.this)
                        .openTalk(FourVideoWatchActivity.getAudioInfo(FourVideoWatchActivity.this).getStreamUrl())) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                    ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(),
                            FourVideoWatchActivity.this.getString(R.string.req_talk_fail));
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                // The loading dialog is closed and the talk flag set before filtering, so a
                // suppressed error code still leaves the UI consistent.
                if (!FourVideoWatchActivity.this.shouldShowError(errorCode)) {
                    return;
                }
                ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(), msg);
            }
        });
    }

    public final void bindDirectionButtons() {
        // The bottom pad and the fullscreen pad share the same codes: up 3, down 4, left 1, right
        // 2.
        upDirectionView.setOnTouchListener(new DirectionTouchListener(3));
        findViewById(R.id.id_up_button_f).setOnTouchListener(new DirectionTouchListener(3));
        downDirectionView.setOnTouchListener(new DirectionTouchListener(4));
        findViewById(R.id.id_down_button_f).setOnTouchListener(new DirectionTouchListener(4));
        leftDirectionView.setOnTouchListener(new DirectionTouchListener(1));
        findViewById(R.id.id_left_button_f).setOnTouchListener(new DirectionTouchListener(1));
        rightDirectionView.setOnTouchListener(new DirectionTouchListener(2));
        findViewById(R.id.id_right_button_f).setOnTouchListener(new DirectionTouchListener(2));
    }
    public View coverView;
    public TextView hintText;
    public TextView statusText;
    public TextView infoText;
    public ImageView previewImage;
    public Drawable extraIconDrawable;
    public Drawable auxIconDrawable;
    public TextView subtitleText;
    public List deviceIds = new ArrayList<>();
    public TextView rightLabel;
    public Drawable lightIconMode2;
    public Drawable fhdIconDrawable;
    public TextView alarmTextTop;
    public TextView alarmTextBottom;
    public Drawable alarmSoundOnDrawable;

    // zoom相关
    public int[] zoomModes = new int[]{-1, -1, -1, -1};    // 每个通道当前倍率
    public int[][] zoomRanges = new int[4][2]; // 每个通道倍率范围 [0]最小 [1]最大


    public final void refreshAlarmSoundState() {

        if (!CommissionTool.isAlarmEnabled()) {
            return;
        }
        // Both are hidden first, so in fullscreen the defence view stays hidden and only the
        // branch below can show the image.
        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
        alarmImage.setVisibility(View.GONE);

        if (!fullscreenFlag) {
            findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);

            if (Constant.supportsAlarmSound(deviceInfo12) && hasAlarmAccess() == true) {
                // 只有有权限时候才显示报警音布局,否则就隐藏
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.GONE);
            }

            // Runs after the permission check and sets the same views, so this result decides the
            // alarm-sound view's final visibility.
            if (Constant.isNewVersionIpc(deviceInfo12)) {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.GONE);
                findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
            } else {
                findViewById(R.id.id_panorama_alarm_sound).setVisibility(View.VISIBLE);
                findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);
            }


            // Checked last, so for online basic-series H series or Pos1C devices this decides the
            // defence view's visibility.
            if (Constant.isBasicSeriesOnline(deviceInfo12)) {
                if (Constant.isHSeries(deviceInfo12) || Constant.isPos1C(deviceInfo12)) {
                    if (Constant.isNewVersionIpc(deviceInfo12) == false) {
                        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.id_yaoutouji_defence).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (fullscreenFlag) {
            // && binds tighter than ||, so the image shows when the device is neither H series nor
            // Pos1C, or whenever it is not a new-version IPC.
            if (!Constant.isHSeries(deviceInfo12) && !Constant.isPos1C(deviceInfo12)
                    || Constant.isNewVersionIpc(deviceInfo12) == false) {
                alarmImage.setVisibility(View.VISIBLE);
            } else {
                alarmImage.setVisibility(View.GONE);
            }
        }


        // -1 marks a channel that has not been read yet. The first call for a channel copies the
        // device's alarm-voice flag in as 1 or 0, and later calls keep that stored value.
        if (alarmVoiceStates[currentChannel] == -1) {   //-1未赋值
            alarmVoiceStates[currentChannel] = deviceInfo12.getIsAlarmVoiceOn() == true ? 1 : 0;
        }

        if (alarmVoiceStates[currentChannel] == 0) {
            alarmTextTop.setCompoundDrawables(null, alarmOffDrawable, null, null);
            alarmTextBottom.setCompoundDrawables(null, alarmOffDrawable, null, null);
            alarmImage.setImageResource(R.mipmap.playalarm);
            AppUtils.setTopDrawable(alarmSoundText, R.mipmap.icon_player_alarm_sound_off,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));

        } else {
            alarmTextTop.setCompoundDrawables(null, alarmSoundOnDrawable, null, null);
            alarmTextBottom.setCompoundDrawables(null, alarmSoundOnDrawable, null, null);
            alarmImage.setImageResource(R.mipmap.player_alarm_sound_on);
            AppUtils.setTopDrawable(alarmSoundText, R.mipmap.icon_player_alarm_sound_on,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
    }


    public final void toggleZoomPanel(boolean cut) {
        // Requires a positive current level and minimum. zoomRanges must already hold an entry for
        // the current channel.
        if (zoomLevels[currentChannel] <= 0 || zoomRanges[currentChannel][0] <= 0) {
            return;
        }

        View zoomViewLay = currentVideoView().getZoomLay();
        VerticalRangeSeekBar zoomBar = currentVideoView().getZoomBar();

        // Shows the panel only when it is hidden and cut is false. Any other call hides it, so cut
        // = true always closes it.
        if (zoomViewLay.getVisibility() == View.GONE && !cut) {
            toggleBrightnessSlider(true);

            RelativeLayout.LayoutParams zoomLayoutParams = new RelativeLayout.LayoutParams(
                    AppUtils.dp2px(getActivityContext(), 45), RelativeLayout.LayoutParams.MATCH_PARENT);

            // Mode 1 has buttons only, so the panel gets a fixed 120dp height instead of the full
            // parent height.
            if (zoomModes[currentChannel] == 1) {
                zoomLayoutParams = new RelativeLayout.LayoutParams(
                        AppUtils.dp2px(getActivityContext(), 45),
                        AppUtils.dp2px(getActivityContext(), 120));
            }
            zoomLayoutParams.rightMargin = AppUtils.dp2px(getActivityContext(), 10);
            zoomLayoutParams.bottomMargin = AppUtils.dp2px(getActivityContext(), 5);
            zoomLayoutParams.topMargin = AppUtils.dp2px(getActivityContext(), 5);

            zoomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            zoomLayoutParams.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
            zoomViewLay.setLayoutParams(zoomLayoutParams);

            zoomBar.setVisibility(View.GONE);
            currentVideoView().getTvZoomInBtn().setVisibility(View.GONE);
            currentVideoView().getTvZoomOutBtn().setVisibility(View.GONE);

            if (zoomModes[currentChannel] == 0 || zoomModes[currentChannel] == 2) {     // 带进度条的模式
                // For example, range 1..10 gives 9 steps and 10 tick labels, and only the first
                // and last labels have text.
                int steps = zoomRanges[currentChannel][1] - zoomRanges[currentChannel][0];
                String[] stringArray = new String[steps + 1];
                int count = 0;
                for (int i = zoomRanges[currentChannel][0]; i <= zoomRanges[currentChannel][1]; i++, count++) {
                    stringArray[count] = "";
                }
                stringArray[0] = String.valueOf(zoomRanges[currentChannel][0]);
                // count ends at steps + 1, so count - 1 is the last index.
                stringArray[count - 1] = String.valueOf(zoomRanges[currentChannel][1]);
                // For example, range 1..25 gives 25 labels and the smaller tick text.
                if (stringArray.length > 20) {//长度大于20，刻度文字缩小
                    zoomBar.setTickMarkTextSize(7);
                }
                zoomBar.setSteps(steps);
                zoomBar.setTickMarkTextArray(stringArray);
                //进度条本身包含的几个刻度值会自动绑定
                zoomBar.setStepsAutoBonding(true);
                // Maps the level onto 0..100. For example, range 1..10 at level 4 gives 100 / 9 *
                // 3 ≈ 33.3.
                zoomBar.setProgress((100 / (float) steps) * (zoomLevels[currentChannel] - zoomRanges[currentChannel][0]));
            }

            if (zoomModes[currentChannel] == 0) {        // 仅进度条
                zoomBar.setVisibility(View.VISIBLE);
            } else if (zoomModes[currentChannel] == 1) { // 仅放大缩小按钮
                currentVideoView().getTvZoomInBtn().setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomOutBtn().setVisibility(View.VISIBLE);
            } else {    // 进度条和按钮
                zoomBar.setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomInBtn().setVisibility(View.VISIBLE);
                currentVideoView().getTvZoomOutBtn().setVisibility(View.VISIBLE);
            }
            zoomViewLay.setVisibility(View.VISIBLE);

        } else {
            zoomViewLay.setVisibility(View.GONE);
        }
    }


    /**
     * 触摸事件分发
     *
     * @param view
     * @param motionEvent
     * @return
     */
    public final boolean dispatchVideoTouch(View view, MotionEvent motionEvent) {
        // Returns true only when the zoom handler takes the event. Otherwise the event is passed
        // on and false is returned.
        if (Constant.supportsZoomTouch(channelManager.getDeviceInfo(currentChannel))) {
            onZoomTouch(view, motionEvent);
            return true;
        } else {

            dispatchOtherTouch(view, motionEvent);
            return false;
        }
    }


    public final void hideRightControls() {

        if (Constant.hasLightMode(deviceInfo12)) {
            lightModeText.setVisibility(View.VISIBLE);
            ivLightIcon.setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.GONE);
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.GONE);

            // Defaults to 0 when the channel has no light config. 0 shows the FHD icon, 1 shows
            // mode 1, and any other value shows mode 2.
            int lightMode = 0;
            if (channelManager.getLightConfig(currentChannel) != null) {
                lightMode = channelManager.getLightConfig(currentChannel).getLightMode();
            }

            if (lightMode == 0) {
                lightModeText.setCompoundDrawables(null, fhdIconDrawable, null, null);
            } else if (lightMode == 1) {
                lightModeText.setCompoundDrawables(null, lightIconMode1, null, null);

            } else {
                lightModeText.setCompoundDrawables(null, lightIconMode2, null, null);
            }

            // Light-mode devices skip the light-icon branch below.
            return;
        }
        lightModeText.setVisibility(View.GONE);

        if (Constant.hasLightIcon(deviceInfo12)) {
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.VISIBLE);
            rightLabel.setVisibility(View.VISIBLE);
            ivLightIcon.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_btn_group_lay4).setVisibility(View.GONE);
            rightLabel.setVisibility(View.GONE);
            ivLightIcon.setVisibility(View.GONE);
        }

        return;
    }

    public final void applyZoomAt(int[] selectMultipleResult, int channel, int selectPos) {
        // selectPos must be a valid index into selectMultipleResult. The value found there is
        // passed on as the light mode for the channel.
        int readStr1 = selectMultipleResult[selectPos];
        changeLightMode(readStr1, channel);
    }

    /**
     * 切换新设备
     *
     * @param selectMorePos
     */
    public final void switchDeviceAt(int selectMorePos) {

        if (selectMorePos >= deviceIds.size()) {
            return;
        }
        // -1 means no target channel has been picked. It is reset to -1 at the end of a successful
        // switch.
        if (pendingIndex == -1) {
            return;
        }


        DeviceInfo info = null;
        for (Object infoObject : channelList) {
            DeviceInfo candidate = (DeviceInfo) infoObject;
            if (candidate.getIpcId().equals(deviceIds.get(selectMorePos))) {
                info = candidate;
                break;
            }
        }

        if (info == null) {
            return;
        }

        // The current channel's playback, recording and sound stop before the target channel is
        // cleared and given a new device.
        stopChannel(currentChannel);
        stopRecording(true, currentChannel);       // 录像
        currentPlayer().pauseSound();
        clearChannel(pendingIndex);
        setFullScreen(false);

        deviceStates[pendingIndex] = 0;

        //设置为关闭的设备
        deviceIds.set(selectMorePos, channelManager.getDeviceInfo(pendingIndex).getIpcId());
        extraIpcNames.set(selectMorePos, channelManager.getDeviceInfo(pendingIndex).getIpcName());

        channelManager.setDeviceInfo(pendingIndex, info);
        deviceInfo12 = info;

        videoGroupLayout.getVideoView(pendingIndex).switchToMd360();
        // When the target is a different channel, the still-current view is resumed before the
        // selection moves.
        if (pendingIndex != currentChannel) {
            currentVideoView().resumeView();
        }
        videoGroupLayout.setSelectedIndex(pendingIndex);    // 切换播放器
        // Set after selectChannel. From here on, currentVideoView and currentPlayer refer to the
        // new channel.
        currentChannel = pendingIndex;//当前的通道
        currentVideoView().setIpcNameText(deviceInfo12.getIpcName());
        updateSnapshot();
        if (currentPlayer() != null) {
            //抓拍路径，抓拍的时候要用，赋值
            currentPlayer().setTakePictureUrl(FileUtil.getSnapshotDir(getActivityContext()),
                    deviceInfo12.getIpcId() + ".jpg");
        }
        updateRightMore();
        pendingIndex = -1;    //重置index
    }

    //更新标题
    public final void updateTitle(boolean setOtherTitle) {

        if (!setOtherTitle) {
            // Falls back to the IPC id when the device has no name.
            titleText.setText(TextUtils.isEmpty(deviceInfo12.getIpcName()) ? (deviceInfo12.getIpcId()) : deviceInfo12.getIpcName());
            subtitleText.setText(TextUtils.isEmpty(deviceInfo12.getIpcName()) ? (deviceInfo12.getIpcId()) : deviceInfo12.getIpcName());
        } else {
            titleText.setText(R.string.four_view);
            subtitleText.setText(R.string.four_view);
        }
    }

    /**
     * 更新录像时间
     * @param timestamp
     * @param channel
     */
    public final void updateRecordingTime(long timestamp, int channel) {
        // Only the selected channel updates the timer. While it is not recording, the start keeps
        // moving to the latest timestamp, so elapsed time counts from the last tick before
        // recording began.
        if (channel == currentChannel) {
            if (channelManager.getChannel(channel).isRecording()) {
                // For example, a start of 1000 and a timestamp of 4000 give 3000 in the
                // timestamp's units.
                recordElapsed = timestamp - recordStartTime;
                recordDuration = recordElapsed;
                videoGroupLayout.getVideoView(channel).setRecordingTime(recordElapsed);
            } else {
                recordStartTime = timestamp;
            }
        }
    }
    public RoundTextView upButton;
    public View rollerDoorView;
    public Animation rotateAnim;
    public View doorPanel;
    public ImageView reverseIcon;
    public TextView voiceText;
    public ImageView motionIcon;
    public TextView talkText;
    public RoundTextView stopButton;
    public View titleBar;
    public View middleBar;
    public TextView areaAlarmText;
    public View infoPanel;
    public TextView onOffText;
    public TextView extraText;
    public boolean ready = true;
    /**
     * Per-channel state indexed 0 to 3, matching the four video views.
     */
    public boolean[] channelLoading = {true, true, true, true};
    public int[] zoomFractions = {0, 0, 0, 0};
    public volatile int talkMode;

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

                    if (getChannelManager(FourVideoWatchActivity.this).getVideoInfo(channel) != null) {
                        video.setPanNoType(getChannelManager(FourVideoWatchActivity.this).getVideoInfo(channel).getPanNoType());
                    }

                    // One MediaController is created per channel and reused by later requests for
                    // that channel.
                    if (getChannelManager(FourVideoWatchActivity.this).getPlayer(channel) == null) {
                        getChannelManager(FourVideoWatchActivity.this).setChannel(channel, new MediaController(channel));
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
        currentMediaController().showView();
        isFullScreen = true;
        titleBar.setVisibility(View.GONE);
        middleBar.setVisibility(View.GONE);
        infoPanel.setVisibility(View.GONE);
        // The video area is narrowed by marginWidth from the full screen width.
        this.videoGroupLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth - marginWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoGroupLayout.fullScreenMode = true;
        videoGroupLayout.applyVideoSize(0, 0, currentChannel, true);
        ScreenUtils.setFullScreen(getActivityContext());
        if (Constant.isPanDevice(deviceInfo)) {
            currentMediaController().enablePanMode();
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
            videoSelectCtrl.configure(currentVideoView().getVideoSelectGridView(), this.screenHeight, this.screenWidth - marginWidth, (Integer) yObj, (Integer) xObj, offsets);
        } else {
            videoSelectCtrl.configure(currentVideoView().getVideoSelectGridView(), this.screenWidth, this.screenHeight - marginWidth, (Integer) yObj, (Integer) xObj, offsets);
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
        if (Constant.isFixedPanModel(this.deviceInfo12) || Constant.isPanoramicModel(this.deviceInfo12)) {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.pan_no_support_reverse));
            return;
        }
        // With the network off or playback stopped, nothing happens and no message is shown.
        if (checkNetworkOpen() && this.currentMediaController().isPlaying()) {
            // Reverse type toggles: 0 becomes 3, and any other value becomes 0.
            final int reverseTypeFlag = (this.getCurrentDeviceInfo().getReverseType() == 0) ? 3 : 0;
            this.showLoadingDialog(this.getString(R.string.dealing), false);
            // The local device info is changed before the request is sent. Only the success path
            // copies the new value to the video request.
            this.deviceInfo12.setReverseType(reverseTypeFlag);
            IpcSettingAction.setReverse(this.getActivityContext(), this.deviceInfo12, false, new ActionCallback() {
                @Override
                public void onSuccess(final Object... objects) {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    getVideoRequest(FourVideoWatchActivity.this).setReverseType(FourVideoWatchActivity.this.getCurrentDeviceInfo().getReverseType());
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
                    activity.setPwd(activity.getCurrentDeviceInfo(), errorCode, new BaseActivity.SetPwdCallback() {
                        @Override
                        public void success() {
                            onSetPasswordSuccess(FourVideoWatchActivity.this);
                        }

                        @Override
                        public void fail() {
                        }

                        @Override
                        public void onSkip() {
                            ToastUtil.showToast(FourVideoWatchActivity.this.getActivityContext(), message);
                        }
                    });
                }
            });
        }
    }
    public ImageView lightIconFullscreen;
    public InfraredModePopup channelPopup;
    public ImageView recordIconFullscreen;
    public ImageView panSpeakIcon;
    public View lastPanoramaIndex;
    public String fhdLabel;
    public TextView presetTextView;
    public ImageView recordIconLeft;
    public ImageView ivMotionIcon;
    public ImageView talkbackIcon;
    public String qualityLabel;
    public Drawable drawableZoomOff;
    public Drawable areaDefenceEnabledIcon;
    public Drawable areaDefenceDisabledIcon;
    public TextView alarmTextView;
    public View commonButton;
    public ImageView fullscreenRefreshIcon;
    public boolean isDeviceOnlineFlag;
    public ImageView ivFlashIcon;
    public View overlayView;
    public Drawable qualityIconDrawable;
    public View rightBarView;
    public View barLayoutView;
    public ImageView optionIcon;
    public TextView settingsText;
    public TextView talkLabelA;

    // 只在首次启用时恢复按钮可点状态
    public boolean needEnableControls = true;
    public boolean callAnswered = false;
    public int[] zoomLimits = {0, 0, 0, 0};
    public volatile int ptzCommand;
    public volatile boolean ptzPressed;
    public PlayerListener playListener;
    public List extraIpcIds = deviceIds;
    public String recordPath;
    public long startSpeakTime;
    public CountDownTimer anchorPopupHelper;
    public float zoomLevel;
    public int channelType;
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

            new AppSettingsDialog.Builder(this).setRationale(rationale).setPositiveButton(R.string.go_to_set).setNegativeButton(com.hw.ad.R.string.cancel).setTitle(R.string.tip).build().show();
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
                        recordUri = recordFileUri;
                        recordFilePath = recordPath;
                        if (currentPlayer().startRecording(recordPath, buildVoiceRequest().getQuality(), false)) {
                            ToastUtil.show(getActivityContext(), getString(R.string.start_record));
                            recordIconLeft.setImageResource(R.mipmap.bar_recording);   // 录像状态
                            recordIconFullscreen.setImageResource(R.mipmap.bar_recording);   // 录像状态 全屏
                            currentVideoView().setRecordingTimeViewVisiable(View.VISIBLE);
                        } else if (recordFileUri != null) {
                            getActivityContext().getContentResolver().delete(recordFileUri, null, null);
                        }
                    }
                }
            } else {
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * All four OSD corners are first hidden. Each is then shown again only if isOsdVisible allows
     * it for the current quality.
     */
    public final void refreshOsdTexts() {
        currentVideoView().setLeftTopVisible(View.GONE);
        currentVideoView().setLeftTopText(buildVoiceRequest().getAppLtOsd());
        currentVideoView().setLeftBtmVisible(View.GONE);
        currentVideoView().setLeftBtmText(buildVoiceRequest().getAppLbOsd());
        currentVideoView().setRightTopVisible(View.GONE);
        currentVideoView().setRightTopText(buildVoiceRequest().getAppRtOsd());
        currentVideoView().setRightBtmVisible(View.GONE);
        currentVideoView().setRightBtmText(buildVoiceRequest().getAppRbOsd());
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppLb())) {
            currentVideoView().setLeftBtmVisible(View.VISIBLE);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppLt())) {
            currentVideoView().setLeftTopVisible(View.VISIBLE);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppRb())) {
            currentVideoView().setRightBtmVisible(View.VISIBLE);
        }
        if (AppUtils.isOsdVisible(buildVoiceRequest().getQuality(), buildVoiceRequest().getAppRt())) {
            currentVideoView().setRightTopVisible(View.VISIBLE);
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

    public GridView presetGrid;
    public View applyPresetButton;
    public View panelView;
    public List presetList = null;

    /**
     * Sets up the preset-position controls: viewing, applying, saving, deleting and help.
     */
    public final void setupListeners() {
        // The adapter is built over this list instance. Later code hands it a filtered copy
        // through setPresets, so the grid never shows the free slots.
        presetList = new ArrayList<>();
        presetGrid = (GridView) findViewById(R.id.id_gv_presetpos);
        presetAdapter = new PresetPosAdapter(this, presetList);
        presetGrid.setAdapter(presetAdapter);

        findViewById(R.id.id_btn_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommonView(FourVideoWatchActivity.this);
            }
        });

        // Shows the saved presets; offers to set one up when none exist.
        findViewById(R.id.id_btn_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                // Only the preset fields of this reply are read here.
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        HashMap<String, Object> res = (HashMap) objects[0];
                        // A reply without preset_num is not treated as preset data, and the panel
                        // stays as it was.
                        if (res.containsKey("preset_num")) {
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            final List<PresetPosBean> presets = new ArrayList<>();
                            for (PresetPosBean item : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                // A slot with a null or empty name is free and is kept out of the
                                // grid.
                                if (item.getPset() != null && !item.getPset().equals("")) {
                                    presets.add(item);
                                }
                            }
                            // With no named preset there is nothing to show, so the dialog offers
                            // to set one up instead.
                            if (presets.size() == 0) {
                                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                                builder.setTitle(null).setMessage(getString(R.string.preset_pos_view_tip))
                                    .setCancelable(true)
                                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            hidePresetView(FourVideoWatchActivity.this);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .create().show();
                            } else {
                                showPresetView(FourVideoWatchActivity.this);
                                // Tag 1 records that the panel was opened from this button. The
                                // close button reads it to return to the common view.
                                findViewById(R.id.id_iv_close_preset_pos).setTag(1);
                                accessPresetAdapter(FourVideoWatchActivity.this).setPresets(presets);
                                accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });

        // Shows the saved presets so one can be applied.
        applyPresetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        HashMap<String, Object> res = (HashMap) objects[0];
                        // When preset_num is present, the loading dialog is hidden inside this
                        // branch rather than before it.
                        if (res.containsKey("preset_num")) {
                            hideLoadingDialog();
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            final List<PresetPosBean> presets = new ArrayList<>();
                            for (PresetPosBean item : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                if (item.getPset() != null && !item.getPset().equals("")) {
                                    presets.add(item);
                                }
                            }
                            if (presets.size() == 0) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.set_preset_pos_first_tip));
                                hideLoadingDialog();
                            } else {
                                showPresetView(FourVideoWatchActivity.this);
                                // Tag 2 records that the panel was opened to apply a preset. The
                                // close button then only hides the panel.
                                findViewById(R.id.id_iv_close_preset_pos).setTag(2);
                                accessPresetAdapter(FourVideoWatchActivity.this).setPresets(presets);
                                accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });

        // Saves the current camera position into the first free preset slot.
        barLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the device is not ready, nothing is requested and no message is shown.
                if (!Constant.isDeviceReady(accessDeviceInfo(FourVideoWatchActivity.this))) {
                    return;
                }

                showLoadingDialog(getString(R.string.dealing), true);
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        HashMap<String, Object> res = (HashMap) objects[0];
                        if (res.containsKey("preset_num")) {
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            // A null or empty preset list means the device reported no slots at
                            // all. That case is treated as a failed setting, not as a full list.
                            if (accessPresetList(FourVideoWatchActivity.this) == null
                                    || accessPresetList(FourVideoWatchActivity.this).size() == 0) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_fail));
                                return;
                            }
                            // The list is sorted by psetId, so the first free slot found later is
                            // the lowest free id.
                            assignPresetList(FourVideoWatchActivity.this, accessPresetAdapter(FourVideoWatchActivity.this)
                                    .sortByPsetId(accessPresetList(FourVideoWatchActivity.this)));
                            // emtyCount is the number of free slots. For example, 8 slots with 5
                            // named give 3, and 3 is shown in the dialog text.
                            int emtyCount = 0;
                            for (PresetPosBean presetPosBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                if (presetPosBean.getPset() == null || presetPosBean.getPset().equals("")) {
                                    emtyCount++;
                                }
                            }
                            // Every slot has a name, so no new preset can be stored.
                            if (emtyCount < 1) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.preset_pos_set_limit_tip));
                                return;
                            }
                            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                            builder.setTitle(getString(R.string.pesset_pos_set));
                            LinearLayout layout = new LinearLayout(getActivityContext());// Layout used to host the small text label + EditText
                            layout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // These are raw pixels, unlike the dp-converted padding of the
                            // EditText below.
                            params.setMargins(0, 0, 0, 15);
                            TextView textView = new TextView(getActivityContext());
                            textView.setText(String.format(getString(R.string.preset_pos_set_limit_tip2), String.valueOf(emtyCount)));
                            textView.setTextSize(14); // Set font size
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                            textView.setLayoutParams(params);
                            layout.addView(textView);
                            // Create an EditText and configure it
                            EditText presetEdit = new EditText(getActivityContext());
                            presetEdit.setHint(getString(R.string.preset_pos_set_tip));
                            presetEdit.setPadding(AppUtils.dp2px(getActivityContext(), 10.0F), AppUtils.dp2px(getActivityContext(), 10.0F),
                                    AppUtils.dp2px(getActivityContext(), 10.0F), AppUtils.dp2px(getActivityContext(), 10.0F));
                            presetEdit.setTextSize(14);
                            // The name is meant to be a single line.
                            presetEdit.setMaxLines(1);
                            presetEdit.setBackground(null);
                            presetEdit.setTypeface(Typeface.DEFAULT);
                            presetEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                            presetEdit.setBackgroundResource(R.drawable.btn_empty_black_line);
                            layout.addView(presetEdit);

                            // Add the layout to the dialog
                            builder.setView(layout);
                            // The early returns below leave the dialog open, so the user can grant
                            // the permission or shorten the name and press confirm again.
                            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // The permission is only required up to API level 29 (Q). The
                                    // snapshot taken after a successful save is written to a file.
                                    // Request code 100 is passed to EasyPermissions.
                                    if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                        EasyPermissions.requestPermissions((Activity) getActivityContext(),
                                                getString(R.string.need_storage_permission_tip),
                                                100,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        return;
                                    }
                                    // maxTimeKey starts at 0 and ends as the largest timeKey plus
                                    // one. For timeKeys 0, 2 and 5 it becomes 6, and for all-zero
                                    // keys it becomes 1.
                                    int maxTimeKey = 0;
                                    int firstEmptyPos = -1;
                                    for (PresetPosBean presetPosBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                        if (presetPosBean.getTimeKey() > maxTimeKey) {
                                            maxTimeKey = presetPosBean.getTimeKey();
                                        }
                                        // Only the first free slot is taken. Its psetId is later
                                        // used as an index into the same list, so slot ids must
                                        // match list positions after the sort.
                                        if (firstEmptyPos == -1) {
                                            if (presetPosBean.getPset() == null || presetPosBean.getPset().equals("")) {
                                                firstEmptyPos = presetPosBean.getPsetId();
                                            }
                                        }
                                    }
                                    maxTimeKey++;
                                    // This is checked again at confirm time because the shared
                                    // preset list can be reassigned by the other preset buttons
                                    // while this dialog is open.
                                    if (firstEmptyPos < 0) {
                                        hideLoadingDialog();
                                        ToastUtil.showToast(getActivityContext(), getString(R.string.preset_pos_set_limit_tip));
                                        dialogInterface.dismiss();
                                        return;
                                    }
                                    // The name is limited by its Base64 length. n bytes encode to
                                    // 4 × ceil(n / 3) characters, so 16 characters allow at most
                                    // 12 bytes: 12 ASCII letters, or 4 characters that take three
                                    // UTF-8 bytes each.
                                    String newPreset = presetEdit.getText().toString();
                                    if (newPreset == null || newPreset.equals("")) {
                                        // An empty name falls back to the preset_pos2 text plus
                                        // the new timeKey. With a largest timeKey of 5, the name
                                        // ends in 6.
                                        newPreset = getString(R.string.preset_pos2) + maxTimeKey;
                                    }
                                    // The encoded name must fit in 16 characters
                                    if (Base64.encodeToString(newPreset.getBytes(), Base64.NO_WRAP).length() > 16) {
                                        ToastUtil.showToast(getActivityContext(), getString(R.string.preset_name_length_limit_tip));
                                        return;
                                    }
                                    ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).setTimeKey(maxTimeKey);
                                    ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).setPset(newPreset);
                                    showLoadingDialog(getString(R.string.dealing), true);
                                    // The snapshot file is named after the device and slot,
                                    // "<ipcId>-<psetId>.jpg", so each slot has at most one image.
                                    final String imagePath = Constant.getPresetPosDir(getActivityContext())
                                        + accessDeviceInfo(FourVideoWatchActivity.this).getIpcId()
                                        + "-"
                                        + ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).getPsetId()
                                        + ".jpg";
                                    // These are copied to final locals so the callback below can
                                    // use them.
                                    final int index = firstEmptyPos;
                                    final int finalMaxTimeKey = maxTimeKey;
                                    // This is the same call the delete button uses. Here the
                                    // target psetId is passed, while delete passes -1 and sends
                                    // only the edited list.
                                    IpcSettingAction.setPresetPositions(getActivityContext(),
                                        accessDeviceInfo(FourVideoWatchActivity.this),
                                        0,
                                        ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).getPsetId(),
                                        accessPresetList(FourVideoWatchActivity.this),
                                        new ActionCallback() {
                                            @Override
                                            public void onSuccess(Object... objects) {
                                                hideLoadingDialog();
                                                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                                                dialogInterface.dismiss();
                                                // The snapshot is taken only after the device
                                                // accepts the preset, so a failed save leaves no
                                                // image for the slot.
                                                accessPlayerController(FourVideoWatchActivity.this).takeSnapshot(false, imagePath);
                                            }

                                            @Override
                                            public void onFailure(String errmsg, int errorcode) {
                                                hideLoadingDialog();
                                                // Roll back the slot that was just filled
                                                ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(index)).setPset("");
                                                ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(index)).setTimeKey(finalMaxTimeKey - 1);
                                                ToastUtil.showToast(getActivityContext(), errmsg);
                                            }
                                        });
                                }
                            })
                                .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                }).setCancelable(false);
                            builder.create().show();
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });
        findViewById(R.id.id_iv_close_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is stored as an Integer and compared through its string form. The value
                // 1 is set when the panel is opened from the preset-pos button.
                if (view.getTag().toString().equals("1")) {
                    showCommonView(FourVideoWatchActivity.this);
                } else {
                    hidePresetView(FourVideoWatchActivity.this);
                }
            }
        });
        findViewById(R.id.id_iv_delete_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one preset must be checked before anything is cleared or sent.
                if (accessPresetAdapter(FourVideoWatchActivity.this).getCheckedCount() < 1) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.delete_preset_pos_tip1));
                    return;
                }
                // The adapter holds only the named subset. Checked entries are therefore matched
                // to the full list by psetId, and clearing the name marks that slot as free for
                // the save path.
                for (PresetPosBean separatePresetPos : (List<PresetPosBean>) accessPresetAdapter(FourVideoWatchActivity.this).getPresets()) {
                    if (separatePresetPos.isChecked()) {
                        for (PresetPosBean presetPos : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                            if (presetPos.getPsetId() == separatePresetPos.getPsetId()) {
                                presetPos.setPset("");
                                break;
                            }
                        }
                    }
                }
                PromotDialogManager.Builder manager = new PromotDialogManager.Builder(getActivityContext());
                manager.setMessage(getString(R.string.delete_preset_pos_tip2)).setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        showLoadingDialog(getResources().getString(R.string.dealing), true);
                        // The full list, including the cleared slots, is sent. -1 is passed in
                        // place of a slot id.
                        IpcSettingAction.setPresetPositions(getActivityContext(),
                            accessDeviceInfo(FourVideoWatchActivity.this),
                            0,
                            -1,
                            accessPresetList(FourVideoWatchActivity.this),
                            new ActionCallback() {
                                @Override
                                public void onSuccess(Object... objects) {
                                    hideLoadingDialog();
                                    List<PresetPosBean> emptyList = new ArrayList<>();
                                    // Only slots that still have a name stay in the grid. Each
                                    // cleared slot also loses its snapshot file if one exists.
                                    for (PresetPosBean posBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                        if (posBean.getPset() != null && !posBean.getPset().equals("")) {
                                            emptyList.add(posBean);
                                        } else {
                                            // Remove the snapshot of a cleared preset
                                            File file = new File(posBean.getImagePath(getActivityContext()));
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    }
                                    accessPresetAdapter(FourVideoWatchActivity.this).setPresets(emptyList);
                                    accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String errmsg, int errorcode) {
                                    hideLoadingDialog();
                                    ToastUtil.showToast(getActivityContext(), errmsg);
                                }
                            });
                        // The dialog closes as soon as the request starts, without waiting for the
                        // result.
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                manager.create().show();
            }
        });

        findViewById(R.id.id_iv_preset_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = new TextView(getActivityContext());
                textView.setText(getString(R.string.preset_pos_desc));
                textView.setTextSize(13);
                // These are raw pixels. Line spacing adds 10 pixels on top of the normal spacing.
                textView.setPadding(30, 30, 30, 30);
                textView.setLineSpacing(10,1);
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                // The null buttons leave the help text as an information-only dialog that is
                // closed by cancelling it.
                builder.setTitle(null).setView(textView).setPositiveButton(null, null).setNegativeButton(null, null).setCancelable(true).create().show();
            }
        });

        // Tapping a preset moves the camera to it.
        presetGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int index, long id) {
                // The adapter's item id for the tapped position is sent as the slot, not the raw
                // grid position. The grid lists only named slots, so positions shift whenever a
                // slot is cleared.
                final int currentIndex = (int) accessPresetAdapter(FourVideoWatchActivity.this).getItemId(index);
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                // Applying a preset sends mode 1 with the chosen slot. On success only the loading
                // dialog is hidden.
                IpcSettingAction.setPresetPositions(getActivityContext(),
                    accessDeviceInfo(FourVideoWatchActivity.this),
                    1,
                    currentIndex,
                    accessPresetList(FourVideoWatchActivity.this),
                    new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onFailure(String errmsg, int errorcode) {
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), errmsg);
                        }
                    });
            }
        });
    }
    public ImageView ivSnapshot;
    public View lensZoomSpacer;
    public TextView tvModeLabel;
    public View talkPanel;
    public ImageView ivZoomOut;
    public View presetEditPanel;
    public ImageView ivSound;
    public ImageView ivHomeLock;
    public ImageView ivBrightness;
    public ImageView ivLensZoomIn;
    public Drawable homeLockedDrawable;
    public Drawable ptzNormalDrawable;
    public TextView tvHomeCtl;
    public View altBottomBar;
    public Animation zoomAnimate;
    public String firstModeText;
    public TextView tvMode;
    public ImageView ivFullscreen;
    public Drawable homeUnlockedDrawable;
    public String secondModeText;
    public TextView tvSpeed;
    public Drawable firstModeDrawable;
    public TextView tvTalkState;
    public ImageView ivTalk;
    public boolean showAltBar;
    public ImageView ivMore;
    public View videoContainer;
    public int homeCtlType;
    public ImageView ivRecord;
    public TextView tvModeFull;
    public ImageView ivLensZoomOut;
    public View lensZoomDivider;
    public TextView tvRecordTime;
    public RoundTextView rtvLive;
    public View panoramaBottomBar;
    public TextView tvPtz;
    public View normalBottomBar;
    public ImageView ivZoomIn;
    public ImageView ivScaleOut;
    public TextView tvTalk;
    public View zoomPanel;
    public Drawable secondModeDrawable;
    public View presetPanel;
    public TextView tvBrightness;
    public ImageView ivPlay;
    public ImageView ivScaleIn;
    public boolean zoomLocked;
    public boolean barsHidden;
    public List videoInfoList = new ArrayList<>();
    public boolean canRetryMedia = false;
    public boolean firstResume = true;
    public boolean autoPlay = true;
    public long brightnessTouchTime = 0L;
    public boolean brightnessAdjusting = false;
    public int[] zoomEnabled = {0, 0, 0, 0};
    public int[][] zoomParams = new int[4][2];
    public volatile int pendingSteps;
    public boolean mediaRequesting;
    public int mediaType;
    public int mediaRetryCount;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int containerWidth;
    public final void resumePausedPlayers() {
        // Every player that is not playing is resumed, whichever channel it belongs to.
        for (Map.Entry entry : (Set<Map.Entry>) channelManager.getChannels().entrySet()) {
            if (!((MediaController) entry.getValue()).isPlaying()) {
                ((MediaController) entry.getValue()).resume();
            }
        }
    }

    public final void showDoorControlDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.off_door_ctl_btn_hint, deviceInfo12.getIpcName()));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        FourVideoWatchActivity activity = this;
        // Confirm forwards the dialog and button index; cancel only dismisses.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> activity.onDoorControlConfirmed(dialog, which));
        builder.create().show();
    }

    /**
     * A command is refused while the current view's loading indicator is not GONE (8), because it
     * would act on a stream that has not started.
     */
    public final void sendHomeControl() {
        if (currentVideoView().getLoadingVis() != View.GONE) {
            ToastUtil.show(getActivityContext(), getResources().getString(R.string.video_loading));
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.setHomeControl(getActivityContext(), deviceInfo12, 1, homeCtlType, new ActionCallback() {
            @Override
            public void onSuccess(Object... os) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                // Only types above 3 change the door state: type 4 passes true and every other
                // type above 3 passes false. The refresh below runs for all types.
                if (FourVideoWatchActivity.getHomeCtlType(FourVideoWatchActivity.this) > 3) {
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    FourVideoWatchActivity.updateDoorState(activity, FourVideoWatchActivity.getHomeCtlType(activity) == 4);
                }
                FourVideoWatchActivity.refreshHomeControl(FourVideoWatchActivity.this);
            }

            @Override
            public void onFailure(String msg, int code) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                // 19003: the device is powered off
                if (code == 19003) {
                    FourVideoWatchActivity.markPowerOff(FourVideoWatchActivity.this);
                    msg = FourVideoWatchActivity.this.getCurrentActivity().getString(R.string.power_off);
                }
                ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(), msg);
            }
        });
    }

    public final void showVideoContainer(Object source, Object target, int[] location) {
        videoContainer.setVisibility(View.VISIBLE);
        // A containerWidth of 0 means no measurement is cached yet. Once set, later calls lay out
        // synchronously.
        if (containerWidth == 0) {
            // Width is not known before the first layout pass
            videoContainer.post(new Runnable() {
                @Override
                public void run() {
                    FourVideoWatchActivity.this.hideLoadingDialog();
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    // This runs after layout, so getMeasuredWidth is no longer 0 here.
                    activity.containerWidth = FourVideoWatchActivity.getVideoContainer(activity).getMeasuredWidth();
                    FourVideoWatchActivity.runLayoutVideoContainer(FourVideoWatchActivity.this, source, target, location);
                }
            });
            return;
        }
        hideLoadingDialog();
        layoutVideoContainer(source, target, location);
    }

    public final void updateHomeCtlStatus(int status, int channel) {
        // Status for channels other than the current one is ignored entirely, including the stored
        // value.
        if (currentChannel == channel) {
            ReqVideoInfo info = channelManager.getVideoInfo(channel);
            if (info.getHomeCtlStatus() != status) {
                info.setHomeCtlStatus(status);
            }
            // Status 1 shows unlocked and 0 shows locked. Any other value is stored but leaves the
            // icons unchanged.
            if (status == 1) {
                tvHomeCtl.setCompoundDrawables(null, homeUnlockedDrawable, null, null);
                ivHomeLock.setImageResource(R.mipmap.switch_unlocked);
                return;
            }
            if (status == 0) {
                tvHomeCtl.setCompoundDrawables(null, homeLockedDrawable, null, null);
                ivHomeLock.setImageResource(R.mipmap.switch_locked);
            }
        }
    }

    /**
     * Two retry paths. With mediaType 22, a failure re-requests type 22 and counts up; success
     * resets the count. Counts run 0, 1, 2, 3, 4, so the failure seen at 4 resets to 0 without
     * re-requesting.
     */
    public final void retryMediaAction() {
        // If the network is off or the permission level is invalid, both flags are cleared, so no
        // further retries are scheduled.
        if (checkNetworkOpen() && PermissionHelper.getInstance().isLevelValid(getActivityContext(), deviceInfo12)) {
            if (mediaType == 22) {
                MediaAction.switchStream(getActivityContext(), deviceInfo12, mediaType, -1, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... os) {
                        FourVideoWatchActivity.setMediaStartRetries(FourVideoWatchActivity.this, 0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (FourVideoWatchActivity.getMediaStartRetries(FourVideoWatchActivity.this) > 3) {
                            FourVideoWatchActivity.setMediaStartRetries(FourVideoWatchActivity.this, 0);
                            return;
                        }
                        FourVideoWatchActivity.setMediaType(FourVideoWatchActivity.this, 22);
                        FourVideoWatchActivity.requestMedia(FourVideoWatchActivity.this);
                        FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                        FourVideoWatchActivity.setMediaStartRetries(activity, FourVideoWatchActivity.getMediaStartRetries(activity) + 1);
                    }
                });
                return;
            }
            if (canRetryMedia) {
                // mediaRetryCount is only ever increased, here. For firmware where isVersionAgain
                // returns false, every call from the second on adds 17 to mediaType and clears
                // canRetryMedia, so that start is the last one in the chain.
                mediaRetryCount++;
                if (!AppUtils.isVersionAgain(deviceInfo12.getIpcVersion(), "0.1.674-20190814") && mediaRetryCount > 1) {
                    mediaType += 17;
                    canRetryMedia = false;
                }
                MediaAction.switchStream(getActivityContext(), deviceInfo12, mediaType, -1, new ActionCallback() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Any failure ends the 150 ms polling chain by clearing canRetryMedia;
                        // only code 10251 shows the device message to the user.
                        if (code == 10251) {
                            ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(), msg);
                        }
                        FourVideoWatchActivity.setMediaState(FourVideoWatchActivity.this, -1);
                        FourVideoWatchActivity.setCanRetryMedia(FourVideoWatchActivity.this, false);
                        FourVideoWatchActivity.setMediaRequesting(FourVideoWatchActivity.this, false);
                    }
                });
                // This re-checks the flag after startMedia, so a shift above or a synchronous
                // failure stops the loop.
                if (canRetryMedia) {
                    FourVideoWatchActivity activity = this;
                    handler.postDelayed(() -> activity.retryMediaAction(), 150L);
                }
            }
            return;
        }
        mediaRequesting = false;
        canRetryMedia = false;
    }

    /**
     * Unless barsHidden is set, exactly one bar is visible. The alt bar comes first, then the
     * panorama bar (single-channel panorama only), then the normal bar.
     */
    public final void updateBottomBars() {
        if (!barsHidden) {
            if (showAltBar) {
                altBottomBar.setVisibility(View.VISIBLE);
                normalBottomBar.setVisibility(View.GONE);
                panoramaBottomBar.setVisibility(View.GONE);
                return;
            }
            if (Constant.isPanoramaDevice(deviceInfo12) && isSingleChannelMode()) {
                panoramaBottomBar.setVisibility(View.VISIBLE);
                refreshPanoramaBar();
                normalBottomBar.setVisibility(View.GONE);
                altBottomBar.setVisibility(View.GONE);
                return;
            }
            normalBottomBar.setVisibility(View.VISIBLE);
            panoramaBottomBar.setVisibility(View.GONE);
            altBottomBar.setVisibility(View.GONE);
            return;
        }
        normalBottomBar.setVisibility(View.GONE);
        panoramaBottomBar.setVisibility(View.GONE);
        altBottomBar.setVisibility(View.GONE);
    }

    public final void updateModeViews(int mode) {
        // Mode 0 uses the first text and icon; any other value uses the second.
        if (mode == 0) {
            tvMode.setText(firstModeText);
            tvMode.setCompoundDrawables(null, firstModeDrawable, null, null);
            tvModeLabel.setText(firstModeText);
            tvModeFull.setText(firstModeText);
            tvModeFull.setCompoundDrawables(null, firstModeDrawable, null, null);
        } else {
            tvMode.setText(secondModeText);
            tvMode.setCompoundDrawables(null, secondModeDrawable, null, null);
            tvModeLabel.setText(secondModeText);
            tvModeFull.setText(secondModeText);
            tvModeFull.setCompoundDrawables(null, secondModeDrawable, null, null);
        }
        refreshModeIcons();
    }

    public final void onResetStepClick(View view) {
        // Pending steps are discarded before applying, so the reset itself is what gets applied.
        pendingSteps = 0;
        applyPendingSteps();
    }

    public final void scheduleHideBrightnessSlider() {
        // new Handler() binds to the calling thread's Looper, so this must be called from the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hide the slider only if it was not touched again in the meantime
                if (System.currentTimeMillis() - FourVideoWatchActivity.getBrightnessTouchTime(FourVideoWatchActivity.this) > 3000L) {
                    FourVideoWatchActivity.this.findViewById(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
                }
            }
        }, 3500L);
    }

    public final void enableMotionDetection(DeviceInfo device) {
        // The flag is set before the request and reverted on failure, so the device object
        // reflects the change immediately.
        device.setMotionDetectionOn(true);
        IpcSettingAction.setMotionDetection(getActivityContext(), device, true, new ActionCallback() {
            @Override
            public void onSuccess(Object... os) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(),
                        FourVideoWatchActivity.this.getString(R.string.setting_success));
            }

            @Override
            public void onFailure(String msg, int code) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                device.setMotionDetectionOn(false);
                ToastUtil.show(FourVideoWatchActivity.this.getActivityContext(), msg);
            }
        });
    }

    public final void updateLightModeView() {
        // This only applies in single-channel mode. The light-mode view shows for panorama devices
        // with lightMode 0 or above while bars are visible.
        if (!isSingleChannelMode()) {
            return;
        }
        if (Constant.isPanoramaDevice(deviceInfo12) && getCurrentVideoInfo().getLightMode() > -1 && !barsHidden) {
            findViewById(R.id.id_panorama_light_mode).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.id_panorama_light_mode).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen may sleep again once this screen is gone.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is BACK. Only the first press, not auto-repeats, triggers the check, whose
        // result is not used; the key always reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Constant.isClosing();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the newest intent instead of the launching one.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are both skipped while closing or leaving for a child screen, so
        // streams keep running across that transition.
        if (!Constant.isClosing() && !isLeavingForChild()) {
            if (tvTalkState != null) {
                setTalkEnabled(false);
            }
            brightnessAdjusting = false;
            // Zeroing the touch time makes any pending slider-hide check pass.
            brightnessTouchTime = 0L;
            pauseStreams(true);
            currentVideoView().stopPlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call back into this activity's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Constant.isClosing() && !isLeavingForChild()) {
            startPreview();
        }
    }

    public final void updateZoomViews() {
        boolean zoomSupported = Constant.isZoomSupported(deviceInfo12);
        // showZoomControls says whether the scale and zoom controls in the zoom panel are
        // shown; it stays 1 in every branch but the last.
        int showZoomControls = 1;
        if (zoomSupported && isSingleChannelMode() && !zoomLocked) {
            currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
        } else if (Constant.isNeverEnabledAlt() && Constant.isDualLens(deviceInfo12) && Constant.hasDigitalZoom(deviceInfo12) && isSingleChannelMode()
                && !zoomLocked) {
            currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
            // zoomParams must already hold a row of at least two entries for currentChannel; this
            // writes {1, 60 or 16} into it.
            int[] zoomEnabled = this.zoomEnabled;
            int currentChannel = this.currentChannel;
            zoomEnabled[currentChannel] = 1;
            int[] zoomLevels = this.zoomLevels;
            // The zoom level is clamped to at least 1 before zooming is enabled.
            if (zoomLevels[currentChannel] < 1) {
                zoomLevels[currentChannel] = 1;
            }
            zoomParams[currentChannel][0] = 1;
            if (Constant.isNeverEnabledAlt()) {
                zoomParams[this.currentChannel][1] = 60;
            } else {
                zoomParams[this.currentChannel][1] = 16;
            }
            zoomFlags[this.currentChannel] = 1;
        } else if (Constant.isDigitalZoomEnabled() && !Constant.isPanoramaDevice(deviceInfo12) && isSingleChannelMode() && !zoomLocked) {
            currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
            int[] zoomEnabled = this.zoomEnabled;
            int currentChannel = this.currentChannel;
            zoomEnabled[currentChannel] = 1;
            int[] zoomLevels = this.zoomLevels;
            if (zoomLevels[currentChannel] < 1) {
                zoomLevels[currentChannel] = 1;
            }
            zoomParams[currentChannel][0] = 1;
            if (Constant.isNeverEnabledAlt()) {
                zoomParams[this.currentChannel][1] = 60;
            } else {
                zoomParams[this.currentChannel][1] = 16;
            }
            zoomFlags[this.currentChannel] = 1;
        } else {
            currentVideoView().getTvZoomBtn().setVisibility(View.GONE);
            currentVideoView().getZoomLay().setVisibility(View.GONE);
            // A zoom panel forces showZoomControls to 0 when either global digital-zoom mode is on,
            // hiding the panel's own controls.
            showZoomControls = hasZoomPanel() && !Constant.isNeverEnabledAlt() && !Constant.isDigitalZoomEnabled() ? 1 : 0;
            if (hasZoomPanel()) {
                int[] zoomEnabled = this.zoomEnabled;
                int currentChannel = this.currentChannel;
                zoomEnabled[currentChannel] = 1;
                int[] zoomLevels = this.zoomLevels;
                if (zoomLevels[currentChannel] < 1) {
                    zoomLevels[currentChannel] = 1;
                }
                int[] params = zoomParams[currentChannel];
                params[0] = 1;
                params[1] = 16;
                zoomFlags[currentChannel] = 1;
            }
        }
        if (hasZoomPanel()) {
            boolean zoomControlsEnabled = Constant.isZoomSupported(deviceInfo12);
            if (isSingleChannelMode() && !zoomLocked && !Constant.isPanoramaDevice(deviceInfo12) && showZoomControls != 0) {
                currentVideoView().getTvZoomBtn().setVisibility(View.VISIBLE);
            } else {
                currentVideoView().getTvZoomBtn().setVisibility(View.GONE);
                zoomPanel.setVisibility(View.GONE);
            }
            int tintColor;
            // The lens zoom icons and the tint follow isZoomSupported, independently of
            // showZoomControls.
            if (zoomControlsEnabled) {
                tintColor = R.color.color_666666;
            } else {
                tintColor = R.color.color_D0D0D0;
            }
            DrawableCompat.setTint(ivZoomIn.getDrawable(), ContextCompat.getColor(this, tintColor));
            DrawableCompat.setTint(ivZoomOut.getDrawable(), ContextCompat.getColor(this, tintColor));
            ivZoomIn.setEnabled(zoomControlsEnabled);
            ivZoomOut.setEnabled(zoomControlsEnabled);
            ((TextView) findViewById(R.id.tv_zoom_desc))
                    .setTextColor(ContextCompat.getColor(this,
                    zoomControlsEnabled ? R.color.color_333333 : R.color.color_cc999999));
            int lensZoomVisibility;
            if (zoomControlsEnabled) {
                lensZoomVisibility = View.VISIBLE;
            } else {
                lensZoomVisibility = View.GONE;
            }
            ivLensZoomIn.setVisibility(lensZoomVisibility);
            ivLensZoomOut.setVisibility(lensZoomVisibility);
            lensZoomDivider.setVisibility(lensZoomVisibility);
            lensZoomSpacer.setVisibility(lensZoomVisibility);
            findViewById(R.id.tv_scale_desc).setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_zoom_desc).setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
            ivScaleIn.setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
            ivScaleOut.setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
            ivZoomIn.setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
            ivZoomOut.setVisibility(showZoomControls != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The p1/p2 ids zoom in and the m1/m2 ids zoom out; the iv_f_ variants behave the same. Any
     * other id is ignored.
     */
    public final void onZoomClick(View view) {
        // zoomDirection: 0 zooms in, 1 zooms out
        int id = view.getId();
        if (id != R.id.iv_zoom_p1 && id != R.id.iv_f_zoom_p1) {
            if (id != R.id.iv_zoom_m1 && id != R.id.iv_f_zoom_m1) {
                if (id != R.id.iv_zoom_p2 && id != R.id.iv_f_zoom_p2) {
                    if (id != R.id.iv_zoom_m2 && id != R.id.iv_f_zoom_m2) {
                        return;
                    }
                    zoomDirection = 1;
                    adjustZoom();
                    return;
                }
                zoomDirection = 0;
                adjustZoom();
                return;
            }
            zoomDirection = 1;
            adjustZoom();
            return;
        }
        zoomDirection = 0;
        adjustZoom();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {}

    public final void selectChannel(int channel, boolean restartPreview) {
        // Reselecting the current channel without restartPreview only refreshes the controls;
        // nothing is stopped or restarted.
        if (channel == this.currentChannel && !restartPreview) {
            updateTalkViews();
            updateZoomViews();
            updatePtzViews();
            updateLightViews();
            updateRecordViews();
            updateSoundViews();
            updateSpeedViews();
            updateHomeCtlViews();
            updateChannelViews(this.currentChannel);
            return;
        }
        // Switch only when neither the new nor the current channel is still loading
        if (videoGroupLayout.getVideoView(channel).getLoadingVis() == View.GONE && videoGroupLayout.getVideoView(this.currentChannel).getLoadingVis() == View.GONE) {
            // The old channel must be left, stopped and muted while currentChannel and
            // getCurrentPlayer still refer to it. Reordering these steps would stop the new
            // channel instead.
            leaveChannel(this.currentChannel);
            stopChannelMedia(true, this.currentChannel);
            MediaAction.setSwitching(true);
            if (getCurrentPlayer() != null) {
                setTalkEnabled(false);
                getCurrentPlayer().stop(false);
            }
            if (!isSingleChannelMode()) {
                videoGroupLayout.getVideoView(channel).showControlBar();
                if (channel != this.currentChannel) {
                    currentVideoView().hideControlBar();
                }
            } else {
                currentVideoView().hideControlBar();
            }
            videoGroupLayout.setSelectedIndex(channel);
            this.currentChannel = channel;
            // deviceInfo12 must follow currentChannel, because every later device command uses it.
            deviceInfo12 = channelManager.getDeviceInfo(channel);
            if (getCurrentPlayer() != null && getCurrentPlayer().isPlaying()) {
                ivPlay.setImageResource(R.mipmap.ic_pause_f);
                updatePlayState(true);
            }
            refreshChannelInfo();
            // restartPreview set restarts the preview on the new channel; without it only the views
            // are refreshed.
            if (restartPreview) {
                startPreview();
            }
        }
    }

    public final void showPresetPanel() {
        // Opening presets closes the PTZ and preset-edit panels if they are visible, and restores
        // the PTZ icon.
        if (ptzPanel.getVisibility() == View.VISIBLE) {
            tvPtz.setCompoundDrawables(null, ptzNormalDrawable, null, null);
            ptzPanel.setVisibility(View.GONE);
            ptzPanel.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
        }
        presetPanel.setVisibility(View.VISIBLE);
        if (presetEditPanel.getVisibility() == View.VISIBLE) {
            presetEditPanel.setVisibility(View.GONE);
            presetEditPanel.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
        }
        ((Button) findViewById(R.id.id_btn_preset_pos)).setTextColor(getResources().getColor(R.color.blue2));
    }
    public ImageView ptzButton3;
    public TextView ptzLabel;
    public View ptzContainer;
    public View zoomContainer;
    public View cruiseContainer;
    public ImageView ivScaleDown;
    public ImageView ivScaleUp;
    public ImageView ivScaleDown2;
    public ImageView ivScaleUp2;

    public Animation guideAnimation;
    /**
     * Base zoom factor per channel, read by updateZoomText; four entries, so currentChannel must
     * stay within 0–3.
     */
    public int[] zoomFactors = new int[]{0, 0, 0, 0};

    public final void showCruisePopup() {
        cruisePopup = new EasyPopup(this)
                .setContentView(R.layout.layout_cruise_bottom_popup)
                .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setFocusAndOutsideEnable(true)
                .setWidth(screenHeight)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(getResources().getColor(com.hw.ad.R.color.black))
                .createPopup();

        EditText editText = cruisePopup.getView(R.id.id_et_cruise_time);
        // Three characters and a number keyboard keep the minutes entry to at most 999, so the
        // parse on confirm cannot overflow and the 320 limit catches the rest.
        InputFilter[] filters = {new InputFilter.LengthFilter(3)};
        editText.setFilters(filters);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        autoCruiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCruisePopup(FourVideoWatchActivity.this).showAtAnchorView(findViewById(R.id.id_window_lay), 4, 3, 0, 0);
            }
        });

        ((TextView) cruisePopup.getView(R.id.id_title_tv)).setText(getString(R.string.cruise));

        cruisePopup.getView(com.zing.zalo.zalosdk.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCruisePopup(FourVideoWatchActivity.this).dismiss();
            }
        });

        final ViewGroup checkboxGroup = cruisePopup.getView(R.id.id_checkbox_group_layout);

        // The check boxes act as a single-choice group; the chosen index is the cruise mode
        for (int i = 0; i < checkboxGroup.getChildCount(); i++) {
            // The tag carries the box's position so the shared click handler can tell which box
            // was pressed.
            checkboxGroup.getChildAt(i).setTag(i);
            checkboxGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < checkboxGroup.getChildCount(); i++) {
                        int clickTag = Integer.parseInt(v.getTag().toString());
                        if (clickTag != i) {
                            ((CheckBox) checkboxGroup.getChildAt(i)).setChecked(false);
                        } else {
                            // This index later selects from the four-entry command table on
                            // confirm, so the group must hold at most four boxes.
                            setCruiseMode(FourVideoWatchActivity.this, i);
                        }
                    }
                }
            });
        }

        cruisePopup.getView(R.id.id_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = getCruisePopup(FourVideoWatchActivity.this).getView(R.id.id_et_cruise_time);
                String time = editText.getText().toString();

                // A negative mode means no box has been chosen yet.
                if (getCruiseMode(FourVideoWatchActivity.this) < 0) {
                    ToastUtil.show(getActivityContext(), getString(R.string.select_cruise_mode_tip));
                    return;
                }

                // Only mode index 3 may be confirmed without a time; it is sent as zero minutes.
                if (time == null || time.equals("")) {
                    if (getCruiseMode(FourVideoWatchActivity.this) != 3) {
                        ToastUtil.show(getActivityContext(), getString(R.string.input_cruise_time_tip));
                        return;
                    } else {
                        time = "0";
                    }
                }

                int timeInt = Integer.parseInt(time);

                // && binds tighter than ||, so mode index 3 skips the 1–320 range check entirely.
                if (timeInt > 0 && timeInt <= 320 || getCruiseMode(FourVideoWatchActivity.this) == 3) {
                    // The device takes seconds; the field holds minutes, e.g. 320 becomes 19200.
                    int seconds = timeInt * 60;
                    // Maps the checkbox position to the value the device expects; position 3 sends
                    // 22.
                    int cruiseModes[] = new int[]{6, 5, 7, 22};

                    showLoadingDialog(getString(R.string.dealing), true);
                    MediaAction.setCruise(getActivityContext(), getDeviceInfo(FourVideoWatchActivity.this),
                            cruiseModes[getCruiseMode(FourVideoWatchActivity.this)], seconds, new ActionCallback() {
                        @Override
                        public void onError(String errorMsg) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), errorMsg);
                        }

                        @Override
                        public void onSuccess(Object... result) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                            EditText editText = getCruisePopup(FourVideoWatchActivity.this).getView(R.id.id_et_cruise_time);
                            // Cleared only on success so a failed attempt keeps the user's entry
                            // for a retry.
                            editText.setText("");
                            getCruisePopup(FourVideoWatchActivity.this).dismiss();
                        }
                    });
                } else {
                    ToastUtil.show(getActivityContext(), getString(R.string.input_cruise_time_limit_tip));
                }
            }
        });
    }

    // The first call for a view only records the time; later calls are sent once 3 seconds have passed
    public final void sendThrottledRequest(int[] infra, int index) {
        boolean shouldSend = true;
        if (deviceStates[index] == 0) {
            deviceStates[index] = 1;
            requestTimestamps[index] = System.currentTimeMillis();
            return;
        } else if (deviceStates[index] == 1) {
            long now = System.currentTimeMillis();
            if (now - requestTimestamps[index] < 3000) {
                shouldSend = false;
            }
            if (shouldSend) {
                requestTimestamps[index] = 2;
            }
        }
        if (shouldSend) {
            videoGroupLayout.getVideoView(index).drawDetectRegions(infra, 0, Constant.isLightModeDevice(channelManager.getDeviceInfo(index)));
        }
    }

    public final void changeLightMode(final int lightMode, final int channel) {
        // Nothing is sent when the channel already reports this mode.
        if (channelManager.getChannelState(channel).getLightMode() == lightMode) {
            return;
        }

        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.setLightMode(getActivityContext(), channelManager.getDeviceInfo(channel), lightMode, new ActionCallback() {
            @Override
            public void onFailure(String errorMsg, int code) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), errorMsg);
            }

            @Override
            public void onSuccess(Object... result) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                // The cached mode changes only after the device confirms, so a failure leaves it
                // as it was and the same mode can be requested again.
                getChannelManager(FourVideoWatchActivity.this).getChannelState(channel).setLightMode(lightMode);

                if (Constant.isLightModeDevice(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel))) {
                    if (lightMode == 0) {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon0(FourVideoWatchActivity.this), null, null);
                    } else if (lightMode == 1) {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon1(FourVideoWatchActivity.this), null, null);
                    } else {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon2(FourVideoWatchActivity.this), null, null);
                    }
                }
            }
        });
    }

    public final void initZoomControls() {
        for (int i = 0; i < videoGroupLayout.getVideoViewCount(); i++) {
            videoGroupLayout.getVideoView(i).getZoomBar();

            // Kept per view so the fetched current zoom is written to the button that was tapped.
            final TextView zoomText = videoGroupLayout.getVideoView(i).getTvZoomBtn();

            videoGroupLayout.getVideoView(i).getTvZoomBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In direction mode the zoom button opens the zoom panel, or falls back to the
                    // direction control when no direction is available.
                    if (isDirectionMode(FourVideoWatchActivity.this)) {
                        if (hasDirectionAvailable(FourVideoWatchActivity.this)) {
                            getZoomPanel(FourVideoWatchActivity.this).setVisibility(View.VISIBLE);
                            getActiveVideoView(FourVideoWatchActivity.this).getTvZoomBtn().setVisibility(View.GONE);
                        } else {
                            clickCtrlDirection(v);
                        }
                        return;
                    }

                    if (getZoomStates(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] == 1) {
                        refreshZoom(FourVideoWatchActivity.this, false);
                        return;
                    }

                    // The zoom range is not known yet: fetch it from the camera first
                    if (getZoomTypes(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] < 0) {
                        showLoadingDialog(getString(R.string.dealing), true);
                        IpcSettingAction.getZoomInfo(getActivityContext(), getDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                            @Override
                            public void onSuccess(Object... result) {
                                hideLoadingDialog();
                                HashMap<String, Integer> paramsMap = (HashMap<String, Integer>) result[0];
                                // Without zoom_type nothing is stored, the type stays negative,
                                // and the next tap fetches again.
                                if (paramsMap.containsKey("zoom_type")) {
                                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                                    getZoomTypes(activity)[getCurrentIndex(activity)] = paramsMap.get("zoom_type");
                                    getZoomCurrents(activity)[getCurrentIndex(activity)] = paramsMap.get("zoom_curr");
                                    int zoomRange = paramsMap.get("zoom_range");
                                    // Low 16 bits hold the minimum, high 16 bits the maximum
                                    getZoomRanges(activity)[getCurrentIndex(activity)][0] = zoomRange & 0xFFFF;
                                    // The mask after the shift drops sign-extended bits when the
                                    // high half has its top bit set.
                                    getZoomRanges(activity)[getCurrentIndex(activity)][1] = (zoomRange >> 16) & 0xFFFF;
                                    zoomText.setText(getZoomCurrents(activity)[getCurrentIndex(activity)] + "x");
                                    refreshZoom(activity, false);
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg, int code) {
                                // The type stays negative, so the next tap retries the fetch; no
                                // message is shown.
                                hideLoadingDialog();
                            }
                        });
                    } else {
                        refreshZoom(FourVideoWatchActivity.this, false);
                    }
                }
            });

            videoGroupLayout.getVideoView(i).getZoomBar().setOnRangeChangedListener(new RangeChangeListener() {
                @Override
                public void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue, boolean fromUser) {
                    // Only the left thumb's value is kept; it is matched against step positions
                    // when tracking stops.
                    getZoomLevels(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] = (int) leftValue;
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    // Width of one step on a 0–100 bar, e.g. 10 steps give 10 units, so a value of
                    // 30 maps to the range minimum plus 3.
                    float progress = 100f / bar.getSteps();
                    int index = -1;

                    // Find the zoom step whose position matches the bar's value
                    for (int j = getZoomRanges(activity)[getCurrentIndex(activity)][0], count = 0; j <= getZoomRanges(activity)[getCurrentIndex(activity)][1]; j++, count++) {
                        // Float positions are compared with a small tolerance rather than exact
                        // equality.
                        if (Math.abs(progress * count - getZoomLevels(activity)[getCurrentIndex(activity)]) < 0.01) {
                            index = j;
                            break;
                        }
                    }

                    // A value between steps sends no request.
                    if (index < 0) {
                        return;
                    }

                    showLoadingDialog(getString(R.string.dealing), true);
                    setZoomInProgress(activity, true);

                    final int zoomIndex = index;
                    IpcSettingAction.setZoom(getActivityContext(), getDeviceInfo(activity), 0, index, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... result) {
                            // The stored current zoom changes only after the camera accepts the
                            // new step.
                            getZoomCurrents(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] = zoomIndex;
                            hideLoadingDialog();
                        }

                        @Override
                        public void onFailure(String errorMsg, int code) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), errorMsg);
                        }
                    });
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                }
            });

            // One set of listeners is shared by every view in the loop.
            View.OnClickListener resetClickListener = v -> { zoomDirection = 0; adjustZoom(); };
            View.OnLongClickListener resetLongClickListener = v -> { ptzCommand = 2; ptzPressed = true; sendPtzCommand(); return true; };
            View.OnClickListener clickListener = v -> { zoomDirection = 1; adjustZoom(); };
            View.OnLongClickListener longClickListener = v -> onPtzLongClick(v);

            // In split layout the shared scale buttons get the same listeners on every pass, and
            // the per-view zoom buttons get no click listeners here.
            if (isSplitLayout()) {
                ivScaleDown.setOnClickListener(resetClickListener);

                ivScaleDown.setOnLongClickListener(resetLongClickListener);

                ivScaleUp.setOnClickListener(clickListener);

                ivScaleUp.setOnLongClickListener(longClickListener);

                ivScaleDown2.setOnClickListener(resetClickListener);

                ivScaleDown2.setOnLongClickListener(resetLongClickListener);

                ivScaleUp2.setOnClickListener(clickListener);

                ivScaleUp2.setOnLongClickListener(longClickListener);
            } else {
                videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnClickListener(resetClickListener);

                videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnLongClickListener(resetLongClickListener);

                videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnClickListener(clickListener);

                videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnLongClickListener(longClickListener);
            }

            // Reacts only to the finger lifting after a long press while playback runs, and sends
            // stop command 4 for the held zoom; returning false lets the button's click and
            // long-click listeners still fire.
            videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getMediaController(FourVideoWatchActivity.this).isPlaying()) {
                        if (event.getAction() == MotionEvent.ACTION_UP && isTouchAllowed(FourVideoWatchActivity.this)) {
                            setPtzCommand(FourVideoWatchActivity.this, 4);
                            sendZoomCommand(FourVideoWatchActivity.this);
                            setTalkActive(FourVideoWatchActivity.this, false);
                            getActiveVideoView(FourVideoWatchActivity.this).onZoomTouchUp();
                            resetZoomState(FourVideoWatchActivity.this);
                        }
                    }
                    return false;
                }
            });

            // Same release handling as the zoom-in button above.
            videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getMediaController(FourVideoWatchActivity.this).isPlaying()) {
                        if (event.getAction() == MotionEvent.ACTION_UP && isTouchAllowed(FourVideoWatchActivity.this)) {
                            setPtzCommand(FourVideoWatchActivity.this, 4);
                            sendZoomCommand(FourVideoWatchActivity.this);
                            setTalkActive(FourVideoWatchActivity.this, false);
                            getActiveVideoView(FourVideoWatchActivity.this).onZoomTouchUp();
                            resetZoomState(FourVideoWatchActivity.this);
                        }
                    }
                    return false;
                }
            });
        }
    }

    public final void updateZoomText() {
        // Six steps span the base factor to three times it, so each step adds base / 3.
        float base = zoomFactors[currentChannel];
        float end = base * 3f;
        float unit = (end - base) / 6f;
        // e.g. base 2 at level 1 gives 2.6666667, cut to "2.66"; the cut truncates rather than
        // rounds, and 10 or more keeps one decimal, as in "10.6".
        String current = String.valueOf(base + zoomLevel * unit);
        if (current.length() > 4) {
            current = current.substring(0, 4);
        }

        currentVideoView().getTvZoomBtn().setText(current + " X");
        focusZoomText.setText(current + " X");
    }

    public final void setPtzEnabled(boolean enabled) {
        ptzButton1.setEnabled(enabled);
        ptzButton2.setEnabled(enabled);
        ptzButton3.setEnabled(enabled);
    }

    public final void setOptionalEnabled(boolean enabled) {
        // ivMotionIcon is changed only inside this check and is used without a null check of its
        // own.
        if (commonButton != null) {
            commonButton.setEnabled(enabled);
            ivMotionIcon.setEnabled(enabled);
        }
    }

    public final void toggleMotionDetection() {
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.setMotionArea(getActivityContext(), deviceInfo, videoSelectCtrl.packSelection(), new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                // With detection on the result is confirmed to the user; otherwise the motion
                // state is refreshed on the UI thread instead.
                if (getDeviceInfo(FourVideoWatchActivity.this).isMotionDetectionOn()) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                            refreshMotionState(activity, getDeviceInfo(activity));
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                ToastUtil.show(getActivityContext(), errorMsg);
                hideLoadingDialog();
            }
        });
    }

    public boolean pendingZoomReset;
    public View fullscreenView;
    public ImageView recordImage;
    public ImageView doorSwitchImage;
    public ImageView speakImageFull;
    public View controlLayout0F;
    public TextView doorSwitchText;
    public SmaintVideoWatchFragment smaintFragment;
    public ImageView panoramaSpImage;
    public TextView soundText;
    public View areaBar;
    public View panoramaView;
    public TextView zoomTextView;
    public Drawable alarmSoundIcon;
    public TextView actionText;
    public TextView alarmText;
    public boolean isMultiView;
    public TextView panoramaTakeText;
    public TextView monitorText;
    public TextView panoramaAlarmSoundText;
    public Drawable lightModeDrawable;
    public View fragmentContainer;
    public GroupListPopup modePopup;
    public Drawable drawableDisabled;
    public ImageView stopImage;
    public TextView lightModeView;
    public int scaledHeight = 0;
    /**
     * Volatile so that writes from other threads are seen by the UI thread without extra locking.
     */
    public volatile int pendingChannelIndex;
    public String recordFilePath;
    public Uri recordUri;
    public long recordDuration;
    /**
     * Volatile for the same reason; read in onPlayFinished to decide whether a stop must be
     * deferred.
     */
    public volatile boolean isConnecting;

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
                currentVideoView().setmLoadingPb(View.VISIBLE);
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
    public final void onValueAnimated(Object object) {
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
        videoGroupLayout.getVideoView(index).setIconAndVisible(peroidTXT[0], peroidTXT[1], peroidTXT[2], peroidTXT[3], peroidTXT[4], View.VISIBLE);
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
                    tipM.setBounds(0, 0, tipM.getMinimumWidth(), tipM.getMinimumHeight());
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
        videoGroupLayout.getVideoView(index).setIconAndVisible(0, 0, 0, 0, 0, View.GONE);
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
    public Drawable lightModeOnDrawable;
    public ImageView actionIconImage;
    public View fZoomDescView;
    public TextView listenOptionText;
    public View dirRightView;
    public View dirUpView;
    public ImageView zoomPlus2Image;
    public Window window;
    public Drawable directionDrawable;
    public ImageView statusIconImage;
    public View dirDownView;
    public ImageView toggleIconImage;
    public ImageView fZoomMinus2Image;
    public Animation alphaOutAnimation;
    public Drawable lightModeOffDrawable;
    public Animation alphaInAnimation;
    public ImageView fZoomMinus1Image;
    public View checkPresetPosView;
    public String hdLabel;
    public TextView talkOptionText;
    public View dirLeftView;
    public TextView fZoomText;
    public String sdLabel;
    public Drawable alarmDisabledDrawable;
    public Drawable lightModeAutoDrawable;
    public Drawable areaDefenceDisabledDrawable;
    public Drawable hdDrawable;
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
    public TextView titleTextF;
    public Drawable ptzSelectedDrawable;
    public View sideControlView;
    public View ptzLayout;
    public Drawable directionLrDrawable;
    public View fScaleLayout;
    public Drawable sdDrawable;
    public View contentView;
    public View setPresetPosView;
    public Drawable soundActiveDrawable;
    public ImageView modeIconImage;
    public Drawable directionUdDrawable;
    public Drawable alarmDrawable;
    public ImageView zoomMinus1Image;
    public boolean isFullscreen;
    public boolean isStopping = false;
    public boolean hasScreenMetrics = false;
    public volatile boolean isTalk;
    public boolean resumeFlag;
    public List qualityItems;
    public final View.OnTouchListener zoomTouchListener = (v, event) -> {
        handleZoomTouch(v, event);
        return true;
    };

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
                ((MediaController) entry.getValue()).pause();
            } else {
                ((MediaController) entry.getValue()).stopPlayback();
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
    public void initViews() {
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
            playButton = (ImageView) findViewById(R.id.id_stop_img_f);
            alphaInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
            alphaOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
            windowParams = getWindow().getAttributes();
            window = getWindow();
            activityWindow = window;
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
            screenHeight2 = screenWidth;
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
    public boolean zoomMoving;
    public View talkButton;
    public boolean zoomPressed;
    public long pressStartTime;
    public TextView talkStatusText;
    public boolean firstLoad = true;
    public int[][] zoomSizes = zoomParams;
    public final Handler zoomHandler = new Handler(Looper.getMainLooper());
    public float zoomScale;
    // 1 for the first zoom pair of buttons, 2 for the second
    public int zoomMode;
    // 2 = plus, 3 = minus, 4 = stop
    public int zoomAction;

    public final void startTalkback() {
        if (DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.RECORD_AUDIO")) {
                // Returns after asking. The result comes back through the permission callbacks
                // under request code 102, and talkback is not started from here.
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_record_audio_permission_tip), 102, "android.permission.RECORD_AUDIO");
                return;
            }
            // Nothing happens unless video is playing. If audio is already recording, the tap
            // stops the current channel instead of starting talkback.
            if (currentMediaController().isPlaying()) {
                if (currentMediaController().isAudioRecording()) {
                    stopChannel(currentChannel);
                } else {
                    showLoadingDialog(getString(R.string.dealing), false);

                    // The button is disabled before the request goes out, so a second tap cannot
                    // start another request while the first is pending.
                    setTalkButtonEnabled(false);
                    MediaAction.startAudioRequest(getActivityContext(), deviceInfo, currentMediaController(), new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            FourVideoWatchActivity.setAudioInfo(FourVideoWatchActivity.this, (ReqAudioInfo) objects[0]);
                            // Online types 1 and 2 push audio to the server's stream URL after
                            // URL-decoding it. Other types start a local half-duplex talk and
                            // rebuild the stream URL as RTSP on this phone's Wi-Fi address and the
                            // controller's TCP port.
                            if (FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getOnlineType() == 1
                                    || FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getOnlineType() == 2) {
                                try {
                                    if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).startAudioPush(URLDecoder.decode(FourVideoWatchActivity.getAudioRequest(FourVideoWatchActivity.this).getStreamUrl(), "UTF-8"))) {
                                        // Each successful start returns here. A false result from
                                        // either start, or a decode exception, falls through to
                                        // the failure toast below.
                                        return;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).startHalfSpeak(Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this)))) {
                                    FourVideoWatchActivity.getAudioRequest(FourVideoWatchActivity.this).setStreamUrl("rtsp://" + NetworkUtils.getWifiIpAddress(getActivityContext()) + ":" + FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).getTcpPort() + "/hw_" + FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getIpcId() + "audio");
                                    FourVideoWatchActivity.notifyTalkStarted(FourVideoWatchActivity.this);
                                    return;
                                }
                            }
                            FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), getString(R.string.req_talk_fail));
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    });
                }
            }
        }
    }

    public final ReqVideoInfo buildVoiceRequest() {
        // Returns the video info of the currently selected channel.
        return channelManager.getVideoInfo(currentChannel);
    }

    public final void startVoicePlayback() {
        MediaAction.startTalkStream(getActivityContext(), deviceInfo, audioInfo.getStreamUrl(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                FourVideoWatchActivity.getVoiceIconTop(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pan_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconTop(FourVideoWatchActivity.this).getDrawable()).start();
                FourVideoWatchActivity.getVoiceIconMid(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconMid(FourVideoWatchActivity.this).getDrawable()).start();
                FourVideoWatchActivity.getVoiceIconBottom(FourVideoWatchActivity.this).setImageResource(R.drawable.animation_voice_pan_pre);
                ((AnimationDrawable) FourVideoWatchActivity.getVoiceIconBottom(FourVideoWatchActivity.this).getDrawable()).start();
                AppUtils.applyTalkIcon(FourVideoWatchActivity.getTalkHintView(FourVideoWatchActivity.this), R.mipmap.icon_player_talkback_normal_on, getResources().getDimensionPixelSize(R.dimen.dp_6));
                FourVideoWatchActivity.onTalkingDialogHook(FourVideoWatchActivity.this);
                FourVideoWatchActivity.getTalkStatusA(FourVideoWatchActivity.this).setText(getString(R.string.ipc_are_taking));
                FourVideoWatchActivity.getTalkStatusA(FourVideoWatchActivity.this).setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red2));
                FourVideoWatchActivity.getTalkStatusB(FourVideoWatchActivity.this).setText(getString(R.string.ipc_are_taking));
                FourVideoWatchActivity.getTalkStatusB(FourVideoWatchActivity.this).setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red2));
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                FourVideoWatchActivity.setTalkActive(FourVideoWatchActivity.this, true);
                // Only codes accepted by isNonFatalCode show the message and stop any running
                // audio push. Other failures only close the dialog.
                if (isNonFatalCode(code)) {
                    ToastUtil.showToast(getActivityContext(), msg);
                    if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).isAudioRecording()) {
                        FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).stopAudioPush();
                    }
                }
            }
        });
    }

    public final void onIdleHook() {
    }

    public final void updateZoomText(int channel) {
        int part2 = zoomSizes[channel][1] / 2;
        // Builds the value from the whole and fractional parts as text, so a level of 2 with
        // fraction 5 reads as 2.5. A fraction of 10 or more would read as 1.10, not 1.1 above 1.0.
        float zoomValue = Float.parseFloat(zoomLevels[channel] + "." + zoomFractions[channel]);
        if (zoomValue > 1.0f) {
            // Above 1x the value is scaled by half the second size over 8, in integer halves: a
            // size of 16 gives 8 / 8.0 = 1.0, so 2.5 stays 2.5; a size of 24 gives 12 / 8.0 = 1.5,
            // so 2.5 becomes 3.75.
            zoomValue *= part2 / 8.0f;
        }
        // Keeps one decimal: 3.75 shows as "3.7x", and 12.0 needs four characters to show as
        // "12.0x".
        int length = zoomValue > 10.0f ? 4 : 3;
        String zoomText = String.valueOf(zoomValue).substring(0, length) + "x";
        currentVideoView().getTvZoomBtn().setText(zoomText);
        focusZoomText.setText(zoomText);
    }

    // A press longer than 300 ms zooms continuously, a shorter one counts as a click
    public final void handleZoomTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int id = view.getId();
        // ACTION_DOWN clears any pending long-press callback. It records the press time and maps
        // the pressed button to a zoom mode and a plus or minus action.
        if (actionMasked == 0) {
            zoomHandler.removeCallbacksAndMessages(null);
            pressStartTime = System.currentTimeMillis();
            if (id != R.id.iv_zoom_p1 && id != R.id.iv_f_zoom_p1) {
                if (id != R.id.iv_zoom_m1 && id != R.id.iv_f_zoom_m1) {
                    if (id != R.id.iv_zoom_p2 && id != R.id.iv_f_zoom_p2) {
                        if (id == R.id.iv_zoom_m2 || id == R.id.iv_f_zoom_m2) {
                            zoomMode = 2;
                            zoomAction = 3;
                        }
                    } else {
                        zoomMode = 2;
                        zoomAction = 2;
                    }
                } else {
                    zoomMode = 1;
                    zoomAction = 3;
                }
            } else {
                zoomMode = 1;
                zoomAction = 2;
            }
            zoomHandler.postDelayed(() -> onZoomLongPress(), 300L);
            return;
        }
        // Only ACTION_UP and ACTION_CANCEL end a press. Moves are ignored.
        if (actionMasked != 1 && actionMasked != 3) {
            return;
        }
        zoomHandler.removeCallbacksAndMessages(null);
        // A press held past the 300 ms delay has already been zooming, so release ends that zoom.
        // A shorter press is handled as a single click.
        if (System.currentTimeMillis() - pressStartTime > 300L) {
            // With no scale applied, the release sends a stop focus command (action 4). Otherwise
            // the view finishes its zoom and the zoom state is updated.
            if (zoomScale <= 0.0f) {
                zoomAction = 4;
                sendFocusCommand();
            } else {
                currentVideoView().finishZoom();
                updateZoomState();
            }
        } else {
            onZoomButtonClick(view);
        }
        zoomPressed = false;
        pressStartTime = 0L;
        zoomMoving = false;
    }

    public void stopChannelPlay(int index, boolean batch) {
        pendingZoomReset = false;
        MediaController player = channelManager.getPlayer(index);
        if (player != null) {
            // Recording is turned off before the channel is stopped.
            player.setRecordState(false, "");
            stopChannel(index);
            DeviceInfo info = channelManager.getDevice(index);
            // Holds at most this channel's device id, added only when the device needs a close
            // notice.
            List list = new ArrayList<>();
            // The stream stop request and the close notice are only sent for a player that is
            // still playing. Audio is only stopped when this is the selected channel.
            if (player.isPlaying()) {
                if (Constant.needsCloseNotify(info)) {
                    list.add(info.getIpcId());
                }
                MediaAction.stopVideoStream(getActivityContext(), info, channelManager.getVideoInfo(index).getQuality(),
                        channelManager.getVideoInfo(index).getStreamUrl());
                if (index == currentChannel) {
                    currentMediaController().stopAudio();
                    updateAudioState(false);
                }
            }
            HashMap map = channelManager.getChannels();
            // in a batch, the devices are notified only once, at the last channel
            if (list.size() > 0 && (!batch || index == map.size() - 1)) {
                CommonAction.uploadSimCards(getActivityContext(), list);
            }
            videoGroupLayout.getVideoView(index).setmImgPlay(0);
            videoGroupLayout.getVideoView(index).setmLoadingPb(View.GONE);
            // Only the selected channel's play button is reset to the play icon and re-enabled.
            if (index == currentChannel) {
                updatePlayState(true, index);
                playButton.setImageResource(R.mipmap.ic_play_f);
                playButton.setEnabled(true);
            }
        }
    }

    public class DirectionTouchListener implements View.OnTouchListener {
        public int direction;

        public DirectionTouchListener(int direction) {
            this.direction = direction;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Touches are ignored unless video is playing. Returning false always leaves the event
            // unconsumed.
            if (FourVideoWatchActivity.getMediaControllerOf(FourVideoWatchActivity.this).isPlaying()) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    FourVideoWatchActivity.getUiHandler(FourVideoWatchActivity.this).removeCallbacksAndMessages(null);
                    // On release, for devices whose version differs from the given one and a
                    // channel index above 1, direction 22 is applied and sent before the zoom
                    // state is reset.
                    if (!AppUtils.isSameVersion(FourVideoWatchActivity.getDeviceInfo(FourVideoWatchActivity.this).getIpcVersion(), "0.1.674-20190815")
                            && FourVideoWatchActivity.getChannelIndex(FourVideoWatchActivity.this) > 1) {
                        FourVideoWatchActivity.applyZoom(FourVideoWatchActivity.this, 22);
                        FourVideoWatchActivity.sendZoomCommand(FourVideoWatchActivity.this);
                    }
                    FourVideoWatchActivity.setZoomIndex(FourVideoWatchActivity.this, -1);
                    FourVideoWatchActivity.setZoomActive(FourVideoWatchActivity.this, false);
                    FourVideoWatchActivity.setZoomPressed(FourVideoWatchActivity.this, false);
                    FourVideoWatchActivity.setZoomStatus(FourVideoWatchActivity.this, 0);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // While zoom is blocked, a press starts nothing.
                    if (FourVideoWatchActivity.isZoomBlocked(FourVideoWatchActivity.this)) return false;
                    FourVideoWatchActivity.getUiHandler(FourVideoWatchActivity.this).removeCallbacksAndMessages(null);
                    FourVideoWatchActivity.setZoomActive(FourVideoWatchActivity.this, true);
                    FourVideoWatchActivity.setZoomPressed(FourVideoWatchActivity.this, true);
                    FourVideoWatchActivity.setZoomIndex(FourVideoWatchActivity.this, direction);
                    FourVideoWatchActivity.applyZoom(FourVideoWatchActivity.this, direction);
                    FourVideoWatchActivity.sendZoomCommand(FourVideoWatchActivity.this);
                }
            }
            return false;
        }
    }

    public static long getBrightnessTouchTime(FourVideoWatchActivity activity) {
        return activity.brightnessTouchTime;
    }

    public static ChooseOpDialog getChooseOpDialog(FourVideoWatchActivity activity) {
        return activity.chooseOpDialog;
    }

    public static DeviceInfo getDeviceInfo(FourVideoWatchActivity activity) {
        return activity.deviceInfo;
    }

    public static int getHomeCtlType(FourVideoWatchActivity activity) {
        return activity.homeCtlType;
    }

    public static GroupListPopup getModePopup(FourVideoWatchActivity activity) {
        return activity.modePopup;
    }

    public static ImageView getTalkbackIcon(FourVideoWatchActivity activity) {
        return activity.talkbackIcon;
    }

    public static View getVideoContainer(FourVideoWatchActivity activity) {
        return activity.videoContainer;
    }

    public static VideoGroupLayout getVideoGroupLayout(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static void setAudioInfo(FourVideoWatchActivity activity, ReqAudioInfo value) {
        activity.audioInfo = value;
    }

    public static void setAudioRecording(FourVideoWatchActivity activity, boolean value) {
        activity.audioRecording = value;
    }

    public static void setCanRetryMedia(FourVideoWatchActivity activity, boolean value) {
        activity.canRetryMedia = value;
    }

    public static void setChooseOpDialog(FourVideoWatchActivity activity, ChooseOpDialog value) {
        activity.chooseOpDialog = value;
    }

    public static void setDirectionState(FourVideoWatchActivity activity, int value) {
        activity.directionState = value;
    }

    public static void setMediaRequesting(FourVideoWatchActivity activity, boolean value) {
        activity.mediaRequesting = value;
    }

    public static void setMediaType(FourVideoWatchActivity activity, int value) {
        activity.mediaType = value;
    }

    public static void setPendingIndex(FourVideoWatchActivity activity, Integer value) {
        activity.pendingIndex = value;
    }

    public static void setTalking(FourVideoWatchActivity activity, boolean value) {
        activity.talking = value;
    }

    public static void setZoomPressed(FourVideoWatchActivity activity, boolean value) {
        activity.zoomPressed = value;
    }

    public final MediaController getPlayController() {
        return currentMediaController();
    }

    public final MediaController currentPlayer() {
        return currentMediaController();
    }

    public final MediaController getCurrentPlayer() {
        return currentMediaController();
    }

    public final MediaController currentChannel() {
        return currentMediaController();
    }

    public final HouweiVideoView getCurrentVideoView() {
        return currentVideoView();
    }

    public final ReqVideoInfo getCurrentVideoInfo() {
        return buildVoiceRequest();
    }

    public static MediaController getMediaController(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static MediaController getMediaControllerOf(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static MediaController mediaControllerOf(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static MediaController getCurrentPlayer(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static MediaController getActiveChannel(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static ReqVideoInfo videoInfoOf(FourVideoWatchActivity activity) {
        return activity.buildVoiceRequest();
    }

    public static ChannelManager getChannelHolder(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    public static List getOnlineDevices(FourVideoWatchActivity activity) {
        return activity.extraIpcIds;
    }

    public static List getDeviceNames(FourVideoWatchActivity activity) {
        return activity.extraIpcNames;
    }

    public static ReqAudioInfo getAudioRequest(FourVideoWatchActivity activity) {
        return activity.audioInfo;
    }

    public static int getChannelIndex(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static int getCurrentIndex(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static int getCurrentDirection(FourVideoWatchActivity activity) {
        return activity.zoomDirection;
    }

    public static int getAttemptCount(FourVideoWatchActivity activity) {
        return activity.retryCount;
    }

    public static void setAttemptCount(FourVideoWatchActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static int getMediaStartRetries(FourVideoWatchActivity activity) {
        return activity.mediaRetryCount;
    }

    public static void setMediaStartRetries(FourVideoWatchActivity activity, int mediaRetryCount) {
        activity.mediaRetryCount = mediaRetryCount;
    }

    public static void setMediaState(FourVideoWatchActivity activity, int mediaType) {
        activity.mediaType = mediaType;
    }

    public static void requestMedia(FourVideoWatchActivity activity) {
        activity.retryMediaAction();
    }

    public static void resetRetryState(FourVideoWatchActivity activity) {
        activity.retryCount = 0;
        activity.isLoading = false;
    }

    public static void setZoomIndex(FourVideoWatchActivity activity, int zoomDirection) {
        activity.zoomDirection = zoomDirection;
    }

    public static void setZoomActive(FourVideoWatchActivity activity, boolean zoomMoving) {
        activity.zoomMoving = zoomMoving;
    }

    public static void setZoomStatus(FourVideoWatchActivity activity, int zoomAction) {
        activity.zoomAction = zoomAction;
    }

    public static boolean isZoomBlocked(FourVideoWatchActivity activity) {
        return activity.zoomLocked;
    }

    public static void applyZoom(FourVideoWatchActivity activity, int ptzCommand) {
        activity.ptzCommand = ptzCommand;
    }

    public static void sendZoomCommand(FourVideoWatchActivity activity) {
        activity.sendPtzCommand();
    }

    public static void prepareTalk(FourVideoWatchActivity activity) {
        activity.talkStartTime = System.currentTimeMillis();
    }

    public static void beginTalk(FourVideoWatchActivity activity, View view) {
        activity.startTalkback();
    }

    public static boolean isTalkReady(FourVideoWatchActivity activity) {
        return activity.currentMediaController() != null && activity.currentMediaController().isAudioRecording();
    }

    public static void resetTalkView(FourVideoWatchActivity activity) {
        activity.updateTalkButtonText();
    }

    public static void updateTalkState(FourVideoWatchActivity activity, boolean talking, boolean enabled) {
        activity.talkActive = !talking;
        activity.setTalkOptionsEnabled(enabled);
    }

    public static void stopTalkUi(FourVideoWatchActivity activity) {
        activity.stopChannel(activity.currentChannel);
    }

    public static void notifyTalkStarted(FourVideoWatchActivity activity) {
        activity.startVoicePlayback();
    }

    public static void onTalkingDialogHook(FourVideoWatchActivity activity) {
        activity.onIdleHook();
    }

    public static ImageView getVoiceIconTop(FourVideoWatchActivity activity) {
        return activity.panSpeakIcon;
    }

    public static ImageView getVoiceIconMid(FourVideoWatchActivity activity) {
        return activity.talkbackIcon;
    }

    public static ImageView getVoiceIconBottom(FourVideoWatchActivity activity) {
        return activity.speakImageFull;
    }

    public static TextView getTalkHintView(FourVideoWatchActivity activity) {
        return activity.focusTextView;
    }

    public static TextView getTalkStatusA(FourVideoWatchActivity activity) {
        return activity.talkLabelA;
    }

    public static TextView getTalkStatusB(FourVideoWatchActivity activity) {
        return activity.panoramaTalkText;
    }

    public static ImageView getPanoramaModeImage(FourVideoWatchActivity activity) {
        return activity.ivPanIcon;
    }

    public static TextView getPanoramaModeText(FourVideoWatchActivity activity) {
        return activity.tvModeLabel;
    }

    public static void applySoundState(FourVideoWatchActivity activity, boolean on) {
        activity.updateSoundUi(on);
    }

    public static void onRecordClick(FourVideoWatchActivity activity) {
        activity.toggleRecording();
    }

    public static void applyAreaData(FourVideoWatchActivity activity, Object width, Object height, int[] flags) {
        activity.showVideoContainer(width, height, flags);
    }

    public static void applyAreaSelection(FourVideoWatchActivity activity) {
        activity.toggleMotionDetection();
    }

    public static void runLayoutVideoContainer(FourVideoWatchActivity activity, Object source, Object target, int[] location) {
        activity.layoutVideoContainer(source, target, location);
    }

    public static void updateDoorState(FourVideoWatchActivity activity, boolean on) {
        activity.powerOn = on;
    }

    public static void refreshHomeControl(FourVideoWatchActivity activity) {
        activity.updateLockIcons();
    }

    public static void markPowerOff(FourVideoWatchActivity activity) {
        activity.powerOn = false;
        activity.updateLockIcons();
    }

    public static void adjustBrightness(FourVideoWatchActivity activity, boolean hideOnly) {
        activity.toggleBrightnessSlider(hideOnly);
    }

    public static float getBrightness(FourVideoWatchActivity activity) {
        return activity.brightnessLevel;
    }

    public static void setBrightnessLevel(FourVideoWatchActivity activity, float brightnessLevel) {
        activity.brightnessLevel = brightnessLevel;
    }

    public static WindowManager.LayoutParams getWindowParams(FourVideoWatchActivity activity) {
        return activity.windowParams;
    }

    public static Window getActivityWindow(FourVideoWatchActivity activity) {
        return activity.activityWindow;
    }

    public static VerticalRangeSeekBar getBrightnessSeekBar(FourVideoWatchActivity activity) {
        return activity.brightnessSlider;
    }

    public static void updateLastBrightnessTime(FourVideoWatchActivity activity, long lastSliderTime) {
        activity.lastSliderTime = lastSliderTime;
    }

    public static void refreshBrightness(FourVideoWatchActivity activity) {
        activity.scheduleHideBrightnessSlider();
    }

    public static long[] getAlarmVoiceFlags(FourVideoWatchActivity activity) {
        return activity.alarmVoiceStates;
    }

    public static void refreshChannelAlarmState(FourVideoWatchActivity activity, int channel) {
        activity.updateRecordState(channel);
    }

    public static void refreshVoiceUi(FourVideoWatchActivity activity) {
        activity.refreshAlarmSoundState();
    }

    public static void setLoadingState(FourVideoWatchActivity activity, boolean mediaReady) {
        activity.mediaReady = mediaReady;
    }

    public static VideoGroupLayout getVideoGroup(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static int getCurrentChannelId(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static ReqVideoInfo getChannelVideoInfo(FourVideoWatchActivity activity) {
        return activity.buildVoiceRequest();
    }

    public static void applyChannelVideoInfo(FourVideoWatchActivity activity, int quality) {
        activity.updateLabelState(quality);
    }

    public static void setChannelLoading(FourVideoWatchActivity activity, int pendingSlotIndex) {
        activity.pendingSlotIndex = pendingSlotIndex;
    }

    public static boolean[] getChannelLoading(FourVideoWatchActivity activity) {
        return activity.channelLoading;
    }

    public static void onPwdSuccess(FourVideoWatchActivity activity) {
        activity.playChannel(activity.buildVoiceRequest().getQuality());
    }

    public static void onPwdFailed(FourVideoWatchActivity activity, int channel) {
        activity.resetChannel(channel);
    }

    public static void onSetPasswordSuccess(FourVideoWatchActivity activity) {
        activity.playChannel(activity.buildVoiceRequest().getQuality());
    }

    public static boolean isInPanorama(FourVideoWatchActivity activity) {
        return activity.isSingleChannelMode();
    }

    public static ChannelManager getChannelManager(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    public static MediaController.ControllerCallback getPlayerCallback(FourVideoWatchActivity activity) {
        return activity.playerCallback;
    }

    public static void refreshVideoView(FourVideoWatchActivity activity, int channel) {
        activity.hideSignal(channel);
    }

    public static void updateGmtTime(FourVideoWatchActivity activity, long gmtSecond, int channel) {
        activity.showGmSecond(gmtSecond, channel);
    }

    public static void refreshCurrentChannel(FourVideoWatchActivity activity) {
        activity.refreshOsdTexts();
    }

    public static void updateStreamType(FourVideoWatchActivity activity, int quality) {
        activity.updateLabelState(quality);
    }

    public static TextView getLightModeView(FourVideoWatchActivity activity) {
        return activity.lightModeView;
    }

    public static Drawable getDrawableOff(FourVideoWatchActivity activity) {
        return activity.lightModeOffDrawable;
    }

    public static Drawable getDrawableOn(FourVideoWatchActivity activity) {
        return activity.lightModeOnDrawable;
    }

    public static Drawable getDrawableAuto(FourVideoWatchActivity activity) {
        return activity.lightModeAutoDrawable;
    }

    public static int getRetryCount(FourVideoWatchActivity activity) {
        return activity.retryCount;
    }

    public static void setRetryCount(FourVideoWatchActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static void retryPlay(FourVideoWatchActivity activity, int quality, int channel, long seekPosition, boolean isSeek) {
        activity.startPlayback(quality, channel, seekPosition, isSeek);
    }

    public static void setCurrentStatus(FourVideoWatchActivity activity, int type) {
        activity.setPlayState(type);
    }

    public static void showPlayError(FourVideoWatchActivity activity, String msg, int code, int channel) {
        activity.handleErrorCode(msg, code, channel);
    }

    public static ReqVideoInfo getVideoRequest(FourVideoWatchActivity activity) {
        return activity.buildVoiceRequest();
    }

    public static InfraredModePopup getChannelPopup(FourVideoWatchActivity activity) {
        return activity.channelPopup;
    }

    public static void showCommonView(FourVideoWatchActivity activity) {
        activity.showPresetControls();
    }

    public static void assignPresetList(FourVideoWatchActivity activity, List presetList) {
        activity.presetList = presetList;
    }

    public static List accessPresetList(FourVideoWatchActivity activity) {
        return activity.presetList;
    }

    public static void hidePresetView(FourVideoWatchActivity activity) {
        activity.hidePresetPanel();
    }

    public static void showPresetView(FourVideoWatchActivity activity) {
        activity.showPresetPanel();
    }

    public static PresetPosAdapter accessPresetAdapter(FourVideoWatchActivity activity) {
        return activity.presetAdapter;
    }

    public static MediaController accessPlayerController(FourVideoWatchActivity activity) {
        return activity.currentMediaController();
    }

    public static EasyPopup getCruisePopup(FourVideoWatchActivity activity) {
        return activity.cruisePopup;
    }

    public static void setCruiseMode(FourVideoWatchActivity activity, int currentMode) {
        activity.currentMode = currentMode;
    }

    public static int getCruiseMode(FourVideoWatchActivity activity) {
        return activity.currentMode;
    }

    public static TextView getModeLabel(FourVideoWatchActivity activity) {
        return activity.lightModeText;
    }

    public static Drawable getModeIcon0(FourVideoWatchActivity activity) {
        return activity.lightModeOffDrawable;
    }

    public static Drawable getModeIcon1(FourVideoWatchActivity activity) {
        return activity.lightModeOnDrawable;
    }

    public static Drawable getModeIcon2(FourVideoWatchActivity activity) {
        return activity.lightModeAutoDrawable;
    }

    public static boolean isDirectionMode(FourVideoWatchActivity activity) {
        return activity.directionState != 0;
    }

    public static boolean hasDirectionAvailable(FourVideoWatchActivity activity) {
        return Constant.isPtzSupported(activity.deviceInfo12);
    }

    public static View getZoomPanel(FourVideoWatchActivity activity) {
        return activity.zoomPanel;
    }

    public static HouweiVideoView getActiveVideoView(FourVideoWatchActivity activity) {
        return activity.currentVideoView();
    }

    public static int[] getZoomStates(FourVideoWatchActivity activity) {
        return activity.zoomFlags;
    }

    public static void refreshZoom(FourVideoWatchActivity activity, boolean cut) {
        activity.toggleZoomPanel(cut);
    }

    public static int[] getZoomTypes(FourVideoWatchActivity activity) {
        return activity.zoomModes;
    }

    public static int[] getZoomCurrents(FourVideoWatchActivity activity) {
        return activity.zoomLevels;
    }

    public static int[][] getZoomRanges(FourVideoWatchActivity activity) {
        return activity.zoomRanges;
    }

    public static void setZoomInProgress(FourVideoWatchActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
    }

    public static boolean isTouchAllowed(FourVideoWatchActivity activity) {
        return activity.ptzPressed;
    }

    public static void setPtzCommand(FourVideoWatchActivity activity, int ptzCommand) {
        activity.ptzCommand = ptzCommand;
    }

    public static void resetZoomState(FourVideoWatchActivity activity) {
        activity.ptzPressed = false;
        activity.zoomAction = 0;
    }

    public static void refreshMotionState(FourVideoWatchActivity activity, DeviceInfo device) {
        activity.enableMotionDetection(device);
    }

    public final FourVideoWatchActivity getCurrentActivity() {
        return this;
    }

    public final AppInfo getLoginUser() {
        return getAppInfo();
    }

    public final DeviceInfo getCurrentDeviceInfo() {
        return deviceInfo12;
    }

    public final boolean shouldShowError(int code) {
        return isNonFatalCode(code);
    }

    public final boolean isLandscapeLayout() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isMaxMode() {
        return videoGroupLayout.fullScreenMode;
    }

    public final boolean isSingleChannelMode() {
        return videoGroupLayout.fullScreenMode;
    }

    public final boolean isSplitLayout() {
        return !videoGroupLayout.fullScreenMode;
    }

    public final boolean isSingleChannel() {
        List devices = (List) getIntent().getSerializableExtra("DeviceInfos");
        return devices == null || devices.size() < 2;
    }

    public final boolean isPanoramaDevice() {
        return Constant.isPanoramaDevice(deviceInfo12);
    }

    public final boolean isVideoReady() {
        return currentMediaController() != null && currentMediaController().isPlaying() && currentVideoView().getLoadingVis() == View.GONE;
    }

    public final boolean isQualityEnabled() {
        return DeviceAuthManager.getInstance().isLevel3Granted(getActivityContext(), deviceInfo);
    }

    public final boolean hasAlarmAccess() {
        return DeviceAuthManager.getInstance().isLevel3Granted(getActivityContext(), deviceInfo12);
    }

    public final boolean hasZoomPanel() {
        return Constant.isZoomSupported(deviceInfo12);
    }

    public final boolean isLeavingForChild() {
        return resumeFlag;
    }

    public final void processPending() {
        commitPendingAction();
    }

    public final void commitPendingAction() {
        sendHomeControl();
    }

    public final void performPendingAction() {
        commitPendingAction();
    }

    public final void onDoorControlConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        sendHomeControl();
    }

    public final void onOnOffClick(View view) {
        pendingAction = 3;
        commitPendingAction();
    }

    public final boolean onDownLongClick(View view) {
        pendingAction = 2;
        startMove();
        return true;
    }

    public final void startMove() {
        commitPendingAction();
    }

    public final void onRollerStateChanged(int value) {
        toggleAlarmVoice(currentChannel);
    }

    public final void updateLabelState(int quality) {
        updateQualityViews();
    }

    public final void resetTalkState() {
        talkActive = true;
        isTalk = false;
        updateTalkButtonText();
    }

    public final void setRetryVisible(boolean visible) {
        currentVideoView().setmImgPlay(visible ? View.VISIBLE : View.GONE);
    }

    public final void resetChannel(int channel) {
        videoGroupLayout.getVideoView(channel).setmLoadingPb(View.GONE);
        videoGroupLayout.getVideoView(channel).setmImgPlay(View.VISIBLE);
    }

    public final void startPlayerAt(int quality, int channel, long seekPosition, boolean isSeek) {
        startPlayback(quality, channel, seekPosition, isSeek);
    }

    public final void openChannel(int quality, Integer channel, long seekPosition, boolean isSeek) {
        startPlayback(quality, channel, seekPosition, isSeek);
    }

    public final void startPreview() {
        startPlayback();
    }

    public final void pauseStreams(boolean pauseOnly) {
        stopAll(pauseOnly);
    }

    public final void stopPlayback(Integer channel, boolean batch) {
        stopChannelPlay(channel, batch);
    }

    public final void leaveChannel(int channel) {
        stopRecording(true, channel);
    }

    public final void stopChannelMedia(boolean batch, int channel) {
        stopChannelPlay(channel, batch);
    }

    public final void clearChannel(Integer channel) {
        stopChannelPlay(channel, false);
    }

    public final void setPlayback(int channel, boolean playing) {
        videoGroupLayout.getVideoView(channel).setmImgPlay(playing ? View.GONE : View.VISIBLE);
        stopImage.setImageResource(playing ? R.mipmap.ic_pause_f : R.mipmap.ic_play_f);
    }

    public final void updatePlayState(boolean playing) {
        setPlayState(playing ? 1 : 0);
    }

    public final void updatePlayState(boolean playing, int channel) {
        setPlayback(channel, !playing);
    }

    public final void setFullScreen(boolean fullScreen) {
        if (fullScreen != isFullScreen()) {
            isLiveReady();
        }
    }

    public final void setPanelVisible(boolean visible) {
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showQualityPanel(View view) {
        showQualityPopup(view);
    }

    public final void setSoundEnabled(boolean sound, boolean isDisableSound) {
        toggleSoundState(sound, isDisableSound);
    }

    public final void updateSoundUi(boolean on) {
        updateSoundIcons(!on);
    }

    public final void updateAudioState(boolean on) {
        updateSoundIcons(!on);
    }

    public final void setTalkEnabled(boolean enabled) {
        setTalkOptionsEnabled(enabled);
    }

    public final void setTalkButtonEnabled(boolean enabled) {
        talkbackIcon.setEnabled(enabled);
    }

    public final void updateTalkButtons(boolean enabled) {
        setTalkOptionsEnabled(enabled);
    }

    public final void showTalkUnavailable(boolean show) {
        if (show) {
            ToastUtil.show(getActivityContext(), getString(R.string.req_talk_fail));
        }
    }

    public final void highlightPreset(int preset) {
        presetAdapter.notifyDataSetChanged();
    }

    public final void hideBrightnessSliderDelayed() {
        scheduleHideBrightnessSlider();
    }

    public final void cancelIdleTasks() {
        uiHandler.removeCallbacksAndMessages(null);
    }

    public final void dismissPopup2() {
        if (lightModePopup != null) {
            lightModePopup.dismiss();
        }
    }

    public final void resetLightMode() {
        updateLightModeView();
    }

    public final void collapseDirectionPanel() {
        controlDirectionView.setVisibility(View.GONE);
    }

    public final void hideFullscreenControls() {
        updateBottomBars();
    }

    public final void hideTopControls() {
        topPanel.setVisibility(View.GONE);
    }

    public final void hideSideControls() {
        sideControlView.setVisibility(View.GONE);
    }

    public final void refreshFocusIcon() {
        updateZoomViews();
    }

    public final void refreshAreaIcon() {
        updateIndicatorButtons();
    }

    public final void updateLightControls() {
        updateLightModeVisibility();
    }

    public final void updateZoomControls() {
        updateZoomViews();
    }

    public final void updateSwitchIcons() {
        updateLockIcons();
    }

    public final void updatePtzControls() {
        updatePtzBarVisibility();
    }

    public final void refreshSignalIcons() {
        hideSignal(currentChannel);
    }

    public final void updateChannelControls(int channel) {
        updateRecordState(channel);
    }

    public final void updateChannelStatus(Integer channel) {
        updateRecordState(channel);
    }

    public final void updateSnapshot() {
        loadSnapshotBackground(currentChannel);
    }

    public final void updateRightMore() {
        updateTitle(true);
    }

    public final void updateZoomLabel(int channel) {
        updateZoomText(channel);
    }

    public final void animateValueTo(float zoom) {
        animateZoomTo(zoom);
    }

    public final void stopZoom() {
        stopAllChannelZoom();
    }

    public final void setCaptureEnabled(boolean enabled, boolean talk) {
        snapshotIcon.setEnabled(enabled);
        setTalkOptionsEnabled(talk);
    }

    public final void sendPtzCommand() {
        sendPtzCommand(ptzCommand, 1);
    }

    public final void sendPtzCommand(int command, int type) {
        IpcSettingAction.sendPtzCommand(getActivityContext(), deviceInfo12, type, command, new ActionCallback());
    }

    public final void layoutVideoContainer(Object source, Object target, int[] location) {
        enterFullScreen(source, target, location);
    }

    public final void refreshPanoramaBar() {
        updatePanMode(currentChannel);
    }

    public final void refreshModeIcons() {
        updateLightModeView();
    }

    public final void applyPendingSteps() {
        adjustZoom();
    }

    public final void updateTalkViews() {
        updateTalkButtonText();
    }

    public final void updatePtzViews() {
        updatePtzBarVisibility();
    }

    public final void updateLightViews() {
        updateLightModeView();
    }

    public final void updateRecordViews() {
        updateRecordState(currentChannel);
    }

    public final void updateSoundViews() {
        refreshAlarmSoundState();
    }

    public final void updateSpeedViews() {
        tvSpeed.setText(String.valueOf(ptzSpeed));
    }

    public final void updateHomeCtlViews() {
        updateLockIcons();
    }

    public final void updateChannelViews(int channel) {
        updateRecordState(channel);
    }

    public final void refreshChannelInfo() {
        updateTitle(false);
    }

    public final void onResetZoomClick(View view) {
        onZoomClick(view);
    }

    public final boolean onZoomOutLongClick(View view) {
        return onActionLongClick(view);
    }

    public final void initBottomViews() {
        updateBottomBars();
    }

    public final void initVideoViews() {
        videoGroupLayout.layoutVideos();
    }

    public final void initBarViews() {
        initLightViews();
    }

    public final void initPlayerViews() {
        initZoomControls();
    }

    public final void initRecordState() {
        updateRecordState(currentChannel);
    }

    public final void updateControlPanel(boolean enabled) {
        setControlsEnabled(enabled);
    }

    public final void updateControlState() {
        updatePowerControls();
    }

    public final void finishWatch() {
        if (fullscreenFlag) {
            applyVideoLayout();
            return;
        }
        finish();
    }

    public final void exitFullscreen() {
        applyVideoLayout();
    }

    public final void initMoreViews() {
        initDoorViews();
    }

    public final void showPowerOffDialog() {
        showDoorControlDialog();
    }

    public final void initSoundDrawables() {
        updateSoundIcons(false);
    }

    public final void refreshMonitorState() {
        refreshAlarmSoundState();
    }

    public final void initDirectionIcons() {
        bindDirectionButtons();
    }

    public final void initCruiseView() {
        bindDirectionTouchListeners();
    }

    public final void initPresetViews() {
        presetList = new ArrayList<>();
    }

    public final void initOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final void initContainerView() {
        videoContainer.setVisibility(View.GONE);
    }

    public final void finishTouch() {
        stopChannel(currentChannel);
    }

    public final void onZoomLongPress() {
        zoomMoving = true;
        sendPtzCommand();
    }

    public final void sendFocusCommand() {
        sendPtzCommand();
    }

    public final void updateZoomState() {
        zoomMoving = false;
        updateZoomText(currentChannel);
    }

    public final void onZoomButtonClick(View view) {
        onZoomClick(view);
    }

    public final boolean onVideoTouch(View view, MotionEvent event) {
        return dispatchVideoTouch(view, event);
    }

    public final void onZoomTouch(View view, MotionEvent event) {
        handleZoomTouch(view, event);
    }

    public final void dispatchOtherTouch(View view, MotionEvent event) {
        onTouchRelease(view, event);
    }

    public final void openSettings() {
        openDeviceSettings(currentChannel);
    }

    public final void updateSoundState(boolean sound, int channel) {
        if (channel == currentChannel) {
            updateSoundIcons(!sound);
        }
    }

    public final void setLightState(boolean on) {
        lightOn = on;
        updateLightModeView();
    }

    public final void hidePresetPanel() {
        presetPanel.setVisibility(View.GONE);
    }

    public final void updateChannelState(int channel) {
        updateRecordState(channel);
    }

    public final void applyChannelResult(Object source, Object target, int[] location) {
        showVideoContainer(source, target, location);
    }

    public final void handleVideoResult(Object source, Object target, int[] location) {
        enterFullScreen(source, target, location);
    }

    public final void refreshChannelViews() {
        videoGroupLayout.layoutVideos();
    }

    public final void onDeviceChosen(int position) {
        switchDeviceAt(position);
    }

    public final void selectPreset(int preset) {
        applyPreset(preset);
    }

    public final void updateRecordTime(long timestamp, int channel) {
        updateRecordingTime(timestamp, channel);
    }

    public final void startCruise() {
        showCruisePopup();
    }

    public final void showChannelMessage(String msg, int code, int channel) {
        handleErrorCode(msg, code, channel);
    }

    public final void updateZoom(int channel) {
        updateZoomText(channel);
    }

    public final void showBottomPanel() {
        updateBottomBars();
    }

    public final void updateBrightness(int progress) {
        brightnessLevel = progress / 100.0F;
        brightnessSlider.setProgress(progress);
    }

    public final void onDeviceInfoChanged(DeviceInfo info) {
        refreshDeviceInfo(info);
    }

    public final void updateDeviceInfo(DeviceInfo info) {
        refreshDeviceInfo(info);
    }

    public final void onControlClick(View view) {
        onOptionClick(view);
    }

    public final void selectMode(int mode) {
        changeMode(mode);
    }

    public final void setPtzVisible(boolean visible) {
        setPtzEnabled(visible);
    }

    public final void switchChannel(int channel) {
        selectChannel(channel, true);
    }

    public final void onChannelSelected(int channel) {
        selectChannel(channel, false);
    }

    public final void refreshPlayState() {
        setPlayState(isVideoReady() ? 1 : 0);
    }

    public final void onVideoSizeChanged(int width, int height) {
        videoGroupLayout.applyVideoSize(width, height, currentChannel, fullscreenFlag);
    }

    public final void startRecord() {
        toggleRecording();
    }

    public final void stopRecord() {
        stopRecording(true, currentChannel);
    }

    public final void takeSnapshot() {
        takePicture();
    }

    public final void onChannelStates(int index, int[] signal) {
        showSignal(index, signal);
    }

    public final void showModeButtons() {
        updateModeViews(currentMode);
    }

    public final void resumePlayback() {
        resumePausedPlayers();
    }

    public final void refreshControls(boolean enabled, boolean optional) {
        setControlsEnabled(enabled);
        setOptionalEnabled(optional);
    }

    public final void releasePlayer() {
        releaseStreams();
    }

    public final void setChannelSound(int channel, boolean stop) {
        if (channel == currentChannel) {
            updateSoundIcons(stop);
        }
    }

    public final void onPlayProgress(long time, long duration, int channel) {
        showGmSecond(time, channel);
    }

    public final void hideLoading() {
        videoGroupLayout.setLoadingProgress(View.GONE, currentChannel);
    }

    public final void showLoading() {
        videoGroupLayout.setLoadingProgress(View.VISIBLE, currentChannel);
    }

    public final void updateChannels(int[] selection, int channel) {
        applyZoomAt(selection, channel, currentChannel);
    }

    public final void updateAlarmState(int channel) {
        toggleAlarmVoice(channel);
    }

    public final void stopSpeak() {
        stopChannel(currentChannel);
    }

    public final void startSpeak() {
        startTalkback();
    }

    public final void resetControls() {
        setControlsEnabled(true);
    }

    public final void updateStatusText(int channel) {
        updateTalkLabelAsync(channel);
    }

    public final void seekTo(long time, int channel) {
        startPlayback(buildVoiceRequest().getQuality(), channel, time, true);
    }

    public final void stopPlayback() {
        stopAll(false);
    }

    public final void pausePlayback() {
        stopAll(true);
    }

    public final void setMute(boolean mute) {
        toggleSoundState(!mute, mute);
    }

    public final void setLightMode(int lightMode) {
        changeLightMode(lightMode, currentChannel);
    }

    public final boolean isRecording() {
        return currentMediaController() != null && currentMediaController().isRecording();
    }

    public static void playChannel(FourVideoWatchActivity activity, int channel, boolean restart) {
        activity.selectChannel(channel, restart);
    }

    public final void setPlayState(int channel, boolean playing) {
        setPlayback(channel, playing);
    }

    public final void updateTitle() {
        updateTitle(false);
    }

    public final void setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
    }

    public static void setLockState(FourVideoWatchActivity activity, int status, int channel) {
        activity.updateHomeCtlStatus(status, channel);
    }

    public static void refreshChannelInfo(FourVideoWatchActivity activity, DeviceInfo info) {
        activity.updateTitle(false);
    }

    public final void onModeSelected(int quality) {
        changeQuality(quality);
    }

    public final boolean isLandscape() {
        return isLandscapeLayout();
    }

    public boolean isSeeking;

    public static boolean isTalkbackBusy(FourVideoWatchActivity activity) {
        return activity.talking;
    }

    public static int getSelectedPos(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static void switchToChannel(FourVideoWatchActivity activity, int channel, boolean restart) {
        activity.selectChannel(channel, restart);
    }

    public static void updateSelection(FourVideoWatchActivity activity) {
        activity.videoGroupLayout.setSelectedIndex(activity.currentChannel);
    }

    public static ChannelManager getControllerManager(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    public static ChannelManager getDeviceManager(FourVideoWatchActivity activity) {
        return activity.channelManager;
    }

    public static void enterTalkRecordMode(FourVideoWatchActivity activity) {
        activity.startVoicePlayback();
    }

    public static void enterPreviewMode(FourVideoWatchActivity activity) {
        activity.startSoundOrPlay();
    }

    public static VideoGroupLayout getPlayerGroup(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static VideoGroupLayout getChannelViews(FourVideoWatchActivity activity) {
        return activity.videoGroupLayout;
    }

    public static int getCurrentWindowIndex(FourVideoWatchActivity activity) {
        return activity.currentChannel;
    }

    public static void setIsLoading(FourVideoWatchActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
    }

    public static void setPlaySlot(FourVideoWatchActivity activity, int playState) {
        activity.playState = playState;
    }

    public static void setPageReady(FourVideoWatchActivity activity, boolean layoutReady) {
        activity.layoutReady = layoutReady;
    }

    public static void onWindowResult(FourVideoWatchActivity activity, String msg, int code, int channel) {
        if (code != 0) {
            activity.handleErrorCode(msg, code, channel);
        }
    }

    public static void savePwdLocally(FourVideoWatchActivity activity, boolean enabled) {
        activity.setMotionAlarm(enabled);
    }

    public static long[] getPwdFlags(FourVideoWatchActivity activity) {
        return activity.alarmVoiceStates;
    }

    public static void refreshPwdUi(FourVideoWatchActivity activity) {
        activity.refreshAlarmSoundState();
    }

    public static HouweiVideoView getLoadingController(FourVideoWatchActivity activity) {
        return activity.currentVideoView();
    }

    public static MediaPlayer getTakePicPlayer(FourVideoWatchActivity activity) {
        return activity.mediaPlayer;
    }

    public static void setTakePicPlayer(FourVideoWatchActivity activity, MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
    }

    public static ImageView getSpeakButton(FourVideoWatchActivity activity) {
        return activity.ivLightIcon;
    }

    public static ImageView getTalkButtonImage(FourVideoWatchActivity activity) {
        return activity.ivLightIcon;
    }

    public static ImageView getPanSpeakButton(FourVideoWatchActivity activity) {
        return activity.panSpeakIcon;
    }

    public static ImageView getTalkButtonPanImage(FourVideoWatchActivity activity) {
        return activity.panSpeakIcon;
    }

    public static ImageView getTalkButtonTalkbackImage(FourVideoWatchActivity activity) {
        return activity.talkbackIcon;
    }

    public static TextView getTalkbackIconView(FourVideoWatchActivity activity) {
        return activity.focusTextView;
    }

    public static TextView getTalkbackView(FourVideoWatchActivity activity) {
        return activity.focusTextView;
    }

    public static void resetTalkbackState(FourVideoWatchActivity activity) {
        activity.resetTalkState();
    }

    public static void showTalkbackError(FourVideoWatchActivity activity, String msg, int code, int channel) {
        activity.handleErrorCode(msg, code, channel);
    }

    public static void onChannelRefreshDone(FourVideoWatchActivity activity, int channel) {
        activity.channelLoading[channel] = false;
    }

    public static void finishChannelRefresh(FourVideoWatchActivity activity) {
        activity.updateTitle(false);
    }

    public static void setSpeaking(FourVideoWatchActivity activity, boolean enabled) {
        activity.setTalkOptionsEnabled(enabled);
    }

    public static void setLoadingVisibility(FourVideoWatchActivity activity, int visibility) {
        activity.videoGroupLayout.setLoadingProgress(visibility, activity.currentChannel);
    }

    public static boolean isPendingSetup(FourVideoWatchActivity activity) {
        return activity.pendingFlag;
    }

    public static void setPendingSetup(FourVideoWatchActivity activity, boolean pendingFlag) {
        activity.pendingFlag = pendingFlag;
    }

    public static void showTalkTypeDialog(FourVideoWatchActivity activity) {
        activity.startAudioStream();
    }

    public static void applyAlarmState(FourVideoWatchActivity activity, boolean sound, boolean isDisableSound) {
        activity.toggleSoundState(sound, isDisableSound);
    }

    public static boolean isFullScreen(FourVideoWatchActivity activity) {
        return activity.isFullScreen();
    }

    public static boolean isLandscape(FourVideoWatchActivity activity) {
        return activity.isLandscape();
    }

    public static View getTopToolbar(FourVideoWatchActivity activity) {
        return activity.topPanel;
    }

    public static View getBottomToolbar(FourVideoWatchActivity activity) {
        return activity.bottomPanel;
    }

    public static Animation getHideAnimation(FourVideoWatchActivity activity) {
        return activity.fadeOutAnimation;
    }

    public static Animation getShowAnimation(FourVideoWatchActivity activity) {
        return activity.fadeInAnimation;
    }

    public static View getCenterView(FourVideoWatchActivity activity) {
        return activity.middleBar;
    }

    public static void setFullScreenMode(FourVideoWatchActivity activity, boolean isFullscreen) {
        activity.isFullscreen = isFullscreen;
    }

    public final boolean shouldHideTitleBar() {
        return barsHidden;
    }

    public static HouweiVideoView getTitleBar(FourVideoWatchActivity activity) {
        return activity.currentVideoView();
    }

    public static void setWindowLoading(FourVideoWatchActivity activity, int channel, boolean loading) {
        activity.channelLoading[channel] = loading;
    }

    public static TextView getCheckBoxLabel(FourVideoWatchActivity activity) {
        return activity.lightModeText;
    }

    public static Drawable hasBit16Bit4(FourVideoWatchActivity activity) {
        return activity.lightModeOffDrawable;
    }

    public static Drawable isFuncPos1Three(FourVideoWatchActivity activity) {
        return activity.lightModeOnDrawable;
    }

    public static Drawable isCallAllowed(FourVideoWatchActivity activity) {
        return activity.lightModeAutoDrawable;
    }

    public static void refreshLightMode(FourVideoWatchActivity activity) {
        activity.updateLightModeView();
    }

    public static void onQualityChanged(FourVideoWatchActivity activity, Integer quality) {
        activity.updateLabelState(quality);
    }

    public static void refreshAppOsd(FourVideoWatchActivity activity) {
        activity.refreshOsdTexts();
    }

    public static void onPanNoChanged(FourVideoWatchActivity activity, int channel) {
        activity.updatePanMode(channel);
    }

    public static void onPositionChanged(FourVideoWatchActivity activity, int[] signal, int channel) {
        activity.showSignal(channel, signal);
    }

    public static void onPresetChanged(FourVideoWatchActivity activity, int channel, int[] presets) {
        activity.presetAdapter.notifyDataSetChanged();
    }

    public static void onVolumeChanged(FourVideoWatchActivity activity, Integer volume, int channel) {
        activity.updateSoundState(volume > 0, channel);
    }

    public static void onPanModeChanged(FourVideoWatchActivity activity, int mode) {
        activity.applyPanMode(mode);
    }

    public static void setTalkEnabled(FourVideoWatchActivity activity, boolean enabled, int channel) {
        if (channel == activity.currentChannel) {
            activity.setTalkOptionsEnabled(enabled);
        }
    }

    public static void onCruiseChanged(FourVideoWatchActivity activity, Integer mode, int channel) {
        if (channel == activity.currentChannel) {
            activity.updateModeViews(mode);
        }
    }

    public static void onRecordLanguageChanged(FourVideoWatchActivity activity, int channel) {
        activity.updateRecordState(channel);
    }

    public static boolean isTalkActive(FourVideoWatchActivity activity) {
        return activity.talkActive;
    }

    public static void onCanNotTalk(FourVideoWatchActivity activity) {
        activity.stopChannel(activity.currentChannel);
    }

    public static int getCheckedCruise(FourVideoWatchActivity activity) {
        return activity.focusedIndex;
    }

    public static void setCheckedCruise(FourVideoWatchActivity activity, int focusedIndex) {
        activity.focusedIndex = focusedIndex;
    }

    public static int[] getZoomIntParts(FourVideoWatchActivity activity) {
        return activity.zoomLevels;
    }

    public static int[] getZoomMaxValues(FourVideoWatchActivity activity) {
        return activity.zoomLimits;
    }

    public static int[] getZoomFracParts(FourVideoWatchActivity activity) {
        return activity.zoomFractions;
    }

    public static boolean isZoomDisabled(FourVideoWatchActivity activity) {
        return activity.zoomLocked;
    }

    public static void setZoomValue(FourVideoWatchActivity activity, float zoomLevel) {
        activity.zoomLevel = zoomLevel;
    }

    public static float getZoomValue(FourVideoWatchActivity activity) {
        return activity.zoomLevel;
    }

    public static float getZoomOffset(FourVideoWatchActivity activity) {
        return activity.zoomScale;
    }

    public static TextView getZoomLabel(FourVideoWatchActivity activity) {
        return activity.zoomLabel;
    }

    public static boolean isZoomSupported(FourVideoWatchActivity activity) {
        return activity.hasZoomPanel();
    }

    public static int getZoomMode(FourVideoWatchActivity activity) {
        return activity.zoomMode;
    }

    public static boolean isZoomAuto(FourVideoWatchActivity activity) {
        return activity.zoomMoving;
    }

    public static void startZoomAdjust(FourVideoWatchActivity activity) {
        activity.adjustZoom();
    }

    public static void updateZoomLabel(FourVideoWatchActivity activity, int channel) {
        activity.updateZoomText(channel);
    }

    public static void onTimeUpdated(FourVideoWatchActivity activity, long time, int channel) {
        activity.updateRecordingTime(time, channel);
    }

    public static void setGmtSecondSync(FourVideoWatchActivity activity, long time, int channel) {
        activity.showGmSecond(time, channel);
    }

    public static long[] getLastFrameTimes(FourVideoWatchActivity activity) {
        return activity.startTimes;
    }

    public static void refreshTimeline(FourVideoWatchActivity activity) {
        activity.refreshOsdTexts();
    }

    public static void onTimeRangeChanged(FourVideoWatchActivity activity, long start, long end, int channel) {
        activity.showGmSecond(start, channel);
    }

    public static void onDownloadTimeChanged(FourVideoWatchActivity activity, long time) {
        activity.updateRecordingTime(time, activity.currentChannel);
    }
}
