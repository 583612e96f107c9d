/*
 * Ties the area_grid_view_item layout, a RelativeLayout root with one TextView under id_time, to
 * typed fields. bind throws a NullPointerException naming id_time when that child is absent;
 * otherwise it casts the root and wraps both views.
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

import com.brivotec.cam.newhope.R;

public final class AreaGridViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idTime;

  public AreaGridViewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTime) {
    this.rootView = rootView;
    this.idTime = idTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attaching is requested, it is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.area_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaGridViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that has an id_time child but is not a
      // RelativeLayout throws ClassCastException here.
      return new AreaGridViewItemBinding((RelativeLayout) rootView, idTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
