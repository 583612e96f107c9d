/*
 * Tip screen for adding a 4G device with two routes: the APN button opens SetApnActivity, and the
 * contact-service button starts the app's add-device flow with a new DeviceInfo.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivitySetApnTipsBinding;

public class SetAPNTipsActivity extends BaseAdapterActivity<ActivitySetApnTipsBinding> {

    private void onAddDeviceClick(View view) {
        openAddDevice();
    }

    private void onApnClick(View view) {
        openSetApn();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.add_4g_device);
        viewBinding.btnSetApn.setOnClickListener(this::onApnClick);
        viewBinding.btnContactService.setOnClickListener(this::onAddDeviceClick);
    }

    private void openAddDevice() {
        // A newly constructed DeviceInfo is passed, with no fields set here.
        AppUtils.addDevice(this, getActivityContext(),new DeviceInfo());
    }

    public final void openSetApn() {
        Intent intent = new Intent(this, SetApnActivity.class);
        startActivity(intent);
    }
}
