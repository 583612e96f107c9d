/*
 * Binds the activity_wake_up_with_voice layout's save button, title bar and four text views to
 * final fields. inflate creates the tree and passes its root to bind. bind checks each required
 * child in turn and wraps the title bar in a nested binding. If any lookup fails, it throws an
 * exception naming the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Generated binding for {@code activity_wake_up_with_voice.xml}.
 */
public final class ActivityWakeUpWithVoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button saveButton;

    /**
     * Nested binding over the child with id title_bar, giving access to that included layout's
     * views.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding titleBarBinding;

    @NonNull
    public final TextView femaleVoiceText;

    @NonNull
    public final TextView ipcIdText;

    @NonNull
    public final TextView maleVoiceText;

    @NonNull
    public final TextView wakeUpWithVoiceText;

    public ActivityWakeUpWithVoiceBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button saveButton,
            @NonNull LayoutTitlebar0BlueBinding titleBarBinding,
            @NonNull TextView femaleVoiceText,
            @NonNull TextView ipcIdText,
            @NonNull TextView maleVoiceText,
            @NonNull TextView wakeUpWithVoiceText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.titleBarBinding = titleBarBinding;
        this.femaleVoiceText = femaleVoiceText;
        this.ipcIdText = ipcIdText;
        this.maleVoiceText = maleVoiceText;
        this.wakeUpWithVoiceText = wakeUpWithVoiceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWakeUpWithVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWakeUpWithVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Attachment is left to addView below, which needs a non-null parent whenever
        // attachToParent is true; the root is attached before bind runs.
        View root = inflater.inflate(R.layout.activity_wake_up_with_voice,
                parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWakeUpWithVoiceBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a break leaves the failing id for the message after the
        // block; if btn_save is missing, the first check breaks and the message names btn_save.
        int id = R.id.btn_save;
        missingId: {
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // This id is read from com.hw.ad.R rather than the app's own R class; the lookup
            // succeeds only if the inflated layout's view carries that same integer value.
            id = com.hw.ad.R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Anything the nested bind throws passes out unchanged, not through the missing-id
            // message below.
            LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBarView);

            id = R.id.tv_female_voice;
            TextView femaleVoiceText = ViewBindings.findChildViewById(rootView, id);
            if (femaleVoiceText == null) {
                break missingId;
            }

            id = R.id.tv_ipc_id;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.tv_male_voice;
            TextView maleVoiceText = ViewBindings.findChildViewById(rootView, id);
            if (maleVoiceText == null) {
                break missingId;
            }

            id = R.id.tv_wake_up_with_voice;
            TextView wakeUpWithVoiceText = ViewBindings.findChildViewById(rootView, id);
            if (wakeUpWithVoiceText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // throws ClassCastException here, after all child checks have passed.
            return new ActivityWakeUpWithVoiceBinding((LinearLayout) rootView,
                    saveButton,
                    titleBarBinding,
                    femaleVoiceText,
                    ipcIdText,
                    maleVoiceText,
                    wakeUpWithVoiceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
