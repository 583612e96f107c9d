/*
 * An IThreadAction that looks up a profit package by a long profitId and an int packageId through
 * CloudApi.getProfitPackage and reports the result to an ActionCallback.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.brivotec.cam.newhope.R;
import com.hw.util.thread.IThreadAction;

class GetProfitPackageTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final long profitId;
    final int packageId;
    final ActionCallback callBack;

    public GetProfitPackageTask(Context context, long profitId, int packageId, ActionCallback callBack) {
        this.context = context;
        this.profitId = profitId;
        this.packageId = packageId;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        // Both ids go to CloudApi unchanged, and nothing is signed in this class.
        return CloudApi.getProfitPackage(context, profitId, packageId);
    }

    @Override
    public void returnForeground(ResponseInfo response) {
        if (response == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else {
            // On 200 the response object goes to onSuccess; a null response gives the
            // dealing_failed text with -1.
            if (response.getResultCode() == 200) {
                callBack.onSuccess(response.getObject());
            } else {
                callBack.onFailure(response.getMsg(), response.getResultCode());
            }
        }
    }

    @Override
    public void cancel() {

    }
}
