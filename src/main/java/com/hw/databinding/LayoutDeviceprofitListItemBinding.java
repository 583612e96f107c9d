/*
 * Binds a list-item layout with a CardView root. inflate builds
 * R.layout.layout_deviceprofit_list_item, optionally adds it to a parent, and calls bind, which
 * finds eight child views by id and passes them, with the root, to the constructor. Callers then
 * reach the item's views through the final fields. The first id not found stops binding with an
 * exception that names it.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds ten final view fields. When the object is created by bind, rootView and card hold the same
 * CardView.
 */
public final class LayoutDeviceprofitListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout holdView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final TextView ipcUseText;

  @NonNull
  public final RoundedImageView listImage;

  @NonNull
  public final TextView packInfoText;

  @NonNull
  public final LinearLayout thumbnailLayout;

  @NonNull
  public final TextView validateTimeText;

  public LayoutDeviceprofitListItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout holdView, @NonNull TextView moreText, @NonNull TextView ipcIdText,
      @NonNull TextView ipcUseText, @NonNull RoundedImageView listImage,
      @NonNull TextView packInfoText, @NonNull LinearLayout thumbnailLayout,
      @NonNull TextView validateTimeText) {
    this.rootView = rootView;
    this.card = card;
    this.holdView = holdView;
    this.moreText = moreText;
    this.ipcIdText = ipcIdText;
    this.ipcUseText = ipcUseText;
    this.listImage = listImage;
    this.packInfoText = packInfoText;
    this.thumbnailLayout = thumbnailLayout;
    this.validateTimeText = validateTimeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceprofitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceprofitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root, not the parent, is returned, while the parent
    // still supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_deviceprofit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceprofitListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing id can be reported.
      CardView card = (CardView) rootView;

      id = R.id.id_hold_view;
      // A null result means no descendant has this id; id keeps that value for the message below.
      LinearLayout holdView = ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.id_tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.ipc_id;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.ipc_use;
      TextView ipcUseText = ViewBindings.findChildViewById(rootView, id);
      if (ipcUseText == null) {
        break missingId;
      }

      id = R.id.list_image;
      RoundedImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.packInfo;
      TextView packInfoText = ViewBindings.findChildViewById(rootView, id);
      if (packInfoText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.validate_time;
      TextView validateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (validateTimeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; card and the cast root are the same object.
      return new LayoutDeviceprofitListItemBinding((CardView) rootView, card, holdView, moreText,
          ipcIdText, ipcUseText, listImage, packInfoText, thumbnailLayout, validateTimeText);
    }
    // For example, if ipc_use is absent after the three lookups before it pass, the message ends
    // with id/ipc_use, since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
