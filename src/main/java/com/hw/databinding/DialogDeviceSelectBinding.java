/*
 * Binds the dialog_device_select layout: a RoundLinearLayout root with a close TextView, a
 * TextView at id_packnamge, a RecyclerView of devices and a bind TextView. inflate builds the
 * tree, and bind resolves the four children by ID. It returns a binding whose fields are all
 * non-null, or throws NullPointerException for the first child absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class DialogDeviceSelectBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * The close control here is a TextView at id_close, unlike DialogDeviceSelect2Binding, which
   * uses an ImageView at iv_close.
   */
  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * The bind action is a plain TextView. The binding registers no listeners, so the caller must
   * attach click handling to it.
   */
  @NonNull
  public final TextView bindButton;

  public DialogDeviceSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView closeText, @NonNull TextView packageName,
      @NonNull RecyclerView deviceList, @NonNull TextView bindButton) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.packageName = packageName;
    this.deviceList = deviceList;
    this.bindButton = bindButton;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens on the next line and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSelectBinding bind(@NonNull View rootView) {
    int id;
    // The check order is id_close, id_packnamge, rv_devices, tv_bind. A missing tv_bind is
    // reported only after the other three have been found.
    missingId: {
      id = R.id.id_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.id_packnamge;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      return new DialogDeviceSelectBinding((RoundLinearLayout) rootView, closeText, packageName,
          deviceList, bindButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
