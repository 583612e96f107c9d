package com.elvazo.ltsdk.bidding;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

import java.util.List;

/**
 * Picks the winner among the ads that the adapters of one slot returned: the highest eCPM, the
 * first returned on a tie.
 */
public class BiddingManager {

    private static final BiddingManager INSTANCE = new BiddingManager();

    public static BiddingManager getInstance() {
        return INSTANCE;
    }

    public LTBaseAd pickWinner(List<LTBaseAd> bids) {
        LTBaseAd winner = null;
        for (LTBaseAd bid : bids) {
            if (winner == null || bid.getEcpm() > winner.getEcpm()) {
                winner = bid;
            }
        }
        return winner;
    }
}
