/*
 * Holds the LinearLayout root of item_bluetooth2 and its two TextViews, idT and tvBluetoothName.
 * bind finds both by ID and builds the holder; if either is missing it throws a
 * NullPointerException naming the first absent ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemBluetooth2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idT;

  @NonNull
  public final TextView tvBluetoothName;

  public ItemBluetooth2Binding(@NonNull LinearLayout rootView, @NonNull TextView idT,
      @NonNull TextView tvBluetoothName) {
    this.rootView = rootView;
    this.idT = idT;
    this.tvBluetoothName = tvBluetoothName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetooth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetooth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so the inflated
    // root itself reaches bind.
    View root = inflater.inflate(R.layout.item_bluetooth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetooth2Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // id_t is searched before tv_bluetooth_name, so a layout missing both reports id_t.
    missingId: {
      id = R.id.id_t;
      TextView idT = ViewBindings.findChildViewById(rootView, id);
      if (idT == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_name;
      TextView tvBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemBluetooth2Binding((LinearLayout) rootView, idT, tvBluetoothName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
