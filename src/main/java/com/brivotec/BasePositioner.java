package com.brivotec;

import zhy.com.highlight.HighLight;

/**
 * Places a highlight tip next to the lit view, at the given margin from it.
 */
public abstract class BasePositioner implements HighLight.OnPosCallback {

    public float margin;

    public BasePositioner() {
    }

    public BasePositioner(float margin) {
        this.margin = margin;
    }
}
