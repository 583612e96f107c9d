/*
 * Binds the item_bluetooth layout: a CardView root with three TextViews and one ImageView. bind
 * resolves the four children by ID and constructs the holder. It stops at the first absent child
 * with a NullPointerException that names its ID.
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

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The field name differs from its ID: bind fills it from R.id.id_explain.
   */
  @NonNull
  public final TextView explain;

  /**
   * Filled from iv_icon in another package's R class, not from an ID named id_icon.
   */
  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBluetoothName;

  public ItemBluetoothBinding(@NonNull CardView rootView, @NonNull TextView explain,
      @NonNull ImageView idIcon, @NonNull TextView tvAdd, @NonNull TextView tvBluetoothName) {
    this.rootView = rootView;
    this.explain = explain;
    this.idIcon = idIcon;
    this.tvAdd = tvAdd;
    this.tvBluetoothName = tvBluetoothName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      // A miss here is reported through getResourceName on this other package's constant, so the
      // message shows that resource's full name.
      id = com.hw.ad.R.id.iv_icon;
      ImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_name;
      TextView tvBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothName == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException when bind receives a root of another type.
      return new ItemBluetoothBinding((CardView) rootView, explain, idIcon, tvAdd, tvBluetoothName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
