/*
 * Binds the popup_speed layout: a RoundLinearLayout root holding five TextViews kept in final
 * fields. Each inflate overload ends in bind, which checks the children in a fixed order. It
 * constructs the binding only when all five are found, so its fields are never null.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class PopupSpeedBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvSpeedFour;

  @NonNull
  public final TextView tvSpeedHalf;

  @NonNull
  public final TextView tvSpeedSix;

  @NonNull
  public final TextView tvSpeedThree;

  @NonNull
  public final TextView tvSpeedTwo;

  public PopupSpeedBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvSpeedFour,
      @NonNull TextView tvSpeedHalf, @NonNull TextView tvSpeedSix, @NonNull TextView tvSpeedThree,
      @NonNull TextView tvSpeedTwo) {
    this.rootView = rootView;
    this.tvSpeedFour = tvSpeedFour;
    this.tvSpeedHalf = tvSpeedHalf;
    this.tvSpeedSix = tvSpeedSix;
    this.tvSpeedThree = tvSpeedThree;
    this.tvSpeedTwo = tvSpeedTwo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_speed, parent, false);
    // The inflater was told not to attach, so attaching happens here; with attachToParent true, a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is four, half, six, three, two. A break leaves id at the first one missing, so
    // if both tv_speed_half and tv_speed_two are absent, only tv_speed_half is reported.
    missingId: {
      id = R.id.tv_speed_four;
      TextView tvSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFour == null) {
        break missingId;
      }

      id = R.id.tv_speed_half;
      TextView tvSpeedHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedHalf == null) {
        break missingId;
      }

      id = R.id.tv_speed_six;
      TextView tvSpeedSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSix == null) {
        break missingId;
      }

      id = R.id.tv_speed_three;
      TextView tvSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedThree == null) {
        break missingId;
      }

      id = R.id.tv_speed_two;
      TextView tvSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTwo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error when every child exists.
      return new PopupSpeedBinding((RoundLinearLayout) rootView, tvSpeedFour, tvSpeedHalf,
          tvSpeedSix, tvSpeedThree, tvSpeedTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
