/*
 * Gives typed access to the views of the activity_add_device_doc layout. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each required child in order and
 * returns an object holding them. The title bar is an included sub-layout, so bind wraps it in its
 * own LayoutTitlebar0BlueBinding and exposes that nested binding instead of a raw view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityAddDeviceDocBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOtherWay;

  @NonNull
  public final RelativeLayout layApConfigHelp;

  @NonNull
  public final RelativeLayout layQrcodeConfigHelp;

  /**
   * Holds the nested binding built from the view found under id_title_bar. That sub-layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView97;

  public ActivityAddDeviceDocBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOtherWay, @NonNull RelativeLayout layApConfigHelp,
      @NonNull RelativeLayout layQrcodeConfigHelp, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView textView94, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.btnOtherWay = btnOtherWay;
    this.layApConfigHelp = layApConfigHelp;
    this.layQrcodeConfigHelp = layQrcodeConfigHelp;
    this.titleBar = titleBar;
    this.textView94 = textView94;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflater returns this layout's own root. Any
    // attaching happens separately on the next line.
    View root = inflater.inflate(R.layout.activity_add_device_doc, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_btn_other_way;
      Button btnOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherWay == null) {
        break missingId;
      }

      id = R.id.id_lay_ap_config_help;
      RelativeLayout layApConfigHelp = ViewBindings.findChildViewById(rootView, id);
      if (layApConfigHelp == null) {
        break missingId;
      }

      id = R.id.id_lay_qrcode_config_help;
      RelativeLayout layQrcodeConfigHelp = ViewBindings.findChildViewById(rootView, id);
      if (layQrcodeConfigHelp == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Found as a plain View, because only the nested binding needs its concrete type. The null
      // check runs before the nested bind, so a missing title bar is reported under id_title_bar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and bypasses the missing-id
      // message below.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityAddDeviceDocBinding((RelativeLayout) rootView, btnOtherWay,
          layApConfigHelp, layQrcodeConfigHelp, binding_titleBar, textView94, textView97);
    }
    // Names only the first id that failed, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
