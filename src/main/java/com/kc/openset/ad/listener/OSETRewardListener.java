package com.kc.openset.ad.listener;

public interface OSETRewardListener {

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String msg);

    void onServiceResponse(int code);

    void onReward();

    void onVideoStart();

    void onVideoEnd();
}
