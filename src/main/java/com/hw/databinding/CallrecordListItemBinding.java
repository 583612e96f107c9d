/*
 * Inflates or binds the call record list item layout and keeps its five required child views in
 * final fields, with getRoot returning the top RelativeLayout. Both inflate forms end in bind,
 * which finds each child by id and throws at the first one that is absent. The constructor does no
 * lookup of its own.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class CallrecordListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView ipcName;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final LinearLayout thumbnail;

  public CallrecordListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView callStatus,
      @NonNull TextView callTime, @NonNull TextView ipcName, @NonNull ImageView listImage,
      @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.callStatus = callStatus;
    this.callTime = callTime;
    this.ipcName = ipcName;
    this.listImage = listImage;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallrecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallrecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. When attachToParent is set, the root is added with
    // addView afterwards, and bind runs on it either way.
    View root = inflater.inflate(R.layout.callrecord_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallrecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first missing view in the order checked.
    missingId: {
      id = R.id.call_status;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.call_time;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.ipc_name;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new CallrecordListItemBinding((RelativeLayout) rootView, callStatus, callTime, ipcName,
          listImage, thumbnail);
    }
    // Example: with call_time absent, id still holds R.id.call_time and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
