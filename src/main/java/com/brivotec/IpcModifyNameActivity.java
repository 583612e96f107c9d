/*
 * Edits a camera's name. The screen shows the current name, caps input with a 16 filter, and sends
 * changes through setIpcSwitch under "ipc_name". On success it updates the shared DeviceInfo,
 * posts event 100 and closes. Password-check failures go through setPwd and retry with the same
 * request. Any other failure restores the last confirmed name.
 */
package com.brivotec;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;

import org.greenrobot.eventbus.EventBus;

public class IpcModifyNameActivity extends BaseActivity {
    public DeviceInfo deviceInfo;
    public EditText nameEditText;
    /**
     * The last name the device accepted. It lets an unchanged name skip the request and lets a
     * failure roll the name back.
     */
    private String savedName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_ipc_name;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_name));
        nameEditText = findViewById(R.id.id_ipc_name_et);
        nameEditText.setFilters(new InputFilter[]{new MaxLengthInputFilter(16)});
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        nameEditText.setText(deviceInfo.getIpcName());
        savedName = deviceInfo.getIpcName();
        if (Constant.isPos11NonZero(deviceInfo)) scheduleKeepWakeup(deviceInfo);
    }

    public void leftClick(View v) {
        closeActivity();
    }

    public void clickConfirm(View view) {
        if (!checkNetworkOpen()) return;
        final String newName = nameEditText.getText().toString();
        // An unchanged name closes with the success toast and sends no request.
        if (newName.equals(savedName)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.modify_success));
            closeActivity();
        } else {
            showLoadingDialog(getString(R.string.dealing), false);
            // The new name is written to deviceInfo before sending. onFailure puts savedName back
            // if the change is rejected.
            deviceInfo.setIpcName(newName);
            updateIpcName(deviceInfo);
        }
    }

    public void updateIpcName(DeviceInfo deviceInfo) {
        IpcSettingAction.setIpcSwitch(getActivityContext(), deviceInfo, "ipc_name", deviceInfo.getIpcName(), new NameChangeCallback(deviceInfo));
    }

    public class NameChangeCallback extends ActionCallback {

        public final DeviceInfo deviceInfo;

        public NameChangeCallback(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void onSuccess(Object... objects) {
            hideLoadingDialog();
            ToastUtil.showToast(getActivityContext(), objects[0].toString());
            IpcModifyNameActivity.this.deviceInfo.setIpcName(deviceInfo.getIpcName());
            savedName = deviceInfo.getIpcName();
            // Posts the updated device on the event bus before closing, so other screens receive
            // the new name.
            EventBus.getDefault().post(new EventMessage(100, IpcModifyNameActivity.this.deviceInfo));
            closeActivity();
        }

        @Override
        public void onFailure(String message, int code) {
            hideLoadingDialog();
            // Password check failures prompt for a password. Any other failure shows the message
            // and restores the previous name.
            if (isNonFatalCode(code)) {
                // After a password prompt, the retry listener either resends the request or shows
                // the original error.
                setPwd(IpcModifyNameActivity.this.deviceInfo, code, new NameChangeRetryCallback(message));
            } else {
                IpcModifyNameActivity.this.deviceInfo.setIpcName(savedName);
                ToastUtil.showToast(getActivityContext(), message);
            }
        }

        public class NameChangeRetryCallback implements PwdResultListener {

            public final String message;

            public NameChangeRetryCallback(String message) {
                this.message = message;
            }

            @Override
            public void success() {
                // Resends the request with deviceInfo, which still holds the new name. A fresh
                // NameChangeCallback handles the outcome.
                updateIpcName(deviceInfo);
            }

            @Override
            public void fail() {
            }

            @Override
            public void onSkip() {
                // Shows the failure message from the first attempt.
                ToastUtil.showToast(getActivityContext(), message);
            }
        }
    }
}
