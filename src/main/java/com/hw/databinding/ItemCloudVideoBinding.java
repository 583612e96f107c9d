/*
 * Holds typed references to the views of a cloud-video list item whose root is a ConstraintLayout,
 * so callers avoid repeated id lookups. Both inflate overloads build the item_cloud_video layout
 * and pass it to bind. bind looks up the six required children in a fixed order and builds the
 * binding only when every one is found. A missing child ends binding with a NullPointerException
 * naming that child's resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCloudVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView ivPlaceholder;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  public ItemCloudVideoBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull RoundedImageView ivPlaceholder, @NonNull TextView tvFileSize,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivPlaceholder = ivPlaceholder;
    this.tvFileSize = tvFileSize;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attachToRoot is false.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCloudVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // This id is taken from com.hw.ad.R, not the app's R. It must match the iv_icon id used
      // inside item_cloud_video for the lookup to succeed.
      id = com.hw.ad.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      RoundedImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemCloudVideoBinding((ConstraintLayout) rootView, ivIcon, ivPlaceholder,
          tvFileSize, tvVideoDuration, tvVideoTime, tvVideoTitle);
    }
    // id still holds the first id that failed, in lookup order. For example, if iv_placeholder and
    // tv_video_title are both absent, the message names iv_placeholder, in getResourceName's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
