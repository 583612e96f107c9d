/*
 * Binds a layout with a RelativeLayout root, a FamiliarRefreshRecyclerView and two included
 * sub-layouts, each of which is wrapped in its own nested binding object. The inflate methods
 * produce the root and call bind, which looks up the three children by id in order and throws
 * naming the first missing id.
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

public final class ActivityDempointBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutNoDataBinding idNoDataLayout;

    @NonNull
    public final FamiliarRefreshRecyclerView idRv11112;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    public ActivityDempointBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutNoDataBinding idNoDataLayout, @NonNull FamiliarRefreshRecyclerView idRv11112,
            @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
        this.rootView = rootView;
        this.idNoDataLayout = idNoDataLayout;
        this.idRv11112 = idRv11112;
        this.idTitleBarLayout = idTitleBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDempointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDempointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches separately so the returned view is the layout root, which bind
        // casts to RelativeLayout; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dempoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDempointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves the block with id set to the failed lookup and skips the return.
        missingId: {
            id = R.id.id_no_data_layout;
            View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (idNoDataLayout == null) {
                break missingId;
            }
            // The found view is wrapped by LayoutNoDataBinding.bind; this method catches nothing,
            // so any exception from that nested bind passes out unchanged.
            LayoutNoDataBinding binding_idNoDataLayout = LayoutNoDataBinding.bind(idNoDataLayout);

            id = R.id.id_rv11112;
            FamiliarRefreshRecyclerView idRv11112 = ViewBindings.findChildViewById(rootView, id);
            if (idRv11112 == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // The title bar view is wrapped the same way, in a LayoutTitlebar0BlueBinding, before
            // the outer binding is built.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            return new ActivityDempointBinding((RelativeLayout) rootView, binding_idNoDataLayout,
                    idRv11112, binding_idTitleBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
