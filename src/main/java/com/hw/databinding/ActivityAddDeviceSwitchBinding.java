/*
 * Gives typed access to the sixteen required views of the activity_add_device_switch layout.
 * Fifteen are plain views; the sixteenth is the title bar, exposed through a nested
 * LayoutTitlebar0BlueBinding. Callers get an instance from inflate, which builds the tree, or from
 * bind on an existing tree. Both end in one sequence of id lookups that either returns a complete
 * object or throws on the first missing view. The object is fixed after construction and holds no
 * state beyond these references.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implementing ViewBinding exposes the root to generic screen code through getRoot.
 */
public final class ActivityAddDeviceSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add4gDevice;

  @NonNull
  public final TextView add4gDeviceDesc;

  @NonNull
  public final TextView addNetworkedDevice;

  @NonNull
  public final TextView addNetworkedDeviceDesc;

  @NonNull
  public final TextView apConfig;

  @NonNull
  public final TextView apConfig1;

  @NonNull
  public final TextView apConfigDesc;

  @NonNull
  public final TextView apConnect;

  @NonNull
  public final TextView apConnectDesc;

  /**
   * Typed as RelativeLayout, so bind's lookup must find a view of that class under
   * id_config_option_panel.
   */
  @NonNull
  public final RelativeLayout configOptionPanel;

  @NonNull
  public final TextView otherConfigWay;

  @NonNull
  public final TextView scanQrcodeConfig;

  @NonNull
  public final TextView scanQrcodeConfigDesc;

  @NonNull
  public final TextView smartConfig;

  @NonNull
  public final TextView smartConfigDesc;

  /**
   * Holds the nested binding, not the title bar view itself. Views inside the bar are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Fields are filled exactly from the arguments, and nothing is checked here. Callers other than
   * bind must ensure that none is null.
   */
  public ActivityAddDeviceSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView add4gDevice, @NonNull TextView add4gDeviceDesc,
      @NonNull TextView addNetworkedDevice, @NonNull TextView addNetworkedDeviceDesc,
      @NonNull TextView apConfig, @NonNull TextView apConfig1, @NonNull TextView apConfigDesc,
      @NonNull TextView apConnect, @NonNull TextView apConnectDesc,
      @NonNull RelativeLayout configOptionPanel, @NonNull TextView otherConfigWay,
      @NonNull TextView scanQrcodeConfig, @NonNull TextView scanQrcodeConfigDesc,
      @NonNull TextView smartConfig, @NonNull TextView smartConfigDesc,
      @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.add4gDevice = add4gDevice;
    this.add4gDeviceDesc = add4gDeviceDesc;
    this.addNetworkedDevice = addNetworkedDevice;
    this.addNetworkedDeviceDesc = addNetworkedDeviceDesc;
    this.apConfig = apConfig;
    this.apConfig1 = apConfig1;
    this.apConfigDesc = apConfigDesc;
    this.apConnect = apConnect;
    this.apConnectDesc = apConnectDesc;
    this.configOptionPanel = configOptionPanel;
    this.otherConfigWay = otherConfigWay;
    this.scanQrcodeConfig = scanQrcodeConfig;
    this.scanQrcodeConfigDesc = scanQrcodeConfigDesc;
    this.smartConfig = smartConfig;
    this.smartConfigDesc = smartConfigDesc;
    this.titleBar = titleBar;
  }

  /**
   * Narrowed to LinearLayout, matching the cast bind applies to its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no container to derive LayoutParams from. The root
   * gets them only when it is later added somewhere.
   */
  @NonNull
  public static ActivityAddDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build LayoutParams. attachToRoot stays false, so the
   * call returns the layout's own root, which bind needs.
   */
  @NonNull
  public static ActivityAddDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_device_switch, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSwitchBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    // Checks run top to bottom, and the first null exits the block. For example, if
    // id_smart_config is missing, id_smart_config_desc and the title bar are never looked up, and
    // the error names id_smart_config.
    missingId: {
      id = R.id.id_add_4g_device;
      TextView add4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (add4gDevice == null) {
        break missingId;
      }

      id = R.id.id_add_4g_device_desc;
      TextView add4gDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (add4gDeviceDesc == null) {
        break missingId;
      }

      id = R.id.id_add_networked_device;
      TextView addNetworkedDevice = ViewBindings.findChildViewById(rootView, id);
      if (addNetworkedDevice == null) {
        break missingId;
      }

      id = R.id.id_add_networked_device_desc;
      TextView addNetworkedDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (addNetworkedDeviceDesc == null) {
        break missingId;
      }

      id = R.id.id_ap_config;
      TextView apConfig = ViewBindings.findChildViewById(rootView, id);
      if (apConfig == null) {
        break missingId;
      }

      // id_ap_config_1 is a separate id from id_ap_config. Each is required and bound to its own
      // field.
      id = R.id.id_ap_config_1;
      TextView apConfig1 = ViewBindings.findChildViewById(rootView, id);
      if (apConfig1 == null) {
        break missingId;
      }

      id = R.id.id_ap_config_desc;
      TextView apConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (apConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_ap_connect;
      TextView apConnect = ViewBindings.findChildViewById(rootView, id);
      if (apConnect == null) {
        break missingId;
      }

      id = R.id.id_ap_connect_desc;
      TextView apConnectDesc = ViewBindings.findChildViewById(rootView, id);
      if (apConnectDesc == null) {
        break missingId;
      }

      id = R.id.id_config_option_panel;
      RelativeLayout configOptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (configOptionPanel == null) {
        break missingId;
      }

      id = R.id.id_other_config_way;
      TextView otherConfigWay = ViewBindings.findChildViewById(rootView, id);
      if (otherConfigWay == null) {
        break missingId;
      }

      id = R.id.id_scan_qrcode_config;
      TextView scanQrcodeConfig = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeConfig == null) {
        break missingId;
      }

      id = R.id.id_scan_qrcode_config_desc;
      TextView scanQrcodeConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_smart_config;
      TextView smartConfig = ViewBindings.findChildViewById(rootView, id);
      if (smartConfig == null) {
        break missingId;
      }

      id = R.id.id_smart_config_desc;
      TextView smartConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (smartConfigDesc == null) {
        break missingId;
      }

      // Looked up as a plain View, and null-checked before the nested bind, so a missing title bar
      // is reported under id_title_bar.
      id = R.id.id_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception from the nested bind propagates as-is, without the missing-id message below.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast succeeds only for a LinearLayout root. Other types throw ClassCastException, and
      // only after all sixteen lookups have passed.
      return new ActivityAddDeviceSwitchBinding((LinearLayout) rootView, add4gDevice,
          add4gDeviceDesc, addNetworkedDevice, addNetworkedDeviceDesc, apConfig, apConfig1,
          apConfigDesc, apConnect, apConnectDesc, configOptionPanel, otherConfigWay,
          scanQrcodeConfig, scanQrcodeConfigDesc, smartConfig, smartConfigDesc, binding_titleBar);
    }
    // Resolves the numeric id to its package:type/name form for a readable message. An id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing required view into an immediate failure at bind time, instead of a null
    // field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
