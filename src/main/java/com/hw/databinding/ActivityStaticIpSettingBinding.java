/*
 * Gives typed access to the views of the activity_static_ip_setting layout under a RelativeLayout
 * root. These are text fields for IP, subnet mask, gateway, DNS and MAC, tip text views for the
 * first four, a confirm button and a nested title bar binding. Both inflate overloads end in bind,
 * which checks all seventeen children before building the object, so a returned binding never
 * holds a null field.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityStaticIpSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView autoIpText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout customTimeLayout;

  @NonNull
  public final EditText dnsEdit;

  @NonNull
  public final TextView dnsTip;

  @NonNull
  public final EditText macEdit;

  @NonNull
  public final EditText gatewayEdit;

  @NonNull
  public final TextView gatewayTip;

  @NonNull
  public final EditText ipEdit;

  @NonNull
  public final TextView ipTip;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final RelativeLayout macLayout;

  @NonNull
  public final EditText subnetMaskEdit;

  @NonNull
  public final TextView subnetMaskTip;

  /**
   * A binding object wrapping the view found at id_title_bar_layout, so the title bar's own views
   * are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView macText;

  /**
   * Keeps its layout id's name unchanged, while most other fields are renamed from their ids, e.g.
   * id_dns_et becomes dnsEdit.
   */
  @NonNull
  public final TextView wireValid;

  /**
   * Arguments must follow exactly the order bind uses. With eight TextView and five EditText
   * parameters, a swapped pair still compiles but binds the wrong views. Note the MAC renames:
   * idEtMac goes to macEdit, idTvMac to macText and idLayMac to macLayout.
   */
  public ActivityStaticIpSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAutoIpTv, @NonNull Button idBtnConfirm,
      @NonNull LinearLayout idCustomTimeLayout, @NonNull EditText idDnsEt,
      @NonNull TextView idDnsTip, @NonNull EditText idEtMac, @NonNull EditText idGatewayEt,
      @NonNull TextView idGatewayTip, @NonNull EditText idIpEt, @NonNull TextView idIpTip,
      @NonNull TextView idIpcIdTv, @NonNull RelativeLayout idLayMac,
      @NonNull EditText idSubnetMaskEt, @NonNull TextView idSubnetMaskTip,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvMac,
      @NonNull TextView wireValid) {
    this.rootView = rootView;
    this.autoIpText = idAutoIpTv;
    this.confirmButton = idBtnConfirm;
    this.customTimeLayout = idCustomTimeLayout;
    this.dnsEdit = idDnsEt;
    this.dnsTip = idDnsTip;
    this.macEdit = idEtMac;
    this.gatewayEdit = idGatewayEt;
    this.gatewayTip = idGatewayTip;
    this.ipEdit = idIpEt;
    this.ipTip = idIpTip;
    this.ipcIdText = idIpcIdTv;
    this.macLayout = idLayMac;
    this.subnetMaskEdit = idSubnetMaskEt;
    this.subnetMaskTip = idSubnetMaskTip;
    this.titleBar = idTitleBarLayout;
    this.macText = idTvMac;
    this.wireValid = wireValid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticIpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params written on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticIpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. A true attachToParent therefore requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_static_ip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticIpSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical id order, from id_auto_ip_tv to wire_valid, so when several
    // views are absent the error names the alphabetically first. A new required view needs both
    // its own check here and a matching constructor argument.
    missingId: {
      id = R.id.id_auto_ip_tv;
      TextView idAutoIpTv = ViewBindings.findChildViewById(rootView, id);
      if (idAutoIpTv == null) {
        break missingId;
      }

      id = R.id.id_btn_confirm;
      Button idBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConfirm == null) {
        break missingId;
      }

      id = R.id.id_custom_time_layout;
      LinearLayout idCustomTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCustomTimeLayout == null) {
        break missingId;
      }

      id = R.id.id_dns_et;
      EditText idDnsEt = ViewBindings.findChildViewById(rootView, id);
      if (idDnsEt == null) {
        break missingId;
      }

      id = R.id.id_dns_tip;
      TextView idDnsTip = ViewBindings.findChildViewById(rootView, id);
      if (idDnsTip == null) {
        break missingId;
      }

      id = R.id.id_et_mac;
      EditText idEtMac = ViewBindings.findChildViewById(rootView, id);
      if (idEtMac == null) {
        break missingId;
      }

      id = R.id.id_gateway_et;
      EditText idGatewayEt = ViewBindings.findChildViewById(rootView, id);
      if (idGatewayEt == null) {
        break missingId;
      }

      id = R.id.id_gateway_tip;
      TextView idGatewayTip = ViewBindings.findChildViewById(rootView, id);
      if (idGatewayTip == null) {
        break missingId;
      }

      id = R.id.id_ip_et;
      EditText idIpEt = ViewBindings.findChildViewById(rootView, id);
      if (idIpEt == null) {
        break missingId;
      }

      id = R.id.id_ip_tip;
      TextView idIpTip = ViewBindings.findChildViewById(rootView, id);
      if (idIpTip == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lay_mac;
      RelativeLayout idLayMac = ViewBindings.findChildViewById(rootView, id);
      if (idLayMac == null) {
        break missingId;
      }

      id = R.id.id_subnet_mask_et;
      EditText idSubnetMaskEt = ViewBindings.findChildViewById(rootView, id);
      if (idSubnetMaskEt == null) {
        break missingId;
      }

      id = R.id.id_subnet_mask_tip;
      TextView idSubnetMaskTip = ViewBindings.findChildViewById(rootView, id);
      if (idSubnetMaskTip == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The title bar view is wrapped right after its null check, before the remaining lookups
      // run.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_mac;
      TextView idTvMac = ViewBindings.findChildViewById(rootView, id);
      if (idTvMac == null) {
        break missingId;
      }

      id = R.id.wire_valid;
      TextView wireValid = ViewBindings.findChildViewById(rootView, id);
      if (wireValid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityStaticIpSettingBinding((RelativeLayout) rootView, idAutoIpTv, idBtnConfirm,
          idCustomTimeLayout, idDnsEt, idDnsTip, idEtMac, idGatewayEt, idGatewayTip, idIpEt,
          idIpTip, idIpcIdTv, idLayMac, idSubnetMaskEt, idSubnetMaskTip, binding_idTitleBarLayout,
          idTvMac, wireValid);
    }
    // Resolves the id of the first lookup that failed to its full resource name for the message.
    // The thrown type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
