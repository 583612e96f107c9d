/*
 * Loads a map for a device through DeviceConfigRepository.getFaceCapture and splits its "battery"
 * and "activity" entries into two single-shot LiveData events. A failure only hides the loading
 * indicator.
 */
package com.hw.viewmodel.ipcsetting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.viewmodel.BaseViewModel;
import com.brivotec.DeviceConfigRepository;

import java.util.Map;

/**
 * 查询电池状态
 */
public class BatteryStaticViewModel extends BaseViewModel {
    public SingleLiveEvent<Map<String, Integer>> batteryInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Map<String, Integer>> activityInfo = new SingleLiveEvent<>();

    public BatteryStaticViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type goes unchanged to the repository, and cache is passed as LoadingObserver's third flag.
     */
    public void loadBatteryInfo(DeviceInfo deviceInfo, int type, boolean cache) {
        DeviceConfigRepository.getFaceCapture(deviceInfo, type).doOnNext(this::publishBatteryInfo)
                .doOnError(this::handleLoadError)
                .subscribe(new LoadingObserver<>(true, true, cache));
    }

    public final void publishBatteryInfo(Map<String, Object> map) {
        // The casts are unchecked, so a mismatch surfaces only when observers read the values. A
        // missing key posts null.
        batteryInfo.postValue((Map<String, Integer>) map.get("battery"));
        activityInfo.postValue((Map<String, Integer>) map.get("activity"));
    }

    public final void handleLoadError(Throwable throwable) {
        hideLoading();
    }
}
