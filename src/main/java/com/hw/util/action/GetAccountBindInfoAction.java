/*
 * Fetches the account's binding information through ApiService.getAccountBindInfo and reports it
 * to an ActionCallback. A null ResponseInfo gives onFailure with the dealing_failed text and -1,
 * code 200 passes getObject() to onSuccess, and other codes forward the message and code.
 * UserAction.loadBindInfo runs it inside a BackgroundTask.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.ResponseInfo;
import com.brivotec.ApiService;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class GetAccountBindInfoAction implements IThreadAction<ResponseInfo> {

    final Context context;
    final ActionCallback callBack;

    public GetAccountBindInfoAction(Context context, ActionCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        return ApiService.getAccountBindInfo(context);
    }

    @Override
    public void returnForeground(ResponseInfo info) {
        if (info == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed),
                    -1);
        } else if (info.getResultCode() == 200) {
            callBack.onSuccess(info.getObject());
        } else {
            callBack.onFailure(info.getMsg(), info.getResultCode());
        }
    }

    @Override
    public void cancel() {

    }
}
