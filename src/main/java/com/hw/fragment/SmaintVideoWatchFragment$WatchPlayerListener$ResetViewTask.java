package com.hw.fragment;

import android.view.View;

public class SmaintVideoWatchFragment$WatchPlayerListener$ResetViewTask implements Runnable {
    public final SmaintVideoWatchFragment$WatchPlayerListener this$1;
    public final int val$windowIndex;
    public final String val$stream;
    public final int val$status;

        public SmaintVideoWatchFragment$WatchPlayerListener$ResetViewTask(SmaintVideoWatchFragment$WatchPlayerListener outer, int windowIndex, String stream, int status) {
            this.this$1 = outer;
            this.val$windowIndex = windowIndex;
            this.val$stream = stream;
            this.val$status = status;
        }

        @Override
        public void run() {
            // The window is reset even after the fragment is detached. Only relayStatus needs it
            // to be attached.
            SmaintVideoWatchFragment.getWindowAdapter(this.this$1.this$0).isPos11Four(this.val$windowIndex, View.GONE);
            // If the affected window is the current one, focus falls back to window 0 and the grid
            // is turned off.
            if(this.val$windowIndex == SmaintVideoWatchFragment.getCurrentIndex(this.this$1.this$0)) {
                SmaintVideoWatchFragment.setGridEnabled(this.this$1.this$0, false);
                SmaintVideoWatchFragment.setCurrentIndex(this.this$1.this$0, 0);
                SmaintVideoWatchFragment.setWindowFocused(this.this$1.this$0, true);
            }

            if(!this.this$1.this$0.isAdded()) {
                return;
            }

            SmaintVideoWatchFragment.relayStatus(this.this$1.this$0, this.val$stream, this.val$status, this.val$windowIndex);
        }
    }
