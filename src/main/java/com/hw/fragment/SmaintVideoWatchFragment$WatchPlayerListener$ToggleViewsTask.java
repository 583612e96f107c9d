package com.hw.fragment;

import android.view.View;

import com.hw.constant.Constant;

public class SmaintVideoWatchFragment$WatchPlayerListener$ToggleViewsTask implements Runnable {
    public final SmaintVideoWatchFragment$WatchPlayerListener this$1;
    public final int val$windowIndex;

    public SmaintVideoWatchFragment$WatchPlayerListener$ToggleViewsTask(SmaintVideoWatchFragment$WatchPlayerListener outer, int windowIndex) {
        this.this$1 = outer;
        this.val$windowIndex = windowIndex;
    }

    @Override
    public void run() {
        // Any Throwable is logged and swallowed. A failure part-way skips the remaining steps,
        // including openChannel.
        try {
            if (SmaintVideoWatchFragment.isMultiWindow(this.this$1.this$0)) {
                int oldInfoGroupVisible = SmaintVideoWatchFragment.getInfoGroup(this.this$1.this$0).getVisibility();
                // This flips between VISIBLE (0) and GONE (8). If the group was INVISIBLE (4), it
                // becomes VISIBLE, and every control below stays hidden because none of them match
                // on 4.
                int newInfoGroupVisible = oldInfoGroupVisible == 0 ? 8 : 0;
                SmaintVideoWatchFragment.getInfoGroup(this.this$1.this$0).setVisibility(newInfoGroupVisible);
                // In full screen the name shows only while the info group is shown. It is cleared
                // when the group hides.
                if (this.this$1.this$0.isFullScreenMode()) {
                    SmaintVideoWatchFragment.getOneViewIpcView(this.this$1.this$0).setOneViewIpcName(oldInfoGroupVisible == 0 ? "" : SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0).getDisplayName());
                }

                // The menu shows only when the group is being revealed (old value 8), the device
                // is not a sub device, and isBasicSeriesOnline holds.
                if (!SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0).isSub() && oldInfoGroupVisible == 8 && Constant.isBasicSeriesOnline(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0))) {
                    SmaintVideoWatchFragment.getMenuView(this.this$1.this$0).setVisibility(0);
                } else {
                    SmaintVideoWatchFragment.getMenuView(this.this$1.this$0).setVisibility(8);
                }

                if (!SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0).isSub() && oldInfoGroupVisible == 8 && !Constant.isNewVersionIpc(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0))) {
                    SmaintVideoWatchFragment.getTalkButton(this.this$1.this$0).setVisibility(0);
                } else {
                    SmaintVideoWatchFragment.getTalkButton(this.this$1.this$0).setVisibility(8);
                }
                if (oldInfoGroupVisible == 8 && this.this$1.this$0.isFullScreenMode()) {
                    SmaintVideoWatchFragment.getQualityImage(this.this$1.this$0).setVisibility(0);
                } else {
                    SmaintVideoWatchFragment.getQualityImage(this.this$1.this$0).setVisibility(8);
                }
                // Outside full screen, the network and setup views are left as they are.
                if (this.this$1.this$0.isFullScreenMode()) {
                    if (oldInfoGroupVisible == 8) {
                        SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).checkNetwork(this.val$windowIndex).setVisibility(0);
                    } else {
                        SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).checkNetwork(this.val$windowIndex).setVisibility(8);
                        SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).setupViews(this.val$windowIndex).setVisibility(8);
                    }
                }
                // The mute icon shows only while revealing the group, and only for the device
                // kinds listed here.
                if (oldInfoGroupVisible == 8 && (Constant.isPos1D(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0)) ||
                        Constant.isPos2OneOrThree(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0)) || (Constant.isPos1Three(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0))) ||
                        (Constant.isLegacyDevice(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0)) && this.this$1.this$0.isFullScreenMode() &&
                                Constant.isPos2OneOrThree(SmaintVideoWatchFragment.getDeviceInfo(this.this$1.this$0))))) {
                    SmaintVideoWatchFragment.getMuteIcon(this.this$1.this$0).setVisibility(View.VISIBLE);
                } else {
                    SmaintVideoWatchFragment.getMuteIcon(this.this$1.this$0).setVisibility(View.GONE);
                }

            }
            // An open panel is reset first, then the channel is reopened for this window.
            if (SmaintVideoWatchFragment.getPanelView(this.this$1.this$0).getVisibility() == View.VISIBLE) {
                this.this$1.this$0.resetPanel(null);
            }
            SmaintVideoWatchFragment.openChannel(this.this$1.this$0, this.val$windowIndex, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
