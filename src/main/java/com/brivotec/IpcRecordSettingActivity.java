package com.brivotec;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityRecordSettingBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * TF card recording of the camera (the older settings page; newer cameras use
 * NewRecordSettingActivity): card state and capacity, formatting, recording all day (record type 1)
 * or on events (type 3) with a clip length, recording times (all day, or the enabled periods of
 * the record time list), sound recording and main / sub stream. Saved with setTfCardInfo.
 */
public class IpcRecordSettingActivity extends BaseAdapterActivity<ActivityRecordSettingBinding> {

    public DeviceInfo deviceInfo;
    public TfInfo tfInfo;
    public Drawable drawableOn;
    public Drawable drawableOff;
    public TimePickerDialog timePicker;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.idTitleBarLayout.titleText.setText(R.string.record_setting);
        viewBinding.idTitleBarLayout.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        drawableOn = ContextCompat.getDrawable(this, R.mipmap.ic_slide_on);
        drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
        drawableOff = ContextCompat.getDrawable(this, R.mipmap.ic_slide_off);
        drawableOff.setBounds(0, 0, drawableOff.getMinimumWidth(), drawableOff.getMinimumHeight());
        timePicker = new TimePickerDialog(this, getString(R.string.record_setting));

        viewBinding.rbtnDay.setOnClickListener(v -> setRecord(1, -1));
        viewBinding.rbtnAuto.setOnClickListener(v -> setRecord(3, -1));
        viewBinding.rbtn10.setOnClickListener(v -> setRecord(3, 10));
        viewBinding.rbtn15.setOnClickListener(v -> setRecord(3, 15));
        viewBinding.rbtn30.setOnClickListener(v -> setRecord(3, 30));
        viewBinding.rbtn60.setOnClickListener(v -> setRecord(3, 60));
        viewBinding.idAllDayTv.setOnClickListener(v -> setAllDay(true));
        viewBinding.idCust.setOnClickListener(v -> setAllDay(false));
        viewBinding.idLv.setOnItemClickListener((parent, view, position, id) -> editTime(position));
        viewBinding.tvRecordAudioSwitch.setOnClickListener(v -> {
            tfInfo.setRecordAudioSwitch(tfInfo.getRecordAudioSwitch() == 1 ? 0 : 1);
            refreshViews();
        });
        viewBinding.ldLayResolution.setOnClickListener(v -> {
            tfInfo.setMainRecord(!tfInfo.isMainRecord());
            tfInfo.setStreamType(tfInfo.isMainRecord() ? 0 : 1);
            refreshViews();
        });
        viewBinding.idTvFormatTfCard.setOnClickListener(v -> confirmFormat());
        viewBinding.idSaveTfBtn.setOnClickListener(v -> save());
        load();
    }

    public final void load() {
        showLoadingDialog(getString(R.string.get_ipc_setting), true);
        IpcSettingAction.getTfCardInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                hideLoadingDialog();
                tfInfo = (TfInfo) results[0];
                if (tfInfo.getRecordTimeList() == null) {
                    tfInfo.setRecordTimeList(new ArrayList<>());
                }
                refreshViews();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
                closeBActivity();
            }
        });
    }

    public final void setRecord(int recordType, int duration) {
        tfInfo.setRecordType(recordType);
        if (duration > 0) {
            tfInfo.setRecDuration(duration);
        }
        refreshViews();
    }

    public final void setAllDay(boolean allDay) {
        List<TfRecordTime> times = tfInfo.getRecordTimeList();
        if (allDay) {
            for (TfRecordTime time : times) {
                time.setEnable(false);
            }
        } else if (times.isEmpty()) {
            TfRecordTime time = new TfRecordTime();
            time.setEndTime(24 * 60 - 1);
            time.setEnable(true);
            times.add(time);
        } else {
            times.get(0).setEnable(true);
        }
        refreshViews();
    }

    public final boolean isAllDay() {
        for (TfRecordTime time : tfInfo.getRecordTimeList()) {
            if (time.isEnable()) {
                return false;
            }
        }
        return true;
    }

    public final void editTime(int position) {
        TfRecordTime time = tfInfo.getRecordTimeList().get(position);
        timePicker.show(time.getStartTime(), time.getEndTime(), viewBinding.getRoot(), (start, end) -> {
            time.setStartTime(start);
            time.setEndTime(end);
            time.setEnable(true);
            refreshViews();
        });
    }

    public final void refreshViews() {
        showCardState();
        boolean eventMode = tfInfo.getRecordType() != 1;
        viewBinding.rbtnDay.setChecked(!eventMode);
        int duration = tfInfo.getRecDuration();
        viewBinding.rbtn10.setChecked(eventMode && duration == 10);
        viewBinding.rbtn15.setChecked(eventMode && duration == 15);
        viewBinding.rbtn30.setChecked(eventMode && duration == 30);
        viewBinding.rbtn60.setChecked(eventMode && duration == 60);
        viewBinding.rbtnAuto.setChecked(eventMode && duration != 10 && duration != 15 && duration != 30 && duration != 60);
        boolean allDay = isAllDay();
        markSelected(viewBinding.idAllDayTv, allDay);
        markSelected(viewBinding.idCust, !allDay);
        viewBinding.idLv.setVisibility(allDay ? View.GONE : View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (TfRecordTime time : tfInfo.getRecordTimeList()) {
            rows.add((time.isEnable() ? "✓ " : "  ") + PirSwitchActivity.formatMinutes(time.getStartTime())
                    + " - " + PirSwitchActivity.formatMinutes(time.getEndTime()));
        }
        viewBinding.idLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        viewBinding.tvRecordAudioSwitch.setCompoundDrawables(null, null, tfInfo.getRecordAudioSwitch() == 1 ? drawableOn : drawableOff, null);
        viewBinding.idResolutionValTv.setText(tfInfo.isMainRecord() ? R.string.hd : R.string.sd);
    }

    public final void markSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setTextColor(ContextCompat.getColor(this, selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    /**
     * Status 1 inserted, 0 missing, 2 formatting, 3 faulty. Sizes come in MB.
     */
    public final void showCardState() {
        int status = tfInfo.getStatus();
        viewBinding.idLayoutCapacity.setVisibility(status == 1 && !tfInfo.isHideTf() ? View.VISIBLE : View.GONE);
        viewBinding.idTvFormatTfCard.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        if (status == 1) {
            float total = tfInfo.getTfTotal();
            float free = tfInfo.getTfFree();
            String unit = "MB";
            if (total >= 1000) {
                total /= 1000;
                free /= 1000;
                unit = "GB";
            }
            viewBinding.idTvTfCapacityVal.setText(String.format(AppUtils.getLocale(), "%.2f", total) + unit);
            viewBinding.idTvRemainCapacityVal.setText(String.format(AppUtils.getLocale(), "%.2f", free) + unit);
            viewBinding.idSdcardShow.setText(R.string.tf_card_normal);
        } else if (status == 0) {
            viewBinding.idSdcardShow.setText(R.string.no_tf_card_2);
        } else if (status == 2) {
            viewBinding.idSdcardShow.setText(R.string.tf_card_formatting);
        } else {
            viewBinding.idSdcardShow.setText(R.string.tf_card_error);
        }
    }

    public final void confirmFormat() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.format_tf_card));
        builder.setMessage(getString(R.string.format_tf_card_alert));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
            formatCard();
        });
        builder.create().show();
    }

    public final void formatCard() {
        showLoadingDialog(getString(R.string.format_tf_carding), false);
        IpcSettingAction.formatTfCard(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.format_tf_card_success));
                tfInfo.setStatus(2);
                refreshViews();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.format_tf_card_fail));
            }
        });
    }

    public final void save() {
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.setTfCardInfo(getActivityContext(), tfInfo, deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                closeBActivity();
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }
}
