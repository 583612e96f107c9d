package com.hw.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.DeviceChannelManager;
import com.brivotec.IpcRecordSettingActivity;
import com.brivotec.MediaController;
import com.brivotec.PermissionHelper;
import com.brivotec.RangeChangeListener;
import com.brivotec.TimeUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This fragment shows a device's video channels with brightness, sound, light-mode and cruise
 * controls. The static helpers take the fragment as a parameter so the anonymous listeners can
 * reach its fields.
 */
public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.VideoFuncCallback,
        RoundMenuView.MenuClickListener, View.OnClickListener {

    public EasyPopup popup;
    public TextView promptText;
    public long lastRefreshTime;
    public int popupWidth;
    /**
     * This field is volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile boolean isLoading;
    public ImageView sliderIcon;
    public VerticalRangeSeekBar brightnessSlider;
    public DeviceChannelManager deviceManager;
    public boolean isSoundOn;
    public TextView titleText;
    public TextView areaAlarmCameraText;
    public int selectedIndex;
    public int currentIndex;
    public DeviceInfo deviceInfo;
    public SmaintVideoGroupLayout videoGroupLayout;
    public TxtModePopup lightModePopup;
    public final List deviceNames = new ArrayList<>();
    public int[] lightModes = new int[]{-1, -1, -1, -1};
    public int[] changeFrameModes = new int[]{0, 0, 0, 0};
    public int[] channelModes = new int[]{-1, -1, -1, -1};
    public float brightnessRatio;
    public final float maxBrightness;
    public long lastActionTime;
    public List channelList;
    public volatile boolean isAutoAdjusting;
    public final Map settingsCache;

    private void initBrightnessSlider() {
            brightnessSlider = (VerticalRangeSeekBar) this.findViewSafe(R.id.id_brightness_slider_bar);
            View incBtn = (ImageView) this.findViewSafe(R.id.id_brightness_slider_up_btn);
            View decBtn = (ImageView) this.findViewSafe(R.id.id_brightness_slider_down_btn);
            // The slider uses 0 to 100, so a ratio of 0.4 shows as 40.
            brightnessSlider.setProgress(brightnessRatio * 100f);
           incBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The ratio runs from 0 to 1 and each press steps it by 0.1.
                   if( SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)<1.0F) {
                       SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, (float) (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this) + 0.1d));
                   }
                    // Order matters here: the ratio is stored first, then copied into the window
                    // params, then applied with setAttributes. The slider is moved last, from the
                    // stored ratio.
                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                   SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.getBrightnessSlider(SmaintVideoWatchFragment.this).setProgress(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f);
                     // This stamps the interaction time, the same field set when the panel opens
                     // before scheduleBrightnessHide.
                     SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);
                }
            });
           decBtn .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The step applies only above 0.1.
                    if(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)>0.1F) {
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, (float) (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this) - 0.1d));
                    }
                    // Any result below 0.1 is pinned to 0.05, so stepping down never reaches 0 or
                    // below. For example, 0.12 steps to 0.02 and is then pinned to 0.05.
                    if (SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)< 0.1d) {
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, 0.05F);
                    }

                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.getBrightnessSlider(SmaintVideoWatchFragment.this).setProgress(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f);
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);
                }
            });
        brightnessSlider.setOnRangeChangedListener(new RangeChangeListener() {
                @Override
                public void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue, boolean isFromUser) {
                     float value= bar.getLeftSeekBar().getProgress();
                    // ignore jitter below three percent
                    if(Math.abs(SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this)*100f-value)<3) {
                        return;
                    }else{
                        // While dragging, only the window brightness changes. stopAllPlayback and
                        // applyBrightness run once the touch ends.
                        SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this, (float) (value/100.0f));
                        SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                        SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                        SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    }

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    float value= bar.getLeftSeekBar().getProgress();
                    // On release the value is applied with no threshold, so the final position
                    // always takes effect.
                    SmaintVideoWatchFragment.setScreenBrightness(SmaintVideoWatchFragment.this,(float) (value/100.0f));
                    SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this).screenBrightness= SmaintVideoWatchFragment.getSliderPosition(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.getWindow2(SmaintVideoWatchFragment.this).setAttributes(SmaintVideoWatchFragment.getWindowParams(SmaintVideoWatchFragment.this));
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                    SmaintVideoWatchFragment.stopAllPlayback(SmaintVideoWatchFragment.this);
                    SmaintVideoWatchFragment.applyBrightness(SmaintVideoWatchFragment.this);

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    SmaintVideoWatchFragment.setLastActionTimeFrom(SmaintVideoWatchFragment.this,System.currentTimeMillis());
                }
            });
    }

    public static Map getSettingsCache(SmaintVideoWatchFragment fragment) {
        return fragment.settingsCache;
    }

    private void updateRecordCapacity(long freeCapacity, int channelIndex) {
        // Devices without this feature return before any view is touched.
        if(!Constant.hasGmSecond(this.deviceManager.getDeviceInfo(channelIndex))){
            return;
        }
        // Nothing is shown unless the value is positive and the device does not hide it. The value
        // is treated as seconds and turned into milliseconds for formatting, so 90 becomes 90000.
        if(freeCapacity>0&&!Constant.hidesGmSecond(this.deviceManager.getDeviceInfo(channelIndex))){
        if ( this.videoGroupLayout!=null&& this.videoGroupLayout.getVideoView(channelIndex) != null) {
            this.videoGroupLayout.getVideoView(channelIndex).setGmSecondVisible(View.VISIBLE);
            this.videoGroupLayout.getVideoView(channelIndex).setmGmsSecond(TimeUtil.formatDateTimeUtc(freeCapacity*1000L));
        }
    }
}

    public static void setScreenBrightness(SmaintVideoWatchFragment fragment, float brightnessRatio) {
        fragment.brightnessRatio = brightnessRatio;
    }

    public static void callSetMenuVisible(SmaintVideoWatchFragment fragment, boolean visible) {
        fragment.setMenuVisible(visible);
    }

    public static void callUpdateScreenSize(SmaintVideoWatchFragment fragment) {
        fragment.updateScreenSize();
    }

    private void showCruisePopup() {
        this.popup = new EasyPopup(this.getActivityContext())
                .setContentView(R.layout.layout_cruise_bottom_popup)
                .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setFocusAndOutsideEnable(true)
                .setWidth(this.popupWidth)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .setDimColor(this.getResources().getColor(com.hw.ad.R.color.black))
                .createPopup();
        ((TextView)this.popup.getView(R.id.id_title_tv)).setText(this.getString(R.string.cruise));
        this.popup.getView(com.zing.zalo.zalosdk.R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).dismiss();
            }
        });
        final ViewGroup checkboxGroup = (ViewGroup)this.popup.getView(R.id.id_checkbox_group_layout);

        // the check boxes behave as a single-choice group
        for(int i = 0; i < checkboxGroup .getChildCount(); ++i) {
            // Each box's tag holds its position, so the click handler can tell which box was
            // pressed.
            checkboxGroup .getChildAt(i).setTag(i);
            checkboxGroup .getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every other box is unchecked and the pressed index is stored. The pressed
                    // box's own checked state is left to the CheckBox.
                    for(int j = 0; j < checkboxGroup.getChildCount(); ++j) {
                        if (Integer.parseInt(view.getTag().toString()) != j) {
                            ((CheckBox)checkboxGroup .getChildAt(j)).setChecked(false);
                        } else {
                            SmaintVideoWatchFragment.setCruiseSelected(SmaintVideoWatchFragment.this,j);
                        }
                    }

                }
            });
        }

        this.popup.getView(R.id.id_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sec = ((EditText) SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).getView(R.id.id_et_cruise_time)).getText().toString();

                // A negative index means no cruise mode has been chosen yet.
                if (SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) < 0) {
                    SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.select_cruise_mode_tip);
                    return;
                }
                // Only mode 3 may leave the time empty, and it is then sent as 0 minutes.
                if (sec.equals("")) {
                    if (SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) != 3) {
                        SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.input_cruise_time_tip);
                        return;
                    }
                    sec = "0";
                }
                // parseInt throws on text that is not a plain integer or that overflows int, and
                // nothing here catches it.
                int min = Integer.parseInt(sec);
                // mode 3 needs no time, the others accept 1 to 320 minutes
                if (min > 0 && min <= 320 || SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this) == 3) {
                    // The device takes seconds, so 320 minutes becomes 19200.
                    int seconds = min * 60;
                    // The selected index, 0 to 3, picks the value sent to the device. Any index
                    // outside that range would throw here.
                    int[] sels = new int[]{6, 5, 7, 22};
                    SmaintVideoWatchFragment.this.showLoading(SmaintVideoWatchFragment.this.getString(R.string.dealing),true);
                    MediaAction.setCruise(SmaintVideoWatchFragment.this.getActivityContext(), SmaintVideoWatchFragment.getDeviceInfo(SmaintVideoWatchFragment.this), sels[SmaintVideoWatchFragment.getViewIndex(SmaintVideoWatchFragment.this)], seconds, new ActionCallback() {
                        @Override
                        public void onFailure(String errorMsg) {
                            // The loading dialog is dismissed before the isAdded check, so it
                            // clears even after the fragment has been detached. Only the toast is
                            // skipped.
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, errorMsg);
                        }

                        @Override
                        public void onSuccess(Object... results) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.setting_success);
                            ((EditText)SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).getView(R.id.id_et_cruise_time)).setText("");
                            SmaintVideoWatchFragment.getPopupWindow(SmaintVideoWatchFragment.this).dismiss();
                        }
                    });
                    return;
                }
                SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.input_cruise_time_limit_tip);
            }
        });
    }

    private void setVideoChannelLightMode(int var1) {

    // This always acts on the current channel, not on a passed index.
    this.videoGroupLayout.setLightMode(this.currentIndex, var1);
    }

    public static void setChannelList(SmaintVideoWatchFragment fragment, List channelList) {
        fragment.channelList = channelList;
    }

    public static boolean isLoading(SmaintVideoWatchFragment fragment) {
        return fragment.isLoading;
    }

    public static List getChannelList(SmaintVideoWatchFragment fragment) {
        return fragment.channelList;
    }

    private void updateDeviceTimes(long date1, long date2, int channelIndex) {
        ReqVideoInfo videoInfo = this.deviceManager.getVideoInfo(channelIndex);

        // Each time is stored and pushed to the view only when it differs from the cached one, so
        // repeated equal values cause no redraw.
        if (videoInfo.getIndiate() != date1) {
            videoInfo.setIndiate(date1);
            updateIndicate(date1);
        }
        if (videoInfo.getHongWai() != date2) {
            videoInfo.setHongWai(date2);
            updateHongWaiTime(date2);
        }
    }

    private void changeLightMode(final int coulorIndex, int videoIndex) {
        // Choosing the mode already cached sends no request and shows no loading dialog.
        if (this.deviceManager.getVideoInfo(videoIndex).getLightMode() == coulorIndex) {
            return;
        }
        String msg = this.getString(R.string.dealing);
        this.showLoading(msg,false);
        DeviceInfo replaceDeviceInfo=deviceManager.getDeviceInfo(videoIndex);
        int newCoolorIndex;

        // paired channels share one value: the sub channel's mode sits in the high nibble
        if (isHighQualityDevice(replaceDeviceInfo)) {
            // On a paired device the main channel sits directly before its sub channel, so the
            // partner is always the adjacent index.
            int replacebtnIndex = replaceDeviceInfo.isSub() ? videoIndex - 1 : videoIndex + 1;
            int replaceColorIndex =deviceManager.getVideoInfo(replacebtnIndex).getLightMode();
            // Paired channels share one light-mode value: the sub channel's mode goes in the high
            // nibble and the main channel's in the low nibble. For example, main 1 and sub 2 give
            // (2 << 4) + 1 = 33. Each mode must stay within 0 to 15, or it spills into the
            // partner's bits.
            newCoolorIndex = replaceDeviceInfo .isSub() ? replaceColorIndex + (coulorIndex << 4) : (replaceColorIndex << 4) + coulorIndex;
        } else {
            newCoolorIndex = coulorIndex;
        }

        MediaAction.setLightMode(this.getActivityContext(),replaceDeviceInfo , newCoolorIndex, new ActionCallback() {
            @Override
            public void onSuccess(Object... var1) {
                SmaintVideoWatchFragment.this.dismissLoading();
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }

                SmaintVideoWatchFragment.callShowToast(SmaintVideoWatchFragment.this, R.string.change_success);
                // Only this channel's unpacked mode is cached, and only on success. A failed
                // request leaves the cache unchanged.
                SmaintVideoWatchFragment.getVideoInfoHolder(SmaintVideoWatchFragment.this).getVideoInfo(videoIndex).setLightMode(coulorIndex);

            }

            @Override
            public void onError(String var1, int var2) {
                SmaintVideoWatchFragment.this.dismissLoading();
                if (!SmaintVideoWatchFragment.this.isAdded()) {
                    return;
                }
                SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, var1);
            }

        });
    }

    public static View callFindView(SmaintVideoWatchFragment fragment, int id) {
        return fragment.findViewSafe(id);
    }

    public static long getLastActionTime(SmaintVideoWatchFragment fragment) {
        return fragment.lastActionTime;
    }

    public static void callApplyTalkState(SmaintVideoWatchFragment fragment, boolean on) {
        fragment.applyTalkState(on);
    }

    private void handleSoundToggle(boolean playSound, boolean onlyPauseSound3) {
        if (!PermissionHelper.getInstance().checkPermission(this.getActivityContext(), this.deviceInfo)) {
            return;
        }

        MediaController soundPlayer1 = this.getAudioController();
        // on a paired device the partner channel may be the one playing sound
        if (!soundPlayer1.isSoundEnabled() && this.isHighQualityDevice(this.deviceInfo)) {
            int partnerIndex = this.deviceInfo.isSub() ? this.currentIndex - 1 : this.currentIndex + 1;
            MediaController soundPlayer2 = this.deviceManager.getChannel(partnerIndex);
            if (soundPlayer2 != null && soundPlayer2.isSoundEnabled()) {
                soundPlayer1 = soundPlayer2;
            }
        }

        // Nothing happens unless the current channel is playing video, whichever controller was
        // picked above.
        if (this.getAudioController().isPlaying()) {
            // In this mode sound can only be paused, never started.
            if (onlyPauseSound3) {
                if (soundPlayer1.isSoundEnabled()) {
                    soundPlayer1.pauseSound();
                    setSoundOn(false);
                    return;
                }
            } else if (soundPlayer1.isSoundEnabled()) {
                // Sound that is already on is paused only when playSound is true.
                if (playSound) {
                    soundPlayer1.pauseSound();
                    setSoundOn(false);
                    return;
                }
            } else {
                // The first time sound is turned on, the device is asked to send it. Once the flag
                // is set, later toggles start sound locally without a request.
                if (!this.getVideoInfo().isRequsetSound()) {
                    String message1 = this.getString(R.string.dealing);
                    this.showLoading(message1,false);
                    MediaAction.requestSound(this.getActivityContext(), this.deviceInfo, true, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... var1) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }

                            SmaintVideoWatchFragment.getCurrentVideoInfo(SmaintVideoWatchFragment.this).setRequsetSound(true);
                            SmaintVideoWatchFragment.getAudioHolder(SmaintVideoWatchFragment.this).startSound();
                            SmaintVideoWatchFragment.callSetSoundOn(SmaintVideoWatchFragment.this,true);
                        }

                        @Override
                        public void onError(String var1, int var2) {
                            SmaintVideoWatchFragment.this.dismissLoading();
                            if (!SmaintVideoWatchFragment.this.isAdded()) {
                                return;
                            }
                            SmaintVideoWatchFragment.callShowToastText(SmaintVideoWatchFragment.this, var1);
                        }
                    });
                    return;
                }
                this.getAudioController().startSound();
                setSoundOn(true);
            }
        }
    }

    public static void callUpdateSliderIcon(SmaintVideoWatchFragment fragment, int level) {
        fragment.updateSliderIcon(level);
    }

    public static void callSetFullScreen(SmaintVideoWatchFragment fragment, boolean fullScreen) {
        fragment.setFullScreen(fullScreen);
    }

    private void showLightModePopup(View anchor, int channel) {
        int[] labelRes = Constant.usesLampLightModes(this.deviceManager.getDeviceInfo(channel)) ? new int[]{R.string.light_normal, R.string.light_inte, R.string.full_color} : new int[]{R.string.infrared_mode, R.string.full_color_mode, R.string.smart_dual_light};
        // The popup is built once, with the labels of the first channel it is shown for. Later
        // calls reuse it and only change the selected value.
        if (this.lightModePopup == null) {
            // Values 0, 1 and 2 line up with the label positions, and they are matched against the
            // cached light mode.
            int[] valueRes = new int[]{0, 1, 2};
            this.lightModePopup = (TxtModePopup) (new TxtModePopup(this.getActivityContext(), labelRes, valueRes)).createPopup();
            this.lightModePopup.setListener((label) -> {
                this.onLightModeSelected(valueRes, label);
            });
        }

        this.lightModePopup.selectValue(this.deviceManager.getVideoInfo(channel).getLightMode());
        this.lightModePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }

    private void animateBrightness(float var1) {
        final SmaintVideoWatchFragment var2 = this;
        this.getCurrentVideoView().animateValue(var1, 0.1F, 450L, value -> var2.onBrightnessAnimated(value));
    }

    public static boolean isAutoAdjusting(SmaintVideoWatchFragment fragment) {
        return fragment.isAutoAdjusting;
    }

    private void toggleBrightnessSlider(boolean forceHide) {
        // forceHide always hides the panel. Otherwise a visible panel is hidden, and a hidden one
        // is shown after the other panels are closed.
        if (forceHide) {
            this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        if (this.findViewSafe(R.id.id_brightness_slider_lay).getVisibility() == View.VISIBLE) {
            this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.GONE);
            return;
        }
        hideOtherPanels(true);
        this.findViewSafe(R.id.id_brightness_slider_lay).setVisibility(View.VISIBLE);
        // Opening the panel stamps the interaction time before the hide is scheduled.
        lastActionTime = System.currentTimeMillis();
        scheduleBrightnessHide();
    }

    public static void callRefreshChannels(SmaintVideoWatchFragment fragment) {
        fragment.refreshChannels();
    }

    public static boolean isSoundOn(SmaintVideoWatchFragment fragment) {
        return fragment.isSoundOn;
    }

    private void noOp() {
    }

    private void openRecordSetting() {
        Bundle bundle = new Bundle();
        // DeviceInfo is passed as a Serializable under this key.
        bundle.putSerializable("DeviceInfo", this.deviceInfo);
        this.openActivity(IpcRecordSettingActivity.class, bundle);
    }

    private void toggleDualVideo(DeviceInfo deviceInfo, int index) {
        // The flag is flipped first, and the branch below reads the new state.
        this.videoGroupLayout.setDualVideo(!this.videoGroupLayout.isDualVideo());
        // The partner follows the same convention: the main channel comes directly before its sub
        // channel.
        int var4 = deviceInfo.isSub() ? index - 1 : index + 1;
        if (this.videoGroupLayout.isDualVideo()) {
            this.deviceManager.getChannel(var4).showView();
            this.videoGroupLayout.getVideoView(var4).setVisibility(View.VISIBLE);
            return;
        }
        this.deviceManager.getChannel(var4).hidePlayWay();
        this.videoGroupLayout.getVideoView(var4).setVisibility(View.GONE);

    }

    public static DeviceInfo getDeviceInfo(SmaintVideoWatchFragment fragment) {
        return fragment.deviceInfo;
    }
}
