/*
 * Binds the second device-selection dialog layout, a RoundLinearLayout root with a TextView at
 * id_packnamge, a close ImageView and a RecyclerView of devices. inflate builds the tree from
 * dialog_device_select2, and bind resolves the three children in order, throwing
 * NullPointerException for the first one absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class DialogDeviceSelect2Binding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * Bound from the ID id_packnamge, the same ID that DialogDeviceSelectBinding uses for its own
   * packageName field.
   */
  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView deviceList;

  public DialogDeviceSelect2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView packageName, @NonNull ImageView closeIcon,
      @NonNull RecyclerView deviceList) {
    this.rootView = rootView;
    this.packageName = packageName;
    this.closeIcon = closeIcon;
    this.deviceList = deviceList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSelect2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_packnamge;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // Unlike id_packnamge and rv_devices, the close icon's ID is taken from com.hw.ad.R, the
      // same ID that DialogCouldServiceMoreBinding uses.
      id = com.hw.ad.R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // Casts the root to RoundLinearLayout and passes the three children in lookup order.
      return new DialogDeviceSelect2Binding((RoundLinearLayout) rootView, packageName, closeIcon,
          deviceList);
    }
    // id is the last ID tried. If id_packnamge is found but iv_close is not, the message names
    // iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
