/*
 * Binds the views of the layout_videotitlebar_blue layout into one holder with typed final fields:
 * three ImageViews, a RelativeLayout and two TextViews under a LinearLayout root. inflate creates
 * the tree and hands its root to bind, and bind can also be applied to an existing tree. bind
 * finds the six children by ID in order and builds the holder only if all are present; the first
 * missing ID is reported by name in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutVideotitlebarBlueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView idIvBrightness;

    @NonNull
    public final ImageView idRecordImg;

    @NonNull
    public final RelativeLayout idTitleBg;

    @NonNull
    public final ImageView idTitleImgLeft;

    @NonNull
    public final TextView idTitleTv;

    @NonNull
    public final TextView idTitleTvLeft;

    /**
     * Keeps the given references without checks; bind is the path that guarantees each view was
     * found.
     */
    public LayoutVideotitlebarBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvBrightness,
            @NonNull ImageView idRecordImg, @NonNull RelativeLayout idTitleBg,
            @NonNull ImageView idTitleImgLeft, @NonNull TextView idTitleTv, @NonNull TextView idTitleTvLeft) {
        this.rootView = rootView;
        this.idIvBrightness = idIvBrightness;
        this.idRecordImg = idRecordImg;
        this.idTitleBg = idTitleBg;
        this.idTitleImgLeft = idTitleImgLeft;
        this.idTitleTv = idTitleTv;
        this.idTitleTvLeft = idTitleTvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideotitlebarBlueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays unattached and gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideotitlebarBlueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new LinearLayout root, which bind needs,
        // instead of parent.
        View root = inflater.inflate(R.layout.layout_videotitlebar_blue, parent, false);
        // Needs a non-null parent when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideotitlebarBlueBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so it still holds the failed ID after a break.
        int id;
        missingId: {
            // id is assigned before each search; if id_iv_brightness is missing, the break happens
            // at once and the other five IDs are never searched.
            id = R.id.id_iv_brightness;
            ImageView idIvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (idIvBrightness == null) {
                break missingId;
            }

            id = R.id.id_record_img;
            ImageView idRecordImg = ViewBindings.findChildViewById(rootView, id);
            if (idRecordImg == null) {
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

            // Runs only when all six searches found a view; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new LayoutVideotitlebarBlueBinding((LinearLayout) rootView, idIvBrightness, idRecordImg,
                    idTitleBg, idTitleImgLeft, idTitleTv, idTitleTvLeft);
        }
        // getResourceName maps the stored ID to its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
