/*
 * Binds layout_record_time_item, a RelativeLayout root with a CheckBox, a LinearLayout and four
 * TextViews, to a holder with one final field per view. bind is the one place where IDs are
 * resolved: inflate only creates the tree and forwards it, and the constructor trusts its
 * arguments. Any missing child surfaces as a NullPointerException naming the first missing ID in
 * lookup order.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutRecordTimeItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox customItemCheckBox;

    /**
     * Found as a child by id_item_lay, not taken from the root, unlike contentLayout in the preset
     * binding.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView allTimeText;

    @NonNull
    public final TextView bcdDetectText;

    @NonNull
    public final TextView smartDetectText;

    /**
     * Seven views in field order; bind is what guarantees none of them is null.
     */
    public LayoutRecordTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox customItemCheckBox,
            @NonNull LinearLayout itemLayout, @NonNull TextView timeText, @NonNull TextView allTimeText,
            @NonNull TextView bcdDetectText, @NonNull TextView smartDetectText) {
        this.rootView = rootView;
        this.customItemCheckBox = customItemCheckBox;
        this.itemLayout = itemLayout;
        this.timeText = timeText;
        this.allTimeText = allTimeText;
        this.bcdDetectText = bcdDetectText;
        this.smartDetectText = smartDetectText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutRecordTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with a null parent, so the root has no container layout params and is not
          // attached.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
          // Inflation never attaches; parent.addView below does it only when attachToParent is
          // true, and a null parent then throws NullPointerException.
          View root = inflater.inflate(R.layout.layout_record_time_item, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutRecordTimeItemBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // id is set before every lookup so the error message can name the view that
                    // was not found. With id_time_tv missing, for example, the checkbox and item
                    // layout are found first, and the message then reports id_time_tv.
                    id = R.id.id_cb_custom_item_option;
                    CheckBox customItemCheckBox = ViewBindings.findChildViewById(view, id);
                    if (customItemCheckBox == null) {
                              break missingId;
                    }

                    id = R.id.id_item_lay;
                    LinearLayout itemLayout = ViewBindings.findChildViewById(view, id);
                    if (itemLayout == null) {
                              break missingId;
                    }

                    id = R.id.id_time_tv;
                    TextView timeText = ViewBindings.findChildViewById(view, id);
                    if (timeText == null) {
                              break missingId;
                    }

                    // The three custom text views are checked in the order all-time, bcd, smart;
                    // the first one missing is the only one reported.
                    id = R.id.id_tv_custom_all_time;
                    TextView allTimeText = ViewBindings.findChildViewById(view, id);
                    if (allTimeText == null) {
                              break missingId;
                    }

                    id = R.id.id_tv_custom_bcd_detect;
                    TextView bcdDetectText = ViewBindings.findChildViewById(view, id);
                    if (bcdDetectText == null) {
                              break missingId;
                    }

                    id = R.id.id_tv_custom_smart_detect;
                    TextView smartDetectText = ViewBindings.findChildViewById(view, id);
                    if (smartDetectText == null) {
                              break missingId;
                    }

                    // Reached only after all six lookups succeed; the root cast can still fail
                    // with ClassCastException if the root is not a RelativeLayout.
                    return new LayoutRecordTimeItemBinding((RelativeLayout) view, customItemCheckBox, itemLayout,
                              timeText, allTimeText, bcdDetectText, smartDetectText);
          }
          String missingId = view.getResources().getResourceName(id);
          // The message carries the full resource name of the first missing ID.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
