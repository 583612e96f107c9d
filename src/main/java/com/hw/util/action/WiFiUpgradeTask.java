/*
 * Asks the cloud for an upgrade version of one camera's sub-module, identified by ipcId, module
 * prefix and current module version. On code 200 the response object goes to onSuccess; otherwise
 * the server's message and code go to onFailure. A null response gives onFailure with the
 * dealing_failed text and -1.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.ResponseInfo;
import com.brivotec.CloudApi;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class WiFiUpgradeTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final String ipcId;
    /**
     * Prefix and version are forwarded as given, and empty or null values reach CloudApi
     * unchecked.
     */
    final String subModulePrefix;
    final String subModuleVer;
    final ActionCallback callBack;

    public WiFiUpgradeTask(Context context, String ipcId, String subPrefix, String ver, ActionCallback callBack) {
        this.context = context;
        this.ipcId = ipcId;
        this.subModulePrefix = subPrefix;
        this.subModuleVer = ver;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        return CloudApi.getWiFiUpgradeVersion(context, ipcId, subModulePrefix, subModuleVer);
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
