package com.hw.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.ChannelManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.MediaController;
import com.brivotec.ToastUtil;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.PresetPosBean;
import com.hw.bean.ReqVideoInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Video watch screen for one or more channels. It handles push-to-talk touches, preset positions,
 * motion tracking, the switch between the grid and full-screen views, and the control bar colours.
 */
public class SmaintVideoWatchFragment extends BaseFragment implements VideoFuncLayout.OnItemActionListener, RoundMenuView.MenuClickListener, View.OnClickListener {

    public ImageView exitFullScreenIcon;
    public TextView qualityText;
    public TextView titleText;
    public volatile boolean isLoading;
    public LinearLayout controlBar;
    public ImageView statusIcon;
    public TextView soundText;
    public ImageView toolIcon;
    public TextView recordText;
    public TextView screenshotText;
    public boolean streamActive;
    public int currentIndex;
    public boolean talkPaused;
    public boolean viewReady;
    public DeviceInfo deviceInfo;
    public TextView fullScreenText;
    public ImageView dualVideoIcon;
    public SmaintVideoGroupLayout videoGroupLayout;
    public float startX;
    public long[] clickTimes;
    public boolean allowTouch;
    public float startY;

    // region View methods
    @Override
    public void onTouchDown() {
        if (allowTouch) {
            // Talk needs RECORD_AUDIO. Without it this touch only asks for the permission, with
            // request code 102, and nothing else happens on it.
            if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.RECORD_AUDIO)) {
                EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_record_audio_permission_tip), 102, Manifest.permission.RECORD_AUDIO);
            } else {
                // Push-to-talk applies only to talk-type-zero devices, and only while audio is
                // playing and the level check passes.
                if (Constant.isTalkTypeZero(deviceInfo)) {
                    if (getAudioController().isPlaying() && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, true)) {
                        // isLoading is already true while the talk starts. keepAlive then decides
                        // whether the talk flow is stopped or only the loading icons are hidden.
                        isLoading = true;
                        startTalk();
                        if (keepAlive) {
                            stopTalkFlow();
                        } else {
                            hideLoadingIcons();
                        }
                        handleSoundToggle(true, true);
                    }
                }
            }
        }
    }

    public final void toggleMoveTrack() {
        if (!checkNetwork()) {
            return;
        }
        showLoading(getString(R.string.dealing), false);
        // featureEnabled holds 1 for on, so the request asks for the opposite state. A 1 sends
        // false; 0 or any other value sends true.
        final boolean targetEnable = featureEnabled[currentIndex] != 1;
        IpcSettingAction.setMoveTrack(getActivityContext(), deviceInfo, targetEnable, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                // For a POS-1D device being enabled, the talk UI is stopped instead, and the slot
                // is not updated here.
                if (Constant.isPos1D(getDeviceInfoOf(SmaintVideoWatchFragment.this)) && targetEnable) {
                    stopTalkUi(SmaintVideoWatchFragment.this);
                } else {
                    dismissLoading();
                    // A detached fragment returns here before the preference is saved, so the
                    // stored move-track value stays as it was.
                    if (!SmaintVideoWatchFragment.this.isAdded()) {
                        return;
                    }
                    int[] slots = getSlotIds(SmaintVideoWatchFragment.this);
                    int index = getCurrentIndex(SmaintVideoWatchFragment.this);
                    // Stored as 1 or 0 to match the 1-means-on test used when choosing
                    // targetEnable.
                    slots[index] = targetEnable ? 1 : 0;
                    refreshFeatureLayoutFrom(SmaintVideoWatchFragment.this);
                }
                AppPreferences.setMoveTrack(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this).getIpcId(), targetEnable);
            }

            @Override
            public void onFailure(String errorInfo, int errorCode) {
                dismissLoading();
                // Error codes that fail isNormalErrorCode are dropped without a message.
                if (!isNormalErrorCode(errorCode)) {
                    return;
                }
                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
            }
        });
    }

    @Override
    public void onTouchUp() {
        // Mirrors onTouchDown: the same device, playback and level checks gate the release. The
        // release clears keepAlive and isLoading before closing and muting.
        if (allowTouch && Constant.isTalkTypeZero(deviceInfo)) {
            if (getAudioController().isPlaying() && DeviceAuthManager.getInstance().checkLevel2Notify(getActivityContext(), deviceInfo, false)) {
                keepAlive = false;
                isLoading = false;
                hideLoadingIcons();
                closeWatch();
                handleSoundToggle(false, false);
            }
        }
    }
    // endregion


    // region Preset Position
    public ChannelManager deviceManager;
    public boolean oneViewMode;
    public List channelList;
    public PresetPosAdapter presetAdapter;
    public LinearLayout controlBar3;

    public void loadPresetPos(final View v) {
        showLoading(getResources().getString(R.string.dealing), true );
        IpcSettingAction.getMotionState(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                if (!isAdded()) {
                    return;
                }
                // The first callback argument is read as a map. Only a reply that contains
                // "preset_num" updates the list.
                HashMap map = (HashMap) objs[0];
                if (map.containsKey("preset_num")) {
                    dismissLoading();
                    // The channel list keeps every slot, including empty ones. Delete and go-to
                    // both send this full list back.
                    setChannelList(SmaintVideoWatchFragment.this, (List) map.get("preset"));
                    // Only presets with a non-null, non-empty pset are shown. Null and "" mark
                    // unused slots.
                    final List<PresetPosBean> dataList = new ArrayList<>();
                    for (PresetPosBean bean: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                        if (bean.getPset() != null && !bean.getPset().equals("")) {
                            dataList.add(bean);
                        }
                    }
                    // With no saved presets the user gets a hint and the panel stays hidden.
                    if (dataList.size() == 0) {
                        if (isAdded()) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.set_preset_pos_first_tip);
                        }
                        dismissLoading();
                        return;
                    }
                    getSpeedBar(SmaintVideoWatchFragment.this).setVisibility(View.VISIBLE);
                    getSpeedBar(SmaintVideoWatchFragment.this).setAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.bottom_anim_dialog_in));
                    getPresetAdapter(SmaintVideoWatchFragment.this).setPresets(dataList);
                    getPresetAdapter(SmaintVideoWatchFragment.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorInfo, int errorCode) {
                dismissLoading();
                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
            }
        });
    }

    /**
     * Toasts are skipped once the fragment is detached.
     */
    public final void showToast(int resId) {
        if (!isAdded()) {
            return;
        }
        ToastUtil.showShortToast(getActivityContext(), getResources().getString(resId));
    }

    public final void initPresetView() {
        channelList = new ArrayList<>();
        presetAdapter = new PresetPosAdapter(getActivityContext(), channelList);
        controlBar3 = (LinearLayout) findViewSafe(R.id.id_control_layout3);

        GridView gvPresetPos = (GridView) findViewSafe(R.id.id_gv_presetpos);
        gvPresetPos.setAdapter(presetAdapter);
        gvPresetPos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item id, not the grid position, is sent as the target with mode 1.
                final int pos = (int) getPresetAdapter(SmaintVideoWatchFragment.this).getItemId(position);
                showLoading(getResources().getString(R.string.dealing), true );
                IpcSettingAction.setPresetPositions(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this), 1, pos, getChannelList(SmaintVideoWatchFragment.this), new ActionCallback() {

                    @Override
                    public void onSuccess(Object... objs) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(String errorInfo, int errorCode) {
                        dismissLoading();
                        if (!isAdded()) {
                            return;
                        }
                        showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
                    }
                });
            }
        });

        View ivClosePresetPos = findViewSafe(R.id.id_iv_close_preset_pos);
        ivClosePresetPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpeedBar(SmaintVideoWatchFragment.this).setVisibility(View.GONE);
                getSpeedBar(SmaintVideoWatchFragment.this).setAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.bottom_anim_dialog_out));
            }
        });

        View ivDeletePresetPos = findViewSafe(R.id.id_iv_delete_preset_pos);
        ivDeletePresetPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one preset must be checked before deleting.
                if (getPresetAdapter(SmaintVideoWatchFragment.this).getCheckedCount() < 1) {
                    callShowToast(SmaintVideoWatchFragment.this, R.string.delete_preset_pos_tip1);
                    return;
                }
                // Checked presets are emptied in the full channel list by matching psetId; only
                // the first entry with that id is changed. This happens before the confirm dialog
                // opens.
                for (PresetPosBean bean1: (List<PresetPosBean>) getPresetAdapter(SmaintVideoWatchFragment.this).getPresets()) {
                    if (bean1.isChecked()) {
                        for (PresetPosBean bean2: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                            if (bean2.getPsetId() == bean1.getPsetId()) {
                                bean2.setPset("");
                                break;
                            }
                        }
                    }
                }
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                builder.setMessage(getString(R.string.delete_preset_pos_tip2));
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading(getResources().getString(R.string.dealing), true );
                        // Unlike an item click (mode 1 with a position), this call passes mode 0
                        // and -1 together with the edited list.
                        IpcSettingAction.setPresetPositions(getActivityContext(), getDeviceInfoOf(SmaintVideoWatchFragment.this), 0, -1, getChannelList(SmaintVideoWatchFragment.this), new ActionCallback() {
                            @Override
                            public void onSuccess(Object... objs) {
                                dismissLoading();
                                if (!isAdded()) {
                                    return;
                                }
                                // On success the shown list is rebuilt from the channel list, and
                                // the stored image of every emptied slot is deleted.
                                final List<PresetPosBean> dataList = new ArrayList<>();
                                for (PresetPosBean bean: (List<PresetPosBean>) getChannelList(SmaintVideoWatchFragment.this)) {
                                    if (bean.getPset() != null && !bean.getPset().equals("")) {
                                        dataList.add(bean);
                                    } else {
                                        File file = new File(bean.getImagePath(getActivityContext()));
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                                getPresetAdapter(SmaintVideoWatchFragment.this).setPresets(dataList);
                                getPresetAdapter(SmaintVideoWatchFragment.this).notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String errorInfo, int errorCode) {
                                dismissLoading();
                                showErrorMessage(SmaintVideoWatchFragment.this, errorInfo);
                            }
                        });
                        // The dialog closes as soon as the request is sent, not when it completes.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        View ivPresetHelp = findViewSafe(R.id.id_iv_preset_help);
        ivPresetHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = new TextView(getActivityContext());
                textView.setText(getString(R.string.preset_pos_desc));
                textView.setTextSize(13);
                textView.setPadding(30, 30, 30, 30);
                textView.setLineSpacing(10, 1);
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                // A content-only dialog with no title and no buttons, so it can only be dismissed
                // by cancelling it.
                builder.setTitle(null);
                builder.setContentView(textView);
                builder.setPositiveButton(null,  null );
                builder.setNegativeButton(null,  null );
                builder.setCancelable(true);
                builder.create().show();
            }
        });

    }
    // endregion

    // region Handler
    public final List deviceIds = new ArrayList<>();
    public int[] channelModes2 = new int[]{1, 1, 1, 1};
    public HashMap timers;
    public final int[] featureEnabled;

    /**
     * closeLastOne marks one stop in a batch. The SIM upload then runs only for the channel whose
     * index equals the channel count minus one; with four channels, only channel 3 uploads.
     */
    public void stopChannel(int channel, boolean closeLastOne) {
        streamActive = false;
        MediaController mediaController = deviceManager.getChannel(channel);
        if (mediaController != null) {
            mediaController.takeSnapshot(false, "");
            stopTalkAt(channel);
            DeviceInfo deviceInfo = deviceManager.getDeviceInfo(channel);
            // Only a playing POS-7-one device adds its ipc id, so an idle channel never triggers
            // an upload.
            List simCards = new ArrayList();
            if (mediaController.isPlaying()) {
                if (Constant.isPos7One(deviceInfo)) {
                    simCards.add(deviceInfo.getIpcId());
                }
                MediaAction.setStreamUrl(getActivityContext(), deviceManager.getDeviceInfo(channel), deviceManager.getVideoInfo(channel).getQuality(), deviceManager.getVideoInfo(channel).getStreamUrl());
                if (channel == currentIndex) {
                    getAudioController().pauseSound();
                    setSoundOn(false);
                }
            }
            HashMap map = deviceManager.getChannels();
            // when several channels are stopped together, upload only with the last one
            if (simCards.size() > 0 && (!closeLastOne || channel == map.size() - 1)) {
                CommonAction.uploadSimCards(getActivityContext(), simCards);
            }
            // Only channels 0 to 4 have their tile reset here; higher indexes skip it.
            if (channel < 5) {
                videoGroupLayout.getVideoView(channel).setImgPlay(View.VISIBLE);
                videoGroupLayout.getVideoView(channel).setLoadingPb(View.GONE);
            }
            // Recording is stopped only when the stopped channel is the current one.
            if (channel == currentIndex) {
                stopRecordingAt(true , channel);
            }
        }
    }

    /**
     * 切换视图
     */
    public final boolean switchViewMode() {
        // Returns false and leaves the mode unchanged when there is no audio controller or video
        // info, or while any tile is loading. Returns true after a switch.
        if (getAudioController() == null ||
                currentVideoInfo() == null) {
            return false;
        }
        if (videoGroupLayout.isAnyLoading()) {
            return false;
        }
        videoGroupLayout.fullScreen = !videoGroupLayout.fullScreen;
        // The quality control shows only in full screen and outside one-view mode.
        qualityText.setVisibility((!videoGroupLayout.fullScreen || oneViewMode) ? View.GONE : View.VISIBLE);
        exitFullScreenIcon.setVisibility(videoGroupLayout.fullScreen ? View.VISIBLE : View.GONE);
        if (videoGroupLayout.fullScreen) {
            titleText.setText(deviceInfo.getIpcName());
            // In full screen the tile names are blanked and the title carries the device name.
            for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
                videoGroupLayout.getVideoView(i).setIpcName("");
            }
            if (oneViewMode) {
                getCurrentVideoView().setOneViewIpcName(deviceInfo.getDisplayName());
            }
            closeOtherWindows();
            if (Constant.isSpecialLayoutDevice(deviceInfo)) {
                getAudioController().changeToFishEye();
                getAudioController().applyFisheyeMode(currentVideoInfo().getPanNoType());
            }
            if (getAudioController().isPlaying()) {
                getAudioController().resume();
            }
            if (isHighQualityDevice(deviceInfo)) {
                videoGroupLayout.setDualVideo(true);
                videoGroupLayout.setActiveLayout(deviceInfo.isSub(), deviceInfo.getMainIndex());
                dualVideoIcon.setVisibility(View.VISIBLE);
                // A dual pair sits on adjacent indexes: the main at n and the sub at n+1. From a
                // main at currentIndex 2 the full index is 3; from a sub it stays currentIndex.
                int fullIndex = deviceInfo.isSub() ? currentIndex : currentIndex + 1;
                applyDualIndex(fullIndex);
            }
        } else {
            titleText.setText(R.string.four_view);
            if (videoGroupLayout.isDualVideo()) {
                // Each device's dual index is reapplied before the grid layout is reset.
                for (int i = 0; i < deviceManager.getDeviceInfos().size(); i++) {
                    videoGroupLayout.getVideoView(i).setOneViewIpcName("");
                    applyDualIndex(i);
                }
            } else {
                getCurrentVideoView().setOneViewIpcName("");
            }
            dualVideoIcon.setVisibility(View.GONE);
            layoutVideoItem();
            videoGroupLayout.resetLayout();
            videoGroupLayout.setDualVideo(false);
            for (int i = 0; i < videoGroupLayout.getMaxCount(); i++) {
                DeviceInfo deviceInfo = deviceManager.getDeviceInfo(i);
                // An empty tile gets " " when deviceIds is not empty, and "" otherwise.
                videoGroupLayout.getVideoView(i).setIpcName(deviceInfo == null ? (deviceIds.size() > 0?" ":"") : deviceInfo.getDisplayName());
                if (deviceInfo != null) {
                    markChannelActive(i);
                }
                videoGroupLayout.getVideoView(i).setChangeTextVisible(deviceIds.size() > 0 ? View.VISIBLE : View.GONE);
                videoGroupLayout.getVideoView(i).getPhysicalZoomTv().setVisibility(View.GONE);
            }
            getAudioController().switchToMd360();
            // quality 0 is the high-definition stream
            if (currentVideoInfo().getQuality() == 0) {
                // Leaving full screen always ends on quality 1. Recording, and talk for
                // online-type-0 talk-type-zero devices, are stopped on the current channel before
                // the change.
                stopRecordingAt(true , currentIndex);
                if (Constant.isTalkTypeZero(deviceInfo) && deviceInfo.getOnlineType() == 0) {
                    stopTalkAt(currentIndex);
                }
                changeQuality(1);
            } else {
                if (getAudioController().isPlaying()) {
                    videoGroupLayout.setPlayIconVisible(currentIndex, View.GONE);
                }
            }
            // Every other channel resumes. A sub stream of the same device only shows its view
            // again; the others are restarted.
            for (Map.Entry entry : (Set<Map.Entry>) deviceManager.getDeviceInfos().entrySet()) {
                if (((Integer) entry.getKey()).intValue() != currentIndex) {
                    DeviceInfo info = deviceManager.getDeviceInfo((Integer) entry.getKey());
                    if (info.isSub() && info.getIpcId().equals(deviceInfo.getIpcId())) {
                        deviceManager.getChannel((Integer) entry.getKey()).showView();
                    } else {
                        startChannelPlayback(1, (Integer) entry.getKey(), 0L, false);
                    }
                }
            }
        }
        refreshViewLayout();
        refreshControlColors();
        // The feature layout is refreshed only for special-layout or high-quality devices.
        if (Constant.isSpecialLayoutDevice(deviceInfo) || isHighQualityDevice(deviceInfo)) {
            refreshFeatureLayout();
        }
        videoGroupLayout.relayoutAll();
        return true;
    }

    public final void refreshControlColors() {
        // In dual mode the bar colour marks which half of the pair is active, one colour for the
        // sub and another for the main. Otherwise the bar is white with grey text.
        int backgroundColor = videoGroupLayout.isDualVideo() ?
                (deviceInfo.isSub() ? R.color.color_F39C12 : R.color.color_3498DB) :
                com.hw.ad.R.color.white;
        int textColor = videoGroupLayout.isDualVideo() ?
                com.hw.ad.R.color.white :
                R.color.color_666666;

        controlBar.setBackgroundColor(ContextCompat.getColor(getActivityContext(), backgroundColor));

        int intrinsicSize = getResources().getDimensionPixelSize(R.dimen.dp_2);
        int textColorValue = ContextCompat.getColor(getActivityContext(), textColor);
        MediaController currentChannel = deviceManager.getChannel(currentIndex);
        // The partner is the neighbouring index: currentIndex-1 for a sub and +1 otherwise, so 3
        // gives 2 or 4.
        MediaController dualChannel = deviceManager.getChannel((deviceInfo.isSub() ? currentIndex - 1 : currentIndex + 1));
        ReqVideoInfo videoInfo = deviceManager.getVideoInfo(currentIndex);
        // Without both channels the bar colour is set, but the icons and text colours are left as
        // they were.
        if (currentChannel == null || dualChannel == null) {
            return;
        }
        soundText.setTextColor(textColorValue);
        // The plain sound icon shows only when both channels of the pair are muted.
        int resId = !currentChannel.isSoundEnabled() && !dualChannel.isSoundEnabled() ?
                R.mipmap.smaint_icon_play_sound :
                R.mipmap.smaint_icon_play_sound2;
        AppUtils.setCompoundDrawable(soundText, 1, resId, intrinsicSize, textColor);

        screenshotText.setTextColor(textColorValue);
        AppUtils.setCompoundDrawable(screenshotText, 1, R.mipmap.smaint_icon_play_screenshot, intrinsicSize, textColor);

        recordText.setTextColor(textColorValue);
        int recordResId = currentChannel.isRecording() ? R.mipmap.smaint_icon_play_record2 : R.mipmap.smaint_icon_play_record;
        AppUtils.setCompoundDrawable(recordText, 1, recordResId, intrinsicSize, textColor);

        qualityText.setTextColor(textColorValue);
        int qualityResId;
        // The HD icon shows only for quality 0; a missing video info shows SD.
        if (videoInfo != null && videoInfo.getQuality() == 0) {
            qualityResId = R.mipmap.smaint_icon_play_hd;
        } else {
            qualityResId = R.mipmap.smaint_icon_play_sd;
        }
        AppUtils.setCompoundDrawable(qualityText, 1, qualityResId, intrinsicSize, textColor);

        fullScreenText.setTextColor(textColorValue);
        AppUtils.setCompoundDrawable(fullScreenText, 1, R.mipmap.smaint_icon_play_fullscreen, intrinsicSize, textColor);
    }

    // endregion

    public boolean closing;
    public boolean keepAlive;
    public WindowManager.LayoutParams windowParams;

}
