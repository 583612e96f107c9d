package com.brivotec;

import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.videoview.VideoGroupLayout;
import com.hw.view.videoview.VideoSelectCtrl;
import com.jaygoo.widget.RangeSeekBar;
import com.zyyoona7.lib.EasyPopup;
import java.util.HashMap;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Watch screen for up to four video views; per-view arrays below are indexed by the view's
 * position in videoGroupLayout.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public ImageView ptzButton1, ptzButton2, ptzButton3;
    public TextView bottomInfoText, areaAlarmText;
    public TextView ptzLabel;
    public View autoCruiseView;
    public View bottomBar;
    public View controlDirectionView;
    public View ptzContainer;
    public View commonButton;
    public View zoomContainer;
    public View cruiseContainer;

    public TextView focusZoomText;
    public TextView presetTextView;
    public ImageView ivMotionIcon, ivScaleDown, ivScaleUp, ivScaleDown2, ivScaleUp2;
    public ImageView infoIcon;

    /**
     * Throttle state per view for sendThrottledRequest: 0 means no call has been seen yet, 1 means
     * the first call's time is recorded.
     */
    public final int[] deviceStates;
    public final long[] requestTimestamps;

    public Animation guideAnimation;

    public ChannelManager channelManager;
    public DeviceInfo deviceInfo;
    public VideoGroupLayout videoGroupLayout;
    public int currentChannel = 0;
    public int screenHeight = 0;
    public EasyPopup cruisePopup;

    public VideoSelectCtrl videoSelectCtrl;

    public float zoomLevel;
    /**
     * Base zoom factor per channel, read by updateZoomText; four entries, so currentChannel must
     * stay within 0–3.
     */
    public int[] zoomFactors = new int[]{0, 0, 0, 0};
    public TextView lightModeLabel;

    public final void showCruisePopup() {
        cruisePopup = new EasyPopup(this)
                .setContentView(R.layout.layout_cruise_bottom_popup)
                .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setFocusAndOutsideEnable(true)
                .setWidth(screenHeight)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(getResources().getColor(com.hw.ad.R.color.black))
                .createPopup();

        EditText editText = cruisePopup.getView(R.id.id_et_cruise_time);
        // Three characters and a number keyboard keep the minutes entry to at most 999, so the
        // parse on confirm cannot overflow and the 320 limit catches the rest.
        InputFilter[] filters = {new InputFilter.LengthFilter(3)};
        editText.setFilters(filters);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        autoCruiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCruisePopup(FourVideoWatchActivity.this).showAtAnchorView(findViewById(R.id.id_window_lay), 4, 3, 0, 0);
            }
        });

        ((TextView) cruisePopup.getView(R.id.id_title_tv)).setText(getString(R.string.cruise));

        cruisePopup.getView(com.zing.zalo.zalosdk.R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCruisePopup(FourVideoWatchActivity.this).dismiss();
            }
        });

        final ViewGroup checkboxGroup = cruisePopup.getView(R.id.id_checkbox_group_layout);

        // The check boxes act as a single-choice group; the chosen index is the cruise mode
        for (int i = 0; i < checkboxGroup.getChildCount(); i++) {
            // The tag carries the box's position so the shared click handler can tell which box
            // was pressed.
            checkboxGroup.getChildAt(i).setTag(i);
            checkboxGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < checkboxGroup.getChildCount(); i++) {
                        int clickTag = Integer.parseInt(v.getTag().toString());
                        if (clickTag != i) {
                            ((CheckBox) checkboxGroup.getChildAt(i)).setChecked(false);
                        } else {
                            // This index later selects from the four-entry command table on
                            // confirm, so the group must hold at most four boxes.
                            setCruiseMode(FourVideoWatchActivity.this, i);
                        }
                    }
                }
            });
        }

        cruisePopup.getView(R.id.id_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = getCruisePopup(FourVideoWatchActivity.this).getView(R.id.id_et_cruise_time);
                String time = editText.getText().toString();

                // A negative mode means no box has been chosen yet.
                if (getCruiseMode(FourVideoWatchActivity.this) < 0) {
                    ToastUtil.show(getActivityContext(), getString(R.string.select_cruise_mode_tip));
                    return;
                }

                // Only mode index 3 may be confirmed without a time; it is sent as zero minutes.
                if (time == null || time.equals("")) {
                    if (getCruiseMode(FourVideoWatchActivity.this) != 3) {
                        ToastUtil.show(getActivityContext(), getString(R.string.input_cruise_time_tip));
                        return;
                    } else {
                        time = "0";
                    }
                }

                int timeInt = Integer.parseInt(time);

                // && binds tighter than ||, so mode index 3 skips the 1–320 range check entirely.
                if (timeInt > 0 && timeInt <= 320 || getCruiseMode(FourVideoWatchActivity.this) == 3) {
                    // The device takes seconds; the field holds minutes, e.g. 320 becomes 19200.
                    int seconds = timeInt * 60;
                    // Maps the checkbox position to the value the device expects; position 3 sends
                    // 22.
                    int cruiseModes[] = new int[]{6, 5, 7, 22};

                    showLoadingDialog(getString(R.string.dealing), true);
                    MediaAction.setCruise(getActivityContext(), getDeviceInfo(FourVideoWatchActivity.this),
                            cruiseModes[getCruiseMode(FourVideoWatchActivity.this)], seconds, new ActionCallback() {
                        @Override
                        public void onError(String errorMsg) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), errorMsg);
                        }

                        @Override
                        public void onSuccess(Object... result) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                            EditText editText = getCruisePopup(FourVideoWatchActivity.this).getView(R.id.id_et_cruise_time);
                            // Cleared only on success so a failed attempt keeps the user's entry
                            // for a retry.
                            editText.setText("");
                            getCruisePopup(FourVideoWatchActivity.this).dismiss();
                        }
                    });
                } else {
                    ToastUtil.show(getActivityContext(), getString(R.string.input_cruise_time_limit_tip));
                }
            }
        });
    }

    // The first call for a view only records the time; later calls are sent once 3 seconds have passed
    public final void sendThrottledRequest(int[] infra, int index) {
        boolean shouldSend = true;
        if (deviceStates[index] == 0) {
            deviceStates[index] = 1;
            requestTimestamps[index] = System.currentTimeMillis();
            return;
        } else if (deviceStates[index] == 1) {
            long now = System.currentTimeMillis();
            if (now - requestTimestamps[index] < 3000) {
                shouldSend = false;
            }
            if (shouldSend) {
                requestTimestamps[index] = 2;
            }
        }
        if (shouldSend) {
            videoGroupLayout.getVideoView(index).drawDetectRegions(infra, 0, Constant.isLightModeDevice(channelManager.getDeviceInfo(index)));
        }
    }

    public final void changeLightMode(final int lightMode, final int channel) {
        // Nothing is sent when the channel already reports this mode.
        if (channelManager.getChannelState(channel).getLightMode() == lightMode) {
            return;
        }

        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.setLightMode(getActivityContext(), channelManager.getDeviceInfo(channel), lightMode, new ActionCallback() {
            @Override
            public void onFailure(String errorMsg, int code) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), errorMsg);
            }

            @Override
            public void onSuccess(Object... result) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getString(R.string.change_success));
                // The cached mode changes only after the device confirms, so a failure leaves it
                // as it was and the same mode can be requested again.
                getChannelManager(FourVideoWatchActivity.this).getChannelState(channel).setLightMode(lightMode);

                if (Constant.isLightModeDevice(getChannelManager(FourVideoWatchActivity.this).getDeviceInfo(channel))) {
                    if (lightMode == 0) {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon0(FourVideoWatchActivity.this), null, null);
                    } else if (lightMode == 1) {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon1(FourVideoWatchActivity.this), null, null);
                    } else {
                        getModeLabel(FourVideoWatchActivity.this).setCompoundDrawables(null, getModeIcon2(FourVideoWatchActivity.this), null, null);
                    }
                }
            }
        });
    }

    public final void initZoomControls() {
        for (int i = 0; i < videoGroupLayout.getVideoViewCount(); i++) {
            videoGroupLayout.getVideoView(i).getZoomBar();

            // Kept per view so the fetched current zoom is written to the button that was tapped.
            final TextView zoomText = videoGroupLayout.getVideoView(i).getTvZoomBtn();

            videoGroupLayout.getVideoView(i).getTvZoomBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In direction mode the zoom button opens the zoom panel, or falls back to the
                    // direction control when no direction is available.
                    if (isDirectionMode(FourVideoWatchActivity.this)) {
                        if (hasDirectionAvailable(FourVideoWatchActivity.this)) {
                            getZoomPanel(FourVideoWatchActivity.this).setVisibility(View.VISIBLE);
                            getActiveVideoView(FourVideoWatchActivity.this).getTvZoomBtn().setVisibility(View.GONE);
                        } else {
                            clickCtrlDirection(v);
                        }
                        return;
                    }

                    if (getZoomStates(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] == 1) {
                        refreshZoom(FourVideoWatchActivity.this, false);
                        return;
                    }

                    // The zoom range is not known yet: fetch it from the camera first
                    if (getZoomTypes(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] < 0) {
                        showLoadingDialog(getString(R.string.dealing), true);
                        IpcSettingAction.getZoomInfo(getActivityContext(), getDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                            @Override
                            public void onSuccess(Object... result) {
                                hideLoadingDialog();
                                HashMap<String, Integer> paramsMap = (HashMap<String, Integer>) result[0];
                                // Without zoom_type nothing is stored, the type stays negative,
                                // and the next tap fetches again.
                                if (paramsMap.containsKey("zoom_type")) {
                                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                                    getZoomTypes(activity)[getCurrentIndex(activity)] = paramsMap.get("zoom_type");
                                    getZoomCurrents(activity)[getCurrentIndex(activity)] = paramsMap.get("zoom_curr");
                                    int zoomRange = paramsMap.get("zoom_range");
                                    // Low 16 bits hold the minimum, high 16 bits the maximum
                                    getZoomRanges(activity)[getCurrentIndex(activity)][0] = zoomRange & 0xFFFF;
                                    // The mask after the shift drops sign-extended bits when the
                                    // high half has its top bit set.
                                    getZoomRanges(activity)[getCurrentIndex(activity)][1] = (zoomRange >> 16) & 0xFFFF;
                                    zoomText.setText(getZoomCurrents(activity)[getCurrentIndex(activity)] + "x");
                                    refreshZoom(activity, false);
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg, int code) {
                                // The type stays negative, so the next tap retries the fetch; no
                                // message is shown.
                                hideLoadingDialog();
                            }
                        });
                    } else {
                        refreshZoom(FourVideoWatchActivity.this, false);
                    }
                }
            });

            videoGroupLayout.getVideoView(i).getZoomBar().setOnRangeChangedListener(new RangeChangeListener() {
                @Override
                public void onRangeChanged(RangeSeekBar bar, float leftValue, float rightValue, boolean fromUser) {
                    // Only the left thumb's value is kept; it is matched against step positions
                    // when tracking stops.
                    getZoomLevels(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] = leftValue;
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                    FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                    // Width of one step on a 0–100 bar, e.g. 10 steps give 10 units, so a value of
                    // 30 maps to the range minimum plus 3.
                    float progress = 100f / bar.getSteps();
                    int index = -1;

                    // Find the zoom step whose position matches the bar's value
                    for (int j = getZoomRanges(activity)[getCurrentIndex(activity)][0], count = 0; j <= getZoomRanges(activity)[getCurrentIndex(activity)][1]; j++, count++) {
                        // Float positions are compared with a small tolerance rather than exact
                        // equality.
                        if (Math.abs(progress * count - getZoomLevels(activity)[getCurrentIndex(activity)]) < 0.01) {
                            index = j;
                            break;
                        }
                    }

                    // A value between steps sends no request.
                    if (index < 0) {
                        return;
                    }

                    showLoadingDialog(getString(R.string.dealing), true);
                    setZoomInProgress(activity, true);

                    final int zoomIndex = index;
                    IpcSettingAction.setZoom(getActivityContext(), getDeviceInfo(activity), 0, index, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... result) {
                            // The stored current zoom changes only after the camera accepts the
                            // new step.
                            getZoomCurrents(FourVideoWatchActivity.this)[getCurrentIndex(FourVideoWatchActivity.this)] = zoomIndex;
                            hideLoadingDialog();
                        }

                        @Override
                        public void onFailure(String errorMsg, int code) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), errorMsg);
                        }
                    });
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar bar, boolean isLeft) {
                }
            });

            // One set of listeners is shared by every view in the loop.
            View.OnClickListener resetClickListener = v -> onResetZoomClick(v);
            View.OnLongClickListener resetLongClickListener = v -> onTalkLongClick(v);
            View.OnClickListener clickListener = v -> onStopClick(v);
            View.OnLongClickListener longClickListener = v -> onZoomOutLongClick(v);

            // In split layout the shared scale buttons get the same listeners on every pass, and
            // the per-view zoom buttons get no click listeners here.
            if (isSplitLayout()) {
                ivScaleDown.setOnClickListener(resetClickListener);

                ivScaleDown.setOnLongClickListener(resetLongClickListener);

                ivScaleUp.setOnClickListener(clickListener);

                ivScaleUp.setOnLongClickListener(longClickListener);

                ivScaleDown2.setOnClickListener(resetClickListener);

                ivScaleDown2.setOnLongClickListener(resetLongClickListener);

                ivScaleUp2.setOnClickListener(clickListener);

                ivScaleUp2.setOnLongClickListener(longClickListener);
            } else {
                videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnClickListener(resetClickListener);

                videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnLongClickListener(resetLongClickListener);

                videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnClickListener(clickListener);

                videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnLongClickListener(longClickListener);
            }

            // Reacts only to the finger lifting while playback runs; returning false lets the
            // button's click and long-click listeners still fire.
            videoGroupLayout.getVideoView(i).getTvZoomInBtn().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getMediaController(FourVideoWatchActivity.this).isPlaying()) {
                        if (event.getAction() == MotionEvent.ACTION_UP && isTouchAllowed(FourVideoWatchActivity.this)) {
                            setPtzCommand(FourVideoWatchActivity.this, 4);
                            setTalkActive(FourVideoWatchActivity.this, false);
                            getActiveVideoView(FourVideoWatchActivity.this).onZoomTouchUp();
                            resetZoomState(FourVideoWatchActivity.this);
                        }
                    }
                    return false;
                }
            });

            // Same release handling as the zoom-in button above.
            videoGroupLayout.getVideoView(i).getTvZoomOutBtn().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getMediaController(FourVideoWatchActivity.this).isPlaying()) {
                        if (event.getAction() == MotionEvent.ACTION_UP && isTouchAllowed(FourVideoWatchActivity.this)) {
                            setPtzCommand(FourVideoWatchActivity.this, 4);
                            setTalkActive(FourVideoWatchActivity.this, false);
                            getActiveVideoView(FourVideoWatchActivity.this).onZoomTouchUp();
                            resetZoomState(FourVideoWatchActivity.this);
                        }
                    }
                    return false;
                }
            });
        }
    }

    public final void updateZoomText() {
        // Six steps span the base factor to three times it, so each step adds base / 3.
        float base = zoomFactors[currentChannel];
        float end = base * 3f;
        float unit = (end - base) / 6f;
        // e.g. base 2 at level 1 gives 2.6666667, cut to "2.66"; the cut truncates rather than
        // rounds, and 10 or more keeps one decimal, as in "10.6".
        String current = String.valueOf(base + zoomLevel * unit);
        if (current.length() > 4) {
            current = current.substring(0, 4);
        }

        currentVideoView().getTvZoomBtn().setText(current + " X");
        focusZoomText.setText(current + " X");
    }

    public final void setPtzEnabled(boolean enabled) {
        ptzButton1.setEnabled(enabled);
        ptzButton2.setEnabled(enabled);
        ptzButton3.setEnabled(enabled);
    }

    public final void setOptionalEnabled(boolean enabled) {
        // ivMotionIcon is changed only inside this check and is used without a null check of its
        // own.
        if (commonButton != null) {
            commonButton.setEnabled(enabled);
            ivMotionIcon.setEnabled(enabled);
        }
    }

    public final void toggleMotionDetection() {
        showLoadingDialog(getString(R.string.dealing), false);
        MediaAction.saveMotionArea(getActivityContext(), deviceInfo, videoSelectCtrl.getSelectedVideos(), new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                // With detection on the result is confirmed to the user; otherwise the motion
                // state is refreshed on the UI thread instead.
                if (getDeviceInfo(FourVideoWatchActivity.this).isMotionDetectionOn()) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FourVideoWatchActivity activity = FourVideoWatchActivity.this;
                            refreshMotionState(activity, getDeviceInfo(activity));
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                ToastUtil.show(getActivityContext(), errorMsg);
                hideLoadingDialog();
            }
        });
    }

}
