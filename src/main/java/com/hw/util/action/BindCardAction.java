/*
 * Sends an old and a new password through ApiService.bindCard in doInBackground and reports the
 * outcome to an ActionCallback in returnForeground. A null result gives onFailure with the
 * dealing_failed text and -1. Code 200 gives onSuccess with the localized modify_success text, and
 * any other code passes the server message and code on.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.brivotec.ApiService;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class BindCardAction implements IThreadAction<BaseResult> {

    final Context context;
    final String oldPsw;
    final String newPsw;
    final ActionCallback callBack;

    public BindCardAction(Context context, String oldPsw, String newPsw, ActionCallback callBack) {
        this.context = context;
        this.oldPsw = oldPsw;
        this.newPsw = newPsw;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        return ApiService.bindCard(context, oldPsw, newPsw);
    }

    @Override
    public void returnForeground(BaseResult result) {
        if (result == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed),
                    -1);
        } else {
            int code = result.getResultCode();
            // Only the exact code 200 counts as success; a code of 201, for example, goes to
            // onFailure with the server message.
            if (result.getResultCode() == 200) {
                callBack.onSuccess(context.getString(R.string.modify_success));
            } else {
                callBack.onFailure(result.getMsg(), code);
            }
        }
    }

    @Override
    public void cancel() {

    }
}
