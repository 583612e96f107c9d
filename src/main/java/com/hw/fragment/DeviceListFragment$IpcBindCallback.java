package com.hw.fragment;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.view.dialog.PromotDialogManager;

import java.util.HashMap;

/**
 * Handles the server's reply to a bind attempt. Depending on the reply, it shows an error, binds
 * directly, asks for a password, or asks the user to confirm.
 */
public class DeviceListFragment$IpcBindCallback extends ActionCallback {
    public final DeviceInfo deviceInfo;
    public final DeviceListFragment fragment;
    public final HashMap map;

    public DeviceListFragment$IpcBindCallback(DeviceListFragment fragment, HashMap hashMap, DeviceInfo deviceInfo) {
        this.fragment = fragment;
        this.map = hashMap;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onSuccess(Object... args) {
        int hintRes;
        int messageRes;
        // Loading is dismissed even when the fragment is detached, so the spinner never outlives
        // the request.
        this.fragment.dismissLoading();
        if (this.fragment.isAdded()) {
            DeviceInfo info = (DeviceInfo) args[0];
            // This failure toast needs both data equal to 100 and the device reported offline.
            // Either one alone falls through to the bind flow.
            if (info.getData() != null && ((Integer) info.getData()).intValue() == 100 && !info.isOnline()) {
                ToastUtil.show(this.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.fragment, R.string.device_connect_server_fail));
            } else {
                if (!info.getIsDefaultPwd()) {
                    // If the device list is not loaded yet and no default password is reported,
                    // the bind is sent straight away with no dialog.
                    if (!DeviceListFragment.isDeviceListLoaded(this.fragment)) {
                        DeviceListFragment.sendBindRequest(this.fragment, this.map);
                        DeviceListFragment.checkDeviceBoundStatic(this.fragment, info);
                        return;
                    }
                } else if (!DeviceListFragment.isDeviceListLoaded(this.fragment)) {
                    if (!info.getIsDefaultPwd()) {
                        hintRes = R.string.pwd_limit_length;
                        messageRes = R.string.offline_pwd_second;
                    } else {
                        hintRes = R.string.ipc_new_psw;
                        messageRes = R.string.offline_bind_pwd_first;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
                    View layout = LayoutInflater.from(this.fragment.getActivityContext()).inflate(R.layout.dialog_pwd_set, null);
                    builder.setView(layout);
                    builder.setCancelable(true);
                    EditText newPwdText = (EditText) layout.findViewById(R.id.id_change_defalut_pwd);
                    newPwdText.setHint(hintRes);
                    newPwdText.setTypeface(Typeface.DEFAULT);
                    EditText oldPwdText = (EditText) layout.findViewById(R.id.id_change_pwd_old);
                    oldPwdText.setTypeface(Typeface.DEFAULT);
                    ((TextView) layout.findViewById(com.hw.ad.R.id.title)).setText(messageRes);
                    // The second field is shown only for default-password devices, where
                    // PwdSaveListener requires it to match.
                    if (info.getIsDefaultPwd()) {
                        oldPwdText.setVisibility(0);
                        oldPwdText.setTypeface(Typeface.DEFAULT);
                    }
                    layout.findViewById(R.id.id_cancel_change).setOnClickListener(new DeviceListFragment$IpcBindCallback$PwdSaveListener(this, newPwdText, info, oldPwdText));
                    // This overrides the earlier setCancelable(true). The dialog can only be left
                    // through its button.
                    builder.setCancelable(false);
                    // The dialog is stored in the fragment so PwdSaveListener can dismiss it
                    // later.
                    DeviceListFragment.setBindingDialog(this.fragment, builder.show());
                    return;
                }
                // This is reached once the device list is loaded. The user confirms before the
                // device is removed and bound again.
                PromotDialogManager.Builder builder2 = new PromotDialogManager.Builder(this.fragment.getActivityContext());
                // A name that is blank after trimming falls back to the device id in the prompt.
                builder2.setMessage(String.format(DeviceListFragment.getStringRes(this.fragment, R.string.bind_ipc_tip), new Object[]{TextUtils.isEmpty(this.deviceInfo.getIpcName().trim()) ? this.deviceInfo.getIpcId() : this.deviceInfo.getIpcName()}));
                builder2.setPositiveButton(DeviceListFragment.getStringRes(this.fragment, com.hw.ad.R.string.confirm), new DeviceListFragment$IpcBindCallback$BindConfirmListener(this, info));
                builder2.setNegativeButton(DeviceListFragment.getStringRes(this.fragment, com.hw.ad.R.string.cancel), new DeviceListFragment$IpcBindCallback$BindCancelListener(this));
                builder2.setCancelable(true);
                builder2.create().show();
            }
        }
    }

    @Override
    public void onError(String msg, int error_code) {
        this.fragment.dismissLoading();
        // Code 3022 is passed to the fragment. Code 3002 reuses the server-failure toast. Other
        // codes show the message only if isNormalErrorCode accepts them, and codes it rejects show
        // nothing.
        if (error_code == 3022) {
            DeviceListFragment.handleDeviceError(this.fragment, msg);
        } else if (error_code == 3002) {
            ToastUtil.show(this.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.fragment, R.string.device_connect_server_fail));
        } else if (this.fragment.isNormalErrorCode(error_code)) {
            ToastUtil.show(this.fragment.getActivityContext(), msg);
            // Codes 511 and 3010 also dispatch event 114 for this device after the toast.
            if (error_code == 511 || error_code == 3010) {
                DeviceListFragment.dispatchDeviceEvent(this.fragment, this.deviceInfo, 114, 0);
            }
        }
    }
}
