/*
 * Binds the call service order item, a CardView holding a LinearLayout and five label/value pairs
 * of TextViews for buy time, package name, purchase price, trade number and validity. inflate
 * builds R.layout.layout_call_service_order_item, and bind resolves the eleven children by id in a
 * fixed order, then passes them with the root to the constructor. The root is stored twice, as
 * rootView and as cardView. A missing child aborts bind with a NullPointerException naming its id,
 * so callers get either every field filled or no binding at all.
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

@SuppressWarnings("CanBeFinal")
public final class LayoutCallServiceOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Each Label field pairs with the Value field after it; bind finds them under ids that differ
   * only by a _val suffix.
   */
  @NonNull
  public final TextView buyTimeLabel;

  @NonNull
  public final TextView buyTimeValue;

  @NonNull
  public final TextView packageNameLabel;

  @NonNull
  public final TextView packageNameValue;

  @NonNull
  public final TextView purchasePriceLabel;

  @NonNull
  public final TextView purchasePriceValue;

  @NonNull
  public final TextView tradeNoLabel;

  @NonNull
  public final TextView tradeNoValue;

  @NonNull
  public final TextView validityLabel;

  @NonNull
  public final TextView validityValue;

  /**
   * The argument order matches the field order and the call in bind; swapping two TextView
   * arguments would still compile but bind the wrong views.
   */
  public LayoutCallServiceOrderItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardLayout, @NonNull CardView cardView,
      @NonNull TextView buyTimeLabel, @NonNull TextView buyTimeValue,
      @NonNull TextView packageNameLabel, @NonNull TextView packageNameValue,
      @NonNull TextView purchasePriceLabel, @NonNull TextView purchasePriceValue,
      @NonNull TextView tradeNoLabel, @NonNull TextView tradeNoValue,
      @NonNull TextView validityLabel, @NonNull TextView validityValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.buyTimeLabel = buyTimeLabel;
    this.buyTimeValue = buyTimeValue;
    this.packageNameLabel = packageNameLabel;
    this.packageNameValue = packageNameValue;
    this.purchasePriceLabel = purchasePriceLabel;
    this.purchasePriceValue = purchasePriceValue;
    this.tradeNoLabel = tradeNoLabel;
    this.tradeNoValue = tradeNoValue;
    this.validityLabel = validityLabel;
    this.validityValue = validityValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root card is returned even when a parent is given;
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_call_service_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallServiceOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so leaving the block through any break keeps the id that
    // failed; for example, if id_tv_trade_no_val is absent, the eight earlier lookups succeed and
    // the message ends in id/id_tv_trade_no_val.
    missingId: {
      id = R.id.id_card_lay;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The card field reuses the root by cast instead of a lookup; a root that is not a CardView
      // throws ClassCastException here, after the first lookup has run.
      CardView cardView = (CardView) rootView;

      id = R.id.id_tv_buy_time;
      TextView buyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeLabel == null) {
        break missingId;
      }

      id = R.id.id_tv_buy_time_val;
      TextView buyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeValue == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name;
      TextView packageNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageNameLabel == null) {
        break missingId;
      }

      id = R.id.id_tv_package_name_val;
      TextView packageNameValue = ViewBindings.findChildViewById(rootView, id);
      if (packageNameValue == null) {
        break missingId;
      }

      id = R.id.id_tv_purchase_price;
      TextView purchasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceLabel == null) {
        break missingId;
      }

      id = R.id.id_tv_purchase_price_val;
      TextView purchasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceValue == null) {
        break missingId;
      }

      id = R.id.id_tv_trade_no;
      TextView tradeNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeNoLabel == null) {
        break missingId;
      }

      id = R.id.id_tv_trade_no_val;
      TextView tradeNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tradeNoValue == null) {
        break missingId;
      }

      id = R.id.id_tv_validity;
      TextView validityLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityLabel == null) {
        break missingId;
      }

      id = R.id.id_tv_validity_val;
      TextView validityValue = ViewBindings.findChildViewById(rootView, id);
      if (validityValue == null) {
        break missingId;
      }

      return new LayoutCallServiceOrderItemBinding((CardView) rootView, cardLayout, cardView,
          buyTimeLabel, buyTimeValue, packageNameLabel, packageNameValue, purchasePriceLabel,
          purchasePriceValue, tradeNoLabel, tradeNoValue, validityLabel, validityValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
