/*
 * An IThreadAction that sets a profit entry's status and saveDays for one device through
 * CloudApi.updateProfitStatus and tells an ActionCallback whether code 200 came back.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.brivotec.cam.newhope.R;
import com.hw.util.thread.IThreadAction;

class UpdateProfitStatusTask implements IThreadAction<BaseResult> {
    final Context context;
    final DeviceInfo mDeviceInfo;
    final long profitId;
    final int status;
    final int saveDays;
    final ActionCallback callBack;

    public UpdateProfitStatusTask(Context context, DeviceInfo mDeviceInfo, long profitId, int status, int saveDays, ActionCallback callBack) {
        this.context = context;
        this.mDeviceInfo = mDeviceInfo;
        this.profitId = profitId;
        this.status = status;
        this.saveDays = saveDays;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        // All four values go to CloudApi unchanged; any check on status or saveDays happens there.
        return CloudApi.updateProfitStatus(context, mDeviceInfo, profitId, status, saveDays);
    }

    @Override
    public void returnForeground(BaseResult response) {
        if (response == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else {
            if (response.getResultCode() == 200) {
                // Only the fact of code 200 reaches the caller; any data in the BaseResult is
                // dropped.
                callBack.onSuccess();
            } else {
                // Codes other than 200 pass the server's message and code, and a null response
                // gives -1 with the dealing_failed text.
                callBack.onFailure(response.getMsg(), response.getResultCode());
            }
        }
    }

    @Override
    public void cancel() {

    }
}
