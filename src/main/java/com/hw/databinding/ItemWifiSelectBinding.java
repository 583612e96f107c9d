/*
 * Binds the item_wifi_select layout, a LinearLayout with a single SSID text view; inflate builds
 * the tree and bind looks the text up.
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

/**
 * ItemWifiSelectBinding — WiFi选择项ViewBinding（item_wifi_select.xml）。
 *
 * 根容器LinearLayout。附加视图：tv_ssid（TextView）。
 */
public final class ItemWifiSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView ssid;

  public ItemWifiSelectBinding(@NonNull LinearLayout root, @NonNull TextView ssid) {
    this.root = root;
    this.ssid = ssid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item view; attaching to a null parent when
    // attachToParent is true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wifi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiSelectBinding bind(@NonNull View rootView) {
    // With only one required child the missing check is inline: no tv_ssid under the root throws a
    // NullPointerException carrying its resource name.
    int id = R.id.tv_ssid;
    TextView ssid = ViewBindings.findChildViewById(rootView, id);
    if (ssid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the top view is not a LinearLayout.
    return new ItemWifiSelectBinding((LinearLayout) rootView, ssid);
  }
}
