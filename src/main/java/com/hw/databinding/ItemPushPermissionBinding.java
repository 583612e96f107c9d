/*
 * Wraps a row of the item_push_permission layout: a ConstraintLayout with an icon and three
 * TextViews, which bind finds by id in a fixed order and holds in final fields. inflate builds the
 * tree and forwards it to bind; the first missing child ends binding with a NullPointerException
 * naming its id.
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

public final class ItemPushPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by R.id.iv_permission_icon, unlike the icon in the permission row binding, which
   * uses iv_icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionStatus;

  /**
   * Looked up last, by an id from the com.hw.ad R class rather than the imported R.
   */
  @NonNull
  public final TextView permissionTitle;

  public ItemPushPermissionBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView permissionDesc, @NonNull TextView permissionStatus,
      @NonNull TextView permissionTitle) {
    this.root = root;
    this.icon = icon;
    this.permissionDesc = permissionDesc;
    this.permissionStatus = permissionStatus;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; parent still sets its layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if only the title view is missing, three lookups succeed, the last one breaks,
    // and the error names tv_permission_title.
    missingId: {
      id = R.id.iv_permission_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = com.hw.ad.R.id.tv_permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new ItemPushPermissionBinding((ConstraintLayout) rootView, icon, permissionDesc,
          permissionStatus, permissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
