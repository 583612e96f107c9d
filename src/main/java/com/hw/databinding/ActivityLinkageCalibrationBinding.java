/*
 * Wraps the views of the activity_linkage_calibration layout, whose root is a ConstraintLayout, in
 * typed fields. inflate builds the tree from the layout resource and passes its root to bind, and
 * bind can also be called on an existing tree. bind checks twelve child views in order and builds
 * the binding only when all of them are present. The first missing view produces an exception
 * naming its ID. The title bar is held as a nested binding of its own.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivotec.cam.newhope.R;
import com.hw.view.LinkageCalibrationLayout;

public final class ActivityLinkageCalibrationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout gunPlaceHolder;

    @NonNull
    public final ScrollView step2Group;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    /**
     * Bound from R.id.iv_ball_place_holder. gunImage comes from R.id.iv_gun_place_holder and
     * gunPlaceHolder from R.id.fl_gun_place_holder, so field names do not map one to one onto the
     * IDs.
     */
    @NonNull
    public final ShapeableImageView ballPlaceHolder;

    @NonNull
    public final ShapeableImageView gunImage;

    /**
     * Typed as LinkageCalibrationLayout, so the view at R.id.magnifier must be of that class.
     * Otherwise the assignment in bind throws ClassCastException instead of reporting a missing
     * view.
     */
    @NonNull
    public final LinkageCalibrationLayout magnifier;

    @NonNull
    public final RoundTextView ballTitle;

    @NonNull
    public final RoundTextView gunTitle;

    @NonNull
    public final TextView hint1Text;

    @NonNull
    public final TextView hint2Text;

    @NonNull
    public final TextView resetText;

    /**
     * Stores each view as given, with no checks; bind is the path that ensures none is null.
     */
    public ActivityLinkageCalibrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout gunPlaceHolder, @NonNull ScrollView step2Group, @NonNull Button confirmButton,
            @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull ShapeableImageView ballPlaceHolder,
            @NonNull ShapeableImageView gunImage, @NonNull LinkageCalibrationLayout magnifier,
            @NonNull RoundTextView ballTitle, @NonNull RoundTextView gunTitle, @NonNull TextView hint1Text,
            @NonNull TextView hint2Text, @NonNull TextView resetText) {
        this.rootView = rootView;
        this.gunPlaceHolder = gunPlaceHolder;
        this.step2Group = step2Group;
        this.confirmButton = confirmButton;
        this.titleBar = titleBar;
        this.ballPlaceHolder = ballPlaceHolder;
        this.gunImage = gunImage;
        this.magnifier = magnifier;
        this.ballTitle = ballTitle;
        this.gunTitle = gunTitle;
        this.hint1Text = hint1Text;
        this.hint2Text = hint2Text;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkageCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkageCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, and attaching is done by hand
        // below. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_linkage_calibration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkageCalibrationBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup, so the code after the block can name the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.fl_gun_place_holder;
            // A null result ends the block at once. For example, if R.id.group_step_2 is absent,
            // none of the later lookups run and the message names group_step_2.
            FrameLayout gunPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (gunPlaceHolder == null) {
                break missingId;
            }

            id = R.id.group_step_2;
            ScrollView step2Group = ViewBindings.findChildViewById(rootView, id);
            if (step2Group == null) {
                break missingId;
            }

            id = R.id.id_btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.id_title_bar;
            View titleBAR = ViewBindings.findChildViewById(rootView, id);
            if (titleBAR == null) {
                break missingId;
            }
            // The included title bar view is handed to the nested binding, which looks up its own
            // children before the remaining lookups here run.
            LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBAR);

            id = R.id.iv_ball_place_holder;
            ShapeableImageView ballPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (ballPlaceHolder == null) {
                break missingId;
            }

            id = R.id.iv_gun_place_holder;
            ShapeableImageView gunImage = ViewBindings.findChildViewById(rootView, id);
            if (gunImage == null) {
                break missingId;
            }

            id = R.id.magnifier;
            LinkageCalibrationLayout magnifier = ViewBindings.findChildViewById(rootView, id);
            if (magnifier == null) {
                break missingId;
            }

            id = R.id.rtv_ball_title;
            RoundTextView ballTitle = ViewBindings.findChildViewById(rootView, id);
            if (ballTitle == null) {
                break missingId;
            }

            id = R.id.rtv_gun_title;
            RoundTextView gunTitle = ViewBindings.findChildViewById(rootView, id);
            if (gunTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView hint1Text = ViewBindings.findChildViewById(rootView, id);
            if (hint1Text == null) {
                break missingId;
            }

            id = R.id.tv_hint_2;
            TextView hint2Text = ViewBindings.findChildViewById(rootView, id);
            if (hint2Text == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            // This cast succeeds only when the root passed to bind is a ConstraintLayout;
            // otherwise a ClassCastException is thrown instead of the missing-view exception.
            return new ActivityLinkageCalibrationBinding((ConstraintLayout) rootView, gunPlaceHolder, step2Group,
                    confirmButton, titleBar, ballPlaceHolder, gunImage, magnifier, ballTitle, gunTitle, hint1Text,
                    hint2Text, resetText);
        }
        // Reached only through a break, with id still holding the failed lookup's ID, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
