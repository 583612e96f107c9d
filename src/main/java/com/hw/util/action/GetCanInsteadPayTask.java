/*
 * An IThreadAction that asks CloudApi.getCanInsteadPay for the given context and reports the
 * outcome to its ActionCallback, using the same null, 200 and other-code mapping as the tasks in
 * CloudAction.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.brivotec.cam.newhope.R;
import com.hw.util.thread.IThreadAction;

class GetCanInsteadPayTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final ActionCallback callBack;

    public GetCanInsteadPayTask(Context context, ActionCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        return CloudApi.getCanInsteadPay(context);
    }

    @Override
    public void returnForeground(ResponseInfo response) {
        // Null gives the dealing_failed text and -1; code 200 gives the response object; any other
        // code passes on the server's message and code.
        if (response == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else {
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
