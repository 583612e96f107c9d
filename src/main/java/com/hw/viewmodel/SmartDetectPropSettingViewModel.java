/*
 * Loads up to three configuration maps for a device, one after another. Each fetched map goes to
 * its own LiveData, while a skipped part emits an empty map that reaches no LiveData. Failures end
 * up as a message in errorMessage.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hw.bean.DeviceInfo;
import com.brivotec.RetryPolicy;
import com.hw.constant.Constant;
import com.brivotec.DeviceRequests;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;

public class SmartDetectPropSettingViewModel extends BaseViewModel {
    public final MutableLiveData<HashMap> primaryLive = new MutableLiveData<>();
    public final LiveData<HashMap> primaryData = primaryLive;
    public final MutableLiveData<HashMap> secondaryLive = new MutableLiveData<>();
    public final LiveData<HashMap> secondaryData = secondaryLive;
    public final MutableLiveData<HashMap> tertiaryLive = new MutableLiveData<>();
    public final LiveData<HashMap> tertiaryData = tertiaryLive;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final LiveData<String> errorData = errorMessage;


    public SmartDetectPropSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAllConfigs(DeviceInfo deviceInfo, boolean hasPrimary, int deviceType) {
        // concat subscribes to the next loader only after the previous one completes. retryWhen
        // resubscribes the whole chain, so a retry fetches the primary config again too.
        Observable.concat(
                Arrays.asList(
                        loadPrimaryConfig(deviceInfo, hasPrimary),
                        loadSecondaryConfig(deviceInfo, deviceType),
                        loadTertiaryConfig(deviceInfo, deviceType)
                ))
                .retryWhen(new RetryPolicy(1, 0L))
                .doOnError(this::postError)
                .subscribe(new LoadingObserver());
    }

    public final Observable<HashMap> loadPrimaryConfig(DeviceInfo deviceInfo, boolean hasPrimary) {
        if (hasPrimary) {
            return DeviceRequests.getPrimaryConfig(deviceInfo)
                    .doOnNext(primaryLive::setValue);
        } else {
            return Observable.just(new HashMap<>());
        }
    }

    public final Observable<HashMap> loadSecondaryConfig(DeviceInfo deviceInfo, int deviceType) {
        // Needs deviceType 2 and a device that is neither legacy nor Pos1G. The tertiary loader
        // needs deviceType 1, so at most one of the two fetches for a given device.
        if (!Constant.isLegacyDevice(deviceInfo) && !Constant.isPos1G(deviceInfo) && deviceType == 2) {
            return DeviceRequests.getCloudStatus(deviceInfo)
                    .doOnNext(secondaryLive::setValue);
        } else {
            return Observable.just(new HashMap<>());
        }
    }

    public final Observable<HashMap> loadTertiaryConfig(DeviceInfo deviceInfo, int deviceType) {
        if (!Constant.isLegacyDevice(deviceInfo) && !Constant.isPos1G(deviceInfo) && deviceType == 1) {
            return DeviceRequests.getNetworkInfo(deviceInfo)
                    .doOnNext(tertiaryLive::setValue);
        } else {
            return Observable.just(new HashMap<>());
        }
    }

    private void postError(Throwable throwable) {
        // Only the throwable's message is kept, which may be null.
        errorMessage.setValue(throwable.getMessage());
    }
}
