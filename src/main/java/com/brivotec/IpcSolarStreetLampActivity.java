/*
 * Edits the lighting configuration of one device, which has three modes numbered 1, 2 and 3.
 * loadSetting fetches the current IpcLightInfo and merges its time plan with defaults. The click
 * handlers change the shared lightInfo and timePlan in memory, and refreshModeViews and
 * updateTimeItem redraw the icons and sections. clickConfirm checks the plan and sends the whole
 * lightInfo back through IpcSettingAction.setLightInfo. Nothing reaches the device before confirm.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityIpcSolarStreetLampBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.SetItemView;

import java.util.ArrayList;
import java.util.List;

public class IpcSolarStreetLampActivity extends BaseAdapterActivity<ActivityIpcSolarStreetLampBinding> {

    /**
     * Durations are in seconds (10800, 18000 and 28800). Position i is used for child i of
     * llStTlModeLayout, and the first entry is the fallback when the device reports any other
     * value.
     */
    public final int[] durations = new int[]{
            3 * 3600, 5 * 3600, 8 * 3600
    };

    public TimePickerDialog timePicker;

    public DeviceInfo deviceInfo;
    /**
     * Starts as a placeholder from initViews and is replaced by the device's object once
     * loadSetting succeeds.
     */
    public IpcLightInfo lightInfo;
    /**
     * Raw list of TfRecordTime; indexes 0, 1 and 2 belong to siv_timing_item_1, _2 and _3.
     */
    public List timePlan = new ArrayList();


    /**
     * Mode 1 lights radarModeItem, mode 2 clModeItem and mode 3 stTlMode. For example, mode 2
     * turns its switch on, shows clModeLayout and hides llStTlModeLayout, while mode -1 turns
     * every switch off and hides both sections.
     */
    public final void refreshModeViews() {
        viewBinding.radarModeItem.setRightIcon(lightInfo.getLighting_mode() == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
        viewBinding.clModeItem.setRightIcon(lightInfo.getLighting_mode() == 2 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
        viewBinding.stTlMode.setRightIcon(lightInfo.getLighting_mode() == 3 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
        if (lightInfo.getLighting_mode() == 2) {
            viewBinding.clModeLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.clModeLayout.setVisibility(View.GONE);
        }

        if (lightInfo.getLighting_mode() == 3) {
            viewBinding.llStTlModeLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llStTlModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The match uses the Integer tags set in initDurationItems; for example, 18000 checks the
     * second item and unchecks the other two.
     */
    private void setDuration(int duration) {
        lightInfo.setLighting_duration(duration);

        int count = viewBinding.llStTlModeLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            SetItemView lightingItem = (SetItemView) viewBinding.llStTlModeLayout.getChildAt(i);
            if ((int) (lightingItem.getTag()) == duration) {
                lightingItem.setRightIcon(R.drawable.checkbox_pressed);
            } else {
                lightingItem.setRightIcon(R.drawable.checkbox_normal);
            }
        }
    }

    /**
     * Each mode click only changes lightInfo in memory and redraws; the change is sent only by
     * clickConfirm.
     */
    public void clickRadarMode(View view) {
        lightInfo.getLighting_mode();
        lightInfo.setLighting_mode(1);
        refreshModeViews();
    }

    public void clickCLMode(View view) {
        lightInfo.getLighting_mode();
        lightInfo.setLighting_mode(2);
        refreshModeViews();
    }

    public void clickTLMode(View view) {
        lightInfo.getLighting_mode();
        lightInfo.setLighting_mode(3);
        refreshModeViews();
    }

    public void clickConfirm(View view) {
        // Without a network the method returns before any dialog is shown.
        if (!checkNetwork()) return;

        showLoadingDialog(getString(R.string.dealing), false);
        if (lightInfo == null)
            lightInfo = new IpcLightInfo();
        // Outside mode 2 every time entry is disabled, so the plan is sent with no active ranges.
        if (lightInfo.getLighting_mode() != 2) {
            for (TfRecordTime time : (List<TfRecordTime>) timePlan) {
                time.setEnable(false);
            }
        } else {
            // Reports whether any entry is enabled. For [off, on, off], valid becomes true at the
            // second entry and the loop breaks before the third. If none are enabled, the save is
            // refused with a toast.
            boolean valid = false;
            for (TfRecordTime time : (List<TfRecordTime>) timePlan) {
                if (valid)
                    break;
                valid = time.isEnable();
            }
            if (!valid) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), getResources().getString(R.string.choose_time));
                return;
            }
        }

        // The timePlan list object itself is handed to lightInfo, so later edits to timePlan are
        // seen through lightInfo as well.
        lightInfo.setLighting_plan(timePlan);

        // These three fields are set to the same fixed values on every save, whatever the device
        // reported.
        lightInfo.setIsDengState(2);
        lightInfo.setBrightness(0);
        lightInfo.setLight_switch(0);

        IpcSettingAction.setLightInfo(getActivityContext(), deviceInfo, lightInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                // The success toast shows whatever text the callback passes in obj[0], and the
                // screen then closes.
                ToastUtil.show(getActivityContext(), obj[0].toString());
                closeBActivity();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                hideLoadingDialog();
                // Failure messages are shown only for codes that isNormalErrorCode accepts.
                if (isNormalErrorCode(errorCode)) {
                    ToastUtil.show(getActivityContext(), msg);
                }
            }
        });
    }

    @Override
    public void leftClick(View view) {
        closeBActivity();
    }

    private void updateTimeItem(SetItemView timeItem, TfRecordTime timeInfo) {
        timeItem.setTitle(TimeUtils.formatTime(timeInfo.getStartTime()) + " - " + TimeUtils.formatTime(timeInfo.getEndTime()));
        timeItem.setRightIcon(timeInfo.isEnable() ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal);
    }

    /**
     * Maps the clicked item to its plan index; any view other than items 2 and 3 falls back to
     * index 0.
     */
    public void clickSelectTime(View view) {
        final int index;
        if (view.getId() == R.id.siv_timing_item_2) {
            index = 1;
        } else if (view.getId() == R.id.siv_timing_item_3) {
            index = 2;
        } else {
            index = 0;
        }

        final TfRecordTime time = (TfRecordTime) timePlan.get(index);

        // The picker opens on the entry's current hours. The callback changes that same
        // TfRecordTime in place and retitles the clicked view, which must therefore be a
        // SetItemView.
        timePicker.show(time.getStartTime(), time.getEndTime(), findViewById(R.id.id_window_lay), new TimePickerDialog.TimeRangeListener() {
            @Override
            public void onTimeSelected(int startHour, int endHour) {
                time.setStartTime(startHour);
                time.setEndTime(endHour);
                timePlan.set(index, time);
                updateTimeItem((SetItemView) view, time);
            }
        });
    }

    /**
     * The clicked view is not used; only the duration bound in initDurationItems matters.
     */
    public final void onDurationClicked(int duration, View view) {
        setDuration(duration);
    }

    private void loadSetting() {
        if (!checkNetwork())
            return;

        showLoadingDialog(getString(R.string.get_ipc_setting), false);
        // Type 16 is passed through to getLightInfoByType as given.
        IpcSettingAction.getLightInfoByType(getActivityContext(), deviceInfo,
                16,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... obj) {
                        hideLoadingDialog();
                        // From here on every handler works on the device's object instead of the
                        // placeholder.
                        lightInfo = (IpcLightInfo) obj[0];
                        refreshModeViews();

                        // Without a lighting plan the mode-2 row is hidden, and timePlan keeps the
                        // entries it already held.
                        if (lightInfo.isHasLightingPlan()) {
                            viewBinding.clModeItem.setVisibility(View.VISIBLE);

                            List<TfRecordTime> recordTimeList = lightInfo.getLighting_plan();
                            timePlan = TimeUtils.getDefaultTimePlan();
                            for (int i = 0; i < recordTimeList.size(); i++) {
                                TfRecordTime time = recordTimeList.get(i);
                                // An entry with both hours at 0 is taken as unset and replaced, in
                                // the device's own list, by the default at the same index.
                                if (time.getStartTime() == 0 && time.getEndTime() == 0) {
                                    if (i < timePlan.size())
                                        recordTimeList.set(i, (TfRecordTime) timePlan.get(i));
                                }
                            }
                            // Device ranges replace the defaults by index; missing ones keep the
                            // defaults, so the three time items still have entries to read.
                            for (int i = 0; i < recordTimeList.size(); i++) {
                                if (i < timePlan.size())
                                    timePlan.set(i, recordTimeList.get(i));
                                else
                                    timePlan.add(recordTimeList.get(i));
                            }
                        } else {
                            viewBinding.clModeItem.setVisibility(View.GONE);
                        }

                        // Items beyond the end of timePlan are left as they are. Outside mode 2
                        // each entry is disabled before it is drawn, so no range shows as checked.
                        int count = viewBinding.clModeLayout.getChildCount();
                        for (int i = 0; i < count; ++i) {
                            SetItemView timeItem = (SetItemView) viewBinding.clModeLayout.getChildAt(i);
                            if (i < timePlan.size()) {
                                if (lightInfo.getLighting_mode() != 2)
                                    ((TfRecordTime) timePlan.get(i)).setEnable(false);
                                updateTimeItem(timeItem, (TfRecordTime) timePlan.get(i));
                            }
                        }

                        // An unknown value falls back to the first preset: a device reporting 7200
                        // gets 10800, and the first item is checked.
                        int duration = lightInfo.getLighting_duration();
                        boolean exists = false;
                        for (int d : durations) {
                            if (duration == d)
                                exists = true;
                        }
                        if (!exists)
                            duration = durations[0];
                        setDuration(duration);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        if (isNormalErrorCode(errorCode)) {
                            ToastUtil.show(getActivityContext(), msg);
                        }
                    }
                });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();

        deviceInfo = (DeviceInfo) intent.getSerializableExtra("DeviceInfo");
        TextView titleText = findViewById(R.id.id_title_tv);
        titleText.setText(getString(R.string.ipc_set_light));

        TextView idText = findViewById(R.id.id_ipc_id_tv);
        idText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        lightInfo = new IpcLightInfo();
        // -1 matches none of the three modes, so every switch is off and both sections stay hidden
        // until the load finishes.
        lightInfo.setLighting_mode(-1);//No selection

        // Defaults let the three time items be read and toggled even before the load finishes or
        // when the device has no plan.
        timePlan = TimeUtils.getDefaultTimePlan();

        timePicker = new TimePickerDialog(this,
                getString(R.string.ipc_ssl_cl_mode));
        viewBinding.siv_timing_item_1.setRightIconOnClick((view) -> onModeItemClicked(view));
        viewBinding.siv_timing_item_2.setRightIconOnClick((view) -> onModeItemClicked(view));
        viewBinding.siv_timing_item_3.setRightIconOnClick((view) -> onModeItemClicked(view));

        initDurationItems();

        // Loading runs last, because its callback writes into the views and duration items
        // prepared above.
        loadSetting();
    }

    /**
     * Child i gets durations[i] as its tag and listener, with a title built from its hours (3, 5
     * or 8). The layout must therefore have at most three children, or the array index runs past
     * its end.
     */
    public final void initDurationItems() {
        int count = viewBinding.llStTlModeLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            int duration = durations[i];
            SetItemView lightingItem = (SetItemView) viewBinding.llStTlModeLayout.getChildAt(i);
            lightingItem.setTitle(getString(R.string.st_tl_mode_txt, (duration / 3600) + ""));
            lightingItem.setTag(duration);
            lightingItem.setOnClickListener((view) -> onDurationClicked(duration, view));
        }
    }

    /**
     * Toggling any time item switches the mode to 2 even if another mode was on. For example, from
     * mode 3, tapping item 2 flips timePlan[1] and shows the mode-2 section in place of the
     * duration list.
     */
    private void onModeItemClicked(View v) {
        lightInfo.setLighting_mode(2);//CL mode

        if (v == viewBinding.siv_timing_item_1) {
            TfRecordTime time = (TfRecordTime) timePlan.get(0);
            time.setEnable(!time.isEnable());
            updateTimeItem(viewBinding.siv_timing_item_1, time);
        } else if (v == viewBinding.siv_timing_item_2) {
            TfRecordTime time = (TfRecordTime) timePlan.get(1);
            time.setEnable(!time.isEnable());
            updateTimeItem(viewBinding.siv_timing_item_2, time);
        } else if (v == viewBinding.siv_timing_item_3) {
            TfRecordTime time = (TfRecordTime) timePlan.get(2);
            time.setEnable(!time.isEnable());
            updateTimeItem(viewBinding.siv_timing_item_3, time);
        }

        refreshModeViews();
    }
}
