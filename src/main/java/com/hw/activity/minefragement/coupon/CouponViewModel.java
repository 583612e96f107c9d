/*
 * Loads paged coupon lists for three coupon types and sends redeem requests, posting their results
 * to the live data fields. loadCoupons picks the page from the per-type counters. postListResult
 * stores the page it received and posts a CouponListResult. A failed list load posts only its type
 * to errorLiveData. redeem posts whatever the server emits, or FALSE on error.
 */
package com.hw.activity.minefragement.coupon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivotec.RemoteApi;
import com.hw.bean.SingleLiveEvent;
import com.hw.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CouponViewModel extends BaseViewModel {
    public final SingleLiveEvent<CouponListResult> listLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> errorLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent redeemLiveData = new SingleLiveEvent<>();

    /**
     * Only stored and returned here; loadCoupons takes its type as a parameter instead.
     */
    public int currentType = 1;
    // Last loaded page for each list, indexed by typeToIndex
    public final int[] pages = new int[]{1, 1, 1};

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int couponType) {
        currentType = couponType;
    }

    /**
     * With pages[0] at 2, loadMore asks for page 3 and a refresh asks for page 1. The counter
     * changes only when data arrives, so after an error a retry requests the same page.
     */
    public void loadCoupons(int couponType, boolean loadMore) {
        final int typeIndex = typeToIndex(couponType);
        int page = loadMore ? pages[typeIndex] + 1 : 1;
        RemoteApi.listCoupons(couponType, page, 10)
            .doOnNext(data -> postListResult(typeIndex, page, couponType, loadMore, data))
            .doOnError(throwable -> postErrorType(couponType, throwable))
            .subscribe(new LoadingObserver(false, false, false));
    }

    public void redeem(String code) {
        RemoteApi.redeemCoupon(code)
            .doOnNext(redeemLiveData::postValue)
            .doOnError(throwable -> onRedeemError(throwable))
            .subscribe(new LoadingObserver(false, false, true));
    }

    public final void onRedeemError(Throwable throwable) {
        redeemLiveData.postValue(Boolean.FALSE);
    }

    /**
     * A null response becomes an empty list. hasMore is true when a full page of 10 arrived, so a
     * last page of exactly 10 still reports more and the next load returns empty. refresh is true
     * for an appended page.
     */
    public final void postListResult(int typeIndex, int page, int couponType, boolean loadMore, List data) {
        List list = data == null ? new ArrayList<>() : data;
        pages[typeIndex] = page;
        CouponListResult result = new CouponListResult();
        result.type = couponType;
        result.items = list;
        result.refresh = loadMore;
        result.hasMore = list.size() >= 10;
        result.page = page;
        listLiveData.postValue(result);
    }

    public final void postErrorType(int couponType, Throwable throwable) {
        errorLiveData.postValue(couponType);
    }

    /**
     * Maps type 2 to 1 and type 3 to 2; every other type, including 1, shares slot 0.
     */
    public final int typeToIndex(int couponType) {
        if (couponType == 2) {
            return 1;
        }
        if (couponType == 3) {
            return 2;
        }
        return 0;
    }

    /**
     * Plain holder; items is a raw list that is never null when posted by postListResult.
     */
    public static class CouponListResult {
        public int type;
        public List items;
        public boolean refresh;
        public boolean hasMore;
        public int page;
    }
}
