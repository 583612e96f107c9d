/*
 * Binds activity_my_cloud_package, whose RelativeLayout root holds a FamiliarRefreshRecyclerView,
 * an inner RelativeLayout, a TextView and two included layouts. The inflate overloads create the
 * tree and call bind. bind finds five children in a fixed order and turns each included view into
 * its own nested binding. If a lookup returns null, it skips construction and throws with that
 * id's resource name.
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

public final class ActivityMyCloudPackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FamiliarRefreshRecyclerView packageList;

  /**
   * This is the nested binding for the include found under id_no_data_layout, typed as
   * LayoutBuyBinding.
   */
  @NonNull
  public final LayoutBuyBinding buyBinding;

  @NonNull
  public final RelativeLayout reLayout;

  /**
   * The title bar is also a nested binding, built from the view found under id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView feedbackText;

  /**
   * The arguments are stored as given; bind calls this only after all five lookups succeed and
   * both nested bindings are built.
   */
  public ActivityMyCloudPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull FamiliarRefreshRecyclerView packageList, @NonNull LayoutBuyBinding buyBinding,
      @NonNull RelativeLayout reLayout, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView feedbackText) {
    this.rootView = rootView;
    this.packageList = packageList;
    this.buyBinding = buyBinding;
    this.reLayout = reLayout;
    this.titleBar = titleBar;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCloudPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the parent's layout params are not
    // used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCloudPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that root is the layout's own RelativeLayout, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_my_cloud_package, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCloudPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.id_fv_package_list;
      FamiliarRefreshRecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      View buyBinding = ViewBindings.findChildViewById(rootView, id);
      if (buyBinding == null) {
        break missingId;
      }
      // The view found under id_no_data_layout is handed to LayoutBuyBinding.bind, which builds
      // the nested binding.
      LayoutBuyBinding binding_buyBinding = LayoutBuyBinding.bind(buyBinding);

      id = R.id.id_re;
      RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped the same way before the feedback text is looked up.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityMyCloudPackageBinding((RelativeLayout) rootView, packageList,
          binding_buyBinding, reLayout, binding_titleBar, feedbackText);
    }
    // id still holds the failed lookup, and getResourceName turns it into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
