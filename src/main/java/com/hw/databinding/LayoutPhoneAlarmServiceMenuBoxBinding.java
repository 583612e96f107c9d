/*
 * Binds the menu box layout, whose root is a RoundLinearLayout, by holding references to its
 * rounded containers, arrow image, text items and a nested divider binding. inflate builds the
 * tree from layout_phone_alarm_service_menu_box and hands it to bind. bind checks eight ids in
 * order and stops with a NullPointerException naming the first one that is absent. The root is not
 * stored under a second field, and it is cast only when the binding is constructed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutPhoneAlarmServiceMenuBoxBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvBuyRecordItem;

  /**
   * Holds a ListLineMatchBinding wrapping the view under id_item_divider1 rather than the raw
   * view.
   */
  @NonNull
  public final ListLineMatchBinding itemDivider1;

  @NonNull
  public final LinearLayout itemLay;

  /**
   * Declared as ImageView, so id_iv_arraw_up must resolve to an ImageView or subclass, otherwise
   * bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ImageView ivArrawUp;

  @NonNull
  public final RoundRelativeLayout menuBoxPupup;

  @NonNull
  public final RoundRelativeLayout menuLay;

  @NonNull
  public final TextView tvNumberItem;

  @NonNull
  public final TextView tvMinePackage;

  public LayoutPhoneAlarmServiceMenuBoxBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvBuyRecordItem, @NonNull ListLineMatchBinding itemDivider1,
      @NonNull LinearLayout itemLay, @NonNull ImageView ivArrawUp,
      @NonNull RoundRelativeLayout menuBoxPupup, @NonNull RoundRelativeLayout menuLay,
      @NonNull TextView tvNumberItem, @NonNull TextView tvMinePackage) {
    this.rootView = rootView;
    this.tvBuyRecordItem = tvBuyRecordItem;
    this.itemDivider1 = itemDivider1;
    this.itemLay = itemLay;
    this.ivArrawUp = ivArrawUp;
    this.menuBoxPupup = menuBoxPupup;
    this.menuLay = menuLay;
    this.tvNumberItem = tvNumberItem;
    this.tvMinePackage = tvMinePackage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneAlarmServiceMenuBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneAlarmServiceMenuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind requires;
    // attaching with attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_phone_alarm_service_menu_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneAlarmServiceMenuBoxBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // Each lookup first sets id so that a break leaves the absent view's id in place; if
      // id_menu_lay is missing, the message names that id and the two ids after it are never
      // checked.
      id = R.id.id_buy_record_item;
      TextView tvBuyRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecordItem == null) {
        break missingId;
      }

      id = R.id.id_item_divider1;
      View itemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider1 == null) {
        break missingId;
      }
      // Built only after the divider view was found, so ListLineMatchBinding.bind never receives
      // null from this path.
      ListLineMatchBinding binding_itemDivider1 = ListLineMatchBinding.bind(itemDivider1);

      id = R.id.id_item_lay;
      LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.id_iv_arraw_up;
      ImageView ivArrawUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrawUp == null) {
        break missingId;
      }

      id = R.id.id_menu_box_pupup;
      RoundRelativeLayout menuBoxPupup = ViewBindings.findChildViewById(rootView, id);
      if (menuBoxPupup == null) {
        break missingId;
      }

      id = R.id.id_menu_lay;
      RoundRelativeLayout menuLay = ViewBindings.findChildViewById(rootView, id);
      if (menuLay == null) {
        break missingId;
      }

      id = R.id.id_tv_number_item;
      TextView tvNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_package;
      TextView tvMinePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePackage == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups; a root that is not a RoundLinearLayout
      // passes every lookup and then throws ClassCastException.
      return new LayoutPhoneAlarmServiceMenuBoxBinding((RoundLinearLayout) rootView, tvBuyRecordItem,
          binding_itemDivider1, itemLay, ivArrawUp, menuBoxPupup, menuLay, tvNumberItem,
          tvMinePackage);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
