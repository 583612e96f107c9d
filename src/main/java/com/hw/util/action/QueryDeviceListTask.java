/*
 * Loads the local device list with a null user, unlike loadLocalDeviceList, which passes the
 * current user when one is logged in. The list is wrapped as the object of a ResponseInfo whose
 * code is fixed at 200, so returnForeground delivers it to onSuccess.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.dao.DBManager;
import com.hw.util.thread.IThreadAction;

import java.util.List;

class QueryDeviceListTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final ActionCallback callBack;

    public QueryDeviceListTask(Context context, ActionCallback  callback) {
        this.context = context;
        this.callBack = callback;
    }
    @Override
    public ResponseInfo doInBackground() {
        ResponseInfo info = new ResponseInfo();
        info.setResultCode(200);
        List<DeviceInfo> deviceList = DBManager.getInstance(context).queryDeviceList(null);
        info.setObject(deviceList);
        return info;
    }

    @Override
    public void returnForeground(ResponseInfo info) {
        if (info != null) {
            if (info.getResultCode() == 200) {
                callBack.onSuccess(info.getObject());
            } else {
                callBack.onError(info.getMsg(),info.getResultCode());
            }
        }
            else {
                callBack.onError(context.getString(R.string.dealing_failed), -1);
            }
    }

    @Override
    public void cancel() {

    }
}
