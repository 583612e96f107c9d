/*
 * Asks a remote service whether the AI feature is available and posts the boolean once to
 * aiAvailable; errors go to an empty doOnError, so nothing is posted on failure.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivotec.RemoteApi;
import com.hw.bean.SingleLiveEvent;

public class IntelligentAiViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> aiAvailable = new SingleLiveEvent<>();

    public IntelligentAiViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkAi() {
        RemoteApi.checkSecurityRecord()
                .doOnNext(this::onAiResult)
                .doOnError(e -> { })
                .subscribe(new BaseViewModel.LoadingObserver(true, true, true));
    }

    public final void onAiResult(Boolean status) {
        aiAvailable.postValue(status);
    }
}
