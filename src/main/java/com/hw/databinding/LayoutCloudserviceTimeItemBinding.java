/*
 * Binds one row of layout_cloudservice_time_item, a RelativeLayout root holding a CheckBox and
 * three TextViews. inflate builds the row and passes its root to bind, which finds the four
 * children by id in a fixed order. bind returns them in a binding or throws NullPointerException
 * with the resource name of the first absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutCloudserviceTimeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView packageName;

  /**
   * Found under R.id.id_time_im, the same id that LayoutCustomTimeItemBinding uses for its
   * CheckBox.
   */
  @NonNull
  public final CheckBox timeCheckBox;

  @NonNull
  public final TextView expireInfo;

  @NonNull
  public final TextView validTime;

  public LayoutCloudserviceTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView packageName, @NonNull CheckBox timeCheckBox, @NonNull TextView expireInfo,
      @NonNull TextView validTime) {
    this.rootView = rootView;
    this.packageName = packageName;
    this.timeCheckBox = timeCheckBox;
    this.expireInfo = expireInfo;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudserviceTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudserviceTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the row is added by hand below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_cloudservice_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudserviceTimeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed. For
    // example, a layout without id_tv_expire_info passes the first two checks and reports that
    // third id.
    missingId: {
      id = R.id.id_packnamge;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.id_time_im;
      CheckBox timeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (timeCheckBox == null) {
        break missingId;
      }

      id = R.id.id_tv_expire_info;
      TextView expireInfo = ViewBindings.findChildViewById(rootView, id);
      if (expireInfo == null) {
        break missingId;
      }

      id = R.id.id_valitime;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a RelativeLayout throws
      // ClassCastException here, after all four children were found.
      return new LayoutCloudserviceTimeItemBinding((RelativeLayout) rootView, packageName,
          timeCheckBox, expireInfo, validTime);
    }
    // Only reached through a break. The exception message carries the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
