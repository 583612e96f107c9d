package com.brivotec;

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
    public ChannelPlayerManager playerManager;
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
    public int recordElapsed = 0;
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
    public ChannelPlayer.Callback playerCallback = new PlayerCallback(this);
    public ChooseOpDialog chooseOpDialog = null;
    public Integer pendingIndex = -1;
    /**
     * Handles taps on the video slots. Both methods only act when the relevant slot views are not
     * loading.
     */
    public SlotActionListener slotListener = new SlotActionListener() {
        @Override
        public void onSlotClick(int i) {
            // A loading visibility of 8 is View.GONE. The tap is dropped while the current
            // window's loading indicator is still shown, and also when slot i has no channel.
            if (FourVideoWatchActivity.getChannelHolder(FourVideoWatchActivity.this).getChannel(i) == null
                    || FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this)
                    .getVideoView(FourVideoWatchActivity.getCurrentChannel(FourVideoWatchActivity.this)).getLoadingVis() != 8) {
                return;
            }
            FourVideoWatchActivity.playChannel(FourVideoWatchActivity.this, i, true);
        }

        @Override
        public void onSelectDevice(Integer integer) {
            // All of these must hold: a slot index was given, at least one online device exists to
            // choose from, and neither the target slot nor the current slot is still loading.
            if (integer != null && FourVideoWatchActivity.getOnlineDevices(FourVideoWatchActivity.this).size() != 0
                    && FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this).getVideoView(integer.intValue())
                    .getLoadingVis() == 8 && FourVideoWatchActivity.getVideoGroupLayout(FourVideoWatchActivity.this)
                    .getVideoView(FourVideoWatchActivity.getCurrentChannel(FourVideoWatchActivity.this)).getLoadingVis() == 8) {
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
                        public void onItemSelect(int i) {
                            FourVideoWatchActivity.accessOnDeviceChosen(FourVideoWatchActivity.this, i);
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

    public static void accessUpdateSoundState(FourVideoWatchActivity activity, boolean z, int i) {
        activity.updateSoundState(z, i);
    }

    public static int[] getPlayCounts(FourVideoWatchActivity activity) {
        return activity.playCounts;
    }

    public static void setControlsVisible(FourVideoWatchActivity activity, boolean controlsVisible) {
        activity.controlsVisible = controlsVisible;
    }

    public static void accessSetLightState(FourVideoWatchActivity activity, boolean z) {
        activity.setLightState(z);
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

    public static void accessUpdateChannelState(FourVideoWatchActivity activity, int i) {
        activity.updateChannelState(i);
    }

    public static void accessApplyChannelResult(FourVideoWatchActivity activity, Object o, Object o1, int[] is) {
        activity.applyChannelResult(o, o1, is);
    }

    /**
     * The player for slot i is stopped only if one exists. The slot is marked not playing and
     * streams are stopped even when there is no player, so an empty slot still ends in the stopped
     * state.
     */
    private void releaseChannel(int i) {
        ChannelPlayer channelPlayer = playerManager.getPlayer(i);
        if (channelPlayer != null) {
            channelPlayer.stop();
        }
        setPlayState(i, false);
        MediaAction.stopStreams(true);
    }

    public static void accessRefreshChannelViews(FourVideoWatchActivity activity) {
        activity.refreshChannelViews();
    }

    public static void accessOnDeviceChosen(FourVideoWatchActivity activity, int i) {
        activity.onDeviceChosen(i);
    }

    public static int[] getChannelIndices(FourVideoWatchActivity activity) {
        return activity.channelIndices;
    }

    public static Drawable getDefenceOffDrawable(FourVideoWatchActivity activity) {
        return activity.defenceOffDrawable;
    }

    public static void accessSetControlsEnabled(FourVideoWatchActivity activity, boolean z) {
        activity.setControlsEnabled(z);
    }

    public static void accessSelectPreset(FourVideoWatchActivity activity, int i) {
        activity.selectPreset(i);
    }

    public static void accessUpdateRecordTime(FourVideoWatchActivity activity, long l, int i) {
        activity.updateRecordTime(l, i);
    }

    public static void accessSetFullScreen(FourVideoWatchActivity activity, boolean z) {
        activity.setFullScreen(z);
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

    public static void accessShowChannelMessage(FourVideoWatchActivity activity, String s, int i, int i1) {
        activity.showChannelMessage(s, i, i1);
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

    public static void accessUpdateZoom(FourVideoWatchActivity activity, int i) {
        activity.updateZoom(i);
    }
}
