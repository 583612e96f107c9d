package com.brivotec;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * The views that have an animation running; ViewRemovalListener drops a view once its animation
 * ends or is cancelled.
 */
public final class ViewAnimations {

    public static final Set<View> activeViews = new HashSet<>();

    private ViewAnimations() {
    }
}
