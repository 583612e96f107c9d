package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.bean.RewardInfo;

public interface SARewardVideoAdInteractionListener {

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onVideoError();

    void onVideoComplete();

    void onRewardVerify(RewardInfo rewardInfo);
}
