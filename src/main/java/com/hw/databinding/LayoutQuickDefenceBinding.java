/*
 * Holds the layout_quick_defence tree: a RelativeLayout root with two CheckBoxes and one TextView,
 * each found by ID. Either inflate overload builds the tree and calls bind. bind returns a filled
 * instance or throws NullPointerException for the first missing child, and an existing view can
 * also be passed straight to bind.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutQuickDefenceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox bcdDetectCheckBox;

    @NonNull
    public final CheckBox smartDetectCheckBox;

    @NonNull
    public final TextView ignoreAlarmOnceText;

    /**
     * Stores the three child views and the root without checks; bind does the checking before
     * calling this.
     */
    public LayoutQuickDefenceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox bcdDetectCheckBox,
            @NonNull CheckBox smartDetectCheckBox, @NonNull TextView ignoreAlarmOnceText) {
        this.rootView = rootView;
        this.bcdDetectCheckBox = bcdDetectCheckBox;
        this.smartDetectCheckBox = smartDetectCheckBox;
        this.ignoreAlarmOnceText = ignoreAlarmOnceText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutQuickDefenceBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and no attachment; the caller decides where the root goes.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickDefenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
          // attach is false so that attaching stays under attachToParent below; when that flag is
          // true the parent must be non-null.
          View root = inflater.inflate(R.layout.layout_quick_defence, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutQuickDefenceBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // Checks run bcd, then smart, then ignore-once. If both checkboxes are present
                    // but id_tv_ignore_alarm_once is absent, id ends as that ID and the message
                    // names it.
                    id = R.id.id_cb_bcd_detect_alarm;
                    CheckBox bcdDetectCheckBox = ViewBindings.findChildViewById(view, id);
                    if (bcdDetectCheckBox == null) {
                              break missingId;
                    }

                    id = R.id.id_cb_smart_detect_alarm;
                    CheckBox smartDetectCheckBox = ViewBindings.findChildViewById(view, id);
                    if (smartDetectCheckBox == null) {
                              break missingId;
                    }

                    id = R.id.id_tv_ignore_alarm_once;
                    TextView ignoreAlarmOnceText = ViewBindings.findChildViewById(view, id);
                    if (ignoreAlarmOnceText == null) {
                              break missingId;
                    }

                    // The root is cast only after all children are found, so a non-RelativeLayout
                    // root gives ClassCastException here.
                    return new LayoutQuickDefenceBinding((RelativeLayout) view, bcdDetectCheckBox, smartDetectCheckBox,
                              ignoreAlarmOnceText);
          }
          String missingId = view.getResources().getResourceName(id);
          // Thrown only when some lookup returned null; the message holds that view's full
          // resource name.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
