/*
 * Wraps the views of the activity_light_setting layout in typed fields, so callers reach each view
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every one
 * is found. The first absent ID ends the search with an exception that names it. The title bar is
 * held as its own nested binding rather than as a plain view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityLightSettingBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout, so
     * a root of any other type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from R.id.configrm; like most fields here, its name does not match its layout ID, so
     * find it in the layout by that ID.
     */
    @NonNull
    public final Button confirmButton;

    /**
     * The four mode check boxes come from R.id.id_cb_mode, id_cb_mode1, id_cb_mode2 and
     * id_cb_mode3, numbered 0 to 3 in that order.
     */
    @NonNull
    public final CheckBox modeCheckBox0;

    @NonNull
    public final CheckBox modeCheckBox1;

    @NonNull
    public final CheckBox modeCheckBox2;

    @NonNull
    public final CheckBox modeCheckBox3;

    @NonNull
    public final TextView ipcIdText;

    /**
     * Nested binding built by LayoutTitlebar0BlueBinding.bind over the view at
     * R.id.id_title_bar_layout, so the title bar's own children are reached through this object.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding titleBar;

    @NonNull
    public final LinearLayout layoutEndTime;

    @NonNull
    public final LinearLayout layoutLightBr;

    @NonNull
    public final LinearLayout layoutModeAlwaysOff;

    @NonNull
    public final LinearLayout layoutModeAlwaysOn;

    @NonNull
    public final LinearLayout layoutModeAuto;

    @NonNull
    public final LinearLayout layoutModeTimer;

    @NonNull
    public final LinearLayout layoutStartTime;

    @NonNull
    public final LinearLayout layoutTimer;

    /**
     * Holds the same object as rootView, because bind fills both from the one root it is given.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView lightBrightnessText;

    @NonNull
    public final TextView startTimeText;

    /**
     * The parameter order differs from the field order: rootLayout sits between titleBar and
     * layoutEndTime, so a direct caller must follow this list, not the field declarations. Each
     * argument is stored as given, with no checks.
     */
    public ActivityLightSettingBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
            @NonNull CheckBox modeCheckBox0, @NonNull CheckBox modeCheckBox1, @NonNull CheckBox modeCheckBox2,
            @NonNull CheckBox modeCheckBox3, @NonNull TextView ipcIdText, @NonNull LayoutTitlebar0BlueBinding titleBar,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout layoutEndTime,
            @NonNull LinearLayout layoutLightBr, @NonNull LinearLayout layoutModeAlwaysOff,
            @NonNull LinearLayout layoutModeAlwaysOn, @NonNull LinearLayout layoutModeAuto,
            @NonNull LinearLayout layoutModeTimer, @NonNull LinearLayout layoutStartTime,
            @NonNull LinearLayout layoutTimer, @NonNull TextView endTimeText, @NonNull TextView lightBrightnessText,
            @NonNull TextView startTimeText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.modeCheckBox0 = modeCheckBox0;
        this.modeCheckBox1 = modeCheckBox1;
        this.modeCheckBox2 = modeCheckBox2;
        this.modeCheckBox3 = modeCheckBox3;
        this.ipcIdText = ipcIdText;
        this.titleBar = titleBar;
        this.layoutEndTime = layoutEndTime;
        this.layoutLightBr = layoutLightBr;
        this.layoutModeAlwaysOff = layoutModeAlwaysOff;
        this.layoutModeAlwaysOn = layoutModeAlwaysOn;
        this.layoutModeAuto = layoutModeAuto;
        this.layoutModeTimer = layoutModeTimer;
        this.layoutStartTime = layoutStartTime;
        this.layoutTimer = layoutTimer;
        this.rootLayout = rootLayout;
        this.endTimeText = endTimeText;
        this.lightBrightnessText = lightBrightnessText;
        this.startTimeText = startTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // the attach step below is done by hand. When attachToParent is true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_light_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLightSettingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labelled block on null, and the return at its end is the
        // only normal exit, so reaching it means every required view exists.
        missingId: {
            id = R.id.configrm;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID. Because the lookups run in this order, if R.id.configrm and a later ID are
            // both absent, the error names configrm.
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.id_cb_mode;
            CheckBox modeCheckBox0 = ViewBindings.findChildViewById(rootView, id);
            if (modeCheckBox0 == null) {
                break missingId;
            }

            id = R.id.id_cb_mode1;
            CheckBox modeCheckBox1 = ViewBindings.findChildViewById(rootView, id);
            if (modeCheckBox1 == null) {
                break missingId;
            }

            id = R.id.id_cb_mode2;
            CheckBox modeCheckBox2 = ViewBindings.findChildViewById(rootView, id);
            if (modeCheckBox2 == null) {
                break missingId;
            }

            id = R.id.id_cb_mode3;
            CheckBox modeCheckBox3 = ViewBindings.findChildViewById(rootView, id);
            if (modeCheckBox3 == null) {
                break missingId;
            }

            id = R.id.id_ipc_id_tv;
            TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
            if (ipcIdText == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            View titleBAR = ViewBindings.findChildViewById(rootView, id);
            if (titleBAR == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything thrown while binding the title bar
            // surfaces before any later missing ID would be reported.
            LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBAR);

            // No lookup is needed here: rootLayout is the root itself, cast the same way as in the
            // constructor call below.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.layoutEndTime;
            LinearLayout layoutEndTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndTime == null) {
                break missingId;
            }

            id = R.id.layoutLightBr;
            LinearLayout layoutLightBr = ViewBindings.findChildViewById(rootView, id);
            if (layoutLightBr == null) {
                break missingId;
            }

            id = R.id.layoutModeAlwaysOff;
            LinearLayout layoutModeAlwaysOff = ViewBindings.findChildViewById(rootView, id);
            if (layoutModeAlwaysOff == null) {
                break missingId;
            }

            id = R.id.layoutModeAlwaysOn;
            LinearLayout layoutModeAlwaysOn = ViewBindings.findChildViewById(rootView, id);
            if (layoutModeAlwaysOn == null) {
                break missingId;
            }

            id = R.id.layoutModeAuto;
            LinearLayout layoutModeAuto = ViewBindings.findChildViewById(rootView, id);
            if (layoutModeAuto == null) {
                break missingId;
            }

            id = R.id.layoutModeTimer;
            LinearLayout layoutModeTimer = ViewBindings.findChildViewById(rootView, id);
            if (layoutModeTimer == null) {
                break missingId;
            }

            id = R.id.layoutStartTime;
            LinearLayout layoutStartTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartTime == null) {
                break missingId;
            }

            id = R.id.layoutTimer;
            LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimer == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.tv_light_brightness;
            TextView lightBrightnessText = ViewBindings.findChildViewById(rootView, id);
            if (lightBrightnessText == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            return new ActivityLightSettingBinding((LinearLayout) rootView, confirmButton, modeCheckBox0,
                    modeCheckBox1, modeCheckBox2, modeCheckBox3, ipcIdText, titleBar, rootLayout, layoutEndTime,
                    layoutLightBr, layoutModeAlwaysOff, layoutModeAlwaysOn, layoutModeAuto, layoutModeTimer,
                    layoutStartTime, layoutTimer, endTimeText, lightBrightnessText, startTimeText);
        }
        // Reached only through a break. getResourceName turns the integer ID into its resource
        // name for the message; for example, if tvStartTime is the first absent view, id still
        // holds R.id.tvStartTime and the message names it rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
