package com.hw.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivotec.cam.newhope.R;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;

/**
 * Save button of the password dialog. It checks the entered password and then starts the bind with
 * it.
 */
public class DeviceListFragment$IpcBindCallback$PwdSaveListener implements View.OnClickListener {
    public final DeviceListFragment$IpcBindCallback callback;
    public final EditText val$newPwdText;
    public final DeviceInfo val$info;
    public final EditText val$oldPwdText;

    public DeviceListFragment$IpcBindCallback$PwdSaveListener(DeviceListFragment$IpcBindCallback iPCBindCallback, EditText editText, DeviceInfo deviceInfo, EditText editText2) {
        this.callback = iPCBindCallback;
        this.val$newPwdText = editText;
        this.val$info = deviceInfo;
        this.val$oldPwdText = editText2;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before validation, so it is also gone when a toast reports bad
        // input.
        InputMethodManager inputManager = (InputMethodManager) this.callback.fragment.getActivityContext().getSystemService("input_method");
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(this.val$newPwdText.getWindowToken(), 0);
        }
        String pwd = this.val$newPwdText.getText().toString();
        // Accepted lengths are 6 to 13 characters, both ends included. For example, 5 and 14 are
        // rejected.
        if (pwd.length() < 6 || pwd.length() > 13) {
            ToastUtil.show(this.callback.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.callback.fragment, R.string.pwd_limit_length));
        } else if (!this.val$info.getIsDefaultPwd() || this.val$oldPwdText.getText().toString().equals(pwd)) {
            // The dialog closes only when the input passes. On either error toast it stays open
            // for another try.
            if (DeviceListFragment.getDialog(this.callback.fragment) != null) {
                DeviceListFragment.getDialog(this.callback.fragment).dismiss();
            }
            this.callback.map.put("newPsw", pwd);
            DeviceListFragment.bindDevice(this.callback.fragment, this.callback.map);
        } else {
            ToastUtil.show(this.callback.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.callback.fragment, R.string.two_psw_different));
        }
    }
}
