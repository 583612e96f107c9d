package com.brivotec;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener
        , EasyPermissions.PermissionCallbacks
        , VideoFuncLayout.OnItemActionListener
{
    public VideoWatchViewModel viewModel;
    public long lastUpdateTime;
    public int indicatorOffIconRes;
    public TextView titleView;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public int screenWidth;
    public int indicatorOnIconRes;
    public int layoutMode;
    public PromotDialogManager promotDialog;
    public ChooseOpDialog chooseOpDialog;
    public int lastSelectedIndex;
    public ProgressDialog loadingDialog;
    public TxtModePopup txtModePopup2;
    public IncludeMoveScreenBinding moveScreenBinding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public Float[] aspectRatio = {720.0F, 480.0F};
    public boolean[] channelEnabled = {true, true, true, true, true, true, true};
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
        binding.splitText.setText(R.string.four_view);
        setTitleText(getString(R.string.four_view));
        ChannelManager channelManager = this.viewModel.getChannelManager();
        ChannelPlayer currentPlayer = this.viewModel.getCurrentPlayer();
        // Per-item state is reset only when leaving split mode, for every channel the manager
        // holds.
        if (binding.videoGrid.isSplitMode()) {
            for (int i = 0; i < channelManager.getDeviceInfos().size(); i++) {
                resetItemStatus(i);
            }
        }
        IncludeDualCameraBarBinding dualCameraBarBinding = this.dualCameraBarBinding;
        if (dualCameraBarBinding != null) {
            dualCameraBarBinding.dualCameraLayout.setVisibility(View.GONE);
        }
        cancelCountdown();
        binding.pipView.setVisibility(View.GONE);
        binding.scaleBar.setVisibility(View.GONE);
        refreshZoomControls();
        binding.videoGrid.setDualVideo(false);
        for (int i = 0; i < binding.videoGrid.getMaxCount(); i++) {
            DeviceInfo info = channelManager.getDeviceInfo(i);
            binding.videoGrid.getItemView(i)
                    .setIpcName(info == null ? !this.viewModel.channelList.isEmpty() ? " " : "" : info.getDisplayName());
            // Slots showing the current device are not refreshed here; that player is handled
            // further down.
            if (info != null && !this.viewModel.currentDevice.getIpcId().equals(info.getIpcId())) {
                updateChannelItem(i);
            }
            int changeTextVisibility = !this.viewModel.channelList.isEmpty() ? View.VISIBLE : View.GONE;
            binding.videoGrid.getItemView(i).setChangeTextVisible(changeTextVisibility);
            binding.videoGrid.getItemView(i).getPhysicalZoomTv().setVisibility(View.GONE);
            binding.videoGrid.getItemView(i).getDataFlowRateTv().setVisibility(View.GONE);
            binding.videoGrid.getItemView(i).setGmSecondVisible(View.GONE);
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
                ChannelPlayer channel = this.viewModel.getChannelManager().getChannel((Integer) entry.getKey());
                boolean sub = value.isSub();
                channel.takeSnapshotFlagged(false,
                        SnapshotPathUtil.getSnapshotPath(getApplicationContext(), sub, String.valueOf(value.getChannel())));
            }
        }
    }

    public final void setupDanceLampControl() {
        // The dance-lamp item (id 38) is added only when all three checks pass. Calling this twice
        // would add it twice.
        if (DeviceAuthManager.getInstance().checkAuthorized(this, viewModel.currentDevice, false) && FeatureFlags2.isCustomBuild()
                && Constant.supportsDanceLamp(viewModel.currentDevice)) {
            ActivityVideoWatchBinding binding = this.binding;
            binding.danceLampView.bind(binding, viewModel);
            this.binding.funcLayout.addItem(38, R.string.star_dance_lamp_control,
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
        Long tag = (Long) yaotouBarBinding.indicatorIcon.getTag();
        // only refresh when the indicator state changed
        if (tag == null || indicator != tag.longValue()) {
            int iconRes;
            if (indicator == 0L) {
                iconRes = this.indicatorOffIconRes;
            } else {
                iconRes = indicatorOnIconRes;
            }
            AppUtils.applyIcon(yaotouBarBinding.indicatorIcon, iconRes);
            yaotouBarBinding.indicatorIcon.setTag(Long.valueOf(indicator));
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
                    .setOnItemSelectedListener(position -> checkHongWaiChange(modes, position));
        }
        // Any positive infrared value selects position 1.
        int selected = viewModel.getDeviceStatus().getHongWai() > 0L ? 1 : 0;
        this.txtModePopup2.setSelected(selected);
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
        this.binding.controlPanel.hide();
        this.binding.trackLocationView.expand();
    }

    public final void updateAudioIcons(boolean active) {
        int iconR = active ? R.mipmap.ic_sound_active : R.mipmap.icon_player_monitor_off_normal;
        // Item 21 is the audio entry in both the function layout and the sort view.
        binding.funcLayout.setItemIcon(21, iconR);

        if (rolldoorBarBinding != null) {
            AppUtils.applyIconWithSize(rolldoorBarBinding.voiceText,
                    active ? R.mipmap.icon_player_monitor_on : R.mipmap.icon_player_monitor_off,
                    getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        int voiceR = active ? R.drawable.icon_player_voice_on : R.drawable.icon_player_voice_off;
        if (moveScreenBinding != null) {
            AppUtils.applyIcon(yaotouBarBinding.sound, voiceR);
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
            binding.funcLayout.setItemIcon(40, iconRes);
            binding.fullScreenBinding.flashIcon.setImageResource(iconRes);
            binding.fullScreenBinding.flashIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                    iconState == 0 ? com.hw.ad.R.color.white : com.uuzuche.lib_zxing.R.color.transparent));
        }
    }
}
