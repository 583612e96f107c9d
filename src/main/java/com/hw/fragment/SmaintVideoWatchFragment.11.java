package com.hw.fragment;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.NetworkUtils;
import com.brivotec.ScreenUtils2;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.RoundMenuView;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.OnItemActionListener,
        RoundMenuView.MenuClickListener, View.OnClickListener {
    public Handler mainHandler;
    public ArrayList retryList = new ArrayList<>();
    public final Map ipcEnabledMap;
    public final List subscriptionDisposable = new ArrayList<>();
    public final List lastAlarmTime = new ArrayList<>();
    public final int[] frameCounts;
    public int selectedSlot = 1;
    public int[] txtModePopupC = {-1, -1, -1, -1};
    public int[] channelModes2 = {1, 1, 1, 1};
    public int[] channelModes = {0, 0, 0, 0};

    public ImageView fullScreenBrightnessIcon, autoCruiseIcon, replayIcon,
             panoramaIcon, areaAlarmIcon, linkIcon;
    public TextView btnNormal, btnFluent, soundText, dirZoomText, qualityText;
    public LinearLayout bottomBar;
    public Window window;
    public WindowManager.LayoutParams windowParams;
    public ConstraintLayout bottomBarLayout;
    public boolean deviceReady;
    public boolean pendingSwitch, fullscreen;
    public float brightnessRatio,
            zoomScale2;
    public boolean dragging;
    public boolean guideDisplayMode;
    public int areaStartIndex, screenHeight;
    public Group fullScreenGroup, hiddenGroup;
    public VideoFuncLayout funcLayout;
    public ChannelManager deviceManager;

    public long lastEventTime;

    public int currentIndex;
    public AnimationDrawable speakingAnimation;
    public MediaPlayer mediaPlayer;
    public boolean firstRun;
    public int dropCount;
    public int nextRetryCode;
    public View rootView;
    public ImageView talkButton,
            talkIcon;
    public LinearLayout bottomLayout;

    public boolean areaMode;
    public HashMap channelRecordStates;
    public HashMap remainMap;
    public Map channelStatusMap;
    public long[] channelElapsed;

    public boolean mobileWarned;
    public DeviceInfo deviceInfo;

    public volatile boolean isLoading;
    public SmaintVideoGroupLayout videoGroupLayout;

    public final void setPlaybackEnabled(boolean enabled) {
        funcLayout.setAudioSelected(enabled);
        if (enabled) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat
                    .getDrawable(getActivityContext(),
                            R.drawable.anim_speaking_hor);
            speakingAnimation = animationDrawable;
            talkButton.setBackground(animationDrawable);
            AnimationDrawable animationDrawable2 = speakingAnimation;
            if (animationDrawable2 != null) {
                animationDrawable2.start();
                return;
            }
            return;
        }
        AnimationDrawable animationDrawable3 = speakingAnimation;
        if (animationDrawable3 != null) {
            animationDrawable3.stop();
        }
        talkButton.setBackground(
                ContextCompat.getDrawable(getActivityContext(),
                        R.mipmap.smaint_icon_play_talk_hor));
    }

    public final void registerBackPressed() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The callback is tied to the view lifecycle, so it is removed with the view. Because it
        // is enabled from the start, every back press goes to handleBack.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SmaintVideoWatchFragment.this.handleBack();
            }
        });
    }

    public void checkMobileData() {
        if (NetworkUtils.isMobileDataConnected(getActivityContext())) {
            // The mobile data toast is skipped when the phone is on the camera's own Wi-Fi.
            if (!NetworkUtils.isIpcWifi(getActivityContext())) {
                showToast(R.string.mobile_connect);
            }
        }
    }

    public final void reloadCurrentDevice() {
        showRechargeInfo(deviceInfo);
    }

    public final void resetChannelRecord(String str) {
        // Both entries for this key are set to fixed values, and the item list is rebuilt so the
        // buttons match.
        remainMap.put(str, -99999);
        channelRecordStates.put(str, -1);
        updateAllButtons();
    }

    public final void fetchDeviceSimInfo() {
        if (!Constant.isPos7One(deviceInfo)) {
            return;
        }
        DeviceSimInfo deviceSimInfoByIpc = DBManager.getInstance(getActivityContext()).getDeviceSimInfoByIpc(deviceInfo);
        // Cached SIM info is used at once. Only a missing entry triggers a fetch, and a failed
        // fetch is ignored.
        if (deviceSimInfoByIpc == null) {
            DeviceListAction.fetchSimInfo(getActivityContext(), deviceInfo, new ActionCallback() {
                @Override
                public void onFailure(String str) {
                }

                @Override
                public void onSuccess(Object... objArr) {
                    // The result can arrive after the fragment has been detached. In that case it
                    // is dropped.
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    SmaintVideoWatchFragment.applySimInfo(SmaintVideoWatchFragment.this, (DeviceSimInfo) objArr[0]);
                }
            });
        } else {
            checkResidualFlow(deviceSimInfoByIpc);
        }
    }

    public final void updateLampButton() {
        if (deviceInfo.isSub()) {
            return;
        }
        if (Constant.isNvrDevice(deviceInfo) || Constant.isPos1C(deviceInfo)) {
            // A Pos1C device gets the lamp item only when bit14 bit1 is set.
            if (Constant.isPos1C(deviceInfo) && !Constant.hasBit14Bit1(deviceInfo)) {
                return;
            }
            ReqVideoInfo videoInfo = deviceManager.getVideoInfo(currentIndex);
            int i = (Constant.isPos8One(deviceInfo)) ? R.string.infrared_light : R.string.hon_wi;
            // The lamp item is selected only when video info exists and getHongWai is positive.
            boolean z = videoInfo != null && videoInfo.getHongWai() > 0L;
            funcLayout.addItem(9, i, R.mipmap.smaint_icon_play_lamp, z);
        }
    }

    public final void onNetworkError(int i) {
        clearChannelStatus(i);
        if (isFullScreenMode()) {
            showToast(R.string.video_net_work_error);
        }
    }

    /** Throws deliberately once the configured interval since the stored check time has passed. */
    public final void checkTrialExpiry() {
        if (AppInfo.appVersion == null) {
            return;
        }
        long lastCaseTime = AppPreferences.getLastCaseTime(getAppInfo());
        long currentTimeMillis = System.currentTimeMillis();
        int bk = AppInfo.appVersion.getBk();
        // bk == 1 throws on every call, whatever the stored time. A larger bk throws once bk
        // minutes have passed, so bk = 5 needs more than 300000 ms. Zero or negative bk never
        // throws. The new time is saved before the throw, so the next interval starts now.
        if (bk == 1 || (bk > 0 && currentTimeMillis - lastCaseTime > bk * 60000L)) {
            AppPreferences.setLastCaseTime(getAppInfo(), System.currentTimeMillis());
            throw new RuntimeException("");
        }
    }

    public final void onPlaybackTabClicked() {
        // A zero lastEventTime means there is nothing to retry.
        if (lastEventTime != 0L) {
            fullscreen = true;
            retryPendingLoad();
        }
    }

    public final boolean isFhd() {
        String pos13Code = Constant.getPos13Code(deviceInfo);
        // Only an exact "300" code counts.
        if (pos13Code.equals("300")) {
            return true;
        }
        return false;
    }

    public final void updateLampState() {
        // The item is selected only when this slot's value is exactly 1.
        funcLayout.setItem11Selected(channelElapsed[currentIndex] == 1L);
    }

    public final void updateLightButton() {
        if (Constant.isPos1D(deviceInfo) || Constant.isPos2OneOrThree(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
            funcLayout.addItem(4, R.string.light, R.mipmap.smaint_icon_play_light, false);
        } else if (Constant.supportsReserve(deviceInfo) && isFullScreenMode() && Constant.isPos2OneOrThree(deviceInfo)) {
            funcLayout.addItem(4, R.string.light, R.mipmap.smaint_icon_play_light, false);
        }
    }

    public final void updateAllButtons() {
        // All items are cleared and added again in this order, and the adapter is told only once
        // at the end.
        funcLayout.clearItems();
        if (Constant.isPos7One(deviceInfo)) {
            funcLayout.addItem(1, R.string.recharge, R.mipmap.smaint_icon_play_flow, false);
        } else {
            updateCloudButton();
        }
        updateTalkButton();
        funcLayout.addItem(12, R.string.four_view, R.mipmap.smaint_icon_play_grid, !isFullScreenMode());
        updateLightButton();
        funcLayout.addItem(6, R.string.record, R.mipmap.smaint_icon_play_replay, false);
        updateMenuState();
        openLiveStream();
        refreshRecordState();
        updateLampButton();
        showDefenceAreaButton();
        // The reserve item is added only when supportsReserve is false.
        if (!Constant.supportsReserve(deviceInfo)) {
            funcLayout.addItem(15, R.string.reserve, R.mipmap.smaint_icon_play_overturn, false);
        }
        updateVideoLayout();
        // The talk icon shows only for a dual-lens device playing dual video in full screen with
        // no switch pending. In every other case it is hidden.
        if (isHighQualityDevice(deviceInfo)) {
            if (videoGroupLayout.isDualVideo() && isFullScreenMode() && !pendingSwitch) {
                if (isFullScreenMode()) {
                    talkIcon.setVisibility(View.VISIBLE);
                }
            } else {
                talkIcon.setVisibility(View.GONE);
            }
        } else {
            talkIcon.setVisibility(View.GONE);
        }
        layoutVideoItem();
        bindChannelListeners();
        funcLayout.notifyAdapterChanged();
        releaseResources();
        // With the initial arrays, {1,...} and {0,...}, this reads "1.0x" until a zoom change
        // updates the two entries for the slot.
        String str = channelModes2[currentIndex] + "." + channelModes[currentIndex] + "x";
        videoGroupLayout.getDigitalZoomTv(currentIndex).setText(str);
        videoGroupLayout.getPhysicalZoomTv2(currentIndex).setText(str);
        videoGroupLayout.getZoomLay2(currentIndex).setVisibility(View.GONE);
        videoGroupLayout.getZoomLay().setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(int position) {
        // This drops every pending post on mainHandler, including delayed slot selections.
        mainHandler.removeCallbacksAndMessages(null);
        // Only firmware older than this version, with more than one drop, retries with code 22.
        // dropCount is reset to 0 either way.
        if (!AppUtils.isVersionAtLeast(
                this.deviceInfo.getIpcVersion(), "0.1.674-20190815")
                && dropCount > 1) {
            nextRetryCode = 22;
            tryStartPlayback();
        }
        selectSlotIndex(-1);
        mobileWarned = false;
        dragging = false;
        dropCount = 0;
    }

    public final void onZoomScaleChanged(Object obj) {
        float floatValue = (Float) obj;
        deviceManager.getChannel(currentIndex).setZoomScale(1.0f + floatValue);
        // The value is rounded to one decimal and split at the dot. The integer part gets +1
        // because the channel scale is 1 + value. For example, 0.46 becomes "0.5", which gives 1
        // and 5 and shows as "1.5x" for a scale of 1.46.
        String valueOf = String.valueOf(BigDecimal.valueOf(
                floatValue).setScale(1, RoundingMode.HALF_UP).floatValue());
        String[] split = valueOf.split("\\.");
        channelModes2[currentIndex] = Integer.parseInt(split[0]) + 1;
        channelModes[currentIndex] = Integer.parseInt(split[1]);
        selectSlotLater(currentIndex);
    }

    /** Dual-lens devices sort first; otherwise by descending IPC id. */
    public final int compareDevices(DeviceInfo deviceInfo, DeviceInfo deviceInfo2) {
        boolean isHighQualityDevice = isHighQualityDevice(deviceInfo);
        boolean isHighQualityDevice2 = isHighQualityDevice(deviceInfo2);
        // In the mixed case this returns -1 or 1 without looking at ids, so dual-lens devices
        // always come before the rest.
        if (isHighQualityDevice &&
                isHighQualityDevice2) {
            return deviceInfo2.getIpcId().compareTo(deviceInfo.getIpcId());
        }
        if (isHighQualityDevice) {
            return -1;
        }
        if (isHighQualityDevice2) {
            return 1;
        }
        return deviceInfo2.getIpcId().compareTo(deviceInfo.getIpcId());
    }

    public void onLiveTabClicked(View view) {
        btnFluent.setEnabled(false);
        btnNormal.setEnabled(true);
        funcLayout.resetPager();
    }

    @Override
    public void setupViews(View view) {
        // This runs before anything else in setup, so a throw here stops setup before any view is
        // bound.
        checkTrialExpiry();
        rootView = view;
        mainHandler = new Handler(Looper.getMainLooper());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This field holds the screen width in pixels.
        areaStartIndex = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        windowParams = requireActivity().getWindow().getAttributes();
        try {
            Resources resources = getResources();
            int identifier = resources.getIdentifier(
                    "config_screenBrightnessSettingMaximum", "integer", "android");
            // The current system brightness is divided by the platform maximum. If the resource or
            // the setting is missing, the exception is caught and brightnessRatio keeps its
            // previous value.
            brightnessRatio = (float) Settings.System.getInt(requireActivity().getContentResolver(),
                    "screen_brightness") / getResources().getInteger(identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        window = requireActivity().getWindow();
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while video plays.
        window.addFlags(128);
        bindViews();
        initViewState();
        setupChannelState();
        boolean isHighQualityDevice = isHighQualityDevice(deviceInfo);
        videoGroupLayout.setDualVideo(isHighQualityDevice);
        setZoomVisibleFor(currentIndex);
        // A dual-lens device also needs zoom views for the next slot.
        if (isHighQualityDevice) {
            setZoomVisibleFor(currentIndex + 1);
        }
        updateAllButtons();
        initBrightnessSlider();
        registerBackPressed();
        if (!NetworkUtils.isIpcWifi(requireContext())) {
            if (Constant.isPos7One(deviceInfo)) {
                if (AppUtils.isSimQueryEnabled() || AppUtils.isSimQueryAllowed()) {
                    fetchDeviceSimInfo();
                }
            } else if (isDeviceNeedingSetup(deviceInfo)) {
                refreshCloudInfo();
            }
        }
        if (videoGroupLayout.isDualVideo()) {
            // This is posted so it runs after funcLayout has been laid out.
            funcLayout.post(()->SmaintVideoWatchFragment.this.toggleFeatureLayout());
            replayIcon.setVisibility(View.VISIBLE);
        }
        finishSetup();
    }

    public final void switchDevice(int i, DeviceInfo deviceInfo) {
        // Talk and the channel player are stopped before the channel status is cleared and the
        // frame count is zeroed.
        resetChannel(i);
        startTalk(true, i);
        deviceManager.getChannel(i).release();
        clearChannelStatus(i);
        setSoundOn(false);
        cancelPendingRunnable(i);
        frameCounts[i] = 0;
        // Removing before adding moves the id and name to the end of their lists instead of adding
        // a second copy. remove(Object) drops only the first match.
        subscriptionDisposable.remove(deviceInfo.getIpcId());
        lastAlarmTime.remove(deviceInfo.getIpcName());
        subscriptionDisposable.add(deviceInfo.getIpcId());
        lastAlarmTime.add(deviceInfo.getIpcName());
    }

    public void leaveFullScreen() {
        layoutZoomBar(true);
        videoGroupLayout.setRightTopViewsVisible(false);
        if (getAudioController() == null) {
            return;
        }
        // The layout is restored only once loading has finished. While the video is still loading,
        // only the zoom bar and the top-right views change.
        if (getCurrentVideoView().getLoadingVis() == View.GONE) {
            pendingSwitch = false;
            videoGroupLayout.fullScreen = false;
            hiddenGroup.setVisibility(View.VISIBLE);
            fullScreenGroup.setVisibility(View.GONE);
            funcLayout.setVisibility((guideDisplayMode || !isFullScreenMode()) ? View.VISIBLE : View.GONE);
            bottomBarLayout.setVisibility((guideDisplayMode || !isFullScreenMode()) ? View.VISIBLE : View.GONE);
            talkIcon.setVisibility(videoGroupLayout.isDualVideo() ? View.VISIBLE : View.GONE);
            if (isFullScreenMode() && qualityText.getVisibility() == View.GONE) {
                qualityText.setVisibility(View.VISIBLE);
            }
            if (videoGroupLayout.isDualVideo()) {
                for (int i = 0; i < deviceManager.getDeviceInfos().size(); i++) {
                    videoGroupLayout.getZoomBar2(i).setOneViewIpcName("");
                }
                int peeoeewe = currentIndex;
                // A device that is not a sub device selects the slot after currentIndex, and a sub
                // device keeps currentIndex.
                selectSlot(!deviceInfo.isSub() ? peeoeewe + 1 : peeoeewe);
            } else {
                getCurrentVideoView().setOneViewIpcName("");
            }
            // 1 is SCREEN_ORIENTATION_PORTRAIT.
            requireActivity().setRequestedOrientation(1);
            ScreenUtils2.restoreScreen(getActivityContext());
            layoutVideoItem();
            stopAllPlayers();
        }
    }

    @Override
    public void onItemSelected(View view, int itemId) {
        VideoFuncLayout.FuncItem funcItem = funcLayout.findItemAt(itemId);
        if (funcItem != null) {
            // Every item waits until the audio controller and the device are ready, and a loading
            // toast is shown until then.
            if (!getAudioController().isReady() || !deviceReady) {
                showToast(R.string.video_loading);
                return;
            }
            switch (funcItem.getType()) {
                case 0:
                    openSettingsPage();
                    return;
                case 1:
                    reloadCurrentDevice();
                    return;
                case 2:
                    tryResumeStream();
                    return;
                case 3:
                    onAlarmTabClicked();
                    return;
                case 4:
                    showMenuAt(view);
                    return;
                case 5:
                    openPlaybackPanel();
                    return;
                case 6:
                    openReplay();
                    return;
                case 7:
                    showMenuPanel();
                    return;
                case 8:
                    clickPanoramaMode(view);
                    return;
                case 9:
                    clickNightVision(view);
                    return;
                case 11:
                    showAlarmVoiceMenu(view);
                    return;
                case 12:
                    switchViewMode();
                    return;
                case 13:
                    setZoomVisible(false);
                    return;
                case 14:
                    captureAreaCovers();
                    return;
                case 15:
                    checkAndPlay();
                    return;
                case 17:
                    showPowerDialog();
                    return;
                case 18:
                    openAlarmSettings();
                    return;
                case 19:
                    openSpecialMode();
                    return;
                // Types not listed here, such as 10 and 16, do nothing.
                default:
                    break;
            }
        }
    }

    public final void fetchDeviceStates() {
        try {
            ResponseInfo fetchSessionInfo = CloudAction.fetchSessionInfo(getActivityContext());
            // State is replaced only on result code 200. Any failure, including a bad cast, is
            // caught and leaves the maps unchanged.
            if (fetchSessionInfo != null &&
                    fetchSessionInfo.getResultCode() == 200) {
                Map map = (Map) fetchSessionInfo.getObject();
                HashMap hashMap = (HashMap) map.get("remain");
                HashMap hashMap2 = (HashMap) map.get("ids");
                remainMap = hashMap;
                channelRecordStates = hashMap2;
                refreshCloudInfo();
                // The button rebuild goes through runOnUiThreadSafely because it touches views.
                runOnUiThreadSafely(()->SmaintVideoWatchFragment.this.updateAllButtons());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void onZoomClicked2(View view) {
        if (videoGroupLayout.isDualVideo() && !pendingSwitch) {
            // A negative entry, -1 at start, means zoom settings for this slot have not been
            // loaded yet. Otherwise the zoom bar is shown.
            if (txtModePopupC[currentIndex] < 0) {
                loadZoomSettings();
            } else {
                layoutZoomBar(false);
            }
        }
    }

    public final void switchDeviceChannel(int newIndex) {
        // Choosing the channel already in use does nothing. Otherwise the loading dialog stays up
        // until one of the callbacks dismisses it.
        if (newIndex == getIpcChannel()) {
            return;
        }
        showLoading(getAppInfo().getString(R.string.dealing), true);
        DeviceListAction.setLinkSwitch(getActivityContext(), deviceInfo, newIndex, new ActionCallback() {
            @Override
            public void onSuccess(Object... objArr) {
                SmaintVideoWatchFragment.this.dismissLoading();
                SmaintVideoWatchFragment.getSettingsCache(SmaintVideoWatchFragment.this)
                        .put(SmaintVideoWatchFragment.getCurrentDevice(SmaintVideoWatchFragment.this).getIpcId(), newIndex);
                SmaintVideoWatchFragment.getRecordIndicator(SmaintVideoWatchFragment.this)
                        .setImageResource(SmaintVideoWatchFragment.relayIsTalkReady(SmaintVideoWatchFragment.this)
                        ? R.mipmap.icon_play_link_portrait_blue : R.mipmap.icon_play_link_portrait);
                int currentIndex = SmaintVideoWatchFragment.getCurrentIndex(SmaintVideoWatchFragment.this);
                // The same slot rule applies here: a device that is not a sub device moves one
                // slot forward.
                SmaintVideoWatchFragment.setCurrentIndexValue(SmaintVideoWatchFragment.this,
                        !SmaintVideoWatchFragment.getCurrentDevice(SmaintVideoWatchFragment.this).isSub()
                        ? currentIndex + 1 : currentIndex);
                SmaintVideoWatchFragment.resetSeekStepsFor(SmaintVideoWatchFragment.this);
            }

            @Override
            public void onError(String str, int i) {
                SmaintVideoWatchFragment.this.dismissLoading();
                ToastUtil.show(SmaintVideoWatchFragment.this.getActivityContext(), str);
            }
        });
    }

    public final boolean isIpcEnabled() {
        Integer num = (Integer) ipcEnabledMap.get(deviceInfo.getIpcId());
        // Only a stored value of exactly 1 counts as enabled. A missing id counts as disabled.
        if (num != null && num.intValue() == 1) {
            return true;
        }
        return false;
    }
}
