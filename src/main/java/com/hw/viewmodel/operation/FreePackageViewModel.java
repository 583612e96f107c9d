/*
 * Runs three remote free-package queries for a device and hands each outcome to its own
 * SingleLiveEvent for observers. Each query passes its result through a doOnNext handler that
 * posts the value, and its failure through a doOnError handler that calls hideLoading. The apply
 * and info queries also post a fallback value on error (false, or an empty map), so their
 * observers always get a value. The count query posts nothing on error.
 */
package com.hw.viewmodel.operation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivotec.RemoteApi;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.viewmodel.BaseViewModel;

import java.util.HashMap;

public class FreePackageViewModel extends BaseViewModel {

    /**
     * Carries the Boolean emitted by applyFreePackage, or false when that call fails.
     */
    public SingleLiveEvent<Boolean>  loadingEvent3 = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> countEvent = new SingleLiveEvent<>();

    /**
     * Carries the package info as a HashMap, or an empty map when the call fails.
     */
    public SingleLiveEvent<HashMap> mapEvent = new SingleLiveEvent<>();

    public FreePackageViewModel(@NonNull Application application){
        super(application);
    }

    public void queryFreeStatus(DeviceInfo deviceInfo){
        RemoteApi.applyFreePackage(deviceInfo).doOnNext(this::onLoadingResult)
                .doOnError(this::onLoadingError)
                .subscribe(new LoadingObserver(true, true, true));
    }


    public void queryCount(DeviceInfo deviceInfo){
        RemoteApi.checkFreePackage(deviceInfo).doOnNext(this::onCountResult)
                .doOnError(this::onCountError)
                .subscribe(new LoadingObserver(true, true, true));
    }

    public void queryMap(DeviceInfo deviceInfo){
        // map(HashMap::new) copies the returned map into a HashMap, so the value matches the type
        // of mapEvent.
        RemoteApi.getFreePackageInfo(deviceInfo).map(HashMap::new).doOnNext(this::onMapResult)
                .doOnError(this::onMapError)
                .subscribe(new LoadingObserver(true, true, true));
    }

    public final void onMapResult(HashMap hashMap){
        mapEvent.postValue(hashMap);
    }

    /**
     * Posting an empty map rather than nothing lets an observer treat a failure as "no info"
     * instead of waiting.
     */
    public final void onMapError(Throwable t){
        hideLoading();
        mapEvent.postValue(new HashMap());
    }


    public final void onCountResult(Integer count){
        countEvent.postValue(count);
    }

    /**
     * Unlike the other error handlers, this posts no value, so countEvent observers get nothing on
     * failure.
     */
    public final void onCountError(Throwable t){
        hideLoading();
    }

    public final void onLoadingResult(Boolean con){
        loadingEvent3.postValue(con);
    }

    public final void onLoadingError(Throwable t){
        hideLoading();
        loadingEvent3.postValue(false);
    }

}
