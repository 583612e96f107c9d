// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener (GSYVideoPlayer, not served here).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
