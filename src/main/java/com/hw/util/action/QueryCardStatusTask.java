/*
 * Reads the stored card status for one ipc id from the local database in the background and passes
 * the result to onSuccess as is, with no null check or error path.
 */
package com.hw.util.action;

import android.content.Context;

import com.hw.bean.CardStatusInfo;
import com.hw.dao.DBManager;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class QueryCardStatusTask implements IThreadAction<CardStatusInfo> {
    final Context context;
    final String ipcId;
    final ActionCallback callBack;

    public QueryCardStatusTask(Context context, String ipcId, ActionCallback callBack) {
        this.context = context;
        this.ipcId = ipcId;
        this.callBack = callBack;
    }

    @Override
    public CardStatusInfo doInBackground() {
        return DBManager.getInstance(context).queryCardStatusInfo(ipcId);
    }

    @Override
    public void returnForeground(CardStatusInfo cardStatusInfo) {
        callBack.onSuccess(cardStatusInfo);
    }

    @Override
    public void cancel() {

    }
}
