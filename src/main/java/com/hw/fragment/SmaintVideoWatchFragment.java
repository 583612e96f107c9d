package com.hw.fragment;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivotec.cam.newhope.R;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.GroupListPopup;
import com.brivotec.MediaController;
import com.brivotec.VideoWindowListener;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.OnItemActionListener, RoundMenuView.MenuClickListener, View.OnClickListener {
    public float scaleFactor;
    public TextView titleText;
    public WindowManager.LayoutParams windowParams;
    public RoundMenuView directionCtrl;
    public ImageView soundIcon;
    public VideoFuncLayout funcLayout;
    public ImageView recordIcon;
    public ImageView snapshotIcon;
    public HashMap channelStateMap;
    public TextView soundText;
    public EasyPopup popup;
    public ImageView talkIcon;
    public long lastClickTime;
    public TextView screenshotText;
    public TextView recordText;
    public Group fullScreenGroup;
    public HashMap recordStateMap;
    public ImageView fullScreenSoundIcon;
    public long lastTouchTime;
    public TxtModePopup qualityPopup;
    public int layoutMode;
    public TextView qualityText;
    public PresetPosAdapter presetPosAdapter;
    public TextView qualityText2;
    /**
     * Volatile makes writes from other threads visible here, but it does not make
     * read-modify-write steps atomic.
     */
    public volatile boolean isCapturing;
    public LinearLayout controlBar;
    public ImageView fullScreenRecordIcon;
    public ReqAudioInfo reqAudioInfo;
    public TxtModePopup alarmVoicePopup;
    public boolean isFullScreen;
    public View contentView;
    public GroupListPopup groupListPopup;
    public VerticalRangeSeekBar brightnessSeekBar;
    public VideoSelectGridView gridView;
    public TextView fullScreenText;
    public LinearLayout controlBar2;
    public ImageView fullScreenFourVideoIcon;
    public ImageView fullScreenBrightnessIcon;
    public ChannelManager channelManager;
    public boolean keepAlive;
    public boolean awakenFromSleep;
    public boolean hasShown;
    public Handler handler;
    public boolean wantToConnSpeaker;
    public LinearLayout controlBar3;
    public TextView infoText;
    public boolean isTalking;
    public int protocolType;
    public Group areaAlarmGroup;
    public PromotDialogManager promotDialogManager;
    public boolean isRecording;
    public ImageView playIcon;
    public long lastSnapshotTime;
    public RoundMenuView fullScreenDirectionCtrl;
    public Window window;
    public TextView btnNormal;
    public TextView btnFluent;
    public MediaPlayer mediaPlayer;
    public int showIpcChannel;
    public boolean allowFullscreen;
    public VideoSelectCtrl videoSelectCtrl;
    public int currentIndex;
    public TxtModePopup linkModePopup;
    public ImageView linkIcon;
    public boolean isSoundOn;
    public TextView dirZoomText;
    public TextView areaAlarmCameraText;
    public LinearLayout zoomBar;
    public ConstraintLayout rootLayout;
    public AnimationDrawable speakingAnimation;
    public boolean hasCover;
    public ImageView autoCruiseIcon;
    public boolean coverLoaded;
    public LinearLayout presetLayout;
    public DeviceInfo deviceInfo;
    public TextView statusText;
    public TextView channelText;
    public boolean firstStart;
    public TextView tipText;
    public TxtModePopup lightModePopup;
    public HashMap talkStateMap;
    public Group hiddenGroup;
    public ConstraintLayout bottomBarLayout;
    public boolean isDragging;
    public ImageView areaAlarmIcon;
    public SmaintVideoGroupLayout videoGroupLayout;
    public ImageView fullScreenSnapshotIcon;
    public TxtModePopup presetPopup;
    public final List deviceList = new ArrayList<>();
    public ArrayList groupList = new ArrayList<>();
    public final List deviceIds = new ArrayList<>();
    public final List deviceNames = new ArrayList<>();
    public boolean autoScan = true;
    public int splitCount = 1;
    /**
     * The per-window arrays below have four slots, indexed by window 0 to 3; any index used on
     * them must stay in that range.
     */
    public boolean[] windowVisible = {true, true, true, true};
    public int[] windowStates = {0, 0, 0, 0};
    /**
     * Channel and device id slots start at -1 rather than 0, so 0 stays a real value.
     */
    public int[] windowChannels = {-1, -1, -1, -1};
    public int[] streamTypes = {1, 1, 1, 1};
    public int[] recordStates = {0, 0, 0, 0};
    public int[] windowDeviceIds = {-1, -1, -1, -1};
    public int[] talkStates = {0, 0, 0, 0};
    public int[][] windowPositions = new int[4][2];
    public final int channelCount = 8;
    public float[] windowScales = new float[4];
    public float brightnessRatio = 0.5f;
    public long[] channelElapsed = {-1L, -1L, -1L, -1L};
    public Map playerMap = new HashMap<>();
    public boolean allowTouch = true;
    public final float minScaleStep = 0.1f;
    public final long animDuration = 450L;
    public float zoomScale = 0.0f;
    public int dragFromIndex = -1;
    public int dragToIndex = -1;

    public final View.OnTouchListener touchListener = (v, event) -> handleTouch(v, event);

    public ChooseOpDialog chooseDialog = null;
    public Integer targetWindow = -1;

    public final VideoWindowListener windowListener = new VideoWindowListener() {
        @Override
        public void onPlayRequest(int wid) {
            // Play requests are ignored when the window has no device or the current window is
            // still loading, so repeated taps cannot start a second open.
            if (getChannelManager(SmaintVideoWatchFragment.this).getDeviceInfo(wid) == null
                    || getVideoGroupLayout(SmaintVideoWatchFragment.this)
                    .getVideoView(getCurrentIndex(SmaintVideoWatchFragment.this)).getLoadingVis() != View.GONE) {
                return;
            }
            openChannel(SmaintVideoWatchFragment.this, wid, true);
        }

        // This is not part of the listener interface; only the device dialog's listener calls it.
        public final void onDeviceChosen(int index) {
            onChannelChanged(SmaintVideoWatchFragment.this, index);
        }

        @Override
        public void onTouchPoint(float x, float y) {
            SmaintVideoWatchFragment fragment = SmaintVideoWatchFragment.this;
            // The touch point is always applied to the current window, not to the window that was
            // touched.
            handlePointAt(fragment, x, y, getCurrentIndex(fragment));
        }

        @Override
        public void onWindowSelected(int index) {
            switchWindow(SmaintVideoWatchFragment.this, index);
        }

        @Override
        public void onChooseDevice(Integer wid) {
            // A null window id or an empty window list means there is nothing to pick a device
            // for.
            if (wid == null || getWindowList(SmaintVideoWatchFragment.this).size() == 0) {
                return;
            }
            SmaintVideoGroupLayout groupLayout = getVideoGroupLayout(SmaintVideoWatchFragment.this);
            // Both the tapped window and the current window must have finished loading (loading
            // view GONE) before the device picker may open.
            if (groupLayout.getVideoView(wid.intValue()).getLoadingVis() != View.GONE
                    || getVideoGroupLayout(SmaintVideoWatchFragment.this)
                    .getVideoView(getCurrentIndex(SmaintVideoWatchFragment.this)).getLoadingVis() != View.GONE) {
                return;
            }
            // The target window is stored before the dialog opens, so the later onDeviceChosen
            // callback knows which window the chosen device belongs to.
            setPendingTargetFrom(SmaintVideoWatchFragment.this, wid);
            // choose device dialog
            if (getChooseDialog(SmaintVideoWatchFragment.this) == null) {
                setChooseDialog(SmaintVideoWatchFragment.this,
                        new ChooseOpDialog(getActivityContext(), getDeviceNames(SmaintVideoWatchFragment.this),
                                getString(R.string.please_select_device), 0));
                getChooseDialog(SmaintVideoWatchFragment.this).setListener(i -> onDeviceChosen(i));
            }

            // Showing only when not already visible keeps a second tap from stacking dialogs.
            if (getChooseDialog(SmaintVideoWatchFragment.this) != null
                    && !getChooseDialog(SmaintVideoWatchFragment.this).isShowing()) {
                getChooseDialog(SmaintVideoWatchFragment.this).show();
                // Names are refreshed on every opening because the dialog keeps the list it was
                // built with; -1 is passed as the selection.
                getChooseDialog(SmaintVideoWatchFragment.this).updateData(getDeviceNames(SmaintVideoWatchFragment.this), -1);
            }
        }
    };

    public int dropCount = 0;
    public long lastActionTime = 0L;
    public boolean dragging = false;
    public int dragCount = 0;
    public int swipeCount = 0;
    public int swipeDirection = 0;
    /**
     * The callback is created with this fragment and keeps a reference to it for as long as it
     * lives.
     */
    public final MediaController.ControllerCallback playbackCallback = new PlaybackCallback(this);
    public int selectedPreset = -1;
    public List presetList = null;
    public final Uri[] recordUris = new Uri[4];
    public final String[] recordPaths = new String[4];
    public final long[] recordStartTimes = new long[4];
    public long recordStartTime = 0L;
    /**
     * These counters are volatile for cross-thread visibility only; an increment is still a
     * separate read and write.
     */
    public volatile int loadingCount = 0;
    public volatile int loadedCount = 0;
    public volatile boolean isAutoAdjusting = false;
    public final int[] enabledFlags = {0, 0, 0, 0};
    public final long[] lastFrameTimes = new long[4];
    public final int[] lightModes = {-1, -1, -1, -1};
    public final Map coverMap = new HashMap<>();
    public boolean firstRun = true;
    public final Map channelInfoMap = new HashMap<>();

    private void clickNightVision(View view) {
        // operator authority check
        if (DeviceAuthManager.getInstance().requireLevel3(getActivityContext(), deviceInfo)) {
            // Pos8One devices get a brightness control for the current window instead of the
            // light-mode popup.
            if (Constant.isPos8One(deviceInfo)) {
                showBrightnessControl(view, currentIndex);
                return;
            }
            showLightModePopup(2);
        }
    }

    /**
     * These static accessors let the anonymous listener above read and change the fragment's
     * fields.
     */
    public static List getDeviceNames(SmaintVideoWatchFragment fragment) {
        return fragment.deviceNames;
    }

    public static ReqVideoInfo getReqVideoInfo(SmaintVideoWatchFragment fragment) {
        return fragment.currentReqVideoInfo();
    }

    public static void setTalking(SmaintVideoWatchFragment fragment, boolean isTalking) {
        fragment.isTalking = isTalking;
    }

    public static boolean isCoverLoaded(SmaintVideoWatchFragment fragment) {
        return fragment.coverLoaded;
    }

    public static void switchWindow(SmaintVideoWatchFragment fragment, int index) {
        fragment.switchToDevice(index);
    }

    private void showLinkModePopup(View view) {
        // The popup is built once; later calls only reselect and show it.
        if (linkModePopup == null) {
            List list = new ArrayList<>();
            list.add("\u5f00\u542f\u8054\u52a8");
            list.add("\u5173\u95ed\u8054\u52a8");
            list.add("\u6821\u51c6");
            // Labels and types match by position, so both must keep the same length and order;
            // picking position 2, for example, dispatches -1.
            final int[] types = {1, 0, -1};
            (linkModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), list, types).createPopup())
                    .setListener((position) -> dispatchWindowAt(types, position));
        }
        // The current IPC channel is preselected on every opening, so the popup reflects state
        // that changed since it was built.
        linkModePopup.selectValue(getIpcChannel());
        linkModePopup.showAtAnchorView(view, 2, 0, 0,
                getAppInfo().getResources().getDimensionPixelSize(R.dimen.dp_3));
    }
}
