/*
 * Binds the popup_device_list_menu layout: a LinearLayout root and four TextViews, found once and
 * kept in final fields. Both inflate overloads end in bind, which resolves every child before
 * constructing. So an existing binding always holds all four views, and a layout missing one
 * throws instead.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class PopupDeviceListMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScanQrAuth;

  @NonNull
  public final TextView tvSearchDevice;

  @NonNull
  public final TextView tvSmallViewMode;

  @NonNull
  public final TextView tvSortDevice;

  public PopupDeviceListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScanQrAuth, @NonNull TextView tvSearchDevice,
      @NonNull TextView tvSmallViewMode, @NonNull TextView tvSortDevice) {
    this.rootView = rootView;
    this.tvScanQrAuth = tvScanQrAuth;
    this.tvSearchDevice = tvSearchDevice;
    this.tvSmallViewMode = tvSmallViewMode;
    this.tvSortDevice = tvSortDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params; attaching is done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_device_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceListMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing child, e.g.
    // tv_search_device when only tv_scan_qr_auth was found.
    missingId: {
      id = R.id.tv_scan_qr_auth;
      TextView tvScanQrAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrAuth == null) {
        break missingId;
      }

      id = R.id.tv_search_device;
      TextView tvSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDevice == null) {
        break missingId;
      }

      id = R.id.tv_small_view_mode;
      TextView tvSmallViewMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallViewMode == null) {
        break missingId;
      }

      id = R.id.tv_sort_device;
      TextView tvSortDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDevice == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupDeviceListMenuBinding((LinearLayout) rootView, tvScanQrAuth, tvSearchDevice,
          tvSmallViewMode, tvSortDevice);
    }
    // The numeric id becomes its full resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
