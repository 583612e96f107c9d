/*
 * Binds the alarm-clock-setting layout to typed fields. `inflate` loads the layout and hands its
 * root to `bind`. `bind` looks up nine children in order, wraps the included title bar in a nested
 * binding and exposes the root a second time as `rootLayout`. A missing child stops `bind` with a
 * `NullPointerException` naming the first missing id. Both a data layout and a no-data layout are
 * required, so a valid tree must contain each.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAlarmClockSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView apList;

  @NonNull
  public final LinearLayout hasDataLayout;

  @NonNull
  public final TextView hasSetTipText;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView noDataTipText;

  /**
   * Holds the same `RelativeLayout` as `rootView`.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView emptyIcon;

  public ActivityAlarmClockSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addButton, @NonNull RecyclerView apList, @NonNull LinearLayout hasDataLayout,
      @NonNull TextView hasSetTipText, @NonNull TextView ipcIdText,
      @NonNull RelativeLayout noDataLayout, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView noDataTipText, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.apList = apList;
    this.hasDataLayout = hasDataLayout;
    this.hasSetTipText = hasSetTipText;
    this.ipcIdText = ipcIdText;
    this.noDataLayout = noDataLayout;
    this.titleBar = titleBar;
    this.noDataTipText = noDataTipText;
    this.rootLayout = rootLayout;
    this.emptyIcon = emptyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root by inflating with attach false; a true `attachToParent`
    // requires a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_alarm_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from an R class in another package, unlike the rest; lookup matches its
      // numeric value, so the layout must use that same id resource.
      id = com.zing.zalo.zalosdk.R.id.btn_add;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.id_ap_list;
      RecyclerView apList = ViewBindings.findChildViewById(rootView, id);
      if (apList == null) {
        break missingId;
      }

      id = R.id.id_has_data;
      // Lookups are typed by assignment, so a view with this id but another class throws a
      // `ClassCastException` here rather than breaking out.
      LinearLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDataLayout == null) {
        break missingId;
      }

      id = R.id.id_has_set_tip;
      TextView hasSetTipText = ViewBindings.findChildViewById(rootView, id);
      if (hasSetTipText == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title bar in its own binding; the field exposes that binding, not the
      // raw view.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_no_data_tip;
      TextView noDataTipText = ViewBindings.findChildViewById(rootView, id);
      if (noDataTipText == null) {
        break missingId;
      }

      // Set by casting the root between two lookups; this step cannot break out, and it fails only
      // if the root is not a `RelativeLayout`.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The last lookup; if only this view is missing, `id` is `R.id.imageView10` and the message
      // names that entry.
      id = R.id.imageView10;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Casts the root again for `rootView`, so `rootView` and `rootLayout` end up as the same
      // object.
      return new ActivityAlarmClockSettingBinding((RelativeLayout) rootView, addButton, apList,
          hasDataLayout, hasSetTipText, ipcIdText, noDataLayout, binding_titleBar, noDataTipText,
          rootLayout, emptyIcon);
    }
    // Converts `id` to its "package:type/entry" resource name for the message; only one missing
    // view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
