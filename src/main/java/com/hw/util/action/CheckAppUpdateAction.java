/*
 * Asks ApiService.checkAppUpdate for update information and hands the outcome to an
 * ActionCallback. returnForeground turns a null result into a failure with the dealing_failed text
 * and code -1. Code 200 becomes onSuccess with the result's data, and any other code becomes
 * onFailure with the server message and that code.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.brivotec.ApiService;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class CheckAppUpdateAction implements IThreadAction<BaseResult> {

    final Context context;
    final ActionCallback callBack;

    public CheckAppUpdateAction(Context context, ActionCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        return ApiService.checkAppUpdate(context);
    }

    @Override
    public void returnForeground(BaseResult t) {
        if (t == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed),
                    -1);
        } else if (t.getResultCode() == 200) {
            callBack.onSuccess(t.getData());
        } else {
            callBack.onFailure(t.getMsg(), t.getResultCode());
        }
    }

    @Override
    public void cancel() {

    }

}
