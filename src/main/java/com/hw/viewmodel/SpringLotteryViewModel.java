/*
 * Fetches lottery activity settings, draws a coupon and fetches coupon info. Results are saved
 * through CloudManager and reported through SingleLiveEvent fields. Every chain observes on the io
 * thread, so the handlers run in the background and publish with postValue. How a result is stored
 * and whether it is reported depends on the lottery type string, where "002" is handled apart from
 * the other types.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.hw.bean.SingleLiveEvent;
import com.brivotec.CloudManager;
import com.hw.operation.lottery.v1.SpringLotteryInfo;
import com.hw.operation.lottery.v2.ActivitySettingV2;
import com.brivotec.RemoteApi;

import io.reactivex.schedulers.Schedulers;

public class SpringLotteryViewModel extends BaseViewModel {
    public SingleLiveEvent<SpringLotteryInfo> resultEvent;
    public SingleLiveEvent<SpringLotteryInfo>  failureEvent;
    public SingleLiveEvent<Object> settingsEvent;
    public SingleLiveEvent<Object> drawnEvent;
    public SingleLiveEvent<Object> activityLoadedEvent;
    public SpringLotteryViewModel(@NonNull Application application) {
        super(application);
        resultEvent=new SingleLiveEvent<>();
        failureEvent=new SingleLiveEvent<>();
        settingsEvent=new SingleLiveEvent<>();
        drawnEvent=new SingleLiveEvent<>();
        activityLoadedEvent=new SingleLiveEvent<>();
    }
    /**
     * 加载活动设置
     */
    public void loadActivityList(){
        try{
            // The try only catches exceptions thrown while building the chain. Stream errors are
            // swallowed by the empty doOnError and passed to LoadingObserver.
            RemoteApi.fetchActivitySetting().observeOn(Schedulers.io())
                    .doOnNext(this::onActivitySettingLoaded)
                    .doOnError(e-> {})
                    .subscribe(new LoadingObserver(false,false,false));
        }catch (Exception e){
            Log.e(SpringLotteryViewModel.class.getSimpleName(),e.getMessage());
        }
    }
    public final void onActivitySettingLoaded(ActivitySettingV2 activitySetting){
        CloudManager.getInstance().saveActivitySetting(activitySetting);
        activityLoadedEvent.postValue(true);
    }

    public final void onLotteryDrawn(SpringLotteryInfo requestInfo, SpringLotteryInfo result) {
        // Results of type "002" are not saved as lottery records, but resultEvent is still posted
        // for every type.
        if (!requestInfo.getType().equals("002")) {
            CloudManager.getInstance().saveLotteryRecord(result);
        }
        resultEvent.postValue(result);
    }

    public final void onLotteryError(Throwable e) {
        // Posts null, because the event only signals that a draw failed.
        failureEvent.postValue(null);

    }

    public void drawLottery(SpringLotteryInfo lotteryRequest) {
        RemoteApi.createCoupon(lotteryRequest.getType(), lotteryRequest)
                .observeOn(Schedulers.io())
                .doOnNext(result -> onLotteryDrawn(lotteryRequest, result))
                .doOnError(this::onLotteryError)
                .subscribe(new LoadingObserver(false, true, false));
    }

    public void fetchLotteryInfo(String type) {
        // Requests the list with a fresh SpringLotteryInfo and 1. Errors are swallowed like in
        // loadActivityList.
        RemoteApi.fetchCouponList(type, new SpringLotteryInfo(), 1)
                .observeOn(Schedulers.io())
                .doOnNext(info -> handleLotteryResult(type, info))
                .doOnError(e -> {})
                .subscribe(new LoadingObserver(false, false, false));
    }

    public final void handleLotteryResult(String type, SpringLotteryInfo info) {
        // Type "002" is tagged and only cached, so it never reaches drawnEvent. Any other type is
        // saved as a record, retagged "001" and posted.
        if (type.equals("002")) {
            info.setType("002");
            CloudManager.getInstance().cacheLotteryInfo(info);
        } else {
            CloudManager.getInstance().saveLotteryRecord(info);
            info.setType("001");
            drawnEvent.postValue(info);
        }
    }
}
