/*
 * Wraps the views of the item_subscription_records layout so a caller can reach its fourteen text
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each child by id and fails with a NullPointerException
 * naming the first id it cannot find; otherwise it passes all the views to the constructor. The
 * root and fields never change after construction, so one instance stays tied to one inflated
 * tree.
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

import com.brivotec.cam.newhope.R;

/**
 * ItemSubscriptionRecordsBinding — 订阅记录列表项ViewBinding（item_subscription_records.xml）。
 */
public final class ItemSubscriptionRecordsBinding implements ViewBinding {
  /**
   * The layout's top view, held as a ConstraintLayout because bind casts the given root to that
   * type; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLastDeductionTime;

  @NonNull
  public final TextView tvLastDeductionTimeTitle;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMethodTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvSubscriptionDevice;

  @NonNull
  public final TextView tvSubscriptionDeviceTitle;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvSubscriptionNameTitle;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvSubscriptionPriceTitle;

  @NonNull
  public final TextView tvSubscriptionTime;

  @NonNull
  public final TextView tvSubscriptionTimeTitle;

  /**
   * Only stores the given references and checks nothing, so code that calls it directly rather
   * than through bind must supply the matching views itself.
   */
  public ItemSubscriptionRecordsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvLastDeductionTime, @NonNull TextView tvLastDeductionTimeTitle,
      @NonNull TextView tvPayMethod, @NonNull TextView tvPayMethodTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvSubscriptionDevice, @NonNull TextView tvSubscriptionDeviceTitle,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvSubscriptionNameTitle,
      @NonNull TextView tvSubscriptionPrice, @NonNull TextView tvSubscriptionPriceTitle,
      @NonNull TextView tvSubscriptionTime, @NonNull TextView tvSubscriptionTimeTitle) {
    this.root = root;
    this.tvLastDeductionTime = tvLastDeductionTime;
    this.tvLastDeductionTimeTitle = tvLastDeductionTimeTitle;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodTitle = tvPayMethodTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSubscriptionDevice = tvSubscriptionDevice;
    this.tvSubscriptionDeviceTitle = tvSubscriptionDeviceTitle;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubscriptionNameTitle = tvSubscriptionNameTitle;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionPriceTitle = tvSubscriptionPriceTitle;
    this.tvSubscriptionTime = tvSubscriptionTime;
    this.tvSubscriptionTimeTitle = tvSubscriptionTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent the inflater creates no layout
   * params for the top element, and the view comes back detached.
   */
  @NonNull
  public static ItemSubscriptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new item rather than the
    // parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_subscription_records, parent, false);
    // A true attachToParent with a null parent reaches parent.addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRecordsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step stores the next id before looking it up, so breaking out leaves id at the first
    // view, in this order, that was not found. For example, if the pay method view is present but
    // its title is absent, the error names tv_pay_method_title even when later views are missing
    // too.
    missingId: {
      id = R.id.tv_last_deduction_time;
      TextView tvLastDeductionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDeductionTime == null) {
        break missingId;
      }

      id = R.id.tv_last_deduction_time_title;
      TextView tvLastDeductionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDeductionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_title;
      TextView tvPayMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodTitle == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad R class rather than the app's R; the lookup only succeeds
      // if that value matches the id on the status view in the inflated layout.
      id = com.hw.ad.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_device;
      TextView tvSubscriptionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDevice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_device_title;
      TextView tvSubscriptionDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name_title;
      TextView tvSubscriptionNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price_title;
      TextView tvSubscriptionPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_time;
      TextView tvSubscriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTime == null) {
        break missingId;
      }

      id = R.id.tv_subscription_time_title;
      TextView tvSubscriptionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemSubscriptionRecordsBinding((ConstraintLayout) rootView, tvLastDeductionTime,
          tvLastDeductionTimeTitle, tvPayMethod, tvPayMethodTitle, tvStatus, tvStatusTitle,
          tvSubscriptionDevice, tvSubscriptionDeviceTitle, tvSubscriptionName,
          tvSubscriptionNameTitle, tvSubscriptionPrice, tvSubscriptionPriceTitle,
          tvSubscriptionTime, tvSubscriptionTimeTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
