/*
 * Binds the views of R.layout.activity_select_add_method to typed fields under a LinearLayout
 * root. The fields form three groups with the prefixes ap, network and scan_code/scan_qrcode, each
 * a ConstraintLayout plus two ImageViews and two TextViews, along with a nested title bar binding.
 * inflate builds the tree and bind resolves all sixteen required children in a fixed order before
 * calling the constructor. The instance holds only those references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySelectAddMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container views for the three groups; the icon, arrow and text fields below belong to them by
   * prefix, though this class does not check that nesting.
   */
  @NonNull
  public final ConstraintLayout clAp;

  @NonNull
  public final ConstraintLayout clNetwork;

  @NonNull
  public final ConstraintLayout clScanCode;

  @NonNull
  public final ImageView ivApArrow;

  @NonNull
  public final ImageView ivApIcon;

  @NonNull
  public final ImageView ivNetworkArrow;

  @NonNull
  public final ImageView ivNetworkIcon;

  @NonNull
  public final ImageView ivScanQrcodeArrow;

  @NonNull
  public final ImageView ivScanQrcodeIcon;

  /**
   * A nested binding, not a View; the title bar's root is reached through titleBar.getRoot().
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvApDesc;

  @NonNull
  public final TextView tvApDevice;

  @NonNull
  public final TextView tvNetworkDesc;

  @NonNull
  public final TextView tvNetworkDevice;

  @NonNull
  public final TextView tvScanQrcodeDesc;

  @NonNull
  public final TextView tvScanQrcodeDevice;

  /**
   * Stores the arguments as-is; nothing here verifies they are non-null or belong to the same view
   * tree.
   */
  public ActivitySelectAddMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAp, @NonNull ConstraintLayout clNetwork,
      @NonNull ConstraintLayout clScanCode, @NonNull ImageView ivApArrow,
      @NonNull ImageView ivApIcon, @NonNull ImageView ivNetworkArrow,
      @NonNull ImageView ivNetworkIcon, @NonNull ImageView ivScanQrcodeArrow,
      @NonNull ImageView ivScanQrcodeIcon, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvApDesc, @NonNull TextView tvApDevice, @NonNull TextView tvNetworkDesc,
      @NonNull TextView tvNetworkDevice, @NonNull TextView tvScanQrcodeDesc,
      @NonNull TextView tvScanQrcodeDevice) {
    this.rootView = rootView;
    this.clAp = clAp;
    this.clNetwork = clNetwork;
    this.clScanCode = clScanCode;
    this.ivApArrow = ivApArrow;
    this.ivApIcon = ivApIcon;
    this.ivNetworkArrow = ivNetworkArrow;
    this.ivNetworkIcon = ivNetworkIcon;
    this.ivScanQrcodeArrow = ivScanQrcodeArrow;
    this.ivScanQrcodeIcon = ivScanQrcodeIcon;
    this.titleBar = titleBar;
    this.tvApDesc = tvApDesc;
    this.tvApDevice = tvApDevice;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvNetworkDevice = tvNetworkDevice;
    this.tvScanQrcodeDesc = tvScanQrcodeDesc;
    this.tvScanQrcodeDevice = tvScanQrcodeDevice;
  }

  /**
   * Returns the LinearLayout type directly, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens via addView below, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_add_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break exits with the failing ID available for
    // the message; the first missing view in this order is the one reported.
    missingId: {
      // findChildViewById looks beneath rootView and returns the match cast to the declared type;
      // a view of a different class under that ID causes a ClassCastException here.
      id = R.id.cl_ap;
      ConstraintLayout clAp = ViewBindings.findChildViewById(rootView, id);
      if (clAp == null) {
        break missingId;
      }

      id = R.id.cl_network;
      ConstraintLayout clNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNetwork == null) {
        break missingId;
      }

      id = R.id.cl_scan_code;
      ConstraintLayout clScanCode = ViewBindings.findChildViewById(rootView, id);
      if (clScanCode == null) {
        break missingId;
      }

      // The image views are checked group by group, ap then network then scan_qrcode, each arrow
      // before its icon.
      id = R.id.iv_ap_arrow;
      ImageView ivApArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivApArrow == null) {
        break missingId;
      }

      id = R.id.iv_ap_icon;
      ImageView ivApIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApIcon == null) {
        break missingId;
      }

      id = R.id.iv_network_arrow;
      ImageView ivNetworkArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkArrow == null) {
        break missingId;
      }

      id = R.id.iv_network_icon;
      ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_qrcode_arrow;
      ImageView ivScanQrcodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQrcodeArrow == null) {
        break missingId;
      }

      id = R.id.iv_scan_qrcode_icon;
      ImageView ivScanQrcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQrcodeIcon == null) {
        break missingId;
      }

      // The title bar is the only ID in this file taken from the com.hw.ad R class.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after confirming the title bar View exists, so the nested bind receives a
      // non-null root.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The text views follow the same order, each group's desc before its device view.
      id = R.id.tv_ap_desc;
      TextView tvApDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApDesc == null) {
        break missingId;
      }

      id = R.id.tv_ap_device;
      TextView tvApDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvApDevice == null) {
        break missingId;
      }

      id = R.id.tv_network_desc;
      TextView tvNetworkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tv_network_device;
      TextView tvNetworkDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDevice == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode_desc;
      TextView tvScanQrcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode_device;
      TextView tvScanQrcodeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcodeDevice == null) {
        break missingId;
      }

      // Parameters are positional, so reordering fields or constructor arguments must be mirrored
      // here; the cast requires a LinearLayout root.
      return new ActivitySelectAddMethodBinding((LinearLayout) rootView, clAp, clNetwork,
          clScanCode, ivApArrow, ivApIcon, ivNetworkArrow, ivNetworkIcon, ivScanQrcodeArrow,
          ivScanQrcodeIcon, binding_titleBar, tvApDesc, tvApDevice, tvNetworkDesc, tvNetworkDevice,
          tvScanQrcodeDesc, tvScanQrcodeDevice);
    }
    // Only executed after a break; getResourceName yields the full package:type/name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
