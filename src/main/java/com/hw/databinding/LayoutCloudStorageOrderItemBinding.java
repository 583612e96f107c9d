/*
 * Holds typed references to the views of one cloud-storage order card, built from the
 * layout_cloud_storage_order_item resource. The two inflate overloads inflate that layout without
 * letting the inflater attach it, add it to the parent themselves when asked, and then hand the
 * root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * filled binding or throws NullPointerException naming the first id it could not find. All fields
 * are final and set once in the constructor, so a binding keeps pointing at the same view objects
 * as the root it was built from.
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

/**
 * 云存储订单条目
 */
public final class LayoutCloudStorageOrderItemBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind passes the cast root for both; the root of this layout
   * is itself the card.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout cardLay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final TextView buyTimeVal;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageNameVal;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView purchasePriceVal;

  @NonNull
  public final TextView storageDuration;

  @NonNull
  public final TextView storageDurationVal;

  @NonNull
  public final TextView tradeNo;

  @NonNull
  public final TextView tradeNoVal;

  public LayoutCloudStorageOrderItemBinding(@NonNull CardView rootView, @NonNull LinearLayout cardLay,
      @NonNull CardView cardView, @NonNull TextView buyTime, @NonNull TextView buyTimeVal,
      @NonNull TextView packageName, @NonNull TextView packageNameVal,
      @NonNull TextView purchasePrice, @NonNull TextView purchasePriceVal,
      @NonNull TextView storageDuration, @NonNull TextView storageDurationVal,
      @NonNull TextView tradeNo, @NonNull TextView tradeNoVal) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.cardView = cardView;
    this.buyTime = buyTime;
    this.buyTimeVal = buyTimeVal;
    this.packageName = packageName;
    this.packageNameVal = packageNameVal;
    this.purchasePrice = purchasePrice;
    this.purchasePriceVal = purchasePriceVal;
    this.storageDuration = storageDuration;
    this.storageDurationVal = storageDurationVal;
    this.tradeNo = tradeNo;
    this.tradeNoVal = tradeNoVal;
  }

  /**
   * Fulfils ViewBinding by returning the view that bind received, typed as CardView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudStorageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout params written on the layout's root
    // element are not applied, since there is no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudStorageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params here and attaching is done by hand just below. A true attachToParent therefore needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cloud_storage_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a failing bind throws after the view
    // was added.
    return bind(root);
  }

  @NonNull
  public static LayoutCloudStorageOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id naming
    // exactly that view. The checks run in a fixed order, so when several views are missing, the
    // earliest one here is reported.
    missingId: {
      id = R.id.id_card_lay;
      LinearLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      // cardView is not looked up: it is the root itself, cast here. A root that is not a CardView
      // fails with ClassCastException, but only after id_card_lay was found.
      CardView cardView = (CardView) rootView;

      id = R.id.id_tv_buy_time;
      TextView buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.id_tv_buy_time_val;
      TextView buyTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeVal == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name_val;
      TextView packageNameVal = ViewBindings.findChildViewById(rootView, id);
      if (packageNameVal == null) {
        break missingId;
      }

      id = R.id.id_tv_purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.id_tv_purchase_price_val;
      TextView purchasePriceVal = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceVal == null) {
        break missingId;
      }

      id = R.id.id_tv_storage_duration;
      TextView storageDuration = ViewBindings.findChildViewById(rootView, id);
      if (storageDuration == null) {
        break missingId;
      }

      id = R.id.id_tv_storage_duration_val;
      TextView storageDurationVal = ViewBindings.findChildViewById(rootView, id);
      if (storageDurationVal == null) {
        break missingId;
      }

      id = R.id.id_tv_trade_no;
      TextView tradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tradeNo == null) {
        break missingId;
      }

      id = R.id.id_tv_trade_no_val;
      TextView tradeNoVal = ViewBindings.findChildViewById(rootView, id);
      if (tradeNoVal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutCloudStorageOrderItemBinding((CardView) rootView, cardLay, cardView,
          buyTime, buyTimeVal, packageName, packageNameVal, purchasePrice, purchasePriceVal,
          storageDuration, storageDurationVal, tradeNo, tradeNoVal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example ending in id/id_tv_trade_no when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
