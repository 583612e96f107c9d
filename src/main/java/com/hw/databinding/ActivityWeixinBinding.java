/*
 * Wraps the activity_weixin layout; its binding exposes only the root LinearLayout, because no
 * child views are bound.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

/**
 * Generated binding for {@code activity_weixin.xml}.
 */
public final class ActivityWeixinBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityWeixinBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weixin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeixinBinding bind(@NonNull View rootView) {
        // No child lookup runs here, so this check is the only guard before the cast; the
        // exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ActivityWeixinBinding((LinearLayout) rootView);
    }
}
