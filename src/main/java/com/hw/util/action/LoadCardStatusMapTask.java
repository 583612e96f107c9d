/*
 * Builds, on the background thread, a map from ipc id to the locally stored card status for each
 * listed device that passes Constant.isPos7One. Each such device takes the first CardStatusInfo
 * whose label equals its ipc id; devices with no match are left out, and a null or empty local
 * table yields an empty map. returnForeground hands the map, possibly empty, to onSuccess.
 */
package com.hw.util.action;

import android.content.Context;

import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LoadCardStatusMapTask implements IThreadAction<Map<String,CardStatusInfo>> {
    final Context context;
    final List devicesList;
    final ActionCallback callBack;

    public LoadCardStatusMapTask(Context context, List list, ActionCallback callBack) {
        this.context = context;
        this.devicesList = list;
        this.callBack = callBack;
    }

    @Override
    public Map<String,CardStatusInfo> doInBackground() {
        Map<String,CardStatusInfo> map = new HashMap<>();
        List<CardStatusInfo> list = DBManager.getInstance(context).loadLocalCardStatusInfo();
        if (list != null && list.size() > 0) {
            // devicesList is a raw List cast to List<DeviceInfo>, so every element must be a
            // DeviceInfo.
            for (DeviceInfo deviceInfo : (List<DeviceInfo>) devicesList) {
                boolean isIpc = Constant.isPos7One(deviceInfo);
                if (!isIpc)
                    continue;
                for (CardStatusInfo info : list) {
                    if (info.getLabel().equals(deviceInfo.getIpcId())) {
                        map.put(info.getLabel(),info);
                        break;
                    }
                }
            }
        }
        return map;
    }

    @Override
    public void returnForeground(Map<String,CardStatusInfo> list) {
        callBack.onSuccess(list);
    }

    @Override
    public void cancel() {

    }
}
