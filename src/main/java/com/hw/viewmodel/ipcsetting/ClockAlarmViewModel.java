/*
 * Loads a map for a device through DeviceConfigRepository.getTimeZone and posts it to alarmInfo.
 * It also writes an alarm list through sortDevices and posts true to saveResult when a result
 * arrives. Both error paths only hide the loading indicator, so observers receive no event on
 * failure and must not wait on one.
 */
package com.hw.viewmodel.ipcsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.viewmodel.BaseViewModel;
import com.brivotec.DeviceConfigRepository;

import java.util.HashMap;
import java.util.List;

/**
 * 闹钟设置
 */
public class ClockAlarmViewModel extends BaseViewModel {
    public SingleLiveEvent<HashMap> alarmInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveResult = new SingleLiveEvent<>();

    public ClockAlarmViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAlarmInfo(DeviceInfo deviceInfo) {
        DeviceConfigRepository.getTimeZone(deviceInfo).doOnNext(this::publishAlarmInfo)
                .doOnError(this::handleLoadError)
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void publishAlarmInfo(HashMap hashMap) {
        alarmInfo.postValue(hashMap);
    }

    public final void handleLoadError(Throwable throwable) {
        hideLoading();
    }

    /**
     * The raw list goes to the repository as is, paired with the device.
     */
    public void saveAlarms(List list, DeviceInfo deviceInfo) {
        DeviceConfigRepository.sortDevices(list, deviceInfo)
                .doOnNext(this::onSaveSuccess)
                .doOnError(this::handleSaveError)
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void onSaveSuccess(Boolean result) {
        // The emitted Boolean is not inspected; any emission posts true.
        saveResult.postValue(true);
    }

    public final void handleSaveError(Throwable throwable) {
        // saveResult gets nothing here, so a failed save is visible only through the hidden
        // loading indicator.
        hideLoading();
    }
}
