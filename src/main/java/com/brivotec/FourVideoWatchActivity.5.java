package com.brivotec;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.HouweiVideoView;
import com.hw.view.videoview.VideoGroupLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;
import pub.devrel.easypermissions.EasyPermissions;

public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public int lastMode;
    public TextView fullscreenQualityText;
    public View rightDirectionView;
    public View upDirectionView;
    public ImageView ptzButton1;
    public RoundTextView modeTwoButton;
    public RoundTextView modeOneButton;
    public VideoGroupLayout videoGroupLayout;
    public View talkView;
    public Drawable defaultDrawable;
    public ImageView alarmImage;
    public View autoCruiseView;
    public View bottomBarView;
    public ImageView extraImage;
    public View downDirectionView;
    public ImageView alarmIcon;
    public ImageView ptzButton2;
    public ImageView talkImage;
    public ImageView snapshotImage;
    public View extraView;
    public TextView zhishiDengView;
    public Drawable alarmSoundIconAlt;
    public TextView panoramaTalkText;
    public ChannelManager channelManager;
    public TxtModePopup lightModePopup;
    public TextView panoramaSoundText;
    public View leftDirectionView;
    public ReqAudioInfo audioInfo;
    public TextView infraredLabel;
    public ImageView ptzButton0;
    public boolean powerControlReady;
    public Drawable lightOnDrawable;
    public int currentMode;
    public TextView qualityText;
    public TextView focusTextView;
    public RoundTextView modeThreeButton;
    public TextView bottomInfoText;
    public View controlDirectionView;
    public ImageView hongWaiImage;
    public View infraredPanel;
    public boolean powerOn;
    // Bottom PTZ direction dragger
    public View controlBar;
    public TextView powerStatusText;
    public Drawable leftRightDrawable;
    public View toolbarView;
    public TextView lightModeLabel;
    public View yaotoujiGroupView;
    public DeviceInfo deviceInfo;
    public Drawable lightOffDrawable2;
    public Drawable infraredOnDrawable;
    public Drawable upDownDrawable;
    public Drawable infraredOffDrawable;
    public ImageView lightIconView2;
    public boolean fullscreenFlag;
    public boolean audioEnabled = true;
    public int currentChannel = 0;
    /**
     * Per-channel state for the four channels, indexed by currentChannel. Mode 1 means the
     * direction controls drive digital zoom instead of PTZ.
     */
    public int[] channelModes = {0, 0, 0, 0};
    /**
     * The whole part of the zoom plus one. The shown zoom is level - 1, so 1 means no zoom and the
     * step-up stops at 8.
     */
    public int[] zoomLevels = {1, 1, 1, 1};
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
        currentVideoView().animateZoom(zoom, 0.1F, 400L, o -> activity.onValueAnimated(o));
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
                    currentVideoView().animateZoom(floatValue, 0.1F, 400L, o -> activity.onZoomChanged(o));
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
        // The popup and its listener are built only once. Later calls reuse the titles and the
        // index captured on the first call, and only the selected mode is refreshed.
        if (lightModePopup == null) {
            // The mode values match the title order, so the first title selects mode 0.
            int[] modes = {0, 1, 2};
            FourVideoWatchActivity activity = this;
            (lightModePopup = (TxtModePopup) new TxtModePopup(getActivityContext(), titles, modes).createPopup())
                    .setOnModeSelectedListener(mode -> activity.applyLightModeChange(modes, index, mode));
        }
        lightModePopup.setSelectedMode(channelManager.getVideoInfo(index).getLightMode());
        lightModePopup.showAtAnchorView(anchor, 1, 0, 0, -15);
    }

    public final void startTalk() {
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
}
