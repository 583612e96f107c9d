/*
 * Holds typed references to the views of the fragment_my_phone_alarm_service layout, following one
 * path: inflate builds the tree, and bind resolves five required children and hands them to the
 * constructor. The children are a refreshable device list, a bottom layout, the included no-data
 * block, an id_re layout and a text view. The no-data block is held as a nested LayoutBuyBinding.
 * The first missing id aborts binding with a NullPointerException that carries its resource name.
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

public final class FragmentMyPhoneAlarmServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView deviceList;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * This is a nested binding over the included id_no_data_layout view, not the view itself; use
   * its getRoot for the container.
   */
  @NonNull
  public final LayoutBuyBinding noDataLayout;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView showPhoneNosText;

  public FragmentMyPhoneAlarmServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView deviceList, @NonNull RelativeLayout bottomLayout,
      @NonNull LayoutBuyBinding noDataLayout, @NonNull RelativeLayout reLayout,
      @NonNull TextView showPhoneNosText) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.bottomLayout = bottomLayout;
    this.noDataLayout = noDataLayout;
    this.reLayout = reLayout;
    this.showPhoneNosText = showPhoneNosText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPhoneAlarmServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhoneAlarmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the root's layout parameters
    // without adding it; the explicit addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_my_phone_alarm_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhoneAlarmServiceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; later ids are never
      // checked, so fixing one missing view can expose the next.
      id = R.id.id_device_list;
      FamiliarRefreshRecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.id_lay_bot;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // LayoutBuyBinding.bind does its own required-view checks and may throw with an id from the
      // included layout rather than from this one.
      LayoutBuyBinding binding_noDataLayout = LayoutBuyBinding.bind(noDataLayout);

      id = R.id.id_re;
      RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_show_phone_nos;
      TextView showPhoneNosText = ViewBindings.findChildViewById(rootView, id);
      if (showPhoneNosText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-id message.
      return new FragmentMyPhoneAlarmServiceBinding((RelativeLayout) rootView, deviceList,
          bottomLayout, binding_noDataLayout, reLayout, showPhoneNosText);
    }
    // Example: if the device list is found but id_lay_bot is absent, id still equals
    // R.id.id_lay_bot, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
