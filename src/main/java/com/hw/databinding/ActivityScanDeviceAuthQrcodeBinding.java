/*
 * Binds the views of the layout R.layout.activity_scan_device_auth_qrcode to typed fields. Either
 * inflate method builds the view tree and passes it to bind. bind looks up five required children
 * by ID and wraps the title bar subtree in a LayoutTitlebar0BlueBinding. It then hands all of them
 * to the constructor, and the instance only holds those references.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityScanDeviceAuthQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundLinearLayout rllTutorials;

  @NonNull
  public final RoundTextView rtvPermissionSet;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvCameraPermission;

  public ActivityScanDeviceAuthQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RoundLinearLayout rllTutorials,
      @NonNull RoundTextView rtvPermissionSet, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvCameraPermission) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rllTutorials = rllTutorials;
    this.rtvPermissionSet = rtvPermissionSet;
    this.titleBar = titleBar;
    this.tvCameraPermission = tvCameraPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceAuthQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // adding it; when attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_scan_device_auth_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceAuthQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the first missing
    // view; for example, if both rll_tutorials and tv_camera_permission are absent, the message
    // names rll_tutorials.
    missingId: {
      // fl_container and title_bar resolve through the com.hw.ad R class, the remaining IDs
      // through the app's own R.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rll_tutorials;
      RoundLinearLayout rllTutorials = ViewBindings.findChildViewById(rootView, id);
      if (rllTutorials == null) {
        break missingId;
      }

      id = R.id.rtv_permission_set;
      RoundTextView rtvPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (rtvPermissionSet == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is located as a plain View, and its own children are resolved by the nested
      // binding.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_camera_permission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityScanDeviceAuthQrcodeBinding((LinearLayout) rootView, flContainer,
          rllTutorials, rtvPermissionSet, binding_titleBar, tvCameraPermission);
    }
    // Only reachable through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
