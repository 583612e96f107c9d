package com.brivotec;

import com.asha.vrlib.common.MDDirection;

/**
 * A stereo sphere: the picture holds one eye per half, split in the given direction.
 */
public class StereoProjection extends PanoramaActivityBase {
    public final MDDirection direction;

    public StereoProjection(MDDirection direction) {
        this.direction = direction;
    }
}
