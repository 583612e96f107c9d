package com.brivotec;

public class DefaultProjector extends Projector {
    public DefaultProjector(ProjectionParams params) {
        super(params);
    }
}
