/*
 * Holds typed references to the views of the activity_low_battery_alarm layout: a RelativeLayout
 * root with two more RelativeLayouts, two ImageViews and five TextViews below it. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id and builds
 * the binding with all of them, or throws naming the first id it could not find. The fields are
 * final and are set only in the constructor.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityLowBatteryAlarmBinding implements ViewBinding {
  /**
   * Same object that bind received as its root; getRoot returns it, so it is the view a caller
   * attaches to a window or parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final RelativeLayout idLayMid;

  @NonNull
  public final RelativeLayout idLayTop;

  @NonNull
  public final TextView idTvIknow;

  @NonNull
  public final TextView idTvSwitchOff;

  @NonNull
  public final TextView idTvTip;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView ivTvLine;

  @NonNull
  public final TextView textView26;

  /**
   * Only stores references and checks nothing, so a direct caller must supply views from one
   * inflated layout; bind meets this by finding each one under the given root.
   */
  public ActivityLowBatteryAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIvClose, @NonNull RelativeLayout idLayMid,
      @NonNull RelativeLayout idLayTop, @NonNull TextView idTvIknow,
      @NonNull TextView idTvSwitchOff, @NonNull TextView idTvTip, @NonNull ImageView imageView11,
      @NonNull TextView ivTvLine, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.idIvClose = idIvClose;
    this.idLayMid = idLayMid;
    this.idLayTop = idLayTop;
    this.idTvIknow = idTvIknow;
    this.idTvSwitchOff = idTvSwitchOff;
    this.idTvTip = idTvTip;
    this.imageView11 = imageView11;
    this.ivTvLine = ivTvLine;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // leaving attachment to the next step; if attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_low_battery_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowBatteryAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id holding the
    // first view not found; views are checked in this order and the first null ends the search.
    missingId: {
      id = R.id.id_iv_close;
      ImageView idIvClose = ViewBindings.findChildViewById(rootView, id);
      if (idIvClose == null) {
        break missingId;
      }

      id = R.id.id_lay_mid;
      RelativeLayout idLayMid = ViewBindings.findChildViewById(rootView, id);
      if (idLayMid == null) {
        break missingId;
      }

      id = R.id.id_lay_top;
      RelativeLayout idLayTop = ViewBindings.findChildViewById(rootView, id);
      if (idLayTop == null) {
        break missingId;
      }

      id = R.id.id_tv_iknow;
      TextView idTvIknow = ViewBindings.findChildViewById(rootView, id);
      if (idTvIknow == null) {
        break missingId;
      }

      id = R.id.id_tv_switch_off;
      TextView idTvSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (idTvSwitchOff == null) {
        break missingId;
      }

      id = R.id.id_tv_tip;
      TextView idTvTip = ViewBindings.findChildViewById(rootView, id);
      if (idTvTip == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_tv_line;
      TextView ivTvLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTvLine == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLowBatteryAlarmBinding((RelativeLayout) rootView, idIvClose, idLayMid,
          idLayTop, idTvIknow, idTvSwitchOff, idTvTip, imageView11, ivTvLine, textView26);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
