/*
 * Lets the user view and change a camera's lighting settings: the mode (off, triggered, or timed
 * by plan), how long the light stays on, and up to three time-range plan rows. initViews wires the
 * listeners, builds a default plan and the time picker, and labels the duration rows, then
 * loadLightInfo fetches the current settings. The fetched settings are applied through the same
 * onClick and selectDuration paths that a user tap takes. Every edit changes only the
 * lightingMode, lightingPlan and lightingDuration fields. clickConfirm copies those fields into
 * lightInfo, sends it, and closes the screen on success.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityIpcLightingSettingsBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.SetItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IpcLightingSettingsActivity extends BaseAdapterActivity<ActivityIpcLightingSettingsBinding> implements View.OnClickListener {

    public DeviceInfo deviceInfo;
    public IpcLightInfo lightInfo;
    public TimeRangeDialog timePicker;
    /**
     * Values are in seconds. Entry i labels the i-th child of durationLayout, so that layout needs
     * at least four children, and each child's tag holds its value for selectDuration.
     */
    public final int[] durations = {30, 60, 120, 300};
    /**
     * Starts equal to durations[0], which is also the fallback when a fetched value is not in the
     * list.
     */
    public int lightingDuration = 30;
    // 0: off, 1: triggered, 2: timed by plan
    public int lightingMode = 0;

    /**
     * Indexes 0 to 2 back timingItem1 to timingItem3, so the list needs at least three entries
     * before a plan row is tapped.
     */
    public List<TfRecordTime> lightingPlan = new ArrayList<>();

    @Override
    public void leftClick(View v) {
        closeBActivity();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The launching intent must carry a DeviceInfo under this key, because it is dereferenced
        // two lines below.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.ipc_set_light));
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewBinding.triggerItem.setOnClickListener(this);
        viewBinding.timingItem.setOnClickListener(this);
        viewBinding.closeItem.setOnClickListener(this);
        viewBinding.timingItem1.setOnClickListener(this);
        viewBinding.timingItem2.setOnClickListener(this);
        viewBinding.timingItem3.setOnClickListener(this);
        
        // The switch icon on a plan row toggles that entry's enable flag, while a tap on the row
        // body goes through onClick and opens the time picker.
        viewBinding.timingItem1.setRightIconOnClick(this::onPlanSwitchClicked);
        viewBinding.timingItem2.setRightIconOnClick(this::onPlanSwitchClicked);
        viewBinding.timingItem3.setRightIconOnClick(this::onPlanSwitchClicked);
        // The defaults are set before the fetch, so the plan rows still work if loading is skipped
        // or fails.
        lightingPlan = TimeUtils.newPlanList();
        timePicker = new TimeRangeDialog(this, getString(R.string.ipc_set_light_timing));
        initDurationItems();
        loadLightInfo();
    }

    private void loadLightInfo() {
        if (!checkNetwork()) return;
        showLoadingDialog(getString(R.string.get_ipc_setting), false);
        IpcSettingAction.getLightInfoByType(getActivityContext(), deviceInfo, 16, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                lightInfo = (IpcLightInfo) objects[0];
                lightingMode = lightInfo.getLighting_mode();
                // Applies the fetched mode by simulating a tap. Any value other than 1 or 2 (for
                // example 5) lands on closeItem, which resets lightingMode to 0.
                onClick(lightingMode == 1 ? viewBinding.triggerItem : (lightingMode == 2 ? viewBinding.timingItem : viewBinding.closeItem));

                List<TfRecordTime> plan = lightInfo.getLighting_plan();
                lightingPlan = TimeUtils.newPlanList();
                // A non-empty server plan replaces the defaults, which then only fill the rows it
                // lacks. An empty plan keeps the defaults.
                if (!plan.isEmpty()) {
                    lightingPlan.clear();
                    lightingPlan.addAll(plan);
                    List<TfRecordTime> defaults = TimeUtils.newPlanList();
                    // Pads a short server plan from the defaults. For example, if the server sends
                    // one row, entries from index 1 onward come from the default list.
                    for (int i = lightingPlan.size(); i < defaults.size(); i++) lightingPlan.add(defaults.get(i));
                }
                // Layout rows beyond the plan's size keep their current content, and plan entries
                // beyond the child count are not displayed.
                int childCount = viewBinding.timingLayout.getChildCount();
                for (int i =0; i<childCount; i++){
                    SetItemView itemView = (SetItemView) viewBinding.timingLayout.getChildAt(i);
                    if (i<lightingPlan.size()) {
                        // Outside timed mode every shown entry is cleared so that no plan row
                        // appears checked. clickConfirm clears the flags again before sending.
                        if (lightingMode != 2) lightingPlan.get(i).setEnable(false);
                        updatePlanItemView(itemView, lightingPlan.get(i));
                    }
                }

                lightingDuration = lightInfo.getLighting_duration();
                boolean isSet = false;
                for (int duration : durations) {
                    if (lightingDuration == duration) {
                        isSet = true;
                    }
                }
                // An unlisted value, such as 45, falls back to 30 so that exactly one duration row
                // ends up checked.
                if (!isSet) lightingDuration = durations[0];
                selectDuration(lightingDuration);
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                if (isNormalErrorCode(code)) {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });
    }

    /**
     * Must run before selectDuration, which reads the tags set here. For example, 120 takes the
     * minutes string with 2, and 30 becomes "30" followed by the seconds text.
     */
    public final void initDurationItems() {
        for (int i = 0; i < durations.length; i++) {
            int duration = durations[i];
            SetItemView itemView = (SetItemView) viewBinding.durationLayout.getChildAt(i);
            if (duration > 59) {
                itemView.setTitle(getString(R.string.minutes, duration / 60));
            } else {
                itemView.setTitle(String.format(Locale.getDefault(), "%d%s", duration, getString(R.string.seconds)));
            }
            itemView.setTag(duration);
            // Each lambda captures its own iteration's duration, so every row selects its own
            // value.
            itemView.setOnClickListener(v -> this.onDurationClicked(duration, v));
        }
    }

    /**
     * Trigger and close set lightingMode directly. The timing header only changes the label and
     * shows or hides the plan list; mode 2 is set only by onPlanSwitchClicked.
     */
    @Override
    public void onClick(View v) {
        if (v == viewBinding.triggerItem) {
            lightingMode = 1;
            viewBinding.modeItem.setValue(getString(R.string.ipc_set_light_trigger));
        } else if (v == viewBinding.timingItem || v == viewBinding.timingItem1 || v == viewBinding.timingItem2 || v == viewBinding.timingItem3) {
            viewBinding.modeItem.setValue(getString(R.string.ipc_set_light_timing));
            if (v == viewBinding.timingItem1) {
                showTimePicker(viewBinding.timingItem1, 0);
            }else if (v == viewBinding.timingItem2) {
                showTimePicker(viewBinding.timingItem2, 1);
            }else if (v == viewBinding.timingItem3) {
                showTimePicker(viewBinding.timingItem3, 2);
            } else {
                toggleVisibility(viewBinding.timingLayout);
                viewBinding.timingItem.animateRightIcon();
            }
        } else if (v == viewBinding.closeItem) {
            lightingMode = 0;
            viewBinding.modeItem.setValue(getString(R.string.ipc_set_light_close));
        }
        refreshRightIcons();
    }
    public final void onDurationClicked(int duration, View v) {
        selectDuration(duration);
    }

    /**
     * Sets mode 2 before the icon refresh, so refreshRightIcons unchecks trigger and close.
     */
    public final void onPlanSwitchClicked(View v){
        lightingMode = 2;
        if (v == viewBinding.timingItem1) {
            TfRecordTime recordTime = lightingPlan.get(0);
            recordTime.setEnable(!recordTime.isEnable());
            updatePlanItemView(viewBinding.timingItem1, recordTime);
        }else if (v == viewBinding.timingItem2) {
            TfRecordTime recordTime = lightingPlan.get(1);
            recordTime.setEnable(!recordTime.isEnable());
            updatePlanItemView(viewBinding.timingItem2, recordTime);
        }else if (v == viewBinding.timingItem3) {
            TfRecordTime recordTime = lightingPlan.get(2);
            recordTime.setEnable(!recordTime.isEnable());
            updatePlanItemView(viewBinding.timingItem3, recordTime);
        }
        refreshRightIcons();
    }

    public final void toggleVisibility(View v) {
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    public final void selectDuration(int duration) {
        lightingDuration = duration;
        int childCount = viewBinding.durationLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SetItemView itemView = (SetItemView) viewBinding.durationLayout.getChildAt(i);
            int value = (int) itemView.getTag();
            if (value == duration) {
                itemView.setRightIcon(R.drawable.checkbox_pressed);
                viewBinding.durationItem.setValue(itemView.getTitleText());
            } else {
                itemView.setRightIcon(R.drawable.checkbox_normal);
            }
        }
    }

    /**
     * Modes 0 and 1 show every plan row unchecked without touching their enable flags. Mode 2
     * leaves the plan icons as updatePlanItemView drew them.
     */
    public final void refreshRightIcons(){
        if (lightingMode == 0 || lightingMode == 1) {
            viewBinding.triggerItem.setRightIcon(lightingMode == 0 ? R.drawable.checkbox_normal : R.drawable.checkbox_pressed);
            viewBinding.timingItem1.setRightIcon(R.drawable.checkbox_normal);
            viewBinding.timingItem2.setRightIcon(R.drawable.checkbox_normal);
            viewBinding.timingItem3.setRightIcon(R.drawable.checkbox_normal);
            viewBinding.closeItem.setRightIcon(lightingMode == 1? R.drawable.checkbox_normal : R.drawable.checkbox_pressed);
        }else if (lightingMode == 2) {
            viewBinding.triggerItem.setRightIcon(R.drawable.checkbox_normal);
            viewBinding.closeItem.setRightIcon(R.drawable.checkbox_normal);
        }
    }

    /**
     * The picker edits the list's own TfRecordTime in place, so the set call writes back the same
     * object.
     */
    public final void showTimePicker(SetItemView itemView, int index) {
        TfRecordTime recordTime = lightingPlan.get(index);
        timePicker.show(recordTime.getStartTime(), recordTime.getEndTime(), findViewById(R.id.id_window_lay), new TimeRangeDialog.TimeRangeListener() {
            @Override
            public void onTimeSet(int startTime, int endTime) {
                recordTime.setStartTime(startTime);
                recordTime.setEndTime(endTime);
                lightingPlan.set(index, recordTime);
                updatePlanItemView(itemView, recordTime);
            }
        });
    }

    public final void updatePlanItemView(SetItemView itemView, TfRecordTime recordTime) {
        itemView.setTitle(TimeUtils.formatTime(recordTime.getStartTime()) + " - "+ TimeUtils.formatTime(recordTime.getEndTime()));
        itemView.setRightIcon(recordTime.isEnable() ? R.drawable.checkbox_pressed : R.drawable.checkbox_normal);
    }

    public void clickLightMode(View view) {
        toggleVisibility(viewBinding.modeLayout);
        viewBinding.modeItem.animateRightIcon();
    }

    public void clickLightDuration(View view) {
        toggleVisibility(viewBinding.durationLayout);
        viewBinding.durationItem.animateRightIcon();
    }

    public void clickConfirm(View view) {
        if (!checkNetwork()) return;
        showLoadingDialog(getString(R.string.dealing), false);
        // Creates an empty info object when the fetch never succeeded, so a save can still be
        // sent.
        if (lightInfo == null) lightInfo = new IpcLightInfo();
        // Plan entries are disabled unless the mode is timed, so an inactive plan is never sent as
        // enabled.
        if (lightingMode != 2){
            for (TfRecordTime recordTime : lightingPlan) {
                recordTime.setEnable(false);
            }
        }
        lightInfo.setLighting_plan(lightingPlan);
        lightInfo.setLighting_mode(lightingMode);
        lightInfo.setLighting_duration(lightingDuration);
        // These three fields are sent as fixed values, whatever was fetched.
        lightInfo.setIsDengState(1);
        lightInfo.setBrightness(0);
        lightInfo.setLight_switch(0);
        IpcSettingAction.setLightInfo(getActivityContext(), deviceInfo, lightInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), objects[0].toString());
                // The screen closes only on success. On failure it stays open so the user can
                // retry.
                closeBActivity();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                if (isNormalErrorCode(code)) {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });
    }
}
