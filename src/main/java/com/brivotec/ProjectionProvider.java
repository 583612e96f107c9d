package com.brivotec;

/**
 * What the panorama renderer asks of the current projection: the model pose and the object to
 * draw.
 */
public interface ProjectionProvider {
    ModelPose getStrategyOrNull();

    RenderObject getRenderer();
}
