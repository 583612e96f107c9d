/*
 * Wraps one inflated device-list card layout and holds typed references to its views, so callers
 * need not look them up. Either inflate method builds the view tree and hands it to bind. bind
 * resolves each required child by id in a fixed order and builds the instance, or throws naming
 * the first id it could not find. The root must be a CardView, and the cardView field is that same
 * root object. divider is not a plain view but a nested binding built over the view that was
 * found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class Layout4gDeviceItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Reached through a nested binding: bind wraps the found divider view with
   * ListLineMatchBinding.bind, so the divider's own children are accessed through this object.
   */
  @NonNull
  public final ListLineMatchBinding divider;

  @NonNull
  public final RelativeLayout expandLayout;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final TextView ipcNameText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final RoundedImageView listImage;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView tvRechargeRecord;

  /**
   * Arguments are positional and bind passes them in exactly this order, so any change to the
   * parameter list must be mirrored in the constructor call in bind.
   */
  public Layout4gDeviceItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ListLineMatchBinding divider, @NonNull RelativeLayout expandLayout,
      @NonNull TextView ipcIdText, @NonNull TextView ipcNameText, @NonNull TextView rechargeText,
      @NonNull RoundedImageView listImage, @NonNull LinearLayout thumbnail,
      @NonNull TextView tvRechargeRecord) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.expandLayout = expandLayout;
    this.ipcIdText = ipcIdText;
    this.ipcNameText = ipcNameText;
    this.rechargeText = rechargeText;
    this.listImage = listImage;
    this.thumbnail = thumbnail;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout4gDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4gDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters; the
    // explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_4g_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout4gDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for the card: the root itself is used. A root that is not a CardView
      // therefore fails with ClassCastException before any child id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.id_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ListLineMatchBinding binding_divider = ListLineMatchBinding.bind(divider);

      id = R.id.id_lay_expand;
      RelativeLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_name;
      TextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameText == null) {
        break missingId;
      }

      id = R.id.id_tv_recharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.list_image;
      RoundedImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      // rootView and cardView are the same object, passed twice.
      return new Layout4gDeviceItemBinding((CardView) rootView, cardView, binding_divider,
          expandLayout, ipcIdText, ipcNameText, rechargeText, listImage, thumbnail,
          tvRechargeRecord);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if every view up to id_tv_ipc_name is found but that one is absent, the message names
    // id_tv_ipc_name, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
