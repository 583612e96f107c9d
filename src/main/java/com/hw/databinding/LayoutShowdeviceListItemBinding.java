/*
 * Wraps the device list item layout, whose root is a CardView, in an object that holds typed
 * references to eight child views plus the root. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each required child by id, in a fixed
 * order, and throws on the first one it cannot find. bind can also be called directly on a view
 * that was inflated elsewhere from the same layout.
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

public final class LayoutShowdeviceListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bindTv;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child. Any
   * change made through cardView is therefore a change to the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deviceTip;

  @NonNull
  public final TextView ipcNameTv;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final ImageView videoImg;

  /**
   * Only stores the references and checks nothing. A caller other than bind must supply views that
   * come from a matching tree.
   */
  public LayoutShowdeviceListItemBinding(@NonNull CardView rootView, @NonNull TextView bindTv,
      @NonNull CardView cardView, @NonNull TextView deviceTip, @NonNull TextView ipcNameTv,
      @NonNull ImageView playImg, @NonNull TextView statusTv, @NonNull ImageView tempImg,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.cardView = cardView;
    this.deviceTip = deviceTip;
    this.ipcNameTv = ipcNameTv;
    this.playImg = playImg;
    this.statusTv = statusTv;
    this.tempImg = tempImg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowdeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowdeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that a non-null parent can still supply layout params,
    // then attaches by hand below. If attachToParent is true while parent is null, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_showdevice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowdeviceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. Falling through to the end therefore always
    // means a required child was missing.
    missingId: {
      id = R.id.id_bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.id_device_tip;
      TextView deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameTv == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.id_temp;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      return new LayoutShowdeviceListItemBinding((CardView) rootView, bindTv, cardView, deviceTip,
          ipcNameTv, playImg, statusTv, tempImg, videoImg);
    }
    // id still holds the lookup that failed. For example, if id_device_tip is absent, the message
    // names that id and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
