/*
 * Gives typed access to a card-shaped item: nine TextViews, one ImageView and one LinearLayout
 * found under a CardView root, with the root exposed twice, as rootView and as cardContainer.
 * inflate builds the tree from R.layout.layout_package_list_item and forwards it to bind. bind
 * resolves each child by id, stops at the first absent one with a NullPointerException that names
 * it, and otherwise constructs the binding. The fields are final and set once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPackageListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bindTimeText;

  @NonNull
  public final TextView buyAgainText;

  @NonNull
  public final TextView createTimeText;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView ipcBindText;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView packInfoText;

  @NonNull
  public final TextView packageNameText;

  @NonNull
  public final TextView packagePriceText;

  @NonNull
  public final TextView packageStatusText;

  @NonNull
  public final LinearLayout thumbnailLayout;

  @NonNull
  public final TextView validateTimeText;

  /**
   * Stores the thirteen references as given, without checks. bind passes the root twice, once as
   * rootView and once as cardContainer, so both fields always point to the same CardView when
   * built through bind.
   */
  public LayoutPackageListItemBinding(@NonNull CardView rootView, @NonNull TextView bindTimeText,
      @NonNull TextView buyAgainText, @NonNull TextView createTimeText,
      @NonNull CardView cardContainer, @NonNull TextView ipcBindText, @NonNull ImageView listImage,
      @NonNull TextView packInfoText, @NonNull TextView packageNameText,
      @NonNull TextView packagePriceText, @NonNull TextView packageStatusText,
      @NonNull LinearLayout thumbnailLayout, @NonNull TextView validateTimeText) {
    this.rootView = rootView;
    this.bindTimeText = bindTimeText;
    this.buyAgainText = buyAgainText;
    this.createTimeText = createTimeText;
    this.cardContainer = cardContainer;
    this.ipcBindText = ipcBindText;
    this.listImage = listImage;
    this.packInfoText = packInfoText;
    this.packageNameText = packageNameText;
    this.packagePriceText = packagePriceText;
    this.packageStatusText = packageStatusText;
    this.thumbnailLayout = thumbnailLayout;
    this.validateTimeText = validateTimeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not yet part of any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself rather than parent; parent, if
    // given, is used only to resolve the card's layout params.
    View root = inflater.inflate(R.layout.layout_package_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageListItemBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that just failed, so the throw below can name it; the
    // lookups that come later are never attempted.
    missingId: {
      id = R.id.bind_time;
      TextView bindTimeText = ViewBindings.findChildViewById(rootView, id);
      if (bindTimeText == null) {
        break missingId;
      }

      id = R.id.buy_again;
      TextView buyAgainText = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainText == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      // No id is involved here, so id keeps its previous value. A root that is not a CardView
      // fails with ClassCastException, not the missing-view message.
      CardView cardContainer = (CardView) rootView;

      id = R.id.ipc_bind;
      TextView ipcBindText = ViewBindings.findChildViewById(rootView, id);
      if (ipcBindText == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.packInfo;
      TextView packInfoText = ViewBindings.findChildViewById(rootView, id);
      if (packInfoText == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageNameText = ViewBindings.findChildViewById(rootView, id);
      if (packageNameText == null) {
        break missingId;
      }

      id = R.id.package_price;
      TextView packagePriceText = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceText == null) {
        break missingId;
      }

      id = R.id.package_status;
      TextView packageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusText == null) {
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

      return new LayoutPackageListItemBinding((CardView) rootView, bindTimeText, buyAgainText,
          createTimeText, cardContainer, ipcBindText, listImage, packInfoText, packageNameText,
          packagePriceText, packageStatusText, thumbnailLayout, validateTimeText);
    }
    // For instance, if bind_time is present but buy_again is not, the exception message ends with
    // id/buy_again, and create_time and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
