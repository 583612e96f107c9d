/*
 * Queries queryMyList for the app's current user in the background and returns the list as the
 * data of a ResponseInfo fixed at 200. returnForeground passes that data to onSuccess without
 * checks, which works because doInBackground never returns null.
 */
package com.hw.util.action;

import android.content.Context;

import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

import java.util.List;

class QueryMyListTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final AppInfo appInfo;
    final ActionCallback callBack;

    public QueryMyListTask(Context context, AppInfo appInfo, ActionCallback callback) {
        this.context = context;
        this.appInfo = appInfo;
        this.callBack = callback;
    }
    @Override
    public ResponseInfo doInBackground() {
        ResponseInfo info = new ResponseInfo();
        info.setResultCode(200);
        List<DeviceInfo> list = DBManager.getInstance(context).queryMyList(appInfo.getUserInfo());
        info.setData(list);
        return info;
    }

    @Override
    public void returnForeground(ResponseInfo info) {

        callBack.onSuccess(info.getData());
    }

    @Override
    public void cancel() {

    }
}
