/*
 * Wraps the dialog_warm_tip layout, a CardView holding two buttons, a check box and two text
 * views, and hands them out as typed final fields. Both inflate overloads end in bind, which is
 * the only place the layout is checked. bind looks up each required child in turn, then either
 * builds the binding or throws an exception naming the first absent id. getRoot returns the
 * CardView itself.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogWarmTipBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CheckBox cbNotRemindAgain;

  @NonNull
  public final TextView tvWarmTipContent;

  @NonNull
  public final TextView tvWarmTipTitle;

  public DialogWarmTipBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull CheckBox cbNotRemindAgain,
      @NonNull TextView tvWarmTipContent, @NonNull TextView tvWarmTipTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cbNotRemindAgain = cbNotRemindAgain;
    this.tvWarmTipContent = tvWarmTipContent;
    this.tvWarmTipTitle = tvWarmTipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and because the flag is
    // false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_warm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarmTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the missing view's id and the message below names it.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cb_not_remind_again;
      CheckBox cbNotRemindAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemindAgain == null) {
        break missingId;
      }

      id = R.id.tv_warm_tip_content;
      TextView tvWarmTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTipContent == null) {
        break missingId;
      }

      id = R.id.tv_warm_tip_title;
      TextView tvWarmTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTipTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; a root of any other type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new DialogWarmTipBinding((CardView) rootView, btnNegative, btnPositive,
          cbNotRemindAgain, tvWarmTipContent, tvWarmTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
