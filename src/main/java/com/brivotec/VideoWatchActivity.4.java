package com.brivotec;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludePanoramaBarBinding;
import com.hw.view.BootMaskView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.VideoFuncSnapshotBottomSheet;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.VideoFuncCallback {

    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;

    public int layoutMode;
    public float zoomLevel;

    public long lastResumeTime;

    public int screenHeight;
    public int screenWidth;


    public TextView firstStatusText;

    public int qualityTextResId;
    public int cloudTextResId;


    public VideoSelectCtrl selectCtrl;
    public VideoSelectGridView selectGridView;

    public BootMaskView bootMaskView;
    public AudioRouteManager mediaHost;


    public IncludeDualCameraBarBinding dualCameraBarBinding;
    public IncludePanoramaBarBinding panoramaBarBinding;
    public IncludeAreaAlarmBarBinding areaAlarmBarBinding;


    public int hdColorRes, hdLabelRes, qualityIconRes, areaAlarmBarWidth, pendingBarHeight;
    public TextView alarmImageView;

    public int authState;


    public long gmtTimestamp;
    /**
     * These arrays are indexed by video index, so only channels 0 to 4 fit.
     */
    public final long[] channelOffsets = new long[5];
    /**
     * -1 marks the base second as unset. It is reset whenever channel 0 is set up.
     */
    public long baseSecond = -1;
    public final long[] channelStartTimes = new long[5];
    public final long[] channelPausedTimes = new long[5];
    public TextView channelLabel;
    public long lastSnapshotTime = 0;
    public VideoFuncSnapshotBottomSheet snapshotSheet;

    private void showGmsSecond(long seconds, int index) {
        // Seconds are turned into milliseconds for formatting. For example, 90 becomes 90000. Zero
        // or negative values show nothing.
        if (Constant.isGmsSupported(viewModel.getDevice(index)) && seconds > 0L && !Constant.isGmsExcluded(viewModel.getDevice(index)) && viewModel.ispEnabled) {
            binding.videoGroup.getVideoView(index).setGmSecondVisible(View.VISIBLE);
            String ts = formatTimestamp(viewModel.getDevice(index), seconds * 1000L);
            binding.videoGroup.getVideoView(index).setmGmsSecond(ts);
        }
    }

    private void onOutsideViewClick(View inputView) {
        // For these device types, a click on any view other than the area alarm back image only
        // closes the overlays. A null view or the back image falls through to the full teardown
        // below.
        if (inputView != null && inputView != binding.areaAlarmBackImage && (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.isPhoneOrPlatform(viewModel.currentDevice))) {
            hideAllOverlays();
            return;
        }
        areaAlarmBarBinding.getRoot().setVisibility(View.GONE);
        binding.areaAlarmBackImage.setVisibility(View.GONE);
        selectGridView.setVisibility(View.GONE);
        binding.alarmImage.setVisibility(View.GONE);
        if (FeatureFlags2.isReplayEnabled() || FeatureFlags2.isPlaybackEnabled() || FeatureFlags2.isDualBarEnabled()) {
            binding.replayLayout.setVisibility(View.VISIBLE);
        }
        binding.videoGroup.setInitialMode(false);
        if (Constant.isPhoneOrPlatform(viewModel.currentDevice) || Constant.isDanceLampDevice(viewModel.currentDevice) || Constant.hasBit1Flag(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isFuncPos4OneAlt(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
            // Linked channels are synced while recording is still true, because the flag is
            // cleared just below.
            if (viewModel.recording) {
                syncLinkedChannels(viewModel.currentDevice, viewModel.currentIndex);
            }
        }
        viewModel.hasSubStream = false;
        viewModel.recording = false;
        resetOverlayState();
        if (Constant.isGmsSupported(viewModel.currentDevice)) {
            viewModel.getCurrentPlayer().changeToFishEye();
        }
        if (viewModel.ready) {
            toggleLivePlayback();
        }
        if (Constant.isPos1Pan(viewModel.currentDevice)) {
            // The instanceof check keeps a null or non-Integer tag from being unboxed.
            if (areaAlarmBarBinding.getRoot().getTag() instanceof Integer && (int) areaAlarmBarBinding.getRoot().getTag() == 1) {
                onChannelSelected(viewModel.currentIndex);
            }
        }
    }

    private void openCloudOrTip() {
        if (checkStreamAllowed()) {
            openCloudList(false);
        } else {
            // An entry in cloudRemainDays is enough to open the list. Without one, the cloud setup
            // flow starts instead.
            if (viewModel.cloudRemainDays.get(viewModel.currentDevice.getIpcId()) != null) {
                openCloudList(false);
            } else {
                startCloudSetup();
            }
        }
    }

    private void observeLoadingState() {
        // Observing with the activity as owner stops updates once it is destroyed.
        if (viewModel != null)
            viewModel.loadingState.observe(this, (Observer<Pair>) pair -> onLoadingChanged(pair));
    }

    private void showMobileConnectTip() {
        if (NetworkHelper.isMobileDataConnected(this)) {
            // The toast appears only on mobile data when not joined to the camera's Wi-Fi.
            if (!NetworkHelper.isIpcWifi(this)) {
                ToastUtil.showToast(this, getString(R.string.mobile_connect));
            }
        }
    }

    private void stopPendingStreams() {
        for (Map.Entry<Integer, MediaController> next : viewModel.getChannelManager().getPlayerMap().entrySet()) {
            if (!next.getValue().isPlaying())
                next.getValue().resume();
        }
    }

    private void openIpcSettings() {
        DeviceInfo deviceInfo = viewModel.currentDevice;

        if (deviceInfo.isSub()) {
            // A sub channel opens the settings of its main device, so the remaining days are
            // looked up under the main device's ipcId.
            deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        Integer integer = viewModel.cloudRemainDays.get(deviceInfo.getIpcId());
        // "remain" is left out when there is no entry, so the receiver has to handle it being
        // absent.
        if (integer != null) bundle.putInt("remain", integer);
        Intent intent = new Intent(this, IpcSettingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showOrangeAreaDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.orange_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    private void scheduleDelayedReset() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. The slider is hidden 3500 ms later.
        new Handler().postDelayed(() -> hideBrightnessSlider(), 3500);
    }

    private void applyAreaConfig(HashMap map) {
        // Every key must be present. Casting a missing entry to int or boolean unboxes null and
        // throws.
        int[] area = new int[]{(int) map.get("area_flag1"), (int) map.get("area_flag2"), (int) map.get("area_flag3"), (int) map.get("area_flag4"), (int) map.get("area_flag5"), (int) map.get("area_flag6"), (int) map.get("area_flag7"), (int) map.get("area_flag8")};
        int width = (int) map.get("area_width");
        int height = (int) map.get("area_height");
        boolean isSwitch = (boolean) map.get("isSwitch");
        // A zero bar width means the bar has no size yet. In that case the layout call is posted
        // to the bar's root view so it runs on a later pass of the message queue instead of now.
        if (areaAlarmBarWidth == 0) {
            areaAlarmBarBinding.getRoot().post(() -> showAreaLayout(width, height, area, isSwitch));
        } else {
            enterChangeIpcMode(width, height, area, isSwitch);
        }
        // This runs at once, even when showAreaLayout is still waiting on the post above.
        hideLoadingDialog();
    }

    private void showOffDoorDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.off_door_ctl_btn_hint, viewModel.currentDevice.getIpcName()));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onDialogConfirm(dialog, which));
        builder.create().show();
    }

    private void captureSnapshot2() {
        // Writing to shared storage needs this permission only up to Android 10 (API 29). On later
        // versions the image goes through a MediaStore URI, so the check is skipped there.
        if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            showPermissionDialog();
            return;
        }
        MediaController currentPlayer = viewModel.getCurrentPlayer();

        // A snapshot is taken only while the player is playing and the loading indicator of the
        // current channel is hidden.
        if (currentPlayer.isPlaying() && binding.videoGroup.getLoadingVisibility(viewModel.currentIndex) == View.GONE) {
            binding.videoGroup.showLoading(viewModel.currentIndex, View.GONE);
            // The millisecond suffix keeps names distinct when two captures fall in the same
            // formatted time.
            String imagePath = viewModel.currentDevice.getIpcId() + "_" + DateUtils2.formatNowUnderscoreTime() + "_" + System.currentTimeMillis() + ".jpg";
            String curImage = UriPathResolver.resolvePath(this, AppUtils.createMediaUri(this, imagePath, "image/jpg", "com.brivotec.cam.newhope", "capture"));
            saveSnapshotFor(currentPlayer, viewModel.currentDevice, curImage);

            // These models also capture the other channels of the same camera
            if (Constant.isLinkedCaptureDevice(viewModel.currentDevice) || Constant.isFuncPos4OneAlt(viewModel.currentDevice) || (Constant.hasBit1Flag(viewModel.currentDevice) && !Constant.isDanceLampDevice(viewModel.currentDevice))
                    || (Constant.isPos1Pan(viewModel.currentDevice) && (viewModel.panModeActive || !viewModel.ispEnabled)) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                // The other channels of the same camera are written to the same curImage path as
                // the current channel. The loop keeps only entries that have a different index but
                // the same ipcId. On Pos1Six devices it also drops sub channels whose index is
                // exactly 2 above their main index.
                for (Map.Entry<Integer, DeviceInfo> entry : viewModel.getChannelManager().getDeviceMap().entrySet()) {
                    boolean isCurrentDevice = (entry.getKey() != viewModel.currentIndex) && (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId()));
                    if ((isCurrentDevice && entry.getValue().isSub() && Constant.isPos1Six(viewModel.currentDevice) && (entry.getKey() - entry.getValue().getMainIndex() == 2)) || !isCurrentDevice) {
                        continue;
                    }
                    saveSnapshotFor(viewModel.getChannelManager().getPlayer(entry.getKey()), entry.getValue(), curImage);
                }
            }
            // This event is posted only when a capture actually ran.
            EventBus.getDefault().post(new EventMessage(102, viewModel.currentDevice));
        }
    }

    private void configureAreaSelect(int width, int height, int[] areaFlags) {
        // The camera text's tag must hold an Integer channel index. A null tag throws when it is
        // unboxed.
        int ipcIndex = (Integer) areaAlarmBarBinding.currentCameraText.getTag();
        DeviceInfo deviceInfo = viewModel.getDevice(ipcIndex);
        // If the cached area image does not exist, decodeFile returns null and the alarm image is
        // left as it was.
        Bitmap bitmap = BitmapFactory.decodeFile(getExternalCacheDir().getAbsolutePath() + "/area/" + deviceInfo.getDisplayName() + ".jpg");
        if (bitmap != null) {
            binding.alarmImage.setVisibility(View.VISIBLE);
            binding.alarmImage.setImageBitmap(bitmap);
        }
        // Created once and reused for later area selections.
        if (selectCtrl == null) selectCtrl = new VideoSelectCtrl(this);

        // Taking the short and long sides makes the grid size independent of orientation. For
        // example, a 1080x2400 screen with a 300 px bar gives a 1080 by 2100 area.
        int three = Math.min(screenHeight, screenWidth);
        int four = Math.max(screenHeight, screenWidth);
        selectCtrl.configure(selectGridView, three, four - areaAlarmBarWidth, width, height, areaFlags);
    }

    private void toggleRecordIfAllowed() {
        if (DeviceAuthManager.getInstance().hasRecordPermission(this, viewModel.currentDevice)) {
            // Same storage permission rule as for snapshots.
            if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                showPermissionDialog();
                return;
            }
            int visibility = binding.videoGroup.getLoadingVisibility(viewModel.currentIndex);

            // While loading is visible, the record toggle is ignored without any message.
            if (visibility == View.GONE) {
                viewModel.toggleRecord();
                return;
            }
        }

    }

    private void openAlarmSettings() {
        if (checkStreamAllowed()) {
            ToastUtil.showToast(getApplication(), getString(R.string.no_auth));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", viewModel.currentDevice);
        bundle.putInt("type", 1);
        Intent intent = new Intent(this, AlarmSettingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void closeOnFailure(boolean isFailed) {
        if (isFailed) {
            ToastUtil.showToast(this, "!");
            closeActivity();
        }
    }

    private void updatePanModeIcon(int mode) {
        int panNoType = viewModel.getChannelManager().getReqVideoInfo(mode).getPanNoType();
        // panNoType 1 selects pan_ms_1, and any other value selects pan_ms_11. layoutMode then
        // holds this drawable id.
        int modeIcon = (panNoType != 1) ? R.mipmap.pan_ms_11 : R.mipmap.pan_ms_1;

        if (panoramaBarBinding != null) {
            AppUtils.setTintedImage(panoramaBarBinding.modeText, 1, modeIcon, 0, R.color.video_watch_pan_mode_icon);
        }
        layoutMode = modeIcon;
        binding.fullScreenBinding.backImage.setImageResource(modeIcon);
    }

    private void updateQualityLabels() {
        String pos13Code = Constant.getPos13Code(viewModel.currentDevice);
        // The hd fields always get the SD label and icon. qualityTextResId and cloudTextResId get
        // the current tier, while pendingBarHeight and qualityIconRes get the next tier up: 2K to
        // 4K, FHD to 2K, or HD to FHD.
        hdLabelRes = R.string.final_sd;
        hdColorRes = R.mipmap.icon_player_sd_normal;
        if (FeatureFlags2.isHdQualityEnabled() && (Constant.isPos1D(viewModel.currentDevice) || Constant.isDualModeDevice(viewModel.currentDevice))) {
            qualityTextResId = R.string.quality_2k;
            cloudTextResId = R.mipmap.kp_icon_play_2k;
            pendingBarHeight = R.string.quality_4k;
            qualityIconRes = R.mipmap.kp_icon_play_4k;
        } else if ("400".compareTo(pos13Code) <= 0 || (FeatureFlags2.isHdQualityEnabled() && "300".compareTo(pos13Code) <= 0)) {
            qualityTextResId = R.string.fhd;
            cloudTextResId = R.mipmap.icon_player_fhd_normal;
            pendingBarHeight = R.string.quality_2k;
            qualityIconRes = R.mipmap.kp_icon_play_2k;
        } else {
            qualityTextResId = R.string.hd;
            cloudTextResId = R.mipmap.icon_player_hd_normal;
            if (Constant.isNeverEnabled()) {
                qualityTextResId = R.string.sd;
                cloudTextResId = R.mipmap.icon_player_sd_normal;
            }
            pendingBarHeight = R.string.fhd;
            qualityIconRes = R.mipmap.icon_player_fhd_normal;
        }
        binding.fullScreenBinding.qualityText.setText(qualityTextResId);
    }

    // ==================== VideoView 创建与播放流程 ==================== //
    private void onVideoViewReady(Integer videoIndex) {
        SmaintVideoView videoView = binding.videoGroup.getVideoView(videoIndex);
        setupVideoView(videoView, videoIndex);
        viewModel.setupPlayer(videoIndex, this, binding.videoGroup.getWidth(), binding.videoGroup.getHeight(), videoView.getSurfaceView(), videoView.getScrollView(), videoView.getPanSurface(), videoView.getPanScrollView(), videoView.getStitchingSurfaceView(), videoView.getHwOpenGLSurfaceView(), videoView.getHwIspOpenGLSurfaceView(), false);

        DeviceInfo deviceInfo = viewModel.getDevice(videoIndex);
        boolean fixedRatio = isFeatureSupported(deviceInfo);
        binding.videoGroup.setFixedRatio(videoIndex, fixedRatio);

        ReqVideoInfo reqInfo = viewModel.getChannelManager().getReqVideoInfo(videoIndex);
        // Without request info the time counts as 0, so no timestamp is set.
        long gmsSecond = reqInfo != null ? reqInfo.getGmtSecond() : 0;

        if ((Constant.isPos1E(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) && deviceInfo.isSub() && gmsSecond > 0) {
            if (binding.videoGroup.layoutMode == 2) {
                binding.videoGroup.getVideoView(videoIndex).setFakeGmsSecondTvVisible(false);
            } else {
                binding.videoGroup.getVideoView(videoIndex).setFakeGmsSecondTvVisible(false);
            }
        }

        if (videoIndex == 0) baseSecond = -1;
        // Only main channels with a known device time restart their clock: offset 0, start now,
        // nothing paused.
        if (!deviceInfo.isSub() && gmsSecond > 0) {
            channelOffsets[videoIndex] = 0;
            channelStartTimes[videoIndex] = System.currentTimeMillis();
            channelPausedTimes[videoIndex] = 0;
            String ts = formatTimestamp(viewModel.getDevice(videoIndex), gmsSecond * 1000);
            binding.timeText.setText(ts);
            binding.videoGroup.getVideoView(viewModel.currentIndex).getGmsSecondTv().setText(ts);
        }
        // When the third channel of a Pos1E device is ready, the saved three-screen layout mode 2
        // is restored.
        if (videoIndex == 2 && Constant.isPos1E(viewModel.currentDevice)) {
            int mode = AppPreferences.getThreeScreenLayoutMode(viewModel.currentDevice.getIpcId());
            if (dualCameraBarBinding != null && mode == 2) {
                AppUtils.setIconRes(dualCameraBarBinding.tripModeText, R.drawable.icon_play_ver_model3);
                switchViewMode(2);
            }
        }
    }

    private void updateRecordLabel(int index) {
        binding.videoGroup.getVideoView(index).setRecordVisible(View.GONE);
        binding.videoGroup.getVideoView(index).setPanRecordVisible(View.GONE);
        ReqVideoInfo reqVideoInfo = viewModel.getChannelManager().getReqVideoInfo(index);

        // A negative recordLanguage clears the message. Both labels were hidden above, and only
        // their text is set here.
        if (reqVideoInfo.getRecordLanguage() < 0) {
            reqVideoInfo.setRecordMsg("");
        } else {
            reqVideoInfo.setRecordMsg(getString(R.string.recording));
            // GMS devices show the message on the pan label, and all others on the normal one. The
            // unused label is blanked.
            if (Constant.isGmsSupported(viewModel.getDevice(index))) {
                binding.videoGroup.getVideoView(index).setRecordText("");
                binding.videoGroup.getVideoView(index).setPanRecordText(reqVideoInfo.getRecordMsg());
            } else {
                binding.videoGroup.getVideoView(index).setRecordText(reqVideoInfo.getRecordMsg());
                binding.videoGroup.getVideoView(index).setPanRecordText("");
            }
        }
    }

    private void dismissSelectCtrl() {
        if (null != selectCtrl) {
            selectCtrl.dismissSelect();
        }
    }

    private void updateTrackLocation(float[] position) {
        TrackIpcLocationView trackIpcLocationView = binding.trackLocationView;
        // Positions that arrive before the map is ready are dropped.
        if (trackIpcLocationView.mapReady) {
            trackIpcLocationView.applyTrack(position);
        }
    }
}
