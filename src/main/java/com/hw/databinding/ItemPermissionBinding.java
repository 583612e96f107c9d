/*
 * Wraps a row of the item_permission layout: a ConstraintLayout root holding an icon and three
 * TextViews. bind resolves each child by id in order and fails fast with a NullPointerException
 * naming the first absent one; inflate only builds the tree and forwards its root to bind.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionStatus;

  public ItemPermissionBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView permission, @NonNull TextView permissionDesc,
      @NonNull TextView permissionStatus) {
    this.root = root;
    this.icon = icon;
    this.permission = permission;
    this.permissionDesc = permissionDesc;
    this.permissionStatus = permissionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it, and the returned view is the row rather than the parent.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon id comes from the com.hw.ad R class while the three text ids use the imported R;
      // both are plain int ids to findChildViewById, so the layout's icon must carry that id.
      id = com.hw.ad.R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_status;
      TextView permissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatus == null) {
        break missingId;
      }

      // With all four children found, the root is cast to ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemPermissionBinding((ConstraintLayout) rootView, icon, permission,
          permissionDesc, permissionStatus);
    }
    // id still holds whichever lookup failed, for example tv_permission_desc when only that
    // TextView is absent, and getResourceName expands it to package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
