/*
 * Wraps a row of the item_phone_call_pkg layout, a CardView with six plain TextViews and three
 * RoundTextViews. inflate builds the tree from the layout and passes its root to bind, which
 * resolves the nine children by id in declaration order and keeps them in final fields. The first
 * child it cannot find ends binding with a NullPointerException that names the id, so none of the
 * later children are searched.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ItemPhoneCallPkgBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Bound to R.id.tv_bind and typed as RoundTextView, so the view under that id must be one;
   * another type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView bindButton;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final RoundTextView callRecord;

  /**
   * Uses R.id.tv_order_no, the same id name the order row binding reads; each binding searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView pkgAmount;

  @NonNull
  public final TextView pkgExpirationTime;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final TextView pkgRemain;

  @NonNull
  public final RoundTextView renewal;

  public ItemPhoneCallPkgBinding(@NonNull CardView root, @NonNull RoundTextView bindButton,
      @NonNull TextView bindDevice, @NonNull RoundTextView callRecord, @NonNull TextView orderNo,
      @NonNull TextView pkgAmount, @NonNull TextView pkgExpirationTime, @NonNull TextView pkgName,
      @NonNull TextView pkgRemain, @NonNull RoundTextView renewal) {
    this.root = root;
    this.bindButton = bindButton;
    this.bindDevice = bindDevice;
    this.callRecord = callRecord;
    this.orderNo = orderNo;
    this.pkgAmount = pkgAmount;
    this.pkgExpirationTime = pkgExpirationTime;
    this.pkgName = pkgName;
    this.pkgRemain = pkgRemain;
    this.renewal = renewal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPhoneCallPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView attaches the row afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_call_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCallPkgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break leaves id on the failed lookup; if tv_pkg_amount is missing, four views have been
    // found, the break skips the return, and the message names tv_pkg_amount while
    // tv_pkg_expiration_time onward are left unchecked.
    missingId: {
      id = R.id.tv_bind;
      RoundTextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.tv_bind_device;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.tv_call_record;
      RoundTextView callRecord = ViewBindings.findChildViewById(rootView, id);
      if (callRecord == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tv_pkg_amount;
      TextView pkgAmount = ViewBindings.findChildViewById(rootView, id);
      if (pkgAmount == null) {
        break missingId;
      }

      id = R.id.tv_pkg_expiration_time;
      TextView pkgExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (pkgExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView pkgName = ViewBindings.findChildViewById(rootView, id);
      if (pkgName == null) {
        break missingId;
      }

      id = R.id.tv_pkg_remain;
      TextView pkgRemain = ViewBindings.findChildViewById(rootView, id);
      if (pkgRemain == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      RoundTextView renewal = ViewBindings.findChildViewById(rootView, id);
      if (renewal == null) {
        break missingId;
      }

      // The CardView cast happens after all nine lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new ItemPhoneCallPkgBinding((CardView) rootView, bindButton, bindDevice, callRecord,
          orderNo, pkgAmount, pkgExpirationTime, pkgName, pkgRemain, renewal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
