/*
 * An animator listener that removes its view from ViewAnimations.activeViews when the animation is
 * cancelled or ends.
 */
package com.brivotec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewRemovalListener extends AnimatorListenerAdapter {

    public final View view;

    public ViewRemovalListener(View view) {
        this.view = view;
    }

    /**
     * On Android a cancelled animation also receives onAnimationEnd, so remove can run twice for
     * the same view.
     */
    @Override
    public final void onAnimationCancel(Animator anim) {
        ViewAnimations.activeViews.remove(view);
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        ViewAnimations.activeViews.remove(view);
    }
}
