package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.DeviceConfigRepository;
import com.brivotec.StreamStats;
import com.hw.bean.DeviceInfo;
import com.hw.http.internet.ServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * TF card replay queries for the replay screen: which days of a month have recordings, and the
 * recording files of a day. Results come back to the callback on the main thread.
 */
public class ReplayAction {

    /**
     * onSuccess gets the days of the month (1-31) that have recordings, as an int[], and the
     * stream counts of those days.
     */
    public static void queryMonthRecordDays(Context context, DeviceInfo device, int year, int month, final ActionCallback callBack) {
        DeviceConfigRepository.getPlaybackUrl(device, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int[] days = ((StreamStats) result).getDays();
                    callBack.onSuccess(days == null ? new int[0] : days, ((StreamStats) result).getStreamCounts());
                }, error -> fail(context, (Throwable) error, callBack));
    }

    /**
     * onSuccess gets the day's recording files, a List of RecordFileInfo, from every hour.
     */
    public static void queryDayRecordFiles(Context context, DeviceInfo device, int year, int month, int day, final ActionCallback callBack) {
        DeviceConfigRepository.setMotionRegion(device, year, month, day, -1, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Object list = ((HashMap) result).get("list");
                    callBack.onSuccess(list instanceof List ? list : new ArrayList<>());
                }, error -> fail(context, (Throwable) error, callBack));
    }

    public static void fail(Context context, Throwable error, ActionCallback callBack) {
        if (error instanceof ServiceException) {
            callBack.onFailure(error.getMessage(), ((ServiceException) error).getCode());
        } else {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        }
    }
}
