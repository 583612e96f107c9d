package com.zenvero.advista.mob.ad.listener;

/**
 * An AdListener that also hears the end of the reward video and whether the reward was granted.
 */
public interface RewardAdListener extends AdListener {

    void onVideoPlayEnd();

    void onRewardVerify(RewardInfo rewardInfo);
}
