package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.ResponseParser;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.brivotec.ActionCallback;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.hw.util.thread.IThreadAction;

import org.json.JSONArray;

import java.util.List;

/**
 * Deletes a day's cloud videos of a device on the server (Config.deleteVideoUrl's path).
 */
public class PictureAction {

    /**
     * @param action the list's select-all state, sent as is
     * @param date   the day, yyyyMMdd
     * @param names  the selected videos' hash urls
     */
    public static void uploadLocalImages(Context context, DeviceInfo device, int action, String date, List<String> names, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                return ResponseParser.parseBaseResult(CloudApi.postDevice("/app/deleteVideo", device,
                        "action", action, "date", date, "hash_urls", new JSONArray(names).toString()));
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }
}
