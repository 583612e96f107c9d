package com.hw.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of video windows that the user picks from; layout and touch handling come from
 * VideoSelectCtrl.
 */
public class VideoSelectGridView extends GridView {

    public VideoSelectGridView(Context context) {
        super(context);
    }

    public VideoSelectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSelectGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
