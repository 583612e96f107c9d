/*
 * Exposes the fragment_add_device_switch layout as one object: a LinearLayout root, fourteen
 * TextViews and one RelativeLayout panel, all held in final fields. Both inflate overloads
 * delegate to bind, which runs fifteen lookups in the order written and returns a binding only
 * when every one succeeds. The first lookup that fails stops the search and produces a
 * NullPointerException naming that id. Any later missing ids go unreported until the earlier one
 * is present. getRoot returns the LinearLayout.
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

public final class FragmentAddDeviceSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name keeps an underscore before 4g while the local in bind drops it; both refer to
   * the view with id id_add_4g_device.
   */
  @NonNull
  public final TextView idAdd_4gDevice;

  @NonNull
  public final TextView idAdd_4gDeviceDesc;

  @NonNull
  public final TextView idAddNetworkedDevice;

  @NonNull
  public final TextView idAddNetworkedDeviceDesc;

  @NonNull
  public final TextView idApConfig;

  @NonNull
  public final TextView idApConfig1;

  @NonNull
  public final TextView idApConfigDesc;

  @NonNull
  public final TextView idApConnect;

  @NonNull
  public final TextView idApConnectDesc;

  /**
   * The only child typed as RelativeLayout. If the view with this id has another type, the generic
   * lookup in bind fails with ClassCastException at the assignment instead of returning null.
   */
  @NonNull
  public final RelativeLayout idConfigOptionPanel;

  @NonNull
  public final TextView idOtherConfigWay;

  @NonNull
  public final TextView idScanQrcodeConfig;

  @NonNull
  public final TextView idScanQrcodeConfigDesc;

  @NonNull
  public final TextView idSmartConfig;

  @NonNull
  public final TextView idSmartConfigDesc;

  /**
   * Takes views that have already been found and performs no checks of its own, so code calling it
   * directly bypasses the null checks done in bind.
   */
  public FragmentAddDeviceSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idAdd_4gDevice, @NonNull TextView idAdd_4gDeviceDesc,
      @NonNull TextView idAddNetworkedDevice, @NonNull TextView idAddNetworkedDeviceDesc,
      @NonNull TextView idApConfig, @NonNull TextView idApConfig1,
      @NonNull TextView idApConfigDesc, @NonNull TextView idApConnect,
      @NonNull TextView idApConnectDesc, @NonNull RelativeLayout idConfigOptionPanel,
      @NonNull TextView idOtherConfigWay, @NonNull TextView idScanQrcodeConfig,
      @NonNull TextView idScanQrcodeConfigDesc, @NonNull TextView idSmartConfig,
      @NonNull TextView idSmartConfigDesc) {
    this.rootView = rootView;
    this.idAdd_4gDevice = idAdd_4gDevice;
    this.idAdd_4gDeviceDesc = idAdd_4gDeviceDesc;
    this.idAddNetworkedDevice = idAddNetworkedDevice;
    this.idAddNetworkedDeviceDesc = idAddNetworkedDeviceDesc;
    this.idApConfig = idApConfig;
    this.idApConfig1 = idApConfig1;
    this.idApConfigDesc = idApConfigDesc;
    this.idApConnect = idApConnect;
    this.idApConnectDesc = idApConnectDesc;
    this.idConfigOptionPanel = idConfigOptionPanel;
    this.idOtherConfigWay = idOtherConfigWay;
    this.idScanQrcodeConfig = idScanQrcodeConfig;
    this.idScanQrcodeConfigDesc = idScanQrcodeConfigDesc;
    this.idSmartConfig = idSmartConfig;
    this.idSmartConfigDesc = idSmartConfigDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container, and the false
    // flag keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_add_device_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the subtree under rootView for it, and breaks out of the block
    // on null. For instance, if id_ap_config_desc is absent, the search stops after six successful
    // lookups and id holds that id when control reaches the throw.
    missingId: {
      id = R.id.id_add_4g_device;
      TextView idAdd4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (idAdd4gDevice == null) {
        break missingId;
      }

      id = R.id.id_add_4g_device_desc;
      TextView idAdd4gDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (idAdd4gDeviceDesc == null) {
        break missingId;
      }

      id = R.id.id_add_networked_device;
      TextView idAddNetworkedDevice = ViewBindings.findChildViewById(rootView, id);
      if (idAddNetworkedDevice == null) {
        break missingId;
      }

      id = R.id.id_add_networked_device_desc;
      TextView idAddNetworkedDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (idAddNetworkedDeviceDesc == null) {
        break missingId;
      }

      id = R.id.id_ap_config;
      TextView idApConfig = ViewBindings.findChildViewById(rootView, id);
      if (idApConfig == null) {
        break missingId;
      }

      id = R.id.id_ap_config_1;
      TextView idApConfig1 = ViewBindings.findChildViewById(rootView, id);
      if (idApConfig1 == null) {
        break missingId;
      }

      id = R.id.id_ap_config_desc;
      TextView idApConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (idApConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_ap_connect;
      TextView idApConnect = ViewBindings.findChildViewById(rootView, id);
      if (idApConnect == null) {
        break missingId;
      }

      id = R.id.id_ap_connect_desc;
      TextView idApConnectDesc = ViewBindings.findChildViewById(rootView, id);
      if (idApConnectDesc == null) {
        break missingId;
      }

      id = R.id.id_config_option_panel;
      RelativeLayout idConfigOptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (idConfigOptionPanel == null) {
        break missingId;
      }

      id = R.id.id_other_config_way;
      TextView idOtherConfigWay = ViewBindings.findChildViewById(rootView, id);
      if (idOtherConfigWay == null) {
        break missingId;
      }

      id = R.id.id_scan_qrcode_config;
      TextView idScanQrcodeConfig = ViewBindings.findChildViewById(rootView, id);
      if (idScanQrcodeConfig == null) {
        break missingId;
      }

      id = R.id.id_scan_qrcode_config_desc;
      TextView idScanQrcodeConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (idScanQrcodeConfigDesc == null) {
        break missingId;
      }

      id = R.id.id_smart_config;
      TextView idSmartConfig = ViewBindings.findChildViewById(rootView, id);
      if (idSmartConfig == null) {
        break missingId;
      }

      id = R.id.id_smart_config_desc;
      TextView idSmartConfigDesc = ViewBindings.findChildViewById(rootView, id);
      if (idSmartConfigDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the locals idAdd4gDevice and
      // idAdd4gDeviceDesc fill the underscored fields.
      return new FragmentAddDeviceSwitchBinding((LinearLayout) rootView, idAdd4gDevice,
          idAdd4gDeviceDesc, idAddNetworkedDevice, idAddNetworkedDeviceDesc, idApConfig,
          idApConfig1, idApConfigDesc, idApConnect, idApConnectDesc, idConfigOptionPanel,
          idOtherConfigWay, idScanQrcodeConfig, idScanQrcodeConfigDesc, idSmartConfig,
          idSmartConfigDesc);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, and an id
    // absent from the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
