package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Binds the views of activity_new_ipc_setting: the device header (cover, name, id, tag, online,
 * battery and bind state), the quick entries, the three setting sections and the unbind / delete
 * row. Once bind returns, every field is non-null.
 */
public final class ActivityNewIpcSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBaseInfo;

    @NonNull
    public final ImageView ivDeviceCover;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView deviceTagView;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBindStatus;

    @NonNull
    public final View upgradeBadge;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final LinearLayout llRecordSetting;

    @NonNull
    public final LinearLayout llAlarmSetting;

    @NonNull
    public final LinearLayout llSmartDetect;

    @NonNull
    public final TextView tvSmartDetect;

    @NonNull
    public final LinearLayout detectionRow;

    @NonNull
    public final View detectionRowDivider;

    @NonNull
    public final LinearLayout ownerActionRow;

    @NonNull
    public final View ownerActionDivider;

    @NonNull
    public final TextView firstSectionTitle;

    @NonNull
    public final RecyclerView rvFirstSection;

    @NonNull
    public final TextView secondSectionTitle;

    @NonNull
    public final RecyclerView rvSecondSection;

    @NonNull
    public final TextView thirdSectionTitle;

    @NonNull
    public final RecyclerView rvThirdSection;

    @NonNull
    public final LinearLayout deleteSection;

    @NonNull
    public final TextView tvUnbind;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    public ActivityNewIpcSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBaseInfo,
            @NonNull ImageView ivDeviceCover,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceId,
            @NonNull TextView deviceTagView,
            @NonNull TextView tvOnlineStatus,
            @NonNull TextView tvBattery,
            @NonNull TextView tvBindStatus,
            @NonNull View upgradeBadge,
            @NonNull LinearLayout llAuth,
            @NonNull LinearLayout llRecordSetting,
            @NonNull LinearLayout llAlarmSetting,
            @NonNull LinearLayout llSmartDetect,
            @NonNull TextView tvSmartDetect,
            @NonNull LinearLayout detectionRow,
            @NonNull View detectionRowDivider,
            @NonNull LinearLayout ownerActionRow,
            @NonNull View ownerActionDivider,
            @NonNull TextView firstSectionTitle,
            @NonNull RecyclerView rvFirstSection,
            @NonNull TextView secondSectionTitle,
            @NonNull RecyclerView rvSecondSection,
            @NonNull TextView thirdSectionTitle,
            @NonNull RecyclerView rvThirdSection,
            @NonNull LinearLayout deleteSection,
            @NonNull TextView tvUnbind,
            @NonNull TextView tvDelete,
            @NonNull LayoutTitlebar0BlueBinding titleBar) {
        this.rootView = rootView;
        this.clBaseInfo = clBaseInfo;
        this.ivDeviceCover = ivDeviceCover;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceId = tvDeviceId;
        this.deviceTagView = deviceTagView;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvBattery = tvBattery;
        this.tvBindStatus = tvBindStatus;
        this.upgradeBadge = upgradeBadge;
        this.llAuth = llAuth;
        this.llRecordSetting = llRecordSetting;
        this.llAlarmSetting = llAlarmSetting;
        this.llSmartDetect = llSmartDetect;
        this.tvSmartDetect = tvSmartDetect;
        this.detectionRow = detectionRow;
        this.detectionRowDivider = detectionRowDivider;
        this.ownerActionRow = ownerActionRow;
        this.ownerActionDivider = ownerActionDivider;
        this.firstSectionTitle = firstSectionTitle;
        this.rvFirstSection = rvFirstSection;
        this.secondSectionTitle = secondSectionTitle;
        this.rvSecondSection = rvSecondSection;
        this.thirdSectionTitle = thirdSectionTitle;
        this.rvThirdSection = rvThirdSection;
        this.deleteSection = deleteSection;
        this.tvUnbind = tvUnbind;
        this.tvDelete = tvDelete;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewIpcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewIpcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_ipc_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewIpcSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cl_base_info;
            ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBaseInfo == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivDeviceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceCover == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.device_tag_view;
            TextView deviceTagView = ViewBindings.findChildViewById(rootView, id);
            if (deviceTagView == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_bind_status;
            TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBindStatus == null) {
                break missingId;
            }

            id = R.id.upgrade_badge;
            View upgradeBadge = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBadge == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            id = R.id.ll_record_setting;
            LinearLayout llRecordSetting = ViewBindings.findChildViewById(rootView, id);
            if (llRecordSetting == null) {
                break missingId;
            }

            id = R.id.ll_alarm_setting;
            LinearLayout llAlarmSetting = ViewBindings.findChildViewById(rootView, id);
            if (llAlarmSetting == null) {
                break missingId;
            }

            id = R.id.ll_smart_detect;
            LinearLayout llSmartDetect = ViewBindings.findChildViewById(rootView, id);
            if (llSmartDetect == null) {
                break missingId;
            }

            id = R.id.tv_smart_detect;
            TextView tvSmartDetect = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartDetect == null) {
                break missingId;
            }

            id = R.id.detection_row;
            LinearLayout detectionRow = ViewBindings.findChildViewById(rootView, id);
            if (detectionRow == null) {
                break missingId;
            }

            id = R.id.detection_row_divider;
            View detectionRowDivider = ViewBindings.findChildViewById(rootView, id);
            if (detectionRowDivider == null) {
                break missingId;
            }

            id = R.id.owner_action_row;
            LinearLayout ownerActionRow = ViewBindings.findChildViewById(rootView, id);
            if (ownerActionRow == null) {
                break missingId;
            }

            id = R.id.owner_action_divider;
            View ownerActionDivider = ViewBindings.findChildViewById(rootView, id);
            if (ownerActionDivider == null) {
                break missingId;
            }

            id = R.id.first_section_title;
            TextView firstSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstSectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_first_section;
            RecyclerView rvFirstSection = ViewBindings.findChildViewById(rootView, id);
            if (rvFirstSection == null) {
                break missingId;
            }

            id = R.id.second_section_title;
            TextView secondSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondSectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_second_section;
            RecyclerView rvSecondSection = ViewBindings.findChildViewById(rootView, id);
            if (rvSecondSection == null) {
                break missingId;
            }

            id = R.id.third_section_title;
            TextView thirdSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdSectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_third_section;
            RecyclerView rvThirdSection = ViewBindings.findChildViewById(rootView, id);
            if (rvThirdSection == null) {
                break missingId;
            }

            id = R.id.delete_section;
            LinearLayout deleteSection = ViewBindings.findChildViewById(rootView, id);
            if (deleteSection == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = com.hw.ad.R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBarView);

            return new ActivityNewIpcSettingBinding((LinearLayout) rootView, clBaseInfo, ivDeviceCover, tvDeviceName, tvDeviceId, deviceTagView, tvOnlineStatus, tvBattery, tvBindStatus, upgradeBadge, llAuth, llRecordSetting, llAlarmSetting, llSmartDetect, tvSmartDetect, detectionRow, detectionRowDivider, ownerActionRow, ownerActionDivider, firstSectionTitle, rvFirstSection, secondSectionTitle, rvSecondSection, thirdSectionTitle, rvThirdSection, deleteSection, tvUnbind, tvDelete, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
