package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.adapter.LiveStreamFuncSortAdapter;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.Map;
import syroMex.Interface.PlayerWrapper;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;
    public boolean cloudListOpened = false;
    public boolean pendingPanoramaSwitch = false;
    public TxtModePopup linkagePopup;
    public GroupListPopup panoramaModePopup;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int lastVideoIndex;
    public int pendingTarget = 0;

    public LiveStreamCtrlBarAdapter liveStreamAdapter;

    public long gmtTimestamp;
    public HuSysDialog initDialog;
    public int infraredOnResId;
    public int layoutMode;

    public IncludeRecyclerViewBinding recyclerViewBinding;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public LayoutDoorCtlBinding doorCtlBinding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public int currentPageIndex;
    public int screenWidth;
    public TextView aiToggleView;
    public float brightnessValue;
    public TextView playAlarmView;
    public TextView lightTextView;
    public TextView firstStatusText;
    public TextView funcTipText;
    public TextView brightnessButton;
    public int lastSelectedIndex;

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
            if (binding.videoGroupLayout.areaAlarmBarBinding) {
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.GONE);
                updateChannelStatus(viewModel.currentDevice.getMainIndex(), 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 1, 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 2, 0);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            } else {
                binding.videoFuncLayout.setVisibility(View.VISIBLE);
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
            if (binding.videoGroupLayout.areaAlarmBarBinding) {
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.GONE);
                updateChannelStatus(viewModel.currentDevice.getMainIndex(), 0);
                updateChannelStatus(viewModel.currentDevice.getMainIndex() + 1, 0);
                ConstraintLayout.LayoutParams controlLp = (ConstraintLayout.LayoutParams) binding.controlBarLayout.getLayoutParams();
                controlLp.height = getResources().getDimensionPixelSize(R.dimen.smaint_watch_video_ctrl_bar_height);
            } else {
                binding.videoFuncLayout.setVisibility(View.VISIBLE);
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
            if (binding.videoGroupLayout.areaAlarmBarBinding) {
                setChannelsLoadingState(false);
                binding.fullScreenBinding.fullScreenLayout.setVisibility(View.VISIBLE);
                // Posted so the scroll is restored after the newly visible layout has been
                // measured.
                binding.fullScreenBinding.fullScreenLayout.post(() -> restoreChannelScroll());
                highlightTab(viewModel.currentIndex);
            } else {
                binding.videoFuncLayout.setVisibility(View.GONE);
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
        if (binding.videoGroupLayout.areaAlarmBarBinding) {
            binding.videoGroupLayout.relayoutAll();
        } else {
            binding.videoGroupLayout.requestLayout();
        }
        // The bar height update is only posted for mode 1 without the flag, since relayoutAll
        // handles the flagged case.
        if (!binding.videoGroupLayout.areaAlarmBarBinding && mode == 1) {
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
            binding.alarmSoundText.setVisibility(View.GONE);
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
            View inflated = binding.panoramaStub.inflate();
            panoramaBarBinding = IncludePanoramaBarBinding.bind(inflated);
        } else {
            panoramaBarBinding.getRoot().setVisibility(View.VISIBLE);
        }
        binding.fullScreenBinding.rollTipView.setVisibility(View.GONE);
        binding.funcBarFrame.setVisibility(View.GONE);
        binding.videoGroupLayout.getIndicatorAdapter(viewModel.currentIndex).getGmsSecondTv().setVisibility(View.GONE);
        playAlarmView = panoramaBarBinding.alarmSoundText;
        AppUtils.setTopDrawable(playAlarmView, R.mipmap.playalarm);
        playAlarmView.setOnClickListener(this);
        firstStatusText = panoramaBarBinding.modeText;
        updateQualityLabels2();
        firstStatusText.setOnClickListener(this);
        boolean isThreeTypePos1E = Constant.hasLightModule(viewModel.currentDevice) && Constant.isPos2OneOrThree(viewModel.currentDevice);
        lightTextView = panoramaBarBinding.lightModeText;
        AppUtils.setTintedDrawable(lightTextView, 1, R.mipmap.light, 0, R.color.video_feature_icon);
        lightTextView.setOnClickListener(this);
        lightTextView.setVisibility(isThreeTypePos1E ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.fullScreenText.setVisibility(isThreeTypePos1E ? View.VISIBLE : View.GONE);
        binding.fullScreenBinding.fullScreenIcon.setVisibility(Constant.isPos25One(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        // Falls back in order: the icon last chosen in switchPanoramaMode, then layoutMode, then
        // the normal-mode icon.
        int defaultSelectedIndex = lastSelectedIndex != 0 ? lastSelectedIndex : (layoutMode != 0 ? layoutMode : R.mipmap.icon_player_model_normal);
        AppUtils.setTintedDrawable(panoramaBarBinding.funcSortView, 1, defaultSelectedIndex, 0, R.color.video_feature_icon);
        panoramaBarBinding.funcSortView.setOnClickListener(this);
        // The image is only set when it is hidden, so an image that is already visible keeps its
        // current icon.
        if (binding.fullScreenBinding.fullScreenImage.getVisibility() == View.GONE) {
            binding.fullScreenBinding.fullScreenImage.setVisibility(View.VISIBLE);
            binding.fullScreenBinding.fullScreenImage.setImageResource(defaultSelectedIndex);
        }
        binding.fullScreenBinding.fullScreenImage.setOnClickListener(this);
        brightnessButton = panoramaBarBinding.brightnessText;
        brightnessButton.setOnClickListener(this);
        if (Constant.isPos1Special(viewModel.currentDevice) && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3)) {
            binding.videoFuncLayout.setSolarControlVisible(true);
            viewModel.fetchLightInfo();
        } else {
            binding.videoFuncLayout.setSolarControlVisible(false);
        }
        if (!Constant.hidesDefenceArea(viewModel.currentDevice)) {
            if (Constant.isFeatureOn(viewModel.currentDevice)) {
                // Item ids (18, 20, 41, 40, 12) identify the actions. The adapter is refreshed
                // once, after all items are added.
                binding.videoFuncLayout.addItem(18, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }
        refreshFuncIcons();
        updateFuncBar();
        binding.videoFuncLayout.addItem(20, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
        boolean isAp = viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap");
        if (Constant.isPos26OrQ(viewModel.currentDevice)) {
            if (!checkStreamAllowed() && !isAp) {
                int nameRes = Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep;
                binding.videoFuncLayout.addItem(41, nameRes, R.mipmap.live_privacy_nor, false);
            }
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.videoFuncLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }
        binding.videoFuncLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        binding.videoFuncLayout.setDrawPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
        binding.videoFuncLayout.notifyAdapterChanged();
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
            viewModel.stopRecording(channel);
        } else {
            viewModel.startPlayFor(channel);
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
        AppUtils.setTintedDrawable(panoramaBarBinding.funcSortView, 1, iconRes, 0, R.color.video_watch_pan_mode_icon);
        binding.fullScreenBinding.fullScreenImage.setImageResource(iconRes);
        panoramaModePopup.dismiss();
    }

    public final void setupFuncSort() {
        binding.funcSortView.setItems(liveStreamAdapter.getItems());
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

}
