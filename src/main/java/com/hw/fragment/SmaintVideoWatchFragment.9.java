package com.hw.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AdConfigHelper;
import com.brivotec.AlarmPictureActivity;
import com.brivotec.AppUtils;
import com.brivotec.DeviceChannelManager;
import com.brivotec.EventMessage;
import com.brivotec.GroupListPopup;
import com.brivotec.MediaController;
import com.brivotec.PermissionHelper;
import com.hw.bean.CardInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.PresetPosBean;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.RoundMenuView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.view.videoview.VideoFuncLayout;
import com.zyyoona7.lib.EasyPopup;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class SmaintVideoWatchFragment extends BaseFragment implements
        VideoFuncLayout.OnItemActionListener,
        RoundMenuView.MenuClickListener,
        View.OnClickListener {

    /**
     * A value of -1 at the given position means the window has no channel, so the device link is
     * released instead of switching. The position must be a valid index into the array.
     */
    public final void dispatchWindowAt(int[] indexArray, int position) {
        int idx = indexArray[position];
        if (idx == -1) {
            unbindDevice();
        } else {
            switchDeviceChannel(idx);
        }
    }

    /**
     * ACTION_CANCEL is handled like ACTION_UP so every onTouchDown is matched by onTouchUp, even
     * when the gesture is taken away. The return value tells the caller whether the touch was
     * consumed, and it depends only on the device's talk type, not on the action.
     */
    public final boolean handleTouch2(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                break;
        }
        return Constant.isTalkTypeZero(deviceInfo);
    }

    /**
     * The version is stored before the activity closes, so the same intro is not offered again for
     * this version.
     */
    public final void confirmAndExit(String version, DialogInterface dlg, int which) {
        AppUtils.setAppQuickLoginIntroVersion(getActivityContext(), version);
        exitActivity();
        dlg.dismiss();
    }

    public final void releaseResources() {
    }

    /**
     * Nothing is shown when the status request fails.
     */
    public final void checkResidualFlow(DeviceSimInfo simInfo) {
        DeviceListAction.fetchSimStatus(getActivityContext(), simInfo,
                new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        // The reply can arrive after the fragment is detached. requireActivity
                        // would throw then, so both a detached fragment and an empty result end
                        // here.
                        if (!isAdded() || args[0] == null) return;
                        boolean dontRemind = AdConfigHelper.is4GDoNotRemindAgain(requireActivity());
                        CardInfo cardInfo = (CardInfo) args[0];
                        // The warning is skipped only when the user chose not to be reminded and
                        // the residual flow is at least 500 or is -1. In every other case
                        // applyResidualWarning runs and gets the flag.
                        if (dontRemind && (cardInfo.getResidualFlow() >= 500 || cardInfo.getResidualFlow() == -1)) {
                            return;
                        }
                        applyResidualWarning(SmaintVideoWatchFragment.this, dontRemind);
                    }

                    @Override
                    public void failure(String msg, int code) {
                    }
                });
    }

    public final void resetPlayback() {
    }

    /**
     * The loading indicator is dismissed on both success and failure, so it never stays on screen.
     */
    public final void unbindDevice() {
        showLoading(this.getAppInfo().getString(R.string.dealing), true);
        DeviceListAction.setLinkFocusOn(this.getActivityContext(), this.deviceInfo, new ActionCallback() {
            @Override
            public void success(Object... args) {
                dismissLoading();
            }

            @Override
            public void failure(String msg, int code) {
                dismissLoading();
            }
        });
    }

    /**
     * Get the IPC channel index.
     */
    public int getIpcChannel() {
        // An IPC id with no recorded channel falls back to channel 0.
        Integer channel = (Integer) ipcIndexMap.get(deviceInfo.getIpcId());
        if (channel == null) return 0;
        return channel;
    }

    /**
     * The item menu opens only while that window is playing and the level-3 permission check
     * passes.
     */
    public final void handleItemClick(View view, int windowIndex) {
        MediaController media = deviceManager.getChannel(windowIndex);
        if (media != null && media.isPlaying()) {
            if (PermissionHelper.getInstance().requireLevel3Basic(getActivityContext(),
                    deviceManager.getDeviceInfo(windowIndex))) {
                showItemMenu(view, windowIndex);
            }
        }
    }

    /**
     * Only high-quality devices that are not sub devices have their channel fetched. All others
     * return at once.
     */
    public final void bindDeviceAt(int index) {
        DeviceInfo info = deviceManager.getDeviceInfo(index);
        if (!isHighQualityDevice(info) || info.isSub()) {
            return;
        }
        DeviceListAction.fetchChannel(getActivityContext(), info,
                new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        // The fetched channel is stored under the IPC id so getIpcChannel can read
                        // it later.
                        getIpcIndexMap(SmaintVideoWatchFragment.this).put(info.getIpcId(), (Integer) args[0]);

                        // The next index stays on this window if its device is a sub device.
                        // Otherwise it moves one window on, so index 2 becomes 3.
                        int nextIndex = index;
                        if (!getDeviceManager(SmaintVideoWatchFragment.this).getDeviceInfo(nextIndex).isSub()) {
                            nextIndex = index + 1;
                        }
                        applyNextIndex(SmaintVideoWatchFragment.this, nextIndex);
                        // The link icon is refreshed here so it matches the link state after the
                        // channel is applied.
                        getLinkIcon(SmaintVideoWatchFragment.this).setImageResource(isLinked(SmaintVideoWatchFragment.this) ?
                                R.mipmap.icon_play_link_portrait_blue : R.mipmap.icon_play_link_portrait);
                    }
                });
    }

    public void showWindowMenu(View anchor) {
        popup.showAtAnchorView(findViewSafe(R.id.id_window_lay), 4, 3, 0, 0);
    }

    /**
     * The order matters. Area mode is closed first, then an open panel, and the activity exits
     * only when neither is active.
     */
    public void handleBack() {
        if (areaMode) {
            clickAreaBack(null);
        } else if (talkPanelShown) {
            closeActivePanel();
        } else {
            dismissTalkPanel();
            exitActivity();
        }
    }

    @Override
    public void onEventMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 119:
                String id = (String) msg.getData();
                // An event without an id is ignored.
                if (id != null) handleIpcEvent(id);
                break;
            case 139:
            case 118:
                initCloudState();
                break;
            case 140:
                Boolean on = (Boolean) msg.getData();
                // A missing payload counts as off. The device flag and the function item are set
                // together so they never disagree.
                deviceInfo.setIsMotionDetectionOn(on != null && on);
                funcLayout.setItem18Selected(on != null && on);
                break;
            case 130:
                // This code expects a DeviceInfo payload.
                handleIpcEvent(((DeviceInfo) msg.getData()).getIpcId());
                break;
        }
    }

    public final void toggleReverse() {
        // Devices for which isPos1Two or isPos1Three holds cannot reverse. They get a toast before
        // any other check.
        if (Constant.isPos1Two(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
            showToast(R.string.pan_no_support_reverse);
            return;
        }
        if (!canOperate() || !getPlayingController().isPlaying()) return;
        // The reverse type toggles between 0 and 3. Any value other than 0 becomes 0.
        int newType = getVideoReqInfo().getReverseType() == 0 ? 3 : 0;
        showLoading(getString(R.string.dealing), false);
        // The new type is written to the device info before the request. On success it is copied
        // into the current video info, so the view follows what was sent.
        deviceInfo.setReverseType(newType);
        IpcSettingAction.updateDeviceSetting(getActivityContext(), deviceInfo,
                false, new ActionCallback() {
                    @Override
                    public void success(Object... args) {
                        dismissLoading();
                        if (!isAdded()) return;
                        getCurrentVideoInfo(SmaintVideoWatchFragment.this).setReverseType(
                                getCurrentDeviceInfo(SmaintVideoWatchFragment.this).getReverseType());
                    }

                    @Override
                    public void failure(String msg, int code) {
                        dismissLoading();
                        // Only error codes accepted by isNormalErrorCode lead to the password
                        // prompt. Other failures just clear the loading indicator.
                        if (!isAdded() || !isNormalErrorCode(code)) return;
                        setPwd(getCurrentDeviceInfo(SmaintVideoWatchFragment.this), code, new BaseFragment.PasswordCallback() {
                            @Override
                            public void success() {
                                onPasswordUpdated(SmaintVideoWatchFragment.this);
                            }

                            @Override
                            public void onFailure() {
                                showErrorMessage(SmaintVideoWatchFragment.this, msg);
                            }
                        });
                    }
                });
    }

    public final void updateStorageState(long storageBytes) {
        // Any non-zero byte count marks storage as present.
        funcLayout.setItem3Selected(storageBytes != 0);
    }

    public void closePanel(View anchor) {
        closeActivePanel();
    }

    public final SmaintVideoView getCurrentVideoView() {
        return videoGroupLayout.getVideoView(currentIndex);
    }

    public void onPresetClicked(View view) {
        if (!Constant.supportsPreset(deviceInfo)) {
            return;
        }
        showLoading(this.getString(R.string.dealing), true);
        IpcSettingAction.getPresetPositions(this.getActivityContext(), this.deviceInfo, new ActionCallback() {
            @Override
            public void success(Object... args) {
                dismissLoading();
                if (isAdded()) {
                    HashMap hashMap = (HashMap) args[0];
                    // Replies without a "preset_num" key are ignored with no feedback.
                    if (hashMap.containsKey("preset_num")) {
                        setPresetList(SmaintVideoWatchFragment.this, (List) hashMap.get("preset"));
                        if (getPresetList(SmaintVideoWatchFragment.this) == null
                                || getPresetList(SmaintVideoWatchFragment.this).size() == 0) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.setting_fail);
                            return;
                        }
                        setPresetList(SmaintVideoWatchFragment.this,
                                getPresetAdapter(SmaintVideoWatchFragment.this)
                                        .arrangePresets(getPresetList(SmaintVideoWatchFragment.this)));
                        // This counts the slots whose name is empty, which are the free preset
                        // positions. With none free the dialog is not shown.
                        int tips = 0;
                        for (PresetPosBean bean : (List<PresetPosBean>) getPresetList(SmaintVideoWatchFragment.this)) {
                            if (bean.getPset().equals("")) {
                                tips++;
                            }
                        }
                        if (tips < 1) {
                            callShowToast(SmaintVideoWatchFragment.this, R.string.preset_pos_set_limit_tip);
                            return;
                        }
                        final int finalTips = tips;
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setTitle(getString(R.string.pesset_pos_set));
                        LinearLayout linearLayout = new LinearLayout(getActivityContext());
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 15);
                        TextView tipText = new TextView(getActivityContext());
                        tipText.setText(String.format(getString(R.string.preset_pos_set_limit_tip2), String.valueOf(finalTips)));
                        tipText.setTextSize(14.0f);
                        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
                        tipText.setLayoutParams(layoutParams);
                        linearLayout.addView(tipText);
                        final EditText editText = new EditText(getActivityContext());
                        editText.setHint(getString(R.string.preset_pos_set_tip));
                        editText.setPadding(AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f),
                                AppUtils.dpToPx(getActivityContext(), 10.0f));
                        editText.setTextSize(14.0f);
                        editText.setMaxLines(1);
                        editText.setBackground(null);
                        editText.setTypeface(Typeface.DEFAULT);
                        editText.setInputType(524289);
                        editText.setBackgroundResource(R.drawable.btn_empty_black_line);
                        linearLayout.addView(editText);
                        builder.setContentView(linearLayout);
                        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The storage permission is requested only up to API 29. Returning
                                // here keeps the dialog open so the user can confirm again after
                                // granting it.
                                if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= 29) {
                                    EasyPermissions.requestPermissions((Activity) getActivityContext(),
                                            getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
                                    return;
                                }
                                // The new time key is one more than the largest existing one,
                                // starting from 0. For keys 1, 4 and 0 it becomes 5. psetId
                                // becomes the id of the first empty slot.
                                int timeKey = 0;
                                int psetId = -1;
                                for (PresetPosBean bean : (List<PresetPosBean>) getPresetList(SmaintVideoWatchFragment.this)) {
                                    if (bean.getTimeKey() > timeKey) {
                                        timeKey = bean.getTimeKey();
                                    }
                                    if (psetId == -1 && bean.getPset().equals("")) {
                                        psetId = bean.getPsetId();
                                    }
                                }
                                int timeKey2 = timeKey + 1;
                                if (psetId < 0) {
                                    dismissLoading();
                                    callShowToast(SmaintVideoWatchFragment.this, R.string.preset_pos_set_limit_tip);
                                    dialog.dismiss();
                                    return;
                                }
                                String name = editText.getText().toString();
                                // An empty name falls back to the preset label followed by the new
                                // time key.
                                if (name == null || name.equals("")) {
                                    name = getString(R.string.preset_pos2) + timeKey2;
                                }
                                // The name is measured after Base64 encoding in the platform
                                // default charset, which is UTF-8 on Android. Encoded length is 4
                                // × ceil(bytes / 3), so the limit of 16 allows at most 12 bytes.
                                // That is 12 ASCII letters, or 4 characters of three bytes each.
                                String nameb64 = Base64.encodeToString(name.getBytes(), Base64.NO_WRAP);
                                if (nameb64.length() > 16) {
                                    callShowToast(SmaintVideoWatchFragment.this, R.string.preset_name_length_limit_tip);
                                    return;
                                }
                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).setTimeKey(timeKey2);
                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).setPset(name);
                                showLoading(getString(R.string.dealing), true);
                                final int finalPsetId = psetId;
                                final int finalTimeKey = timeKey2;
                                // The snapshot file is named from the IPC id and the preset id, so
                                // a new snapshot replaces the image for that same slot.
                                final String filePath = Constant.getPresetPosDir(getActivityContext()) +
                                        getCurrentDeviceInfo(SmaintVideoWatchFragment.this).getIpcId() + "-" +
                                        ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).getPsetId() + ".jpg";
                                IpcSettingAction.setPresetPositions(getActivityContext(), getCurrentDeviceInfo(SmaintVideoWatchFragment.this),
                                        0, ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(psetId)).getPsetId(),
                                        getPresetList(SmaintVideoWatchFragment.this), new ActionCallback() {
                                            @Override
                                            public void success(Object... args2) {
                                                dismissLoading();
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                callShowToast(SmaintVideoWatchFragment.this, R.string.setting_success);
                                                dialog.dismiss();
                                                // The snapshot is taken only after the device
                                                // accepts the preset, and the dialog closes only
                                                // then. On failure the dialog stays open.
                                                getCurrentController(SmaintVideoWatchFragment.this).takeSnapshot(false, filePath);
                                            }

                                            @Override
                                            public void failure(String msg, int code) {
                                                // On failure the slot's name is cleared again so it
                                                // counts as free. Its time key is set one below the
                                                // value just assigned.
                                                dismissLoading();
                                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(finalPsetId)).setPset("");
                                                ((PresetPosBean) getPresetList(SmaintVideoWatchFragment.this).get(finalPsetId)).setTimeKey(finalTimeKey - 1);
                                                showErrorMessage(SmaintVideoWatchFragment.this, msg);
                                            }
                                        });
                            }
                        });
                        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
                        // The dialog is not cancelable, so it closes only through its buttons.
                        builder.setCancelable(false);
                        builder.create().show();
                    }
                }
            }

            @Override
            public void failure(String msg, int code) {
                dismissLoading();
                showErrorMessage(SmaintVideoWatchFragment.this, msg);
            }
        });
    }

    public final void openAlarmPicture() {
        // Both the feature flag and the level-16 permission must pass before the alarm pictures
        // open. The permission helper shows its own toast.
        if (!Constant.featureEnabled) {
            showToast(R.string.cat_not_to_net);
            return;
        }

        if (!PermissionHelper.getInstance().requireLevel16Toast(getActivityContext(), deviceInfo)) {
            return;
        }

        Bundle bundle = new Bundle();
        // The receiving activity reads the device under the "DeviceInfo" key.
        bundle.putSerializable("DeviceInfo", deviceInfo);
        openActivity(AlarmPictureActivity.class, bundle);
    }

    public void showPanPopup(View view) {
        // The popup is built once, so the pan type read on the first call stays in use on later
        // calls.
        if (groupPopup == null) {
            groupPopup = (GroupListPopup) new GroupListPopup(getActivityContext(), getVideoReqInfo().getPanNoType(), view,
                    (first, second) -> onPanSelected(first, second)).createPopup();
        }
        groupPopup.showAtAnchorView(view, 1, 0, 0, -15);
    }

    public TextView titleText;
    public GroupListPopup groupPopup;
    public ImageView recordIcon;

    public ConstraintLayout rootLayout;
    public VideoFuncLayout funcLayout;
    public SmaintVideoGroupLayout videoGroupLayout;

    public int currentIndex;
    public boolean areaMode;

    public boolean talkPanelShown;
    public EasyPopup popup;

    public ImageView areaAlarmIcon;

    public TextView summaryText;
    public DeviceInfo deviceInfo;

    public ImageView playIcon;

    public TextView soundText;
    public int focusIndex;
    public float zoomScale2;

    public DeviceChannelManager deviceManager;

    /**
     * Maps an IPC id to the channel index returned by fetchChannel.
     */
    public final Map ipcIndexMap;
}
