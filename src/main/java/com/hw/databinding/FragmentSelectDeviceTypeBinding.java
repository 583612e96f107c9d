/*
 * Holds typed references to the sixteen views of the fragment_select_device_type layout whose root
 * is a LinearLayout: three ConstraintLayout groups, six ImageViews and six TextViews. inflate
 * creates the layout and passes its root to bind, while callers with an existing root call bind
 * directly. bind resolves every child by ID in a fixed order and returns a binding only when all
 * are found. If any is absent, it throws an exception naming the first one missing, so later IDs
 * are never checked.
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

public final class FragmentSelectDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final ConstraintLayout clTraffic;

  @NonNull
  public final ConstraintLayout clWifi;

  @NonNull
  public final ImageView ivLineArrow;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final ImageView ivTrafficArrow;

  @NonNull
  public final ImageView ivTrafficIcon;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final ImageView ivWifiArrow;

  @NonNull
  public final TextView tvLineDesc;

  @NonNull
  public final TextView tvLineDevice;

  @NonNull
  public final TextView tvTrafficDesc;

  @NonNull
  public final TextView tvTrafficDevice;

  @NonNull
  public final TextView tvWifiDesc;

  @NonNull
  public final TextView tvWifiDevice;

  /**
   * bind passes arguments positionally in this order. Many neighbouring parameters share a type,
   * six ImageViews and six TextViews, so a swapped pair would still compile but bind views to the
   * wrong fields. Any change here must be mirrored in the call inside bind.
   */
  public FragmentSelectDeviceTypeBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clLine, @NonNull ConstraintLayout clTraffic,
      @NonNull ConstraintLayout clWifi, @NonNull ImageView ivLineArrow,
      @NonNull ImageView ivLineIcon, @NonNull ImageView ivTrafficArrow,
      @NonNull ImageView ivTrafficIcon, @NonNull ImageView ivTypeIcon,
      @NonNull ImageView ivWifiArrow, @NonNull TextView tvLineDesc, @NonNull TextView tvLineDevice,
      @NonNull TextView tvTrafficDesc, @NonNull TextView tvTrafficDevice,
      @NonNull TextView tvWifiDesc, @NonNull TextView tvWifiDevice) {
    this.root = root;
    this.clLine = clLine;
    this.clTraffic = clTraffic;
    this.clWifi = clWifi;
    this.ivLineArrow = ivLineArrow;
    this.ivLineIcon = ivLineIcon;
    this.ivTrafficArrow = ivTrafficArrow;
    this.ivTrafficIcon = ivTrafficIcon;
    this.ivTypeIcon = ivTypeIcon;
    this.ivWifiArrow = ivWifiArrow;
    this.tvLineDesc = tvLineDesc;
    this.tvLineDevice = tvLineDevice;
    this.tvTrafficDesc = tvTrafficDesc;
    this.tvTrafficDevice = tvTrafficDevice;
    this.tvWifiDesc = tvWifiDesc;
    this.tvWifiDevice = tvWifiDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the LinearLayout root rather than
    // parent; bind relies on receiving that root. When parent is given, it still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_select_device_type, parent, false);
    if (attachToParent) {
      // Attaching by hand only after inflation requires parent to be non-null whenever
      // attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Assigning id before each lookup means a break leaves it holding the first missing ID. For
    // example, if cl_line and cl_traffic resolve but cl_wifi does not, the block exits with id
    // equal to R.id.cl_wifi, and the two groups already found are dropped.
    missingId: {
      id = R.id.cl_line;
      ConstraintLayout clLine = ViewBindings.findChildViewById(rootView, id);
      if (clLine == null) {
        break missingId;
      }

      id = R.id.cl_traffic;
      ConstraintLayout clTraffic = ViewBindings.findChildViewById(rootView, id);
      if (clTraffic == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      ConstraintLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.iv_line_arrow;
      ImageView ivLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLineArrow == null) {
        break missingId;
      }

      id = R.id.iv_line_icon;
      ImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_traffic_arrow;
      ImageView ivTrafficArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficArrow == null) {
        break missingId;
      }

      id = R.id.iv_traffic_icon;
      ImageView ivTrafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficIcon == null) {
        break missingId;
      }

      // ivTypeIcon is checked between the traffic and wifi images because lookups follow
      // constructor order, not any grouping by name.
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi_arrow;
      ImageView ivWifiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiArrow == null) {
        break missingId;
      }

      id = R.id.tv_line_desc;
      TextView tvLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDesc == null) {
        break missingId;
      }

      id = R.id.tv_line_device;
      TextView tvLineDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDevice == null) {
        break missingId;
      }

      id = R.id.tv_traffic_desc;
      TextView tvTrafficDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDesc == null) {
        break missingId;
      }

      id = R.id.tv_traffic_device;
      TextView tvTrafficDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDevice == null) {
        break missingId;
      }

      id = R.id.tv_wifi_desc;
      TextView tvWifiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDesc == null) {
        break missingId;
      }

      id = R.id.tv_wifi_device;
      TextView tvWifiDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiDevice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException even when every child was found.
      return new FragmentSelectDeviceTypeBinding((LinearLayout) rootView, clLine, clTraffic, clWifi,
          ivLineArrow, ivLineIcon, ivTrafficArrow, ivTrafficIcon, ivTypeIcon, ivWifiArrow,
          tvLineDesc, tvLineDevice, tvTrafficDesc, tvTrafficDevice, tvWifiDesc, tvWifiDevice);
    }
    // Reached only by a break, so id always holds a real missing ID. getResourceName turns it into
    // the full package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
