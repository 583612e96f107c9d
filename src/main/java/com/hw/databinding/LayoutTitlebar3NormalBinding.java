/*
 * Binds the views of the layout_titlebar3_normal layout into one holder whose final fields give
 * typed access to a FrameLayout, three RelativeLayouts, two ImageViews and three TextViews under a
 * LinearLayout root. Callers use inflate, which builds the view tree and hands its root to bind,
 * or call bind alone on a tree that already exists. bind looks up the nine children by ID in a
 * fixed order and builds the holder only when all of them are found. The first absent ID stops the
 * search and is named in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTitlebar3NormalBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns; bind fills it by casting, so the layout's root must
     * be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout idTitleBar35;

    @NonNull
    public final RelativeLayout idTitleBg;

    @NonNull
    public final ImageView idTitleImgLeft;

    @NonNull
    public final ImageView idTitleImgRight;

    @NonNull
    public final RelativeLayout idTitleLeftBg;

    @NonNull
    public final RelativeLayout idTitleRightBg;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final TextView idTitleTvLeft;

    @NonNull
    public final TextView idTitleTvRight;

    /**
     * Stores the given views without checking them; only bind guarantees that each one was
     * actually found, so direct callers must supply matching views themselves.
     */
    public LayoutTitlebar3NormalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idTitleBar35,
            @NonNull RelativeLayout idTitleBg, @NonNull ImageView idTitleImgLeft, @NonNull ImageView idTitleImgRight,
            @NonNull RelativeLayout idTitleLeftBg, @NonNull RelativeLayout idTitleRightBg, @NonNull TextView idTitleTv,
            @NonNull TextView idTitleTvLeft, @NonNull TextView idTitleTvRight) {
        this.rootView = rootView;
        this.idTitleBar35 = idTitleBar35;
        this.idTitleBg = idTitleBg;
        this.idTitleImgLeft = idTitleImgLeft;
        this.idTitleImgRight = idTitleImgRight;
        this.idTitleLeftBg = idTitleLeftBg;
        this.idTitleRightBg = idTitleRightBg;
        this.idTitleTv = idTitleTv;
        this.idTitleTvLeft = idTitleTvLeft;
        this.idTitleTvRight = idTitleTvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitlebar3NormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams from a container and is not attached; the
        // caller has to add it to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitlebar3NormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets parent supply the root's LayoutParams,
        // and makes inflate return the new root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.layout_titlebar3_normal, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitlebar3NormalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            // Each step assigns id before searching, so a failed lookup leaves exactly that ID in
            // id; for example, if id_title_bg is absent the block is left there and the seven
            // later IDs are never searched.
            id = R.id.id_title_bar_35;
            FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBar35 == null) {
                break missingId;
            }

            id = R.id.id_title_bg;
            RelativeLayout idTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBg == null) {
                break missingId;
            }

            id = R.id.id_title_img_left;
            ImageView idTitleImgLeft = ViewBindings.findChildViewById(rootView, id);
            if (idTitleImgLeft == null) {
                break missingId;
            }

            id = R.id.id_title_img_right;
            ImageView idTitleImgRight = ViewBindings.findChildViewById(rootView, id);
            if (idTitleImgRight == null) {
                break missingId;
            }

            id = R.id.id_title_left_bg;
            RelativeLayout idTitleLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (idTitleLeftBg == null) {
                break missingId;
            }

            id = R.id.id_title_right_bg;
            RelativeLayout idTitleRightBg = ViewBindings.findChildViewById(rootView, id);
            if (idTitleRightBg == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTv == null) {
                break missingId;
            }

            id = R.id.id_title_tv_left;
            TextView idTitleTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTvLeft == null) {
                break missingId;
            }

            id = R.id.id_title_tv_right;
            TextView idTitleTvRight = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTvRight == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutTitlebar3NormalBinding((LinearLayout) rootView, idTitleBar35, idTitleBg,
                    idTitleImgLeft, idTitleImgRight, idTitleLeftBg, idTitleRightBg, idTitleTv, idTitleTvLeft,
                    idTitleTvRight);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
