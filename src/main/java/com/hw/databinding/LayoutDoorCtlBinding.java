/*
 * Binds a panel layout whose root is a ConstraintLayout. inflate builds R.layout.layout_door_ctl,
 * optionally adds it to a parent, and calls bind, which finds five child views and hands them,
 * with the root, to the constructor. constraintLayout and rootView end up as the same object. A
 * child that cannot be found stops binding with an exception naming its id.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class LayoutDoorCtlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView bindStatusText;

  @NonNull
  public final RoundTextView downText;

  @NonNull
  public final TextView onOffText;

  @NonNull
  public final RoundTextView stopText;

  @NonNull
  public final RoundTextView upText;

  /**
   * Stores the arguments without checking them, so direct callers must pass real views.
   */
  public LayoutDoorCtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView bindStatusText,
      @NonNull RoundTextView downText, @NonNull TextView onOffText, @NonNull RoundTextView stopText,
      @NonNull RoundTextView upText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.bindStatusText = bindStatusText;
    this.downText = downText;
    this.onOffText = onOffText;
    this.stopText = stopText;
    this.upText = upText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoorCtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoorCtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the panel root is returned. attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_door_ctl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoorCtlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails first with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_bind_status;
      TextView bindStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bindStatusText == null) {
        break missingId;
      }

      // The down and stop ids are read from com.hw.ad.R, while the others come from the app's R.
      // Each must still match a view inside this layout for bind to succeed.
      id = com.hw.ad.R.id.tv_down;
      RoundTextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.tv_on_or_off;
      TextView onOffText = ViewBindings.findChildViewById(rootView, id);
      if (onOffText == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_stop;
      RoundTextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      RoundTextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // Only reached when all five views are found.
      return new LayoutDoorCtlBinding((ConstraintLayout) rootView, constraintLayout, bindStatusText,
          downText, onOffText, stopText, upText);
    }
    // id still names the lookup that failed; for example, the message ends with id/tv_on_or_off if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
