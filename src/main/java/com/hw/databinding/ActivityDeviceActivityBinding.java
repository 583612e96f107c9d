/*
 * Gives typed access to the views of a RelativeLayout-rooted layout: a
 * FamiliarRefreshRecyclerView, a RelativeLayout and two sub-layouts held as nested bindings.
 * Callers inflate through either inflate method, which ends in bind, or call bind on an existing
 * root. bind resolves the ids in a fixed order, wraps the two sub-layout views in their own
 * bindings, and throws on the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityDeviceActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FamiliarRefreshRecyclerView idCloud;

    /**
     * Built by bind from the view with id id_no_data_layout, wrapped as a LayoutBuyBinding.
     */
    @NonNull
    public final LayoutBuyBinding idNoDataLayout;

    @NonNull
    public final RelativeLayout idRe;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    public ActivityDeviceActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull FamiliarRefreshRecyclerView idCloud, @NonNull LayoutBuyBinding idNoDataLayout,
            @NonNull RelativeLayout idRe, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
        this.rootView = rootView;
        this.idCloud = idCloud;
        this.idNoDataLayout = idNoDataLayout;
        this.idRe = idRe;
        this.idTitleBarLayout = idTitleBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root, not parent, comes back for bind to cast; when
        // attachToParent is true parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_device_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break jumps past the return to the throw, leaving id equal to the id that was not
        // found; for example a layout lacking id_re fails naming id_re, after id_cloud and
        // id_no_data_layout were found.
        missingId: {
            id = R.id.id_cloud;
            FamiliarRefreshRecyclerView idCloud = ViewBindings.findChildViewById(rootView, id);
            if (idCloud == null) {
                break missingId;
            }

            id = R.id.id_no_data_layout;
            View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (idNoDataLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, so if it throws, id_re and the
            // title bar are never looked up.
            LayoutBuyBinding binding_idNoDataLayout = LayoutBuyBinding.bind(idNoDataLayout);

            id = R.id.id_re;
            RelativeLayout idRe = ViewBindings.findChildViewById(rootView, id);
            if (idRe == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            return new ActivityDeviceActivityBinding((RelativeLayout) rootView, idCloud,
                    binding_idNoDataLayout, idRe, binding_idTitleBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
