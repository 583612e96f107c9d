/*
 * Binds the item_device_btacam layout into one object with a typed reference for each required
 * child. inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the children one by one in a fixed order and aborts with an exception at the first one
 * that is absent. When all are found, it constructs the binding, and getRoot returns the CardView
 * root. The root is not exposed under a second field here; callers use rootView or getRoot.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ItemDeviceBtacamBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView only when it builds the result, so this
   * type is checked last.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView deviceSetting;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * Read from R.id.rll_offline_info as a RoundLinearLayout from the flyco roundview library. A
   * plain LinearLayout with that id would fail the cast in bind.
   */
  @NonNull
  public final RoundLinearLayout offlineInfo;

  @NonNull
  public final RoundTextView rtvBattery;

  @NonNull
  public final RoundTextView rtvRecharge;

  @NonNull
  public final TextView cardErrorMsg;

  @NonNull
  public final TextView cardErrorProcess;

  @NonNull
  public final TextView cloudStatus;

  @NonNull
  public final RoundTextView deleteDevice;

  /**
   * Unlike most text fields here, this is declared as RoundTextView, so the view with id
   * tv_device_bind_status must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView deviceBindStatus;

  @NonNull
  public final TextView deviceMessage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceReplay;

  @NonNull
  public final TextView deviceShare;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView offlineAt;

  @NonNull
  public final TextView offlineDesc;

  @NonNull
  public final TextView serviceBtn;

  /**
   * Assigns each argument to its field with no checks. Any mismatch between views and fields is
   * only caught when the instance comes from bind.
   */
  public ItemDeviceBtacamBinding(@NonNull CardView rootView, @NonNull TextView deviceSetting,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover,
      @NonNull RoundLinearLayout offlineInfo, @NonNull RoundTextView rtvBattery,
      @NonNull RoundTextView rtvRecharge, @NonNull TextView cardErrorMsg,
      @NonNull TextView cardErrorProcess, @NonNull TextView cloudStatus,
      @NonNull RoundTextView deleteDevice, @NonNull RoundTextView deviceBindStatus,
      @NonNull TextView deviceMessage, @NonNull TextView deviceName, @NonNull TextView deviceReplay,
      @NonNull TextView deviceShare, @NonNull TextView deviceStatus, @NonNull TextView offlineAt,
      @NonNull TextView offlineDesc, @NonNull TextView serviceBtn) {
    this.rootView = rootView;
    this.deviceSetting = deviceSetting;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.offlineInfo = offlineInfo;
    this.rtvBattery = rtvBattery;
    this.rtvRecharge = rtvRecharge;
    this.cardErrorMsg = cardErrorMsg;
    this.cardErrorProcess = cardErrorProcess;
    this.cloudStatus = cloudStatus;
    this.deleteDevice = deleteDevice;
    this.deviceBindStatus = deviceBindStatus;
    this.deviceMessage = deviceMessage;
    this.deviceName = deviceName;
    this.deviceReplay = deviceReplay;
    this.deviceShare = deviceShare;
    this.deviceStatus = deviceStatus;
    this.offlineAt = offlineAt;
    this.offlineDesc = offlineDesc;
    this.serviceBtn = serviceBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBtacamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBtacamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs. Adding to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.item_device_btacam, parent, false);
    // Reached only with attachToParent true, which requires a non-null parent since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBtacamBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that could not be
    // found.
    int id;
    // A break from any of the nineteen checks skips the constructor and lands on the exception
    // after this block.
    missingId: {
      id = R.id.device_setting;
      // Returns null when no view has this id. The result is cast to TextView, so a view of
      // another class throws ClassCastException rather than taking the break.
      TextView deviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetting == null) {
        break missingId;
      }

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

      id = R.id.rll_offline_info;
      RoundLinearLayout offlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfo == null) {
        break missingId;
      }

      id = R.id.rtv_battery;
      RoundTextView rtvBattery = ViewBindings.findChildViewById(rootView, id);
      if (rtvBattery == null) {
        break missingId;
      }

      id = R.id.rtv_recharge;
      RoundTextView rtvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecharge == null) {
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

      id = R.id.tv_cloud_status;
      TextView cloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      RoundTextView deleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_bind_status;
      RoundTextView deviceBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceBindStatus == null) {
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

      id = R.id.tv_offline_at;
      TextView offlineAt = ViewBindings.findChildViewById(rootView, id);
      if (offlineAt == null) {
        break missingId;
      }

      id = R.id.tv_offline_desc;
      TextView offlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_btn;
      TextView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all nineteen children were found. So if
      // tv_share is missing, the missing-id error is raised even when the root is of the wrong
      // class.
      return new ItemDeviceBtacamBinding((CardView) rootView, deviceSetting, ivPlay, ivVideoCover,
          offlineInfo, rtvBattery, rtvRecharge, cardErrorMsg, cardErrorProcess, cloudStatus,
          deleteDevice, deviceBindStatus, deviceMessage, deviceName, deviceReplay, deviceShare,
          deviceStatus, offlineAt, offlineDesc, serviceBtn);
    }
    // Turns the stored id into a readable package:type/entry name. For instance, a missing
    // tv_offline_at ends the message with "id/tv_offline_at". Lookups after the failing one are
    // never run, so only that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise: it never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
