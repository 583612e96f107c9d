/*
 * Gives typed access to the views of the activity_add_a_device layout, so callers never look them
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every required child, in a fixed order, and hands them all to the constructor. The instance
 * holds only final references captured at bind time. It never refreshes them if the tree later
 * changes.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * Implementing ViewBinding lets generic screen code reach the root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityAddADeviceBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, cast to ConstraintLayout, so it is the top of
   * the inflated tree rather than one of its children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceType;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundFrameLayout flNoQrCode;

  @NonNull
  public final TextView idTip;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final ImageView ivSoundTip;

  @NonNull
  public final ImageView ivVideoHelp;

  @NonNull
  public final RoundTextView rtvPermissionSet;

  @NonNull
  public final TextView tv4gDevice;

  @NonNull
  public final TextView tvApSystemTip;

  @NonNull
  public final TextView tvCameraPermissionDesc;

  @NonNull
  public final TextView tvScanTimeout;

  @NonNull
  public final TextView tvWifiDevice;

  /**
   * Stores each view exactly as given, with no checks. bind is the path that guarantees none is
   * null, so any direct caller must give the same guarantee itself.
   */
  public ActivityAddADeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceType, @NonNull FrameLayout flContainer,
      @NonNull RoundFrameLayout flNoQrCode, @NonNull TextView idTip,
      @NonNull FrameLayout idTitleBar35, @NonNull ImageView ivAlbum, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight, @NonNull ImageView ivHelpCenter,
      @NonNull ImageView ivMore, @NonNull ImageView ivScanLine, @NonNull ImageView ivSoundTip,
      @NonNull ImageView ivVideoHelp, @NonNull RoundTextView rtvPermissionSet,
      @NonNull TextView tv4gDevice, @NonNull TextView tvApSystemTip,
      @NonNull TextView tvCameraPermissionDesc, @NonNull TextView tvScanTimeout,
      @NonNull TextView tvWifiDevice) {
    this.rootView = rootView;
    this.clDeviceType = clDeviceType;
    this.flContainer = flContainer;
    this.flNoQrCode = flNoQrCode;
    this.idTip = idTip;
    this.idTitleBar35 = idTitleBar35;
    this.ivAlbum = ivAlbum;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivHelpCenter = ivHelpCenter;
    this.ivMore = ivMore;
    this.ivScanLine = ivScanLine;
    this.ivSoundTip = ivSoundTip;
    this.ivVideoHelp = ivVideoHelp;
    this.rtvPermissionSet = rtvPermissionSet;
    this.tv4gDevice = tv4gDevice;
    this.tvApSystemTip = tvApSystemTip;
    this.tvCameraPermissionDesc = tvCameraPermissionDesc;
    this.tvScanTimeout = tvScanTimeout;
    this.tvWifiDevice = tvWifiDevice;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build LayoutParams from. The root's
   * XML layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityAddADeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams. attachToRoot stays
   * false, so the inflater returns the layout's own root instead of the parent, which is the view
   * bind expects.
   */
  @NonNull
  public static ActivityAddADeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_a_device, parent, false);
    // parent must be non-null whenever attachToParent is true. A null parent with true throws
    // NullPointerException here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddADeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Lookups run in this fixed order and the first null jumps straight past the return. For
    // example, if iv_flashlight is absent, the block exits with id equal to R.id.iv_flashlight and
    // the ten lookups after it never run.
    missingId: {
      id = R.id.cl_device_type;
      ConstraintLayout clDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceType == null) {
        break missingId;
      }

      // This constant comes from com.hw.ad.R, not this app's R. The lookup succeeds only if its
      // value matches the id the view actually carries in this tree.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_no_qr_code;
      RoundFrameLayout flNoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flNoQrCode == null) {
        break missingId;
      }

      id = R.id.id_tip;
      TextView idTip = ViewBindings.findChildViewById(rootView, id);
      if (idTip == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Also read from com.hw.ad.R. The same rule applies: the value must match the id the view
      // carries here.
      id = com.hw.ad.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_help_center;
      ImageView ivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCenter == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.iv_sound_tip;
      ImageView ivSoundTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundTip == null) {
        break missingId;
      }

      id = R.id.iv_video_help;
      ImageView ivVideoHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHelp == null) {
        break missingId;
      }

      id = R.id.rtv_permission_set;
      RoundTextView rtvPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (rtvPermissionSet == null) {
        break missingId;
      }

      id = R.id.tv_4g_device;
      TextView tv4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (tv4gDevice == null) {
        break missingId;
      }

      id = R.id.tv_ap_system_tip;
      TextView tvApSystemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApSystemTip == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission_desc;
      TextView tvCameraPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_scan_timeout;
      TextView tvScanTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTimeout == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device;
      TextView tvWifiDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDevice == null) {
        break missingId;
      }

      // The cast succeeds only if bind was given a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after every lookup has already passed.
      return new ActivityAddADeviceBinding((ConstraintLayout) rootView, clDeviceType, flContainer,
          flNoQrCode, idTip, idTitleBar35, ivAlbum, ivArrow, ivBack, ivFlashlight, ivHelpCenter,
          ivMore, ivScanLine, ivSoundTip, ivVideoHelp, rtvPermissionSet, tv4gDevice, tvApSystemTip,
          tvCameraPermissionDesc, tvScanTimeout, tvWifiDevice);
    }
    // Turns the numeric id into its full package:type/name form so the message names the view. If
    // the id is unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly here at bind time, instead of leaving a null field to break some
    // later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
