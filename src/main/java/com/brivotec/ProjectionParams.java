package com.brivotec;

/**
 * Settings shared by the projections of one renderer; attached to the renderer that uses them.
 */
public class ProjectionParams {
    public ActivityRenderer renderer;

    public void attach(ActivityRenderer renderer) {
        this.renderer = renderer;
    }
}
