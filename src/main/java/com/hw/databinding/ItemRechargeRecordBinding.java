/*
 * Binds the recharge-record item layout to typed view references. The two inflate methods build
 * the view tree from the layout and pass its root to bind. bind looks up five text views by ID
 * below the CardView root and hands them to the constructor, which stores them in final fields.
 * Callers read those fields, and getRoot returns the whole item.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView rechargeTime;

  public ItemRechargeRecordBinding(@NonNull CardView rootView, @NonNull TextView orderAmount,
      @NonNull TextView orderNo, @NonNull TextView packageName, @NonNull TextView payStatus,
      @NonNull TextView rechargeTime) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderNo = orderNo;
    this.packageName = packageName;
    this.payStatus = payStatus;
    this.rechargeTime = rechargeTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view not found, and later lookups are skipped.
    missingId: {
      id = R.id.tv_order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView rechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTime == null) {
        break missingId;
      }

      // The root must itself be a CardView; otherwise this cast throws ClassCastException, but
      // only after all five lookups have succeeded.
      return new ItemRechargeRecordBinding((CardView) rootView, orderAmount, orderNo, packageName,
          payStatus, rechargeTime);
    }
    // If tv_order_no is absent, for example, the message ends with that ID's full resource name in
    // package:id/tv_order_no form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
