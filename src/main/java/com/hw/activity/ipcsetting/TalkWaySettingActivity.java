/*
 * Lets the user pick one of two talk types, 0 or 1, for a device, shown as two checkboxes kept
 * mutually exclusive. Taps write the choice straight into the DeviceInfo taken from the
 * "DeviceInfo" extra, and confirm passes that object to viewModel.loadDeviceState. When resultFlag
 * reports true, an EventBus message with code 162 and the new talk type is posted, a success toast
 * shows and the screen closes; false shows a failure toast and stays.
 */
package com.hw.activity.ipcsetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.EventMessage;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityTalkWaySettingBinding;
import com.hw.viewmodel.ipcsetting.IpcSettingViewModel;

import org.greenrobot.eventbus.EventBus;

public class TalkWaySettingActivity extends BaseAdapterActivity<ActivityTalkWaySettingBinding> {

    public DeviceInfo deviceInfo;

    public IpcSettingViewModel viewModel;

    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.talk_mode));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IpcSettingViewModel.class);
        viewModel.resultFlag.observe(this, result -> {
            onSetResult(result);
        });
        refreshTalkType(deviceInfo);
    }

    @Override
    public void leftClick(View v) {
        closeBActivity();
    }

    public final void refreshTalkType(DeviceInfo deviceInfo) {
        // A talk type other than 0 or 1 leaves both boxes unchecked.
        viewBinding.talkHalfCheck.setChecked(deviceInfo.getTalkType() == 0);
        viewBinding.talkNoHalfCheck.setChecked(deviceInfo.getTalkType() == 1);
    }

    private void onSetResult(Boolean result) {
        if (result) {
            // The talk type is read from deviceInfo, which the click handlers have already updated
            // to the chosen value.
            EventBus.getDefault().post(new EventMessage(162,deviceInfo.getTalkType()));
            ToastUtil.showToast(R.string.setting_success);
            closeBActivity();
        } else {
            ToastUtil.showToast(R.string.setting_fail);
        }
    }

    /**
     * Sets both boxes explicitly so exactly one stays checked, and updates the deviceInfo that
     * confirm will send.
     */
    public void clickHalfTalk(View view) {
        viewBinding.talkHalfCheck.setChecked(true);
        viewBinding.talkNoHalfCheck.setChecked(false);
        deviceInfo.setTalkType(0);
    }

    public void clickNoHalfTalk(View view) {
        viewBinding.talkHalfCheck.setChecked(false);
        viewBinding.talkNoHalfCheck.setChecked(true);
        deviceInfo.setTalkType(1);
    }

    public void clickConfirm(View view) {
        viewModel.loadDeviceState(deviceInfo);
    }

}
