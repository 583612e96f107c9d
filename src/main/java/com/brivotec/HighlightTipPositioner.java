/*
 * Places a tip directly below a highlighted rectangle, offset by the margin held in the base
 * positioner.
 */
package com.brivotec;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class HighlightTipPositioner extends BasePositioner {

    public HighlightTipPositioner() {
    }

    /**
     * @param margin 边距
     */
    public HighlightTipPositioner(float margin) {
        super(margin);
    }

    /**
     * Writes w into marginInfo.pnhnhneeeno and sets marginInfo.wnhheeeheheo to the rectangle's
     * bottom plus margin, so top 100, height 40 and margin 8 give 148.
     */
    @Override
    public void computePosition(float w, float h, RectF rectF, HighLight.pnhheeooph marginInfo) {
        marginInfo.pnhnhneeeno = w;
        marginInfo.wnhheeeheheo = rectF.top + rectF.height() + margin;
    }
}
