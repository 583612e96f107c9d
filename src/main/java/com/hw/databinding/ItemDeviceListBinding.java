/*
 * Wraps the item_device_list layout so each required child is available as a typed field. inflate
 * creates the tree, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * the children in a set order and stops with an exception at the first missing one. Otherwise it
 * builds the binding through the constructor. The root is reachable both as rootView and as
 * cardView.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as ImageView, so the view with R.id.device_setting in this layout must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView deviceSetting;

  /**
   * Holds the same object as rootView, because bind passes the root cast to CardView for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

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
  public final TextView deviceShare;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView serviceBtn;

  /**
   * Stores the given views without checking them. bind is the path that ensures every one exists.
   */
  public ItemDeviceListBinding(@NonNull CardView rootView, @NonNull ImageView deviceSetting,
      @NonNull CardView cardView, @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover,
      @NonNull TextView cardErrorMsg, @NonNull TextView cardErrorProcess,
      @NonNull TextView deviceBindStatus, @NonNull TextView deviceCloud,
      @NonNull TextView deviceMessage, @NonNull TextView deviceName, @NonNull TextView deviceRecharge,
      @NonNull TextView deviceReplay, @NonNull TextView deviceShare, @NonNull TextView deviceStatus,
      @NonNull TextView serviceBtn) {
    this.rootView = rootView;
    this.deviceSetting = deviceSetting;
    this.cardView = cardView;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.cardErrorMsg = cardErrorMsg;
    this.cardErrorProcess = cardErrorProcess;
    this.deviceBindStatus = deviceBindStatus;
    this.deviceCloud = deviceCloud;
    this.deviceMessage = deviceMessage;
    this.deviceName = deviceName;
    this.deviceRecharge = deviceRecharge;
    this.deviceReplay = deviceReplay;
    this.deviceShare = deviceShare;
    this.deviceStatus = deviceStatus;
    this.serviceBtn = serviceBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Any break exits this labeled block early. Only when all fourteen lookups succeed does the
    // return inside it run.
    missingId: {
      id = R.id.device_setting;
      ImageView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

      // Cast only after device_setting was found. A non-CardView root with device_setting absent
      // therefore reports the missing id, not a ClassCastException.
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

      id = R.id.tv_device_share;
      TextView deviceShare = ViewBindings.findChildViewById(rootView, id);
      if (deviceShare == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_btn;
      TextView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      return new ItemDeviceListBinding((CardView) rootView, deviceSetting, cardView, ivPlay,
          ivVideoCover, cardErrorMsg, cardErrorProcess, deviceBindStatus, deviceCloud,
          deviceMessage, deviceName, deviceRecharge, deviceReplay, deviceShare, deviceStatus,
          serviceBtn);
    }
    // getResourceName yields package:type/entry. For example, an absent tv_device_cloud gives a
    // message ending in "id/tv_device_cloud". Later ids are not checked, so only the first gap in
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
