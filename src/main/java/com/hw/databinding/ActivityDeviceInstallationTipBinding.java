/*
 * Binds the views of a RelativeLayout-rooted layout holding a button, two image views, a text view
 * and an included title bar kept as a nested LayoutTitlebar0BlueBinding. Both inflate methods pass
 * the inflated root to bind, which can also take an existing root. bind checks the required ids
 * one at a time and throws with the name of the first one missing, so a returned binding has all
 * fields set.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityDeviceInstallationTipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button idBtnNextStep;

    @NonNull
    public final ImageView idIvSoundSwitch;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final TextView textView90;

    /**
     * Only assigns fields; nothing here verifies the views, which bind does before calling it.
     */
    public ActivityDeviceInstallationTipBinding(@NonNull RelativeLayout rootView,
            @NonNull Button idBtnNextStep, @NonNull ImageView idIvSoundSwitch,
            @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull ImageView imageView14,
            @NonNull TextView textView90) {
        this.rootView = rootView;
        this.idBtnNextStep = idBtnNextStep;
        this.idIvSoundSwitch = idIvSoundSwitch;
        this.idTitleBarLayout = idTitleBarLayout;
        this.imageView14 = imageView14;
        this.textView90 = textView90;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceInstallationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceInstallationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off here so this returns the layout root rather than parent; that
        // root is what bind casts and what getRoot later returns.
        View root = inflater.inflate(R.layout.activity_device_installation_tip, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceInstallationTipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves the block with id on the failing lookup, skipping the return; lookup
        // order decides which id is reported when several are absent.
        missingId: {
            id = R.id.id_btn_next_step;
            Button idBtnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (idBtnNextStep == null) {
                break missingId;
            }

            id = R.id.id_iv_sound_switch;
            ImageView idIvSoundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (idIvSoundSwitch == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // Wrapping happens right after the lookup, so an exception from
            // LayoutTitlebar0BlueBinding.bind stops imageView14 and textView90 from being looked
            // up.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.textView90;
            TextView textView90 = ViewBindings.findChildViewById(rootView, id);
            if (textView90 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, so a root of another type passes every
            // lookup and then fails with ClassCastException.
            return new ActivityDeviceInstallationTipBinding((RelativeLayout) rootView, idBtnNextStep,
                    idIvSoundSwitch, binding_idTitleBarLayout, imageView14, textView90);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
