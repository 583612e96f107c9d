/*
 * A GSY standard player that uses its own layout and turns off touch gestures. Double taps do
 * nothing, and each surface drag resets the base player's position, volume and brightness gesture
 * flags to false.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brivotec.cam.newhope.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyGSYVideoPlayer extends StandardGSYVideoPlayer {
    public EmptyGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public void touchDoubleUp(MotionEvent event) {
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public EmptyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base player inflates this layout in place of its standard one.
        return R.layout.layout_empty_video;
    }
}
