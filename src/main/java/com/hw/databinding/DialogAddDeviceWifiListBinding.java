/*
 * Holds typed references to the children of the add-device Wi-Fi list layout, so callers can reach
 * each view without repeated lookups. Either inflate overload ends in bind, and bind can also be
 * handed a root that was inflated elsewhere. bind resolves six required children in a fixed order
 * and builds the instance only when all are found; otherwise it throws on the first one missing.
 * Every field is therefore non-null once an instance exists. getRoot returns the RelativeLayout
 * root for use as the content view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogAddDeviceWifiListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idHead;

  @NonNull
  public final LinearLayout idLayWifiList;

  @NonNull
  public final ListView idWifiList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvChooseWifi;

  /**
   * Stores the views as given, with no checks; only the bind path guarantees that each argument
   * was found in the layout.
   */
  public DialogAddDeviceWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idHead, @NonNull LinearLayout idLayWifiList,
      @NonNull ListView idWifiList, @NonNull ImageView ivClose, @NonNull ImageView ivRefresh,
      @NonNull TextView tvChooseWifi) {
    this.rootView = rootView;
    this.idHead = idHead;
    this.idLayWifiList = idLayWifiList;
    this.idWifiList = idWifiList;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.tvChooseWifi = tvChooseWifi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Attaching is done by hand below, which keeps bind working on the layout's own root.
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_device_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceWifiListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if id_head is present but id_lay_wifi_list is absent, the exception
    // names id_lay_wifi_list.
    missingId: {
      id = R.id.id_head;
      LinearLayout idHead = ViewBindings.findChildViewById(rootView, id);
      if (idHead == null) {
        break missingId;
      }

      id = R.id.id_lay_wifi_list;
      LinearLayout idLayWifiList = ViewBindings.findChildViewById(rootView, id);
      if (idLayWifiList == null) {
        break missingId;
      }

      id = R.id.id_wifi_list;
      ListView idWifiList = ViewBindings.findChildViewById(rootView, id);
      if (idWifiList == null) {
        break missingId;
      }

      // iv_close and iv_refresh are resolved through com.hw.ad.R rather than the app's own R
      // class.
      id = com.hw.ad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_choose_wifi;
      TextView tvChooseWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseWifi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogAddDeviceWifiListBinding((RelativeLayout) rootView, idHead, idLayWifiList,
          idWifiList, ivClose, ivRefresh, tvChooseWifi);
    }
    // Reached only through a break; the failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
