/*
 * Uses the same callback mapping as the other actions but makes no request, because doInBackground
 * returns null. Given that null, returnForeground reports onFailure with the dealing_failed text
 * and code -1. The branches for code 200 and other codes run only when it is handed a non-null
 * ResponseInfo.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.ResponseInfo;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class NullResultAction implements IThreadAction<ResponseInfo> {
    final ActionCallback callBack;
    final Context context;

    public NullResultAction(ActionCallback callBack, Context context) {
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public ResponseInfo doInBackground() {
        return null;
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
