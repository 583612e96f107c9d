package com.seldenix.ssp.ad.bean;

/** The reward that the server granted for a watched reward video. */
public class RewardInfo {

    private final boolean rewardVerify;
    private final String rewardName;
    private final int rewardAmount;

    public RewardInfo(boolean rewardVerify, String rewardName, int rewardAmount) {
        this.rewardVerify = rewardVerify;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
