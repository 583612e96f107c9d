/*
 * Runs a password form for one camera device and, depending on Constant.featureEnabled, either
 * only sets the device password or also binds the device to the logged-in account. initViews fixes
 * the mode and reads the DeviceInfo extra. clickToSetPwdOrBind validates the input, and in bind
 * mode it checks login and device status first. It then calls setPassword, which in bind mode
 * chains into bindDevice. Each successful path saves the password locally and opens
 * IpcSetNameAfterApConfigActivity with the device in the bundle.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;

public class IpcSetPwdOrBindActivity extends BaseActivity {

    // The Activity has operation mode:
    //  1.Set device password
    //  2.Bind newly added device
    public enum OperationMode {
        MODE_SET_PWD,
        MODE_BIND_DEVICE
    }

    public EditText pwdEditText;
    public EditText pwdAgainEditText;

    /**
     * Read from the "DeviceInfo" intent extra in initViews and passed to every request made here.
     */
    public DeviceInfo deviceInfo;
    /**
     * Chosen once in initViews from Constant.featureEnabled; setPassword reads the same flag, so
     * the mode and what follows a successful password change stay in step.
     */
    public OperationMode operationMode;

    /**
     * Click listener for setting button.
     *
     * @param view source view
     */
    public void clickToSetPwdOrBind(View view) {
        // HideSoftInput
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Both fields are cleared from the keyboard before any toast or loading dialog appears,
        // whichever field had focus.
        imm.hideSoftInputFromWindow(pwdAgainEditText.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(pwdEditText.getWindowToken(), 0);

        final String pwd = pwdEditText.getText().toString();
        String pwdAgain = pwdAgainEditText.getText().toString();

        // Accepts 6 to 13 characters inclusive: a 5-character password is rejected, and 6 or 13
        // characters pass.
        if (pwd.length() < 6 || pwd.length() > 13) {
            ToastUtil.show(getActivityContext(), this.getString(R.string.pwd_limit_length));
            return;
        }

        // The match check runs only after the length check, so the mismatch toast is only shown
        // for passwords of a valid length.
        if (!pwd.equals(pwdAgain)) {
            ToastUtil.show(getActivityContext(), getString(R.string.two_new_psw_different));
            return;
        }

        if (this.operationMode == OperationMode.MODE_BIND_DEVICE) {
            // When not logged in, the login screen opens and nothing is resumed afterwards; the
            // user has to tap the button again.
            if (!AppUtils.isLoggedIn(IpcSetPwdOrBindActivity.this.getActivityContext())) {
                openActivity(FastLoginActivity.class);
                return;
            }

            showLoadingDialog(getString(R.string.dealing), false);
            // Device status is fetched before the password is changed, so a device that cannot
            // reach the server is reported instead of being changed.
            DeviceListAction.fetchDeviceInfo(IpcSetPwdOrBindActivity.this.getActivityContext(), deviceInfo, Constant.featureEnabled, 0, new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    hideLoadingDialog();
                    // This local shadows the field; the fetched object is only inspected, and the
                    // password is set on the activity's own deviceInfo.
                    DeviceInfo deviceInfo = (DeviceInfo) objects[0];
                    // Only the combination of data equal to 100 and an offline device stops the
                    // flow; a null data value or an online device goes on to setPassword.
                    if (deviceInfo.getData() != null && (int) deviceInfo.getData() == 100 && !deviceInfo.isOnline()) {
                        ToastUtil.show(IpcSetPwdOrBindActivity.this.getActivityContext(), IpcSetPwdOrBindActivity.this.getString(R.string.device_connect_server_fail));
                    } else {
                        setPassword(IpcSetPwdOrBindActivity.this.deviceInfo, pwd);
                    }
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    hideLoadingDialog();
                    // Only code 3022 gets a visible response here; any other failure just
                    // dismisses the loading dialog.
                    if (errorCode == 3022) {
                        showDeviceNotSupportedDialog(msg);
                    }
                }
            });

        } else {
            // Set-password mode skips the login and status checks and goes straight to the
            // password change.
            setPassword(this.deviceInfo, pwd);
        }
    }

    /**
     * Set device password.
     *
     * @param deviceInfo device object
     * @param password   new password
     */
    public final void setPassword(DeviceInfo deviceInfo, final String password) {
        final DeviceInfo info = deviceInfo;
        showLoadingDialog(getString(R.string.dealing), false);
        // On success the password is saved locally first, so it is stored even if the later bind
        // step fails.
        IpcSettingAction.changePassword(this.getActivityContext(),
                deviceInfo,
                "123",
                password,
                Constant.featureEnabled,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        getAppInfo().saveLocalPwd(IpcSetPwdOrBindActivity.this.getActivityContext(), info, password);
                        if (Constant.featureEnabled) {
                            // In bind mode the loading dialog is left open here; bindDevice shows
                            // it again and hides it in its own callbacks.
                            bindDevice(info, password);
                        } else {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), getString(R.string.setting_pwd_success));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DeviceInfo", info);
                            // The set-password path does not close this activity, so Back from the
                            // next screen returns to this form.
                            openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), msg);
                    }
                });
    }

    /**
     * Bind device under current account.
     *
     * @param deviceInfo current device
     * @param password   device IPC password
     */
    public final void bindDevice(final DeviceInfo deviceInfo, final String password) {
        final DeviceInfo info = deviceInfo;
        showLoadingDialog(getString(R.string.dealing), false);
        DeviceListAction.changeDevicePassword(this.getActivityContext(),
                deviceInfo,
                password,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        ToastUtil.show(getActivityContext(), getString(R.string.bind_sucess));
                        hideLoadingDialog();

                        getAppInfo().saveLocalPwd(IpcSetPwdOrBindActivity.this.getActivityContext(), info, password);
                        // objects[0] is cast to a String access token and stored on info before
                        // info goes into the bundle, so the next screen receives the token.
                        info.setAccessToken((String) objects[0]);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceInfo", info);
                        openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
                        // Closing after the bind keeps Back from returning to a form for a device
                        // that is already bound.
                        closeActivity();
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        // Code 3022 shows the unsupported-device dialog. Code 3010 with online
                        // type 0 and an online device shows the server-connection toast. Other
                        // codes show the message only if isNonFatalCode accepts them, and are
                        // otherwise silent.
                        if (errorCode == 3022) {
                            showDeviceNotSupportedDialog(msg);
                            return;
                        } else if (errorCode == 3010
                                && info.getOnlineType() == 0
                                && info.isOnline()) {
                            ToastUtil.show(getActivityContext(), getString(R.string.device_connect_server_fail));
                            return;
                        } else if (isNonFatalCode(errorCode)) {
                            ToastUtil.show(getActivityContext(), msg);
                        }
                    }
                });
    }

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_setpwd_or_bind;
    }

    @Override
    public void initViews() {
        // The title and the mode come from the same flag, so the screen title always matches the
        // flow the button runs.
        if (!Constant.featureEnabled) {
            TextView tvTitle = findViewById(R.id.id_title_tv);
            tvTitle.setText(getString(R.string.set_password));
            this.operationMode = OperationMode.MODE_SET_PWD;
        } else {
            this.operationMode = OperationMode.MODE_BIND_DEVICE;
            TextView tvTitle = findViewById(R.id.id_title_tv);
            tvTitle.setText(getResources().getString(R.string.bind_device));
        }

        Intent intent = getIntent();
        // The extra must be present, because the next lines read the device id from it directly.
        this.deviceInfo = (DeviceInfo) intent.getSerializableExtra("DeviceInfo");

        TextView tvIPCID = findViewById(R.id.id_ipc_id_tv);
        tvIPCID.setText("ID:" + deviceInfo.getIpcId());

        pwdEditText = findViewById(R.id.id_ipc_pwd_et);
        pwdAgainEditText = findViewById(R.id.id_ipc_pwd_again_et);

        TextView tvPwdTip = findViewById(R.id.id_tv_device_pwd_tip);
        // The two tip strings are joined with a line break into one label.
        tvPwdTip.setText(this.getString(R.string.set_device_pwd_tip) + "\n" +
                this.getString(R.string.ipc_pwd_length_limit_tip));
    }
}
