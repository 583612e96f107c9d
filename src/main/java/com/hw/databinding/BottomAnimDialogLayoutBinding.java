package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class BottomAnimDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  /**
   * The binding only holds this list view; nothing here sets an adapter or items on it.
   */
  @NonNull
  public final ListView cloudData;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView idClose;

  @NonNull
  public final TextView idPacknamge;

  @NonNull
  public final TextView tvBind;

  public BottomAnimDialogLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ListView cloudData, @NonNull RelativeLayout head, @NonNull TextView idClose,
      @NonNull TextView idPacknamge, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.cloudData = cloudData;
    this.head = head;
    this.idClose = idClose;
    this.idPacknamge = idPacknamge;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAnimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAnimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_anim_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAnimDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block knows which view was absent. For
    // example, if cloud_data is found but head is missing, id is left equal to R.id.head.
    missingId: {
      id = R.id.cloud_data;
      ListView cloudData = ViewBindings.findChildViewById(rootView, id);
      if (cloudData == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.id_close;
      TextView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_packnamge;
      TextView idPacknamge = ViewBindings.findChildViewById(rootView, id);
      if (idPacknamge == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundRelativeLayout, the type getRoot returns.
      return new BottomAnimDialogLayoutBinding((RoundRelativeLayout) rootView, cloudData, head,
          idClose, idPacknamge, tvBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
