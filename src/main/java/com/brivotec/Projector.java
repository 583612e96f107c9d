package com.brivotec;

/**
 * The camera (view and projection) of a panorama window.
 */
public class Projector {
    public final ProjectionParams params;

    public Projector(ProjectionParams params) {
        this.params = params;
    }

    public void destroy() {
    }
}
