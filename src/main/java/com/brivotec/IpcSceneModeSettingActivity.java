/*
 * Shows an IPC's scene mode as three check boxes and writes a chosen mode back to the device.
 * initViews reads the DeviceInfo extra and starts loadSceneMode, whose success callback keeps the
 * returned LowPowerIpcSettings in sceneModeConfig and ticks the matching box. The clickMode
 * handlers change only that object and the boxes, and nothing reaches the device until
 * clickConfirm sends the object.
 */
package com.brivotec;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.IpcSettingAction;

/**
 * IPC情景模式设置
 */
public class IpcSceneModeSettingActivity extends BaseActivity {
    public CheckBox mode1CheckBox, mode2CheckBox, mode3CheckBox;
    public DeviceInfo deviceInfo;

    /**
     * Settings received from the device. It is assigned only in loadSceneMode's success callback,
     * so the mode handlers and clickConfirm depend on that query having finished.
     */
    public LowPowerIpcSettings sceneModeConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_scene_mode_setting;
    }

    @Override
    public void initViews() {
        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.scene_mode));

        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        TextView idTextView = findViewById(R.id.id_ipc_id_tv);
        idTextView.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));

        mode1CheckBox = findViewById(R.id.id_cb_mode1);
        mode2CheckBox = findViewById(R.id.id_cb_mode2);
        mode3CheckBox = findViewById(R.id.id_cb_mode3);
        loadSceneMode();
    }

    /**
     * 查询IPC情景模式
     */
    private void loadSceneMode() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.queryTfStatus(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                sceneModeConfig = (LowPowerIpcSettings) objects[0];
                // Values 0 and 1 select the first two boxes. Any other value selects the third,
                // including the 3 written by clickMode3.
                if (sceneModeConfig.getSceneMode() == 0) {
                    mode1CheckBox.setChecked(true);
                } else if (sceneModeConfig.getSceneMode() == 1) {
                    mode2CheckBox.setChecked(true);
                } else {
                    mode3CheckBox.setChecked(true);
                }
            }

            @Override
            public void onFail(String msg, int failErr) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
                // A failed query closes the screen, since there is no settings object to edit.
                closeActivity();
            }
        });
    }

    public void clickConfirm(View view) {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.setLowPowerSettings(getActivityContext(), deviceInfo,
                sceneModeConfig, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        closeActivity();
                    }

                    @Override
                    public void onFail(String msg, int failErr) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), msg);
                    }
                });
    }

    //关闭界面
    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * The boxes are not grouped, so each mode handler clears the other two by hand to keep exactly
     * one checked.
     */
    public void clickMode1(View view) {
        mode1CheckBox.setChecked(true);
        mode2CheckBox.setChecked(false);
        mode3CheckBox.setChecked(false);
        sceneModeConfig.setSceneMode(0);
    }

    public void clickMode2(View view) {
        mode1CheckBox.setChecked(false);
        mode2CheckBox.setChecked(true);
        mode3CheckBox.setChecked(false);

        sceneModeConfig.setSceneMode(1);
    }

    public void clickMode3(View view) {
        mode1CheckBox.setChecked(false);
        mode2CheckBox.setChecked(false);
        mode3CheckBox.setChecked(true);

        // The third mode is stored as 3, not 2.
        sceneModeConfig.setSceneMode(3);
    }
}
