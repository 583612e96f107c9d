/*
 * Binds the small-view device item layout, whose CardView root holds 23 required child views, to
 * typed final fields. inflate creates the tree from the layout and always ends in bind. bind
 * searches the root's descendants for each ID in a fixed order and stops at the first absent one.
 * Only when all are found does it cast the root and call the constructor. The constructor just
 * stores each reference, and getRoot hands back the card. Besides plain TextView, ImageView and
 * ProgressBar widgets, the fields use ConstraintLayout and the rounded widgets from the two
 * imported third-party view libraries.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a new
 * binding is needed to point at a different view tree.
 */
public final class ItemSmallViewDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView deviceTip;

  @NonNull
  public final ImageView imageSpring;

  @NonNull
  public final TextView ipcName;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView statusText;

  /**
   * Declared as RoundedImageView rather than ImageView, so the view under id_video_img in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView videoImage;

  @NonNull
  public final ImageView armed;

  @NonNull
  public final ImageView deleteIpc;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView recharge;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView share;

  /**
   * A ConstraintLayout container rather than a single widget; its own children are not bound here.
   */
  @NonNull
  public final ConstraintLayout shutdownMask;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoundLinearLayout offlineInfo;

  @NonNull
  public final RoundTextView cloudStatus;

  @NonNull
  public final TextView bindStatus;

  @NonNull
  public final TextView offlineAt;

  @NonNull
  public final TextView offlineHelp;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView shutdownStatus;

  /**
   * The 24 parameters include 11 of type ImageView and 7 of type TextView. The compiler therefore
   * cannot catch two same-typed arguments swapped at the call in bind, and their order there must
   * match this list.
   */
  public ItemSmallViewDeviceBinding(@NonNull CardView rootView, @NonNull ImageView deviceTip,
      @NonNull ImageView imageSpring, @NonNull TextView ipcName, @NonNull ImageView playImage,
      @NonNull TextView statusText, @NonNull RoundedImageView videoImage, @NonNull ImageView armed,
      @NonNull ImageView deleteIpc, @NonNull ImageView message, @NonNull ImageView more,
      @NonNull ImageView recharge, @NonNull ImageView recordIcon, @NonNull ImageView setting,
      @NonNull ImageView share, @NonNull ConstraintLayout shutdownMask,
      @NonNull ProgressBar loading, @NonNull RoundLinearLayout offlineInfo,
      @NonNull RoundTextView cloudStatus, @NonNull TextView bindStatus, @NonNull TextView offlineAt,
      @NonNull TextView offlineHelp, @NonNull TextView serviceButton,
      @NonNull TextView shutdownStatus) {
    this.rootView = rootView;
    this.deviceTip = deviceTip;
    this.imageSpring = imageSpring;
    this.ipcName = ipcName;
    this.playImage = playImage;
    this.statusText = statusText;
    this.videoImage = videoImage;
    this.armed = armed;
    this.deleteIpc = deleteIpc;
    this.message = message;
    this.more = more;
    this.recharge = recharge;
    this.recordIcon = recordIcon;
    this.setting = setting;
    this.share = share;
    this.shutdownMask = shutdownMask;
    this.loading = loading;
    this.offlineInfo = offlineInfo;
    this.cloudStatus = cloudStatus;
    this.bindStatus = bindStatus;
    this.offlineAt = offlineAt;
    this.offlineHelp = offlineHelp;
    this.serviceButton = serviceButton;
    this.shutdownStatus = shutdownStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself; with true it would
    // return the parent, and bind would search the wrong view. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_small_view_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run sorted by ID name, id_* before iv_* before ll_, pb_, rll_, rtv_ and tv_. When
   * several views are missing, the one reported is the first in that order, not the first in the
   * layout.
   */
  @NonNull
  public static ItemSmallViewDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search, so any break leaves it holding the ID just tried,
      // which the code after the block reports.
      id = R.id.id_device_tip;
      ImageView deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      id = R.id.id_image_spring;
      ImageView imageSpring = ViewBindings.findChildViewById(rootView, id);
      if (imageSpring == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      // The finder's result is cast to the variable's type at this assignment. A view with this ID
      // but the wrong class throws ClassCastException here instead of yielding null and the
      // missing-ID message.
      RoundedImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.iv_armed;
      ImageView armed = ViewBindings.findChildViewById(rootView, id);
      if (armed == null) {
        break missingId;
      }

      id = R.id.iv_delete_ipc;
      ImageView deleteIpc = ViewBindings.findChildViewById(rootView, id);
      if (deleteIpc == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ll_shutdown_mask;
      ConstraintLayout shutdownMask = ViewBindings.findChildViewById(rootView, id);
      if (shutdownMask == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rll_offline_info;
      // Like the other lookups, this searches the root and all of its descendants, so the view may
      // sit at any depth, inside shutdownMask for instance.
      RoundLinearLayout offlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfo == null) {
        break missingId;
      }

      id = R.id.rtv_cloud_status;
      RoundTextView cloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (cloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView bindStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindStatus == null) {
        break missingId;
      }

      id = R.id.tv_offline_at;
      TextView offlineAt = ViewBindings.findChildViewById(rootView, id);
      if (offlineAt == null) {
        break missingId;
      }

      id = R.id.tv_offline_help;
      TextView offlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (offlineHelp == null) {
        break missingId;
      }

      id = R.id.tv_service_btn;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.tv_shutdown_status;
      TextView shutdownStatus = ViewBindings.findChildViewById(rootView, id);
      if (shutdownStatus == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root cast happens last, so a
      // non-CardView root is detected only after every child exists.
      return new ItemSmallViewDeviceBinding((CardView) rootView, deviceTip, imageSpring, ipcName,
          playImage, statusText, videoImage, armed, deleteIpc, message, more, recharge, recordIcon,
          setting, share, shutdownMask, loading, offlineInfo, cloudStatus, bindStatus, offlineAt,
          offlineHelp, serviceButton, shutdownStatus);
    }
    // For example, if iv_share is absent, the message ends with its full resource name in
    // package:id/iv_share form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
