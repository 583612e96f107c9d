/*
 * Sets the 4G signal label of a channel's video view from the carrier part of the SIM IMSI, then
 * ends that channel's refresh. Every path through onSuccess and onFail that does not throw calls
 * onChannelRefreshDone once, for the window of the ChannelRefreshTask it was built with.
 */
package com.brivotec;

import com.hw.bean.ResponseInfo;
import com.hw.constant.IMSIMap;

import java.util.HashMap;

public class SimInfoCallback extends ActionCallback {
    public final ChannelRefreshTask refreshTask;

    @Override
    public void onSuccess(Object... results) {
        HashMap simInfo = (HashMap) ((ResponseInfo) results[0]).getObject();
        // Without a sim_imsi key the label is left unchanged, and the refresh still ends below.
        if (simInfo.containsKey("sim_imsi")) {
            String imsi = (String) simInfo.get("sim_imsi");
            // A null or empty IMSI ends the refresh and returns here.
            if (imsi == null || imsi.equals("")) {
                FourVideoWatchActivity.onChannelRefreshDone(this.refreshTask.callback.hostActivity, this.refreshTask.windowIndex);
                return;
            }
            // The first five digits of the IMSI identify the carrier
            String prefix = imsi.substring(0, 5);
            // An unknown prefix leaves the label text as it was.
            if (IMSIMap.carrierNames.containsKey(prefix)) {
                // Domestic mode shows the name from carrierNames; otherwise the label takes the
                // operatorCodes entry for the same prefix.
                if (AppUtils.isDomesticMode()) {
                    FourVideoWatchActivity.getChannelViews(this.refreshTask.callback.hostActivity).getVideoView(this.refreshTask.windowIndex).getTv4GSignal().setText(IMSIMap.carrierNames.get(prefix));
                } else {
                    FourVideoWatchActivity.getChannelViews(this.refreshTask.callback.hostActivity).getVideoView(this.refreshTask.windowIndex).getTv4GSignal().setText(IMSIMap.operatorCodes.get(prefix));
                }
            }
        }
        FourVideoWatchActivity.onChannelRefreshDone(this.refreshTask.callback.hostActivity, this.refreshTask.windowIndex);
    }

    @Override
    public void onFail(String msg, int code) {
        FourVideoWatchActivity.onChannelRefreshDone(this.refreshTask.callback.hostActivity, this.refreshTask.windowIndex);
    }

    public SimInfoCallback(ChannelRefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }
}
