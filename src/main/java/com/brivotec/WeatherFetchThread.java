/*
 * Background worker that fills DeviceInfo records with weather data. enqueue accepts a device only
 * when AppUtils says its timestamp needs a refresh and its id is not already in flight, then
 * queues online devices; run takes them one at a time, finds a city, fetches weather and hands
 * each record to the callback. activeIpcIds, reached only through the synchronized updateActiveId,
 * is shared by both threads so a device is in flight at most once, and run releases each id after
 * reporting.
 */
package com.brivotec;

import android.content.Context;

import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.weather.WeatherInfo;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingDeque;

public class WeatherFetchThread extends Thread {

    public Context context;
    public WeatherCallback callback;
    public AppInfo appInfo;
    public LinkedBlockingDeque<DeviceInfo> queue;

    public boolean stopRequested;
    /**
     * Ids registered by enqueue and released by run, touched only under this object's lock.
     */
    public HashSet activeIpcIds = new HashSet();
    public String threadName = "getweatherTask";

    public interface WeatherCallback {
        void onResult(DeviceInfo info);
    }

    public WeatherFetchThread(Context context, AppInfo appInfo, WeatherCallback callback) {
        this.queue = new LinkedBlockingDeque<>();
        this.stopRequested = false;
        this.context = context;
        this.callback = callback;
        this.appInfo = appInfo;
    }

    /**
     * The interrupt wakes a blocked queue.take(), whose InterruptedException leaves run through
     * its catch.
     */
    public void stopWorker() {
        try {
            this.stopRequested = true;
            this.interrupt();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            // Any throwable ends the loop and the thread, since the catch sits outside it.
            while (!stopRequested) {
                DeviceInfo info = queue.take();
                // Offline type 0 or a disabled feature is reported as operate code -1 with no
                // weather lookup.
                if (info.getOnlineType() == 0 || !Constant.featureEnabled) {
                    info.setOperateCode(-1);
                    DeviceInfoRecorder.record(context, info);
                    callback.onResult(info);

                    updateActiveId(2, info.getIpcId());
                    continue;
                }
                String city = info.getCountryCity();
                // An empty stored city is looked up; if that also gives an empty string, the
                // branch below reports -1.
                if (city.equals(""))
                    city = CommonAction.queryCountryCity(context, info);
                if (!city.equals("")) {
                    WeatherInfo weatherInfo = YahooWeatherService.getInstance().fetchWeather(city);

                    info.setOperateCode(weatherInfo.getOperateCode());
                    info.setMCurrentCode(weatherInfo.getCurrentCode());
                    info.setTimeStamp(weatherInfo.getTimeStamp());
                    info.setMCurrentTemp(weatherInfo.getmCurrentTemp());
                    info.setMForecastTempHigh(weatherInfo.getmForecastTempHigh());
                    info.setMForecastTempLow(weatherInfo.getmForecastTempLow());
                    info.setMCurrentText(weatherInfo.getCurrentText());
                    // The city is written back, so a looked-up city stays on the record.
                    info.setCountryCity(city);
                    callback.onResult(info);
                } else {
                    info.setOperateCode(-1);
                    DeviceInfoRecorder.record(context, info);
                    callback.onResult(info);
                }

                // Releasing the id lets enqueue accept this device again.
                updateActiveId(2, info.getIpcId());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void enqueue(DeviceInfo info) {
        boolean needUpdate = AppUtils.needsRefresh(context, info.getTimeStamp());
        // A device not due for refresh, or already in flight, is dropped; an offline one is
        // registered and released at once, so it never reaches the queue.
        if (!needUpdate || !updateActiveId(1, info.getIpcId())) return;
        if (info.getIsOnline()) queue.add(info);
        else updateActiveId(2, info.getIpcId());
    }

    // action 1 registers an id (false if already registered), action 2 releases it
    public synchronized boolean updateActiveId(int action, String ipcId) {
        // Action 2, and any value other than 1, returns true whether or not the id was present.
        boolean result = true;
        if (action == 1 && activeIpcIds.contains(ipcId)) {
            result = false;
        } else if (action == 1 && !activeIpcIds.contains(ipcId)) {
            activeIpcIds.add(ipcId);
        } else if (action == 2) {
            activeIpcIds.remove(ipcId);
        }
        return result;
    }
}
