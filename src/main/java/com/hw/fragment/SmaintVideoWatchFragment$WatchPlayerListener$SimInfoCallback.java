package com.hw.fragment;

import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.hw.bean.ResponseInfo;
import com.hw.constant.IMSIMap;

import java.util.HashMap;

public class SmaintVideoWatchFragment$WatchPlayerListener$SimInfoCallback extends ActionCallback {
    public final SmaintVideoWatchFragment$WatchPlayerListener this$1;
    public final int val$windowIndex;

    public SmaintVideoWatchFragment$WatchPlayerListener$SimInfoCallback(SmaintVideoWatchFragment$WatchPlayerListener outer, int windowIndex) {
        this.this$1 = outer;
        this.val$windowIndex = windowIndex;
    }

    @Override
    public void onResult(Object... results) {
        // Returning here also skips removeWindowAt, so the window entry stays.
        if(!this.this$1.this$0.isAdded()) {
            return;
        }

        HashMap simInfoMap = (HashMap) ((ResponseInfo) results[0]).getObject();
        if(simInfoMap.containsKey("sim_imsi")) {
            String imsi = ((String) simInfoMap.get("sim_imsi"));
            // A null or empty IMSI returns before removeWindowAt as well.
            if (imsi == null || imsi.equals("")) {
                return;
            }
            // The first five characters are the MCC plus a two-digit MNC; for example, 46000 gives
            // MCC 460 and MNC 00. A value shorter than five characters throws here.
            String mccmnc = imsi.substring(0, 5);
            // The guard checks only carrierNames, but a non-domestic build reads operatorCodes
            // with the same key.
            if (IMSIMap.carrierNames.containsKey(mccmnc)) {
                if (AppUtils.isDomesticBuild()) {
                    SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).getWindowHolder(this.val$windowIndex).getTv4GSignal().setText(((CharSequence) IMSIMap.carrierNames.get(mccmnc)));
                } else {
                    SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).getWindowHolder(this.val$windowIndex).getTv4GSignal().setText(((CharSequence) IMSIMap.operatorCodes.get(mccmnc)));
                }
            }
        }
        SmaintVideoWatchFragment.removeWindowAt(this.this$1.this$0, this.val$windowIndex);
    }

    @Override
    public void onFail(String responseInfo, int errCode) {
        // On failure the window is always removed, whether or not the fragment is attached.
        SmaintVideoWatchFragment.removeWindowAt(this.this$1.this$0, this.val$windowIndex);
    }
}
