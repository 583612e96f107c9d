package com.brivotec;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivotec.cam.newhope.R;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.view.dialog.ChooseOpDialog;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;

    public TextView channelLabel;
    public TextView traceZoomView;
    public ChooseOpDialog chooseOpDialog;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public IncludePanoramaBarBinding panoramaBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public TextView ytExpandView;
    public TextView alarmTextView;
    public TextView aiToggleView;
    public TextView alarmSoundTextView;
    public TextView lightView;
    public TextView brightnessButton;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public LayoutDoorCtlBinding doorCtlBinding;
    public int authState;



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
        if (panoramaBinding != null) {
            panoramaBinding.getRoot().setVisibility(View.GONE);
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
            yaotouBarBinding.ytExpand.setOnClickListener(this);

            // 满足任一条件时放大警示音文字
            if ((AppUtils.isLargeTextLocale() || AppUtils.isLargeTextRegion() || AppUtils.isLargeTextDevice())) {
                yaotouBarBinding.alarmSound.setTextSize(ScreenUtils.scaleSize(20.0F));
            }

            // yaotou 子操作按钮
            yaotouBarBinding.floatWindow.setOnClickListener(this);
            yaotouBarBinding.indicatorLight.setOnClickListener(this);
            yaotouBarBinding.infraredLight.setOnClickListener(this);
            yaotouBarBinding.talkButton.setOnClickListener(this);
            yaotouBarBinding.quality.setOnClickListener(this);
            yaotouBarBinding.track.setOnClickListener(this);
            yaotouBarBinding.yuntai.setOnClickListener(this);
            yaotouBarBinding.panButton.setOnClickListener(this);
            yaotouBarBinding.dualSplit.setOnClickListener(this);
            yaotouBarBinding.siren.setOnClickListener(this);
        } else {
            // 已经 inflate 过了：只需要把 rootView 设为可见
            yaotouBarBinding.getRoot().setVisibility(View.VISIBLE);
        }

        // ================== 按不同设备类型调整 yaotou 各按钮的文案/可见性 ==================
        if (Constant.isDriveOffDevice(viewModel.currentDevice)) {
            // 这类设备：不显示 alarmSound（按钮），驱离文案显示 drive_off
            yaotouBarBinding.alarmSound.setVisibility(View.GONE);
            // The else branch restores this label and alarmSound's visibility, because the same
            // bar is reused when the device changes.
            yaotouBarBinding.siren.setText(R.string.drive_off);

            // 全屏对应的 splitText 同样隐藏
            binding.fullScreenBinding.splitText.setVisibility(View.GONE);
        } else {
            // 默认：显示 alarmSound 按钮
            yaotouBarBinding.alarmSound.setVisibility(View.VISIBLE);
            // 文案复原成“警示音”
            yaotouBarBinding.siren.setText(R.string.sirens_title);
            // 全屏 splitText 显示
            binding.fullScreenBinding.splitText.setVisibility(View.VISIBLE);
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
            binding.panoramaView.getPanoramaItem(viewModel.currentIndex).getGmsSecondTv().setVisibility(
                    (!viewModel.splitMode && binding.panoramaView.panoramaEnabled) ? View.VISIBLE : View.GONE);
            if (!viewModel.splitMode && binding.panoramaView.panoramaEnabled) {
                if (Constant.isPos1Special(viewModel.currentDevice)) {
                    // 调整 layout 参数：在代码里动态改布局
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.panoramaView.getPanoramaItem(viewModel.currentIndex).getGmsSecondTv().getLayoutParams();
                    // LayoutParams margins are raw pixels (20 px left, 5 px top).
                    // CENTER_HORIZONTAL is removed so the left margin takes effect. Nothing in
                    // this method puts the rule back for other devices.
                    lp.leftMargin = 20;
                    lp.topMargin = 5;
                    lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    binding.panoramaView.getPanoramaItem(viewModel.currentIndex).getGmsSecondTv().setLayoutParams(lp);
                }
            }
        }

        // 隐藏 yaotou 中的门控区域
        yaotouBarBinding.doorCtlBinding.setVisibility(View.GONE);

        // ================== yaotou 子按钮可见性集中控制 ==================
        ytExpandView = yaotouBarBinding.ytExpand;

        // 悬浮窗按钮仅在“全景 + 非分屏 + 全景已启用”时显示
        boolean panorama_floatwindow_visible = (isPanoramaCam && !viewModel.splitMode && binding.panoramaView.panoramaEnabled);
        yaotouBarBinding.floatWindow.setVisibility(panorama_floatwindow_visible ? View.VISIBLE : View.GONE);
        if (isPanoramaCam) {
            // 按当前播放器窗口是否隐藏切换图标
            boolean isHide = (viewModel.getCurrentPlayer() != null && viewModel.getCurrentPlayer().isWindowHidden());

            // When there is no current player, isHide is false and the show-window icon is used.
            if (isHide) {
                AppUtils.setTopDrawable(
                        yaotouBarBinding.floatWindow,
                        R.drawable.icon_player_hide_window
                );
            } else {
                AppUtils.setTopDrawable(
                        yaotouBarBinding.floatWindow,
                        R.drawable.icon_player_show_window
                );
            }
        }


        alarmTextView = yaotouBarBinding.siren;
        updateCameraLabel();
        alarmSoundTextView = yaotouBarBinding.alarmSound;
        updateLabelTexts();
        updateRecordingView();
        updateInfraredLight();

        // 喊话按钮：只对支持 AtPos6 的设备显示
        boolean talk_visible = Constant.isSupportedAtPos6(viewModel.currentDevice);
        yaotouBarBinding.talkButton.setVisibility(talk_visible ? View.VISIBLE : View.GONE);

        // 全屏的 siren 入口同样跟 talk_visible 一致
        binding.fullScreenBinding.siren.setVisibility(talk_visible ? View.VISIBLE : View.GONE);
        updateLockIcon();
        // This runs after updateLockIcon, so talkButton leaves this method with the switch_locked
        // top icon.
        AppUtils.setTopDrawable(yaotouBarBinding.talkButton, R.mipmap.switch_locked);

        // 清晰度按钮：isPos5One 为 1 时隐藏
        aiToggleView = yaotouBarBinding.quality;
        // isPos5One returns an int, and only the value 1 hides quality.
        if (Constant.isPos5One(viewModel.currentDevice) == 1) {
            // 隐藏 f_quality 文案和 quality 按钮
            findViewById(R.id.tv_f_quality).setVisibility(View.GONE);
            aiToggleView.setVisibility(View.GONE);
        } else {
            // 按 voiceEnabled 显示 quality
            aiToggleView.setVisibility(viewModel.voiceEnabled ? View.VISIBLE : View.GONE);
            updateQualityLabels2();
        }

        // 云台方向：只对 basic 系列 + 在线设备显示
        boolean control_dir_visible = Constant.isBasicSeriesOnline(viewModel.getDevice(viewModel.currentDevice.getMainIndex()));
        yaotouBarBinding.yuntai.setVisibility(control_dir_visible ? View.VISIBLE : View.GONE);

        // 全屏 ptzText 也跟 control_dir_visible 一致
        binding.fullScreenBinding.ptzText.setVisibility(control_dir_visible ? View.VISIBLE : View.GONE);

        brightnessButton = yaotouBarBinding.panButton;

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
                || (Constant.isDualLens(viewModel.currentDevice) && (binding.panoramaView.isPanoramaReady() || viewModel.currentDevice.isSub()) && control_dir_visible)) {

            // 如果 yuntai 按钮不可见，则在功能条里添加“控制云台方向”入口
            if (yaotouBarBinding.yuntai.getVisibility() != View.VISIBLE) {
                // Item 7 is added only while the yuntai button is hidden, so direction control
                // never appears in both places.
                binding.funcLayout.addItem(7/*控制云台方向*/, R.string.ctrdirection, R.mipmap.icon_player_ptz_big, false);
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
                    binding.funcLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);
                }
            } else if (Constant.isRemoteSwitchDevice(viewModel.currentDevice) && Constant.supportsLocalRecord(viewModel.currentDevice)) {
                binding.funcLayout.addItem(43, R.string.smaint_sport_record, viewModel.sportRecordState == 1 ? R.mipmap.bar_sport_record_sel : R.mipmap.bar_sport_record, false);
            } else {
                int drawableRes2 = R.mipmap.bar_record_nor;
                // hasRecord is false when either the channel manager or the main channel is null.
                boolean hasRecord = viewModel.getChannelManager() != null && viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()) != null ? viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording() : false;
                if (hasRecord) {
                    drawableRes2 = R.mipmap.bar_recording;
                }
                binding.funcLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes2, false);
            }
        }
        // getRows() is read before take-pic (20) is added. For dual-lens devices,
        // updateTakePicState runs after the item exists; for all others it runs before.
        if (Constant.isDualLens(viewModel.currentDevice) && binding.funcLayout.getRows() <= 1) {

            binding.funcLayout.addItem(20/*抓拍*/, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
            updateTakePicState();
        } else {
            updateTakePicState();
            binding.funcLayout.addItem(20/*抓拍*/, R.string.take_pic, R.mipmap.ic_take_pic_active, false);
        }

        // ================== “灯光”入口显示逻辑 ==================
        // 非灯光模式设备，且不是“全景已启用的灯光控制设备”时，按条件显示 light 按钮；
        // 否则（非太阳能设备）隐藏 light 按钮，但显示全屏 lightGroup
        if (!Constant.hasLightMode(viewModel.currentDevice) &&(!isPanoramaCam || !(Constant.hasLightControl(viewModel.currentDevice)) || !binding.panoramaView.panoramaEnabled)) {
            boolean lightVisible = (!Constant.hasLightMode(viewModel.currentDevice)&&!Constant.hasSolarPanel(viewModel.currentDevice)&&Constant.hasLightControl(viewModel.currentDevice))||
                    (Constant.isDriveOffDevice(viewModel.currentDevice) && (Constant.hasWhiteLight(viewModel.currentDevice)));
            lightView = yaotouBarBinding.light;
            yaotouBarBinding.light.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
            binding.fullScreenBinding.lightGroup.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
            AppUtils.setTintedDrawable(yaotouBarBinding.light, 1, R.mipmap.light, 0, R.color.video_feature_icon);
            yaotouBarBinding.light.setOnClickListener(this);
        } else if (!Constant.hasSolarPanel(viewModel.currentDevice)) {
            updateLightModeIcon();

            yaotouBarBinding.light.setVisibility(View.GONE);
            binding.fullScreenBinding.lightGroup.setVisibility(View.VISIBLE);
        }
        updateSoundIcon();

        // ================== “太阳能设备”入口：仅当设备具备太阳能能力且允许访问时显示 ==================
        if ((Constant.hasSolarPanel(viewModel.currentDevice) || Constant.hasSolarBattery(viewModel.currentDevice))
                && !Constant.hidesSolarControl(viewModel.currentDevice)
                && !Constant.isSolarExempt(viewModel.currentDevice)
                && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3)){
            binding.funcLayout.setSolarControlVisible(true);
            viewModel.fetchLightInfo();
        } else {
            binding.funcLayout.setSolarControlVisible(false);
        }

        // ================== “布防区域”入口 ==================
        if (!Constant.isPos1Special(viewModel.currentDevice)&&!(Constant.isChannelDevice(viewModel.currentDevice)&&viewModel.currentDevice.isSub())) {
            if (Constant.isNotLongTermDevice(viewModel.currentDevice)) {
                binding.funcLayout.addItem(18/*布防区域*/, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }

        // ================== 直连 AP 判断 ==================
        // admin = 设备 IP 为 AP 默认地址 192.168.188.1，且 model == "ap"
        boolean admin = (viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap"));
        // Item 41 is offered only when streaming is not allowed and the device is not reached
        // directly over its AP. Its label depends on whether the device is a remote-switch device.
        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !admin)
            binding.funcLayout.addItem(41, Constant.isRemoteSwitchDevice(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);

        showSmartAlarmSetting();


        showAiControlTip();
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.funcLayout.addItem(40/*手电筒*/, R.string.flash, getFlashIconRes(), false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.funcLayout.addItem(40/*手电筒*/, R.string.flash, getFlashIconRes(), false);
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
                binding.funcLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes3, false);
            } else {
                if (!Constant.hidesReserve(viewModel.currentDevice)) {
                    binding.funcLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);
                }
            }

        }


        if (Constant.supportsSensorCalibration(viewModel.currentDevice) && viewModel.calibrationPending) {// 显示传感器校准入口
            binding.funcLayout.addItem(23/*校准*/, R.string.sensor_calibration, R.mipmap.icon_player_link_calibrate, false);
        }

        boolean showSplit = isPanoramaCam && binding.panoramaView.panoramaEnabled;
        yaotouBarBinding.dualSplit.setVisibility(showSplit ? View.VISIBLE : View.GONE);
        channelLabel = yaotouBarBinding.dualSplit;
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
                VideoFuncLayout.FuncItem moreItem = binding.funcLayout.findItemByType(20/*抓拍*/);
                List<VideoFuncLayout.FuncItem> data = binding.funcLayout.getData();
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
                binding.funcLayout.insertItem(cloudRecordIndex/*位置*/, 0/*云录像*/, R.string.cloud_record, R.drawable.icon_play_cloud, false);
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
            binding.funcLayout.addItem(31,R.string.occlusion_title,folder /*遮挡*/, false);
        }
        if (Constant.supportsVideoCall(viewModel.currentDevice)) {
            // This is inserted after the cloud record item, so when both apply, video call sits at
            // index 4 and cloud record moves to index 5.
            binding.funcLayout.insertItem(4/*位置*/, 32/*视频呼叫*/, R.string.video_call, R.drawable.icon_play_call, false);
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
                binding.funcLayout.addItem(34/*录制*/, R.string.smaint_record, drawableRes4, false);
            }
            binding.funcLayout.addItem(15/*倒车*/, R.string.reserve, R.mipmap.video_reverse2, false);

        }
        traceZoomView = yaotouBarBinding.traceZoom;

        refreshAiButtons();


        // Devices that hide four-view or support video call get no four-view item (12), and their
        // full-screen alarmGroup is hidden.
        if (Constant.hidesFourView(viewModel.currentDevice) || Constant.supportsVideoCall(viewModel.currentDevice)) {
            binding.fullScreenBinding.alarmGroup.setVisibility(View.GONE);
        } else {
            binding.funcLayout.addItem(12/*4宫格*/, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        // With exactly 5 items, a type -2 entry with no text or icon (-1, -1) goes in at index 4,
        // and the fifth item moves to index 5. This check must stay after every add and insert
        // above.
        if (binding. funcLayout.getData().size() == 5){
            binding.funcLayout.insertItem(4,-2,-1,-1,false);
        }
        binding.funcLayout.setDrawPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
        // Runs once, after all the add, insert and remove calls, so the bar is redrawn with the
        // final item list.
        binding.funcLayout.notifyAdapterChanged();
    }

}
