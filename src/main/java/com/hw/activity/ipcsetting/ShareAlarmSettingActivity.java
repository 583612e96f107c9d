/*
 * Shows and edits a single push-notification switch for a device, kept as bit 1 of an integer flag
 * word. On start it reads the DeviceInfo from the "DeviceInfo" extra, shows a loading dialog and
 * fetches the flag word through IpcSettingAction.getStorageInfo. Tapping the row flips that bit
 * and redraws the switch; the confirm button sends the whole word through
 * IpcSettingAction.setRecordStatus, and success shows a toast and closes the screen.
 */
package com.hw.activity.ipcsetting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityShareAlarmSettingBinding;
import com.hw.util.action.IpcSettingAction;

public class ShareAlarmSettingActivity extends BaseAdapterActivity<ActivityShareAlarmSettingBinding> {
    public DeviceInfo deviceInfo;
    public Drawable onDrawable, offDrawable;
    /**
     * Bit 1 set means the alarm is disabled; the other bits are kept as loaded and sent back
     * unchanged.
     */
    public int alarmFlags = 0;


    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.alarm_setting));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        onDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        onDrawable.setBounds(0, 0, onDrawable.getMinimumWidth(), onDrawable.getMinimumHeight());
        offDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        offDrawable.setBounds(0, 0, offDrawable.getMinimumWidth(), offDrawable.getMinimumHeight());
        viewBinding.tvPushNotify.setOnClickListener(v -> {
            onToggleClick(v);
        });
        viewBinding.configrm.setOnClickListener(v -> {
            onSaveClick(v);
        });
        loadAlarmSetting();
    }

    /**
     * 更新按钮状态
     */
    public final void toggleEnabled() {
        // Flips bit 1: for example 5 (binary 101) is enabled, becomes 7 (binary 111) and so
        // disabled, and a second tap clears it back to 5.
        if (isAlarmEnabled()) {
            alarmFlags |= (1 << 1);
        } else {
            alarmFlags &= ~(1 << 1);
        }
        viewBinding.tvPushNotify.setCompoundDrawables(null, null, isAlarmEnabled() ? onDrawable : offDrawable, null);
    }

    private void onToggleClick(View view) {
        toggleEnabled();
    }

    private void onSaveClick(View view) {
        saveAlarmSetting();
    }

    public final void loadAlarmSetting() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.getStorageInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                // The first callback value must be an Integer, since the cast unboxes it.
                alarmFlags = (int) obj[0];
                viewBinding.tvPushNotify.setCompoundDrawables(null, null, isAlarmEnabled() ? onDrawable : offDrawable, null);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.showToast(getActivityContext(), msg);
                hideLoadingDialog();
            }
        });
    }

    private void saveAlarmSetting() {
        // The full flag word is sent, not just the switch bit.
        IpcSettingAction.setRecordStatus(getActivityContext(), deviceInfo, alarmFlags, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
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

    public int getDisableBit() {
        // For example 6 (binary 110) shifted right once is 3, and 3 & 1 gives 1, so the alarm
        // reads as disabled.
        return (alarmFlags >> 1) & 1;
    }

    public boolean isAlarmEnabled() {
        return getDisableBit() == 0;
    }

}
