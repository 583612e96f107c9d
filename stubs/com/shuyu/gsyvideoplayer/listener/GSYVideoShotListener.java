// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener (GSYVideoPlayer, not served here).
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
