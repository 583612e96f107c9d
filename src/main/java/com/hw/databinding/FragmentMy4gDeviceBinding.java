/*
 * Binds the views of R.layout.fragment_my_4g_device to typed final fields in the same way. inflate
 * builds the tree, and bind finds each required id in order, then either builds the binding or
 * throws, naming the first missing id. The view under id_no_data_layout is wrapped in
 * LayoutBuyBinding, and the list is held as the library's FamiliarRefreshRecyclerView type.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class FragmentMy4gDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView idDeviceList;

  @NonNull
  public final RelativeLayout idLayBot;

  /**
   * Nested binding of the included layout, not the View itself, built by LayoutBuyBinding.bind in
   * bind below.
   */
  @NonNull
  public final LayoutBuyBinding idNoDataLayout;

  @NonNull
  public final RelativeLayout idRe;

  @NonNull
  public final TextView idTvBotTip;

  public FragmentMy4gDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView idDeviceList, @NonNull RelativeLayout idLayBot,
      @NonNull LayoutBuyBinding idNoDataLayout, @NonNull RelativeLayout idRe,
      @NonNull TextView idTvBotTip) {
    this.rootView = rootView;
    this.idDeviceList = idDeviceList;
    this.idLayBot = idLayBot;
    this.idNoDataLayout = idNoDataLayout;
    this.idRe = idRe;
    this.idTvBotTip = idTvBotTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMy4gDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMy4gDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, which bind casts to
    // RelativeLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_4g_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMy4gDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.id_device_list;
      FamiliarRefreshRecyclerView idDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceList == null) {
        break missingId;
      }

      id = R.id.id_lay_bot;
      RelativeLayout idLayBot = ViewBindings.findChildViewById(rootView, id);
      if (idLayBot == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      LayoutBuyBinding binding_idNoDataLayout = LayoutBuyBinding.bind(idNoDataLayout);

      id = R.id.id_re;
      RelativeLayout idRe = ViewBindings.findChildViewById(rootView, id);
      if (idRe == null) {
        break missingId;
      }

      id = R.id.id_tv_bot_tip;
      TextView idTvBotTip = ViewBindings.findChildViewById(rootView, id);
      if (idTvBotTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a missing id
      // is reported first.
      return new FragmentMy4gDeviceBinding((RelativeLayout) rootView, idDeviceList, idLayBot,
          binding_idNoDataLayout, idRe, idTvBotTip);
    }
    // getResourceName gives the full resource name of the first id that was missing, which the
    // message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
