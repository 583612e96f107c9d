/*
 * Gives typed access to the activity_sys_permission layout: a RecyclerView and a nested title bar
 * binding under a LinearLayout root. Both inflate overloads end in bind, which needs both children
 * present and otherwise throws a NullPointerException naming the id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySysPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * rvPermission is stored as permissionList.
   */
  public ActivitySysPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull LayoutTitlebar0BlueBinding titleBar) {
    this.rootView = rootView;
    this.permissionList = rvPermission;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sys_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      // This id is read from com.hw.ad.R rather than the app's R.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySysPermissionBinding((LinearLayout) rootView, rvPermission,
          binding_titleBar);
    }
    // If rv_permission is absent the message names it, since the title bar lookup was never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
