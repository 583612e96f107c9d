/*
 * Binds the activity_viewed_tips layout: inflate builds the tree, and bind finds four required
 * views (a Button, an included title bar wrapped in LayoutTitlebar0BlueBinding, and two TextViews)
 * and stores them with the LinearLayout root. Lookups run in a fixed order and stop at the first
 * missing ID, which bind reports in a NullPointerException.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * ActivityViewedTipsBinding 观看提示界面布局绑定
 */
public final class ActivityViewedTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LayoutTitlebar0BlueBinding titleBarBinding;

    @NonNull
    public final TextView ipcIdText;

    @NonNull
    public final TextView viewedTipsText;

    /**
     * Stores references only; the two TextView parameters share a type, so passing them in the
     * wrong order compiles and binds each field to the other's view.
     */
    public ActivityViewedTipsBinding(@NonNull LinearLayout rootView,
                                     @NonNull Button saveButton,
                                     @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
                                     @NonNull TextView ipcIdText,
                                     @NonNull TextView viewedTipsText) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.titleBarBinding = titleBarBinding;
        this.ipcIdText = ipcIdText;
        this.viewedTipsText = viewedTipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewedTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewedTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root rather than the
        // parent; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_viewed_tips, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewedTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // ID comes from com.hw.ad.R; the view is found as a plain View and mapped by
            // LayoutTitlebar0BlueBinding.bind before the next lookup runs.
            id = com.hw.ad.R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

            id = R.id.tv_ipc_id;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.tv_viewed_tips;
            TextView viewedTipsText = ViewBindings.findChildViewById(rootView, id);
            if (viewedTipsText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException.
            return new ActivityViewedTipsBinding((LinearLayout) rootView, saveButton,
                    titleBarBinding, ipcIdText, viewedTipsText);
        }
        // id still holds the ID of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
