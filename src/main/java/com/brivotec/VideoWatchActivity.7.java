package com.brivotec;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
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
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {

    public LayoutDoorCtlBinding doorCtlBinding;
    public VideoWatchViewModel viewModel;
    public IncludePanoramaBarBinding panoramaBinding;
    public boolean stateFlag;
    public int screenWidth;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public TextView alarmSoundTextView;
    public ChooseOpDialog chooseOpDialog;
    public int layoutMode;
    public TextView alarmTextView;
    public TextView lightTextView;
    public TextView firstStatusText;
    public TextView nightVisionTextView;
    public TextView ptzModeText;
    public int authState;
    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public int screenHeight;


    /**
     * Hides every other bar, shows the dual-camera bar and fills funcLayout; items appear in the
     * order of the addItem calls, so moving a block changes the bar layout.
     */
    public final void refreshBarVisibility() {
        if (panoramaBinding != null) {
            panoramaBinding.getRoot().setVisibility(View.GONE);
        }
        if (yaotouBarBinding != null) {
            yaotouBarBinding.getRoot().setVisibility(View.GONE);
        }
        if (rolldoorBarBinding != null) {
            rolldoorBarBinding.getRoot().setVisibility(View.GONE);
            doorCtlBinding.getRoot().setVisibility(View.GONE);
        }
        if (recyclerViewBinding != null) {
            recyclerViewBinding.getRoot().setVisibility(View.GONE);
        }
        // A ViewStub can be inflated only once, so the binding is kept and later calls only make
        // the root visible; click listeners are attached on that first inflate only.
        if (dualCameraBarBinding == null) {
            dualCameraBarBinding = IncludeDualCameraBarBinding.bind(binding.dualCameraBarStub.inflate());
            dualCameraBarBinding.alarmSoundText.setOnClickListener(this);
            dualCameraBarBinding.alarmVoiceText.setOnClickListener(this);
            dualCameraBarBinding.fullScreenText.setOnClickListener(this);
            dualCameraBarBinding.linkText.setOnClickListener(this);
            dualCameraBarBinding.statusText.setOnClickListener(this);
            dualCameraBarBinding.tripModeText.setOnClickListener(this);
            dualCameraBarBinding.sirenText.setOnClickListener(this);
            dualCameraBarBinding.lightText.setOnClickListener(this);

        } else {
            dualCameraBarBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // Pos11Five devices get no alarm-sound button, and their siren button is relabelled as
        // drive-off.
        if (Constant.isPos11Five(viewModel.currentDevice)) {
            dualCameraBarBinding.alarmSoundText.setVisibility(View.GONE);
            dualCameraBarBinding.sirenText.setText(R.string.drive_off);
            binding.dualCameraBarBinding.splitText.setVisibility(View.GONE);
        } else {
            dualCameraBarBinding.alarmSoundText.setVisibility(View.VISIBLE);
            dualCameraBarBinding.sirenText.setText(R.string.sirens_title);
            binding.dualCameraBarBinding.splitText.setVisibility(View.VISIBLE);
        }

        updateFeatureBarVisibility();
        ptzModeText = this.dualCameraBarBinding.statusText;
        // Multi-sensor devices show PTZ mode only in layout modes 0 and 2; in other cases only the
        // special IPC model shows it.
        if (Constant.isPos1HIRorE(viewModel.currentDevice) && (binding.channelLayout.layoutMode == 0 || binding.channelLayout.layoutMode == 2)) {
            binding.dualCameraBarBinding.ptzModeText.setVisibility(View.VISIBLE);
        } else {
            if (!Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                binding.dualCameraBarBinding.ptzModeText.setVisibility(View.GONE);
            } else {
                binding.dualCameraBarBinding.ptzModeText.setVisibility(View.VISIBLE);
            }

        }

        if (Constant.isPos1HIRorE(viewModel.currentDevice)) {
            dualCameraBarBinding.tripModeText.setVisibility(View.VISIBLE);
            binding.dualCameraBarBinding.stitchView.setVisibility(View.VISIBLE);
        } else {
            dualCameraBarBinding.tripModeText.setVisibility(View.GONE);
            binding.dualCameraBarBinding.stitchView.setVisibility(View.GONE);
        }

        boolean isPos12 = Constant.isPos1G(viewModel.currentDevice);
        // The flag bit is read from the device at the main index, not from the current channel.
        boolean isBit2OfIndex14 = Constant.hasBit14Bit2(viewModel.getDevice(
                viewModel.currentDevice.getMainIndex()));
        isBit2OfIndex14 = isBit2OfIndex14 &&
                ((!isPos12 || !Constant.isFuncPos3One(viewModel.currentDevice)) && !Constant.isPos1F(viewModel.currentDevice) && !Constant.isPos1E(viewModel.currentDevice)&&!Constant.isSpecialIpcModel(viewModel.currentDevice));


        // The link button stays hidden while audio is running.
        if (viewModel.audioStarted) {
            isBit2OfIndex14 = false;
        }
        dualCameraBarBinding.linkText.setVisibility(isBit2OfIndex14 ? View.VISIBLE : View.GONE);

        // Assigned before initSirenBtn() so the field already points at this bar's siren view when
        // that call runs; the same order holds for the two buttons below.
        alarmTextView = dualCameraBarBinding.sirenText;
        initSirenBtn();


        alarmSoundTextView = dualCameraBarBinding.alarmSoundText;
        initAlarmBtn();

        firstStatusText = dualCameraBarBinding.alarmVoiceText;


        initVoiceAlarmBtn();


        // && binds tighter than ||, so the second term adds Pos11Five devices that are Pos2Seven.
        boolean first = Constant.isPos2OneOrThree(viewModel.currentDevice) && !Constant.isPos1NorP(viewModel.currentDevice);
        first = first || Constant.isPos11Five(viewModel.currentDevice) && Constant.isPos2Seven(viewModel.currentDevice);
        // The light button is shown only on Pos11Five devices.
        if (Constant.isPos11Five(viewModel.currentDevice) && first) {
            dualCameraBarBinding.lightText.setVisibility(View.VISIBLE);
        } else {
            dualCameraBarBinding.lightText.setVisibility(View.GONE);
        }
        nightVisionTextView = dualCameraBarBinding.fullScreenText;

        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());

        boolean directionView = Constant.isBasicSeriesOnline(deviceInfo);
        binding.dualCameraBarBinding.directionView.setVisibility(directionView ? View.VISIBLE : View.GONE);
        if (directionView) {
            binding.funcLayout.addItem(7, R.string.ctrdirection, R.mipmap.icon_player_ptz_big, false);
        }

        // With this flag set, the record or reverse item is added early in the bar; without it,
        // the same item is added further down.
        if (Constant.hasBit1Flag(viewModel.currentDevice)) {
            if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
                boolean checked = viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording();
                int res = checked ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                binding.funcLayout.addItem(34, R.string.smaint_record, res, false);
            } else {
                binding.funcLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
            }
        }

        dualCameraBarBinding.titleText.setVisibility(first && !Constant.isPos11Five(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        binding.dualCameraBarBinding.titleText.setVisibility(first && !Constant.isPos11Five(viewModel.currentDevice) ? View.VISIBLE : View.GONE);
        // A single-row bar on a device that is neither Pos11Five nor multi-sensor defers the extra
        // items until after take-pic is added.
        if (binding.funcLayout.getRows() == 1 && !Constant.isPos11Five(viewModel.currentDevice) && !Constant.isPos1HIRorE(viewModel.currentDevice)) {
            if (first) {
                updateLightModeIcon();
            }
        } else {
            addExtraFuncItems();
        }

        boolean isPos1_q_gPos2_1_gPos18_0_gPos21_0_g = (Constant.isPos1NorP(viewModel.currentDevice) || Constant.isPos1Special(viewModel.currentDevice)) && !Constant.isPos12OneN(viewModel.currentDevice) && !Constant.isSolarStreetLight(viewModel.currentDevice);
        // The solar control also needs access level 3, and light info is fetched only when the
        // control is shown.
        isPos1_q_gPos2_1_gPos18_0_gPos21_0_g = isPos1_q_gPos2_1_gPos18_0_gPos21_0_g && DeviceAuthManager.hasLevelAccess(viewModel.currentDevice, 3);
        binding.funcLayout.setSolarControlVisible(isPos1_q_gPos2_1_gPos18_0_gPos21_0_g);
        if (isPos1_q_gPos2_1_gPos18_0_gPos21_0_g) {
            viewModel.fetchLightInfo();
        }


        binding.funcLayout.addItem(20, R.string.take_pic, R.mipmap.ic_take_pic_active, false);

        if (binding.funcLayout.getRows() == 1 && !Constant.isPos1HIRorE(viewModel.currentDevice)) {
            addExtraFuncItems();
        }
        showDanceLampControl();
        showStarDanceLamp();
        resetAlarmSoundText();

        if (first && !Constant.isPos11Five(viewModel.currentDevice)) {
            updateLightModeIcon();
        }

        updateSoundIcon();

        // AP mode is recognised by this fixed camera IP together with the model "ap"; the
        // sleep/privacy item is left out in that mode.
        boolean isApMode = viewModel.currentDevice.getIpcIp().equals("192.168.188.1") && viewModel.currentDevice.getModel().equals("ap");
        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !isApMode) {
            binding.funcLayout.addItem(41, Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.funcLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }

        binding.dualCameraBarBinding.infraredLight.setVisibility(Constant.isPos25One(viewModel.currentDevice) ? View.VISIBLE : View.GONE);


        if (binding.funcLayout.getRows() == 1 && !Constant.isPos1HIRorE(viewModel.currentDevice) && !Constant.isSpecialIpcModel(viewModel.currentDevice)&&!Constant.isPos1K(viewModel.currentDevice)) {
            binding.funcLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        if (!Constant.hasBit1Flag(viewModel.currentDevice)) {
            if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
                boolean checked = (viewModel.getChannelManager()!=null&&viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex())!=null)&&viewModel.getChannelManager().getChannel(viewModel.currentDevice.getMainIndex()).isRecording();
                int res = checked ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                binding.funcLayout.addItem(34, R.string.smaint_record, res, false);
            } else {
                binding.funcLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
            }
        }
        showSmartAlarmSetting();
        showAiControlTip();
        if (!Constant.isZoneAlarmExcluded(viewModel.currentDevice) && !(isPos12 && !viewModel.currentDevice.isSub()) && !Constant.isPos11Five(viewModel.currentDevice)) {
            if (Constant.isNotLongTermDevice(viewModel.currentDevice)) {
                binding.funcLayout.addItem(18, R.string.defence_area, R.mipmap.icon_zone_alarm, false);
            }
        }

        if (isBit2OfIndex14 || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            binding.funcLayout.addItem(22, R.string.linkage_calibration, R.mipmap.icon_player_link_calibrate, false);
        }
        boolean talkAvailable = isTalkAvailable();
        binding.dualCameraBarBinding.ytExpandView.setVisibility(talkAvailable ? View.VISIBLE : View.GONE);

        boolean show = Constant.shouldShowPhone(viewModel.currentDevice);
        binding.dualCameraBarBinding.phoneText.setVisibility(show ? View.VISIBLE : View.GONE);

        boolean bit2 = Constant.isSupportedAtPos6(viewModel.currentDevice);
        binding.dualCameraBarBinding.tripModeText.setVisibility(bit2 ? View.VISIBLE : View.GONE);
        binding.dualCameraBarBinding.backImage.setVisibility(View.GONE);

        boolean lock = Constant.hasBit16Bit4(viewModel.currentDevice);
        if (lock) {
            binding.funcLayout.addItem(31, R.string.occlusion_title, R.mipmap.icon_player_link_calibrate, false);
        }
        if (Constant.hasBit14Bit3(viewModel.currentDevice)&&viewModel.panoramaFlag) {
            binding.funcLayout.addItem(23, R.string.sensor_calibration, R.mipmap.icon_player_link_calibrate, false);
        }
        // Single-row bars on screens up to 1920 px tall drop the draw padding.
        if (binding.funcLayout.getRows() == 1 && screenHeight <= 1920) {
            binding.funcLayout.setDrawPadding(0);
        }

        if (Constant.isPos26OrQ(viewModel.currentDevice) && !checkStreamAllowed() && !isApMode) {
            binding.funcLayout.addItem(41, Constant.isPos1Q(viewModel.currentDevice) ? R.string.remote_switch_off : R.string.sleep, R.mipmap.live_privacy_nor, false);
        }
        if (Constant.isPos25One(viewModel.currentDevice)) {
            binding.funcLayout.addItem(40, R.string.flash, getFlashIconRes(), false);
        }
        if (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.supportsVideoCall(viewModel.currentDevice)) {
            binding.dualCameraBarBinding.fourViewText.setVisibility(View.GONE);
        } else if (binding.funcLayout.getRows() > 1) {
            binding.funcLayout.addItem(12, R.string.four_view, R.mipmap.mult_4_green, false);
        }
        if (AppConfig.isSmartMaintainBuild() || AppConfig.isSmartRecordBuild()) {
            binding.funcLayout.addItem(15, R.string.reserve, R.mipmap.video_reverse2, false);
        }
        lightTextView = dualCameraBarBinding.traceZoomText;
        refreshAiButtons();
        if (Constant.supportsVideoCall(viewModel.currentDevice)) {
            // Video call goes into slot 2 of a single-row bar and slot 4 otherwise.
            int position = binding.funcLayout.getRows() == 1 ? 2 : 4;
            binding.funcLayout.insertItem(position, 32, R.string.video_call, R.drawable.icon_play_call, false);

        }
        if (Constant.isPos1K(viewModel.currentDevice) && binding.funcLayout.getRows() == 1) {
            // Move these items to the front of the single-row bar, right after the first item
            VideoFuncLayout.FuncItem item = binding.funcLayout.findItemByType(21);
            if (item != null) {
                binding.funcLayout.getData().remove(item);
            }

            VideoFuncLayout.FuncItem item1 = binding.funcLayout.findItemByType(33);
            if (item1 != null) {
                binding.funcLayout.getData().remove(item1);
            }

            VideoFuncLayout.FuncItem item2 = binding.funcLayout.findItemByType(2);
            if (item2 != null) {
                binding.funcLayout.getData().remove(item2);
            }
            VideoFuncLayout.FuncItem item3 = binding.funcLayout.findItemByType(32);
            if (item3 != null) {
                binding.funcLayout.getData().remove(item3);
            }
            VideoFuncLayout.FuncItem item4 = binding.funcLayout.findItemByType(4);
            if (item4 != null) {
                binding.funcLayout.getData().remove(item4);
            }
            // Each add at index 1 pushes earlier inserts right, so the final order after the first
            // item is types 2, 33, 21, 32, 4. An item that is missing is skipped, and the others
            // keep their relative order.
            if (item4 != null) {
                binding.funcLayout.getData().add(1, item4);
            }
            if (item3 != null) {
                binding.funcLayout.getData().add(1, item3);
            }
            if (item != null) {
                binding.funcLayout.getData().add(1, item);
            }
            if (item1 != null) {
                binding.funcLayout.getData().add(1, item1);
            }
            if (item2 != null) {
                binding.funcLayout.getData().add(1, item2);
            }
        } else if (binding.funcLayout.getRows()==1) {
            // Type 2, or type 16 when 2 is absent, is moved into the third slot; add(2, ...) needs
            // at least two other items in the list.
            VideoFuncLayout.FuncItem item1 = binding.funcLayout.findItemByType(2);
            if (item1 == null) {
                item1 = binding.funcLayout.findItemByType(16);
            }
            if (item1 != null) {
                int indexOf = binding.funcLayout.getData().indexOf(item1);
                if (indexOf != 2) {
                    binding.funcLayout.getData().remove(item1);
                    binding.funcLayout.getData().add(2, item1);
                }
            }
        }
        // The list was changed directly through getData(), so the view does not show the changes
        // until this call.
        binding.funcLayout.notifyAdapterChanged();

        adjustFuncLayout();

    }


    public final void refreshViewModel() {
        viewModel.toggleMotionDetect();
    }

    /**
     * Example: index 3, itemHeight 100 gives 300 px plus the dp_10 dimension.
     */
    public final int calcItemOffset(int index, int itemHeight) {
        return itemHeight * index + getResources().getDimensionPixelSize(R.dimen.dp_10);
    }


    /**
     * Updates the record buttons for a channel and for any channels that share its camera.
     */
    public final void updateChannelItem(int channelIndex) {
        DeviceInfo bean = viewModel.getDevice(channelIndex);


        // Pos1G channels without FuncPos3One are updated only while their device status is 2.
        if (Constant.isPos1G(bean) && viewModel.deviceStatus[channelIndex] != 2 && !Constant.isFuncPos3One(bean)) {
            return;
        }
        // At quality step 0 on a main channel, or step 1 on a sub channel, the record button is
        // hidden.
        if (Constant.isPos1G(bean) && !Constant.isFuncPos3One(bean)
                && (viewModel.qualityStep[channelIndex] == 0 && !bean.isSub() || viewModel.qualityStep[channelIndex] == 1 && bean.isSub())) {
            binding.channelLayout.measureItemHeight(channelIndex).setRecordVisible(View.GONE);
            return;
        }
        boolean mutiSensor = Constant.isPos1HIRorE(viewModel.currentDevice);
        boolean isSpecialIpc = Constant.isSpecialIpcModel(viewModel.currentDevice);

        // On multi-sensor and special IPC devices, channels beyond mainIndex + 1 are driven by the
        // loop below and are not handled on their own.
        if ((mutiSensor || isSpecialIpc)&&channelIndex >bean.getMainIndex()+1) {
            return;
        }

        updateRecordButtons(viewModel.cameraStatus[channelIndex], channelIndex, bean);

        if (bean.isSub() && mutiSensor && !Constant.isPos1I(viewModel.currentDevice)||
                (bean.isSub() && isSpecialIpc)) {
            // Example: mainIndex 0 and max 3 update channels 2 and 3; with max 5, channels 2 to 5
            // are updated. Every one of them gets the status of channelIndex.
            int max = isSpecialIpc ? 5 : 3;
            // Updates the channels from mainIndex + 2 up to and including max
            for (int i = bean.getMainIndex() + 1; i < max; i++) {
                updateRecordButtons(viewModel.cameraStatus[channelIndex], i + 1, bean);
            }


        } else {
            // Outside scene mode, a Pos1F sub channel updates the channel one below it.
            if (!viewModel.sceneFlag && Constant.isPos1F(bean) && bean.isSub()) {
                updateRecordButtons(viewModel.cameraStatus[channelIndex], channelIndex - 1, bean);
                return;
            }
            if (Constant.isPos23FourAlt(viewModel.currentDevice) || Constant.isFuncPos4One(viewModel.currentDevice)) {
                // Other channels that belong to the same camera show the same record state
                for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getChannelMap().entrySet()) {
                    // Channels are matched by IPC id; the current index is skipped.
                    if (entry.getKey() != viewModel.currentIndex && entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                        updateRecordButtons(viewModel.cameraStatus[channelIndex], entry.getKey(), entry.getValue());
                    }
                }

            }
        }


    }






    /**
     * Request code 100 ties the permission callbacks to this request; the dialog is dismissed
     * after the request has been made.
     */
    public final void onStoragePermissionConfirmed(DialogInterface d, int which) {
        EasyPermissions.requestPermissions(this, getString(R.string.need_storage_permission_tip),
                100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.dismiss();
    }

    /**
     * Example with screenHeight 2000: 1200 when narrow and 1300 otherwise while the dialog is
     * visible; 1300 when narrow and 1500 otherwise while it is hidden. The cast drops the
     * fraction.
     */
    public final int calcPanelHeight() {
        if (binding.chooseOpDialog.getVisibility() == View.VISIBLE) {
            if (isNarrowScreen()) {
                return (int) (screenHeight * 0.6f);
            }
            return (int) (screenHeight * 0.65f);
        }
        if (!isNarrowScreen()) {
            return (int) (screenHeight * 0.75f);
        }
        return (int) (screenHeight * 0.65f);
    }

    public final String getSnapshotPath(DeviceInfo model) {
        String picPath = CoverCache.getCoverPath(this, model.getIpcId());
        if (!Constant.isPos1F(model)) {
            // String.replace changes every ".jpg" in the path. Example: "abc.jpg" becomes
            // "abc_2_sd.jpg" for sub channel 2 and "abc_sd.jpg" for a main channel. Pos1F devices
            // keep the cover path unchanged.
            picPath = picPath.replace(".jpg", model.isSub() ? "_" + model.getChannel() + "_sd.jpg" : "_sd.jpg");
        }
        return picPath;
    }

}
