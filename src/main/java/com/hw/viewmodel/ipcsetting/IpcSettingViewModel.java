/*
 * Wraps DeviceConfigRepository calls for a device settings screen. Each call is subscribed with a
 * LoadingObserver and its result is posted to a SingleLiveEvent. settingsMap is filled by both
 * loadSettingsMap and loadStatus. resultFlag is filled by setTfInfo, setSettingValue and
 * loadDeviceState, so an observer cannot tell from the value alone which call produced it. Failed
 * setting calls post false to resultFlag, while failed loads only hide the loading indicator.
 */
package com.hw.viewmodel.ipcsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.TfInfo;
import com.hw.viewmodel.BaseViewModel;
import com.brivotec.DeviceConfigRepository;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class IpcSettingViewModel extends BaseViewModel {
    public SingleLiveEvent<HashMap> settingsMap = new SingleLiveEvent<>();
    public SingleLiveEvent<TfInfo> tfInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> statusResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resultFlag = new SingleLiveEvent<>();


    public IpcSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSettingsMap(DeviceInfo deviceInfo) {
        DeviceConfigRepository.getDeviceStatus(deviceInfo).doOnNext(this::publishMap)
                .doOnError(this::handleLoadError)
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void publishMap(HashMap hashMap) {
        settingsMap.postValue(hashMap);
    }

    public final void handleLoadError(Throwable throwable) {
        hideLoading();
    }

    public void setTfInfo(DeviceInfo deviceInfo, TfInfo tfInfo) {
        // The trailing 0 is passed unchanged. Work runs on the io scheduler, which is why results
        // are delivered with postValue.
        DeviceConfigRepository.setTfStorage(deviceInfo, tfInfo, 0)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::onSetResult)
                .doOnError(this::handleTfError)
                .subscribe(new LoadingObserver<>(true, true, true));
    }


    public final void onSetResult(Boolean result) {
        resultFlag.postValue(result);
    }

    public final void handleTfError(Throwable throwable) {
        // A failure posts the same false as a negative result, so observers see both the same way.
        resultFlag.postValue(false);
    }

    /**
     * 查询TF卡信息
     */
    public void loadTfInfo(DeviceInfo ipcInfo) {
        // With the empty error handler below, a failed query posts nothing to tfInfo.
        DeviceConfigRepository.getCalibration(ipcInfo)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::publishTfInfo)
                .doOnError(throwable -> {

                })
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void publishTfInfo(TfInfo info) {
        tfInfo.postValue(info);
    }


    public void loadStatus(DeviceInfo deviceInfo) {
        DeviceConfigRepository.getDeviceLog(deviceInfo).doOnNext(this::publishSettings)
                .doOnError(this::handleFetchError)
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void publishSettings(HashMap map) {
        settingsMap.postValue(map);
    }

    public final void handleFetchError(Throwable throwable) {
        hideLoading();
    }

    public void setSettingValue(DeviceInfo ipcInfo, int id, int parameters) {
        // id and parameters go unchanged to getAlarmHistory, and its Boolean ends up in
        // resultFlag.
        DeviceConfigRepository.getAlarmHistory(ipcInfo, id, parameters)
                .doOnNext(this::publishResult)
                .doOnError(this::handleSetError)
                .subscribe(new LoadingObserver<>(true, true, true));

    }

    public final void handleSetError(Throwable throwable) {
        resultFlag.postValue(false);
    }

    public final void publishResult(Boolean result) {
        resultFlag.postValue(result);
    }

    public void loadDeviceState(DeviceInfo infoItem) {
        DeviceConfigRepository.getDeviceState(infoItem)
                .doOnNext(this::onStatusLoaded)
                .doOnError(this::handleFailure)
                .subscribe(new LoadingObserver<>(true, true, true));
    }

    public final void onStatusLoaded(Boolean result) {
        resultFlag.postValue(result);
    }

    public final void handleFailure(Throwable throwable) {
        resultFlag.postValue(false);
    }

    public void formatStorage(DeviceInfo ipcInfo, int formatId) {
        // formatId is passed with -1 and null as the remaining arguments. observeOn moves the
        // empty result handler, the error handler and the LoadingObserver callbacks onto the io
        // scheduler, and the result itself is discarded.
        DeviceConfigRepository.setLedAndPowerConfig(ipcInfo, formatId, -1, null)
                .observeOn(Schedulers.io())
                .doOnNext(result -> {
                })
                .doOnError(this::handleCommandError)
                .subscribe(new LoadingObserver<>(true, true, true));

    }

    public final void handleCommandError(Throwable throwable) {
        hideLoading();
    }
}
