/*
 * Wraps one row of the item_order layout, a CardView holding six TextViews. inflate creates the
 * tree from that layout and passes its root to bind, which looks up each TextView by id in a fixed
 * order and keeps them in final fields. The first absent id stops the process with a
 * NullPointerException naming it.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Bound to R.id.tv_create_order_time; the field name drops the order part of that id.
   */
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView packageName;

  public ItemOrderBinding(@NonNull CardView root, @NonNull TextView createTime,
      @NonNull TextView extra, @NonNull TextView orderNo, @NonNull TextView orderPrice,
      @NonNull TextView orderStatus, @NonNull TextView packageName) {
    this.root = root;
    this.createTime = createTime;
    this.extra = extra;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path with id still set; for example, if
    // tv_order_price is missing, the three earlier lookups succeed, the break fires, and
    // tv_order_status and tv_package_name are never searched.
    missingId: {
      id = R.id.tv_create_order_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // Casting to CardView happens last, so a root of another type yields ClassCastException only
      // when all six children exist.
      return new ItemOrderBinding((CardView) rootView, createTime, extra, orderNo, orderPrice,
          orderStatus, packageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
