/*
 * Holds typed references to the views of the activity_phone_call_record layout: a refreshable
 * recycler list, a content container, and two included sub-layouts kept as their own bindings.
 * inflate creates the layout root and passes it to bind. bind looks up the four required children
 * in a fixed order, throws with the resource name of the first absent id, and otherwise calls the
 * constructor with what it found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityPhoneCallRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView itemList;

  /**
   * Nested binding for the layout included under id_no_data_layout, typed as LayoutBuyBinding; its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutBuyBinding noDataLayout;

  /**
   * Container found by id_re; it is a separate view from rootView, although both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  public ActivityPhoneCallRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView itemList, @NonNull LayoutBuyBinding noDataLayout,
      @NonNull RelativeLayout contentLayout, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.noDataLayout = noDataLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params while
    // still returning the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_phone_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // After a break, id holds the one lookup that failed, since it is assigned just before each
    // lookup.
    missingId: {
      id = R.id.id_fv_item_list;
      FamiliarRefreshRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutBuyBinding binding_noDataLayout = LayoutBuyBinding.bind(noDataLayout);

      id = R.id.id_re;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPhoneCallRecordBinding((RelativeLayout) rootView, itemList,
          binding_noDataLayout, contentLayout, binding_titleBar);
    }
    // For example, a layout without id_re fails on the third lookup, and the message carries that
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
