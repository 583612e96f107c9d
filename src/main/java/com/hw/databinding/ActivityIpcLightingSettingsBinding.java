/*
 * Binds the activity_ipc_lighting_settings layout to typed fields: SetItemView option rows, the
 * LinearLayout groups holding them, an ID text view and a nested title-bar binding. inflate
 * creates the tree and forwards it to bind. bind finds each child by ID in a fixed order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID. The root LinearLayout is stored twice, as root and as container.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.SetItemView;

public final class ActivityIpcLightingSettingsBinding implements ViewBinding {
    /**
     * The row found under ID siv_light_close.
     */
    public final SetItemView closeItem;
    /**
     * Not a separate child: bind passes the root view itself here, so container and root are the
     * same object.
     */
    public final LinearLayout container;
    /**
     * Comes from ID st_click_light_duration, while durationLayout comes from ll_light_duration.
     */
    public final SetItemView durationItem;
    public final LinearLayout durationLayout;
    public final TextView ipcIdText;
    /**
     * Comes from ID st_click_mode, while modeLayout comes from ll_light_mode.
     */
    public final SetItemView modeItem;
    public final LinearLayout modeLayout;
    public final LinearLayout root;
    public final SetItemView timingItem;
    public final LinearLayout timingLayout;
    public final LayoutTitlebar0BlueBinding titleBar;
    /**
     * timingItem1, timingItem2 and timingItem3 come from siv_timing_item_1, _2 and _3. timingItem
     * itself is siv_light_timing, and timingLayout is ll_light_timing_layout.
     */
    public final SetItemView timingItem1;
    public final SetItemView timingItem2;
    public final SetItemView timingItem3;
    public final SetItemView triggerItem;

    /**
     * Stores the views unchecked. Parameter order differs from field order, and most parameters
     * are SetItemView or LinearLayout, so swapped arguments would compile without error.
     */
    public ActivityIpcLightingSettingsBinding(LinearLayout root, TextView ipcIdText, LayoutTitlebar0BlueBinding titleBar, LinearLayout container, LinearLayout durationLayout, LinearLayout modeLayout, LinearLayout timingLayout, SetItemView closeItem, SetItemView timingItem, SetItemView triggerItem, SetItemView timingItem1, SetItemView timingItem2, SetItemView timingItem3, SetItemView durationItem, SetItemView modeItem) {
        this.root = root;
        this.ipcIdText = ipcIdText;
        this.titleBar = titleBar;
        this.container = container;
        this.durationLayout = durationLayout;
        this.modeLayout = modeLayout;
        this.timingLayout = timingLayout;
        this.closeItem = closeItem;
        this.timingItem = timingItem;
        this.triggerItem = triggerItem;
        this.timingItem1 = timingItem1;
        this.timingItem2 = timingItem2;
        this.timingItem3 = timingItem3;
        this.durationItem = durationItem;
        this.modeItem = modeItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityIpcLightingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    public static ActivityIpcLightingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout root that bind
        // expects rather than parent.
        View root = inflater.inflate(R.layout.activity_ipc_lighting_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a failed check reports the view being sought. The order is ID
     * text, title bar, then the remaining IDs alphabetically.
     */
    public static ActivityIpcLightingSettingsBinding bind(View rootView) {
        int id = R.id.id_ipc_id_tv;
        TextView id_ipc_id_tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_ipc_id_tv);
        if (id_ipc_id_tv != null) {
            id = R.id.id_title_bar_layout;
            View id_title_bar_layout = ViewBindings.findChildViewById(rootView, R.id.id_title_bar_layout);
            if (id_title_bar_layout != null) {
                // The nested binding is built before the later lookups, so an error inside it
                // appears before any later missing view is reported.
                LayoutTitlebar0BlueBinding bind = LayoutTitlebar0BlueBinding.bind(id_title_bar_layout);
                // The root is cast here, before the duration lookup. A root that is not a
                // LinearLayout therefore throws ClassCastException even when later views are also
                // missing. The same object is cast again for the root argument, making container
                // and root identical.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.ll_light_duration;
                LinearLayout ll_light_duration = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_light_duration);
                if (ll_light_duration != null) {
                    id = R.id.ll_light_mode;
                    LinearLayout ll_light_mode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_light_mode);
                    if (ll_light_mode != null) {
                        id = R.id.ll_light_timing_layout;
                        LinearLayout ll_light_timing_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_light_timing_layout);
                        if (ll_light_timing_layout != null) {
                            id = R.id.siv_light_close;
                            SetItemView siv_light_close = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_light_close);
                            if (siv_light_close != null) {
                                id = R.id.siv_light_timing;
                                SetItemView siv_light_timing = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_light_timing);
                                if (siv_light_timing != null) {
                                    id = R.id.siv_light_trigger;
                                    SetItemView siv_light_trigger = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_light_trigger);
                                    if (siv_light_trigger != null) {
                                        id = R.id.siv_timing_item_1;
                                        SetItemView siv_timing_item_1 = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_timing_item_1);
                                        if (siv_timing_item_1 != null) {
                                            id = R.id.siv_timing_item_2;
                                            SetItemView siv_timing_item_2 = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_timing_item_2);
                                            if (siv_timing_item_2 != null) {
                                                id = R.id.siv_timing_item_3;
                                                SetItemView siv_timing_item_3 = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.siv_timing_item_3);
                                                if (siv_timing_item_3 != null) {
                                                    id = R.id.st_click_light_duration;
                                                    SetItemView st_click_light_duration = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.st_click_light_duration);
                                                    if (st_click_light_duration != null) {
                                                        id = R.id.st_click_mode;
                                                        SetItemView st_click_mode = (SetItemView) ViewBindings.findChildViewById(rootView, R.id.st_click_mode);
                                                        if (st_click_mode != null) {
                                                            // Arguments follow the constructor order: the root
                                                            // twice (as root and as container),
                                                            // st_click_light_duration as durationItem, and
                                                            // st_click_mode as modeItem.
                                                            return new ActivityIpcLightingSettingsBinding((LinearLayout) rootView, id_ipc_id_tv, bind, linearLayout, ll_light_duration, ll_light_mode, ll_light_timing_layout, siv_light_close, siv_light_timing, siv_light_trigger, siv_timing_item_1, siv_timing_item_2, siv_timing_item_3, st_click_light_duration, st_click_mode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still holds that lookup's ID, whose
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
