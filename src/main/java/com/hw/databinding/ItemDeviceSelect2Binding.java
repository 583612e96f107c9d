/*
 * Binds the item_device_select2 layout, whose root is a ConstraintLayout, to four typed child
 * fields. inflate builds the tree and hands it to bind. bind finds each child by id in order and
 * either constructs the binding or throws for the first absent one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceSelect2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.id_iv_ipc_cover and cast to RoundedImageView, so that view must be of this
   * class.
   */
  @NonNull
  public final RoundedImageView ipcCover;

  @NonNull
  public final TextView ipcId;

  @NonNull
  public final TextView ipcName;

  /**
   * Bound from R.id.tv_select, so renaming the field or the id must keep bind in step.
   */
  @NonNull
  public final RoundTextView selectButton;

  public ItemDeviceSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ipcCover, @NonNull TextView ipcId, @NonNull TextView ipcName,
      @NonNull RoundTextView selectButton) {
    this.rootView = rootView;
    this.ipcCover = ipcCover;
    this.ipcId = ipcId;
    this.ipcName = ipcName;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root. Attaching, which needs a
    // non-null parent, is done separately below.
    View root = inflater.inflate(R.layout.item_device_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelect2Binding bind(@NonNull View rootView) {
    int id;
    // A break from any of the four checks skips the constructor. id then holds the first missing
    // id; for instance, an absent tv_ipc_name leads to a message ending in "id/tv_ipc_name".
    missingId: {
      id = R.id.id_iv_ipc_cover;
      RoundedImageView ipcCover = ViewBindings.findChildViewById(rootView, id);
      if (ipcCover == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView ipcId = ViewBindings.findChildViewById(rootView, id);
      if (ipcId == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name;
      TextView ipcName = ViewBindings.findChildViewById(rootView, id);
      if (ipcName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      RoundTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found, so a wrong
      // root class shows up as ClassCastException only in that case.
      return new ItemDeviceSelect2Binding((ConstraintLayout) rootView, ipcCover, ipcId, ipcName,
          selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
