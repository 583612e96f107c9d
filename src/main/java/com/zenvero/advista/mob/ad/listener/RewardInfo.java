package com.zenvero.advista.mob.ad.listener;

/** Whether a watched reward video earned its reward, with the transaction that granted it. */
public class RewardInfo {

    private final String transId;
    private final boolean rewardValid;

    public RewardInfo(String transId, boolean rewardValid) {
        this.transId = transId;
        this.rewardValid = rewardValid;
    }

    public String getTransId() {
        return transId;
    }

    public boolean isRewardValid() {
        return rewardValid;
    }
}
