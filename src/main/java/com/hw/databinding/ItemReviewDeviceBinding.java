/*
 * Binds the review-device item layout to typed references. inflate builds the tree from the layout
 * and passes the root to bind, which casts it to CardView and finds six child views by ID. The
 * constructor keeps them in final fields. rootView and cardView both end up holding the same root
 * object, so either can be used to style the card.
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

public final class ItemReviewDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView bindStatus;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final View splitLine;

  /**
   * Argument order must match the field order, because playIcon and videoCover share a type, as do
   * the three TextView parameters. Swapping two of them would compile but bind the wrong views.
   */
  public ItemReviewDeviceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView playIcon, @NonNull ImageView videoCover, @NonNull TextView bindStatus,
      @NonNull TextView deviceName, @NonNull TextView deviceStatus, @NonNull View splitLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playIcon = playIcon;
    this.videoCover = videoCover;
    this.bindStatus = bindStatus;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which bind needs. A
    // non-null parent only supplies layout params here. When attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_review_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the first missing child and
    // the message below reports that one.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child is present.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.tv_device_bind_status;
      TextView bindStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      // splitLine is typed as a plain View, so any widget carrying this ID satisfies the lookup.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The root appears twice: once cast again as rootView, and once as the cardView already cast
      // above.
      return new ItemReviewDeviceBinding((CardView) rootView, cardView, playIcon, videoCover,
          bindStatus, deviceName, deviceStatus, splitLine);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
