/*
 * Holds direct references to the tip icon, name, status, video image and bind-status views of the
 * item_device_sort layout, whose root is a CardView. Both inflate overloads end in bind, which
 * resolves the five children in a fixed order. It either returns a complete binding or throws,
 * naming the first missing child.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceSortBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to CardView, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView deviceTip;

  @NonNull
  public final TextView ipcNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RoundedImageView videoImg;

  @NonNull
  public final TextView bindStatusTv;

  /**
   * The NonNull marks are annotations only and this constructor checks nothing, so a direct caller
   * must pass the actual child views.
   */
  public ItemDeviceSortBinding(@NonNull CardView rootView, @NonNull ImageView deviceTip,
      @NonNull TextView ipcNameTv, @NonNull TextView statusTv, @NonNull RoundedImageView videoImg,
      @NonNull TextView bindStatusTv) {
    this.rootView = rootView;
    this.deviceTip = deviceTip;
    this.ipcNameTv = ipcNameTv;
    this.statusTv = statusTv;
    this.videoImg = videoImg;
    this.bindStatusTv = bindStatusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. When attachToParent is true the root is added by
    // addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDeviceSortBinding.bind(root);
  }

  @NonNull
  public static ItemDeviceSortBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.id_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      RoundedImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView bindStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bindStatusTv == null) {
        break missingId;
      }

      return new ItemDeviceSortBinding((CardView) rootView, deviceTip, ipcNameTv, statusTv,
          videoImg, bindStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_bind_status is absent, the four earlier lookups pass, id ends as
    // R.id.tv_bind_status and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
