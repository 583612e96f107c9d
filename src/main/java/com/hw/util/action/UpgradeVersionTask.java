/*
 * Looks up upgrade versions in the cloud for the given model strings. On code 200 the response
 * object goes to onSuccess; otherwise its message and code go to onFailure, and a null response
 * gives the dealing_failed text with -1.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.ResponseInfo;
import com.brivotec.CloudApi;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class UpgradeVersionTask implements IThreadAction<ResponseInfo> {
    final Context context;
    /**
     * Passed unchanged to CloudApi.getUpgradeVersion; this class neither reads nor checks it.
     */
    final String[] model;
    final ActionCallback callBack;

    public UpgradeVersionTask(Context context, String[] model, ActionCallback callBack) {
        this.context = context;
        this.model = model;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        return CloudApi.getUpgradeVersion(context, model);
    }

    @Override
    public void returnForeground(ResponseInfo result) {
        if (result == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
            return;
        }
        int resultCode = result.getResultCode();
        if (resultCode == 200) {
            callBack.onSuccess(result.getObject());
        } else {
            callBack.onFailure(result.getMsg(), resultCode);
        }
    }

    @Override
    public void cancel() {
    }
}
