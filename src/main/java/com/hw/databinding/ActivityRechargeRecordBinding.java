/*
 * Binds the activity_recharge_record layout. inflate builds the views and passes the root to bind,
 * which looks up the included title bar and the refreshable recycler view. The title bar is
 * wrapped in LayoutTitlebar0BlueBinding, and both are stored in a new instance. A missing view
 * ends bind with a NullPointerException naming the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.brivotec.cam.newhope.R;

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view under include_titlebar, not a title_bar id, so the field name and the id
   * looked up differ.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final FamiliarRefreshRecyclerView rvRechargeRecord;

  public ActivityRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull FamiliarRefreshRecyclerView rvRechargeRecord) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvRechargeRecord = rvRechargeRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here, so bind receives the
    // layout root rather than the parent. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_titlebar;
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view lookup, so anything it throws comes first.
      LayoutTitlebar0BlueBinding binding_includeTitlebar = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

      id = R.id.rv_recharge_record;
      FamiliarRefreshRecyclerView rvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeRecord == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes a ConstraintLayout root.
      return new ActivityRechargeRecordBinding((ConstraintLayout) rootView,
          binding_includeTitlebar, rvRechargeRecord);
    }
    // id still holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
