/*
 * Shows the device's indicator LED switch. The state comes from the view model's settingsMap after
 * loadStatus, and each tap flips it between 0 and 1. A tap redraws the switch image at once and
 * sends the new value through formatStorage.
 */
package com.hw.activity.ipcsetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityIndicatorSettingBinding;
import com.hw.viewmodel.ipcsetting.IpcSettingViewModel;

import java.util.Map;

/**
 * 状态灯设置
 */
public class IndicatorSettingActivity extends BaseAdapterActivity<ActivityIndicatorSettingBinding> {

    public DeviceInfo device;
    public IpcSettingViewModel viewModel;

    /**
     * Holds 1 when the LED is on and 0 when it is off. Any other value from the device is drawn as
     * off, and the next toggle sets it to 1.
     */
    public int ledState = 0;

    private void onSwitchClick(View view) {
        toggleLed();
    }

    public final void toggleLed() {
        // The state is flipped and drawn before the device answers, so the switch shows the
        // requested state rather than a confirmed one.
        ledState = (ledState == 0) ? 1 : 0;
        viewBinding.idImagaeV.setImageResource(ledState == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
        viewModel.formatStorage(device, ledState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.indicator_ctr));
        device = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), device.getIpcId()));

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(IpcSettingViewModel.class);
        // The observer is registered before loadStatus so the loaded settings update the switch.
        viewModel.settingsMap.observe(this, this::updateLedState);

        viewModel.loadStatus(device);

        viewBinding.idIndicatorView.setOnClickListener(this::onSwitchClick);
    }

    public final void updateLedState(Map map) {
        // A map without the key leaves the current state untouched and only redraws the switch.
        if (map.containsKey("indicator_led")) ledState = (Integer) map.get("indicator_led");
        viewBinding.idImagaeV.setImageResource(ledState == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
    }

}
