/*
 * Binds the five widgets of the layout_device_list_item_simple card to typed final fields. Both
 * inflate overloads end in bind, which casts the root to CardView and then requires four children
 * by id, throwing with the first missing id's resource name. The card is stored as both rootView
 * and root.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutDeviceListItemSimpleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView deviceTip;

  @NonNull
  public final TextView ipcNameTv;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView videoImg;

  /**
   * Argument order differs from field order: root is second here, and the two ImageView and two
   * TextView parameters can be swapped without a compile error.
   */
  public LayoutDeviceListItemSimpleBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull ImageView deviceTip, @NonNull TextView ipcNameTv,
      @NonNull TextView tvSelect, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.deviceTip = deviceTip;
    this.ipcNameTv = ipcNameTv;
    this.root = root;
    this.tvSelect = tvSelect;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; attachToRoot false makes inflate return the
   * card itself.
   */
  @NonNull
  public static LayoutDeviceListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only four lookups, the exception names whichever of id_device_tip, id_ipc_name_tv,
   * id_tv_select and id_video_img is absent first in that order.
   */
  @NonNull
  public static LayoutDeviceListItemSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first in this layout, so a non-CardView root throws ClassCastException
      // before any lookup runs.
      CardView root = (CardView) rootView;

      id = R.id.id_device_tip;
      ImageView deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameTv == null) {
        break missingId;
      }

      id = R.id.id_tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // rootView and root are the same object, passed as the first two arguments.
      return new LayoutDeviceListItemSimpleBinding((CardView) rootView, root, deviceTip, ipcNameTv,
          tvSelect, videoImg);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
