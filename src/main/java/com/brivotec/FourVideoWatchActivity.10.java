package com.brivotec;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoGroupLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity showing four video channels at once.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public ImageView ivSnapshot;
    public View lensZoomSpacer;
    public TextView tvModeLabel;
    public View talkPanel;
    public View topBar;
    public ImageView ivZoomOut;
    public VideoGroupLayout videoGroupLayout;
    public View presetEditPanel;
    public ImageView ivSound;
    public View landscapeBar;
    public ImageView ivHomeLock;
    public ImageView ivBrightness;
    public ImageView ivLensZoomIn;
    public Drawable homeLockedDrawable;
    public Drawable ptzNormalDrawable;
    public TextView tvHomeCtl;
    public View altBottomBar;
    public ChannelManager channelManager;
    public Animation zoomAnimate;
    public String firstModeText;
    public TextView tvMode;
    public ImageView ivFullscreen;
    public Drawable homeUnlockedDrawable;
    public ReqAudioInfo reqAudioInfo;
    public String secondModeText;
    public Drawable soundOnDrawable;
    public TextView tvSpeed;
    public Drawable soundOffDrawable;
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
    public Drawable recordOnDrawable;
    public RoundTextView rtvLive;
    public View panoramaBottomBar;
    public TextView tvPtz;
    public View normalBottomBar;
    public ImageView ivZoomIn;
    public ImageView ivScaleOut;
    public View ptzPanel;
    public TextView tvTalk;
    public View zoomPanel;
    public Drawable secondModeDrawable;
    public View presetPanel;
    public TextView tvBrightness;
    public DeviceInfo deviceInfo12;
    public Drawable recordOffDrawable;
    public ImageView ivPlay;
    public Drawable talkOnDrawable;
    public ImageView ivScaleIn;
    public boolean zoomLocked;
    public boolean barsHidden;
    public List videoInfoList = new ArrayList<>();
    public boolean canRetryMedia = false;
    public boolean firstResume = true;
    public boolean autoPlay = true;
    public long brightnessTouchTime = 0L;
    public boolean brightnessAdjusting = false;
    public int currentChannel = 0;
    /**
     * The per-channel zoom arrays have four entries each, and currentChannel indexes them, so it
     * must stay within 0 to 3.
     */
    public int[] zoomFlags = {-1, -1, -1, -1};
    public int[] zoomEnabled = {0, 0, 0, 0};
    public int[] zoomLevels = {1, 1, 1, 1};
    public int[][] zoomParams;
    public volatile int pendingSteps;
    public boolean mediaRequesting;
    public int mediaType;
    public int mediaRetryCount;
    public final Handler handler;
    public int containerWidth;
    public MorePopup morePopup;
    public int zoomDirection;

    public final void showMorePopup(View view) {
        MorePopup morePopup = this.morePopup;
        // The first call only creates and stores the popup; later calls reuse and show it.
        if (morePopup == null) {
            this.morePopup = (MorePopup) new MorePopup(getActivityContext(), view).createPopup();
            return;
        }
        morePopup.show(view);
    }

    public final void resumePausedPlayers() {
        // Every player that is not playing is resumed, whichever channel it belongs to.
        for (Map.Entry entry : (Set<Map.Entry>) channelManager.getPlayers().entrySet()) {
            if (!((ChannelPlayer) entry.getValue()).isPlaying()) {
                ((ChannelPlayer) entry.getValue()).resume();
            }
        }
    }

    public final void showDoorControlDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.off_door_ctl_btn_hint, deviceInfo12.getIpcName()));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (di, i) -> di.dismiss());
        FourVideoWatchActivity activity = this;
        // Confirm forwards the dialog and button index; cancel only dismisses.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (di, i) -> activity.onDoorControlConfirmed(di, i));
        builder.create().show();
    }

    /**
     * A command is refused while the current view's loading indicator is not GONE (8), because it
     * would act on a stream that has not started.
     */
    public final void sendHomeControl() {
        if (currentVideoView().getLoadingVis() != 8) {
            ToastUtils.show(getActivityContext(), getResources().getString(R.string.video_loading));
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
            public void onFailure(String s, int i) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                // 19003: the device is powered off
                if (i == 19003) {
                    FourVideoWatchActivity.markPowerOff(FourVideoWatchActivity.this);
                    s = FourVideoWatchActivity.this.getCurrentActivity().getString(R.string.power_off);
                }
                ToastUtils.show(FourVideoWatchActivity.this.getActivityContext(), s);
            }
        });
    }

    public final void showVideoContainer(Object source, Object target, int[] location) {
        videoContainer.setVisibility(0);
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

    public final void updateHomeCtlStatus(int i, int i1) {
        // Status for channels other than the current one is ignored entirely, including the stored
        // value.
        if (currentChannel == i1) {
            ReqVideoInfo info = channelManager.getVideoInfo(i1);
            if (info.getHomeCtlStatus() != i) {
                info.setHomeCtlStatus(i);
            }
            // Status 1 shows unlocked and 0 shows locked. Any other value is stored but leaves the
            // icons unchanged.
            if (i == 1) {
                tvHomeCtl.setCompoundDrawables(null, homeUnlockedDrawable, null, null);
                ivHomeLock.setImageResource(R.mipmap.switch_unlocked);
                return;
            }
            if (i == 0) {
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
                MediaAction.startMedia(getActivityContext(), deviceInfo12, mediaType, -1, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... os) {
                        FourVideoWatchActivity.setMediaStartRetries(FourVideoWatchActivity.this, 0);
                    }

                    @Override
                    public void onFailure(String s, int i) {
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
                MediaAction.startMedia(getActivityContext(), deviceInfo12, mediaType, -1, new ActionCallback() {
                    @Override
                    public void onFailure(String s, int i) {
                        // Any failure ends the 150 ms polling chain by clearing canRetryMedia;
                        // only code 10251 shows the device message to the user.
                        if (i == 10251) {
                            ToastUtils.show(FourVideoWatchActivity.this.getActivityContext(), s);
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
                altBottomBar.setVisibility(0);
                normalBottomBar.setVisibility(8);
                panoramaBottomBar.setVisibility(8);
                return;
            }
            if (Constant.isPanoramaDevice(deviceInfo12) && isSingleChannelMode()) {
                panoramaBottomBar.setVisibility(0);
                refreshPanoramaBar();
                normalBottomBar.setVisibility(8);
                altBottomBar.setVisibility(8);
                return;
            }
            normalBottomBar.setVisibility(0);
            panoramaBottomBar.setVisibility(8);
            altBottomBar.setVisibility(8);
            return;
        }
        normalBottomBar.setVisibility(8);
        panoramaBottomBar.setVisibility(8);
        altBottomBar.setVisibility(8);
    }

    public final void updateModeViews(int i) {
        // Mode 0 uses the first text and icon; any other value uses the second.
        if (i == 0) {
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
                    FourVideoWatchActivity.this.findViewById(R.id.id_brightness_slider_lay).setVisibility(8);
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
                ToastUtils.show(FourVideoWatchActivity.this.getActivityContext(),
                        FourVideoWatchActivity.this.getString(R.string.setting_success));
            }

            @Override
            public void onFailure(String s, int i) {
                FourVideoWatchActivity.this.hideLoadingDialog();
                device.setMotionDetectionOn(false);
                ToastUtils.show(FourVideoWatchActivity.this.getActivityContext(), s);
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
            findViewById(R.id.id_panorama_light_mode).setVisibility(0);
            return;
        }
        findViewById(R.id.id_panorama_light_mode).setVisibility(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 128 is FLAG_KEEP_SCREEN_ON; the screen may sleep again once this screen is gone.
        getWindow().clearFlags(128);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Key code 4 is BACK. Only the first press, not auto-repeats, triggers the check, whose
        // result is not used; the key always reaches super.
        if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
            Constant.isClosing();
        }
        return super.onKeyDown(i, event);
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
    public void onRequestPermissionsResult(int i, String[] ss, int[] is) {
        super.onRequestPermissionsResult(i, ss, is);
        // Forwarding lets EasyPermissions call back into this activity's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(i, ss, is, this);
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
        // i holds GONE (8). i1 says whether the scale and zoom controls in the zoom panel are
        // shown; it stays 1 in every branch but the last.
        int i = 8;
        int i1 = 1;
        if (zoomSupported && isSingleChannelMode() && !zoomLocked) {
            currentVideoView().getTvZoomBtn().setVisibility(0);
        } else if (Constant.isNeverEnabledAlt() && Constant.isDualLens(deviceInfo12) && Constant.hasDigitalZoom(deviceInfo12) && isSingleChannelMode()
                && !zoomLocked) {
            currentVideoView().getTvZoomBtn().setVisibility(0);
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
            currentVideoView().getTvZoomBtn().setVisibility(0);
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
            currentVideoView().getTvZoomBtn().setVisibility(8);
            currentVideoView().getZoomLay().setVisibility(8);
            // A zoom panel forces i1 to 0 when either global digital-zoom mode is on, hiding the
            // panel's own controls.
            i1 = hasZoomPanel() && !Constant.isNeverEnabledAlt() && !Constant.isDigitalZoomEnabled() ? 1 : 0;
            if (hasZoomPanel()) {
                int[] zoomEnabled = this.zoomEnabled;
                int currentChannel = this.currentChannel;
                zoomEnabled[currentChannel] = 1;
                int[] zoomLevels = this.zoomLevels;
                if (zoomLevels[currentChannel] < 1) {
                    zoomLevels[currentChannel] = 1;
                }
                int[] is = zoomParams[currentChannel];
                is[0] = 1;
                is[1] = 16;
                zoomFlags[currentChannel] = 1;
            }
        }
        if (hasZoomPanel()) {
            boolean zoomControlsEnabled = Constant.isZoomSupported(deviceInfo12);
            if (isSingleChannelMode() && !zoomLocked && !Constant.isPanoramaDevice(deviceInfo12) && i1 != 0) {
                currentVideoView().getTvZoomBtn().setVisibility(0);
            } else {
                currentVideoView().getTvZoomBtn().setVisibility(8);
                zoomPanel.setVisibility(8);
            }
            int i2;
            // The lens zoom icons and the tint follow isZoomSupported, independently of i1.
            if (zoomControlsEnabled) {
                i2 = R.color.color_666666;
            } else {
                i2 = R.color.color_D0D0D0;
            }
            DrawableCompat.setTint(ivZoomIn.getDrawable(), ContextCompat.getColor(this, i2));
            DrawableCompat.setTint(ivZoomOut.getDrawable(), ContextCompat.getColor(this, i2));
            ivZoomIn.setEnabled(zoomControlsEnabled);
            ivZoomOut.setEnabled(zoomControlsEnabled);
            ((TextView) findViewById(R.id.tv_zoom_desc))
                    .setTextColor(ContextCompat.getColor(this,
                    zoomControlsEnabled ? R.color.color_333333 : R.color.color_cc999999));
            int i3;
            if (zoomControlsEnabled) {
                i3 = 0;
            } else {
                i3 = 8;
            }
            ivLensZoomIn.setVisibility(i3);
            ivLensZoomOut.setVisibility(i3);
            lensZoomDivider.setVisibility(i3);
            lensZoomSpacer.setVisibility(i3);
            findViewById(R.id.tv_scale_desc).setVisibility(i1 != 0 ? 0 : 8);
            findViewById(R.id.tv_zoom_desc).setVisibility(i1 != 0 ? 0 : 8);
            ivScaleIn.setVisibility(i1 != 0 ? 0 : 8);
            ivScaleOut.setVisibility(i1 != 0 ? 0 : 8);
            ivZoomIn.setVisibility(i1 != 0 ? 0 : 8);
            ivZoomOut.setVisibility(i1 != 0 ? 0 : i);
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
    public void onnpnphwee(int i, List list) {}

    public final void selectChannel(int channel, boolean z) {
        // Reselecting the current channel without z only refreshes the controls; nothing is
        // stopped or restarted.
        if (channel == this.currentChannel && !z) {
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
        if (videoGroupLayout.getVideoView(channel).getLoadingVis() == 8 && videoGroupLayout.getVideoView(this.currentChannel).getLoadingVis() == 8) {
            // The old channel must be left, stopped and muted while currentChannel and
            // getCurrentPlayer still refer to it. Reordering these steps would stop the new
            // channel instead.
            leaveChannel(this.currentChannel);
            stopChannelMedia(true, this.currentChannel);
            MediaAction.setSwitching(true);
            if (getCurrentPlayer() != null) {
                setTalkEnabled(false);
                getCurrentPlayer().stop();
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
            // z set restarts the preview on the new channel; without it only the views are
            // refreshed.
            if (z) {
                startPreview();
            }
        }
    }

    public final void showPresetPanel() {
        // Opening presets closes the PTZ and preset-edit panels if they are visible, and restores
        // the PTZ icon.
        if (ptzPanel.getVisibility() == 0) {
            tvPtz.setCompoundDrawables(null, ptzNormalDrawable, null, null);
            ptzPanel.setVisibility(8);
            ptzPanel.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
        }
        presetPanel.setVisibility(0);
        if (presetEditPanel.getVisibility() == 0) {
            presetEditPanel.setVisibility(8);
            presetEditPanel.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_anim_dialog_out));
        }
        ((Button) findViewById(R.id.id_btn_preset_pos)).setTextColor(getResources().getColor(R.color.blue2));
    }
}
