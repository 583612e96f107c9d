/*
 * Holds the CardView root of item_choose_device and six children: two ImageViews, two TextViews, a
 * RoundedImageView and a LinearLayout. inflate creates the tree, attaches it to the parent only on
 * request, and passes the root to bind. bind resolves the six IDs in a fixed order and returns the
 * holder when all are present. Otherwise it throws a NullPointerException whose message carries
 * the resource name of the first missing ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChooseDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView idArrowRight;

  @NonNull
  public final ImageView idDeviceTip;

  @NonNull
  public final TextView idIpcNameTv;

  @NonNull
  public final TextView idStatusTv;

  @NonNull
  public final RoundedImageView idVideoImg;

  /**
   * A LinearLayout found inside the card, not the card root; code that needs the root uses
   * rootView or getRoot().
   */
  @NonNull
  public final LinearLayout llDeviceTitle;

  public ItemChooseDeviceBinding(@NonNull CardView rootView, @NonNull ImageView idArrowRight,
      @NonNull ImageView idDeviceTip, @NonNull TextView idIpcNameTv, @NonNull TextView idStatusTv,
      @NonNull RoundedImageView idVideoImg, @NonNull LinearLayout llDeviceTitle) {
    this.rootView = rootView;
    this.idArrowRight = idArrowRight;
    this.idDeviceTip = idDeviceTip;
    this.idIpcNameTv = idIpcNameTv;
    this.idStatusTv = idStatusTv;
    this.idVideoImg = idVideoImg;
    this.llDeviceTitle = llDeviceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card root, which bind requires; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeviceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID an error names: a layout lacking id_status_tv and
    // ll_device_title reports id_status_tv, the fourth lookup.
    missingId: {
      id = R.id.id_arrow_right;
      ImageView idArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (idArrowRight == null) {
        break missingId;
      }

      id = R.id.id_device_tip;
      ImageView idDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceTip == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView idIpcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcNameTv == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView idStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (idStatusTv == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      // The view under id_video_img must be a RoundedImageView; a plain ImageView there throws
      // ClassCastException at this assignment rather than taking the null branch.
      RoundedImageView idVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (idVideoImg == null) {
        break missingId;
      }

      id = R.id.ll_device_title;
      LinearLayout llDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceTitle == null) {
        break missingId;
      }

      return new ItemChooseDeviceBinding((CardView) rootView, idArrowRight, idDeviceTip,
          idIpcNameTv, idStatusTv, idVideoImg, llDeviceTitle);
    }
    // Reached only after a break, with id holding the last ID searched, the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
