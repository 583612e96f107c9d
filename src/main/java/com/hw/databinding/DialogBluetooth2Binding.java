/*
 * Binds the Bluetooth list layout that has a title, a tips text, a close image and a RecyclerView
 * to typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the four children in order and either constructs the binding or throws, naming the
 * first child it could not find. getRoot exposes the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogBluetooth2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTips;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBluetooth;

  /**
   * Keeps the views exactly as passed, with no null checks; bind checks them before it calls this
   * constructor.
   */
  public DialogBluetooth2Binding(@NonNull LinearLayout rootView, @NonNull TextView idTips,
      @NonNull TextView idTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvBluetooth) {
    this.rootView = rootView;
    this.idTips = idTips;
    this.idTitle = idTitle;
    this.ivClose = ivClose;
    this.rvBluetooth = rvBluetooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetooth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetooth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so it always returns the inflated root; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_bluetooth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetooth2Binding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it identifies the missing
    // view. For example, if id_tips is found but id_title is not, the message names id_title.
    missingId: {
      id = R.id.id_tips;
      TextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // iv_close comes from com.hw.ad.R rather than from the app's R class.
      id = com.hw.ad.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bluetooth;
      RecyclerView rvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rvBluetooth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBluetooth2Binding((LinearLayout) rootView, idTips, idTitle, ivClose,
          rvBluetooth);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
