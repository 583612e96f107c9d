/*
 * Holds direct references to the checkbox, cover image and two text views of the
 * item_device_select layout. Both inflate overloads end in bind, which can also be called on a
 * root inflated elsewhere. bind either returns an instance holding all four children or throws, so
 * a returned binding never has a missing view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceSelectBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RoundedImageView ipcCover;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvIpcName;

  public ItemDeviceSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RoundedImageView ipcCover, @NonNull TextView tvIpcId, @NonNull TextView tvIpcName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ipcCover = ipcCover;
    this.tvIpcId = tvIpcId;
    this.tvIpcName = tvIpcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it. The root is added below only on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemDeviceSelectBinding.bind(root);
  }

  @NonNull
  public static ItemDeviceSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.id_iv_ipc_cover;
      RoundedImageView ipcCover = ViewBindings.findChildViewById(rootView, id);
      if (ipcCover == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name;
      TextView tvIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcName == null) {
        break missingId;
      }

      return new ItemDeviceSelectBinding((ConstraintLayout) rootView, cbSelect, ipcCover, tvIpcId,
          tvIpcName);
    }
    // id still holds the last id tried when a break fires. For example, if cb_select is found but
    // id_iv_ipc_cover is not, the message names the cover view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
