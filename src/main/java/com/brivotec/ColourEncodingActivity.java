/*
 * Lets the user pick one of three colour-encoding options for a device and send the choice to it.
 * initViews reads the device from the intent and binds three check boxes, then
 * loadEncodingSettings asks the device for its current value and ticks the matching box. The click
 * handlers keep exactly one box ticked and record the choice in checkColour. clickConfirm sends
 * checkColour to the device and closes the screen only when the call succeeds.
 */
package com.brivotec;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.IpcSettingAction;

/**
 * 彩色编码设置
 */
public class ColourEncodingActivity extends BaseActivity {
    public DeviceInfo deviceInfo;
    public CheckBox palCheckBox;
    public CheckBox ntscCheckBox;
    public CheckBox closeCheckBox;
    /**
     * Encoded value sent as-is by clickConfirm: 50 for PAL, 60 for NTSC, 0 for the close option.
     */
    public int checkColour = 0;

    private void loadEncodingSettings() {
        showLoadingDialog(getString(R.string.dealing), true);
        // The loading dialog shown above is hidden in both callbacks, so it never stays up after
        // the request ends.
        IpcSettingAction.getDeviceVersion(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                // The first result is cast to Integer. For any value other than 50 or 60 the close
                // box is ticked but checkColour is left unchanged, so it keeps its starting 0.
                int state = (Integer) obj[0];
                if (state == 50) {
                    palCheckBox.setChecked(true);
                    checkColour = 50;
                } else if (state == 60) {
                    ntscCheckBox.setChecked(true);
                    checkColour = 60;
                } else {
                    closeCheckBox.setChecked(true);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), errMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_colour_encoding;
    }


    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.tv_color_system));
        // The next line dereferences deviceInfo, so the launching intent must carry a DeviceInfo
        // under this key.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView)findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        palCheckBox = (CheckBox) findViewById(R.id.id_cb_pal);
        ntscCheckBox = (CheckBox) findViewById(R.id.id_cb_ntsc);
        closeCheckBox = (CheckBox) findViewById(R.id.id_cb_close);

        loadEncodingSettings();
    }

    /**
     * Each click handler ticks its own box, unticks the other two and sets the matching code. For
     * example, clickPal ends with only PAL ticked and checkColour 50.
     */
    public void clickClose(View v){
        closeCheckBox.setChecked(true);
        palCheckBox.setChecked(false);
        ntscCheckBox.setChecked(false);
        checkColour = 0;
    }

    public void clickConfirm(View v){
        showLoadingDialog(getString(R.string.dealing), true);
        // On success the screen closes. On error it stays open with a toast, so the user can
        // confirm again.
        IpcSettingAction.setIpcIntValue(getActivityContext(), deviceInfo, checkColour, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                closeActivity();
            }

            @Override
            public void onError(String errMsg, int errCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), errMsg);
            }
        });
    }

    public void clickNtsc(View v){
        closeCheckBox.setChecked(false);
        palCheckBox.setChecked(false);
        ntscCheckBox.setChecked(true);
        checkColour = 60;
    }

    public void clickPal(View v){
        closeCheckBox.setChecked(false);
        palCheckBox.setChecked(true);
        ntscCheckBox.setChecked(false);
        checkColour = 50;
    }

    /**
     * Closes without sending anything, so an unconfirmed selection is dropped.
     */
    public void leftClick(View v) {
        closeActivity();
    }


}
