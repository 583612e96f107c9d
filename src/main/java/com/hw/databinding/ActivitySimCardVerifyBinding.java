/*
 * Binds the views of the SIM card verify screen. These are a next button, an input field, a tip
 * text and the title bar include. inflate builds the tree from the layout and passes the root to
 * bind. bind resolves each view by ID in a fixed order, wraps the title bar in a nested binding
 * and stores everything in final fields. A missing view makes bind throw, naming that view's
 * resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySimCardVerifyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button idBtnNext;

    @NonNull
    public final EditText idEtInput;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    @NonNull
    public final TextView idTvTip;

    public ActivitySimCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button idBtnNext,
                                         @NonNull EditText idEtInput, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
                                         @NonNull TextView idTvTip) {
        this.rootView = rootView;
        this.idBtnNext = idBtnNext;
        this.idEtInput = idEtInput;
        this.idTitleBarLayout = idTitleBarLayout;
        this.idTvTip = idTvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimCardVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at inflation, so parent only supplies layout params. Adding
        // the view is done by addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_sim_card_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimCardVerifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and each one records its ID first. The error therefore
        // names the first missing view, not every missing one.
        missingId:
        {
            id = R.id.id_btn_next;
            Button idBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (idBtnNext == null) {
                break missingId;
            }

            id = R.id.id_et_input;
            EditText idEtInput = ViewBindings.findChildViewById(rootView, id);
            if (idEtInput == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // The include is located by its own ID, and its inner views are then bound by the
            // title bar binding.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            id = R.id.id_tv_tip;
            TextView idTvTip = ViewBindings.findChildViewById(rootView, id);
            if (idTvTip == null) {
                break missingId;
            }

            // The root is cast, not searched, so a root that is not a RelativeLayout throws
            // ClassCastException here even when every child was found.
            return new ActivitySimCardVerifyBinding((RelativeLayout) rootView, idBtnNext, idEtInput,
                    binding_idTitleBarLayout, idTvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
