/*
 * Builds a typed holder for the views of the activity_ipc_network_setting layout, either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which looks up each required view by id in a fixed order, wraps the title bar view in
 * its own binding and hands everything to the constructor. The first view that cannot be found
 * stops the lookups and raises a NullPointerException naming its id. The resulting object holds
 * only final references and keeps no other state.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityIpcNetworkSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView apList;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LinearLayout apListLayout;

  @NonNull
  public final RadioButton apRadio;

  @NonNull
  public final RadioButton stationRadio;

  @NonNull
  public final RadioButton station2Radio;

  @NonNull
  public final TextView ssidTip;

  /**
   * Held as a nested binding built from the view with id id_title_bar_layout rather than as a raw
   * View, so the title bar's own children are reached through it.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final EditText wifiNameEdit;

  @NonNull
  public final EditText wifiPswEdit;

  @NonNull
  public final TextView wifiPswTip;

  @NonNull
  public final RelativeLayout pswLayout;

  @NonNull
  public final SegmentedGroup segmentedGroup1;

  @NonNull
  public final SegmentedGroup segmentedGroup2;

  public ActivityIpcNetworkSettingBinding(@NonNull LinearLayout rootView, @NonNull ListView apList,
      @NonNull ImageView arrowImg, @NonNull TextView ipcIdText, @NonNull LinearLayout apListLayout,
      @NonNull RadioButton apRadio, @NonNull RadioButton stationRadio,
      @NonNull RadioButton station2Radio, @NonNull TextView ssidTip,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView refreshText,
      @NonNull EditText wifiNameEdit, @NonNull EditText wifiPswEdit, @NonNull TextView wifiPswTip,
      @NonNull RelativeLayout pswLayout, @NonNull SegmentedGroup segmentedGroup1,
      @NonNull SegmentedGroup segmentedGroup2) {
    this.rootView = rootView;
    this.apList = apList;
    this.arrowImg = arrowImg;
    this.ipcIdText = ipcIdText;
    this.apListLayout = apListLayout;
    this.apRadio = apRadio;
    this.stationRadio = stationRadio;
    this.station2Radio = station2Radio;
    this.ssidTip = ssidTip;
    this.titleBar = titleBar;
    this.refreshText = refreshText;
    this.wifiNameEdit = wifiNameEdit;
    this.wifiPswEdit = wifiPswEdit;
    this.wifiPswTip = wifiPswTip;
    this.pswLayout = pswLayout;
    this.segmentedGroup1 = segmentedGroup1;
    this.segmentedGroup2 = segmentedGroup2;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcNetworkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the returned
    // view has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ipc_network_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so it stays in parent even if bind then throws.
    return bind(root);
  }

  /**
   * Looks up all sixteen required views under rootView in a fixed order and returns only when
   * every one is found.
   */
  @NonNull
  public static ActivityIpcNetworkSettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block; its only normal exit is the return at
    // its end, so reaching the code after it means a view was missing.
    missingId: {
      // The order decides which id is reported: if id_ap_list is found but id_arrow_img is not, id
      // still holds R.id.id_arrow_img when the block is left, and only that id is named even if
      // later views are also absent.
      id = R.id.id_ap_list;
      ListView apList = ViewBindings.findChildViewById(rootView, id);
      if (apList == null) {
        break missingId;
      }

      id = R.id.id_arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_lay_ap_list;
      LinearLayout apListLayout = ViewBindings.findChildViewById(rootView, id);
      if (apListLayout == null) {
        break missingId;
      }

      id = R.id.id_rb_ap;
      RadioButton apRadio = ViewBindings.findChildViewById(rootView, id);
      if (apRadio == null) {
        break missingId;
      }

      id = R.id.id_rb_station;
      RadioButton stationRadio = ViewBindings.findChildViewById(rootView, id);
      if (stationRadio == null) {
        break missingId;
      }

      id = R.id.id_rb_station2;
      RadioButton station2Radio = ViewBindings.findChildViewById(rootView, id);
      if (station2Radio == null) {
        break missingId;
      }

      id = R.id.id_ssid_tip;
      TextView ssidTip = ViewBindings.findChildViewById(rootView, id);
      if (ssidTip == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is first found as a plain View, then wrapped in its own binding before the
      // remaining lookups go on.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.id_wifi_name_et;
      EditText wifiNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_psw_et;
      EditText wifiPswEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiPswEdit == null) {
        break missingId;
      }

      id = R.id.id_wifi_psw_tip;
      TextView wifiPswTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiPswTip == null) {
        break missingId;
      }

      id = R.id.psw_layout;
      RelativeLayout pswLayout = ViewBindings.findChildViewById(rootView, id);
      if (pswLayout == null) {
        break missingId;
      }

      id = R.id.segmented1;
      SegmentedGroup segmentedGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup1 == null) {
        break missingId;
      }

      id = R.id.segmented2;
      SegmentedGroup segmentedGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, after all
      // sixteen lookups have already succeeded.
      return new ActivityIpcNetworkSettingBinding((LinearLayout) rootView, apList, arrowImg,
          ipcIdText, apListLayout, apRadio, stationRadio, station2Radio, ssidTip,
          binding_titleBar, refreshText, wifiNameEdit, wifiPswEdit, wifiPswTip, pswLayout,
          segmentedGroup1, segmentedGroup2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
