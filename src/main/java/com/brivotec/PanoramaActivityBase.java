package com.brivotec;

import android.app.Activity;

/**
 * A projection mode of the panorama renderer: the mesh it draws on, the camera, the model pose
 * and the director factory it may impose.
 */
public abstract class PanoramaActivityBase {

    public RenderObject renderObject = new RenderObject();

    public Projector createProjector(ProjectionParams params) {
        return new DefaultProjector(params);
    }

    /** A factory that replaces the renderer's own, or null to keep it. */
    public com.asha.vrlib.neeepnepnhe hijackDirectorFactory() {
        return null;
    }

    public boolean isSupported(Activity activity) {
        return true;
    }

    public void turnOn(Activity activity) {
    }

    public void turnOff(Activity activity) {
    }

    public VertexBuffers getVertexBuffers() {
        return null;
    }

    public ModelPose getModelPosition() {
        return ModelPose.create();
    }

    public RenderObject getRenderObject() {
        return renderObject;
    }
}
