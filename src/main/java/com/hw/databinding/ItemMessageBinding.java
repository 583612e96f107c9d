/*
 * Gives direct access to the eight child views of the item_message layout, whose root is a
 * CardView: a selection checkbox, two icons, a rounded image, a RoundTextView and three text
 * views. Both inflate overloads end in bind, which resolves the children in a fixed order. It
 * returns a binding only when every child is found, and otherwise throws naming the first missing
 * one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to CardView, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconV;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RoundTextView rtvPoint;

  @NonNull
  public final TextView tvEventDesc;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvTime;

  /**
   * Nothing here checks the NonNull marks, so a direct caller must supply all eight views.
   */
  public ItemMessageBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconV, @NonNull RoundedImageView ivImg,
      @NonNull RoundTextView rtvPoint, @NonNull TextView tvEventDesc,
      @NonNull TextView tvEventType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.ivIconV = ivIconV;
    this.ivImg = ivImg;
    this.rtvPoint = rtvPoint;
    this.tvEventDesc = tvEventDesc;
    this.tvEventType = tvEventType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is attached only by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemMessageBinding.bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The ids iv_icon, iv_img and tv_time are read from com.hw.ad.R and the rest from the app's
      // R. Each must match the id on the inflated child.
      id = com.hw.ad.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_v;
      ImageView ivIconV = ViewBindings.findChildViewById(rootView, id);
      if (ivIconV == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rtv_point;
      // The generic lookup result is cast to RoundTextView on assignment, so a child with this id
      // of another view class fails with a ClassCastException.
      RoundTextView rtvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rtvPoint == null) {
        break missingId;
      }

      id = R.id.tv_event_desc;
      TextView tvEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDesc == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMessageBinding((CardView) rootView, cbSelect, ivIcon, ivIconV, ivImg, rtvPoint,
          tvEventDesc, tvEventType, tvTime);
    }
    // Example: if the first five lookups succeed and tv_event_desc is missing, id holds
    // R.id.tv_event_desc and the last two children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
