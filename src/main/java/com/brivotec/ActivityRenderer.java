/*
 * Picks a panorama projection strategy for a numeric mode code and serves the objects derived from
 * it: model pose, render object, a lazily built projector and a list of two directors. Most
 * getters cast getStrategy() to PanoramaActivityBase and delegate to it, so the current strategy
 * must be of that type. onResume rebuilds the director list and drops the cached projector, so
 * later calls follow the strategy active at resume. The constructor calls attach on the Builder's
 * config, so that config must be non-null.
 */
package com.brivotec;

import android.app.Activity;
import android.graphics.RectF;

import com.asha.vrlib.common.MDDirection;

import java.util.LinkedList;
import java.util.List;

public class ActivityRenderer extends ModeManager implements ProjectionProvider {

    /**
     * Default director factory from the Builder; onResume uses it only when the current strategy
     * returns null from hijackDirectorFactory.
     */
    public com.asha.vrlib.neeepnepnhe factory;
    public List directors = new LinkedList<>();
    /**
     * Cached projector, built on first getDirector call and destroyed on each onResume.
     */
    public Projector director;
    public RectF bounds;
    public ProjectionParams config;

    public static int[] ANGLE_CODES = {201, 202, 203};

    public static class Builder {
        public RectF bounds;
        public com.asha.vrlib.neeepnepnhe factory;
        public ProjectionParams config;
    }

    public ActivityRenderer(int id, HostContext host, Builder builder) {
        super(id, host);
        this.bounds = builder.bounds;
        this.factory = builder.factory;
        this.config = builder.config;
        this.config.attach(this);
    }

    @Override
    public ModelPose getStrategyOrNull() {
        return ((PanoramaActivityBase) getStrategy()).getModelPosition();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // The old projector is destroyed and cleared so the next getDirector call builds a new one
        // from config against the current strategy.
        if (director != null) {
            director.destroy();
            director = null;
        }
        directors.clear();
        // A strategy may supply its own factory; a null result falls back to the factory from the
        // Builder.
        com.asha.vrlib.neeepnepnhe factory = ((PanoramaActivityBase) getStrategy()).hijackDirectorFactory();
        if (factory == null) {
            factory = this.factory;
        }
        // Exactly two directors are created, for indices 0 and 1, after the list was cleared, so
        // repeated resumes never grow the list.
        for (int i = 0; i < 2; i++) {
            directors.add(factory.wnhheeeheheo(i));
        }
    }

    public Projector getDirector() {
        // Lazy creation: the first call after construction or resume asks the strategy for a
        // projector, and later calls reuse it.
        if (director == null) {
            director = ((PanoramaActivityBase) getStrategy()).createProjector(config);
        }
        return director;
    }

    @Override
    public RenderObject getRenderer() {
        return ((PanoramaActivityBase) getStrategy()).getRenderObject();
    }

    public List getDirectors() {
        return directors;
    }

    @Override
    public PanoramaActivityBase createStrategy(int mode) {
        PanoramaActivityBase strategy = null;
        // Codes 202 to 205 build a DomeProjection with 180 or 230 and a false or true flag; 206
        // and 213 give a vertical StereoProjection, 212 a horizontal one; 207 to 209 go to
        // PanoramaPlugin with the code; 210 and 211 give MultiLensProjection. Any other code,
        // including 201, falls to DefaultProjection.
        switch (mode) {
            case 202:
                strategy = new DomeProjection(bounds, 180, false);
                break;
            case 203:
                strategy = new DomeProjection(bounds, 230, false);
                break;
            case 204:
                strategy = new DomeProjection(bounds, 180, true);
                break;
            case 205:
                strategy = new DomeProjection(bounds, 230, true);
                break;
            case 206:
            case 213:
                strategy = new StereoProjection(MDDirection.VERTICAL);
                break;
            case 207:
            case 208:
            case 209:
                strategy = PanoramaPlugin.create(mode, bounds);
                break;
            case 210:
                strategy = new MultiLensProjection(1F, MDDirection.HORIZONTAL);
                break;
            case 211:
                strategy = new MultiLensProjection(1F, MDDirection.VERTICAL);
                break;
            case 212:
                strategy = new StereoProjection(MDDirection.HORIZONTAL);
                break;
            default:
                strategy = new DefaultProjection();
        }
        return strategy;
    }
}
