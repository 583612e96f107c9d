package com.brivotec;

/**
 * The plain sphere projection.
 */
public class DefaultProjection extends PanoramaActivityBase {
}
