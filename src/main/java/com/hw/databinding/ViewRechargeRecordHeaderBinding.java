/*
 * Binds R.layout.view_recharge_record_header, whose LinearLayout root carries five TextViews. The
 * inflate overloads create the tree and hand it to bind. bind casts the root first, then resolves
 * the five text views in a fixed order. Only a full set of views yields a binding; otherwise a
 * NullPointerException names the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewRechargeRecordHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvOperator;

  public ViewRechargeRecordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvCardNum, @NonNull TextView tvCardStatus,
      @NonNull TextView tvExpireDate, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvCardStatus = tvCardStatus;
    this.tvExpireDate = tvExpireDate;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recharge_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeRecordHeaderBinding bind(@NonNull View rootView) {
    // The root view is also the header layout itself.
    LinearLayout headerLayout = (LinearLayout) rootView;
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast above runs before any lookup, so a wrong root type throws ClassCastException even
    // when children are also missing. Inside this block, a null result jumps past the constructor
    // with id still naming that view.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Both root parameters receive the same cast root, so getRoot and headerLayout return one
      // view.
      return new ViewRechargeRecordHeaderBinding(headerLayout, headerLayout, tvBalance, tvCardNum,
          tvCardStatus, tvExpireDate, tvOperator);
    }
    // Example: if tv_card_num is missing, the already found tv_balance is discarded, and the
    // message names package:id/tv_card_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
