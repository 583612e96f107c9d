/*
 * Binds the views of the splash ad layout so callers get typed references from a single lookup
 * pass. The inflate methods build the tree from R.layout.activity_splash_ad and pass its root to
 * bind. bind checks five child ids in order and throws a NullPointerException naming the first one
 * it cannot find. The root itself is kept as a FrameLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySplashAdBinding implements ViewBinding {
    public final FrameLayout flContainer;
    public final ImageView idAppLogin;
    public final LinearLayout idFreeAd;
    public final TextView tvFreeAd;
    public final TextView tvLogo;
    /**
     * Root cast to FrameLayout in bind; a layout whose root is another type fails there with
     * ClassCastException.
     */
    public final FrameLayout rootView;

    public ActivitySplashAdBinding(FrameLayout rootView, FrameLayout flContainer,
            ImageView idAppLogin,
                                    LinearLayout idFreeAd, TextView tvFreeAd, TextView tvLogo) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.idAppLogin = idAppLogin;
        this.idFreeAd = idFreeAd;
        this.tvFreeAd = tvFreeAd;
        this.tvLogo = tvLogo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is added only after inflation
     * so bind receives the layout root itself, not the parent.
     */
    public static ActivitySplashAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if flContainer is found but id_app_login is not, the message names id_app_login
     * and the later ids are never checked.
     */
    public static ActivitySplashAdBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.id_app_login;
            ImageView idAppLogin = ViewBindings.findChildViewById(rootView, id);
            if (idAppLogin == null) {
                break missingId;
            }

            id = R.id.id_free_ad;
            LinearLayout idFreeAd = ViewBindings.findChildViewById(rootView, id);
            if (idFreeAd == null) {
                break missingId;
            }

            id = R.id.tv_free_ad;
            TextView tvFreeAd = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeAd == null) {
                break missingId;
            }

            // tv_logo is taken from the com.hw.ad R class, unlike the other ids in this method.
            id = com.hw.ad.R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            return new ActivitySplashAdBinding((FrameLayout) rootView, flContainer, idAppLogin,
                    idFreeAd, tvFreeAd, tvLogo);
        }
        // Converts the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
