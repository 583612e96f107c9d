/*
 * Gives typed, ready-to-use references to the views of the item_device_azcam layout, so callers
 * can reach each child without looking it up themselves. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds each required child by id in a fixed
 * order and hands them all to the constructor. getRoot then returns the CardView at the top of
 * that tree. Every field is final and set once, so an instance stays tied to the one tree it was
 * bound from. If any required child is absent, bind throws rather than returning a partly filled
 * object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ItemDeviceAzcamBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind casts the layout's root to CardView,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView deviceSetting;

  /**
   * This is not a separate child: bind assigns the root object here too, so cardView and rootView
   * always refer to the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * Bound from R.id.ll_function, not from an id matching the field name, so renaming that id in
   * the layout also means changing bind.
   */
  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final RoundTextView rtvBattery;

  @NonNull
  public final TextView cardErrorMsg;

  @NonNull
  public final TextView cardErrorProcess;

  @NonNull
  public final TextView deviceBindStatus;

  @NonNull
  public final TextView deviceCloud;

  @NonNull
  public final TextView deviceMessage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRecharge;

  @NonNull
  public final TextView deviceReplay;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final RoundTextView remoteSwitch;

  @NonNull
  public final TextView serviceBtn;

  /**
   * Typed only as View because bind reads R.id.view_split_line without narrowing it to a widget
   * class.
   */
  @NonNull
  public final View splitLine;

  /**
   * Only stores what it is given and does no lookups or checks. A caller that builds one directly
   * must supply matching views itself; bind is the path that verifies them.
   */
  public ItemDeviceAzcamBinding(@NonNull CardView rootView, @NonNull TextView deviceSetting,
      @NonNull CardView cardView, @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout functionLayout, @NonNull RoundTextView rtvBattery,
      @NonNull TextView cardErrorMsg, @NonNull TextView cardErrorProcess,
      @NonNull TextView deviceBindStatus, @NonNull TextView deviceCloud,
      @NonNull TextView deviceMessage, @NonNull TextView deviceName, @NonNull TextView deviceRecharge,
      @NonNull TextView deviceReplay, @NonNull TextView deviceStatus,
      @NonNull RoundTextView remoteSwitch, @NonNull TextView serviceBtn, @NonNull View splitLine) {
    this.rootView = rootView;
    this.deviceSetting = deviceSetting;
    this.cardView = cardView;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.functionLayout = functionLayout;
    this.rtvBattery = rtvBattery;
    this.cardErrorMsg = cardErrorMsg;
    this.cardErrorProcess = cardErrorProcess;
    this.deviceBindStatus = deviceBindStatus;
    this.deviceCloud = deviceCloud;
    this.deviceMessage = deviceMessage;
    this.deviceName = deviceName;
    this.deviceRecharge = deviceRecharge;
    this.deviceReplay = deviceReplay;
    this.deviceStatus = deviceStatus;
    this.remoteSwitch = remoteSwitch;
    this.serviceBtn = serviceBtn;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to turn the root's layout_ attributes into
   * layout params, and the result is attached nowhere.
   */
  @NonNull
  public static ItemDeviceAzcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAzcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the next step. That way bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_device_azcam, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAzcamBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first view that
    // was not found.
    int id;
    // Each break jumps past the end of this labeled block to the exception below. Reaching the
    // return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.device_setting;
      // findChildViewById returns null when no view has this id. Its generic result is cast to the
      // declared local type, so a view of the wrong class throws ClassCastException here instead
      // of breaking.
      TextView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

      // This cast runs only after device_setting was found. So with a non-CardView root, a missing
      // device_setting still yields the missing-id error, and otherwise the ClassCastException
      // comes first.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.rtv_battery;
      RoundTextView rtvBattery = ViewBindings.findChildViewById(rootView, id);
      if (rtvBattery == null) {
        break missingId;
      }

      id = R.id.tv_card_error_msg;
      TextView cardErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_card_error_process;
      TextView cardErrorProcess = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorProcess == null) {
        break missingId;
      }

      id = R.id.tv_device_bind_status;
      TextView deviceBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_cloud;
      TextView deviceCloud = ViewBindings.findChildViewById(rootView, id);
      if (deviceCloud == null) {
        break missingId;
      }

      id = R.id.tv_device_message;
      TextView deviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (deviceMessage == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_recharge;
      TextView deviceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecharge == null) {
        break missingId;
      }

      id = R.id.tv_device_replay;
      TextView deviceReplay = ViewBindings.findChildViewById(rootView, id);
      if (deviceReplay == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_remote_switch;
      RoundTextView remoteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remoteSwitch == null) {
        break missingId;
      }

      id = R.id.tv_service_btn;
      TextView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while the earlier cast goes in as cardView,
      // so both fields hold one object.
      return new ItemDeviceAzcamBinding((CardView) rootView, deviceSetting, cardView, ivPlay,
          ivVideoCover, functionLayout, rtvBattery, cardErrorMsg, cardErrorProcess,
          deviceBindStatus, deviceCloud, deviceMessage, deviceName, deviceRecharge, deviceReplay,
          deviceStatus, remoteSwitch, serviceBtn, splitLine);
    }
    // getResourceName gives the package:type/entry form. For example, a missing iv_play produces a
    // message ending in "id/iv_play". Only the first gap in lookup order is reported, because
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
