package com.brivotec;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.IncludeYaotouBarBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;

import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener
        , EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener{

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int sdLabelRes;
    public int hdLabelRes;
    public int cloudTextResId;
    public int hdColorRes;
    public int sdColorRes;
    public int pendingBarHeight;

    public long lastClickTime;

    public int screenHeight;
    public int layoutMode;

    public IncludeYaotouBarBinding yaotouBarBinding;
    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;

    /**
     * Hides the other function bars, builds the control list in the saved order and pushes it to
     * the adapter.
     */
    public final void refreshFuncBar() {
        try {
            if (yaotouBarBinding != null) yaotouBarBinding.getRoot().setVisibility(View.GONE);
            if (dualCameraBarBinding != null) dualCameraBarBinding.getRoot().setVisibility(View.GONE);
            if (panoramaBarBinding != null) panoramaBarBinding.getRoot().setVisibility(View.GONE);
            if (yaotouBarBinding != null) yaotouBarBinding.getRoot().setVisibility(View.GONE);

            // A ViewStub can be inflated only once. The binding is cached here, and later calls
            // just make the already inflated bar visible again.
            if (recyclerViewBinding == null) {
                recyclerViewBinding = IncludeRecyclerViewBinding.bind(binding.llStubRecyclerView.inflate());
                // One span with horizontal orientation gives a single scrolling row of items.
                GridLayoutManager ctrlBarLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
                recyclerViewBinding.ctrlBarList.setLayoutManager(ctrlBarLayoutManager);
                ctrlBarAdapter = new LiveStreamCtrlBarAdapter();
                recyclerViewBinding.ctrlBarList.setAdapter(ctrlBarAdapter);
                ctrlBarAdapter.setOnItemActionListener(this);
                recyclerViewBinding.closeButton.setOnClickListener(this);
                setTouchListener();
            } else {
                recyclerViewBinding.getRoot().setVisibility(View.VISIBLE);
            }

            List<VideoFuncLayout.FuncItem> list = new ArrayList<>();
            boolean aiSupported = Constant.isFuncPos2One(viewModel.currentDevice);
            boolean isSpecialDevice = Constant.isPos1E(viewModel.currentDevice);
            boolean pirPresent = Constant.getPos9Bits34(viewModel.currentDevice) > 0;
            boolean speakerPresent = Constant.hasBit20Bit0(viewModel.currentDevice);
            boolean pirZoomPresent = Constant.getPos11Digit(viewModel.currentDevice) > 0;

            VideoFuncLayout.FuncItem talkItem = null;
            VideoFuncLayout.FuncItem linkItem = null;
            VideoFuncLayout.FuncItem aiTrackItem = null;
            VideoFuncLayout.FuncItem ptzItem = null;
            VideoFuncLayout.FuncItem calibrationItem = null;

            // The saved order decides the bar's order. When nothing is saved, the default list is
            // used; it has no 26 or 30, so those items are only appended after the loop. Ids with
            // no case are dropped, and ids 44 and 45 trigger a call instead of adding an item.
            int[] saved = AppPreferences.getLiveStreamFuncSort();
            if (saved == null) {
                saved = new int[]{7, 11, 25, 28, 37, 27, 34, 2, 4, 21,
                        20, 44, 45, 35, 36, 18, 15, 22};
            }
            int primary = this.viewModel.currentDevice.getMainIndex();

            for (int func : saved) {
                switch (func) {
                    case 7:
                        ptzItem = new VideoFuncLayout.FuncItem(7, R.string.ctrdirection,
                                R.mipmap.icon_player_ptz_normal, false);
                        list.add(ptzItem);
                        break;
                    case 4: {
                        // Missing info counts as mode 0 (auto icon). Any mode other than 0 or 1
                        // shows the off icon.
                        int mode = viewModel.getCurrentInfo() != null
                                ? viewModel.getCurrentInfo().getLightMode() : 0;
                        int icon;
                        if (mode == 0) {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_auto : R.drawable.icon_play_ver_light3;
                        } else if (mode == 1) {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_light_on : R.drawable.icon_play_ver_light2;
                        } else {
                            icon = FeatureFlags2.isAiEnabled() || FeatureFlags2.isNewStyleEnabled() ? R.mipmap.icon_light_mode_light_off : R.drawable.icon_play_ver_light1;
                        }
                        list.add(new VideoFuncLayout.FuncItem(4, R.string.light, icon, false));
                        break;
                    }
                    case 2:
                    case 16: {
                        boolean isHumor = Constant.isTalkTypeZero(viewModel.currentDevice);
                        // The player is taken from the main index and is not null-checked. The
                        // label and icon depend on recording state only when isHumor is false.
                        ChannelPlayer player = viewModel.getChannelManager().getPlayerAt(this.viewModel.currentDevice.getMainIndex());
                        int labelRes = isHumor ? R.string.press_talk :
                                (player.isAudioRecording() ? R.string.ipc_are_taking : R.string.talk);
                        // push-to-talk uses item 16, two-way talk item 2
                        int itemAction = isHumor ? 16 : 2;
                        int iconRes;
                        if (!isHumor && player.isAudioRecording()) {
                            iconRes = R.drawable.animation_voice_s_pre;
                        } else {
                            iconRes = R.drawable.icon_play_ver_talk;
                        }
                        talkItem = new VideoFuncLayout.FuncItem(itemAction, labelRes, iconRes, false);
                        list.add(talkItem);
                        break;
                    }
                    case 44:
                        showSmartAlarmSetting();
                        break;
                    case 45:
                        showAiControlTip();
                        break;
                    case 21: {
                        boolean audioOpen = this.viewModel.getChannelManager().getPlayerAt(primary).isSoundEnabled();
                        int audioIcon = audioOpen ? R.drawable.icon_play_ver_audio_on : R.drawable.icon_play_ver_audio_off;
                        list.add(new VideoFuncLayout.FuncItem(21, R.string.lisiten, audioIcon, false));
                        break;
                    }
                    case 20:
                        list.add(new VideoFuncLayout.FuncItem(20, R.string.take_pic,
                                R.drawable.icon_play_ver_screenshot, false));
                        break;
                    case 25: {
                        // Missing info counts as quality 1, which falls through to the third
                        // branch of both choices. Quality 0 and 2 select their own icon and label.
                        int quality = viewModel.getCurrentInfo() == null ? 1 : viewModel.getCurrentInfo().getQuality();
                        boolean isText = quality == 0;
                        boolean isClarity = quality == 2;
                        int qualityIcon = isText ? sdColorRes
                                : (isClarity ? hdColorRes : cloudTextResId);
                        int qualityLabel = isText ? pendingBarHeight : (isClarity ? hdLabelRes : sdLabelRes);
                        list.add(new VideoFuncLayout.FuncItem(25, qualityLabel, qualityIcon, false));
                        break;
                    }
                    case 22:
                        // Cases 22 and 26 are skipped for isPos1E devices and while audio is
                        // started.
                        if (!isSpecialDevice && !this.viewModel.audioStarted) {
                            calibrationItem = new VideoFuncLayout.FuncItem(22, R.string.linkage_calibration, R.drawable.icon_play_ver_calibration, false);
                            list.add(calibrationItem);
                        }
                        break;
                    case 26:
                        if (!isSpecialDevice && !this.viewModel.audioStarted) {
                            int linkIcon = viewModel.isRecordingSupported() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                            linkItem = new VideoFuncLayout.FuncItem(26, R.string.linkage, linkIcon, false);
                            list.add(linkItem);
                        }
                        break;
                    case 28: {
                        int drawable = (this.binding.videoGrid.guideDisplayMode == 0)
                                ? R.drawable.icon_play_ver_model1
                                : R.drawable.icon_play_ver_model2;
                        list.add(new VideoFuncLayout.FuncItem(28, R.string.mode, drawable, false));
                        break;
                    }
                    case 27:
                        list.add(new VideoFuncLayout.FuncItem(27, R.string.full_screen,
                                R.mipmap.ic_to_fullscreen, false));
                        break;
                    case 34: {
                        ChannelPlayer player = viewModel.getChannelManager().getPlayerAt(primary);
                        int recIcon = player.isRecording()
                                ? R.mipmap.bar_recording : R.mipmap.bar_record_nor;
                        list.add(new VideoFuncLayout.FuncItem(34,
                                R.string.smaint_record, recIcon, false));
                        break;
                    }
                    case 18:
                        // The area alarm item is shown only when getPos11Digit is not positive.
                        if (!pirZoomPresent) {
                            list.add(new VideoFuncLayout.FuncItem(18, R.string.defence_area,
                                    R.drawable.icon_play_ver_area_alarm, false));
                        }
                        break;
                    case 30: {
                        // Added only when aiSupported. If the saved order lacks 30, the block
                        // after the loop appends it under the same rule.
                        if (aiSupported) {
                            int aiTrackIcon = this.viewModel.pushEnabled[primary]
                                    ? R.drawable.icon_player_ai_track_on
                                    : R.drawable.icon_player_ai_track_off;
                            aiTrackItem = new VideoFuncLayout.FuncItem(30, R.string.human_track_zoom, aiTrackIcon, false);
                            list.add(aiTrackItem);
                        }
                        break;
                    }
                    case 11: {
                        // A value of 0 means the bell item is left out. Otherwise the icon
                        // reflects whether alarmVoiceOn at primary is 0.
                        int bellIcon = (!(Constant.isSpecialDevice(viewModel.currentDevice)
                                || Constant.isPos1C(viewModel.currentDevice))
                                || !Constant.isNewVersionIpc(viewModel.currentDevice))
                                && !Constant.isPos3NotSpecial(viewModel.currentDevice)
                                && !Constant.isPos11Five(viewModel.currentDevice)
                                ? (this.viewModel.alarmVoiceOn[primary] == 0
                                        ? R.mipmap.playalarm : R.mipmap.player_alarm_sound_on)
                                : 0;
                        if (bellIcon != 0) {
                            list.add(new VideoFuncLayout.FuncItem(11,
                                    R.string.alarm_sound, bellIcon, false));
                        }
                        break;
                    }
                    case 37:
                        if (speakerPresent) {
                            int sirenIcon = this.viewModel.recordingActive[primary]
                                    ? R.drawable.icon_play_siren_on
                                    : R.drawable.icon_play_siren_off;
                            int sirenTitle = Constant.isPos11Five(viewModel.currentDevice)
                                    ? R.string.drive_off : R.string.sirens_title;
                            list.add(new VideoFuncLayout.FuncItem(37,
                                    sirenTitle, sirenIcon, false));
                        }
                        break;
                    case 35:
                        // Items 35 and 36 need the AI flag, a positive PIR value and no PIR zoom.
                        // Their state is read at currentIndex, not at primary.
                        if (FeatureFlags2.isAiEnabled() && pirPresent && !pirZoomPresent) {
                            int pirIcon = viewModel.humanTrackOn[viewModel.currentIndex]
                                    && viewModel.motionDetectType[viewModel.currentIndex] > 0
                                    ? R.drawable.icon_play_human_on
                                    : R.drawable.icon_play_human_off;
                            list.add(new VideoFuncLayout.FuncItem(35, R.string.human_track,
                                    pirIcon, false));
                        }
                        break;
                    case 36:
                        if (FeatureFlags2.isAiEnabled() && pirPresent && !pirZoomPresent) {
                            int humanRectIcon = this.viewModel.smartRectFlag[this.viewModel.currentIndex]
                                    ? R.drawable.icon_play_frame_on
                                    : R.drawable.icon_play_frame_off;
                            list.add(new VideoFuncLayout.FuncItem(36, R.string.human_rect,
                                    humanRectIcon, false));
                        }
                        break;
                    case 15:
                        list.add(new VideoFuncLayout.FuncItem(15, R.string.reserve,
                                R.drawable.icon_play_ver_overturn, false));
                        break;
                    default:
                        break;
                }
            }

            // The link item goes at the end only when the saved order produced none. It uses the
            // same device and audio condition as cases 22 and 26, so the fallback never adds what
            // those cases refused. Calibration is appended only if case 22 did not already add it,
            // which avoids a duplicate.
            if (!isSpecialDevice && linkItem == null && !this.viewModel.audioStarted) {
                int linkIcon = viewModel.isRecordingSupported() ? R.mipmap.icon_player_link : R.mipmap.icon_player_unlink;
                list.add(new VideoFuncLayout.FuncItem(26, R.string.linkage, linkIcon, false));
                if (calibrationItem == null) {
                    list.add(new VideoFuncLayout.FuncItem(22, R.string.linkage_calibration, R.drawable.icon_play_ver_calibration, false));
                }
            }

            if (aiTrackItem == null && aiSupported) {
                int aiTrackIcon = this.viewModel.pushEnabled[primary]
                        ? R.drawable.icon_player_ai_track_on
                        : R.drawable.icon_player_ai_track_off;
                aiTrackItem = new VideoFuncLayout.FuncItem(30, R.string.human_track_zoom, aiTrackIcon, false);
                list.add(aiTrackItem);
            }

            // The PTZ item is checkable exactly when the tip view is hidden, that is, when
            // isBasicSeriesOnline is false.
            if (!Constant.isBasicSeriesOnline(viewModel.getDevice(viewModel.currentDevice.getMainIndex()))) {
                binding.fullScreenBinding.tipView.setVisibility(View.GONE);
                if (ptzItem != null) ptzItem.checkable = true;
            } else {
                binding.fullScreenBinding.tipView.setVisibility(View.VISIBLE);
                if (ptzItem != null) ptzItem.checkable = false;
            }
            if (!Constant.isFuncPos2One(viewModel.currentDevice) && aiTrackItem != null) {
                aiTrackItem.checkable = true;
            }
            if (Constant.isNewVersionIpc(viewModel.currentDevice) && talkItem != null) {
                talkItem.checkable = true;
            }

            // Any exception before this point, such as a missing player or an index out of range,
            // is swallowed by the catch below. The adapter then keeps its previous items.
            ctrlBarAdapter.update(list);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Binds three consecutive channel indices starting at the main index; a main index of 3 gives
     * slots 3, 4 and 5.
     */
    public final void refreshSlotViews() {
        int primary = viewModel.currentDevice.getMainIndex();
        bindSlotView(binding.fullScreenBinding.slot0, primary);
        bindSlotView(binding.fullScreenBinding.slot1, primary + 1);
        bindSlotView(binding.fullScreenBinding.slot2, primary + 2);
    }

    /**
     * True only for isSpecialDevice or isPos1C devices. A Pos1C device additionally needs
     * hasBit14Bit1, and is refused outright when isPos2OneOrThree also holds.
     */
    public final boolean isTalkAvailable() {
        boolean ok = Constant.isSpecialDevice(viewModel.currentDevice)
                || Constant.isPos1C(viewModel.currentDevice);
        if (Constant.isPos1C(viewModel.currentDevice) && !Constant.hasBit14Bit1(viewModel.currentDevice)) {
            ok = false;
        }
        if (Constant.isPos2OneOrThree(viewModel.currentDevice) && Constant.isPos1C(viewModel.currentDevice)) {
            return false;
        }
        return ok;
    }

    /**
     * idx must be a valid index into devIndices.
     */
    public final void selectChannel(final int[] devIndices, final int idx) {
        this.viewModel.setActiveChannel(devIndices[idx]);
    }

    public final void showCloseModeDialog() {
        PromotDialogManager.Builder b = new PromotDialogManager.Builder(this);
        b.setTitle(getString(R.string.warm_tip));
        b.setMessage(getString(R.string.device_close_mode));
        // The dialog cannot be dismissed by back or an outside touch; only its two buttons close
        // it.
        b.setCancelable(false);
        b.setNegativeButton(getString(com.hw.ad.R.string.cancel), (d, w) -> d.dismiss());
        b.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onStopConfirm);
        b.create().show();
    }

    public final void handleChannelSwitch(int[] qualityLevel, int primaryIdx) {
        // A state of -1 makes the whole call a no-op.
        if (this.viewModel.channelStates[primaryIdx] == -1) return;
        // Only the first element of qualityLevel is read.
        int level = qualityLevel[0];
        DeviceInfo dev = this.viewModel.getDevice(primaryIdx);
        // The request is ignored when the channel already is the kind asked for: level 1 on a sub,
        // or level 0 on a main.
        if (level == 1 && dev.isSub()) return;
        if (level == 0 && !dev.isSub()) return;

        // The sub stream sits directly after its main channel. A main at index 4 pairs with 5; a
        // sub at 5 pairs with 4.
        int subIdx = dev.isSub() ? primaryIdx - 1 : primaryIdx + 1;
        // Runs before the level comparison, so the cover is hidden and drawing resumed even when
        // the method returns early below. The partner channel resumes too only for isFuncPos3One
        // devices.
        if (this.viewModel.channelStates[primaryIdx] == 2
                && binding.videoGrid.getChannelStatus(primaryIdx) == 0) {
            binding.videoGrid.setChannelState(primaryIdx, 8);
            binding.videoGrid.getChannelView(primaryIdx).getCoverIv().setVisibility(View.GONE);
            binding.videoGrid.getChannelView(subIdx).getCoverIv().setVisibility(View.GONE);
            binding.videoGrid.setCoverVisible(primaryIdx, 8);
            this.viewModel.getChannelManager().getPlayerAt(primaryIdx).resumeDraw();
            if (Constant.isFuncPos3One(dev)) {
                this.viewModel.getChannelManager().getPlayerAt(subIdx).resumeDraw();
            }
        }

        // No switch happens while the requested level already equals the stored step, or while any
        // sync flag is set. With syncFlags exactly 3 and a different level, bit 4 is set first (3
        // | 4 = 7). This means later calls no longer match 3 and cannot schedule a second delayed
        // URL change.
        if (level == this.viewModel.qualityStep[primaryIdx] || this.viewModel.syncFlags != 0) {
            if (this.viewModel.syncFlags == 3 && level != this.viewModel.qualityStep[primaryIdx]) {
                String coverPath = level == 0 ? CoverCache.getCoverPath(this, true) : CoverCache.getCoverPath(this, false);
                this.viewModel.syncFlags |= 4;
                // Runs on the main looper after 3 s. The device and cover path are captured as
                // they stood at scheduling time.
                mainHandler.postDelayed(() -> setDeviceUrl(dev, coverPath), 3000L);
            }
            return;
        }

        // In state 2 the switch is applied in place. Otherwise, linked devices switch both
        // channels and the rest swap channels.
        if (this.viewModel.channelStates[primaryIdx] == 2) {
            // Both indices of the pair get the new step so that they stay in agreement.
            this.viewModel.qualityStep[primaryIdx] = level;
            if (!Constant.isFuncPos3One(dev)) {
                binding.videoGrid.getChannelView(subIdx).setRecordVisible(8);
            }
            this.viewModel.qualityStep[subIdx] = level;
            onVideoSwitched(primaryIdx, level, dev);
        } else if (Constant.isFuncPos3One(dev)) {
            switchLinkedChannel(primaryIdx, subIdx, dev, level);
        } else {
            handleChannelSwap(primaryIdx, subIdx, dev, level);
        }
    }
}
