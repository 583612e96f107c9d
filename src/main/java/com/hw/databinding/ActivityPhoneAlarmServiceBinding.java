/*
 * Binds the activity_phone_alarm_service layout: a FamiliarRefreshRecyclerView, two RelativeLayout
 * containers, a TextView, and two included layouts wrapped as LayoutBuyBinding and
 * LayoutTitlebar0BlueBinding. inflate creates the tree and delegates to bind. bind resolves six
 * child ids in order and constructs the object only when all are found; otherwise it throws
 * NullPointerException with the missing id's resource name.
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

public final class ActivityPhoneAlarmServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView deviceList;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed as LayoutBuyBinding, because bind wraps the view found under R.id.id_no_data_layout in
   * that binding class.
   */
  @NonNull
  public final LayoutBuyBinding noDataLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final TextView phoneNumbersText;

  public ActivityPhoneAlarmServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView deviceList, @NonNull RelativeLayout bottomLayout,
      @NonNull LayoutBuyBinding noDataLayout, @NonNull RelativeLayout middleLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull TextView phoneNumbersText) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.bottomLayout = bottomLayout;
    this.noDataLayout = noDataLayout;
    this.middleLayout = middleLayout;
    this.titleBarLayout = titleBarLayout;
    this.phoneNumbersText = phoneNumbersText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAlarmServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAlarmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below decides attachment. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_alarm_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAlarmServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss reports the last id tried.
    int id;
    missingId: {
      id = R.id.id_device_list;
      FamiliarRefreshRecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.id_lay_bot;
      RelativeLayout layBot = ViewBindings.findChildViewById(rootView, id);
      if (layBot == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      // The remaining lookups sit inside this if. When the no-data include is missing, control
      // skips them and reaches the throw with id still equal to R.id.id_no_data_layout. Later
      // misses break out of the outer label from inside the if.
      if (noDataLayout != null) {
        LayoutBuyBinding noDataBinding = LayoutBuyBinding.bind(noDataLayout);

        id = R.id.id_re;
        RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
        if (re == null) {
          break missingId;
        }

        id = R.id.id_title_bar_layout;
        View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleBarLayout == null) {
          break missingId;
        }
        LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

        id = R.id.id_tv_show_phone_nos;
        TextView tvShowPhoneNos = ViewBindings.findChildViewById(rootView, id);
        if (tvShowPhoneNos == null) {
          break missingId;
        }

        // Argument order maps layBot to bottomLayout and re to middleLayout. Both are
        // RelativeLayout, so swapping them would compile without any warning.
        return new ActivityPhoneAlarmServiceBinding((RelativeLayout) rootView, deviceList, layBot,
            noDataBinding, re, binding_titleBarLayout, tvShowPhoneNos);
      }
    }
    // id holds the last constant assigned before control left the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
