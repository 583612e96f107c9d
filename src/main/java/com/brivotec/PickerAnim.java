/*
 * Maps a gravity to a picker slide animation resource; any gravity other than bottom gives -1.
 */
package com.brivotec;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

/**
 * 根据 gravity 返回 pickerview 的底部滑入/滑出动画
 */
public class PickerAnim {

    public static int getSlideAnim(int gravity, boolean in) {
        if (gravity == Gravity.BOTTOM) {
            return in ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return -1;
    }

}
