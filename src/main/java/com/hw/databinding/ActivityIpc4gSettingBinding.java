/*
 * Binds the 4G settings screen layout to typed view references so callers avoid repeated
 * findViewById calls. The inflate overloads build the view tree and pass it to bind, which finds
 * every required child by id in a fixed order and stops at the first one that is absent. Eight
 * row-separator children are wrapped in their own ListLineMatchBinding before being stored. The
 * constructor then copies all references into final fields, and getRoot hands back the root
 * LinearLayout.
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
 * Instances only hold references to views that already exist in the tree; creating a binding does
 * not create or copy any views.
 */
public final class ActivityIpc4gSettingBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, and getRoot returns it. Any non-LinearLayout root
   * fails the cast in bind before this field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apPwdLayout;

  /**
   * Holds a nested binding rather than a raw View, so the separator row's own children are reached
   * through apPwdLine's fields.
   */
  @NonNull
  public final ListLineMatchBinding apPwdLine;

  @NonNull
  public final TextView apPwdLabel;

  @NonNull
  public final TextView apPwdValue;

  @NonNull
  public final LinearLayout apSwitchLayout;

  @NonNull
  public final ListLineMatchBinding apSwitchLine;

  @NonNull
  public final TextView apSwitchLabel;

  @NonNull
  public final TextView ipcIdLabel;

  @NonNull
  public final ListLineMatchBinding networkModeLine;

  @NonNull
  public final RelativeLayout networkModeLayout;

  @NonNull
  public final TextView networkModeLabel;

  @NonNull
  public final TextView networkModeValue;

  @NonNull
  public final ListLineMatchBinding networkServiceLine;

  @NonNull
  public final RelativeLayout networkServiceLayout;

  @NonNull
  public final TextView networkServiceLabel;

  @NonNull
  public final TextView networkServiceValue;

  @NonNull
  public final ListLineMatchBinding operatorLine;

  @NonNull
  public final RelativeLayout operatorLayout;

  @NonNull
  public final TextView operatorLabel;

  @NonNull
  public final TextView operatorValue;

  @NonNull
  public final RelativeLayout simCardStatusLayout;

  @NonNull
  public final ListLineMatchBinding signalLine;

  @NonNull
  public final TextView signalLabel;

  @NonNull
  public final ListLineMatchBinding simCardStatusLine;

  @NonNull
  public final TextView simCardStatusLabel;

  @NonNull
  public final TextView simCardStatusValue;

  @NonNull
  public final ListLineMatchBinding simIccidLine;

  @NonNull
  public final RelativeLayout simIccidLayout;

  @NonNull
  public final TextView simIccidLabel;

  @NonNull
  public final TextView simIccidValue;

  @NonNull
  public final LinearLayout statusGroup;

  /**
   * Filled from R.id.textView64, the last id that bind looks up, so it is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView textView64Value;

  /**
   * Many parameters share the type TextView, RelativeLayout or ListLineMatchBinding, so swapping
   * two arguments of the same type still compiles but points a field at the wrong view. The call
   * in bind must follow this exact order.
   */
  public ActivityIpc4gSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout apPwdLayout, @NonNull ListLineMatchBinding apPwdLine,
      @NonNull TextView apPwdLabel, @NonNull TextView apPwdValue,
      @NonNull LinearLayout apSwitchLayout, @NonNull ListLineMatchBinding apSwitchLine,
      @NonNull TextView apSwitchLabel, @NonNull TextView ipcIdLabel,
      @NonNull ListLineMatchBinding networkModeLine, @NonNull RelativeLayout networkModeLayout,
      @NonNull TextView networkModeLabel, @NonNull TextView networkModeValue,
      @NonNull ListLineMatchBinding networkServiceLine, @NonNull RelativeLayout networkServiceLayout,
      @NonNull TextView networkServiceLabel, @NonNull TextView networkServiceValue,
      @NonNull ListLineMatchBinding operatorLine, @NonNull RelativeLayout operatorLayout,
      @NonNull TextView operatorLabel, @NonNull TextView operatorValue,
      @NonNull RelativeLayout simCardStatusLayout, @NonNull ListLineMatchBinding signalLine,
      @NonNull TextView signalLabel, @NonNull ListLineMatchBinding simCardStatusLine,
      @NonNull TextView simCardStatusLabel, @NonNull TextView simCardStatusValue,
      @NonNull ListLineMatchBinding simIccidLine, @NonNull RelativeLayout simIccidLayout,
      @NonNull TextView simIccidLabel, @NonNull TextView simIccidValue,
      @NonNull LinearLayout statusGroup, @NonNull TextView textView64Value) {
    this.rootView = rootView;
    this.apPwdLayout = apPwdLayout;
    this.apPwdLine = apPwdLine;
    this.apPwdLabel = apPwdLabel;
    this.apPwdValue = apPwdValue;
    this.apSwitchLayout = apSwitchLayout;
    this.apSwitchLine = apSwitchLine;
    this.apSwitchLabel = apSwitchLabel;
    this.ipcIdLabel = ipcIdLabel;
    this.networkModeLine = networkModeLine;
    this.networkModeLayout = networkModeLayout;
    this.networkModeLabel = networkModeLabel;
    this.networkModeValue = networkModeValue;
    this.networkServiceLine = networkServiceLine;
    this.networkServiceLayout = networkServiceLayout;
    this.networkServiceLabel = networkServiceLabel;
    this.networkServiceValue = networkServiceValue;
    this.operatorLine = operatorLine;
    this.operatorLayout = operatorLayout;
    this.operatorLabel = operatorLabel;
    this.operatorValue = operatorValue;
    this.simCardStatusLayout = simCardStatusLayout;
    this.signalLine = signalLine;
    this.signalLabel = signalLabel;
    this.simCardStatusLine = simCardStatusLine;
    this.simCardStatusLabel = simCardStatusLabel;
    this.simCardStatusValue = simCardStatusValue;
    this.simIccidLine = simIccidLine;
    this.simIccidLayout = simIccidLayout;
    this.simIccidLabel = simIccidLabel;
    this.simIccidValue = simIccidValue;
    this.statusGroup = statusGroup;
    this.textView64Value = textView64Value;
  }

  /**
   * The return type narrows the interface's View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is built with no parent and nothing
   * is attached, so the caller must add getRoot() to a container or set it as content.
   */
  @NonNull
  public static ActivityIpc4gSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpc4gSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater size the root's layout params for that container,
    // while the false flag stops it attaching the view. Attachment is done by hand below so that
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_ipc_4g_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpc4gSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The label and the String local declared after the block can both be called missingId because
    // Java keeps statement labels in a separate namespace from variables.
    missingId: {
      // The id is assigned before every lookup so that a break leaves it holding the id that
      // failed. Example: if only id_operator_tv is absent, the lookups from id_ap_pwd_layout
      // through id_operator_layout succeed, id becomes R.id.id_operator_tv, that lookup returns
      // null, and the exception names that id. Later ids such as id_sim_iccid_tv are never
      // checked, so a layout missing several views reports only the earliest one in this sequence.
      id = R.id.id_ap_pwd_layout;
      RelativeLayout apPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (apPwdLayout == null) {
        break missingId;
      }

      id = R.id.id_ap_pwd_layout_l;
      View apPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (apPwdLine == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups. If it throws for a missing inner
      // view, that exception propagates and none of the remaining ids here are checked.
      ListLineMatchBinding binding_apPwdLine = ListLineMatchBinding.bind(apPwdLine);

      id = R.id.id_ap_pwd_tv;
      TextView apPwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (apPwdLabel == null) {
        break missingId;
      }

      id = R.id.id_ap_pwd_value_tv;
      TextView apPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (apPwdValue == null) {
        break missingId;
      }

      id = R.id.id_ap_switch_layout;
      LinearLayout apSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (apSwitchLayout == null) {
        break missingId;
      }

      id = R.id.id_ap_switch_layout_l;
      View apSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (apSwitchLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_apSwitchLine = ListLineMatchBinding.bind(apSwitchLine);

      id = R.id.id_ap_switch_tv;
      TextView apSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (apSwitchLabel == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdLabel == null) {
        break missingId;
      }

      id = R.id.id_network_mode_l;
      View networkModeLine = ViewBindings.findChildViewById(rootView, id);
      if (networkModeLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_networkModeLine = ListLineMatchBinding.bind(networkModeLine);

      id = R.id.id_network_mode_layout;
      RelativeLayout networkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkModeLayout == null) {
        break missingId;
      }

      id = R.id.id_network_mode_tv;
      TextView networkModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkModeLabel == null) {
        break missingId;
      }

      id = R.id.id_network_mode_value_tv;
      TextView networkModeValue = ViewBindings.findChildViewById(rootView, id);
      if (networkModeValue == null) {
        break missingId;
      }

      id = R.id.id_network_service_l;
      View networkServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_networkServiceLine = ListLineMatchBinding.bind(networkServiceLine);

      id = R.id.id_network_service_layout;
      RelativeLayout networkServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceLayout == null) {
        break missingId;
      }

      id = R.id.id_network_service_tv;
      TextView networkServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceLabel == null) {
        break missingId;
      }

      id = R.id.id_network_service_value_tv;
      TextView networkServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (networkServiceValue == null) {
        break missingId;
      }

      id = R.id.id_operator_l;
      View operatorLine = ViewBindings.findChildViewById(rootView, id);
      if (operatorLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_operatorLine = ListLineMatchBinding.bind(operatorLine);

      id = R.id.id_operator_layout;
      RelativeLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.id_operator_tv;
      TextView operatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatorLabel == null) {
        break missingId;
      }

      id = R.id.id_operator_value_tv;
      TextView operatorValue = ViewBindings.findChildViewById(rootView, id);
      if (operatorValue == null) {
        break missingId;
      }

      id = R.id.id_sdim_card_status_layout;
      RelativeLayout simCardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (simCardStatusLayout == null) {
        break missingId;
      }

      id = R.id.id_signal_l;
      View signalLine = ViewBindings.findChildViewById(rootView, id);
      if (signalLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_signalLine = ListLineMatchBinding.bind(signalLine);

      id = R.id.id_signal_tv;
      TextView signalLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalLabel == null) {
        break missingId;
      }

      id = R.id.id_sim_card_status_l;
      View simCardStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (simCardStatusLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_simCardStatusLine = ListLineMatchBinding.bind(simCardStatusLine);

      id = R.id.id_sim_card_status_tv;
      TextView simCardStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (simCardStatusLabel == null) {
        break missingId;
      }

      id = R.id.id_sim_card_status_value_tv;
      TextView simCardStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (simCardStatusValue == null) {
        break missingId;
      }

      id = R.id.id_sim_iccid_l;
      View simIccidLine = ViewBindings.findChildViewById(rootView, id);
      if (simIccidLine == null) {
        break missingId;
      }
      ListLineMatchBinding binding_simIccidLine = ListLineMatchBinding.bind(simIccidLine);

      id = R.id.id_sim_iccid_layout;
      RelativeLayout simIccidLayout = ViewBindings.findChildViewById(rootView, id);
      if (simIccidLayout == null) {
        break missingId;
      }

      id = R.id.id_sim_iccid_tv;
      TextView simIccidLabel = ViewBindings.findChildViewById(rootView, id);
      if (simIccidLabel == null) {
        break missingId;
      }

      id = R.id.id_sim_iccid_value_tv;
      TextView simIccidValue = ViewBindings.findChildViewById(rootView, id);
      if (simIccidValue == null) {
        break missingId;
      }

      id = R.id.id_status_group;
      LinearLayout statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64Value = ViewBindings.findChildViewById(rootView, id);
      if (textView64Value == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityIpc4gSettingBinding((LinearLayout) rootView, apPwdLayout, binding_apPwdLine,
          apPwdLabel, apPwdValue, apSwitchLayout, binding_apSwitchLine, apSwitchLabel, ipcIdLabel,
          binding_networkModeLine, networkModeLayout, networkModeLabel, networkModeValue,
          binding_networkServiceLine, networkServiceLayout, networkServiceLabel, networkServiceValue,
          binding_operatorLine, operatorLayout, operatorLabel, operatorValue, simCardStatusLayout,
          binding_signalLine, signalLabel, binding_simCardStatusLine, simCardStatusLabel,
          simCardStatusValue, binding_simIccidLine, simIccidLayout, simIccidLabel, simIccidValue,
          statusGroup, textView64Value);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows the layout's id name, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so the message always names the first missing view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
